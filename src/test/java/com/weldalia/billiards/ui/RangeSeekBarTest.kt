/*
 * Checks RangeSeekBar's clamping and thumb dragging under a plain Application. The bar is built
 * with a listener that records each callback as a line of text, then given the range 18..50 with a
 * minimum gap of 1. setProgress calls show that values are clamped and pushed apart without a user
 * flag. A touch sequence on a laid-out bar shows that a dragged left thumb stops one short of the
 * right one.
 */
package com.weldalia.billiards.ui

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import com.weldalia.billiards.ui.rangeseekbar.OnRangeChangedListener
import com.weldalia.billiards.ui.rangeseekbar.RangeSeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The age filter's range bar keeps its values inside 18..50 and at least one year apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RangeSeekBarTest {

    /**
     * Lines look like "18~50 user=false", "start left=true" and "stop left=true", with values
     * truncated to Int.
     */
    private val events = mutableListOf<String>()
    private val bar = RangeSeekBar(RuntimeEnvironment.getApplication()).apply {
        setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                events += "${leftValue.toInt()}~${rightValue.toInt()} user=$isFromUser"
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                events += "start left=$isLeft"
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                events += "stop left=$isLeft"
            }
        })
        // setRange itself reports "18~50 user=false", which the first test reads as its starting
        // event.
        setRange(18f, 50f, 1f)
    }

    /**
     * Builds an event whose down time and event time are the same instant, at y = 10.
     */
    private fun touch(action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        bar.onTouchEvent(MotionEvent.obtain(now, now, action, x, 10f, 0))
    }

    @Test
    fun setRangeAndSetProgressClampIntoTheRangeAndKeepTheMinimumGap() {
        assertEquals("18~50 user=false", events.last())
        // 10..60 is clamped into 18..50.
        bar.setProgress(10f, 60f)
        assertEquals("18~50 user=false", events.last())
        // Equal values are pushed one apart, giving 30~31.
        bar.setProgress(30f, 30f)
        assertEquals("30~31 user=false", events.last())
        // At the top end the right value cannot pass 50, so the left value gives way, giving
        // 49~50.
        bar.setProgress(50f, 50f)
        assertEquals("49~50 user=false", events.last())
    }

    @Test
    fun draggingTheLeftThumbPastTheRightOneStopsOneYearShortOfIt() {
        // A 400 px wide layout gives the bar a line to map touches onto; without a layout, x would
        // not map to a value.
        bar.layout(0, 0, 400, 40)
        bar.setProgress(20f, 30f)
        events.clear()
        // The left thumb sits near x = 12 + 2/32 of the line; the touch picks the nearer thumb.
        touch(MotionEvent.ACTION_DOWN, 40f)
        // The move goes far right of the right thumb at 30, yet the left thumb stops at 29. One
        // change event is recorded, between start and stop.
        touch(MotionEvent.ACTION_MOVE, 390f)
        touch(MotionEvent.ACTION_UP, 390f)
        assertEquals(listOf("start left=true", "29~30 user=true", "stop left=true"), events)
    }
}
