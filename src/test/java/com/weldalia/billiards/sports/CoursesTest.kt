/*
 * Robolectric tests drive the sports screens against the shared TestServer: the course list
 * filtered by level, keyword search that leads to a course detail whose video plays, and the
 * fallback list for an account without a level. Each step taps a view, takes the activity that the
 * tap started from shadowOf(...).nextStartedActivity and opens it. The test then polls with
 * TestServer.waitFor until the RecyclerView titles match. closeOpened runs after every test.
 */
package com.weldalia.billiards.sports

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.ui.SimpleControlVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoursesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Only reads TestServer.server, once for the whole class, before any test runs.
            TestServer.server
        }
    }

    @After
    fun close() = closeOpened()

    @Test
    fun theCourseListFromTheSportsTabFiltersByLevel() {
        TestServer.login("13901600001") // seeded at level L2
        val main = openSportsTab()
        val timer = main.inSportsTab<SportsCleanTableFragment>()
        val mine = timer.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // These two titles are the L2 account's own practice list.
        TestServer.waitFor { courseTitles(mine) == listOf("低杆拉杆练习", "加塞走位入门") }

        tap(timer.requireView().findViewById(R.id.iv_all_course))
        // The tap starts the list activity, and its intent is taken from the main activity's
        // shadow.
        val list = open(SportsCourseListActivity::class.java, shadowOf(main).nextStartedActivity)
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // the first tab is the hot courses, then one tab a level
        TestServer.waitFor { courseTitles(rv) == listOf("直线球出杆基础", "低杆拉杆练习", "连续进球与清台思路") }
        val tabs = list.findViewById<TabLayout>(R.id.title_tab_bar)
        // Six tabs: the hot courses, then L1 to L5.
        assertEquals(listOf("热门课程", "L1", "L2", "L3", "L4", "L5"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the hot courses tab shows as the chosen one, in bold
        assertTrue((tabs.getTabAt(0)!!.text as? Spanned)?.getSpans(0, 4, StyleSpan::class.java)?.any { it.style == Typeface.BOLD } == true)
        tabs.getTabAt(1)!!.select()
        TestServer.waitFor { courseTitles(rv) == listOf("直线球出杆基础", "定杆与跟杆") }
        // Index 4 is L4, which has no course, so the list must be empty and the empty hint shown.
        tabs.getTabAt(4)!!.select()
        TestServer.waitFor { courseTitles(rv).isEmpty() && list.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
    }

    @Test
    fun searchFindsCoursesByKeywordAndTheDetailPlaysTheCourseVideo() {
        // Unlike the other two tests, this one logs no one in.
        val main = openSportsTab()
        tap(main.inSportsTab<MainDiscoverFragment>().requireView().findViewById(R.id.tv_search))
        val search = open(SportsCourseSearchActivity::class.java, shadowOf(main).nextStartedActivity)
        val input = search.findViewById<EditText>(R.id.et_search)
        input.setText("杆")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = search.findViewById<RecyclerView>(R.id.rv_list)
        // Only these three titles contain the keyword; the other two courses lack it.
        TestServer.waitFor { courseTitles(rv) == listOf("直线球出杆基础", "定杆与跟杆", "低杆拉杆练习") }

        // Position 2 is "低杆拉杆练习", so the detail must show its text.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val detail = open(SportsCourseDetailInfoActivity::class.java, shadowOf(search).nextStartedActivity)
        TestServer.waitFor { detail.mViewModel.mSportsCourseDetailInfoLiveData.value != null }
        assertEquals("低杆要点：杆头放低、出杆送透，主球才会回拉。", detail.findViewById<TextView>(R.id.tv_play_way_desc).text.toString())
        tap(detail.findViewById(R.id.iv_play))
        val player = detail.findViewById<SimpleControlVideoView>(R.id.video_panel)
        // Playback is judged by the cover turning INVISIBLE.
        TestServer.waitFor { player.findViewById<View>(R.id.iv_cover).visibility == View.INVISIBLE }
        assertEquals(View.INVISIBLE, detail.findViewById<View>(R.id.iv_play).visibility)

        // a keyword no title holds leaves the list empty with its hint
        input.setText("斯诺克")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.waitFor { courseTitles(rv).isEmpty() && search.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
    }

    @Test
    fun anAccountWithoutALevelPractisesTheDefaultLevelsCourses() {
        TestServer.login("13801600001")
        val timer = openSportsTab().inSportsTab<SportsCleanTableFragment>()
        val mine = timer.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The expected list is the same as the L1 tab's, so an account without a level falls back
        // to L1.
        TestServer.waitFor { courseTitles(mine) == listOf("直线球出杆基础", "定杆与跟杆") }
    }
}
