package com.weldalia.billiards.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text filled with a two-colour gradient, top to bottom or across the text.
 */
class GradientColorTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var mColors: IntArray? = null
    private var mIsVertical = false

    fun setGradientColor(startColor: Int, endColor: Int, isVertical: Boolean) {
        mColors = intArrayOf(startColor, endColor)
        mIsVertical = isVertical
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Built at draw time so the gradient follows the current text and size.
        paint.shader = mColors?.let {
            if (mIsVertical) {
                // Runs from the top of the text area to its bottom, both inside padding. CLAMP
                // fills beyond each end with the end colour.
                LinearGradient(0f, totalPaddingTop.toFloat(), 0f, (height - totalPaddingBottom).toFloat(), it, null, Shader.TileMode.CLAMP)
            } else {
                // Starts at the first line's left edge, or 0 before layout exists.
                val left = totalPaddingLeft + (layout?.getLineLeft(0) ?: 0f)
                // Measures the whole text as one line, so on wrapped text the gradient spans the
                // full string's width.
                LinearGradient(left, 0f, left + paint.measureText(text.toString()), 0f, it, null, Shader.TileMode.CLAMP)
            }
        }
        super.onDraw(canvas)
    }
}
