package com.weldalia.billiards.message

import android.Manifest
import android.widget.TextView
import com.google.gson.JsonObject
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.RongCustomCMDMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import com.weldalia.billiards.message.video.P2PVChatCallActivity
import com.weldalia.billiards.message.video.P2PVChatCallMainFragment
import com.weldalia.billiards.mine.money.RechargeCoinDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class VideoCallTest : ImTest() {
    private fun signInWithCamera(phone: String) = Im.signIn(phone).also {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** The call's state as the IM cloud's command message brings it to this client. */
    private fun command(from: Long, call: JsonObject) = Im.receive(from, RongCustomCMDMsg.obtain(
        call.apply { addProperty("eventCode", RongCustomMsgType.P2PVCall.typeCode) }.toString(), RongCustomMsgType.P2PVCall.ordinal))

    /** The chat's video button: its price is confirmed and the call is asked for. */
    private fun confirmCall(target: Long) = Im.openChat(target).also { chat ->
        Im.click(chat.findViewById(R.id.iv_video_call))
        Im.until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.contains("10 瞄币/分钟") == true }
        Im.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_ok))
    }

    private fun callFromChat(target: Long) = confirmCall(target).let { Im.next(P2PVChatCallActivity::class.java) }

    /** 21400 picks up in its app; the server's answer reaches the caller as the IM command. */
    private fun pickUp(call: P2PVChatCallActivity, caller: Long): P2PVChatCallMainFragment {
        val id = call.mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.id
        val answer = Im.call(Im.token("13901400000"), "POST", "app/duration/response", """{"id":$id,"accept":true,"type":2}""")
            .getAsJsonObject("data")
        command(21400, answer.apply { addProperty("currMcoin", Im.money(caller, "mcoin")); addProperty("mcoin", 10) })
        return connected(call)
    }

    private fun connected(call: P2PVChatCallActivity): P2PVChatCallMainFragment {
        Im.until { call.supportFragmentManager.fragments.any { it is P2PVChatCallMainFragment && it.isVisible } }
        return call.supportFragmentManager.fragments.first { it is P2PVChatCallMainFragment } as P2PVChatCallMainFragment
    }

    private fun hangUp(call: P2PVChatCallActivity) {
        Im.until(5000) { call.mViewModel.mDuration > 0 }
        Im.click(connected(call).requireView().findViewById(R.id.tv_hangup))
        Im.until { call.isFinishing }
    }

    @Test
    fun aVideoCallPaysEachMinuteFromCoinsToTheOtherBeansTakesAGiftAndHangsUp() {
        val me = signInWithCamera("13901400001")
        val coins = Im.money(me, "mcoin")
        val beans = Im.money(21400, "mbean")
        val call = callFromChat(21400)
        val main = pickUp(call, me)
        assertEquals(coins - 10, Im.money(me, "mcoin"))
        assertEquals(beans + 10, Im.money(21400, "mbean"))

        GiftAndPaidMessageTest.giveGift(main.childFragmentManager, main.requireView().findViewById(R.id.tv_gift), "巧克粉")
        Im.until { Im.rows(main.requireView().findViewById(R.id.rv_list)).isNotEmpty() && Im.money(me, "mcoin") == coins - 12 }
        hangUp(call)
        val id = call.mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.id
        assertEquals(2, Im.call(Im.token("13901400000"), "POST", "app/duration/online", """{"id":$id}""")
            .getAsJsonObject("data").get("status").asInt)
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
        connected(call)
        assertEquals(beans + 10, Im.money(me, "mbean"))
        hangUp(call)
    }

    @Test
    fun tooFewCoinsRefuseTheCallOrWarnWhenTheNextMinutesCannotBePaid() {
        signInWithCamera("13801400009")
        val chat = confirmCall(21400)
        Im.until { chat.supportFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }

        // 25 coins pay one minute of 10 and leave too few for the next two
        signInWithCamera("13901400003")
        val call = callFromChat(21400)
        pickUp(call, 21403)
        Im.until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.startsWith("当前余额  15瞄币") == true }
        Im.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        Im.until { call.supportFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }
        hangUp(call)
    }
}
