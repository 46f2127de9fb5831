/*
 * Exercises the app's chat features under Robolectric: the message tab and its system entries,
 * private chats, quick words, gifts and paid messages, group chats and video calls. Every class
 * extends ImTest, and each step goes through the Im helpers. Screens are built with Robolectric or
 * taken from Im.next and Im.started, and conditions are handed to Im.until. Money rules are
 * checked as differences between balances read before and after an action, so an account's
 * starting balance never enters a check. Several tests switch to another phone part way through
 * and then check what that account sees.
 */
package com.weldalia.billiards.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.data.message.msg.RongCustomCMDMsg
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.SystemOfficeNotificationMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomGiftMessage
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import com.weldalia.billiards.message.chat.CommonQuickWordsEditActivity
import com.weldalia.billiards.message.chat.gift.GiftDialogFragment
import com.weldalia.billiards.message.chat.group.GroupMemberListActivity
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.message.chat.group.GroupSettingsActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgSettingsActivity
import com.weldalia.billiards.message.system.SystemMsgListActivity
import com.weldalia.billiards.message.video.P2PVChatCallActivity
import com.weldalia.billiards.message.video.P2PVChatCallMainFragment
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.mine.money.RechargeCoinDialogFragment
import com.weldalia.billiards.mine.settings.MsgSettingsActivity
import io.rong.imlib.LocalImStore
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Covers the message tab's conversation list and the system notice list. Only this class closes
 * leftover screens after each test.
 */
class ConversationListTest : ImTest() {

    @After
    fun closeScreens() = TestServer.closeScreens()
    @Test
    fun theMessageTabListsChatsWithUnreadCountsAndOpensTheSystemEntries() {
        // me is passed below as the receiver of the private texts, so it stands for this account.
        val me = Im.signIn("13801400001")
        val token = AppDataManager.instance.accountInfo.token
        // Joining the club group first gives this account the group conversation that the group
        // text below lands in.
        Im.call(token, "GET", "app/rong/ug/club/join/shopB0CLUB0001")
        // Two texts come from the same sender and one from a group member. The private row must
        // show only the later text with an unread count of 2; the group row shows its one text
        // with 1.
        Im.sendAs("13901400000", TextMessage.obtain("今晚打球吗"), me)
        Im.sendAs("13901400002", TextMessage.obtain("群里有人吗"), "shopB0CLUB0001", Conversation.ConversationType.GROUP)
        Im.sendAs("13901400000", TextMessage.obtain("八点见"), me)
        // A notice from the official account; the office entry's unread badge is expected to read
        // 1 because of it.
        Im.receive(1, SystemOfficeNotificationMsg.obtain("""{"title":"通知","message":"球房周末有活动","status":0}"""),
            "official_notification")

        // tabIndex 2 opens the main screen on the tab that holds conversation_rv_list.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tabIndex", 2)).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.conversation_rv_list)
        // containsAll lets other conversations sit in the list. Only these two rows, with their
        // exact texts and counts, are required.
        Im.until { Im.rows(list).containsAll(listOf(listOf("刚刚", "Delete", "周老师", "八点见", "2"),
            listOf("刚刚", "Delete", "西湖球房球友群", "群里有人吗", "1"))) }
        Im.call(token, "POST", "app/rong/ug/club/quit", """{"groupId":"shopB0CLUB0001"}""")
        // The badge is read after the group is left; leaving the group must not change the office
        // count.
        assertEquals("1", main.findViewById<TextView>(R.id.tv_conversation_office_unread_number).text)

        // opening a chat clears its unread count
        Im.click(Im.row(list, "周老师").findViewById(R.id.lly_content))
        val chat = Im.next(P2pMsgActivity::class.java)
        // Both the shown text and the local store's unread count for the private conversation with
        // 21400 are checked. The chat may show the text before the count is cleared, so both go in
        // one condition.
        Im.until { Im.chat(chat).contains("八点见") && LocalImStore.get().getUnreadCount(Conversation.ConversationType.PRIVATE, "21400") == 0 }
        chat.finish()
        // After returning, the row is expected with four texts and no trailing count, where it had
        // five before.
        Im.until { Im.rows(list).contains(listOf("刚刚", "Delete", "周老师", "八点见")) }

        Im.click(main.findViewById(R.id.tv_conversation_office))
        val notices = Im.next(SystemMsgListActivity::class.java)
        Im.until { Im.shows(notices, "球房周末有活动") }
        Im.click(main.findViewById(R.id.tv_conversation_wallet))
        Im.started(SystemWalletListActivity::class.java)
        // After the notice and wallet entries are opened, the official account's unread count in
        // the local store must be zero.
        assertEquals(0, LocalImStore.get().getUnreadCount(Conversation.ConversationType.PRIVATE, "official_notification"))

        // message settings: sound off, vibration on, kept for the next IM login
        Im.click(main.findViewById(R.id.iv_msg_settings))
        val settings = Im.next(MsgSettingsActivity::class.java)
        // The switches are set directly. Their values must be stored without any save button,
        // because the screen is never closed before logoff.
        settings.findViewById<CompoundButton>(R.id.switch_msg_audio).isChecked = false
        settings.findViewById<CompoundButton>(R.id.switch_msg_vibrate).isChecked = true
        AppDataManager.instance.logoff()
        Im.signIn("13801400001")
        // After logoff and a fresh sign-in, RongIMManager must come back with sound off and
        // vibration on, so the settings outlive the session.
        assertTrue(!RongIMManager.instance.mMsgAudioOn && RongIMManager.instance.mMsgVibrateOn)
    }

