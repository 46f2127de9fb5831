package com.weldalia.billiards.message

import android.Manifest
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.data.message.msg.RongCustomCMDMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import com.weldalia.billiards.message.video.P2PVChatCallActivity
import com.weldalia.billiards.message.video.P2PVChatCallMainFragment
import com.weldalia.billiards.mine.money.RechargeCoinDialogFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /** The call's state as the IM cloud's command message carries it to this client. */
        fun command(from: Long, call: JsonObject) = Im.receive(from, RongCustomCMDMsg.obtain(
            call.apply { addProperty("eventCode", RongCustomMsgType.P2PVCall.typeCode) }.toString(), RongCustomMsgType.P2PVCall.ordinal))
    }

    private fun signInWithCamera(phone: String): Long = Im.signIn(phone).also {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** From the chat's video button: the price is confirmed and the call to that account rings. */
    private fun callFromChat(phone: String, target: Long): P2PVChatCallActivity {
        signInWithCamera(phone)
        val chat = PrivateChatTest.openChat(target)
        Im.click(chat.findViewById(R.id.iv_video_call))
        Im.until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.contains("10 瞄币/分钟") == true }
        Im.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_ok))
        return Im.next(P2PVChatCallActivity::class.java)
    }

    /** The callee (21400) picks up in its app; the server's answer reaches this caller as the IM command. */
    private fun pickUp(call: P2PVChatCallActivity, callee: String, caller: Long): JsonObject {
        val id = call.mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.id
        val answer = Im.call(Im.token(callee), "POST", "app/duration/response", """{"id":$id,"accept":true,"type":2}""")
            .getAsJsonObject("data")
        command(21400, answer.deepCopy().apply { addProperty("currMcoin", Im.money(caller, "mcoin")); addProperty("mcoin", 10) })
        return answer
    }

    @Test
    fun aVideoCallPaysEachMinuteFromCoinsToTheOtherBeansTakesAGiftAndHangsUp() {
        val me = 21401L
        val coins = Im.money(me, "mcoin")
        val beans = Im.money(21400, "mbean")
        val call = callFromChat("13901400001", 21400)
        pickUp(call, "13901400000", me)
        Im.until { call.supportFragmentManager.fragments.any { it is P2PVChatCallMainFragment && it.isVisible } }
        assertEquals(coins - 10, Im.money(me, "mcoin"))
        assertEquals(beans + 10, Im.money(21400, "mbean"))

        val main = call.supportFragmentManager.fragments.first { it is P2PVChatCallMainFragment }
        GiftAndPaidMessageTest.giveGift(main.childFragmentManager, main.requireView().findViewById(R.id.tv_gift), "巧克粉")
        Im.until { Im.rows(main.requireView().findViewById(R.id.rv_list)).isNotEmpty() && Im.money(me, "mcoin") == coins - 12 }
        Im.until(5000) { call.mViewModel.mDuration > 0 }
        Im.click(main.requireView().findViewById<View>(R.id.tv_hangup))
        Im.until { call.isFinishing }
        val id = call.mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.id
        assertEquals(2, Im.call(Im.token("13901400000"), "POST", "app/duration/online", """{"id":$id}""").getAsJsonObject("data").get("status").asInt)
    }

    @Test
    fun anIncomingCallRingsThroughTheImCommandAndPickingUpEarnsBeans() {
        val me = signInWithCamera("13901400000")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val beans = Im.money(me, "mbean")
        val ring = Im.call(Im.token("13901400001"), "POST", "app/duration/request", """{"receiveCustomerId":$me,"type":2}""")
            .getAsJsonObject("data")
        command(21401, ring.apply { addProperty("mcoin", 0); addProperty("mbean", 10); addProperty("otherCustomerId", 21401) })
        val call = Im.next(P2PVChatCallActivity::class.java)
        Im.until { Im.shows(call, "接通后可获得") }
        Im.click(call.findViewById(R.id.iv_pickup))
        Im.until { call.supportFragmentManager.fragments.any { it is P2PVChatCallMainFragment && it.isVisible } }
        assertEquals(beans + 10, Im.money(me, "mbean"))
        Im.click(call.findViewById(R.id.iv_close))
    }

    @Test
    fun tooFewCoinsRefuseTheCallOrWarnWhenTheNextMinutesCannotBePaid() {
        signInWithCamera("13801400009")
        val chat = PrivateChatTest.openChat(21400)
        Im.click(chat.findViewById(R.id.iv_video_call))
        Im.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_ok) != null }
        Im.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_ok))
        Im.until { chat.supportFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }

        // 25 coins pay one minute of 10 and leave too few for the next two
        val call = callFromChat("13901400003", 21400)
        pickUp(call, "13901400000", 21403)
        Im.until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.startsWith("当前余额  15瞄币") == true }
        Im.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        Im.until { call.supportFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }
    }
}
