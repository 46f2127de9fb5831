/*
 * Checks the path from a user's homepage to the wonderful-moments list. The test signs in and
 * opens user 10001's homepage, then waits for that user's detail. It taps the more button and
 * opens the list screen from the intent that tap recorded. The list must hold exactly the two note
 * titles the server has for that user.
 */
package com.weldalia.billiards.sports

import android.content.Intent
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.mine.home.UserHomepageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WonderfulMomentsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @After
    fun close() = closeOpened()

    @Test
    fun aHomepagesWonderfulMomentsListThatUsersNotes() {
        TestServer.login("13801600009")
        // The userId extra is passed as a Long.
        val page = open(UserHomepageActivity::class.java, Intent().putExtra("userId", 10001L))
        // Waits for the user detail to arrive before the more button is tapped.
        TestServer.waitFor { page.mViewModel.mUserDetailLiveData.value != null }
        tap(page.findViewById<View>(R.id.iv_wonderfully_more))
        // Robolectric only records activities that are started, so the recorded intent is opened
        // here for real.
        val moments = open(SportsPersonalWonderfullyListActivity::class.java, shadowOf(page).nextStartedActivity)
        @Suppress("UNCHECKED_CAST")
        val notes = moments.mDataBinding.rvList.adapter as BaseQuickAdapter<NoteInfo, *>
        TestServer.waitFor { notes.items.isNotEmpty() }
        // Titles are compared as a set, so the order the server returns them in does not matter.
        assertEquals(setOf("一杆清台的走位心得", "杆法练习"), notes.items.map { it.title }.toSet())
    }
}