    @Test
    fun pullingTheNoticesDownAddsTheOlderPageAboveAndKeepsTheListWhereItWas() {
        Im.signIn("13801400013")
        // 25 notices: the first page shows 10, one pull adds 10 more, and 5 stay unloaded.
        repeat(25) { Im.receive(1, SystemOfficeNotificationMsg.obtain("""{"title":"通知","message":"第${it}条","status":0}"""), "official_notification") }
        SystemMsgListActivity.startActivity(RuntimeEnvironment.getApplication())
        val notices = Im.next(SystemMsgListActivity::class.java)
        val list = notices.findViewById<RecyclerView>(R.id.rv_list)
        val pull = notices.findViewById<SmartRefreshLayout>(R.id.sfl)
        // The refresh state must be back to None as well as the count right, so the next pull is
        // not swallowed by one still running.
        Im.until { list.adapter!!.itemCount == 10 && pull.state == RefreshState.None }
        // The list starts at its top so the pull-down is what loads the older page.
        list.scrollToPosition(0)
        pull.autoRefresh()
        Im.until { list.adapter!!.itemCount == 20 && pull.state == RefreshState.None }
        // With 20 rows the last index is 19. A last visible position below 19 means the view did
        // not jump to the end when the older page went in above.
        assertTrue((list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() < 19)
    }
}

class PrivateChatTest : ImTest() {
    @Test
    fun sendsTextImageAndVoiceReceivesTheOtherSideAndKeepsTheHistory() {
        val me = Im.signIn("13801400002")
        // var because the chat is closed and a fresh one opened below to check the stored history.
        var chat = Im.openChat(21402)
        Im.send(chat, "周六下午打球")
        // The bytes do not matter; 64 and 32 bytes just give the uploads non-empty files. The
        // voice note is sent with a duration of 3.
        chat.mViewModel.sendPhoto(File.createTempFile("shot", ".png").apply { writeBytes(ByteArray(64)) }.path)
        chat.mViewModel.sendAudioMessage(File.createTempFile("voice", ".aac").apply { writeBytes(ByteArray(32)) }.path, 3)
        // All three must reach SENT before their contents are read.
        Im.until { Im.history(21402).count { it.sentStatus == Message.SentStatus.SENT } == 3 }
        val sent = Im.history(21402).map { it.content }
        // History is newest first: index 0 is the voice note, 1 the image, 2 the first text. The
        // image URL must start with the test server's files path, so the photo was uploaded there.
        assertTrue((sent[1] as ImageMessage).mediaUrl.toString().startsWith(TestServer.server.baseUrl() + "files/"))
        assertTrue(sent[0] is HQVoiceMessage && (sent[2] as TextMessage).content == "周六下午打球")

        // a paid message's extra, as the other side's app writes it: the beans it earns me show, fractions too
        Im.sendAs("13901400002", TextMessage.obtain("好的，老地方见").apply { extra = """{"consumeMcoin":1,"profitMbean":0.85}""" }, me)
        // +0.85 is the extra's profitMbean, shown with its fraction.
        Im.until { Im.chat(chat).containsAll(listOf("好的，老地方见", "+0.85")) }
        chat.finish()
        chat = Im.openChat(21402)
        // The reopened chat is a new screen, so both texts must come from the stored history.
        Im.until { Im.chat(chat).containsAll(listOf("周六下午打球", "好的，老地方见")) }
    }

