package com.weldalia.billiards.message

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.message.chat.group.GroupMemberListActivity
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.message.chat.group.GroupSettingsActivity
import io.rong.imlib.LocalImStore
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.GroupInfo
import io.rong.imlib.model.GroupMemberInfo
import io.rong.imlib.model.GroupMemberRole
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class GroupChatTest : ImTest() {
    private val group = Conversation.ConversationType.GROUP

    /** Opens the group chat as the club page or a share order does; a text is sent and the other member's answer shows. */
    private fun openAndTalk(groupId: String, other: Long): GroupMsgActivity {
        GroupMsgActivity.startActivity(RuntimeEnvironment.getApplication(), groupId)
        val chat = Im.next(GroupMsgActivity::class.java)
        Im.until { chat.mViewModel.mHistoryMsgListLiveData.value != null }
        Im.send(chat, "今晚几点开打")
        Im.until { Im.history(groupId, group).firstOrNull()?.sentStatus == Message.SentStatus.SENT }
        Im.receive(other, TextMessage.obtain("八点半"), groupId, group)
        Im.until { Im.chat(chat).containsAll(listOf("今晚几点开打", "八点半")) }
        return chat
    }

    @Test
    fun aShareOrderGroupChatSendsAndReceives() {
        Im.signIn("13901400001")
        val chat = openAndTalk("21490", 21400)
        Im.until { chat.mViewModel.mCurShareOrderGroupLiveData.value?.groupName == "周末九球拼桌" }
    }

    @Test
    fun aClubGroupIsJoinedChatsShowsItsMembersFindsOneClearsItsHistoryAndIsLeft() {
        val me = Im.signIn("13801400008")
        val id = "shopB0CLUB0001"
        // the IM cloud's record of the group and its members
        LocalImStore.get().putGroup(GroupInfo(id, "西湖球房球友群", "", 0))
        listOf(Triple(21400L, "周老师", GroupMemberRole.Owner), Triple(21402L, "阿飞", GroupMemberRole.Normal),
            Triple(me, "我", GroupMemberRole.Normal)).forEach { (uid, name, role) ->
            LocalImStore.get().putGroupMember(id, GroupMemberInfo().apply { userId = uid.toString(); this.name = name; this.role = role })
        }
        val chat = openAndTalk(id, 21402)
        Im.until { chat.findViewById<TextView>(R.id.tv_title).text.toString() == "西湖球房球友群(3)" }

        Im.click(chat.findViewById(R.id.iv_more))
        val settings = Im.next(GroupSettingsActivity::class.java)
        Im.until { Im.rows(settings.findViewById(R.id.member_rv_list)).flatten().containsAll(listOf("周老师", "阿飞", "我")) }
        assertEquals("西湖球房球友群", settings.findViewById<TextView>(R.id.tv_name).text.toString())
        Im.click(settings.findViewById(R.id.tv_member_number))
        val members = Im.next(GroupMemberListActivity::class.java)
        members.findViewById<EditText>(R.id.et_search).run {
            setText("阿飞")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        Im.until { Im.rows(members.findViewById(R.id.search_member_rv_list)).flatten().contains("阿飞") }

        Im.click(settings.findViewById(R.id.tv_delete_history))
        Im.until { Im.history(id, group).isEmpty() }
        Im.click(settings.findViewById(R.id.tv_exit_group))
        Im.until { chat.isFinishing && settings.isFinishing }
        assertFalse(LocalImStore.get().conversationList.any { it.targetId == id })
        val left = Im.call(AppDataManager.instance.accountInfo.token, "GET", "app/rong/ug/club/group/$id").getAsJsonObject("data")
        assertEquals(2, left.get("memberCount").asInt)
    }
}
