/*
 * Shows a conversation's system messages as a scrolling list, in one of two modes chosen by a
 * launch extra: official notices or interaction messages. The view model reads that extra, loads
 * pages of history and posts them to a LiveData. This activity puts those pages into the adapter,
 * replacing the list for the first page and putting later pages in front. Pull-to-refresh asks for
 * more history. In interaction mode, tapping the title opens a filter popup; a choice there
 * re-queries the view model and renames the title. New messages arrive through a second LiveData
 * and are appended to the list.
 */
package com.weldalia.billiards.message.system

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.databinding.ActivityMsgSystemMsgListBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.system.builder.SystemMessageBuilderAdapter
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import io.rong.imlib.model.Message

class SystemMsgListActivity : BaseVMDBActivity<SystemMsgViewModel, ActivityMsgSystemMsgListBinding>() {
    companion object {
        /**
         * Sends the user to login instead of opening the screen when no one is logged in. An
         * Application context is not an activity, so the intent needs FLAG_ACTIVITY_NEW_TASK to
         * start from it.
         */
        fun startActivity(context: Context, isOfficeMsg: Boolean = true) {
            if (!AppDataManager.getInstance().isLogined()) {
                AppDataManager.getInstance().launchLogin()
                return
            }
            val intent = Intent(context, SystemMsgListActivity::class.java)
            intent.putExtra("isOfficeMsg", isOfficeMsg)
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initRvList; the history observer in initData reads it, so the list must be set
     * up before data arrives.
     */
    private lateinit var mAdapter: SystemMessageBuilderAdapter
    /**
     * Non-null only while the filter popup is showing; popupInteractFilterDialog uses it to toggle
     * the popup.
     */
    private var mPopupWindow: PopupWindow? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_msg_system_msg_list
    }

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvTitle.setOnClickListener { if (!mViewModel.mIsOfficeMsg) popupInteractFilterDialog() }
    }

    override fun initData() {
        super.initData()

        // Must run first, because systemSessionId and mIsOfficeMsg, read below, come from the
        // launch extras.
        mViewModel.parseArg(intent.extras)
        RongIMManager.getInstance().mCurPrivateConversationID = mViewModel.systemSessionId
        // The observers are attached before mViewModel.initData at the end, so the first results
        // it posts are delivered to them.
        mViewModel.registerListener(false)
        mViewModel.mHistoryMsgListLiveData.observe(this) {
            // The first page, or an empty list, replaces all items and shows the newest. Later pages
            // hold older history, so they are put in front of what is already shown, which stays in
            // view.
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage) {
                mAdapter.submitList(it)
                scrollToBottom()
            } else {
                it?.let {
                    mAdapter.addAll(0, it)
                }
            }
            // Runs for every delivery, including an empty one, so the refresh spinner always
            // stops.
            finishRefreshAndLoadMore()
            mDataBinding.tvEmpty.isVisible = mAdapter.items.isNullOrEmpty()
        }
        mViewModel.mOperationActionLiveData.observe(this) {
            operationAction(it.first, it.second)
        }

