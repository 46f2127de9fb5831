/*
 * Adapts a list of local photo or video paths to a grid, where the item string "ADD" stands for
 * the add-button tile. Binding shows either the add icon or a thumbnail, marks the first slot with
 * a flag, and installs a touch listener. Once a finger moves past a small slop, that listener asks
 * the OnDragSortListener to start a drag. onItemMove swaps items in place but refuses any move in
 * which either end is the ADD tile.
 */
package com.weldalia.billiards.ui.dragphotoview

import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.utils.GlideUtil
import java.util.Collections
import kotlin.math.abs

class DragSortPhotosAdapter : BaseQuickAdapter<String, QuickViewHolder>(), OnItemTouchHelperListener {

    private var dragSortListener: OnDragSortListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_publish_photo, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // The flag shows only at position 0 and only for an image, never for an .mp4 or for the
        // ADD tile, so it follows whichever image sits in the first slot.
        val isFirstSlot = position == 0
        holder.setVisible(R.id.iv_photo, !TextUtils.equals(item, "ADD"))
            .setVisible(R.id.iv_add, TextUtils.equals(item, "ADD"))
            .setVisible(R.id.tv_flag, isFirstSlot && item != null && !item.endsWith(".mp4") && !TextUtils.equals(item, "ADD"))
        // The tag holds the item currently bound to this view, so the touch listener checks
        // draggability against the current item even after the holder is recycled.
        holder.itemView.tag = item
        // A new listener is made on each bind and captures the drag listener current at that
        // moment, so setDragSortListener has to be called before items are bound.
        holder.itemView.setOnTouchListener(OnItemTouchListener(this, holder, dragSortListener))
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            // The tile is a square that is one quarter of the screen width left after two dp_12
            // margins and three dp_8 gaps. For example, if the screen is 1080px, dp_12 is 36px and
            // dp_8 is 24px, then (1080 - 72 - 72) / 4 = 234px.
            val width =
                (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_12) * 2 - context.resources.getDimensionPixelOffset(R.dimen.dp_8) * 3) / 4
            height = width
            this.width = width
        }

        if (!TextUtils.equals(item, "ADD")) {
            if (item?.endsWith(".mp4") == true) {
                GlideUtil.loadLocalVideoFrameRadiusImage(context, item, holder.getView(R.id.iv_photo), 5, 5, 5, 5)
            } else {
                GlideUtil.loadLocalImage(context, item, holder.getView(R.id.iv_photo), 0)
            }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // A move is refused when the source or the target is the ADD tile, so that tile keeps its
        // slot while photos are dragged around it.
        if (fromPosition < items.size && !isCanDrag(items[fromPosition])) {
            return false
        }
        if (toPosition < items.size && !isCanDrag(items[toPosition])) {
            return false
        }
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
    }

    /**
     * 设置拖动监听器
     */
    fun setDragSortListener(listener: OnDragSortListener?) {
        this.dragSortListener = listener
    }

    /**
     * Any item that is not a String is also reported as not draggable.
     */
    fun isCanDrag(photo: Any) = photo is String && !TextUtils.equals(photo.toString(), "ADD")

    class OnItemTouchListener(
        private val parent: DragSortPhotosAdapter,
        private val mViewHolder: QuickViewHolder, private val mDragItemListener: OnDragSortListener?
    ) : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // The current touch coordinates; the fields hold the down point.
            val touchX = event.x
            val touchY = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = touchX
                    downY = touchY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = touchY - downY
                    val dx = touchX - downX
                    val intSlop = parent.context.resources.getDimensionPixelOffset(R.dimen.dp_5)
                    // Every MOVE event beyond the dp_5 slop, measured from the down point, calls
                    // onDragStart again, not only the first one. For the ADD tile the event is
                    // consumed instead.
                    if (abs(dy) >= intSlop || abs(dx) >= intSlop) {
                        //刚开始滑动时，判断下是否可拖动
                        //只要停止了不可拖动状态，那就停止拖动吧
                        if (!parent.isCanDrag(mViewHolder.itemView.tag!!)) {
                            return true
                        }
                        mDragItemListener?.onDragStart(mViewHolder)
                    }
                }
            }
            // Returning false leaves the events to the item view, so taps still reach the
            // adapter's click listeners.
            return false
        }
    }
}
