/*
 * Covers the wallet screens: balance recharge, buying M-coins from the balance, adding a bank
 * card, withdrawing the balance and M-beans, and a trainer's profit from written-off coupon
 * orders. Each test logs in a seeded account, reaches its screen through a local fromMineTab that
 * replays the app's first-run consent, and drives it by clicks, each followed by a looper idle
 * past the debounce. Outcomes are checked on screen and against the server's account figures read
 * by money(). Before each test, the shared click debounce is re-enabled directly, so the first
 * click of a test is never swallowed.
 */
package com.weldalia.billiards.mine.money

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.common.SplashActivity
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.MoneyAmountInfo
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.mine.coupon.toasted
import com.weldalia.billiards.mine.coupon.waitUntil
import com.weldalia.billiards.utils.CommonUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    companion object {
        /** Seeded account 21800: balance, M-beans and two bank cards. */
        const val RICH = "13901800001"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the server before any test makes its initialization run once for the class.
            TestServer.server
        }
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    /** The app's clicks share one debounce that a delayed post re-enables; a looper reset between tests may drop it. */
    @Before
    fun clicksEnabled() {
        // getDeclaredField reaches the listener's non-public field, and get(null) reads it as a
        // static. Running the Runnable re-enables clicks immediately instead of waiting for the
        // delayed post.
        val again = ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("ENABLE_AGAIN")
        (again.apply { isAccessible = true }.get(null) as Runnable).run()
    }

    /** A click, then past the app's click debounce (up to a second, shared by all views). */
    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        // Idling 1100 ms moves past the up-to-one-second debounce, so the next click in the test
        // is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    private fun toast(): String? {
        // Returns null when no toast was shown; otherwise ShadowToast's text comes first, then a
        // custom view that is a TextView or holds one under android.R.id.message.
        val t = ShadowToast.getLatestToast() ?: return null
        return (ShadowToast.getTextOfLatestToast() ?: (t.view as? TextView)?.text
            ?: t.view?.findViewById<TextView>(android.R.id.message)?.text)?.toString()
    }
    /**
     * Reads the logged-in account's figures from the server, so checks see the server's state and
     * not the screen's.
     */
    private fun money(): MoneyAmountInfo = runBlocking { MineApiService.apiService.queryMyselfAccountMoneyAmountInfo().data }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * A list with no adapter yet counts as 0 rows, so waits on it simply keep looping.
     */
    private fun items(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    /** The app's start with the first-run consent (SDKs start), the mine tab, then one of its wallet entries. */
    private inline fun <reified A : Activity> fromMineTab(entry: Int): A {
        // Clearing the stored consent makes the splash show the consent dialog again, so the start
        // path runs as on a first launch.
        SPUtils.getInstance().remove("agree_privacy")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
        // The one-second idle lets the splash start the main screen, whose intent is then used to
        // build it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        click(main, R.id.tv_menu_mine)
        click(main, entry)
        val next = shadowOf(main).nextStartedActivity
        // The entry must have started exactly the expected screen, or the test fails here.
        assertEquals(A::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(A::class.java, next).setup().get()
    }

    @Test
    fun balanceRechargeByWeChatMakesAnOrderThatStaysUnpaid() {
        TestServer.login(RICH)
        val before = money().amount!!
        val page = fromMineTab<RechargeWithdrawActivity>(R.id.v_balance_see)
        // the pay ways preselect one when they arrive, so the choice comes after them
        waitUntil { items(page, R.id.recharge_rv_list) == 3 && page.mViewModel.mRechargeWayListLiveData.value != null }
        // The screen's balance is compared with the server's amount formatted the same way.
        assertEquals("¥" + CommonUtil.formatThousand(before, ".##"), text(page, R.id.tv_balance))
        click(page, R.id.tv_pay_weixin)
        page.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        // ShadowToast's record is cleared before the recharge tap, so toast checks after it see
        // only what that tap produced.
        ShadowToast.reset()
        click(page, R.id.tv_go_recharge)
        waitUntil { toasted("WeChat is not installed: not paid") }
        // An unpaid WeChat order leaves the balance unchanged.
        assertEquals(before, money().amount)

        // no amount chosen, or a zero amount, is refused
        page.mViewModel.mSelectedRechargeItem = null
        click(page, R.id.tv_go_recharge)
        // With no item selected, the refusal toast is read right after the click's idle, without
        // waiting on the server.
        assertEquals("请选择充值金额", toast())
        ShadowToast.reset()
        // An item with a zero amount must be refused with the same message.
        page.mViewModel.mSelectedRechargeItem = RechargeItem("0", "0", "0")
        click(page, R.id.tv_go_recharge)
        waitUntil { toasted("请选择充值金额") }
        assertEquals(before, money().amount)
    }

    @Test
    fun buyingMcoinsFromTheBalanceMovesTheMoney() {
        TestServer.login(RICH)
        val before = money()
        val page = fromMineTab<RechargeCoinActivity>(R.id.v_coin_recharge)
        waitUntil { items(page, R.id.rv_list) == 3 }
        click(page, R.id.tv_recharge)
        // Here 6 from the balance buys 60 M-coins: the screen must show 60 more, and the server
        // must show 6 less balance and 60 more coins.
        waitUntil { text(page, R.id.tv_coin_amount) == "${before.mcoin + 60}" }
        assertEquals("支付成功", toast())
        val after = money()
        assertEquals(before.amount!! - 6, after.amount!!, 0.001f)
        assertEquals(before.mcoin + 60, after.mcoin)
    }

    @Test
    fun buyingMcoinsWithTooLittleBalanceIsRefusedAndNothingMoves() {
        // This account lacks the balance for the purchase, so the account figures read before and
        // after must compare equal.
        TestServer.login("13801800001")
        val before = money()
        val page = fromMineTab<RechargeCoinActivity>(R.id.v_coin_recharge)
        waitUntil { items(page, R.id.rv_list) == 3 }
        click(page, R.id.tv_recharge)
        waitUntil { toasted("余额不足") }
        assertEquals(before, money())
    }

    @Test
    fun aBankCardAddedFromTheWithdrawTabIsListedThere() {
        TestServer.login("13801800002")
        val wallet = fromMineTab<RechargeWithdrawActivity>(R.id.v_balance_see)
        click(wallet, R.id.tv_label_withdraw_title)
        click(wallet, R.id.tv_empty_add_bank)
        // The form is built from the intent the wallet started when the empty-list add button was
        // tapped.
        val form = Robolectric.buildActivity(AddMyBankCardActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.et_name).setText("林小新")
        form.findViewById<EditText>(R.id.et_id_no).setText("11010519491231002X")
        // The ID validity dates are set straight on their text views instead of through a date
        // picker.
        form.findViewById<TextView>(R.id.tv_id_valid_date_start).text = "2020-01-01"
        form.findViewById<TextView>(R.id.tv_id_valid_date_end).text = "2040-01-01"
        form.findViewById<EditText>(R.id.et_bank_no).setText("6222020200112233")
        form.findViewById<EditText>(R.id.et_phone_number).setText("13801800002")
        // province, then city, from the area pickers (first entry of each)
        for (picker in listOf(R.id.tv_bank_province, R.id.tv_bank_city)) {
            click(form, picker)
            // Each picker's area list for its level must load before OK is tapped, or the
            // confirmation would have nothing to pick.
            waitUntil { form.mViewModel.getAreaList(picker == R.id.tv_bank_province)?.isNotEmpty() == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        }
        assertEquals("北京市", text(form, R.id.tv_bank_city))
        click(form, R.id.tv_submit)
        waitUntil { form.isFinishing }
        // After the form finishes, the wallet's card list must fill, and its empty add button must
        // be hidden.
        waitUntil { items(wallet, R.id.rv_list) == 2 }
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.tv_empty_add_bank).visibility)
        val card = wallet.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView
        // Only the last four digits of the entered card number, 2233, are shown.
        assertEquals("**** **** **** 2233", card.findViewById<TextView>(R.id.tv_card_no).text.toString())
        assertEquals("林小新", card.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun withdrawingTheBalanceToACardTakesItOutAndMoreThanThereIsIsRefused() {
        TestServer.login(RICH)
        val before = money().amount!!
        val wallet = fromMineTab<RechargeWithdrawActivity>(R.id.v_balance_see)
        click(wallet, R.id.tv_label_withdraw_title)
        waitUntil { items(wallet, R.id.rv_list) == 3 }
        val amount = wallet.findViewById<EditText>(R.id.et_withdraw_amount)
        // An amount one above the balance's whole part, such as 121 for a balance of 120.5,
        // exceeds the balance, so the limit tip shows and the withdraw button is disabled.
        amount.setText("${before.toInt() + 1}")
        assertTrue(text(wallet, R.id.tv_valid_balance).startsWith("转出金额受限"))
        assertFalse(wallet.findViewById<View>(R.id.tv_go_withdraw).isEnabled)
        // a lone decimal point is no amount either
        amount.setText(".")
        assertTrue(text(wallet, R.id.tv_valid_balance).startsWith("转出金额受限"))
        assertFalse(wallet.findViewById<View>(R.id.tv_go_withdraw).isEnabled)

        // A 50 withdrawal is accepted: the server balance drops by 50, and the screen's balance
        // text follows.
        amount.setText("50")
        click(wallet, R.id.tv_go_withdraw)
        waitUntil { toasted("提现申请提交成功") }
        assertEquals(before - 50, money().amount!!, 0.001f)
        waitUntil { text(wallet, R.id.tv_balance) == "¥" + CommonUtil.formatThousand(before - 50, ".##") }
    }

    @Test
    fun mbeanProfitShowsTheBeansAndTheirWithdrawalTakesThemOut() {
        TestServer.login(RICH)
        val before = money().mbean
        val profit = fromMineTab<MBeansProfitActivity>(R.id.v_bean_withdraw)
        waitUntil { text(profit, R.id.tv_mbeans_amount) == "$before" }
        click(profit, R.id.tv_withdraw)
        val page = Robolectric.buildActivity(MbeansWithdrawActivity::class.java, shadowOf(profit).nextStartedActivity).setup().get()
        waitUntil { items(page, R.id.rv_list) >= 2 }
        // Entering 10 must take 1000 M-beans off the account, on the server and on the profit
        // screen.
        page.findViewById<EditText>(R.id.et_withdraw_amount).setText("10")
        click(page, R.id.tv_go_withdraw)
        waitUntil { page.isFinishing }
        assertEquals(before - 1000, money().mbean)
        waitUntil { text(profit, R.id.tv_mbeans_amount) == "${before - 1000}" }
    }

    @Test
    fun aTrainersProfitCountsTheCouponOrdersWrittenOffAtClubs() {
        TestServer.login("13800000003")
        val page = fromMineTab<MyProfitActivity>(R.id.tv_profit)
        // The trainer's total written-off profit must read 208 before the list is filtered.
        waitUntil { text(page, R.id.tv_total_writeoff_profit) == "208" }
        val list = page.supportFragmentManager.fragments.filterIsInstance<MyProfitPageListFragment>().first { it.mViewModel.mIsWriteOff }
        // the month filter: March, when the seeded orders were written off (after this month's clubs and orders have come)
        waitUntil { list.mViewModel.mProfitRelationBallClubListLiveData.value != null && list.mViewModel.mCouponOrderListLiveData.value != null }
        // The month is picked first, then the call with null and true follows; only after that is
        // the list waited on.
        list.mViewModel.changeMonth(DictInfo(dictLabel = "3月", dictValue = "3"), false)
        list.mViewModel.changeMonth(null, true)
        val rv = list.mDataBinding.rvList
        // March holds two written-off orders totalling 208.
        waitUntil { rv.adapter?.itemCount == 2 && list.mDataBinding.tvTotalAmount.text.toString() == "总金额 ¥208" }
        assertEquals("订单数 2", list.mDataBinding.tvOrderNumber.text.toString())
        // the club filter: one of the two clubs
        waitUntil { list.mViewModel.mProfitRelationBallClubListLiveData.value?.size == 3 }
        // Filtering to one club leaves a single order of 88.
        list.mViewModel.changeBallClub(list.mViewModel.mProfitRelationBallClubListLiveData.value!!.first { it.dictLabel == "西湖台球俱乐部" }, false)
        list.mViewModel.changeBallClub(null, true)
        waitUntil { list.mDataBinding.tvTotalAmount.text.toString() == "总金额 ¥88" }
        assertEquals(1, rv.adapter?.itemCount)
    }
}