        mDataBinding.ivIcon.setImageResource(if (mViewModel.mIsOfficeMsg) R.drawable.ic_msg_conversation_office else R.drawable.ic_msg_conversation_intermsg)
        mDataBinding.tvTitle.text = if (mViewModel.mIsOfficeMsg) "官方通知" else "全部消息"
        if (!mViewModel.mIsOfficeMsg) setInteractStretchColsStyle(true)
        mViewModel.initData()
    }

    override fun onDestroy() {
        mViewModel.release()
        super.onDestroy()
    }

    private fun operationAction(type: Int, extra: Any?) {
        when (type) {
            // a new message arrived: append it at the end
            10002 -> {
                mAdapter.add(extra as Message)
                // The new item is the last one, at index itemCount - 1.
                mAdapter.notifyItemChanged(mAdapter.itemCount - 1)
            }
            else -> {}
        }
    }

    private fun popupInteractFilterDialog() {
        // A second title tap closes an open popup instead of opening another.
        if (mPopupWindow != null) {
            mPopupWindow?.dismiss()
            mPopupWindow = null
            return
        }
        val popupView = LayoutInflater.from(this)
            .inflate(R.layout.layout_popup_window_msg_interact_filter, null as ViewGroup?)
        val mask = popupView.findViewById<TextView>(R.id.tv_bg_mask)
        mask.setOnClickListener { mPopupWindow?.dismiss() }
        val itemArr = arrayOf<BLTextView>(
            popupView.findViewById(R.id.tv_filter_all),
            popupView.findViewById(R.id.tv_filter_attention),
            popupView.findViewById(R.id.tv_filter_favor),
            popupView.findViewById(R.id.tv_filter_comment_me)
        )
        // The index in itemArr is the filter code passed to the view model. The entry whose index
        // equals the current mInteractMsgFilterType gets the outlined background, which marks the
        // active filter.
        for ((index, tv) in itemArr.withIndex()) {
            tv.setOnClickListener {
                mViewModel.queryHistoryMsgListByFilter(index)
                mDataBinding.tvTitle.text = tv.text.toString()
                mPopupWindow?.dismiss()
            }
            if (index == mViewModel.mInteractMsgFilterType) {
                tv.background = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12f).toFloat())
                    .setSolidColor(ColorUtils.string2Int("#ffffff"))
                    .setStrokeColor(ColorUtils.string2Int("#1E1F23"))
                    .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                    .build()
            }
        }
        val location = IntArray(2)
        mDataBinding.tvTitle.getLocationOnScreen(location)
        // The bottom edge of the title on screen. For example, a title at y = 200 with height 60
        // gives offsetY = 260; on a 2400px screen the popup is 2140px tall and fills everything
        // below the title.
        val offsetY = location[1] + mDataBinding.tvTitle.measuredHeight
        mPopupWindow = PopupWindow(popupView, -1, ScreenUtils.getScreenHeight() - offsetY, true)
        mPopupWindow?.isOutsideTouchable = true
        mPopupWindow?.isFocusable = true
        mPopupWindow?.isTouchable = true
        // Clearing the field here covers every way the popup closes (mask tap, outside touch, item
        // choice), so the next title tap opens a new popup. It also turns the arrow back to point
        // down.
        mPopupWindow?.setOnDismissListener {
            mPopupWindow = null
            setInteractStretchColsStyle(true)
        }
        mPopupWindow?.showAtLocation(mDataBinding.tvTitle, 0, 0, offsetY)
        // Shows the up arrow while the popup is open.
        setInteractStretchColsStyle(false)
    }

    private fun scrollToBottom() {
        // Posted so that it runs after the new items have been laid out. With 0 items it does
        // nothing. With more than 10, a new layout manager with stackFromEnd is set, which lays
        // the list out from its last item. With 1 to 10 items it scrolls to the last index, for
        // example position 2 for 3 items.
        mDataBinding.rvList.post {
            if (mAdapter.itemCount - 1 >= 0) {
                if (mAdapter.itemCount > 10) {
                    val linearLayoutManager = LinearLayoutManager(this)
                    linearLayoutManager.stackFromEnd = true
                    mDataBinding.rvList.layoutManager = linearLayoutManager
                } else {
                    mDataBinding.rvList.scrollToPosition(mAdapter.itemCount - 1)
                }
            }
        }
    }

    /**
     * True shows the down arrow, false the up arrow, at the end of the title.
     */
    private fun setInteractStretchColsStyle(isCols: Boolean) {
        mDataBinding.tvTitle.compoundDrawablePadding = SizeUtils.dp2px(5f)
        mDataBinding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isCols) R.drawable.ic_common_arrow_down_black else R.drawable.ic_common_arrow_up_black,
            0
        )
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshListener {
            // Each pull asks the view model for more history; the observer in initData puts these
            // pages in front of the items already shown.
            mViewModel.queryHistoryMsgList(false)
        }

        mDataBinding.sfl.setEnableLoadMore(false)
        // Starts a refresh with no user action, so the listener above runs a query when the screen
        // opens.
        mDataBinding.sfl.autoRefresh(100)
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val vSpace = SizeUtils.dp2px(24f)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Official notices get a 24dp gap below each item; interaction messages have no
                // gap.
                if (mViewModel.mIsOfficeMsg) {
                    outRect.bottom = vSpace
                } else {
                    outRect.bottom = 0
                }
            }
        })

        mAdapter = SystemMessageBuilderAdapter(
            mViewModel,
            ViewModelProvider(this).get(MsgViewModel::class.java)
        )

        mAdapter.addOnItemChildClickListener(R.id.iv_avatar) { _, _, _ ->
        }

        mDataBinding.rvList.adapter = mAdapter
    }

    private fun finishRefreshAndLoadMore() {
        mDataBinding.sfl.finishRefresh()
    }
}
