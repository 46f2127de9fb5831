/*
 * Checks WheelPicker selection and SelectDateView's defaults inside a real, set-up Activity under
 * a plain Application. The first test lays out a wheel, drags it just over two items, holds still
 * and lifts, then lets the settle finish. It checks that one selection is reported and both
 * positions agree. The second test shows out-of-range positions clamping and a list shrunk in
 * place keeping a valid item. The third checks the birthday picker's start date and a set date.
 */
package com.weldalia.billiards.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.weldalia.billiards.ui.wheelpicker.WheelPicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar

/** The wheels of the birthday and option pickers: which item counts as selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WheelPickerTest {

    /**
     * A set-up Activity is the context and host, so a wheel placed in its content view gets
     * measured and laid out.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Two simulated seconds let any scroll or settle on the main looper finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun draggingTwoItemsUpSelectsTheItemTwoFurtherAndReportsIt() {
        val wheel = WheelPicker(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(wheel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        val picked = mutableListOf<Pair<Any?, Int>>()
        wheel.setOnItemSelectedListener { _, data, position -> picked += data to position }
        wheel.setData(listOf(1, 2, 3, 4, 5, 6, 7))
        wheel.setSelectedItemPosition(1)
        idle()
        // The item height is taken as a fifth of the wheel's laid-out height.
        val itemHeight = wheel.height / 5f

        var t = SystemClock.uptimeMillis()
        // Each event advances t by 10 ms, so the moves reach the wheel in rising time order.
        fun touch(action: Int, y: Float) = wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0).also { t += 10 })
        touch(MotionEvent.ACTION_DOWN, 300f)
        // A bit past two items, then held still: the wheel lands on the nearest one.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 300f - 0.23f * i * itemHeight)
        // Twenty moves at the same y bring the drag speed to nothing, so lifting starts no fling.
        repeat(20) { touch(MotionEvent.ACTION_MOVE, 300f - 2.3f * itemHeight) }
        // The drag starts from position 1 (value 2); 2.3 items rounds to 2, landing on position 3
        // (value 4).
        touch(MotionEvent.ACTION_UP, 300f - 2.3f * itemHeight)
        idle()

        // Exactly one report is expected, for the landed item rather than each item passed.
        assertEquals(listOf<Pair<Any?, Int>>(4 to 3), picked)
        assertEquals(3, wheel.selectedItemPosition)
        assertEquals(3, wheel.currentItemPosition)
    }

    @Test
    fun positionsOutsideTheListSelectTheNearestEndAndShrinkingTheListKeepsAValidItem() {
        val wheel = WheelPicker(activity)
        val months = (1..12).map { "$it" }.toMutableList()
        wheel.setData(months)
        // -1 is clamped to the first item, position 0.
        wheel.setSelectedItemPosition(-1)
        assertEquals(0, wheel.currentItemPosition)
        wheel.setSelectedItemPosition(11)
        // The date views refill their list in place and only invalidate.
        months.subList(5, 12).clear()
        wheel.invalidate()
        assertEquals(4, wheel.currentItemPosition)
        assertEquals("5", months[wheel.currentItemPosition])
    }

    @Test
    fun birthdayPickerStartsOnFirstOfJanuary2000AndFollowsASetDate() {
        val picker = SelectDateView(activity)
        // The date is formatted without zero padding.
        assertEquals("2000-1-1", picker.birthDay)
        picker.setSelectDate(1990, 5, 20)
        assertEquals("1990-5-20", picker.birthDay)
        // Calendar months count from 0, so 4 is May. Both sides are cut to whole seconds so
        // leftover milliseconds do not matter; the date is taken as midnight in the default time
        // zone.
        assertEquals(Calendar.getInstance().apply { set(1990, 4, 20, 0, 0, 0) }.timeInMillis / 1000, picker.dayFirstMills / 1000)
    }
}
