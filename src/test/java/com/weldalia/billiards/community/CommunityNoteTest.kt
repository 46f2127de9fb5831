/*
 * Tests a note's detail screen opened by id: comments, replies and likes, the send button, the
 * full-screen jump to the vertical video feed, deleting one's own note from the share sheet,
 * reporting another's note with reason, text and image, and a like counting once per account. Each
 * test logs in with a different phone number, so likes and follows made in one test are not
 * counted for another account. Screen state is checked against what NoteModel reads back from the
 * server. The tap, toast and row helpers come from CommunityFeedTest's companion.
 */
package com.weldalia.billiards.community

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.common.ShareDialogFragment
import com.weldalia.billiards.community.CommunityFeedTest.Companion.clickItem
import com.weldalia.billiards.community.CommunityFeedTest.Companion.lastToast
import com.weldalia.billiards.community.CommunityFeedTest.Companion.serverNote
import com.weldalia.billiards.community.CommunityFeedTest.Companion.tap
import com.weldalia.billiards.data.community.bean.LocalResourceInfo
import com.weldalia.billiards.data.community.bean.NoteComment
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.common.network.entity.HttpApiException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A note's comments, the video feed, deleting and reporting a note, and the like rule. */
@RunWith(RobolectricTestRunner::class)
class CommunityNoteTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /** The detail screen as a message card opens it: by the note's id. */
        fun openDetail(id: Long): NoteDetailInfoActivity {
            // Only the noteId extra is set; the detail screen loads everything else from the
            // server.
            val intent = Intent(RuntimeEnvironment.getApplication(), NoteDetailInfoActivity::class.java).putExtra("noteId", id)
            val detail = Robolectric.buildActivity(NoteDetailInfoActivity::class.java, intent).setup().get()
            // The title check waits until the answer has been bound to the views, not only stored
            // in the view model.
            TestServer.waitFor { detail.mViewModel.mCurrNoteInfo != null && detail.mDataBinding.tvTitle.text.isNotEmpty() }
            return detail
        }

        @Suppress("UNCHECKED_CAST")
        fun comments(detail: NoteDetailInfoActivity) = (detail.mDataBinding.evaluateRvList.adapter as BaseQuickAdapter<NoteComment, *>).items
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    @Test
    fun commentsAndRepliesArePagedWrittenAndLikedAnEmptyOneIsRefused() {
        TestServer.login("13801500002")
        val detail = openDetail(1511)
        // Comments come from a separate request after the note, so this waits for comment 1531 to
        // appear.
        TestServer.waitFor { comments(detail).any { it.id == 1531L } }
        val first = comments(detail).first { it.id == 1531L }
        // The comment arrives with 5 of its 6 replies inline, leaving one for the follow-up
        // request.
        assertEquals(5, first.replies!!.size)
        assertEquals(6, first.totalReplies)
        // "show more replies" loads the rest under their comment
        detail.mViewModel.queryNoteCommentReplyList(first)
        TestServer.waitFor { first.replies!!.size >= 6 }
        // Every loaded reply must belong to comment 1531, so the follow-up request did not mix in
        // other comments' replies.
        assertTrue(first.replies!!.all { it.parentId == 1531L })

        // a comment from the input's send action goes on top
        detail.mDataBinding.etText.setText("母球控制得真好")
        // The input's IME send action posts the comment without the send view being tapped.
        detail.mDataBinding.etText.onEditorAction(EditorInfo.IME_ACTION_SEND)
        TestServer.waitFor { comments(detail)[0].content == "母球控制得真好" }
        // a reply from the reply sheet lands under its comment, not among the comments
        detail.mViewModel.publishNoteComment("同意", first, false)
        TestServer.waitFor { first.replies!!.any { it.content == "同意" } }
        // The first 50 top-level comments are read back to show the reply did not become a
        // comment.
        val page = runBlocking { NoteModel().queryNoteCommentList(1511, 0, 1, 50) }.records!!
        assertTrue(page.none { it.content == "同意" })
        assertTrue(runBlocking { NoteModel().queryNoteCommentReplyList(1511, 1531, 1, 50) }.records!!.any { it.content == "同意" })

        // like a comment
        val likes = first.likeCount
        // The comment is not yet liked by this account, so the call likes it; the count read back
        // is one higher.
        detail.mViewModel.favorOrCancelNoteCommentFavor(first)
        TestServer.waitFor { first.likeStatus }
        assertEquals(likes + 1, runBlocking { NoteModel().queryNoteCommentList(1511, 0, 1, 50) }.records!!.first { it.id == 1531L }.likeCount)

        // the code refuses an empty comment before any request
        detail.mViewModel.publishNoteComment("", null, false)
        // The toast is read at once with no wait, since the refusal happens before any request.
        assertEquals("请输入评论内容", lastToast())
    }

    @Test
    fun aCommentIsPostedByTappingSend() {
        TestServer.login("13801500006")
        val detail = openDetail(1512)
        // the comment list has come, so its answer can't land over the new comment
        TestServer.waitFor { detail.mViewModel.mNoteCommentsListLiveData.value != null }
        detail.mDataBinding.etText.setText("这杆走位漂亮")
        // Setting text shows the send view, which the tap below needs.
        assertEquals(View.VISIBLE, detail.mDataBinding.tvSend.visibility)
        tap(detail.mDataBinding.tvSend)
        TestServer.waitFor { comments(detail).firstOrNull()?.content == "这杆走位漂亮" }
        // The server's first 50 comments include the new one, so the comment was stored and not
        // only shown.
        assertTrue(runBlocking { NoteModel().queryNoteCommentList(1512, 0, 1, 50) }.records!!.any { it.content == "这杆走位漂亮" })
    }

    @Test
    fun aVideoNoteOpensTheVideoFeedWithTheNextVideosLikesAndTheCommentSheet() {
        TestServer.login("13801500003")
        val detail = openDetail(1514)
        // The full-screen button starts the feed for a result, so its intent is read from
        // nextStartedActivityForResult.
        detail.mDataBinding.gsyVideoView.fullscreenButton.performClick()
        val next = shadowOf(detail).nextStartedActivityForResult.intent
        val feed = Robolectric.buildActivity(VScrollingVideoPlayActivity::class.java, next).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = feed.mDataBinding.rvList.adapter as BaseQuickAdapter<NoteInfo, *>
        // Three videos are expected: the opened one and two more.
        TestServer.waitFor { adapter.items.size == 3 }
        // the opened video first, then the older videos by the feed's cursor
        assertEquals(listOf(1514L, 1513L, 1515L), adapter.items.map { it.id })

        val row = feed.mDataBinding.rvList.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.tv_favor).performClick()
        // The row's count reads 1 and the server agrees, so this note had no likes before this
        // account's.
        TestServer.waitFor { row.findViewById<TextView>(R.id.tv_favor).text == "1" }
        assertEquals(1, serverNote(1514).likeCount)

        row.findViewById<View>(R.id.tv_comment).performClick()
        TestServer.waitFor {
            // The sheet is looked up by tag inside the poll because the fragment is added later;
            // its title shows the comment count, 0 for this note.
            val sheet = feed.supportFragmentManager.findFragmentByTag("NoteCommentReplyDialogFragment") as NoteCommentReplyDialogFragment?
            sheet?.view?.findViewById<TextView>(R.id.tv_title)?.text == "0条评论"
        }
    }

    @Test
    fun theAuthorDeletesANoteAndAnotherNoteIsReportedWithAReasonTextAndImage() {
        val me = TestServer.login("13801500004")
        // The note is published through the model, not the screen, with every optional argument
        // left empty.
        runBlocking { NoteModel().publishNote(0, "要删除的笔记", "一会儿就删", null, null, null, 0, null) }
        // The account's own note list is read to learn the new note's id.
        val mine = runBlocking { NoteModel().queryNoteListByUser(1, 10, me) }.records!!.first { it.title == "要删除的笔记" }

        // delete from the share sheet: only the author sees it
        val detail = openDetail(mine.id)
        tap(detail.mDataBinding.ivShare)
        val sheet = detail.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareDialogFragment
        // The delete entry shows because the logged-in account wrote this note.
        assertTrue(sheet.requireView().findViewById<View>(R.id.tv_delete).isShown)
        tap(sheet.requireView().findViewById(R.id.tv_delete))
        TestServer.waitFor { detail.isFinishing }
        // Reading the deleted note must fail with HttpApiException code 505; a read that succeeded
        // would give null here and the cast would throw.
        val gone = runCatching { serverNote(mine.id) }.exceptionOrNull() as HttpApiException
        assertEquals(505, gone.code)

        // report: reason from the report_type dict, text and an image
        val other = openDetail(1512)
        tap(other.mDataBinding.ivShare)
        val otherSheet = (other.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareDialogFragment).requireView()
        // The delete entry is hidden on another account's note.
        assertFalse(otherSheet.findViewById<View>(R.id.tv_delete).isShown)
        tap(otherSheet.findViewById(R.id.tv_report))
        val next = shadowOf(other).nextStartedActivity
        val report = Robolectric.buildActivity(ReportActivity::class.java, next).setup().get()
        // Submitting before a reason is chosen is refused with a toast.
        tap(report.mDataBinding.tvSubmit)
        assertEquals("请选择您要举报的类型", lastToast())
        // Waits for the four reasons to arrive before one is clicked.
        TestServer.waitFor { report.mDataBinding.typeRvList.adapter!!.itemCount == 4 }
        clickItem(report.mDataBinding.typeRvList, 1)
        report.mDataBinding.etDesc.setText("广告")
        // The image is attached through the view model with a file made by
        // CommunityPublishTest.image, not through a picker.
        report.mViewModel.addOrDeleteReportResource(LocalResourceInfo(0, 0, 1, CommunityPublishTest.image("report.png")), true)
        tap(report.mDataBinding.tvSubmit)
        TestServer.waitFor { report.isFinishing }
        assertEquals("举报成功！", lastToast())
    }

    @Test
    fun aLikeCountsOncePerAccount() {
        TestServer.login("13801500005")
        val before = serverNote(1513).likeCount
        // Two likes in a row raise the count by one only, since the second repeats the same
        // account's like.
        runBlocking { NoteModel().favor(1513); NoteModel().favor(1513) }
        assertEquals(before + 1, serverNote(1513).likeCount)
        runBlocking { NoteModel().cancelFavor(1513) }
        assertEquals(before, serverNote(1513).likeCount)
        // After the cancel, this account's copy of the note is no longer marked as liked.
        assertFalse(serverNote(1513).isFavored)
    }
}
