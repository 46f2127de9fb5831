/*
 * Shows a paged list of nearby shared-table orders, with four filter chips (play way, gender, age,
 * payment method) that all open one shared drop-down panel. Taps and filter choices call
 * ShareOrderListViewModel, which publishes results through LiveData; the observers in initData
 * fill the adapter, retitle the chips and end the refresh layout's loading state.
 * popupFilterDialog rebuilds the panel's grid adapter on every open, keyed by the tapped chip's
 * view id, and wires the mask, clear and confirm buttons to that key. Orders are requested only
 * when location permission is enabled, either in initData or later when a matching
 * RefreshListEvent arrives.
 */
package com.weldalia.billiards.reservation.order

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.OpenLocationPermissionEvent
import com.weldalia.billiards.data.events.RefreshListEvent
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.databinding.FragmentHomeOrderNearbyPageListBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.rangeseekbar.OnRangeChangedListener
import com.weldalia.billiards.ui.rangeseekbar.RangeSeekBar
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The generic arguments bind the view model type and the binding generated for the layout returned
 * by getLayoutResourceId; mViewModel and mDataBinding used throughout come from the base class.
 */
class NearbyShareOrderPageListFragment :
    BaseVMDBFragment<ShareOrderListViewModel, FragmentHomeOrderNearbyPageListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(curPageOrderState: Int): NearbyShareOrderPageListFragment {
            return NearbyShareOrderPageListFragment().apply {
                arguments = bundleOf("curPageOrderState" to curPageOrderState)
            }
        }
    }

    /**
     * Assigned only in initRvList. The observers registered in initData read it, so initView must
     * have run before any list result is delivered, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<ShareOrderInfo, QuickViewHolder>

    override fun getLayoutResourceId() = R.layout.fragment_home_order_nearby_page_list

    override fun initView() {
        super.initView()
        // Each chip's background view and its label are listed together, so tapping either one
        // opens the same filter; the location-open button shares the same dispatcher.
        val vClickedarray = arrayOf(
            mDataBinding.vBgPlayWays,
            mDataBinding.tvPlayWay,
            mDataBinding.vBgGender,
            mDataBinding.tvGender,
            mDataBinding.vBgYear,
            mDataBinding.tvAge,
            mDataBinding.vBgFeeMode,
            mDataBinding.tvBallFeeMode,
            mDataBinding.llyLocationOpenTip.tvLocationOpen
        )
        for (item in vClickedarray) {
            // The 200 ms debounce drops rapid repeat taps, which would otherwise open and
            // immediately close the panel, since popupFilterDialog toggles.
            item.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
        // Both helpers configure the refresh layout and the list before initData starts observing,
        // so the first result finds the adapter in place.
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()

        mDataBinding.llyLocationOpenTip.tvLocationTip.text = "开启定位才能看到附近拼桌～"

        // Replaces the list when the adapter is empty or the view model reports the first page;
        // otherwise it appends. The page is treated as the last one when it has fewer than 10
        // records: 10 records keep load-more open, while 7 or null records mark no more data.
        mViewModel.mNearbyShareOrderListLiveData.observe(this) { it ->
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage) {
                mDataBinding.sfl.setNoMoreData(false)
                mAdapter.submitList(it.records)
            } else {
                it.records?.let { mAdapter.addAll(it) }
            }
            finishRefreshAndLoadMore(it.records?.size ?: 0 < 10)
            // Hands the view model the adapter's accumulated item list after every page, not just
            // the latest page.
            mViewModel.mShareOrderList = mAdapter.items
            mDataBinding.tvEmpty.visibility =
                if (!mAdapter.items.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The location tip is hidden only here, when a result arrives while permission is
            // enabled; it is never re-shown from this observer.
            if (LocationUtil.isLocationPermissionEnable()) {
                mDataBinding.llyLocationOpenTip.root.visibility = View.GONE
            }
        }
        // Option lists are pushed into the grid only while the panel is open. When it is closed
        // they are ignored here, and popupFilterDialog fetches options through getFilterOptionList
        // on the next open. The safe cast yields null if no grid adapter exists yet.
        mViewModel.mBallPlayWayListLiveData.observe(this) {
            if (mDataBinding.clFilterPanel.visibility == View.VISIBLE) {
                val mFilterPlayWayAdapter =
                    mDataBinding.clFilterView.rvList.adapter as? BaseQuickAdapter<DictInfo, *>
                mFilterPlayWayAdapter?.submitList(it)
            }
        }
        mViewModel.mPayWayListLiveData.observe(this) {
            if (mDataBinding.clFilterPanel.visibility == View.VISIBLE) {
                val mFilterPlayWayAdapter =
                    mDataBinding.clFilterView.rvList.adapter as? BaseQuickAdapter<DictInfo, *>
                mFilterPlayWayAdapter?.submitList(it)
            }
        }
        // A null selection restores the chip's default label in normal weight; a selected
        // dictionary entry shows its label in bold. The same pattern repeats for gender and
        // payment method.
        mViewModel.mSelectedBallPlayWayLiveData.observe(this) {
            mDataBinding.tvPlayWay.text = it?.dictLabel ?: "玩法"
            mDataBinding.tvPlayWay.paint.isFakeBoldText = it != null
        }
        mViewModel.mSelectedGenderLiveData.observe(this) {
            mDataBinding.tvGender.text = it?.dictLabel ?: "性别"
            mDataBinding.tvGender.paint.isFakeBoldText = it != null
        }
        // The age title depends on both the selected option and the slider bounds, so it goes
        // through refreshAgeRangeFilterTitle instead of using the emitted value directly.
        mViewModel.mSelectedAgeRangeLiveData.observe(this) {
            refreshAgeRangeFilterTitle()
        }
        mViewModel.mSelectedPayWayLiveData.observe(this) {
            mDataBinding.tvBallFeeMode.text = it?.dictLabel ?: "付费方式"
            mDataBinding.tvBallFeeMode.paint.isFakeBoldText = it != null
        }
        // Passing false only stops the loading animations and leaves load-more enabled.
        mViewModel.mFinishRefreshAndLoadMoreLiveData.observe(this) {
            finishRefreshAndLoadMore(false)
        }
        // Rebinding every row recomputes the time-dependent parts of each row, the status icon and
        // the countdown label, from the items' current startTimeCountDown values.
        mViewModel.mRefreshListLiveData.observe(this) {
            mAdapter.notifyDataSetChanged()
        }
        // Both dictionaries are requested up front, so option lists exist before the user first
        // opens the play-way or payment filter.
        mViewModel.queryBallPlayWayInfoList()
        mViewModel.queryBallPayWayInfoList()

        // Without permission no request is made; the tip is shown instead, and loading waits for a
        // RefreshListEvent.
        if (LocationUtil.isLocationPermissionEnable()) {
            mViewModel.doNext(false, true)
        } else {
            mDataBinding.llyLocationOpenTip.root.visibility = View.VISIBLE
        }
    }

    /**
     * The label TextView passed to popupFilterDialog decides the filter: its view id becomes
     * filterKey for the grid's selection check and for the clear and confirm handlers.
     */
    private fun onClickedView(v: View?) {
        when (v?.id) {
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
            // Permission is not requested here; an event tagged "home" is posted for whatever
            // subscriber handles location permission.
            R.id.tv_location_open -> {
                EventBus.getDefault().post(OpenLocationPermissionEvent("home"))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's count timer when the fragment is destroyed.
        mViewModel.stopCountTimer()
    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvStartRefreshListEvent(event: RefreshListEvent) {
        // Only events carrying the "home" menu position, the start flag and listType 1 reload this
        // list; all other refresh events are ignored.
        if (event.menuPosition == "home" && event.isStart && event.listType == 1) {
            //重新请求数据
            mViewModel.doNext(false, true, true, event.isLocationTip)
        }
    }

    /**
     * Puts the collapsed arrow back on all four chips. It is used when a second tap closes the
     * panel, because the chip that opened it may differ from the one tapped.
     */
    private fun setFilterFlag() {
        for (textTv in arrayOf(
            mDataBinding.tvPlayWay,
            mDataBinding.tvGender,
            mDataBinding.tvAge,
            mDataBinding.tvBallFeeMode
        )) {
            setFilterStyle(textTv, false)
        }
    }

    private fun initSmartRefresher() {
        // Pull-to-refresh is turned off, and onRefresh is left empty; only load-more requests
        // data, passing true as the first argument where the initial load passes false.
        mDataBinding.sfl.setEnableRefresh(false)
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.doNext(true, true, true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<ShareOrderInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_home_nearby_share_order_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: ShareOrderInfo?
            ) {
                // A row counts as open for sign-up only when the order is in state 1 and its
                // countdown is positive. For example, state 1 with a countdown of 0 shows the
                // ended icon and, unless the user has joined, the ended label.
                val isActiveOrder = item?.tableShareResp?.isState(1) == true
                val startCountDownTime =
                    (isActiveOrder && (item?.tableShareResp?.startTimeCountDown ?: 0L) > 0)
                // A missing creator age falls back to 25, so the age line always has a leading
                // number.
                val age = if (item != null && item.tableShareCreateUserResp?.age != null) {
                    item.tableShareCreateUserResp?.age!!
                } else {
                    25
                }

                // The creator line is built as age, then optional city, then optional playing
                // years, joined by slashes. With age 30, a city and a ballCollar of "5", it reads
                // age/city/球龄5年; with neither optional field it is just the age.
                var ageText = StringBuilder("${age}岁")

                // loginUserTableOrderStatus 2 selects the pending-review label in the timer text
                // and hides the status icon.
                val isLoginUserContainShareOrder =
                    (item?.loginUserTableOrderStatus) == 2
                val isCreatorLoginUser =
                    (item?.tableShareCreateUserResp?.customerId == AppDataManager.getInstance().mySelfUID)
                // The user counts as joined when they are the creator or when
                // existShareOrderParticipantUser finds them among the participants (a non-null
                // result).
                val isSelfJoinedShareOrder =
                    isCreatorLoginUser || (item?.existShareOrderParticipantUser(
                        AppDataManager.getInstance().mySelfUID
                    )) != null

                if (item?.tableShareCreateUserResp?.cityName.isNullOrEmpty().not()) {
                    ageText.append("/" + (item?.tableShareCreateUserResp?.cityName ?: ""))
                }
                if (item?.tableShareCreateUserResp?.ballCollar.isNullOrEmpty().not()) {
                    ageText.append("/球龄" + (item?.tableShareCreateUserResp?.ballCollar ?: "") + "年")
                }

                // The timer label is chosen by precedence: pending review (if active), then joined
                // (if active), then the running countdown, and the ended text otherwise. Member
                // counts default to 1 of 8 when missing. The "more members" icon is gone at 3 or
                // fewer joined participants, and the status icon is hidden whenever the user is
                // pending or has joined an active order.
                holder.setText(R.id.tv_play_way, item?.tableShareResp?.gameTypeName ?: "")
                    .setText(R.id.tv_ball_fee_mode, item?.tableShareResp?.paymentMethodName ?: "")
                    .setText(
                        R.id.tv_nickname, item?.tableShareCreateUserResp?.nickName ?: ""
                    )
                    .setText(R.id.tv_age_city, ageText)
                    .setText(R.id.tv_title, item?.tableShareResp?.title ?: "")
                    .setText(R.id.tv_order_time, item?.tableShareResp?.startTimeRange ?: "")
                    .setText(R.id.tv_ball_club_name, item?.tableShareClubResp?.clubName ?: "")
                    .setText(
                        R.id.tv_location_address,
                        ReservationListViewModel.getDistance(item?.tableShareClubResp?.distance ?: 0.0).toString()
                    )
                    .setText(
                        R.id.tv_member_number,
                        "${item?.tableShareResp?.joinParticipantCount ?: 1}/${item?.tableShareResp?.maxParticipantCount ?: 8}人正在拼"
                    )
                    .setImageResource(
                        R.id.iv_order_status,
                        if (startCountDownTime) R.drawable.ic_home_go_share_order else R.drawable.ic_home_go_share_order_end
                    )
                    .setText(
                        R.id.tv_share_order_timeout_timer,
                        if (isLoginUserContainShareOrder && item?.tableShareResp?.isActiveOrder == true) "已加入待审核" else if (isSelfJoinedShareOrder && item?.tableShareResp?.isActiveOrder == true) "已加入" else if (startCountDownTime) "报名倒计时 " + CommonUtil.formatHoursMinutesSeconds(
                            item?.tableShareResp?.startTimeCountDown ?: 0L
                        ) else "已结束"
                    )
                    .setGone(R.id.iv_order_member_more, (item?.tableShareResp?.joinParticipantCount ?: 0) <= 3)
                    .setVisible(
                        R.id.iv_order_status,
                        !isLoginUserContainShareOrder && (!isSelfJoinedShareOrder || (item?.tableShareResp?.isActiveOrder != true))
                    )
                GlideUtil.loadUrl(
                    context,
                    item?.tableShareResp?.gameTypeIcon,
                    holder.getView(R.id.iv_play_way_flag)
                )
                GlideUtil.loadUrlCircleImage(
                    context,
                    item?.tableShareCreateUserResp?.avatar ?: "",
                    holder.getView(R.id.iv_avatar)
                )
                // The first member slot always shows the creator's avatar, the same image as
                // iv_avatar.
                GlideUtil.loadUrl(
                    context,
                    item?.tableShareCreateUserResp?.avatar,
                    holder.getView(R.id.iv_member1_avatar)
                )
                GlideUtil.loadRadiusImage(
                    context,
                    item?.tableShareClubResp?.logoImageUrl ?: "",
                    holder.getView(R.id.iv_cover),
                    8
                )

                // The timer label is highlighted (light red gradient, red text) only while sign-up
                // is counting down and the user is neither pending nor joined; every other case
                // gets the gray pair. Each gradient fades from the solid colour to the same colour
                // at alpha 00 along angle 0.
                val mLeftTimerTv = holder.getView<BLTextView>(R.id.tv_share_order_timeout_timer)
                mLeftTimerTv.background = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(6f).toFloat())
                    .setGradientAngle(0)
                    .setGradientColor(
                        ColorUtils.string2Int(
                            if (startCountDownTime && !isLoginUserContainShareOrder && !isSelfJoinedShareOrder) {
                                "#FFE9E4"
                            } else {
                                "#F0F0F0"
                            }
                        ),
                        ColorUtils.string2Int(
                            if (startCountDownTime && !isLoginUserContainShareOrder && !isSelfJoinedShareOrder) {
                                "#00FFE9E4"
                            } else {
                                "#00F0F0F0"
                            }
                        )
                    ).build()
                mLeftTimerTv.setTextColor(
                    ColorUtils.string2Int(
                        if (startCountDownTime && !isLoginUserContainShareOrder && !isSelfJoinedShareOrder) {
                            "#D30000"
                        } else {
                            "#A0A7AD"
                        }
                    )
                )

                val otherMemberIvList = listOf(
                    holder.getView<ImageView>(R.id.iv_member2_avatar),
                    holder.getView<ImageView>(R.id.iv_member3_avatar)
                )
                // Only the first two participant entries fill the two extra avatar slots. Creator
                // entries hide their slot, since the creator already has the first avatar.
                var index = 0
                // index advances for every slot, whether or not it is filled. If participant 0 is
                // the creator, slot 2 is hidden and slot 3 shows participant 1; with only one
                // participant, slot 3 is gone because getOrNull returns null. Clearing the
                // listener on hidden slots matters because view holders are recycled from other
                // rows.
                otherMemberIvList.forEach {
                    val participant = item?.tableShareParticipantRespList?.getOrNull(index)
                    index++
                    val isCreator = participant?.isCreateUser == 1
                    if (!isCreator) {
                        GlideUtil.loadUrlCircleImage(
                            context,
                            participant?.avatar,
                            it,
                            10
                        )
                        it.setVisibility(if (participant == null) View.GONE else View.VISIBLE)
                        it.setOnClickListener {
                            ShareOrderMemberListWithEvaluateDialogFragment.newInstance(
                                false,
                                item
                            )
                                .show(
                                    childFragmentManager,
                                    ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
                                )
                        }
                    } else {
                        it.setVisibility(View.GONE)
                        it.setOnClickListener(null)
                    }
                }
                // The creator avatar, the other member avatars and the member count all open the
                // same member-list dialog, passing false. It is shown in the child fragment
                // manager so the dialog is tied to this fragment.
                holder.getView<ImageView>(R.id.iv_member1_avatar).setOnClickListener {
                    ShareOrderMemberListWithEvaluateDialogFragment.newInstance(false, item)
                        .show(
                            childFragmentManager,
                            ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
                        )
                }
                holder.getView<View>(R.id.tv_member_number).setOnClickListener {
                    ShareOrderMemberListWithEvaluateDialogFragment.newInstance(false, item)
                        .show(
                            childFragmentManager,
                            ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
                        )
                }
                // The status icon opens the order detail, as a row tap does; the null check keeps
                // an empty row from launching it.
                holder.getView<View>(R.id.iv_order_status).setOnClickListener {
                    if (item != null) ShareOrderDetailActivity.startActivity(
                        requireContext(),
                        item
                    )
                }
            }
        }

        // Child clicks below use the debounced variant, so a double tap cannot open two
        // activities. Items missing from the adapter end the handler early.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            ShareOrderDetailActivity.startActivity(requireContext(), item)
        }
        mAdapter.addOnDebouncedChildClick(R.id.iv_avatar) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            context?.let {
                // A missing creator id is passed as 0L rather than skipping navigation.
                UserHomepageActivity.startActivity(it, item.tableShareCreateUserResp?.customerId ?: 0L)
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.tv_ball_club_name) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            context?.let {
                StoreShopDetailInfoActivity.startActivity(
                    it,
                    item.tableShareClubResp?.clubId ?: ""
                )
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.tv_location_address) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            context?.let {
                CommonUtil.popupMapOptionDialog(it, item)
            }
        }
        // Lets the adapter show its state view when the list has no items.
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    /**
     * Acts as a toggle: if the panel is already open, any chip tap closes it and resets every
     * arrow, without opening the tapped chip's filter.
     */
    private fun popupFilterDialog(filterView: TextView) {
        if (mDataBinding.clFilterPanel.visibility == View.VISIBLE) {
            mDataBinding.clFilterPanel.visibility = View.GONE
            setFilterFlag()
            return
        }
        val filterKey = filterView.id
        //构建数据源
        val datas = mViewModel.getFilterOptionList(filterKey)
        val mFilterPlayWayRvList = mDataBinding.clFilterView.rvList
        val mFilterAgeRangeView = mDataBinding.clFilterView.rangeAge
        // Age interaction type starts at 0 on every open: picking an option sets it to 1 and
        // moving the slider sets it to 2. Confirm acts on age only for 1 or 2, so at 0 it just
        // refreshes the title.
        mViewModel.mOperationAgeType = 0
        (mFilterPlayWayRvList.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The grid's top margin is reset to 24dp on every open, so each filter starts from the
            // same layout.
            topMargin = SizeUtils.dp2px(24f)
            mFilterPlayWayRvList.layoutParams = this
        }
        mFilterPlayWayRvList.layoutManager = GridLayoutManager(activity, 3)
        // A fresh adapter is built on each open and captures filterKey, so selection checks and
        // item clicks always refer to the chip that opened the panel.
        val mFilterPlayWayAdapter =
            object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(
                        R.layout.item_resevation_share_order_filter_list,
                        parent
                    )
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: DictInfo?
                ) {
                    holder.setText(R.id.tv_name, item?.dictLabel ?: "")
                    // Each branch compares dictValue against the staged selection when there is
                    // one, falling back to the committed LiveData value. So after a tap, the
                    // tapped option is highlighted before confirm.
                    val isSelected = when (filterKey) {
                        R.id.tv_play_way -> {
                            item?.dictValue == (mViewModel.mSelectedBallPlayWay
                                ?: mViewModel.mSelectedBallPlayWayLiveData.value)?.dictValue
                        }
                        R.id.tv_gender -> {
                            item?.dictValue == (mViewModel.mSelectedGender
                                ?: mViewModel.mSelectedGenderLiveData.value)?.dictValue
                        }
                        // An age option is highlighted only when the limits are at one of the two
                        // unrestricted pairs, 0/0 or 18/50. With limits 20 and 40 from the slider,
                        // no option is highlighted even if one is still selected.
                        R.id.tv_age -> {
                            //写了2个判断来说明2种默认值的正确性 !!!
                            val isAgeLimitUnRestricted =
                                (mViewModel.mMinAgeLimit == 0 && mViewModel.mMaxAgeLimit == 0) || (mViewModel.mMinAgeLimit == 18 && mViewModel.mMaxAgeLimit == 50)
                            isAgeLimitUnRestricted && item?.dictValue ==
                                    (mViewModel.mSelectedAgeRange
                                        ?: mViewModel.mSelectedAgeRangeLiveData.value)?.dictValue
                        }
                        R.id.tv_ball_fee_mode -> {
                            item?.dictValue == (mViewModel.mSelectedPayWay
                                ?: mViewModel.mSelectedPayWayLiveData.value)?.dictValue
                        }
                        else -> {
                            false
                        }
                    }
                    // The selected option gets bold text and a 1dp dark stroke; the others get a
                    // transparent 0-width stroke on the same light fill.
                    holder.getView<BLTextView>(R.id.tv_name).apply {
                        paint.isFakeBoldText = isSelected
                        background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(12f).toFloat())
                            .setSolidColor(ColorUtils.string2Int("#F7F8FA"))
                            .setStrokeColor(
                                ColorUtils.string2Int(
                                    if (isSelected) "#1E1F23" else "#00000000"
                                )
                            ).setStrokeWidth(SizeUtils.dp2px(if (isSelected) 1f else 0f).toFloat())
                            .build()
                    }
                }
            }
        // Item taps stage the choice with false; nothing is committed until confirm calls the same
        // change method with null and true.
        mFilterPlayWayAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            when (filterKey) {
                R.id.tv_play_way -> {
                    mViewModel.changePlayWay(item, false)
                }
                R.id.tv_gender -> {
                    mViewModel.changeGender(item, false)
                }
                R.id.tv_age -> {
                    // Picking an age option resets the slider to the full 18–50 span. The listener
                    // is detached first, so the programmatic reset does not fire mAgeRangeListener
                    // and flip the type to 2.
                    mViewModel.mOperationAgeType = 1
                    mViewModel.changeAgeRange(item, false)
                    mFilterAgeRangeView.setOnRangeChangedListener(null)
                    mDataBinding.clFilterView.tvAgeRange.text = "不限"
                    mFilterAgeRangeView.setRange(18f, 50f, 1f)
                    mFilterAgeRangeView.setProgress(18f, 50f)
                    mFilterAgeRangeView.setOnRangeChangedListener(mAgeRangeListener)
                }
                R.id.tv_ball_fee_mode -> {
                    mViewModel.changePayWay(item, false)
                }
            }
            // Rebinds the grid so the highlight moves to the tapped option.
            mFilterPlayWayAdapter.notifyDataSetChanged()
        }
        mFilterPlayWayRvList.adapter = mFilterPlayWayAdapter
        mFilterPlayWayAdapter.submitList(datas)

        // The age slider bar appears only under the age filter; the other three filters show just
        // the grid.
        mDataBinding.clFilterView.clAgeBar.visibility =
            if (filterKey == R.id.tv_age) View.VISIBLE else View.GONE
        // The slider bounds are fixed to 18–50. Progress is restored from mMinAge/mMaxAge before
        // the listener is attached.
        if (filterKey == R.id.tv_age) {
            mFilterAgeRangeView.setOnRangeChangedListener(null)
            mFilterAgeRangeView.setRange(18f, 50f, 1f)
            // The dialog title is set directly here because progress is restored while the
            // listener is detached, so mAgeRangeListener cannot update it.
            refreshDialogAgeRangeTitle(mDataBinding.clFilterView.tvAgeRange)
            mFilterAgeRangeView.setProgress(mViewModel.mMinAge.toFloat(), mViewModel.mMaxAge.toFloat())
            mFilterAgeRangeView.setOnRangeChangedListener(mAgeRangeListener)
        }
        // Tapping the mask closes the panel without calling any change method and restores only
        // this chip's arrow.
        mDataBinding.clFilterView.tvBgMask.setOnClickListener {
            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
        }
        // Clear resets only the settings for this filter's key and re-enables load-more. Only the
        // age chip needs a manual retitle; the other chips follow their LiveData observers.
        mDataBinding.clFilterView.tvClear.setOnClickListener {
            mDataBinding.sfl.setNoMoreData(false)
            mViewModel.resetSettings(filterKey)
            if (filterKey == R.id.tv_age) {
                refreshAgeRangeFilterTitle()
            }
            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
        }
        // Re-enables load-more before committing, since a new filter result may have more pages
        // than the last one did.
        mDataBinding.clFilterView.tvOk.setOnClickListener {
            mDataBinding.sfl.setNoMoreData(false)
            when (filterKey) {
                R.id.tv_play_way -> {
                    mViewModel.changePlayWay(null, true, true)
                }
                R.id.tv_gender -> {
                    mViewModel.changeGender(null, true, true)
                }
                R.id.tv_age -> {
                    if (mViewModel.mOperationAgeType == 1) {
                        //下拉有选值优先
                        mViewModel.changeAgeRange(null, true, true)
                    } else if (mViewModel.mOperationAgeType == 2) {
                        //滑动reset
                        mViewModel.changeAgeRange(0, 0, true, true)
                    }
                    // The age title is refreshed after either branch, and also when neither ran
                    // (type 0).
                    refreshAgeRangeFilterTitle()
                }
                R.id.tv_ball_fee_mode -> {
                    mViewModel.changePayWay(null, true, true)
                }
            }
            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
        }
        //箭头样式
        setFilterStyle(filterView, true)
        setFilterViewVisibility(true)
    }

    private fun setFilterViewVisibility(visibility: Boolean) {
        mDataBinding.clFilterPanel.visibility =
            if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * finishRefresh always runs; then the layout is either marked as having no more data or just
     * ends the current load-more.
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
     * Title precedence: a selected age option's label; otherwise a custom range such as 20岁~40岁
     * when the bounds differ from 18/50; otherwise the default label. It is bold unless the
     * default label is shown.
     */
    private fun refreshAgeRangeFilterTitle() {
        val ageTitle = if (mViewModel.mSelectedAgeRangeLiveData.value != null) {
            mViewModel.mSelectedAgeRangeLiveData.value?.dictLabel ?: "年龄"
        } else if (mViewModel.mMinAge != 18 || mViewModel.mMaxAge != 50) {
            "${mViewModel.mMinAge}岁~${mViewModel.mMaxAge}岁"
        } else {
            "年龄"
        }
        mDataBinding.tvAge.text = ageTitle
        mDataBinding.tvAge.paint.isFakeBoldText = ageTitle != "年龄"
    }

    /**
     * Shows the unrestricted label only for exactly 18 and 50; for example, 18 and 49 shows
     * 18岁~49岁.
     */
    private fun refreshDialogAgeRangeTitle(titleTv: TextView) {
        val ageTitle = if (mViewModel.mMinAge == 18 && mViewModel.mMaxAge == 50) {
            "不限"
        } else {
            "${mViewModel.mMinAge}岁~${mViewModel.mMaxAge}岁"
        }
        titleTv.text = ageTitle
    }

    /**
     * The arrow goes in the end slot relative to layout direction: pointing up while this chip's
     * panel is open, down otherwise.
     */
    private fun setFilterStyle(textTv: TextView, isExpand: Boolean) {
        textTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isExpand) R.drawable.ic_common_arrow_up_black_solid else R.drawable.ic_common_arrow_down_black3, 0
        )
    }

    /**
     * Any slider change, programmatic ones included while attached, sets the type to 2 and stages
     * the truncated integer bounds with false. Confirm later commits them.
     */
    private val mAgeRangeListener = object : OnRangeChangedListener {
        override fun onRangeChanged(
            view: RangeSeekBar,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {
            mViewModel.mOperationAgeType = 2
            mViewModel.changeAgeRange(leftValue.toInt(), rightValue.toInt(), false)
            // The live dialog title uses a shorter format than the chip title: 20 and 40 read
            // 20~40岁 here. Rebinding the grid reruns the age-option selection check against the
            // new limits.
            if (mDataBinding.clFilterPanel.visibility == View.VISIBLE) {
                mDataBinding.clFilterView.tvAgeRange.text =
                    if (leftValue == 18f && rightValue == 50f) {
                        "不限"
                    } else {
                        "${leftValue.toInt()}~${rightValue.toInt()}岁"
                    }
                mDataBinding.clFilterView.rvList.adapter?.notifyDataSetChanged()
            }
        }

        override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
        }

        override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
        }
    }

    /**
     * Returns true so this fragment registers with EventBus, which onRcvStartRefreshListEvent
     * relies on to receive RefreshListEvent.
     */
    override fun registerEventBus() = true

}
