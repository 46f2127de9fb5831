/*
 * Hosts a four-column RecyclerView of photo paths that can be reordered by dragging and tapped to
 * view. The constructors build the list, adapter, ItemTouchHelper and drag listener once.
 * showPhotos feeds a new list to the adapter. Tapping an image opens the photo viewer over all
 * items, and tapping the add tile reports to the OnEventListener.
 */
package com.weldalia.billiards.ui.dragphotoview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.PhotoShowActivity

class DragSortPhotosView : LinearLayout {
    private var mAdapter: DragSortPhotosAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private lateinit var viewContext: Context
    private var mListener: OnEventListener? = null
    private lateinit var listRv: RecyclerView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun setListener(listener: OnEventListener?) {
        mListener = listener
    }

    private fun initView(context: Context) {
        this.viewContext = context
        initPhotoAdapter()
    }

    private fun initPhotoAdapter() {
        listRv = RecyclerView(viewContext).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        val gridLayoutManager = GridLayoutManager(viewContext, 4)
        listRv.layoutManager = gridLayoutManager
        if (listRv.itemDecorationCount <= 0) {
            listRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Each tile gets equal left and right offsets, so two dp_4 offsets meet
                    // between neighbouring tiles.
                    outRect.right = viewContext.resources.getDimensionPixelOffset(R.dimen.dp_4)
                    outRect.left = outRect.right
                }
            })
        }
        mAdapter = DragSortPhotosAdapter()
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Videos do not open the viewer. For images, every item, including an ADD entry, goes
            // into the list paired with an empty string, so the tapped position indexes the same
            // entry in the viewer.
            if (!item.endsWith(".mp4")){
                //跳转看大图
                val list = ArrayList<Pair<String, String>>()
                mAdapter?.items?.forEach {
                    list.add(Pair("", it))
                }
                PhotoShowActivity.startActivity(viewContext, AppDataManager.instance.mySelfUID, list, position)
            }
        }
        // Only the iv_add child triggers the add callback; a tap elsewhere on the ADD tile goes to
        // the item click listener.
        mAdapter?.addOnItemChildClickListener(R.id.iv_add) { adapter, view, position ->
            mListener?.onAddPhoto()
        }
        listRv.adapter = mAdapter

        // The callback wraps the adapter, and the helper must be attached to listRv before
        // startDrag in the drag listener can take effect.
        val callBack = OnSimpleItemTouchHelperCallback(mAdapter)
        itemTouchHelper = ItemTouchHelper(callBack)
        itemTouchHelper!!.attachToRecyclerView(listRv)
        mAdapter?.setDragSortListener(object : OnDragSortListener {
            override fun onDragStart(viewHolder: QuickViewHolder) {
                // Draggability is checked again from the tag, so the ADD tile never starts a drag.
                // Only draggable tiles are dimmed to 0.8 alpha before the drag begins.
                val canDrag = mAdapter?.isCanDrag(viewHolder.itemView.tag) ?: false
                if (!canDrag){
                    return
                }
                viewHolder.itemView.alpha = 0.8f
                //主动触发拖动事件
                itemTouchHelper?.startDrag(viewHolder)
            }
        })

        // The list is the only child, sized to its content and centered horizontally in this
        // layout.
        addView(listRv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        })
    }

    fun showPhotos(photos: List<String>) {
        // The whole list is replaced. Callers must include the "ADD" entry themselves if they want
        // the add tile shown.
        mAdapter?.submitList(photos)
    }

    interface OnEventListener {
        fun onAddPhoto()
        fun onDeletePhoto(position: Int, photo: String)
    }
}
