/*
 * Exercises the AI trainer from the discover tab's marquee: common questions get stored answers,
 * blank input is ignored, an asked question creates a server-side conversation whose streamed
 * answer shows, and a reopened screen loads that conversation's history. The chat's contents are
 * read from the list adapter's Message items, keeping only text messages. Each step waits on the
 * view model or the list rather than on time, because answers arrive asynchronously.
 */
package com.weldalia.billiards.sports

import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.data.sports.SportsApiService
import com.weldalia.billiards.sports.ai.SportsAITrainerActivity
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiTrainerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Only getting the server, so that its setup has run before the first test.
            TestServer.server
        }
    }

    /** The texts of the chat's question and answer rows. */
    private fun texts(ai: SportsAITrainerActivity) = (ai.findViewById<RecyclerView>(R.id.rv_list).adapter as BaseQuickAdapter<*, *>)
        .items.mapNotNull { ((it as Message).content as? TextMessage)?.content }

    private fun ask(ai: SportsAITrainerActivity, question: String) {
        ai.findViewById<EditText>(R.id.et_question).setText(question)
        ai.findViewById<TextView>(R.id.tv_send).performClick()
    }

    @After
    fun close() = closeOpened()

    @Test
    fun theAiTrainerAnswersCommonQuestionsAndAskedOnesAndKeepsTheConversation() {
        // Signs in directly, without waiting for the IM connection.
        TestServer.login("13801600003")
        val main = openSportsTab()
        // the discover tab's marquee shows the common questions; tapping one opens the AI trainer
        val marquee = main.inSportsTab<MainDiscoverFragment>().requireView().findViewById<ViewFlipper>(R.id.reward_marquee_vf)
        val questions = listOf("出杆总是不直怎么办？", "怎么练习加塞？", "瞄准时应该看哪里？", "每周练几次球比较合适？")
        // The marquee's order is not fixed, so both lists are sorted. Each item carries a 🔥
        // prefix.
        TestServer.waitFor { (0 until marquee.childCount).map { (marquee.getChildAt(it) as TextView).text.toString() }.sorted() == questions.map { "🔥$it" }.sorted() }
        tap(marquee.getChildAt(0))
        // The tap starts the AI trainer. Its intent is kept so the screen can be opened a second
        // time below.
        val start = shadowOf(main).nextStartedActivity
        assertEquals(SportsAITrainerActivity::class.java.name, start?.component?.className)
        val ai = open(SportsAITrainerActivity::class.java, start)
        val list = ai.findViewById<RecyclerView>(R.id.rv_list)
        TestServer.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_question1)?.text == "出杆总是不直怎么办？" }

        // a common question is answered with its stored answer
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_question1))
        assertEquals("出杆总是不直怎么办？", texts(ai)[0])
        // Only the first 11 characters of the stored answer are compared.
        assertEquals("出杆不直多半是手肘外摆", texts(ai)[1].take(11))

        // an empty question is not sent
        ask(ai, "  ")
        // After the blank question the list still holds the earlier pair, 2 texts, so nothing was
        // sent.
        assertEquals(2, texts(ai).size)

        // an asked question opens a conversation and its answer streams in
        ask(ai, "加塞怎么练习")
        // The streamed answer is complete only when mAnswering is false and the question and
        // answer make 4 texts.
        TestServer.waitFor { !ai.mViewModel.mAnswering && texts(ai).size == 4 }
        val answer = "加塞先从低杆中塞练起：击球点在主球中线偏下，杆头平出、跟进要足。熟练后再练左右塞，注意加塞会让主球出现偏移，瞄准时要提前修正。"
        assertEquals(listOf("加塞怎么练习", answer), texts(ai).drop(2))
        val conversations = runBlocking { SportsApiService.apiService.queryAIConversationList().data }
        // The new conversation is named after the question that opened it.
        assertEquals(listOf("加塞怎么练习"), conversations.map { it.dialogueName })

        // opened again, the conversation's history comes back on pull-down
        val again = open(SportsAITrainerActivity::class.java, start)
        // The reopened screen first finds the existing conversation; the history query needs its
        // id.
        TestServer.waitFor { again.mViewModel.mConversationId == conversations[0].id }
        again.mViewModel.queryAiQuestionConversationHistoryList()
        // The history brings back the answer text only.
        TestServer.waitFor { texts(again) == listOf(answer) }
    }
}
