/*
 * Shows a paged list of clubs from ReservationListViewModel in a dialog and lets the user pick one
 * (reported at once through OnEventListener, then the dialog closes) or several (checked in place,
 * then confirmed with tvOk). initData reads the arguments that newInstance packed, wires LiveData
 * observers and starts the first refresh. Pull-to-refresh and load-more call doNext, and the list
 * observer either replaces or extends the adapter's contents. Ids preselected by the caller are
 * kept in a list that shrinks as matching loaded items get their isChecked flag. A popup grid
 * shows sort options, sends a choice to changeMainFilter and reads the result back through
 * mMainFilterSortLiveData.
 */
package com.weldalia.billiards.reservation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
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
import com.weldalia.billiards.databinding.FragmentDialogSelectStoreShopBinding
import com.weldalia.billiards.ui.MyRatingBar
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SelectStoreShopDialogFragment :
    BaseDialogFragment<FragmentDialogSelectStoreShopBinding>() {

    private lateinit var mViewModel: ReservationListViewModel
    private var mEventListener: OnEventListener? = null
    private var mFilterPopupWindow: PopupWindow? = null
    private var mFilterAdapter: BaseQuickAdapter<HomeLabelFilterInfo, QuickViewHolder>? = null
    private var mIsMultipleSelect = false
    /**
     * Ids preselected by the caller. An id is removed once its item is flagged by the list
     * observer or tapped, so after that the item's isChecked flag alone decides whether it shows
     * as checked.
     */
    private var mSelectedStoreShopList: ArrayList<String>? = null
    /**
     * Created in initRvList, which initView calls, so the observers registered in initData can use
     * it.
     */
    private lateinit var mAdapter: BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_dialog__select_store_shop
    }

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
        mDataBinding.tvOk.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                // Only loaded items with isChecked set are reported; a preselected id whose item
                // was never loaded is not part of the result.
                val selectedList = mutableListOf<NearbyBallClubOrTrainerInfo>()
                mAdapter.items?.forEach {
                    if (it.isChecked) {
                        selectedList.add(it)
                    }
                }
                mEventListener?.onMultipleSelectedStoreShop(selectedList)
                safeDismiss()
            }

        })
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this).get(ReservationListViewModel::class.java)
        // Missing arguments fall back to single select, no preselection and a trainer id of 0.
        mIsMultipleSelect = arguments?.getBoolean("isMultipleSelect") ?: false
        mSelectedStoreShopList = arguments?.getStringArrayList("selectedStoreShopList")
        mViewModel.mTrainerUserId = arguments?.getLong("trainerUserId", 0) ?: 0
        if (mIsMultipleSelect) {
            mDataBinding.tvTitle.text = "选择可用门店范围"
            mDataBinding.clMultipleAction.visibility = View.VISIBLE
        }
        // With a positive trainer id the sort control is hidden, so the popup filter can't be
        // opened.
        if (mViewModel.mTrainerUserId > 0) {
            mDataBinding.tvMainFilter.visibility = View.GONE
        }

        // The pair's first value is the label shown here; its second value is the key the popup
        // compares to mark the active option.
        mViewModel.mMainFilterSortLiveData.observe(this) {
            mDataBinding.tvMainFilter.text = mViewModel.mMainFilterSortLiveData.value?.first ?: ""
        }
        // Appends only when rows are already shown and the view model reports a page after the
        // first; otherwise the list is replaced. Example: 10 rows shown and page two arrives, so
        // the new records are added and row 9 is rebound, which in multiple mode drops its larger
        // last-row margin back to 8dp.
        mViewModel.mBallClubOrTrainerListLiveData.observe(this) {
            val currentItemSize = mAdapter.items?.size ?: 0
            if (currentItemSize > 0 && !mViewModel.isFirstPage) {
                it.records?.let { records -> mAdapter.addAll(records) }
                if (currentItemSize > 0) {
                    mAdapter.notifyItemChanged(currentItemSize - 1)
                }
            } else {
                mAdapter.submitList(it.records)
            }
            // A page under 10 records ends paging: 7 records stop load-more, while exactly 10 keep
            // it enabled.
            finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)
            //设置选中状态
            it.records?.forEach { item ->
                if (mSelectedStoreShopList?.contains(item.id) == true) {
                    item.isChecked = true
                    mSelectedStoreShopList?.remove(item.id)
                }
            }
        }
        // The refresh is scheduled with a 100 ms delay, which fires onRefresh and so
        // doNext(false); mViewModel.initData() runs before that callback.
        mDataBinding.sfl.autoRefresh(100)
        mViewModel.initData()
    }


    private fun initSmartRefresher() {
        // Refresh passes false and load-more passes true to doNext, the only difference between
        // the two paths here.
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.doNext(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.doNext(true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.ballClubRvList.layoutManager = LinearLayoutManager(context)
        mAdapter =
            object :
                BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(
                        R.layout.item_reservation_store_shop_option_list,
                        parent
                    )
                }


                override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NearbyBallClubOrTrainerInfo?) {
                    convertBallClub(holder, item)
                }


                @SuppressLint("SetTextI18n")
                private fun convertBallClub(
                    holder: QuickViewHolder,
                    item: NearbyBallClubOrTrainerInfo?
                ) {
                    // A missing or zero score shows "无评分"; the rating bar below gets the score
                    // truncated to an int, so 4.7 becomes level 4.
                    val finalScore = item?.clubAvgScore ?: 0f
                    holder.setText(R.id.tv_name, item?.clubName ?: "")
                        .setText(R.id.tv_area_size, item?.tableScale ?: "")
                        .setText(
                            R.id.tv_score,
                            if (finalScore > 0f) ReservationListViewModel.getOneNumber(finalScore) else "无评分"
                        )
                        .setText(R.id.tv_comment_number, "${item?.evaluateCount ?: 0}条评价")
                        .setText(R.id.tv_tag1, item?.labelStringList?.getOrNull(0) ?: "")
                        .setText(R.id.tv_tag2, item?.labelStringList?.getOrNull(1) ?: "")
                        .setText(R.id.tv_tag3, item?.labelStringList?.getOrNull(2) ?: "")
                        .setText(
                            R.id.tv_order_location_address,
                            "直线距离" + ReservationListViewModel.getDistance(
                                item?.distance ?: 0.0
                            )
                        )
                        .setText(
                            R.id.tv_price,
                            ReservationListViewModel.getPriceSpan(item?.minAmount ?: 0.0)
                        )
                        .setImageResource(
                            R.id.iv_checked_flag,
                            if (item?.isChecked == true || existInitSelectedStoreShop(item))
                                R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked
                        )
                        .setGone(R.id.tv_tag1, item?.labelStringList?.isEmpty() == true)
                        .setGone(
                            R.id.tv_tag2,
                            (item?.labelStringList?.size ?: 0) < 2
                        )
                        .setGone(
                            R.id.tv_tag3,
                            (item?.labelStringList?.size ?: 0) < 3
                        )
                        .setGone(
                            R.id.tv_no_join,
                            item?.clubId != null
                        )
                        .setGone(R.id.iv_checked_flag, !mIsMultipleSelect)
                    // The bottom margin is set on every bind because rows are recycled; leaving it
                    // out would let a former last row keep the larger margin.
                    val constraintLayout = holder.getView<ConstraintLayout>(R.id.cl_item)
                    val clLayoutParams =
                        constraintLayout.layoutParams as RecyclerView.LayoutParams
                    clLayoutParams.bottomMargin = SizeUtils.dp2px(
                        if (mIsMultipleSelect) {
                            // In multiple mode the last row gets 80f - 20f = 60dp of bottom margin
                            // and every other row 8dp; in single mode all rows get 8dp.
                            if (holder.layoutPosition == mAdapter.items.size - 1) 80f - 20f else 8f
                        } else 8f
                    )
                    constraintLayout.layoutParams = clLayoutParams
                    holder.getView<MyRatingBar>(R.id.tv_score_rb).setLevel(finalScore.toInt())
                    GlideUtil.loadRadiusImage(
                        context,
                        item?.logoImageUrl,
                        holder.getView(R.id.iv_cover),
                        8
                    )
                }
            }
        // In multiple mode a tap removes the id from the preselected list before toggling, so the
        // row's state then depends only on isChecked.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val selectedItem = adapter.getItem(position) ?: return@setOnItemClickListener
            if (mIsMultipleSelect) {
                mSelectedStoreShopList?.remove(selectedItem.id)
                selectedItem.isChecked = !selectedItem.isChecked
                mAdapter.notifyItemChanged(position)
            } else {
                mEventListener?.onSingleSelectedStoreShop(selectedItem)
                safeDismiss()
            }
        }
        // Lets the adapter show its state view when the list holds no items.
        mAdapter.isStateViewEnable = true
        mDataBinding.ballClubRvList.adapter = mAdapter
    }


    @SuppressLint("InflateParams")
    private fun popupMainFilterDialog() {
        // A second tap on the sort control while the popup is showing only closes it.
        if (mFilterPopupWindow != null) {
            mFilterPopupWindow?.dismiss()
            mFilterPopupWindow = null
            return
        }
        val popupView =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_popup_window_reservertion_filter, null)
        val rvList: RecyclerView = popupView.findViewById(R.id.main_filter_rv_list)
        rvList.layoutManager = GridLayoutManager(context, 3)
        // Inside this function mAdapter is this local sort-option adapter, not the store list
        // adapter field.
        val mAdapter = object : BaseQuickAdapter<Pair<String, String>, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_resever_main_filter_list,
                    parent
                )
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: Pair<String, String>?
            ) {
                // An option is highlighted when its key equals the key of the current sort.
                val isCheck =
                    mViewModel.mMainFilterSortLiveData.value?.second == item?.second
                holder.setText(R.id.tv_name, item?.first)
                val tvName = holder.getView<BLTextView>(R.id.tv_name)
                tvName.background = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                    .setSolidColor(ColorUtils.string2Int(if (isCheck) "#C1F00C" else "#FFFFFF"))
                    .build()
                tvName.paint.isFakeBoldText = isCheck
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val selectedItem = adapter.getItem(position) ?: return@setOnItemClickListener
            // dismiss() runs the dismiss listener set below, which clears mFilterPopupWindow and
            // turns the arrow back down.
            mViewModel.changeMainFilter(selectedItem)
            mFilterPopupWindow?.dismiss()
        }
        rvList.adapter = mAdapter
        mAdapter.submitList(mViewModel.mainFilterList)
        popupView.findViewById<TextView>(R.id.tv_bg_mask).setOnClickListener {
            mFilterPopupWindow?.dismiss()
        }
        // The arrow points up while the popup is open; the dismiss listener sets it back.
        setMainFilter(true)
        val selectMainFilterLocations = IntArray(2)
        mDataBinding.tvMainFilter.getLocationOnScreen(selectMainFilterLocations)
        mFilterPopupWindow = PopupWindow(
            popupView,
            WindowManager.LayoutParams.MATCH_PARENT,
            ScreenUtils.getScreenHeight() - SizeUtils.dp2px(145f - 119f) - selectMainFilterLocations[1]
        ).apply {
            isOutsideTouchable = true
        }
        mFilterPopupWindow?.apply {
            isFocusable = true // 设置是否可以获取焦点
            isTouchable = true
            // Clearing the field here lets the next tap build a fresh popup, whichever way it was
            // closed.
            setOnDismissListener {
                mFilterPopupWindow = null
                setMainFilter(false)
            }
        }
        mFilterPopupWindow?.showAsDropDown(mDataBinding.tvMainFilter)
    }

    private fun setMainFilter(isTop: Boolean) {
        mDataBinding.tvMainFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isTop) R.drawable.ic_common_arrow_up_black else R.drawable.ic_common_arrow_down_black,
            0
        )
    }

    /**
     * The refresh indicator is always stopped; then paging is either closed for good or just ended
     * for this page.
     */
    private fun finishRefreshAndLoadMore(isNoMoreData: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (isNoMoreData) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    /**
     * A linear search over the preselected ids; it returns false when the list is null or empty.
     */
    private fun existInitSelectedStoreShop(item: NearbyBallClubOrTrainerInfo?): Boolean {
        mSelectedStoreShopList?.forEach {
            if (it == item?.id) return true
        }
        return false
    }

    fun setEventListener(listener: OnEventListener) {
        this.mEventListener = listener
    }

    /**
     * onMultipleSelectedStoreShop has an empty default body, so listeners that only use single
     * select need implement just onSingleSelectedStoreShop.
     */
    interface OnEventListener {
        fun onSingleSelectedStoreShop(ballClubOrTrainerInfo: NearbyBallClubOrTrainerInfo)
        fun onMultipleSelectedStoreShop(storeShopList: List<NearbyBallClubOrTrainerInfo>) {}
    }

    companion object {
        /**
         * The bundle keys here must match those read in initData; a null storeShopList leaves
         * nothing preselected.
         */
        @JvmStatic
        fun newInstance(
            isMultipleSelect: Boolean = false,
            storeShopList: ArrayList<String>? = null,
            trainerUserId: Long = 0
        ) = SelectStoreShopDialogFragment().apply {
            arguments = bundleOf(
                "isMultipleSelect" to isMultipleSelect,
                "selectedStoreShopList" to storeShopList,
                "trainerUserId" to trainerUserId
            )
        }
    }
}