    @Test
    fun aTextSentFromOneAccountsChatReachesTheOtherAccountsListUnreadAndItsChat() {
        // her only serves as the target id. The next signIn makes the other account the sender.
        val her = Im.signIn("13801400011")
        Im.signIn("13801400012")
        Im.send(Im.openChat(her), "今晚八点武林见")
        // firstOrNull allows for an empty history while the send is still under way.
        Im.until { Im.history(her).firstOrNull()?.sentStatus == Message.SentStatus.SENT }

        Im.signIn("13801400011")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tabIndex", 2)).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.conversation_rv_list)
        // Any row holding both the text and an unread count of 1 will do.
        Im.until { Im.rows(list).any { it.containsAll(listOf("今晚八点武林见", "1")) } }
        Im.click(Im.row(list, "今晚八点武林见").findViewById(R.id.lly_content))
        val chat = Im.next(P2pMsgActivity::class.java)
        Im.until { Im.chat(chat).contains("今晚八点武林见") }
    }

    /**
     * Reads hasBlack from the other account's detail as the signed-in account sees it, so the
     * check follows the server's state rather than the switch.
     */
    private fun blocked(other: Long) = Im.call(AppDataManager.instance.accountInfo.token, "GET",
        "miniapp/customer/otherDetail?customerId=$other").getAsJsonObject("data").get("hasBlack").asBoolean

    @Test
    fun chatSettingsOpenTheHomepageAndReportBlockAndUnblockAndABlockedAccountCannotSend() {
        val me = Im.signIn("13801400003")
        val chat = Im.openChat(21401)
        // The user detail must be loaded before the more button is pressed.
        Im.until { chat.mViewModel.mUserDetail != null }
        Im.click(chat.findViewById(R.id.iv_more))
        val settings = Im.next(P2pMsgSettingsActivity::class.java)
        Im.click(settings.findViewById(R.id.tv_home_page))
        Im.started(UserHomepageActivity::class.java)
        Im.click(settings.findViewById(R.id.tv_report))
        Im.started(ReportActivity::class.java)
        val block = settings.findViewById<CompoundButton>(R.id.switch_black_ta)
        // The switch is turned on, off and on again. The server must follow each change, and the
        // account ends up blocked for the part below.
        block.isChecked = true
        Im.until { blocked(21401) && Im.toast() == "你将不再收到对方的消息" }
        block.isChecked = false
        Im.until { !blocked(21401) }
        block.isChecked = true
        Im.until { blocked(21401) }

        // the blocked account's message is refused and marked failed
        Im.signIn("13901400001")
        Im.send(Im.openChat(me), "在吗")
        // Index 0 of the history is the newest message, the refused one; both the toast and its
        // FAILED status are required.
        Im.until { Im.toast() == "对方已将你拉黑，消息发送失败" && Im.history(me)[0].sentStatus == Message.SentStatus.FAILED }
    }

    @Test
    fun aClubsChatIsFreeAndShowsTheClubsAnswer() {
        Im.signIn("13801400010")
        // as the club page opens it with the club's IM account
        P2pMsgActivity.startActivity(RuntimeEnvironment.getApplication(), "SU_B0CLUB0001", null,
            hashMapOf("username" to "西湖球房", "avatar" to ""), 71)
        val chat = Im.next(P2pMsgActivity::class.java)
        Im.send(chat, "周末有空台吗")
        Im.until { Im.history("SU_B0CLUB0001")[0].sentStatus == Message.SentStatus.SENT }
        Im.receive("SU_B0CLUB0001", TextMessage.obtain("有的，欢迎光临"))
        // The club's name must show on the chat screen as well as both texts.
        Im.until { Im.chat(chat).containsAll(listOf("周末有空台吗", "有的，欢迎光临")) && Im.shows(chat, "西湖球房") }
    }

