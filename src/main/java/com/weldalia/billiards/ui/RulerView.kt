/*
 * Keeps one scroll state, mOffset in px, and derives the value as the nearest tick: the offset
 * divided by mLineSpace, rounded. Dragging moves the offset directly. On release a Scroller either
 * flings and ends on a tick or slides over 200 ms to the nearest tick, and mSettle replays that
 * motion frame by frame through moveTo. scrollToSelectedValue stops any such animation and sets
 * offset and value at once.
 */
package com.weldalia.billiards.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal ruler from 0 to 250 in steps of 1 (long tick and number every 10), dragged under a
 * fixed centre mark. The value under the mark is reported whenever it changes.
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnValueChangeListener {
        fun onValueChange(value: Int)
    }

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    /**
     * Pixels between adjacent values; the whole ruler spans 250 of them.
     */
    private val mLineSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
    private val mScroller = Scroller(context)
    private var mTracker: VelocityTracker? = null
    private var mLastX = 0f
    // Distance of the centre mark from MIN_VALUE, in px.
    private var mOffset = 0f
    /**
     * Last value reported to the listener; moveTo reports only when this changes.
     */
    private var mValue = MIN_VALUE
    private var mListener: OnValueChangeListener? = null

    /**
     * Each frame advances the Scroller, moves to its x and reposts itself until the Scroller
     * finishes.
     */
    private val mSettle = object : Runnable {
        override fun run() {
            if (mScroller.computeScrollOffset()) {
                moveTo(mScroller.currX.toFloat())
                postOnAnimation(this)
            }
        }
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        mListener = listener
    }

    /** Values outside the ruler select its nearest end; the listener always hears the result. */
    fun scrollToSelectedValue(value: Int) {
        // Stops any fling or snap still running, which would otherwise overwrite the new offset.
        mScroller.forceFinished(true)
        removeCallbacks(mSettle)
        mValue = value.coerceIn(MIN_VALUE, MAX_VALUE)
        mOffset = (mValue - MIN_VALUE) * mLineSpace
        invalidate()
        mListener?.onValueChange(mValue)
    }

    private fun moveTo(offset: Float) {
        mOffset = offset.coerceIn(0f, (MAX_VALUE - MIN_VALUE) * mLineSpace)
        invalidate()
        // With mLineSpace 16 px, for example, an offset of 100 px is 6.25 ticks and selects 6.
        val value = MIN_VALUE + (mOffset / mLineSpace).roundToInt()
        if (value != mValue) {
            mValue = value
            mListener?.onValueChange(value)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is ten value steps plus padding; width comes from the parent's spec.
        val height = (mLineSpace * 10).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val longLine = height / 2f
        mPaint.color = Color.parseColor("#C8C8C8")
        mPaint.strokeWidth = mLineSpace / 6
        for (value in MIN_VALUE..MAX_VALUE) {
            // A value sits on the centre mark when mOffset equals its distance from MIN_VALUE, so
            // offset 0 puts 0 there.
            val x = centerX + (value - MIN_VALUE) * mLineSpace - mOffset
            // Ticks more than ten steps outside the view are skipped.
            if (x < -mLineSpace * 10 || x > width + mLineSpace * 10) continue
            val isLong = value % 10 == 0
            canvas.drawLine(x, 0f, x, if (isLong) longLine else longLine / 2, mPaint)
            if (isLong) {
                canvas.drawText(value.toString(), x, longLine + mPaint.textSize * 1.5f, mPaint)
            }
        }
        mPaint.color = Color.parseColor("#89F00C")
        mPaint.strokeWidth = mLineSpace / 3
        canvas.drawLine(centerX, 0f, centerX, longLine * 1.2f, mPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = mTracker ?: VelocityTracker.obtain().also { mTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops the parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                mScroller.forceFinished(true)
                removeCallbacks(mSettle)
                mLastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises the offset, sliding higher values under the mark.
                moveTo(mOffset + mLastX - event.x)
                mLastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                // Negated because the offset grows opposite to the finger's direction.
                val velocity = -tracker.xVelocity.roundToInt()
                val start = mOffset.roundToInt()
                val maxOffset = ((MAX_VALUE - MIN_VALUE) * mLineSpace).toInt()
                if (abs(velocity) > ViewConfiguration.get(context).scaledMinimumFlingVelocity) {
                    mScroller.fling(start, 0, velocity, 0, 0, maxOffset, 0, 0)
                    // The fling's end point is moved to the nearest tick.
                    mScroller.finalX = snap(mScroller.finalX.toFloat())
                } else {
                    // Slow releases slide over 200 ms to the nearest tick.
                    mScroller.startScroll(start, 0, snap(mOffset) - start, 0, 200)
                }
                tracker.recycle()
                mTracker = null
                postOnAnimation(mSettle)
            }
        }
        return true
    }

    /** The offset of the tick nearest to [offset]. */
    private fun snap(offset: Float): Int = ((offset / mLineSpace).roundToInt() * mLineSpace).roundToInt()

    companion object {
        private const val MIN_VALUE = 0
        private const val MAX_VALUE = 250
    }
}
