/*
 * Checks RulerView's reported values under a plain Application. A listener collects every value
 * the ruler reports. Direct scrolls must report values clamped to 0..250. A touch drag must add
 * one unit per tick of 8 dp that the finger moves left.
 */
package com.weldalia.billiards.ui

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The height and weight rulers report the value under their mark. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RulerViewTest {

    private val context = RuntimeEnvironment.getApplication()
    private val values = mutableListOf<Int>()
    /**
     * values receives every onValueChange, so each test can assert the full sequence of reports.
     */
    private val ruler = RulerView(context).apply {
        setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChange(value: Int) {
                values += value
            }
        })
    }

    @Test
    fun scrollingToAValueReportsItClampedToTheRuler() {
        ruler.scrollToSelectedValue(170)
        ruler.scrollToSelectedValue(300)
        ruler.scrollToSelectedValue(-5)
        // 300 is clamped to 250 and -5 to 0, which shows the ruler spans 0..250.
        assertEquals(listOf(170, 250, 0), values)
    }

    @Test
    fun draggingLeftByFiveTicksAddsFive() {
        ruler.scrollToSelectedValue(160)
        // One tick is 8 dp, converted to pixels with the screen density.
        val tick = 8 * context.resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        ruler.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, 10f, 0))
        // The finger moves five ticks left within 100 ms, which yields a single report of 165
        // after the 160 set above.
        ruler.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 200f - 5 * tick, 10f, 0))
        assertEquals(listOf(160, 165), values)
    }
}
