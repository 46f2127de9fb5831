package com.weldalia.billiards.ui

import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * Pages within one page width are shifted back against the pager's own slide, so they stay stacked
 * in place and only their alpha changes.
 */
class DepthPageTransformer : ViewPager.PageTransformer {
    companion object {
        private const val MIN_SCALE = 0.75f
    }
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        if (position < -1f) { // [-Infinity,-1) // This page is way off-screen to the left.
            page.alpha = 0f
        } else if (position <= 1f) { // [-1,1]
            page.alpha = 1f
            // This cancels the pager's offset. For example, with width 1080 and position 0.5,
            // translationX is -540.
            page.translationX = pageWidth * -position
        } else { // (1,+Infinity] // This page is way off-screen to the right.
            page.alpha = 0f
        }
    }
}
