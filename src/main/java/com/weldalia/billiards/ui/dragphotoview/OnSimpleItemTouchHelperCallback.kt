/*
 * Bridges ItemTouchHelper to an OnItemTouchHelperListener. Each drag step becomes a move between
 * binding-adapter positions, and the listener's return value tells the helper whether the item
 * moved. Swipe and long-press dragging are both off, so a drag starts only when a caller asks the
 * helper for one.
 */
package com.weldalia.billiards.ui.dragphotoview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag in any direction within a grid, started by the adapter rather than by a long press; no
 * swipe.
 */
class OnSimpleItemTouchHelperCallback(private val mListener: OnItemTouchHelperListener?) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // With no listener every move returns false, so items stay where they are.
        return mListener?.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition) ?: false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        mListener?.onItemDismiss(viewHolder.bindingAdapterPosition)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The drag start dimmed the item.
        viewHolder.itemView.alpha = 1f
    }
}