    @Test
    fun theCustomerServiceEntryOpensTheChatWithTheServiceAccount() {
        Im.signIn("13801400004")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The message tab is opened before the mine tab; the service entry is then polled for
        // isShown rather than assumed.
        Im.click(main.findViewById(R.id.tv_menu_msg))
        Im.click(main.findViewById(R.id.tv_menu_mine))
        Im.until { main.findViewById<View>(R.id.tv_office_service)?.isShown == true }
        Im.click(main.findViewById(R.id.tv_office_service))
        // The opened chat's target must be the service account's id, 10000.
        assertEquals("10000", Im.next(P2pMsgActivity::class.java).mViewModel.mTargetId)
    }
}

class QuickWordsTest : ImTest() {
    /** The add/edit screen that intent opens, its text submitted. */
    private fun submit(intent: Intent, text: String) =
        Robolectric.buildActivity(CommonQuickWordsEditActivity::class.java, intent).setup().get().also {
            it.findViewById<EditText>(R.id.et_text).setText(text)
            Im.click(it.findViewById(R.id.tv_submit))
        }

    @Test
    fun quickWordsAreAddedEditedSentAndDeletedAndAnEmptyOneIsRefused() {
        Im.signIn("13801400005")
        val chat = Im.openChat(21402)
        val chips = chat.findViewById<RecyclerView>(R.id.quick_words_rv_list)
        // The chip list is loaded with a preset word before anything is added.
        Im.until { Im.rows(chips).flatten().contains("你好，约球吗？") }
        Im.click(chat.findViewById(R.id.iv_common_words_switch))
        Im.click(chat.findViewById(R.id.tv_quick_words_add))
        val add = Im.started(CommonQuickWordsEditActivity::class.java)
        submit(add, "")
        // The empty text only has to produce the toast. The valid text is then submitted on a new
        // screen built from the same intent.
        Im.until { Im.toast() == "请输入常用语" }
        val added = submit(add, "明天见")
        Im.until { added.isFinishing && Im.rows(chips).flatten().contains("明天见") }

        val list = chat.findViewById<RecyclerView>(R.id.quick_words_rv_edit_list)
        Im.click(Im.row(list, "明天见").findViewById(R.id.tv_edit))
        val change = Im.started(CommonQuickWordsEditActivity::class.java)
        val changed = submit(change, "明天上午见")
        Im.until { changed.isFinishing }
        // The edit screen was built on its own, not by the chat, so the chat only gets the edited
        // text when receiveResult passes on that screen's result intent.
        shadowOf(chat).receiveResult(change, Activity.RESULT_OK, shadowOf(changed).resultIntent)
        Im.until { Im.rows(chips).flatten().contains("明天上午见") }

        Im.click(Im.row(list, "明天上午见").findViewById(R.id.tv_send))
        // Sending a quick word must put it at the top of the history with 21402 as a plain text
        // message.
        Im.until { (Im.history(21402)[0].content as? TextMessage)?.content == "明天上午见" }
        Im.click(Im.row(list, "明天上午见").findViewById(R.id.tv_delete))
        Im.until { !Im.rows(chips).flatten().contains("明天上午见") }
        val saved = Im.call(AppDataManager.instance.accountInfo.token, "POST", "app/chatQuickMessage/list", "{}")
            .getAsJsonArray("data").map { it.asJsonObject.get("message").asString }
        // The server's list holds only the two presets, so the added and edited word is gone there
        // too.
        assertEquals(listOf("你好，约球吗？", "今晚八点有空"), saved)
    }
}

class GiftAndPaidMessageTest : ImTest() {
    companion object {
        /**
         * Collects every RecyclerView in the tree depth first, each parent before its children; a
         * view that is not a ViewGroup adds nothing.
         */
        private fun lists(view: View): List<RecyclerView> = if (view !is ViewGroup) emptyList()
            else listOfNotNull(view as? RecyclerView) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }

