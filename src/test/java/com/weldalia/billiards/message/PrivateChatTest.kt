package com.weldalia.billiards.message

import android.view.View
import android.widget.CompoundButton
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgSettingsActivity
import com.weldalia.billiards.mine.home.UserHomepageActivity
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class PrivateChatTest : ImTest() {
    @Test
    fun sendsTextImageAndVoiceReceivesTheOtherSideAndKeepsTheHistory() {
        Im.signIn("13801400002")
        var chat = Im.openChat(21402)
        Im.send(chat, "周六下午打球")
        chat.mViewModel.sendPhoto(File.createTempFile("shot", ".png").apply { writeBytes(ByteArray(64)) }.path)
        chat.mViewModel.sendAudioMessage(File.createTempFile("voice", ".aac").apply { writeBytes(ByteArray(32)) }.path, 3)
        Im.until { Im.history(21402).count { it.sentStatus == Message.SentStatus.SENT } == 3 }
        val sent = Im.history(21402).map { it.content }
        assertTrue((sent[1] as ImageMessage).mediaUrl.toString().startsWith(TestServer.server.baseUrl() + "files/"))
        assertTrue(sent[0] is HQVoiceMessage && (sent[2] as TextMessage).content == "周六下午打球")

        Im.receive(21402, TextMessage.obtain("好的，老地方见"))
        Im.until { Im.chat(chat).contains("好的，老地方见") }
        chat.finish()
        chat = Im.openChat(21402)
        Im.until { Im.chat(chat).containsAll(listOf("周六下午打球", "好的，老地方见")) }
    }

    private fun blocked(other: Long) = Im.call(AppDataManager.instance.accountInfo.token, "GET",
        "miniapp/customer/otherDetail?customerId=$other").getAsJsonObject("data").get("hasBlack").asBoolean

    @Test
    fun chatSettingsOpenTheHomepageAndReportBlockAndUnblockAndABlockedAccountCannotSend() {
        val me = Im.signIn("13801400003")
        val chat = Im.openChat(21401)
        Im.until { chat.mViewModel.mUserDetail != null }
        Im.click(chat.findViewById(R.id.iv_more))
        val settings = Im.next(P2pMsgSettingsActivity::class.java)
        Im.click(settings.findViewById(R.id.tv_home_page))
        Im.started(UserHomepageActivity::class.java)
        Im.click(settings.findViewById(R.id.tv_report))
        Im.started(ReportActivity::class.java)
        val block = settings.findViewById<CompoundButton>(R.id.switch_black_ta)
        block.isChecked = true
        Im.until { blocked(21401) && Im.toast() == "你将不再收到对方的消息" }
        block.isChecked = false
        Im.until { !blocked(21401) }
        block.isChecked = true
        Im.until { blocked(21401) }

        // the blocked account's message is refused and marked failed
        Im.signIn("13901400001")
        Im.send(Im.openChat(me), "在吗")
        Im.until { Im.toast() == "对方已将你拉黑，消息发送失败" && Im.history(me)[0].sentStatus == Message.SentStatus.FAILED }
    }

    @Test
    fun theCustomerServiceEntryOpensTheChatWithTheServiceAccount() {
        Im.signIn("13801400004")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Im.click(main.findViewById(R.id.tv_menu_msg))
        Im.click(main.findViewById(R.id.tv_menu_mine))
        Im.until { main.findViewById<View>(R.id.tv_office_service)?.isShown == true }
        Im.click(main.findViewById(R.id.tv_office_service))
        assertEquals("10000", Im.next(P2pMsgActivity::class.java).mViewModel.mTargetId)
    }
}
