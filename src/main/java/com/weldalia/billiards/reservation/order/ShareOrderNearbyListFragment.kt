/*
 * Shows a paged, pull-to-refresh list of nearby shared table orders, with four filter chips (play
 * way, gender, age, pay way) that each open a popup of options. The refresh layout's callbacks
 * call mViewModel.doNext, and the nearby-list observer either appends a page or replaces the list,
 * then ends the refresh or load-more state. In a popup, tapping an option calls the view model's
 * change method with false, and OK calls it again with a null item and true. Dismissing the popup,
 * by any path, calls resetSelectedOption. The age popup also has a RangeSeekBar, and
 * mOperationAgeType records what was touched last: 0 nothing, 1 a preset option, 2 the slider.
 */
package com.weldalia.billiards.reservation.order

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.databinding.FragmentOrderShareOrderNearbyListBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.SharingOrderJoinDialogFragment
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.rangeseekbar.OnRangeChangedListener
import com.weldalia.billiards.ui.rangeseekbar.RangeSeekBar
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ShareOrderNearbyListFragment : BaseVMDBFragment<ShareOrderListViewModel, FragmentOrderShareOrderNearbyListBinding>() {
    /**
     * Assigned in initRvList; the list observer in initData reads it, so it must be set before
     * that observer first fires.
     */
    private lateinit var mAdapter: BaseQuickAdapter<ShareOrderInfo, QuickViewHolder>
    /**
     * Non-null only while a filter popup exists. popupFilterDialog uses it as an open/close
     * toggle, and the popup's dismiss listener sets it back to null.
     */
    private var mPopupWindow: PopupWindow? = null
    /**
     * Slider listener: marks the age operation as a slider change (2), passes the truncated range
     * with false, and refreshes the open popup's label and option grid. For example, 20.7 and 40.2
     * become 20 and 40.
     */
    private val mAgeRangeListener: OnRangeChangedListener = object : OnRangeChangedListener {
        override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
            mViewModel.mOperationAgeType = 2
            mViewModel.changeAgeRange(leftValue.toInt(), rightValue.toInt(), false)
            if (mPopupWindow != null && mPopupWindow?.isShowing == true) {
                // The label shows 不限 only when the thumbs sit exactly on 18 and 50; any other pair
                // prints as, for example, 20~40岁.
                mPopupWindow?.contentView?.findViewById<TextView>(R.id.tv_age_range)?.text = if (leftValue == 18f && rightValue == 50f) "不限" else "${leftValue.toInt()}~${rightValue.toInt()}岁"
                // Rebinds the option grid, because the age highlight in popupFilterDialog depends
                // on the view model's age limits.
                mPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.notifyDataSetChanged()
            }
        }

        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        }

        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_order_share_order_nearby_list
    }

    override fun initView() {
        super.initView()
        // All four chips share one debounced click handler that routes to onClickedView.
        arrayOf(mDataBinding.tvPlayWay, mDataBinding.tvGender, mDataBinding.tvAge, mDataBinding.tvPayWay).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }

        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        // Records are appended only when the adapter already has items and the view model reports
        // a page other than the first; otherwise the list is replaced and the no-more-data flag is
        // cleared. A page with fewer than 10 records, for example 7, or with null records counting
        // as 0, marks the end of the data.
        mViewModel.mNearbyShareOrderListLiveData.observe(this) {
            if (mAdapter.items.isNotEmpty() && !mViewModel.isFirstPage) {
                it.records?.let { it1 -> mAdapter.addAll(it1) }
            } else {
                mDataBinding.sfl.setNoMoreData(false)
                mAdapter.submitList(it.records)
            }
            finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)
            mViewModel.mShareOrderList = mAdapter.items
        }

        // Option lists that arrive while a popup is open are pushed into its grid; with no popup
        // open this observer does nothing.
        mViewModel.mBallPlayWayListLiveData.observe(this) {
            if (mPopupWindow != null && mPopupWindow?.isShowing == true) {
                val adapter = mPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.rv_list)?.adapter
                if (adapter is BaseQuickAdapter<*, *>) {
                    (adapter as BaseQuickAdapter<DictInfo, QuickViewHolder>).submitList(it)
                }
            }
        }

        mViewModel.mPayWayListLiveData.observe(this) {
            if (mPopupWindow != null && mPopupWindow?.isShowing == true) {
                val adapter = mPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.rv_list)?.adapter
                if (adapter is BaseQuickAdapter<*, *>) {
                    (adapter as BaseQuickAdapter<DictInfo, QuickViewHolder>).submitList(it)
                }
            }
        }

        // The chip shows the chosen label in bold, or the default title in normal weight when the
        // value is null.
        mViewModel.mSelectedBallPlayWayLiveData.observe(this) {
            mDataBinding.tvPlayWay.text = it?.dictLabel ?: "玩法"
            mDataBinding.tvPlayWay.paint.isFakeBoldText = it != null
        }
        mViewModel.mSelectedGenderLiveData.observe(this) {
            mDataBinding.tvGender.text = it?.dictLabel ?: "性别"
            mDataBinding.tvGender.paint.isFakeBoldText = it != null
        }

        // The age chip title depends on more than this value, so refreshAgeRangeFilterTitle builds
        // it.
        mViewModel.mSelectedAgeRangeLiveData.observe(this) {
            refreshAgeRangeFilterTitle()
        }

        mViewModel.mSelectedPayWayLiveData.observe(this) {
            mDataBinding.tvPayWay.text = it?.dictLabel ?: "付费方式"
            mDataBinding.tvPayWay.paint.isFakeBoldText = it != null
        }

        // Rebinds every row, so values computed in onBindViewHolder, such as the countdown text,
        // are recomputed.
        mViewModel.mRefreshListLiveData.observe(this) {
            mAdapter.notifyDataSetChanged()
        }

        // Starts a refresh after 100 ms, which reaches onRefresh and loads the first page.
        mDataBinding.sfl.autoRefresh(100)

        mViewModel.queryBallPlayWayInfoList()
        mViewModel.queryBallPayWayInfoList()
    }

    private fun onClickedView(v: View?) {
        when(v?.id) {
            // Only the four chip ids are handled; the view is cast to TextView so the popup can
            // swap the chip's arrow icon.
            R.id.tv_play_way, R.id.tv_gender, R.id.tv_age, R.id.tv_pay_way -> popupFilterDialog(v as TextView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's count timer when the fragment is destroyed.
        mViewModel.stopCountTimer()
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The first argument of doNext is false for a refresh and true for a load-more.
                mViewModel.doNext(false, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.doNext(true, true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<ShareOrderInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_list_banner, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShareOrderInfo?) {
                // Forces each card to full width and a 175 dp height, whatever the item layout
                // itself declares.
                val clItemLp = holder.getView<BLConstraintLayout>(R.id.cl_item).layoutParams
                clItemLp.width = ViewGroup.LayoutParams.MATCH_PARENT
                clItemLp.height = SizeUtils.dp2px(175f)
                holder.getView<BLConstraintLayout>(R.id.cl_item).layoutParams = clItemLp
                // Visibility rules: the status label is hidden in states 1 to 3, and its text is
                // blank in state 4. The timer is hidden only when the state is not 1 and the
                // countdown is at or below 0. The join button shows only in state 1 or 2 while
                // joined is below max, so 8/8 hides it. Missing counts display as 1/8, and a
                // missing age as 25岁.
                holder.setText(R.id.tv_play_way, item?.tableShareResp?.gameTypeName ?: "")
                    .setText(R.id.tv_order_title, item?.tableShareResp?.title ?: "")
                    .setText(R.id.tv_share_order_status, if (item?.tableShareResp?.isState(4) == true) "" else item?.tableShareResp?.shareOrderStatus)
                    .setText(R.id.tv_share_table_order_timeout_timer, "${CommonUtil.formatHoursMinutesSeconds(item?.tableShareResp?.startTimeCountDown ?: 0L)}后结束")
                    .setText(R.id.tv_order_creator_nickname, item?.tableShareCreateUserResp?.nickName ?: "")
                    .setImageResource(R.id.iv_order_creator_ball_level_name, ResourceUtil.getUserBallLevelIcon(item?.tableShareCreateUserResp?.billiardLevelLabelId ?: ""))
                    .setText(R.id.tv_order_pay_way_name, "${item?.tableShareResp?.paymentMethodName}")
                    .setText(R.id.tv_order_ball_time, item?.tableShareResp?.startTimeRange ?: "")
                    .setText(R.id.tv_ball_club_name, item?.tableShareClubResp?.clubName ?: "")
                    .setText(R.id.tv_order_location_address, "距离${ReservationListViewModel.getDistance(item?.tableShareClubResp?.distance ?: 0.0)}")
                    .setText(R.id.tv_order_creator_age, "${item?.tableShareCreateUserResp?.age ?: 25}岁")
                    .setText(R.id.tv_share_order_member_number, "${item?.tableShareResp?.joinParticipantCount ?: 1}/${item?.tableShareResp?.maxParticipantCount ?: 8}")
                    .setGone(R.id.iv_share_table_first_flag, item?.tableShareCreateUserResp?.tableShareFirst != 1)
                    .setGone(R.id.tv_share_order_status, item?.tableShareResp?.isState(1) == true || item?.tableShareResp?.isState(2) == true || item?.tableShareResp?.isState(3) == true)
                    .setGone(R.id.iv_share_order_member_more, (item?.tableShareResp?.joinParticipantCount ?: 0) <= 3)
                    .setGone(R.id.tv_share_table_order_timeout_timer, item?.tableShareResp?.isState(1) == false && (item?.tableShareResp?.startTimeCountDown ?: 0L) <= 0L)
                    .setGone(R.id.iv_order_status_end, (item?.tableShareResp?.isState(4) == true).not())
                    .setGone(R.id.tv_go_share_order, !(item?.tableShareResp?.isState(1) == true || item?.tableShareResp?.isState(2) == true) || item!!.tableShareResp!!.joinParticipantCount >= item.tableShareResp!!.maxParticipantCount)

                GlideUtil.loadUrl(context, item?.tableShareResp?.gameTypeIcon, holder.getView(R.id.iv_play_way_flag))
                // Loads the creator avatar with rounded corners through GlideUtil.
                GlideUtil.loadUrlRadiusImage(context, item?.tableShareCreateUserResp?.avatar
                    ?: "", holder.getView(R.id.iv_order_creator_avatar), 8, 8, 24, 8, 88, false)

                // The first member slot always shows the creator's avatar.
                GlideUtil.loadUrl(context, item?.tableShareCreateUserResp?.avatar, holder.getView(R.id.iv_share_table_people1))
                holder.getView<ImageView>(R.id.iv_share_table_people1).setOnClickListener {
                    showMemberList(item)
                }

                // index advances once per slot, so slot 2 reads participant 0 and slot 3 reads
                // participant 1. If participant 0 is the creator, slot 2 is hidden and slot 3
                // still shows participant 1.
                var index = 0
                arrayOf(holder.getView<ImageView>(R.id.iv_share_table_people2), holder.getView<ImageView>(R.id.iv_share_table_people3))
                    .forEachIndexed { _, view ->
                        val userInfo = item?.tableShareParticipantRespList?.getOrNull(index++)
                        // When the entry is the creator, the view is hidden, since the creator is
                        // already shown in people1.
                        if (userInfo?.isCreateUser != 1) {
                            GlideUtil.loadUrl(context, userInfo?.avatar, view)
                            // A slot with no participant entry is hidden.
                            view.visibility = if (userInfo == null) View.GONE else View.VISIBLE
                            view.setOnClickListener {
                                showMemberList(item)
                            }
                        } else {
                            view.visibility = View.GONE
                            // The listener is cleared because view holders are reused across rows.
                            view.setOnClickListener(null)
                        }
                    }
                holder.getView<View>(R.id.tv_share_order_member_number).setOnClickListener {
                    showMemberList(item)
                }

                // Opens the join dialog for this order; a null item does nothing.
                holder.getView<View>(R.id.tv_go_share_order).setOnClickListener {
                    item?.let {
                        val dialog = SharingOrderJoinDialogFragment.newInstance(it)
                        dialog.show(childFragmentManager, SharingOrderJoinDialogFragment::class.simpleName)
                    }
                }
            }

            private fun showMemberList(info: ShareOrderInfo?) {
                // Every member-related tap on a card opens this same member list dialog for the
                // card's order.
                val dialog = ShareOrderMemberListWithEvaluateDialogFragment.newInstance(false, info)
                dialog.show(childFragmentManager, ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName)
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
        }
        // Opens the club detail screen; nothing happens if the item is null or the fragment has no
        // context.
        mAdapter.addOnDebouncedChildClick(R.id.tv_ball_club_name) { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            context?.let { StoreShopDetailInfoActivity.startActivity(it, item.tableShareClubResp?.clubId ?: "") }
        }
        // Opens the map choice dialog for the tapped order.
        mAdapter.addOnDebouncedChildClick(R.id.tv_order_location_address) { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            context?.let { CommonUtil.popupMapOptionDialog(it, item) }
        }
        // Turns on the adapter's state view support for the main list.
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    private fun popupFilterDialog(filterView: TextView) {
        // Any chip tap while a popup exists only closes it. Opening a different chip therefore
        // takes a second tap.
        if (mPopupWindow != null) {
            mPopupWindow?.dismiss()
            mPopupWindow = null
            return
        }
        val viewId = filterView.id
        val list = mViewModel.getFilterOptionList(viewId)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_window_reservation_share_order_filter, null)
        val rvList = contentView.findViewById<RecyclerView>(R.id.rv_list)
        val rsbAgeBar = contentView.findViewById<RangeSeekBar>(R.id.range_age)
        // Starts at 0, so pressing OK without touching the age controls leaves the age filter
        // unchanged.
        mViewModel.mOperationAgeType = 0
        val rvListLp = rvList.layoutParams as ConstraintLayout.LayoutParams
        rvListLp.topMargin = SizeUtils.dp2px(24f)
        rvList.layoutParams = rvListLp
        // Options are laid out three per row.
        rvList.layoutManager = GridLayoutManager(activity, 3)
        val adapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_resevation_share_order_filter_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
                holder.setText(R.id.tv_name, item?.dictLabel ?: "")
                var isSelected = false
                // A pending choice in mSelected* wins over the committed LiveData value, so a tap
                // is highlighted before OK. An age preset is highlighted only when the limits are
                // 0/0 or 18/50; with limits of 20/40, no preset is highlighted.
                when(viewId) {
                    R.id.tv_play_way -> isSelected = item?.dictValue == (if (mViewModel.mSelectedBallPlayWay != null) mViewModel.mSelectedBallPlayWay?.dictValue else mViewModel.mSelectedBallPlayWayLiveData.value?.dictValue)
                    R.id.tv_gender -> isSelected = item?.dictValue == (if (mViewModel.mSelectedGender != null) mViewModel.mSelectedGender?.dictValue else mViewModel.mSelectedGenderLiveData.value?.dictValue)
                    R.id.tv_age -> isSelected = (mViewModel.mMinAgeLimit == 0 && mViewModel.mMaxAgeLimit == 0 || mViewModel.mMinAgeLimit == 18 && mViewModel.mMaxAgeLimit == 50) && item?.dictValue == (if (mViewModel.mSelectedAgeRange != null) mViewModel.mSelectedAgeRange?.dictValue else mViewModel.mSelectedAgeRangeLiveData.value?.dictValue)
                    R.id.tv_pay_way -> isSelected = item?.dictValue == (if (mViewModel.mSelectedPayWay != null) mViewModel.mSelectedPayWay?.dictValue else mViewModel.mSelectedPayWayLiveData.value?.dictValue)
                }

                // Both states share the same fill. Selected options get bold text and a 1 dp dark
                // stroke, and unselected ones a transparent 0 width stroke.
                holder.getView<BLTextView>(R.id.tv_name).run {
                    paint.isFakeBoldText = isSelected
                    background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(12f))
                        .setSolidColor(ColorUtils.string2Int("#F7F8FA"))
                        .setStrokeColor(ColorUtils.string2Int(if (isSelected) "#1E1F23" else "#00000000"))
                        .setStrokeWidth(SizeUtils.dp2px(if (isSelected) 1f else 0f))
                        .build()
                }
            }
        }
        // For age, the slider is reset to the full 18 to 50 span with its listener detached, so
        // the reset does not fire mAgeRangeListener and switch the operation type to 2.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            when(viewId) {
                R.id.tv_play_way -> mViewModel.changePlayWay(item, false)
                R.id.tv_gender -> mViewModel.changeGender(item, false)
                R.id.tv_age -> {
                    mViewModel.mOperationAgeType = 1
                    mViewModel.changeAgeRange(item, false)
                    rsbAgeBar.setOnRangeChangedListener(null)
                    rsbAgeBar.setRange(18f, 50f, 1f)
                    rsbAgeBar.setProgress(18f, 50f)
                    rsbAgeBar.setOnRangeChangedListener(mAgeRangeListener)
                }
                R.id.tv_pay_way -> mViewModel.changePayWay(item, false)
            }
            // Rebinds the grid so the highlight moves to the tapped option.
            adapter.notifyDataSetChanged()
        }
        rvList.adapter = adapter
        adapter.submitList(list)

        if (viewId == R.id.tv_age) {
            // The age bar is shown only in the age popup, with a range of 18 to 50 in steps of 1.
            contentView.findViewById<ConstraintLayout>(R.id.cl_age_bar).visibility = View.VISIBLE
            rsbAgeBar.setRange(18f, 50f, 1f)
            refreshDialogAgeRangeTitle(contentView.findViewById<TextView>(R.id.tv_age_range))
            // The listener is attached after setProgress, so restoring the saved range does not
            // count as a drag and a plain OK keeps the chosen option.
            rsbAgeBar.setProgress(mViewModel.mMinAge.toFloat(), mViewModel.mMaxAge.toFloat())
            rsbAgeBar.setOnRangeChangedListener(mAgeRangeListener)
        }
        contentView.findViewById<TextView>(R.id.tv_bg_mask).setOnClickListener {
            // Tapping the mask dismisses the popup, and the dismiss listener then calls
            // resetSelectedOption.
            mPopupWindow?.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            // The age chip title is recomputed here because it depends on fields besides the age
            // LiveData.
            mViewModel.resetSettings(viewId)
            if (viewId == R.id.tv_age) refreshAgeRangeFilterTitle()
            mPopupWindow?.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // Each filter is confirmed with a null item and true. For age, type 1 confirms the
            // preset and type 2 calls changeAgeRange(0, 0, true), the slider values having been
            // passed earlier with false; type 0 calls neither.
            when(viewId) {
                R.id.tv_play_way -> mViewModel.changePlayWay(null, true)
                R.id.tv_gender -> mViewModel.changeGender(null, true)
                R.id.tv_age -> {
                    if (mViewModel.mOperationAgeType == 1) {
                        mViewModel.changeAgeRange(null, true)
                    } else if (mViewModel.mOperationAgeType == 2) {
                        mViewModel.changeAgeRange(0, 0, true)
                    }
                    refreshAgeRangeFilterTitle()
                }
                R.id.tv_pay_way -> mViewModel.changePayWay(null, true)
            }

            mPopupWindow?.dismiss()
        }
        val location = IntArray(2)
        mDataBinding.vTopBg.getLocationOnScreen(location)
        // The popup starts at the bottom edge of vTopBg on screen. If vTopBg's top is at 200 px
        // and it is 120 px tall, cumulativeHeight is 320; on a 2400 px screen the popup is 2080 px
        // tall and drawn at y 320.
        val cumulativeHeight = location[1] + mDataBinding.vTopBg.measuredHeight
        mPopupWindow = PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() - cumulativeHeight, true)
        mPopupWindow?.isOutsideTouchable = true
        mPopupWindow?.isFocusable = true
        mPopupWindow?.isTouchable = true
        // Runs on every dismissal, including after OK and Clear: it frees the toggle, calls
        // resetSelectedOption and turns the arrow back down.
        mPopupWindow?.setOnDismissListener {
            mPopupWindow = null
            mViewModel.resetSelectedOption()
            setFilterStyle(filterView, false)
        }
        // The chip shows an up arrow while its popup is open.
        setFilterStyle(filterView, true)
        mPopupWindow?.showAtLocation(mDataBinding.vTopBg, Gravity.NO_GRAVITY, 0, cumulativeHeight)
    }

    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        // Refresh is always finished. The load-more footer then either finishes normally or is
        // marked as having no more data.
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    private fun refreshAgeRangeFilterTitle() {
        // A committed age option gives its label. Otherwise any range other than 18 to 50, for
        // example 20 and 40, shows as 20岁~40岁, and the full range shows 年龄. The chip is bold
        // whenever the title is not 年龄.
        val value = mViewModel.mSelectedAgeRangeLiveData.value
        val dictLabel = if (value != null) {
            value.dictLabel ?: "年龄"
        } else if (mViewModel.mMinAge != 18 || mViewModel.mMaxAge != 50) {
            "${mViewModel.mMinAge}岁~${mViewModel.mMaxAge}岁"
        } else {
            "年龄"
        }
        mDataBinding.tvAge.text = dictLabel
        mDataBinding.tvAge.paint.isFakeBoldText = dictLabel != "年龄"
    }

    private fun refreshDialogAgeRangeTitle(titleTv: TextView) {
        // Same rule as the chip title, but the full 18 to 50 range reads 不限.
        titleTv.text = if (mViewModel.mMinAge == 18 && mViewModel.mMaxAge == 50) "不限" else "${mViewModel.mMinAge}岁~${mViewModel.mMaxAge}岁"
    }

    private fun setFilterStyle(textTv: TextView, isExpand: Boolean) {
        // Places the arrow at the end of the chip: up when expanded, down otherwise.
        textTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
            if (isExpand) R.drawable.ic_common_arrow_up_black2 else R.drawable.ic_common_arrow_down_black2, 0)
    }
}
