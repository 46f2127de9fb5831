package com.weldalia.billiards.message

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }

        private val GROUP = Conversation.ConversationType.GROUP
    }

    private fun open(groupId: String): GroupMsgActivity {
        GroupMsgActivity.startActivity(RuntimeEnvironment.getApplication(), groupId)
        return Im.next(GroupMsgActivity::class.java).also { chat -> Im.until { chat.mViewModel.mHistoryMsgListLiveData.value != null } }
    }

    /** Sends a text from the chat, and the other member's answer arrives; both show. */
    private fun talk(chat: GroupMsgActivity, groupId: String, other: Long) {
        chat.findViewById<EditText>(R.id.et_text).run {
            setText("今晚几点开打")
            onEditorAction(EditorInfo.IME_ACTION_SEND)
        }
        Im.until { Im.history(groupId, GROUP).firstOrNull()?.sentStatus == Message.SentStatus.SENT }
        Im.receive(other, TextMessage.obtain("八点半"), groupId, GROUP)
        Im.until { Im.rows(chat.findViewById(R.id.rv_list)).flatten().containsAll(listOf("今晚几点开打", "八点半")) }
    }

    @Test
    fun aShareOrderGroupChatSendsAndReceives() {
        Im.signIn("13901400001")
        val chat = open("21490")
        Im.until { chat.mViewModel.mCurShareOrderGroupLiveData.value?.groupName == "周末九球拼桌" }
        talk(chat, "21490", 21400)
    }

    @Test
    fun aClubGroupIsJoinedChatsShowsItsMembersFindsOneClearsItsHistoryAndIsLeft() {
        val me = Im.signIn("13801400008")
        val id = "shopB0CLUB0001"
        // the IM cloud's record of the group, which the server keeps it told of
        LocalImStore.get().putGroup(GroupInfo(id, "西湖球房球友群", "", 0))
        listOf(Triple(21400L, "周老师", GroupMemberRole.Owner), Triple(21402L, "阿飞", GroupMemberRole.Normal),
            Triple(me, "我", GroupMemberRole.Normal)).forEach { (uid, name, role) ->
            LocalImStore.get().putGroupMember(id, GroupMemberInfo().apply { userId = uid.toString(); this.name = name; this.role = role })
        }
        val chat = open(id)
        Im.until { chat.findViewById<TextView>(R.id.tv_title).text.toString() == "西湖球房球友群(3)" }
        talk(chat, id, 21402)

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
        Im.until { Im.history(id, GROUP).isEmpty() }
        Im.click(settings.findViewById(R.id.tv_exit_group))
        Im.until { chat.isFinishing && settings.isFinishing }
        assertFalse(LocalImStore.get().conversationList.any { it.targetId == id })
        val group = Im.call(AppDataManager.instance.accountInfo.token, "GET", "app/rong/ug/club/group/$id").getAsJsonObject("data")
        assertEquals(2, group.get("memberCount").asInt)
    }
}
