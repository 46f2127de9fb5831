/*
 * Tests the discover feed on MainActivity's second tab: its category chips, notes filtered by
 * category, paging that appends a page, and opening a note to like, unlike and follow its author.
 * The companion also serves CommunityNoteTest with helpers for opening the feed, firing a row's
 * item listener, debounced taps, reading a note back from the server and reading the latest toast.
 * Server answers arrive on other threads, so each step polls with TestServer.waitFor instead of
 * idling once.
 */
package com.weldalia.billiards.community

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.community.bean.NoteTypeInfo
import com.weldalia.billiards.sports.MainDiscoverFragment
import com.weldalia.billiards.sports.MainSportsFragment
import com.weldalia.billiards.sports.SportsWonderfullyFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Tab 1's discover feed: categories, notes by category and paging, a note opened from the feed. */
@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /** MainActivity on tab 1 with the feed page of the discover pager loaded. */
        fun openFeed(): Pair<MainActivity, SportsWonderfullyFragment> {
            // Built with no intent, so MainActivity starts on its default tab and the discover tab
            // must be clicked.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<View>(R.id.tv_menu_discover).performClick()
            // The tab's fragment is shown through a fragment transaction, so the manager is polled
            // until it is visible.
            TestServer.waitFor { main.supportFragmentManager.fragments.any { it is MainSportsFragment && it.isVisible } }
            val sports = main.supportFragmentManager.fragments.first { it is MainSportsFragment }
            val discover = sports.childFragmentManager.findFragmentById(R.id.fcv_discover) as MainDiscoverFragment
            var feed: SportsWonderfullyFragment? = null
            // The feed is looked up again on every poll because the pager may add it after the
            // discover fragment exists. Polling ends only once its list holds notes.
            TestServer.waitFor {
                feed = discover.childFragmentManager.fragments.firstOrNull { it is SportsWonderfullyFragment } as SportsWonderfullyFragment?
                feed?.let { notes(it).isNotEmpty() } == true
            }
            return main to feed!!
        }

        /** What a tap on the list's row at that position does. */
        @Suppress("UNCHECKED_CAST")
        fun clickItem(rv: RecyclerView, position: Int) {
            val adapter = rv.adapter as BaseQuickAdapter<Any, *>
            // The adapter's item listener is called directly, so the row need not be laid out or
            // shown; a listener never set fails on the non-null assertion.
            adapter.getOnItemClickListener()!!.onClick(adapter, rv, position)
        }

        /** A debounced click, then the debounce's delay. */
        fun tap(view: View) {
            view.performClick()
            // 1100 ms passes the debounce delay, so the next debounced tap on any view is
            // accepted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        }

        /** The note as the server now gives it to the logged-in account. */
        fun serverNote(id: Long) = runBlocking { NoteModel().queryNoteDetailInfo(id) }.content!!

        fun lastToast(): String? {
            val toast = ShadowToast.getLatestToast() ?: return null
            // Prefers the text given to the toast. For a toast with a custom view it falls back to
            // the view's android message text, and it gives null when no toast was shown.
            return (ShadowToast.getTextOfLatestToast() ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text)?.toString()
        }

        @Suppress("UNCHECKED_CAST")
        fun notes(feed: SportsWonderfullyFragment) = (feed.mDataBinding.rvList.adapter as BaseQuickAdapter<NoteInfo, *>).items
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    @Test
    fun feedListsCategoriesAndTheirNotesPageByPage() {
        val (_, feed) = openFeed()
        @Suppress("UNCHECKED_CAST")
        val types = feed.mDataBinding.typeRvList.adapter as BaseQuickAdapter<NoteTypeInfo, *>
        // The first chip lists every category; the other three follow in the server's order.
        assertEquals(listOf("全部", "技术交流", "球房打卡", "赛事"), types.items.map { it.classificationName })
        assertTrue(notes(feed).map { it.title }.containsAll(listOf("一杆清台的走位心得", "周末球房打卡", "中式八球开球教学")))

        // a category chip shows that category's notes only
        clickItem(feed.mDataBinding.typeRvList, 2)
        TestServer.waitFor { notes(feed).all { it.title == "周末球房打卡" } }

        // paging: the second page is appended to the first
        feed.mViewModel.mPageSize = 2
        feed.mViewModel.changeType("-6666666")
        TestServer.waitFor { notes(feed).size == 2 }
        feed.mViewModel.queryNoteList(true)
        TestServer.waitFor { notes(feed).size == 4 }
        assertEquals(4, notes(feed).map { it.id }.distinct().size)
    }

    @Test
    fun aFeedItemOpensTheNoteDetailWhereTheNoteIsLikedAndItsAuthorFollowed() {
        TestServer.login("13801500001")
        val (main, feed) = openFeed()
        // indexOfFirst gives -1 for a missing title, which the click would then be handed as the
        // position.
        clickItem(feed.mDataBinding.rvList, notes(feed).indexOfFirst { it.title == "一杆清台的走位心得" })
        val next = shadowOf(main).nextStartedActivity
        assertEquals(NoteDetailInfoActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(NoteDetailInfoActivity::class.java, next).setup().get()
        // Waits until the detail's own answer has arrived, with a view count above 12.
        TestServer.waitFor { detail.mViewModel.mCurrNoteInfo?.viewCount ?: 0 > 12 }
        assertEquals("小林", detail.mDataBinding.tvNickname.text.toString())
        assertTrue(detail.mDataBinding.tvText.text.startsWith("#技术交流"))
        assertEquals(2, detail.mViewModel.mCurrNoteInfo!!.resources!!.size)

        // like, then unlike: the count on the screen and on the server follows
        val likes = detail.mViewModel.mCurrNoteInfo!!.likeCount
        // tap waits out the debounce between the like and unlike taps; without it the second tap
        // would be dropped.
        tap(detail.mDataBinding.tvFavorNumber)
        TestServer.waitFor { detail.mDataBinding.tvFavorNumber.text == "${likes + 1}" }
        assertEquals(likes + 1, serverNote(1511).likeCount)
        tap(detail.mDataBinding.tvFavorNumber)
        TestServer.waitFor { detail.mDataBinding.tvFavorNumber.text == "$likes" }
        // After unliking, the server reports isLike as 0 for this account.
        assertEquals(0, serverNote(1511).isLike)

        // follow the author
        tap(detail.mDataBinding.tvAttention)
        TestServer.waitFor { detail.mDataBinding.tvAttention.text == "已关注" }
        // Following is confirmed both by the button text and by hasInterest in the server's copy.
        assertEquals(true, serverNote(1511).hasInterest)
    }
}
