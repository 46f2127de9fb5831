/*
 * Shows nearby coaches in a two-column staggered grid that the view model loads page by page. Four
 * filter tabs (play way, gender, years, fee mode) open one shared drop-down panel. LiveData
 * observers registered in initData put each page into the adapter and write the chosen filter
 * labels back onto the tabs. The panel's grid adapter is rebuilt each time it opens: item clicks
 * stage a choice in the view model, OK commits it and clear resets it. Loading starts only when
 * location permission is granted; otherwise a tip with an enable button is shown.
 */
package com.weldalia.billiards.reservation.home

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.OpenLocationPermissionEvent
import com.weldalia.billiards.data.events.RefreshListEvent
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.databinding.FragmentReservationNearbyCoachListBinding
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.NearbyBallFriendListViewModel
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 找私教列表
 */
class NearbyCoachListFragment : BaseVMDBFragment<NearbyBallFriendListViewModel, FragmentReservationNearbyCoachListBinding>() {
    /**
     * Factory with no arguments, so the fragment carries no bundle state.
     */
    companion object {
        @JvmStatic
        fun newInstance(): NearbyCoachListFragment {
            return NearbyCoachListFragment()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_reservation_nearby_coach_list
    }

    override fun initView() {
        super.initView()
        mDataBinding.run {
            // Each tab is a background view plus a label, and both go to the same handler. The 200
            // ms debounce drops a quick second tap, so a fast double tap cannot open the panel and
            // then close it again.
            for (view in listOf(vBgPlayWays, tvPlayWay, vBgGender, tvGender, vBgYear, tvAge, vBgFeeMode, tvBallFeeMode, llyLocationOpenTip.tvLocationOpen)) {
                view.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                    override fun onDebouncingClick(v: View?) {
                        onClickedView(v)
                    }
                })
            }
        }

        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        mDataBinding.llyLocationOpenTip.tvLocationTip.text = "开启定位才能看到附近助教～"
        // The list is replaced when it is empty or the view model reports the first page, and
        // appended to otherwise. On a replace, the no-more-data flag is cleared so load-more works
        // again after a new query.
        mViewModel.mNearbyCoachListLiveData.observe(this) {result ->
            if (mAdapter.items.isEmpty() || mViewModel.isFirstPage) {
                mDataBinding.sfl.setNoMoreData(false)
                mAdapter.submitList(result.records)
            } else {
                result.records?.let { mAdapter.addAll(it) }
            }

            // A page with fewer than 10 records marks the end. For example, 7 records gives true
            // and the layout shows its no-more-data state. Null records count as 0 and also end
            // the list.
            finishRefreshAndLoadMore((result.records?.size ?: 0) < 10)
            // The empty view depends on the adapter's total items, not on the size of the page
            // just received.
            mDataBinding.tvEmpty.visibility = if (mAdapter.items.isEmpty()) View.VISIBLE else View.GONE
            // Within this fragment, the location tip is hidden only here, once a result arrives
            // while permission is granted.
            if (LocationUtil.isLocationPermissionEnable()) {
                mDataBinding.llyLocationOpenTip.root.visibility = View.GONE
            }
        }
        // Option lists arrive asynchronously and are pushed into the panel's current grid adapter
        // only while the panel is open. When the panel is closed they are dropped.
        mViewModel.mBallPlayWayListLiveData.observe(this) {
            if (mDataBinding.clFilterPanel.isVisible) {
                (mDataBinding.clFilterView.rvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(it)
            }
        }
        mViewModel.mBallYearListLiveData.observe(this) {
            if (mDataBinding.clFilterPanel.isVisible) {
                (mDataBinding.clFilterView.rvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(it)
            }
        }
        mViewModel.mPayWayListLiveData.observe(this) {
            if (mDataBinding.clFilterPanel.isVisible) {
                (mDataBinding.clFilterView.rvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(it)
            }
        }
        // With no selection the tab shows its default title. Bold text marks a tab whose filter is
        // active.
        mViewModel.mSelectedBallPlayWayLiveData.observe(this) {
            mDataBinding.tvPlayWay.text = it?.dictLabel ?: "玩法"
            mDataBinding.tvPlayWay.paint.isFakeBoldText = it != null
        }
        mViewModel.mSelectedGenderLiveData.observe(this) {
            mDataBinding.tvGender.text = it?.dictLabel ?: "性别"
            mDataBinding.tvGender.paint.isFakeBoldText = it != null
        }
        // The years title depends on both the selected option and the min/max range, so it is
        // rebuilt by the shared helper instead of being set from the value directly.
        mViewModel.mSelectedBallYearLiveData.observe(this) {
            refreshBallYearRangeFilterTitle()
        }
        mViewModel.mSelectedBallFeeModeLiveData.observe(this) {
            mDataBinding.tvBallFeeMode.text = it?.dictLabel ?: "付费方式"
            mDataBinding.tvBallFeeMode.paint.isFakeBoldText = it != null
        }
        // Lets the view model stop the spinners without sending a page. This always takes the
        // "more data may follow" branch.
        mViewModel.mFinishRefreshAndLoadMoreLiveData.observe(this) {
            finishRefreshAndLoadMore(false)
        }
        // The first load passes false as its first argument, like the refresh-event path.
        // Load-more passes true.
        if (LocationUtil.isLocationPermissionEnable()) {
            mViewModel.requestNearbyCoachListNext(false)
        } else {
            mDataBinding.llyLocationOpenTip.root.visibility = View.VISIBLE
        }
        // The gender filter is preselected from the account. Gender code 1 picks the first option;
        // any other code, including a null customer, picks the second.
        val maleGenderOption = (AppDataManager.getInstance().accountInfo.customer?.gender == 1)
        mViewModel.mSelectedGenderLiveData.value = if (maleGenderOption) DictInfo(dictLabel = "男", dictValue = "0") else DictInfo(dictLabel = "女", dictValue = "1")
    }

    /**
     * A tab's background id and label id map to the same panel call. The label is passed so the
     * panel knows which filter it serves and which arrow to flip.
     */
    private fun onClickedView(v: View?) {
        when(v?.id) {
            R.id.v_bg_play_ways, R.id.tv_play_way -> {
                popupFilterDialog(mDataBinding.tvPlayWay)
            }
            R.id.v_bg_gender, R.id.tv_gender -> {
                popupFilterDialog(mDataBinding.tvGender)
            }
            R.id.v_bg_year, R.id.tv_age -> {
                popupFilterDialog(mDataBinding.tvAge)
            }
            R.id.v_bg_fee_mode, R.id.tv_ball_fee_mode -> {
                popupFilterDialog(mDataBinding.tvBallFeeMode)
            }
            R.id.tv_location_open -> {
                // The permission request is posted with the "ball" tag, the same tag the refresh
                // handler below checks for.
                EventBus.getDefault().post(OpenLocationPermissionEvent("ball"))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvStartRefreshListEvent(event: RefreshListEvent) {
        event.run {
            // Only "ball" events that start a refresh for listType 1 reload this list, with the
            // second argument true. Other combinations are ignored here.
            if (menuPosition == "ball" && isStart && listType == 1) {
                mViewModel.requestNearbyCoachListNext(false, true)
            }
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    /**
     * Resets the arrows on all four tabs to the collapsed state. It is used when a tab tap closes
     * an open panel.
     */
    private fun setFilterFlag() {
        for (filterTv in arrayOf(mDataBinding.tvPlayWay, mDataBinding.tvGender, mDataBinding.tvAge, mDataBinding.tvBallFeeMode)) {
            setFilterStyle(filterTv, false)
        }
    }

    private fun initSmartRefresher() {
        // Pull-to-refresh is off and onRefresh is empty, so load-more is the only gesture that
        // requests data.
        mDataBinding.sfl.setEnableRefresh(false)
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.requestNearbyCoachListNext(true, true)
            }
        })
    }

    /**
     * Assigned in initRvList during initView. The list observer in initData reads it, so
     * initRvList must have run before the first result arrives.
     */
    private lateinit var mAdapter: BaseQuickAdapter<NearbyCoachInfo, QuickViewHolder>
    private fun initRvList() {
        mDataBinding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = object : BaseQuickAdapter<NearbyCoachInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_nearby_coach_cover_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: NearbyCoachInfo?
            ) {
                // Missing age and city fall back to fixed defaults, so the line always reads
                // "age/city".
                val builder = StringBuilder()
                builder.append("${item?.age ?: 25}岁/")
                    .append(item?.cityName ?: "杭州市")

                holder.setText(R.id.tv_nickname, item?.nickName ?: "")
                    .setImageResource(R.id.tv_level, ResourceUtil.getTrainerBallLevelIcon(item?.coachTypeNo ?: ""))
                    .setText(R.id.tv_age_city, builder)
                    .setText(R.id.tv_distance, ReservationListViewModel.getDistance(item?.distance ?: 0.0))
                GlideUtil.loadRadiusImage(context, item?.avatar, holder.getView(R.id.iv_cover), 12)
                val grouponCouponList = item?.grouponCouponList
                // stays 1 while neither coupon slot is shown
                var grouponFlag = 1
                var couponIndex = 0
                // Two fixed slots are filled from the first two coupons, and any further coupons
                // are not shown. The flag icon appears only on the first slot; INVISIBLE keeps the
                // second slot aligned.
                for (couponView in listOf(holder.getView<LinearLayout>(R.id.lly_coupon1), holder.getView<LinearLayout>(R.id.lly_coupon2))) {
                    couponView.apply {
                        val couponInfo = grouponCouponList?.getOrNull(couponIndex)
                        findViewById<ImageView>(R.id.iv_coupon_flag).visibility = if (couponIndex == 0) View.VISIBLE else View.INVISIBLE
                        // The price is prefixed with "¥" and its first character is shrunk to 65%,
                        // so the currency sign renders smaller than the digits.
                        findViewById<TextView>(R.id.tv_price).text = SpannableString(ReservationListViewModel.getSimplePrice("¥${couponInfo?.salesPrice ?: "0"}")).apply {
                            setSpan(RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        findViewById<TextView>(R.id.tv_name).text = couponInfo?.couponName ?: ""
                        // A slot with no coupon at its index is hidden. For example, one coupon
                        // leaves slot 1 visible, hides slot 2 and clears grouponFlag to 0.
                        visibility = if (couponInfo == null) View.GONE else View.VISIBLE
                        if (visibility != View.GONE) grouponFlag = 0
                    }
                    couponIndex++
                }
                // The coupon container shows only if a slot is visible and the list is non-empty.
                // A null list makes isEmpty()==false false, so the container is hidden.
                holder.setGone(R.id.lly_coupon, ((grouponFlag == 0) && grouponCouponList?.isEmpty() == false).not())
                // Listeners are rebound on every bind so they capture the current item. A missing
                // customerId is sent as "0".
                holder.getView<ImageView>(R.id.tv_msg).setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500L) {
                    override fun onDebouncingClick(v: View) {
                        P2pMsgActivity.startActivity(requireContext(), (item?.customerId ?: 0L).toString())
                    }
                })
                // Tapping the whole card opens the user homepage, using id 0 when customerId is
                // missing.
                holder.itemView.setOnClickListener {
                    UserHomepageActivity.startActivity(requireContext(), (item?.customerId ?: 0L))
                }
            }
        }
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    private fun popupFilterDialog(filterView: TextView) {
        // Tapping any tab while the panel is open only closes it and resets the arrows. Opening
        // another filter takes a second tap.
        if (mDataBinding.clFilterPanel.isVisible) {
            setFilterViewVisibility(false)
            setFilterFlag()
            return
        }
        val filterId = filterView.id
        val filterList = mViewModel.getFilterOptionList(filterId)
        val rvList = mDataBinding.clFilterView.rvList
        // The years-operation marker starts at 0 on each opening and is set to 1 by a years item
        // click. OK commits a range only for 1 or 2, so opening and pressing OK without a pick
        // commits nothing for years.
        mViewModel.mOperationBallYearType = 0

        // The panel's list is shared by all filters, so its margin and 3-column grid are set again
        // on each opening.
        val layoutParams = rvList.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = SizeUtils.dp2px(24f)
        rvList.layoutParams = layoutParams
        rvList.layoutManager = GridLayoutManager(activity, 3)
        // A new adapter is built per opening so the bind and click code capture this filterId.
        val adapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_resevation_share_order_filter_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
                holder.setText(R.id.tv_name, item?.dictLabel ?: "")
                // An option is selected when it matches the staged choice in the view model, or
                // the committed LiveData value when nothing is staged.
                val isSelected = when(filterId) {
                    R.id.tv_play_way -> item?.dictValue == (mViewModel.mSelectedBallPlayWay ?: mViewModel.mSelectedBallPlayWayLiveData.value)?.dictValue
                    R.id.tv_gender -> item?.dictValue == (mViewModel.mSelectedGender ?: mViewModel.mSelectedGenderLiveData.value)?.dictValue
                    // Years options are highlighted only while the range is 0/0 or 1/5. A custom
                    // range such as 2 to 8 highlights none.
                    R.id.tv_ball_year, R.id.tv_age -> (((mViewModel.mMinAgeLimit == 0f && mViewModel.mMaxAgeLimit == 0) || (mViewModel.mMinAgeLimit == 1f && mViewModel.mMaxAgeLimit == 5)).let {
                        if (it) {
                            item?.dictValue == (mViewModel.mSelectedBallYear ?: mViewModel.mSelectedBallYearLiveData.value)?.dictValue
                        } else false
                    })
                    R.id.tv_ball_fee_mode -> item?.dictValue == (mViewModel.mSelectedBallFeeMode ?: mViewModel.mSelectedBallFeeModeLiveData.value)?.dictValue
                    else -> false
                }
                // A selected cell is bold with a 1 dp dark stroke. An unselected cell has a
                // transparent stroke of zero width over the same fill.
                holder.getView<BLTextView>(R.id.tv_name).apply {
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
        // A click stages the choice with false and redraws every cell so the previous highlight
        // clears.
        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.run {
                when(filterId) {
                    R.id.tv_play_way -> {
                        mViewModel.changePlayWay(this, false)
                    }
                    R.id.tv_gender -> {
                        mViewModel.changeGender(this, false)
                    }
                    R.id.tv_age -> {
                        // Records that a years option was picked, so OK commits it.
                        mViewModel.mOperationBallYearType = 1
                        mViewModel.changeAgeRange(this, false)
                    }
                    R.id.tv_ball_fee_mode -> {
                        mViewModel.changeBallFeeMode(this, false)
                    }
                    else -> {}
                }
                adapter.notifyDataSetChanged()
            }
        }
        rvList.adapter = adapter
        adapter.submitList(filterList)
        // The button listeners are reassigned on each opening, so they capture the current
        // filterId and filterView.
        mDataBinding.clFilterView.run {
            // Tapping the mask closes the panel without calling the view model, so nothing is
            // committed.
            tvBgMask.setOnClickListener {
                setFilterViewVisibility(false)
                setFilterStyle(filterView, false)
            }
            tvClear.setOnClickListener {
                // Clearing the no-more-data flag first lets the reloaded list page again after the
                // filter is reset.
                mDataBinding.sfl.setNoMoreData(false)
                mViewModel.resetSettings(filterId, true)
                // The years title is refreshed directly because the range values can change
                // without the option LiveData changing.
                if (filterId == R.id.tv_ball_year || filterId == R.id.tv_age) {
                    refreshBallYearRangeFilterTitle()
                }
                setFilterViewVisibility(false)
                setFilterStyle(filterView, false)
            }
            tvOk.setOnClickListener {
                mDataBinding.sfl.setNoMoreData(false)
                when(filterId) {
                    R.id.tv_play_way -> {
                        // Passing null with true, true commits the staged choice instead of
                        // staging a new one.
                        mViewModel.changePlayWay(null, true, true)
                    }
                    R.id.tv_gender -> {
                        mViewModel.changeGender(null, true, true)
                    }
                    R.id.tv_age -> {
                        // Marker 1 commits the staged option and marker 2 commits the range 0/0.
                        // Marker 0 commits nothing, but the title is still refreshed.
                        if (mViewModel.mOperationBallYearType == 1) {
                            mViewModel.changeAgeRange(null, true, true)
                        } else if (mViewModel.mOperationBallYearType == 2) {
                            mViewModel.changeAgeRange(0f, 0, true, true)
                        }
                        refreshBallYearRangeFilterTitle()
                    }
                    R.id.tv_ball_fee_mode -> {
                        mViewModel.changeBallFeeMode(null, true, true)
                    }
                    else -> {}
                }
                setFilterViewVisibility(false)
                setFilterStyle(filterView, false)
            }
        }
        // The tab's arrow flips up before the panel is shown.
        setFilterStyle(filterView, true)
        setFilterViewVisibility(true)
    }

    private fun setFilterViewVisibility(visibility: Boolean) {
        mDataBinding.clFilterPanel.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        // finishRefresh is called even though refresh is disabled. When there is no more data the
        // layout enters its end state; otherwise only the load-more spinner stops.
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    private fun refreshBallYearRangeFilterTitle() {
        // A selected option's label wins, with "球龄" when the label is null. With no option, a
        // range other than 1 to 5 is shown; for example, min 2f and max 8 gives "2年~8年". Bold
        // marks any title other than the default.
        val ageContent = (mViewModel.mSelectedBallYearLiveData.value?.let { it.dictLabel ?: "球龄" } ?: run {
            if (mViewModel.mMinAge != 1f || mViewModel.mMaxAge != 5) {
                "${mViewModel.mMinAge.toInt()}年~${mViewModel.mMaxAge}年"
            } else "球龄"
        })
        mDataBinding.tvAge.text = ageContent
        mDataBinding.tvAge.paint.isFakeBoldText = ageContent != "球龄"
    }

    private fun refreshDialogAgeRangeTitle(titleTv: TextView) {
        // The default range 1 to 5 shows "不限"; any other range shows min and max in years.
        val titleContent = if (mViewModel.mMinAge == 1f && mViewModel.mMaxAge == 5) "不限" else "${mViewModel.mMinAge.toInt()}年~${mViewModel.mMaxAge}年"
        titleTv.text = titleContent
    }

    private fun setFilterStyle(textTv: TextView, isExpand: Boolean) {
        // Only the end drawable is set: an up arrow while the panel is open for this tab, a down
        // arrow otherwise.
        textTv.run { setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (isExpand) R.drawable.ic_common_arrow_up_black_solid else R.drawable.ic_common_arrow_down_black3, 0) }
    }
}
