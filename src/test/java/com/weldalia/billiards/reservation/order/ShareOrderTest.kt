/*
 * Exercises group share orders at a club: starting and paying one, joining one from the nearby
 * list, refusing a join when the order is full, and, in the "my orders" list, cancelling, checking
 * in and evaluating; the creator approves or refuses applicants in the group chat. Accounts other
 * than the signed-in one act through server calls, and their joins and approvals reach this device
 * as pushes, IM messages or started screens. Most tests drive real screens and dialogs. Some call
 * ReservationApiService or ShareOrderListViewModel directly to reach a state the screens do not
 * easily expose. The outcome is always checked where the server keeps it: balances, order status,
 * participant lists.
 */
package com.weldalia.billiards.reservation.order

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.message.msg.group.ShareOrderApplyJoinMsg
import com.weldalia.billiards.message.Im
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.reservation.StartSharingOrderDialogFragment
import com.weldalia.billiards.reservation.SharingOrderJoinDialogFragment
import com.weldalia.billiards.reservation.StartSharingOrderViewModel
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.data.reservation.ReservationApiService
import io.rong.imlib.model.Conversation
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShareOrderTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            // Only getting the server, so that its setup has run before the class's first test.
            TestServer.server
        }
    }

    @Before
    fun inChina() = Orders.inChina()

    @After
    fun back() {
        // Runs after every test, so the time zone is restored and no screen stays open into the
        // next one.
        Orders.leaveChina()
        TestServer.closeScreens()
    }

    /** The club's detail screen, its start dialog open and filled in: tomorrow 20:00, the first pay way, the terms agreed. */
    private fun startDialog(payChannel: Int): StartSharingOrderDialogFragment {
        // The club detail screen is opened for the club id that othersOrder also uses, so the
        // nearby and my-orders lists can show these orders.
        val club = Robolectric.buildActivity(StoreShopDetailInfoActivity::class.java,
            Intent().putExtra("gaoDeStoreShopId", "B0CLUB0001")).setup().get()
        // The share button is shown only once the club detail has loaded.
        Orders.until { club.findViewById<View>(R.id.tv_share_order).isShown }
        club.findViewById<View>(R.id.tv_share_order).performClick()
        val dialog = Orders.shown<StartSharingOrderDialogFragment>(club.supportFragmentManager)
        val vm = ViewModelProvider(dialog)[StartSharingOrderViewModel::class.java]
        // The pay ways, the deposit info and the pay channels load asynchronously. All three must
        // be present, or the selections below would be lost or the `!!` would throw.
        Orders.until { vm.mPayWayListLiveData.value != null && AppDataManager.instance.mDepositInfo != null && vm.mPayChannelListLiveData.value != null }
        dialog.requireView().findViewById<EditText>(R.id.et_title).setText("周末一起练球")
        // Time type 2 goes with the fixed 20:00～21:00 slot, as the doc comment has it: tomorrow's
        // game.
        vm.changeTimeType(2)
        vm.changeHourTime("20:00～21:00")
        vm.mSelectedPayWayLiveData.value = vm.mPayWayListLiveData.value!!.first()
        // payChannel 0 chooses the balance, and any other value chooses WeChat.
        dialog.requireView().findViewById<View>(if (payChannel == 0) R.id.tv_pay_balance else R.id.tv_pay_weixin).performClick()
        dialog.requireView().findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        // Returned before pay is tapped, so each test decides when and how often to pay.
        return dialog
    }

    @Test
    fun startAShareOrderAtAClubPaysTheDepositFromTheBalanceAndOpensItsGroupChat() {
        Orders.signIn("13901300000")
        val dialog = startDialog(0)
        Orders.click(dialog.requireView().findViewById(R.id.tv_pay))
        // Paying the deposit from the balance leaves 90.
        Orders.until { Orders.balance(Orders.myToken) == 90.0 }
        // Once the order is paid, the app itself starts the group chat; the test takes that
        // started activity.
        val group = Orders.started(GroupMsgActivity::class.java)
        Orders.until { Orders.texts(group.window.decorView).any { it.contains("周末一起练球") } }
        assertTrue(Orders.texts(group.window.decorView).any { it.contains("发布拼桌成功") })
    }

    @Test
    fun tooLittleBalanceRefusesTheDepositAndPaidByWeChatTheOrderStaysUnpaid() {
        // An account whose balance is too small for the deposit: it stays at 5 throughout.
        Orders.signIn("13901300002")
        val dialog = startDialog(0)
        Orders.click(dialog.requireView().findViewById(R.id.tv_pay))
        Orders.until { Orders.toasted("余额不足") }
        // Only the pay channel changes; the rest of the dialog stays filled from before.
        dialog.requireView().findViewById<View>(R.id.tv_pay_weixin).performClick()
        Orders.click(dialog.requireView().findViewById(R.id.tv_pay))
        // Dismissal of the dialog is the only sign on screen that the WeChat payment went through.
        Orders.until { dialog.isRemoving || !dialog.isAdded }
        val mine = Orders.call(Orders.myToken, "miniapp/tspOrder/myTableShare", "{}").getAsJsonObject("data").getAsJsonArray("records")
        // Exactly one order exists, with tableStatus 0. Refusing the balance payment created no
        // second order.
        assertEquals(listOf(0), mine.map { it.asJsonObject.getAsJsonObject("tableShareResp").get("tableStatus").asInt })
        // Neither attempt touched the balance: the balance payment was refused, and WeChat does
        // not draw on it.
        assertEquals(5.0, Orders.balance(Orders.myToken), 0.0)
    }

    /** Another account's open order at club 1, tomorrow 19:00, for two players; returns its id. */
    private fun othersOrder(token: String, title: String, max: Int = 2, hour: Int = 19): Long {
        val day = LocalDate.now().plusDays(1)
        // The hour is written without padding, and the end is one hour later: 19 gives "19:00:00"
        // to "20:00:00".
        val body = """{"title":"$title","clubId":"B0CLUB0001","gameType":1,"maxParticipantCount":$max,"paymentMethod":1,"payMethod":0,
            "startTime":"$day $hour:00:00","endTime":"$day ${hour + 1}:00:00","playingDuration":1}"""
        // The add call returns the order's businessId. Its detail gives the tableShareId that
        // joining and approval need.
        val torder = Orders.call(token, "miniapp/tableShare/add", body).getAsJsonObject("data").get("businessId").asLong
        return Orders.call(token, "miniapp/tspOrder/detail/$torder").getAsJsonObject("data").get("tableShareId").asLong
    }

    /**
     * Returns the envelope's msg, so a refusal is not thrown but left to the caller.
     */
    private fun join(token: String, order: Long) =
        Orders.call(token, "miniapp/tspOrder/join", """{"tableShareId":$order,"payMethod":0}""").get("msg").asString

    @Test
    fun joinAnotherAccountsShareOrderFromTheNearbyTabAndTheCreatorLetsMeIn() {
        val creator = Orders.token("13901300001")
        othersOrder(creator, "找个球友一起练")
        Orders.signIn("13901300007")
        // isNearByList true opens the list on its nearby tab.
        val list = Robolectric.buildActivity(ShareOrderListActivity::class.java, Intent().putExtra("isNearByList", true)).setup().get()
        val nearby = Orders.shown<ShareOrderNearbyListFragment>(list.supportFragmentManager)
        val row = Orders.row(nearby.requireView().findViewById(R.id.rv_list), "找个球友一起练")
        // The same row is tapped twice. The first payment applies to join, and the second must be
        // refused as a duplicate application.
        for (again in listOf(false, true)) {
            // Waits until the first join dialog has gone, or shown would return it instead of the
            // new one.
            Orders.until { nearby.childFragmentManager.fragments.none { it is SharingOrderJoinDialogFragment } }
            row.findViewById<View>(R.id.tv_go_share_order).performClick()
            val join = Orders.shown<SharingOrderJoinDialogFragment>(nearby.childFragmentManager)
            join.requireView().findViewById<CheckBox>(R.id.cb_agree).isChecked = true
            Orders.click(join.requireView().findViewById(R.id.tv_pay))
            if (again) Orders.until { Orders.toasted("您已申请加入该拼桌，请等待发起人审核") }
            else Orders.until { Orders.balance(Orders.myToken) == 40.0 }
        }
        // The last push to the creator's account is this application. The joiner's name and the
        // orderId come from that push.
        val apply = Orders.pushed(21301).last()
        assertEquals("阿豪", apply.get("userName").asString)
        // The creator approves through the server using that orderId; the app then starts the
        // group chat.
        Orders.call(creator, "miniapp/tableShare/auditPass", """{"torderId":${apply.get("orderId")}}""")
        val group = Orders.started(GroupMsgActivity::class.java)
        Orders.until { Orders.texts(group.window.decorView).any { it.contains("加入拼桌成功") } }
    }

    @Test
    fun aFullOrderRefusesAJoin() {
        val creator = Orders.token("13901300001")
        // Two players at 15:00: the creator and one approved joiner fill it.
        val full = othersOrder(creator, "满员局", 2, 15)
        join(Orders.token("13901300005"), full)
        Orders.call(creator, "miniapp/tableShare/auditPass", """{"torderId":${Orders.pushed(21301).last().get("orderId")}}""")
        // A third account, signed in only after the order is full.
        Orders.signIn("13801300001")
        // The order detail is fetched through the app's own API service, so the view model gets
        // the same object a list row would give it.
        val info = runBlocking { ReservationApiService.apiService.queryShareOrderDetail(hashMapOf("tableShareId" to full)).data }
        // A view model is used without a screen. joinShareOrder reads mCurOrder, which is why it
        // is set first.
        ShareOrderListViewModel().apply { mCurOrder = info }.joinShareOrder(RuntimeEnvironment.getApplication())
        Orders.until { Orders.toasted("拼桌人数已满") }
    }

    @Test
    fun myOrdersCancelCheckInAtTheClubAndEvaluateAfterTheGameButACancelledOneCannotBeCheckedIn() {
        val here = System.getProperty("billiards.location")
        // The device stands at the club, so the check-in on this hour's order finds a location
        // fix.
        Orders.at("30.2812,120.159,西湖台球俱乐部")
        Orders.signIn("13901300011")
        // Splits the slot at "～". For example, "14:00～15:00" gives from = "14:00" and to =
        // "15:00"; ":00" is then appended for the seconds.
        val (from, to) = Orders.thisHour().split("～")
        // This order is created through the server without playingDuration. It runs now, so it can
        // be checked in.
        Orders.call(Orders.myToken, "miniapp/tableShare/add", """{"title":"此刻开打","clubId":"B0CLUB0001","gameType":1,"maxParticipantCount":2,
            "paymentMethod":1,"payMethod":0,"startTime":"${LocalDate.now()} $from:00","endTime":"${LocalDate.now()} $to:00"}""")
        othersOrder(Orders.myToken, "明天再约", 2, 18)
        // isNearByList false opens the "my orders" list.
        val list = Robolectric.buildActivity(ShareOrderListActivity::class.java, Intent().putExtra("isNearByList", false)).setup().get()
        val mine = Orders.shown<ShareOrderMyOrderListFragment>(list.supportFragmentManager)
        var all: ShareOrderMyOrderPageListFragment? = null
        // The child manager holds several order pages. The right one has a view and a view model
        // that answers isOrderState for this value.
        Orders.until {
            all = mine.childFragmentManager.fragments.filterIsInstance<ShareOrderMyOrderPageListFragment>()
                .firstOrNull { it.view != null && it.mViewModel.isOrderState(-6666666) }
            all != null
        }
        val page = all!!
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Cancelling tomorrow's order needs the confirm dialog below. The refund then brings the
        // balance to 40.
        Orders.click(Orders.row(rows, "明天再约").findViewById(R.id.tv_share_order_cancel))
        Orders.shown<CommonDialogConfirmFragment>(page.childFragmentManager).requireView().findViewById<View>(R.id.tv_ok).performClick()
        Orders.until { Orders.balance(Orders.myToken) == 40.0 }

        Orders.click(Orders.row(rows, "此刻开打").findViewById(R.id.tv_share_order_check_card))
        val checkIn = Orders.shown<ShareOrderCheckInDialogFragment>(page.childFragmentManager)
        Orders.until { checkIn.requireView().findViewById<View>(R.id.tv_check).isEnabled }
        Orders.click(checkIn.requireView().findViewById(R.id.tv_check))
        Orders.until { Orders.texts(checkIn.requireView()).contains("打卡结果") }

        // This row is an order of this account that is already over, so its card offers
        // evaluation.
        Orders.click(Orders.row(rows, "周末九球局").findViewById(R.id.tv_share_order_evaluate))
        val members = Orders.shown<ShareOrderMemberListWithEvaluateDialogFragment>(page.childFragmentManager)
        val memberRows = members.requireView().findViewById<RecyclerView>(R.id.times_rv_list)
        Orders.click(Orders.row(memberRows, "晓晓").findViewById(R.id.tv_evaluate))
        val evaluate = Orders.shown<ShareOrderEvaluateDialogFragment>(members.childFragmentManager)
        Orders.click(evaluate.requireView().findViewById(R.id.tv_evaluate_good))
        Orders.click(evaluate.requireView().findViewById(R.id.tv_submit))
        Orders.until { Orders.texts(evaluate.requireView()).contains("评价成功") }
        Orders.click(evaluate.requireView().findViewById(R.id.iv_back))
        // After an evaluation, the member's row changes to show the see-evaluation button. Its
        // view is looked up again because the list may rebind the row.
        Orders.until { Orders.row(memberRows, "晓晓").findViewById<View>(R.id.tv_see_evaluate).isShown }
        Orders.click(Orders.row(memberRows, "晓晓").findViewById(R.id.tv_see_evaluate))
        // The closed evaluate dialog may still be in the manager, so it is excluded and the newly
        // opened one is returned.
        val seen = Orders.shown<ShareOrderEvaluateDialogFragment>(members.childFragmentManager, evaluate)
        Orders.until { Orders.texts(seen.requireView()).contains("超级赞") }

        // The cancelled order is found by title in the list queried with status -1.
        val cancelled = runBlocking { ReservationApiService.apiService.queryMyShareOrderList(hashMapOf("status" to -1)).data.records }!!
            .first { it.tableShareResp?.title == "明天再约" }
        // The cancelled order cannot be opened from the screen, so the check-in is tried through
        // the view model, which must answer with a toast.
        ShareOrderListViewModel().apply { mCurOrder = cancelled }.orderCheckCard()
        Orders.until { Orders.toasted("拼桌已取消") }
        // Restores the device position that Orders.at overwrote, falling back to TestServer.HERE
        // if none was set.
        System.setProperty("billiards.location", here ?: TestServer.HERE)
    }

    @Test
    fun theCreatorLetsOneApplicantInAndRefusesAnotherInTheGroupChat() {
        Orders.signIn("13901300008")
        // Four places at 17:00, so both applicants could fit. A refusal is therefore the creator's
        // choice, not a full order.
        val order = othersOrder(Orders.myToken, "阿飞的四人局", 4, 17)
        val refused = Orders.token("13901300010")
        join(Orders.token("13901300009"), order)
        join(refused, order)
        // The group's IM conversation id is the order id. Both applications must have arrived
        // before the chat rows are searched.
        Orders.until { Im.history(order, Conversation.ConversationType.GROUP).count { it.content is ShareOrderApplyJoinMsg } == 2 }
        val rows = Orders.started(GroupMsgActivity::class.java).findViewById<RecyclerView>(R.id.rv_list)
        Orders.click(Orders.row(rows, "木木").findViewById(R.id.tv_agree))
        // Polled on the server until the participants are exactly the creator and then the
        // approved applicant, in that order.
        Orders.until {
            Orders.call(Orders.myToken, "miniapp/tableShare/detail", """{"tableShareId":$order}""").getAsJsonObject("data")
                .getAsJsonArray("tableShareParticipantRespList").map { it.asJsonObject.get("nickName").asString } == listOf("阿飞", "木木")
        }
        Orders.click(Orders.row(rows, "阿光").findViewById(R.id.tv_refuse))
        // The refusal confirm is a plain Dialog, not a fragment, so it is reached through
        // ShadowDialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        // The refused applicant's deposit goes back: the balance returns to 50.
        Orders.until { Orders.balance(refused) == 50.0 }
    }
}