        /** Opens the gift panel from that screen's gift button and gives the gift with that name. */
        fun giveGift(fragments: FragmentManager, button: View, name: String): GiftDialogFragment {
            Im.click(button)
            // The panel is looked up by its simple class name as tag and used only once its view
            // exists.
            Im.until { fragments.findFragmentByTag(GiftDialogFragment::class.java.simpleName)?.view != null }
            val panel = fragments.findFragmentByTag(GiftDialogFragment::class.java.simpleName) as GiftDialogFragment
            Im.until { lists(panel.requireView()).any { Im.rows(it).flatten().contains(name) } }
            // The gift name can appear in more than one list; the last matching list in
            // depth-first order is the one clicked.
            Im.click(Im.row(lists(panel.requireView()).last { Im.rows(it).flatten().contains(name) }, name))
            // Choosing a gift and sending it are two separate taps.
            Im.click(panel.requireView().findViewById(R.id.tv_send))
            return panel
        }
    }

    @Test
    fun aGiftTakesItsPriceInCoinsGivesTheReceiverBeansAndShowsInTheChatsAndTheWallet() {
        val me = Im.signIn("13901400001")
        // Both balances are read before giving, so the checks below compare differences.
        val coins = Im.money(me, "mcoin")
        val beans = Im.money(21402, "mbean")
        val chat = Im.openChat(21402)
        giveGift(chat.supportFragmentManager, chat.findViewById(R.id.iv_gift), "球杆")
        Im.until { Im.chat(chat).contains("送出 球杆×1") && Im.history(21402)[0].sentStatus == Message.SentStatus.SENT }
        // The gift costs the giver 10 coins and earns the receiver 8 beans.
        assertEquals(coins - 10, Im.money(me, "mcoin"))
        assertEquals(beans + 8, Im.money(21402, "mbean"))

        // the other side's gift, as the IM cloud delivers it
        val gift = RongCustomGiftMessage(1, "巧克粉", 1, "", 1, null).apply { eventCode = RongCustomMsgType.Gift.typeCode }
        Im.sendAs("13901400002", RongCustomMsg.obtain(GsonUtils.getGson().toJson(gift), RongCustomMsgType.Gift.ordinal), me)
        Im.until { Im.chat(chat).contains("送出 巧克粉") }

        SystemWalletListActivity.startActivity(RuntimeEnvironment.getApplication())
        val wallet = Im.next(SystemWalletListActivity::class.java)
        Im.until { Im.rows(wallet.findViewById(R.id.rv_list)).flatten().contains("赠送礼物") }
    }

    @Test
    fun tooFewCoinsForAGiftOpenTheRecharge() {
        Im.signIn("13801400006")
        val chat = Im.openChat(21402)
        val panel = giveGift(chat.supportFragmentManager, chat.findViewById(R.id.iv_gift), "球杆")
        // The recharge dialog opens as a child of the gift panel, not of the chat.
        Im.until { panel.childFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }
        assertEquals("瞄币不足，请先充值", Im.toast())
    }

    @Test
    fun aMessageToAnAccountThatChargesIsPaidInCoinsAndEarnsItBeans() {
        val me = Im.signIn("13901400001")
        val coins = Im.money(me, "mcoin")
        val beans = Im.money(21400, "mbean")
        val chat = Im.openChat(21400)
        Im.send(chat, "周老师在吗")
        Im.until { Im.history(21400)[0].sentStatus == Message.SentStatus.SENT }
        // One message to 21400 costs 2 coins and gives it 2 beans, and the chat shows -2 with the
        // text.
        assertEquals(coins - 2, Im.money(me, "mcoin"))
        assertEquals(beans + 2, Im.money(21400, "mbean"))
        Im.until { Im.chat(chat).containsAll(listOf("周老师在吗", "-2")) }
    }

    @Test
    fun tooFewCoinsForAPaidMessageFailItAndShowTheRechargeTip() {
        Im.signIn("13801400007")
        val chat = Im.openChat(21400)
        Im.send(chat, "你好")
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        // Both the FAILED status and a row with the recharge prompt must appear before the row's
        // failure icon is checked.
        Im.until { Im.history(21400).any { it.sentStatus == Message.SentStatus.FAILED } && Im.rows(list).any { it.contains("Recharge") } }
        assertTrue(Im.row(list, "你好").findViewById<View>(R.id.iv_failure).isShown)
        Im.click(Im.row(list, "Recharge").findViewById(R.id.tv_recharge))
        Im.until { chat.supportFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }
    }
}

class GroupChatTest : ImTest() {
    /**
     * Conversation type passed wherever a group's history is read or a group message sent.
     */
    private val group = Conversation.ConversationType.GROUP

