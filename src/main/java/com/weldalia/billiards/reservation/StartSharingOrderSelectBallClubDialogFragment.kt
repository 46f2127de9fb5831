/*
 * Shows a dialog with a paged, pull-to-refresh list of ball clubs that can be narrowed by
 * horizontal label chips and by a main sort picked from a drop-down popup. Tapping a club reports
 * it to the registered listener and closes the dialog. Data flows one way: refresh and load-more
 * gestures ask ReservationListViewModel for the next page, and its LiveData observers fill the
 * adapters. Chip and sort highlighting is read back from the view model on every bind, so the
 * adapters hold no selection state of their own. The observers in initData use both adapters, so
 * initRvList must already have built them.
 */
package com.weldalia.billiards.reservation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.data.reservation.bean.HomeLabelFilterInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderSelectBallClubBinding
import com.weldalia.billiards.ui.MyRatingBar
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StartSharingOrderSelectBallClubDialogFragment :
    BaseDialogFragment<DialogFragmentReservationSharingOrderSelectBallClubBinding>() {

    /**
     * Created in initData; the adapters read it only while binding, which happens after data
     * arrives.
     */
    private lateinit var mViewModel: ReservationListViewModel
    private lateinit var mFilterAdapter: BaseQuickAdapter<HomeLabelFilterInfo, QuickViewHolder>
    private lateinit var mAdapter: BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>
    /**
     * Non-null only while the sort popup is showing, so popupMainFilterDialog uses it to decide
     * whether to open or close the popup.
     */
    private var mFilterPopupWindow: PopupWindow? = null
    /**
     * May stay null; a tapped club is then not reported, but the dialog still closes.
     */
    private var mEventListener: OnEventListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = StartSharingOrderSelectBallClubDialogFragment()
    }

    override fun getLayoutResourceId(): Int =
        R.layout.dialog_fragment_reservation_sharing_order_select_ball_club

    override fun initView() {
        super.initView()
        mDataBinding.ivClose.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                safeDismiss()
            }
        })
        mDataBinding.tvMainFilter.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                popupMainFilterDialog()
            }
        })
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this)[ReservationListViewModel::class.java]
        // A null value clears the label; otherwise the label shows the pair's first element, while
        // the second element identifies the sort.
        mViewModel.mMainFilterSortLiveData.observe(this) {
            mViewModel.mMainFilterSortLiveData.value?.run {
                mDataBinding.tvMainFilter.text = this.first
            } ?: run {
                mDataBinding.tvMainFilter.text = ""
            }
        }
        mViewModel.mLabelFilterListLiveData.observe(this) {
            mFilterAdapter.submitList(it)
        }
        mViewModel.mBallClubOrTrainerListLiveData.observe(this) {
            // A page with fewer than 10 records means there is no more data
            if (null == mAdapter.items || mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage()) {
                mAdapter.submitList(it.records)
                finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)
            } else {
                it.records?.run {
                    mAdapter.addAll(this)
                }
                finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)
            }
        }
        // Starts the refresh animation after a 100 ms delay, which fires onRefresh and so requests
        // the first page.
        mDataBinding.sfl.autoRefresh(100)
        mViewModel.initData()
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more passes true and refresh passes false, so the view model can tell a
                // next-page request from a reload.
                mViewModel.doNext(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.doNext(false)
            }

        })
    }

    private fun initRvList() {
        mDataBinding.filterRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mFilterAdapter =
            object : BaseQuickAdapter<HomeLabelFilterInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder = QuickViewHolder(R.layout.item_resever_filter_list, parent)

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: HomeLabelFilterInfo?
                ) {
                    holder.setText(R.id.tv_name, item?.name ?: "")
                    val textView: BLTextView = holder.getView(R.id.tv_name)
                    // A chip is highlighted when its id is in the view model's selected set; a
                    // null set counts as not selected.
                    val isSelectedTag = mViewModel.mSelectedLabelFilterList?.contains(item?.id) ?: false
                    textView.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                        .setSolidColor(ColorUtils.string2Int(if (isSelectedTag) "#C1F00C" else "#FFFFFF"))
                        .build()
                    textView.paint.isFakeBoldText = isSelectedTag
                }
            }
        // Toggling happens in the view model, and the adapter has no per-item state, so every chip
        // is rebound to redraw its highlight.
        mFilterAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            mViewModel.changeLabelFilter(item.id)
            mFilterAdapter.notifyDataSetChanged()
        }
        mDataBinding.filterRvList.adapter = mFilterAdapter

        mDataBinding.ballClubRvList.layoutManager = LinearLayoutManager(context)
        mAdapter = object : BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ) = QuickViewHolder(R.layout.item_reservation_list_ball_club, parent)

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NearbyBallClubOrTrainerInfo?) =
                convertBallClub(holder, item)

            private fun convertBallClub(
                holder: QuickViewHolder,
                item: NearbyBallClubOrTrainerInfo?
            ) {

                // A missing score counts as 0, which shows the no-rating text and an empty rating
                // bar.
                val avgScoreTemp = item?.clubAvgScore ?: 0f
                // Tag visibility follows the label count: with 2 labels, tags 1 and 2 show and tag
                // 3 is gone. A null item leaves tag 1 visible with empty text, because the null
                // check falls back to false. A club without a clubId shows the no-join text
                // instead of the price and its suffix.
                holder
                    .setText(R.id.tv_name, item?.clubName ?: "")
                    .setText(R.id.tv_area_size, item?.tableScale ?: "")
                    .setText(
                        R.id.tv_score,
                        if (avgScoreTemp > 0) ReservationListViewModel.getOneNumber(avgScoreTemp) else "无评分"
                    )
                    .setText(R.id.tv_comment_number, "${item?.evaluateCount ?: 0}条评价")
                    .setText(R.id.tv_tag1, item?.labelStringList?.getOrNull(0) ?: "")
                    .setText(R.id.tv_tag2, item?.labelStringList?.getOrNull(1) ?: "")
                    .setText(R.id.tv_tag3, item?.labelStringList?.getOrNull(2) ?: "")
                    .setText(
                        R.id.tv_order_location_address,
                        "直线距离${ReservationListViewModel.getDistance(item?.distance ?: 0.0)}"
                    )
                    .setText(R.id.tv_price, ReservationListViewModel.getPriceSpan(item?.minAmount ?: 0.0))
                    .setGone(
                        R.id.tv_tag1,
                        item?.labelStringList?.isNullOrEmpty() ?: false
                    )
                    .setGone(R.id.tv_tag2, (item?.labelStringList?.size ?: 0) < 2)
                    .setGone(R.id.tv_tag3, (item?.labelStringList?.size ?: 0) < 3)
                    .setGone(R.id.tv_order_share_ball_table, true)
                    .setGone(R.id.tv_order_ball_table, true)
                    .setGone(R.id.tv_price, item?.clubId == null)
                    .setGone(R.id.tv_price_suffix, item?.clubId == null)
                    .setGone(R.id.tv_no_join, item?.clubId != null)
                    .setGone(R.id.cl_order_share_order, true)

                // The level truncates the average, so 4.7 shows 4.
                holder
                    .getView<MyRatingBar>(R.id.tv_score_rb)
                    .setLevel(avgScoreTemp.toInt())

                GlideUtil.loadRadiusImage(context, item?.logoImageUrl, holder.getView(R.id.iv_cover), 8)
            }
        }
        // The club is handed to the listener before the dialog dismisses itself.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            mEventListener?.onSelectedBallClub(item)
            safeDismiss()
        }
        // Lets the adapter show its state view when the list is empty.
        mAdapter.isStateViewEnable = true
        mDataBinding.ballClubRvList.adapter = mAdapter
    }

    private fun popupMainFilterDialog() {
        // A second tap on the sort label closes the open popup instead of stacking another one.
        // The dismiss listener also clears the field and resets the arrow.
        if (mFilterPopupWindow != null) {
            mFilterPopupWindow?.dismiss()
            mFilterPopupWindow = null
            return
        }
        val popupView: View = LayoutInflater.from(context).inflate(R.layout.layout_popup_window_reservertion_filter, null)
        val filterRvList = popupView.findViewById<RecyclerView>(R.id.main_filter_rv_list)
        filterRvList.layoutManager = GridLayoutManager(context, 3)
        // Each item is a pair of display text and sort key.
        val mainFilterAdapter = object : BaseQuickAdapter<Pair<String, String>, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder = QuickViewHolder(R.layout.item_resever_main_filter_list, parent)

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Pair<String, String>?) {
                // Compares sort keys rather than display text to mark the active sort.
                val isCurrent = mViewModel.mMainFilterSortLiveData.value?.second == item?.second
                holder.setText(R.id.tv_name, item?.first)
                val nameTextView = holder.getView<BLTextView>(R.id.tv_name)
                nameTextView.background = DrawableCreator
                    .Builder()
                    .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                    .setSolidColor(ColorUtils.string2Int(if (isCurrent) "#C1F00C" else "#FFFFFF"))
                    .build()
                nameTextView.paint.isFakeBoldText = isCurrent
            }

        }
        mainFilterAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // The view model updates the sort LiveData, and the observer in initData relabels the
            // anchor text. The popup only closes here.
            mViewModel.changeMainFilter(item)
            mFilterPopupWindow?.dismiss()
        }
        filterRvList.adapter = mainFilterAdapter
        mainFilterAdapter.submitList(mViewModel.mainFilterList)
        // Taps on the dimmed mask area close the popup.
        popupView.findViewById<TextView>(R.id.tv_bg_mask).setOnClickListener {
            mFilterPopupWindow?.dismiss()
        }
        // Shows the up arrow while the popup is open; onDismiss sets it back to the down arrow.
        setMainFilter(true)
        var location = IntArray(2)
        mDataBinding.tvMainFilter.getLocationOnScreen(location)
        // The popup fills the space from the anchor's top edge down to 26dp above the screen
        // bottom. For example, a 2400px screen, 26dp = 78px at 3x density, and an anchor at y =
        // 600 give 1722px.
        val height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(26f) - location[1]
        mFilterPopupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
            isOutsideTouchable = true
            // A focusable, outside-touchable popup takes the touches outside its bounds and
            // dismisses on them, rather than passing them to the list below.
            isFocusable = true
            isTouchable = true
            // Runs on every close path (item tap, mask tap, outside touch, or a second tap on the
            // label), so the field and the arrow are always reset.
            setOnDismissListener {
                mFilterPopupWindow = null
                setMainFilter(false)
            }
        }
        mFilterPopupWindow?.showAsDropDown(mDataBinding.tvMainFilter)
    }

    private fun setMainFilter(isExpand: Boolean) {
        mDataBinding.tvMainFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isExpand) R.drawable.ic_common_arrow_up_black else R.drawable.ic_common_arrow_down_black,
            0
        )
    }

    /**
     * The refresh is always finished first, then the footer is closed either in its no-more-data
     * state or as a normal finished load.
     */
    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    /**
     * Register before the dialog is shown, or selections made before registration are lost.
     */
    fun setEventListener(listener: OnEventListener) {
        this.mEventListener = listener
    }

    /**
     * Called once, with the tapped club, just before the dialog dismisses.
     */
    interface OnEventListener {
        fun onSelectedBallClub(ballClubOrTrainerInfo: NearbyBallClubOrTrainerInfo)
    }
}
