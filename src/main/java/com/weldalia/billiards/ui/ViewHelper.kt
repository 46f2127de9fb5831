package com.weldalia.billiards.ui

import android.view.View

/**
 * View property setters for SlidingMenu's scroll effect.
 */
object ViewHelper {

    /**
     * Thin setters over View properties; alpha runs from 0 (transparent) to 1 (opaque).
     */
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    fun setPivotX(view: View, pivotX: Float) {
        view.pivotX = pivotX
    }
}
