package com.weldalia.billiards.ui.dragphotoview

import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * Called when an item's drag begins; long-press drag is off in the touch callback.
 */
interface OnDragSortListener {
    /** A drag on this item has begun; the listener decides whether it moves. */
    fun onDragStart(viewHolder: QuickViewHolder)
}
