package com.weldalia.billiards.message.chat.p2p

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 消息列表上下留白：第一条消息上方、最后一条消息下方
 */
class MsgListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.top = SizeUtils.dp2px(12f)
        // A single message gets both the top and bottom 12 dp.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = SizeUtils.dp2px(12f)
    }
}
