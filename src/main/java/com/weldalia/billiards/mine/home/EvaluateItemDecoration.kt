/*
 * Adds a 12 dp top gap to every row whose adapter position is above 0, so the first row and rows
 * with no position (-1) get none.
 */
package com.weldalia.billiards.mine.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * description: 点评列表的条目间距，首条之外的条目顶部留出间隔
 */
class EvaluateItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = SizeUtils.dp2px(12f)
        }
    }
}