    /** Opens the group chat as the club page or a share order does; a text is sent and the other member's answer shows. */
    private fun openAndTalk(groupId: String, otherPhone: String): GroupMsgActivity {
        GroupMsgActivity.startActivity(RuntimeEnvironment.getApplication(), groupId)
        val chat = Im.next(GroupMsgActivity::class.java)
        // The history must have a first value before the text is sent.
        Im.until { chat.mViewModel.mHistoryMsgListLiveData.value != null }
        Im.send(chat, "今晚几点开打")
        Im.until { Im.history(groupId, group).firstOrNull()?.sentStatus == Message.SentStatus.SENT }
        Im.sendAs(otherPhone, TextMessage.obtain("八点半"), groupId, group)
        Im.until { Im.chat(chat).containsAll(listOf("今晚几点开打", "八点半")) }
        // the group's relay leaves out its sender
        assertEquals(1, Im.history(groupId, group).count { (it.content as? TextMessage)?.content == "今晚几点开打" })
        return chat
    }

    @Test
    fun aShareOrderGroupChatSendsAndReceives() {
        Im.signIn("13901400001")
        val chat = openAndTalk("21490", "13901400000")
        // The share-order group's name is checked through its own live data, apart from the
        // messages.
        Im.until { chat.mViewModel.mCurShareOrderGroupLiveData.value?.groupName == "周末九球拼桌" }

        // its member list shows the owner under its title row and the other member under theirs
        Im.click(chat.findViewById(R.id.iv_more))
        val settings = Im.next(GroupSettingsActivity::class.java)
        // Two members: the owner and the other account.
        Im.until { settings.mViewModel.mCurGroupInfoLiveData.value?.membersCount == 2 }
        Im.click(settings.findViewById(R.id.tv_member_number))
        val members = Im.next(GroupMemberListActivity::class.java).findViewById<RecyclerView>(R.id.normal_member_rv_list)
        // The exact order: a header with count 1, the owner row, a second header with count 1,
        // then the other member.
        Im.until { Im.rows(members) == listOf(listOf("群主/管理员(1)"), listOf("群主", "周老师"), listOf("群成员(1)"), listOf("小艾")) }

        // the other member's group chat holds what was sent once that account signs in
        Im.signIn("13901400000")
        GroupMsgActivity.startActivity(RuntimeEnvironment.getApplication(), "21490")
        val theirs = Im.next(GroupMsgActivity::class.java)
        Im.until { Im.chat(theirs).contains("今晚几点开打") }
    }

