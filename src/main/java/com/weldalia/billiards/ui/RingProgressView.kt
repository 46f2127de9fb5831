/*
 * Draws an orange arc over the view. setProgress clamps and stores the value, and onDraw sweeps
 * 3.6 degrees per point from the top, applying the current stroke width on each draw.
 */
package com.weldalia.billiards.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 环形进度：progress 为 0..100，从顶部顺时针画弧
 */
class RingProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var strokeWidth: Int = 6
        set(value) {
            field = value
            invalidate()
        }

    private var mProgress = 0
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FF7A00")
    }
    private val mRect = RectF()

    fun setProgress(progress: Int) {
        // For example, 150 becomes 100 and -5 becomes 0.
        mProgress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2f
        // Inset by half the stroke so the stroke is not clipped at the edges.
        mRect.set(half, half, width - half, height - half)
        mPaint.strokeWidth = strokeWidth.toFloat()
        canvas.drawArc(mRect, -90f, mProgress * 3.6f, false, mPaint)
    }
}
