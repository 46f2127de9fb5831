package com.weldalia.billiards.message

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.message.chat.CommonQuickWordsEditActivity
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
        Im.until { Im.rows(chips).flatten().contains("你好，约球吗？") }
        Im.click(chat.findViewById(R.id.iv_common_words_switch))
        Im.click(chat.findViewById(R.id.tv_quick_words_add))
        val add = Im.started(CommonQuickWordsEditActivity::class.java)
        submit(add, "")
        Im.until { Im.toast() == "请输入常用语" }
        val added = submit(add, "明天见")
        Im.until { added.isFinishing && Im.rows(chips).flatten().contains("明天见") }

        val list = chat.findViewById<RecyclerView>(R.id.quick_words_rv_edit_list)
        Im.click(Im.row(list, "明天见").findViewById(R.id.tv_edit))
        val change = Im.started(CommonQuickWordsEditActivity::class.java)
        val changed = submit(change, "明天上午见")
        Im.until { changed.isFinishing }
        shadowOf(chat).receiveResult(change, Activity.RESULT_OK, shadowOf(changed).resultIntent)
        Im.until { Im.rows(chips).flatten().contains("明天上午见") }

        Im.click(Im.row(list, "明天上午见").findViewById(R.id.tv_send))
        Im.until { (Im.history(21402)[0].content as? TextMessage)?.content == "明天上午见" }
        Im.click(Im.row(list, "明天上午见").findViewById(R.id.tv_delete))
        Im.until { !Im.rows(chips).flatten().contains("明天上午见") }
        val saved = Im.call(AppDataManager.instance.accountInfo.token, "POST", "app/chatQuickMessage/list", "{}")
            .getAsJsonArray("data").map { it.asJsonObject.get("message").asString }
        assertEquals(listOf("你好，约球吗？", "今晚八点有空"), saved)
    }
}
