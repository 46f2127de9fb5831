package com.weldalia.billiards.ui.dragphotoview

/**
 * Positions are bindingAdapterPosition values, which can be NO_POSITION (-1).
 */
interface OnItemTouchHelperListener {
    /** Returns whether the item was moved. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
