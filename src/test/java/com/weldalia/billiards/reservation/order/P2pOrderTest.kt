/*
 * Exercises one-to-one PK and trainer invitations end to end: this device signs in as one account
 * and drives the real chat, dialog and homepage screens, while the other account acts only through
 * server calls and is observed through what the server pushed to it. The invitation dialog is
 * filled by setting its view model directly once its data has loaded, then paid through a
 * debounced click. Balances are polled on the server after each step, because payment, refund and
 * check-in finish asynchronously. Each test signs in a different account, so one test's orders and
 * balance do not carry into another's.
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
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderRefuseMsg
import com.weldalia.billiards.message.Im
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.home.UserHomepageViewModel
import com.weldalia.billiards.reservation.StartSharingOrderExDialogFragment
import com.weldalia.billiards.reservation.StartSharingOrderViewModel
import java.time.LocalDate
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class P2pOrderTest {
    companion object {
        private var here: String? = null

        @BeforeClass
        @JvmStatic
        fun start() {
            // Only getting the server, so that its setup has run before the class's first test.
            TestServer.server
            // Saved because a test moves the device with Orders.at, which overwrites this
            // property.
            here = System.getProperty("billiards.location")
        }

        @AfterClass
        @JvmStatic
        fun end() {
            // With no saved value, the default position TestServer.HERE is written back instead.
            System.setProperty("billiards.location", here ?: TestServer.HERE)
        }
    }

    @Before
    fun inChina() = Orders.inChina()

    @After
    fun back() {
        // Runs after every test, even a failed one, so the next test starts in the default time
        // zone with no screens left open.
        Orders.leaveChina()
        TestServer.closeScreens()
    }

    /** Fills the open invitation dialog (this hour at that club, the first pay way, from the balance) and pays. */
    private fun invite(dialog: StartSharingOrderExDialogFragment, club: String) {
        val vm = ViewModelProvider(dialog)[StartSharingOrderViewModel::class.java]
        // Pay ways, the invited user and the deposit info load asynchronously; writing fields
        // before they arrive would be overwritten, and the `!!` on the pay way list would throw.
        Orders.until { vm.mPayWayListLiveData.value != null && vm.mShareOrderUser != null && AppDataManager.instance.mDepositInfo != null }
        dialog.requireView().findViewById<EditText>(R.id.et_title).setText("一局定输赢")
        vm.mBallClubId = club
        // The time type is set before the slot. The slot is the current hour so that the game is
        // running, which the check-in in the first test relies on.
        vm.changeTimeType(1)
        vm.changeHourTime(Orders.thisHour())
        vm.mSelectedPayWayLiveData.value = vm.mPayWayListLiveData.value!!.first()
        dialog.requireView().findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        // Orders.click turns clicks on again and moves the clock past the debounce, so the next
        // tap is not swallowed.
        Orders.click(dialog.requireView().findViewById(R.id.tv_pay))
    }

    private fun chatRows(chat: P2pMsgActivity): RecyclerView = chat.findViewById(R.id.rv_list)

    /** The chat with that account, as a homepage's or a trainer row's message button opens it. */
    private fun chat(with: Long): P2pMsgActivity {
        // The account id goes into the extra as a string.
        val chat = Robolectric.buildActivity(P2pMsgActivity::class.java, Intent().putExtra("sessionId", "$with").putExtra("sessionType", 70))
            .setup().get()
        // The tests use the chat only after its view model holds the other account's detail.
        Orders.until { chat.mViewModel.mUserDetail != null }
        return chat
    }

    /** What a homepage shows of that account: its PK record and the evaluations it got. */
    private fun homepage(id: Long) = UserHomepageViewModel().apply {
        // Assigned before initData so that the data is loaded for this account.
        mUserId = id
        initData()
        Orders.until { mUserPKRecordListLiveData.value != null && mUserPKEvaluateRecordListLiveData.value != null }
    }

    @Test
    fun pkInviteFromTheChatShowsInBothChatsTheOtherAgreesAndICheckInAtTheClub() {
        // The device stands at the club where the game is held, so the later check-in has a
        // location fix there.
        Orders.at("30.2812,120.159,西湖台球俱乐部")
        val me = Orders.signIn("13901300003")
        val chat = chat(21304)
        chat.findViewById<View>(R.id.iv_go_pk).performClick()
        invite(Orders.shown(chat.supportFragmentManager), "B0CLUB0001")
        // The invitation's hold comes off the inviter's balance: 170 left here.
        Orders.until { Orders.balance(Orders.myToken) == 170.0 }
        // The newest push to the invited account is the invitation, and it carries the order id
        // that its join call needs.
        val order = Orders.pushed(21304).last().get("id").asLong
        Orders.row(chatRows(chat), "已发出拼桌邀请")

        // The invited account agrees through the server; this device sees that only through its
        // chat rows.
        Orders.call(Orders.token("13901300004"), "miniapp/singleTableShare/join", """{"id":$order,"payMethod":0,"deposit":10}""")
        Orders.click(Orders.row(chatRows(chat), "超出碰面时间未打卡").findViewById(R.id.tv_go_check_in))
        val checkIn = Orders.shown<P2pShareOrderCheckInDialogFragment>(chat.supportFragmentManager)
        // The check button is enabled only after the dialog is ready, so the test waits for it
        // rather than tapping at once.
        Orders.until { checkIn.requireView().findViewById<View>(R.id.tv_check).isEnabled }
        Orders.click(checkIn.requireView().findViewById(R.id.tv_check))
        Orders.until { Orders.texts(checkIn.requireView()).contains("打卡结果") }
        // The check-in is confirmed from the other side: a push to the invited account naming this
        // account as the one who checked in.
        assertTrue(Orders.pushed(21304).any { it.getAsJsonObject("singleTableShareCheckInSuccessMessage")?.get("clockUserId")?.asLong == me })
    }

    @Test
    fun theOtherRefusesAnInvitationAndTheInviterRevokesAnotherAndTheMoneyGoesBack() {
        Orders.signIn("13901300013")
        // Tomorrow, 18:00 to 19:00: both orders lie in the future, so they can still be refused or
        // revoked.
        val day = LocalDate.now().plusDays(1)
        val orders = listOf("拒绝我吧", "撤回这局").map {
            Orders.call(Orders.myToken, "miniapp/singleTableShare/add", """{"playerUserId":21304,"clubGaodeId":"B0CLUB0001","gameType":1,
                "paymentMethod":1,"payMethod":0,"playingDuration":1,"startTime":"$day 18:00:00","endTime":"$day 19:00:00","title":"$it"}""")
                .getAsJsonObject("data").get("businessId").asLong
        }
        // Each order holds 30: 200 − 2 × 30 = 140 now, then 170 after the refusal and 200 after
        // the revoke.
        assertEquals(140.0, Orders.balance(Orders.myToken), 0.0)
        Orders.call(Orders.token("13901300004"), "miniapp/singleTableShare/reject", """{"id":${orders[0]}}""")
        // The refusal arrives as an IM message in the history with the invited account; the test
        // waits for it before looking for the chat screen.
        Orders.until { Im.history(21304).any { it.content is P2pShareOrderRefuseMsg } }
        // The chat is taken from the activity start the app made, not built by the test.
        val chat = Orders.started(P2pMsgActivity::class.java)
        Orders.until { Orders.balance(Orders.myToken) == 170.0 }
        Orders.click(Orders.row(chatRows(chat), "撤回这局").findViewById(R.id.tv_revoke_invite))
        Orders.until { Orders.balance(Orders.myToken) == 200.0 }
    }

    @Test
    fun afterThePkTheInviterEvaluatesFromTheEndCardAndTheHomepageListsTheRecordAndEvaluations() {
        Orders.signIn("13901300005")
        // Before the evaluation, the homepage shows one PK record.
        assertEquals(1, homepage(21306).mUserPKRecordListLiveData.value!!.records!!.size)
        val chat = chat(21306)
        // This row is the end card of an order that already has the given title.
        Orders.click(Orders.row(chatRows(chat), "好球搭子不失约").findViewById(R.id.tv_evaluate))
        val evaluate = Orders.shown<P2pShareOrderEvaluateDialogFragment>(chat.supportFragmentManager)
        Orders.click(evaluate.requireView().findViewById(R.id.tv_pk_my_win))
        Orders.click(evaluate.requireView().findViewById(R.id.tv_evaluate_good))
        evaluate.requireView().findViewById<EditText>(R.id.et_evaluate_text).setText("下次再约")
        Orders.click(evaluate.requireView().findViewById(R.id.tv_submit))
        Orders.until { Orders.texts(evaluate.requireView()).contains("评价成功") }

        // A new view model loads the homepage again, so it shows the server's current state and
        // not a cached one.
        val again = homepage(21306)
        assertEquals(2, again.mUserPKRecordListLiveData.value!!.records!!.size)
        // The new evaluation comes first, before the one already on record.
        assertEquals(listOf("下次再约", "球品很好"), again.mUserPKEvaluateRecordListLiveData.value!!.records!!.map { it.content })
    }

    @Test
    fun aTrainerOrderFromTheTrainersChatTheTrainerAgreesAndChecksIn() {
        Orders.signIn("13901300015")
        val chat = chat(21314)
        chat.findViewById<View>(R.id.iv_go_pk).performClick()
        val dialog = Orders.shown<StartSharingOrderExDialogFragment>(chat.supportFragmentManager)
        // For a trainer account the same dialog shows its trainer booking text.
        assertTrue(Orders.texts(dialog.requireView()).contains("预约助教"))
        invite(dialog, "B0CLUB0004")
        // The trainer order's hold leaves 150.
        Orders.until { Orders.balance(Orders.myToken) == 150.0 }
        val trainer = Orders.token("13901300014")
        val order = Orders.pushed(21314).last().get("id").asLong
        // The trainer's side uses the talentTableShare paths, not the singleTableShare ones.
        Orders.call(trainer, "miniapp/talentTableShare/join", """{"id":$order,"payMethod":0,"deposit":10}""")
        val near = """{"id":$order,"latitude":30.29,"longitude":120.09}"""
        Orders.call(trainer, "miniapp/talentTableShare/checkIn", near)
        // After the trainer checks in, the chat shows a row with the trainer's name text.
        Orders.row(chatRows(chat), "杨助教")
    }
}
