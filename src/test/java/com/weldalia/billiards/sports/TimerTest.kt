/*
 * Drives the clean-table practice timer on the sports tab through a full MainActivity under
 * Robolectric, against the test server. Each test logs in or logs off, opens the sports tab with
 * the shared helpers, and pulls the SportsCleanTableFragment's views. Simulated time on the paused
 * main looper then steps the session clock and the hold-to-finish ring. closeOpened after each
 * test destroys the screens it opened.
 */
package com.weldalia.billiards.sports

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.mine.auth.VerCodeLoginActivity
import com.weldalia.billiards.ui.RingProgressView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reads TestServer.server once before any test in the class, so the server is in place
            // before the first login or request.
            TestServer.server
        }
    }

    /**
     * Runs every main-looper task that falls due within the given simulated milliseconds. The
     * timer text and the ring only advance when this or tap is called.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The ring's share as it draws it (0..100). */
    private fun ring(v: RingProgressView) = RingProgressView::class.java.getDeclaredField("mProgress").apply { isAccessible = true }.getInt(v)

    /**
     * Runs after every test, so screens from one test do not linger into the next.
     */
    @After
    fun close() = closeOpened()

    @Test
    fun aPracticeSessionStartsCountsAndEndsAfterHoldingFinishForThreeSeconds() {
        TestServer.login("13801600002")
        val view = openSportsTab().inSportsTab<SportsCleanTableFragment>().requireView()
        val start = view.findViewById<View>(R.id.tv_start)
        val end = view.findViewById<View>(R.id.tv_end)
        val time = view.findViewById<TextView>(R.id.tv_time)
        val progress = view.findViewById<RingProgressView>(R.id.progress)
        tap(start)
        // After the start tap, the start button is gone, and both the end button and the stop tip
        // are shown.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(start.visibility, end.visibility, view.findViewById<View>(R.id.tv_stop_tip).visibility))
        // Waits until the clock has counted two seconds, which proves the session is running
        // before the long press is tried.
        TestServer.waitFor { time.text.toString() == "00:02" }

        // letting go before three seconds keeps the session running
        end.performLongClick()
        // 1650 ms of a three-second hold is 55 of 100, so the range 40..60 allows for looper
        // timing slack.
        idle(1650)
        assertEquals(View.VISIBLE, progress.visibility)
        assertTrue(ring(progress) in 40..60)
        // Lifting the finger with a bare ACTION_UP hides the ring again and leaves the end button,
        // and with it the session, in place.
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(progress.visibility, end.visibility))

        // holding it through the ring ends the session
        end.performLongClick()
        // 3150 ms passes the three seconds the ring takes, so its share reaches the full 100.
        idle(3150)
        assertEquals(100, ring(progress))
        // The extra 300 ms lets the end of the session run; the start button returns and the clock
        // reads 00:00 again.
        idle(300)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(start.visibility, end.visibility, progress.visibility))
        assertEquals("00:00", time.text.toString())
    }

    @Test
    fun startingASessionAsksForALoginFirst() {
        // Clears the signed-in account, so tapping start must lead to the code-login screen
        // instead of a session.
        AppDataManager.instance.logoff()
        val main = openSportsTab()
        tap(main.inSportsTab<SportsCleanTableFragment>().requireView().findViewById(R.id.tv_start))
        // Takes an intent the shadow application recorded as started; the test only checks which
        // activity it names.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VerCodeLoginActivity::class.java.name, next.component!!.className)
    }
}
