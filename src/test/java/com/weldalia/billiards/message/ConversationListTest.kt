package com.weldalia.billiards.message

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.SystemOfficeNotificationMsg
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.message.system.SystemMsgListActivity
import com.weldalia.billiards.mine.settings.MsgSettingsActivity
import io.rong.imlib.LocalImStore
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ConversationListTest : ImTest() {
    @Test
    fun theMessageTabListsChatsWithUnreadCountsAndOpensTheSystemEntries() {
        Im.signIn("13801400001")
        Im.receive(21400, TextMessage.obtain("今晚打球吗"))
        Im.receive(21402, TextMessage.obtain("群里有人吗"), "shopB0CLUB0001", Conversation.ConversationType.GROUP)
        Im.receive(21400, TextMessage.obtain("八点见"))
        Im.receive(1, SystemOfficeNotificationMsg.obtain("""{"title":"通知","message":"球房周末有活动","status":0}"""),
            "official_notification")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tabIndex", 2)).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.conversation_rv_list)
        Im.until { Im.rows(list).containsAll(listOf(listOf("刚刚", "Delete", "周老师", "八点见", "2"),
            listOf("刚刚", "Delete", "西湖球房球友群", "群里有人吗", "1"))) }
        assertEquals("1", main.findViewById<TextView>(R.id.tv_conversation_office_unread_number).text)

        // opening a chat clears its unread count
        Im.click(Im.row(list, "周老师").findViewById(R.id.lly_content))
        val chat = Im.next(P2pMsgActivity::class.java)
        Im.until { Im.chat(chat).contains("八点见") && LocalImStore.get().getUnreadCount(Conversation.ConversationType.PRIVATE, "21400") == 0 }
        chat.finish()
        Im.until { Im.rows(list).contains(listOf("刚刚", "Delete", "周老师", "八点见")) }

        Im.click(main.findViewById(R.id.tv_conversation_office))
        val notices = Im.next(SystemMsgListActivity::class.java)
        Im.until { Im.shows(notices, "球房周末有活动") }
        Im.click(main.findViewById(R.id.tv_conversation_wallet))
        Im.started(SystemWalletListActivity::class.java)
        Im.click(main.findViewById(R.id.iv_msg_settings))
        Im.started(MsgSettingsActivity::class.java)
        assertEquals(0, LocalImStore.get().getUnreadCount(Conversation.ConversationType.PRIVATE, "official_notification"))
    }
}