    @Test
    fun aClubGroupIsJoinedChatsShowsItsMembersFindsOneClearsItsHistoryAndIsLeft() {
        Im.signIn("13801400008")
        val id = "shopB0CLUB0001"
        val chat = openAndTalk(id, "13901400002")
        // The title carries the member count, 3 here, matching the three names listed in the
        // settings below.
        Im.until { chat.findViewById<TextView>(R.id.tv_title).text.toString() == "西湖球房球友群(3)" }

        Im.click(chat.findViewById(R.id.iv_more))
        val settings = Im.next(GroupSettingsActivity::class.java)
        Im.until { Im.rows(settings.findViewById(R.id.member_rv_list)).flatten().containsAll(listOf("周老师", "阿飞", "球友0008")) }
        assertEquals("西湖球房球友群", settings.findViewById<TextView>(R.id.tv_name).text.toString())
        Im.click(settings.findViewById(R.id.tv_member_number))
        val members = Im.next(GroupMemberListActivity::class.java)
        members.findViewById<EditText>(R.id.et_search).run {
            setText("阿飞")
            // The search runs on the keyboard's search action, after the text is set.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        Im.until { Im.rows(members.findViewById(R.id.search_member_rv_list)).flatten().contains("阿飞") }

        // Clearing the history is triggered on the settings screen; the local history with the
        // group must then be empty.
        Im.click(settings.findViewById(R.id.tv_delete_history))
        Im.until { Im.history(id, group).isEmpty() }
        Im.click(settings.findViewById(R.id.tv_exit_group))
        // Leaving must close both the settings screen and the chat under it.
        Im.until { chat.isFinishing && settings.isFinishing }
        assertFalse(LocalImStore.get().conversationList.any { it.targetId == id })
        val left = Im.call(AppDataManager.instance.accountInfo.token, "GET", "app/rong/ug/club/group/$id").getAsJsonObject("data")
        // The server counts 2 members after the leave, one fewer than the 3 in the title.
        assertEquals(2, left.get("memberCount").asInt)
    }
}

class VideoCallTest : ImTest() {
    /**
     * Grants camera and audio on the shadow application right after signing in.
     */
    private fun signInWithCamera(phone: String) = Im.signIn(phone).also {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** The call's state as the other account's command message brings it to this client through the IM cloud. */
    private fun command(fromPhone: String, to: Long, call: JsonObject) = Im.sendAs(fromPhone, RongCustomCMDMsg.obtain(
        call.apply { addProperty("eventCode", RongCustomMsgType.P2PVCall.typeCode) }.toString(), RongCustomMsgType.P2PVCall.ordinal), to)

    /** The chat's video button: its price is confirmed and the call is asked for. */
    private fun confirmCall(target: Long) = Im.openChat(target).also { chat ->
        Im.click(chat.findViewById(R.id.iv_video_call))
        // The confirmation dialog must show the price of 10 coins per minute before it is
        // accepted.
        Im.until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.contains("10 瞄币/分钟") == true }
        Im.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_ok))
    }

    private fun callFromChat(target: Long) = confirmCall(target).let { Im.next(P2PVChatCallActivity::class.java) }

    /** 21400 picks up in its app; the server's answer reaches the caller as the IM command. */
    private fun pickUp(call: P2PVChatCallActivity, caller: Long): P2PVChatCallMainFragment {
        // The callee answers through the server with the call's payment id. The server's reply is
        // then forwarded as the command, with the caller's current coins and a per-minute price of
        // 10 added.
        val id = call.mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.id
        val answer = Im.call(Im.token("13901400000"), "POST", "app/duration/response", """{"id":$id,"accept":true,"type":2}""")
            .getAsJsonObject("data")
        command("13901400000", caller, answer.apply { addProperty("currMcoin", Im.money(caller, "mcoin")); addProperty("mcoin", 10) })
        return connected(call)
    }

    private fun connected(call: P2PVChatCallActivity): P2PVChatCallMainFragment {
        // Connected means the main call fragment is present and visible.
        Im.until { call.supportFragmentManager.fragments.any { it is P2PVChatCallMainFragment && it.isVisible } }
        return call.supportFragmentManager.fragments.first { it is P2PVChatCallMainFragment } as P2PVChatCallMainFragment
    }

    private fun hangUp(call: P2PVChatCallActivity) {
        // Waits, with a longer limit, until the call's duration is above zero, so the call has
        // been running before it is hung up.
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
        // The first minute is paid at pickup: 10 coins from the caller and 10 beans to 21400.
        assertEquals(coins - 10, Im.money(me, "mcoin"))
        assertEquals(beans + 10, Im.money(21400, "mbean"))

        GiftAndPaidMessageTest.giveGift(main.childFragmentManager, main.requireView().findViewById(R.id.tv_gift), "巧克粉")
        // 12 coins fewer in all: 10 for the minute and 2 for the gift.
        Im.until { Im.rows(main.requireView().findViewById(R.id.rv_list)).isNotEmpty() && Im.money(me, "mcoin") == coins - 12 }
        hangUp(call)
        val id = call.mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.id
        // After hanging up, the server's online query for the call id must return status 2.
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
        // The ring command takes no coins from this side and offers it 10 beans; the bean balance
        // below is expected to rise by exactly that.
        command("13901400001", me, ring.apply { addProperty("mcoin", 0); addProperty("mbean", 10); addProperty("otherCustomerId", 21401) })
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
        // This account lacks the coins, so confirming opens the recharge dialog instead of a call.
        Im.until { chat.supportFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }

        // 25 coins pay one minute of 10 and leave too few for the next two
        signInWithCamera("13901400003")
        val call = callFromChat(21400)
        // 21403 is passed as the caller so its coin balance goes into the answer.
        pickUp(call, 21403)
        // 25 coins less the first minute's 10 leaves 15, the balance shown in the warning.
        Im.until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.startsWith("当前余额  15瞄币") == true }
        Im.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        Im.until { call.supportFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }
        hangUp(call)
    }
}
