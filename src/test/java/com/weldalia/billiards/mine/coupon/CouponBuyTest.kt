/*
 * Each test logs in a seeded account on the shared test server and opens screens through the
 * CouponScreens helpers: next builds whatever was started last, and fromMineTab goes through the
 * app's start. The tests then drive dialogs and pages by clicks, waiting on the main looper until
 * the expected text or row count appears. Results are checked twice, on screen and against the
 * server through MyCouponListModel and balance calls run in runBlocking. Clicks are enabled before
 * each test, and every screen built is destroyed after it, so no screen outlives its test.
 */
package com.weldalia.billiards.mine.coupon

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.mine.redpacket.SelectRedPacketListActivity
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A buyer's coupons: a trainer's or a club's bought with the usable clubs, a red packet off the price, paid from the
 * balance or not paid; my orders by status with the write-off code, a refund, and the rules on used and deleted ones.
 */
@RunWith(RobolectricTestRunner::class)
class CouponBuyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the server once before any test makes its initialization run ahead of the
            // first login.
            TestServer.server
        }
    }

    @Before
    fun clicksOn() = TestServer.enableClicks()

    /**
     * closeAll destroys the screens this test built, so they cannot react to the next test's
     * logins.
     */
    @After
    fun close() = closeAll()

    /** The order list page of that status (2 to use, 6 written off, 5 refunded). */
    private fun CouponOrderListActivity.page(status: Int) =
        supportFragmentManager.fragments.filterIsInstance<CouponOrderPageListFragment>().first { it.mViewModel.mCouponOrderStatusList == status }

    @Test
    fun aTrainersCouponBoughtWithARedPacketIsPaidFromTheBalanceAndTheRedPacketServesOnce() {
        TestServer.login(BUYER_A)
        // The balance is read from the server before buying, so the later check works on the
        // difference and not on a seeded amount.
        val before = balance()
        // as the trainer's homepage opens it
        CouponDetailActivity.startActivity(RuntimeEnvironment.getApplication(), 21910, "21901", false)
        val detail = next<CouponDetailActivity>()
        val top = detail.mDataBinding.collContent
        // The wait covers the coupon header, the seller's nickname and the two-row club list, so
        // the buy tap comes only once the detail has loaded.
        waitUntil { top.tvCouponName.text.toString() == "【陪练】一对一陪练1小时" && top.tvStayStoreShopNumber.text.toString() == "共2家门店可用"
            && detail.mDataBinding.tvNickname.text.toString() == "赵助教" && items(detail.mDataBinding.couponRvList) == 2 }

        click(detail.mDataBinding.ivBuy)
        // The buy dialog is found by its class's simple name used as the fragment tag.
        val buy = dialogView(detail, BuyCouponDialogFragment::class.java)
        waitUntil { text(buy, R.id.tv_red_pkg_value) == "1张可用" }
        assertEquals("99", text(buy, R.id.tv_pay_amount))
        click(buy.findViewById(R.id.tv_red_pkg_value))
        // Tapping the red-packet line starts the picker for a result. The picker is built from
        // that request's intent, its first row is chosen and confirmed, and its result intent is
        // fed back to the detail screen, which is how the chosen packet reaches the buy dialog.
        val request = shadowOf(detail).nextStartedActivityForResult
        val pick = build(SelectRedPacketListActivity::class.java, request.intent)
        row(pick.mDataBinding.rvList, 0).performClick()
        click(pick.mDataBinding.tvOk)
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        waitUntil { text(buy, R.id.tv_pay_amount) == "94" }
        click(buy.findViewById(R.id.tv_pay))
        waitUntil { toasted("支付成功") }
        // The tolerance absorbs float rounding, since the balance comes back as a Float.
        assertEquals(before - 94, balance(), 0.001f)
        // Status 2 is the to-use list, and the newest order is expected first.
        val order = runBlocking { MyCouponListModel().queryCouponOrderList(2, 1, 10) }.records!!.first().couponOrder!!
        assertEquals(21910L to 5.0, order.grouponCouponId to order.couponReductionAmount)

        // the red packet is spent: a second purchase has none to offer, and the server takes it no more
        waitUntil { detail.supportFragmentManager.findFragmentByTag(BuyCouponDialogFragment::class.java.simpleName) == null }
        click(detail.mDataBinding.ivBuy)
        waitUntil { text(dialogView(detail, BuyCouponDialogFragment::class.java), R.id.tv_red_pkg_value) == "无可用红包" }
        // The server is asked directly to price the coupon with the spent packet's id, and the
        // call must fail with that message.
        val again = runCatching { runBlocking { MyCouponListModel().computeTrainerCouponPayAmount(21910, 1, order.redCouponCustomerId!!) } }
        assertEquals("红包已使用", again.exceptionOrNull()?.message)
    }

    @Test
    fun aRedPacketWithAMinimumSpendIsOfferedOnlyWhereTheCouponsPriceMeetsIt() {
        // C holds one red packet, for orders of 80 and up
        TestServer.login(BUYER_C)
        // Coupon 21910 costs 99 and so meets the 80 minimum, while 21911 costs 60, as the refund
        // test shows, and does not.
        for ((coupon, offered) in listOf(21910L to "1张可用", 21911L to "无可用红包")) {
            CouponDetailActivity.startActivity(RuntimeEnvironment.getApplication(), coupon, "21901", false)
            val detail = next<CouponDetailActivity>()
            waitUntil { detail.mViewModel.mCouponInfoDetailLiveData.value != null }
            click(detail.mDataBinding.ivBuy)
            val buy = detail.supportFragmentManager.findFragmentByTag(BuyCouponDialogFragment::class.java.simpleName)!!
            // The label is read only after the dialog's view model has its red-packet list, so a
            // text shown before the list arrives is never checked.
            waitUntil { ViewModelProvider(buy)[BuyCouponViewModel::class.java].mOrderCanUsedRedPacketListLiveData.value != null }
            assertEquals(offered, text(buy.requireView(), R.id.tv_red_pkg_value))
        }
    }

    @Test
    fun aClubCouponIsRefusedWithTooLittleBalanceAndByWeChatStaysUnpaid() {
        TestServer.login("13801900001")
        StoreShopDetailInfoActivity.startActivity(RuntimeEnvironment.getApplication(), "B0CLUB0001")
        val club = next<StoreShopDetailInfoActivity>()
        val coupons = club.mDataBinding.storeShopCouponRvList
        waitUntil { items(coupons) == 2 }
        click(row(coupons, 0).findViewById(R.id.iv_buy))
        val buy = dialogView(club, BuyCouponDialogFragment::class.java)
        waitUntil { text(buy, R.id.tv_ball_club_name) == "西湖台球俱乐部" }
        assertEquals("59.9", text(buy, R.id.tv_pay_amount))
        click(buy.findViewById(R.id.tv_pay))
        waitUntil { toasted("余额不足") }

        click(buy.findViewById(R.id.tv_pay_weixin))
        click(buy.findViewById(R.id.tv_pay))
        waitUntil { toasted("WeChat is not installed: not paid") }
        assertEquals(0f, balance())
        assertEquals(0, runBlocking { MyCouponListModel().queryCouponOrderList(0, 1, 10) }.total)
    }

    @Test
    fun anUnusedCouponShowsItsWriteOffCodeAndClubsAndIsRefundedToTheBalance() {
        TestServer.login(BUYER_B)
        // The coupon is bought through the model rather than the screens, so that the test starts
        // with one order waiting to be used.
        runBlocking { MyCouponListModel().buyTrainerCoupon(21911, 1, 0, "60", 0) }
        val before = balance()
        val orders = fromMineTab<CouponOrderListActivity>(R.id.tv_order_waiting_use)
        val toUse = orders.page(2).mDataBinding.rvList
        waitUntil { items(toUse) == 1 }
        assertEquals("【教学】杆法入门课", text(row(toUse, 0), R.id.tv_name))
        assertEquals("待使用", text(row(toUse, 0), R.id.tv_status))

        click(row(toUse, 0).findViewById(R.id.tv_see_qrcode))
        val code = next<CouponOrderWriteOffActivity>()
        // The write-off code is two groups of four digits separated by a space.
        waitUntil { code.mDataBinding.tvId.text.matches(Regex("\\d{4} \\d{4}")) && code.mDataBinding.tvUsedStoreShopNumber.text.toString() == "共1家门店可用" }
        assertEquals("余额支付", code.mDataBinding.tvPayType.text.toString())
        click(code.mDataBinding.tvUsedStoreShopNumber)
        val clubs = dialogView(code, SelectStoreShopWithCouponDialogFragment::class.java).findViewById<RecyclerView>(R.id.ball_club_rv_list)
        waitUntil { items(clubs) == 1 }
        assertEquals(listOf("滨江九球会所"), rowTexts(clubs, R.id.tv_name))

        // The refund is asked from the row in the to-use list, and it needs the confirmation
        // dialog held by that page's child fragment manager.
        click(row(toUse, 0).findViewById(R.id.tv_apply_refund))
        val confirm = orders.page(2).childFragmentManager.findFragmentByTag(CommonDialogConfirmFragment::class.java.simpleName)!!
        click(confirm.requireView().findViewById(R.id.tv_ok))
        waitUntil { items(toUse) == 0 }
        // The refunded 60 goes back to the balance, and the order moves to the refunded page,
        // status 5.
        assertEquals(before + 60, balance(), 0.001f)
        val refunded = orders.page(5).mDataBinding.rvList
        waitUntil { items(refunded) == 1 }
        assertEquals("退款成功: ¥60", text(row(refunded, 0), R.id.tv_refund_tip))
    }

    @Test
    fun aWrittenOffCouponCannotBeRefundedAndADeletedOrderLeavesTheList() {
        TestServer.login(BUYER_B)
        // Page 6 lists written-off orders; the seeded order of this buyer is there.
        val written = fromMineTab<CouponOrderListActivity>(R.id.tv_coupon_order_all).page(6)
        val rv = written.mDataBinding.rvList
        waitUntil { items(rv) == 1 }
        assertEquals("交易成功", text(row(rv, 0), R.id.tv_status))
        @Suppress("UNCHECKED_CAST")
        val order = (rv.adapter as BaseQuickAdapter<CouponAndOrderInfo, *>).items[0]
        written.mViewModel.cancelCouponOrder(order) {}
        waitUntil { toasted("券已使用，不能退款") }

        // The delete callback reloads the list, and the server query confirms the order's id is
        // gone from it.
        written.mViewModel.deleteCouponOrder(order) { written.mViewModel.queryCouponOrderList(false) }
        waitUntil { items(rv) == 0 }
        assertTrue(runBlocking { MyCouponListModel().queryCouponOrderList(0, 1, 10) }.records!!.none { it.couponOrder!!.id == order.couponOrder!!.id })
    }
}
