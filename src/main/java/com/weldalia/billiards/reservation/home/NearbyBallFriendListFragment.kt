/*
 * Shows a paged list of nearby players with four filter chips (play style, gender, age, fee mode)
 * and a prompt to turn on location. initView sends debounced taps to onClickedView, which opens or
 * closes one shared filter panel through popupFilterDialog. initData observes the view model's
 * LiveData to fill the list, the chip titles and the panel options. The first page replaces the
 * list and later pages append to it; a page with fewer than 10 records marks the end of the data.
 * A RefreshListEvent for the home menu with list type 2 reloads the list.
 */
package com.weldalia.billiards.reservation.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.databinding.FragmentHomeNearbyBallFriendListBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.NearbyBallFriendListViewModel
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.CommonUtil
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

class NearbyBallFriendListFragment : BaseVMDBFragment<NearbyBallFriendListViewModel, FragmentHomeNearbyBallFriendListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = NearbyBallFriendListFragment()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_home_nearby_ball_friend_list
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // Each chip is a background view plus its label, and both are listed so a tap anywhere on
        // the chip works; onClickedView maps each pair to the same filter.
        val viewArr = arrayOf<TextView>(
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
        viewArr.forEach { view ->
            view.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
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
        //开启定位提示
        mDataBinding.llyLocationOpenTip.tvLocationTip.text = "开启定位才能看到附近球友～"
        // Adds to the list only when it already has items and the view model says this is not the
        // first page. Otherwise it replaces the list and clears the no-more flag, so a filter
        // change or reload starts paging again.
        mViewModel.mNearbyBallFriendsListLiveData.observe(this) { pageData ->
            if (!mAdapter.items.isNullOrEmpty() && !mViewModel.isFirstPage()) {
                pageData.records?.let {
                    mAdapter.addAll(it)
                }
            } else {
                mDataBinding.sfl.setNoMoreData(false)
                mAdapter.submitList(pageData.records)
            }
            // Any page with fewer than 10 records ends paging, and null records count as 0. For
            // example, a first load with 3 records replaces the list and sets no more data, while
            // a page of 10 leaves load-more on.
            finishRefreshAndLoadMore((pageData.records?.size ?: 0) < 10)
            mDataBinding.tvEmpty.visibility = if (mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
            // This only hides the location tip. The tip is shown in the permission check at the
            // end of initData.
            if (LocationUtil.isLocationPermissionEnable()) { //隐藏定位权限提示
                mDataBinding.llyLocationOpenTip.root.visibility = View.GONE
            }
        }
        // Option lists reach the panel only while it is open. The cast is a safe cast, so a null
        // adapter or one of another type is skipped without error.
        mViewModel.mBallPlayWayListLiveData.observe(this) {
            if (mDataBinding.clFilterPanel.visibility == View.VISIBLE) {
                (mDataBinding.clFilterView.rvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(it)
            }
        }
        mViewModel.mBallYearListLiveData.observe(this) {
            if (mDataBinding.clFilterPanel.visibility == View.VISIBLE) {
                (mDataBinding.clFilterView.rvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(it)
            }
        }
        mViewModel.mPayWayListLiveData.observe(this) {
            if (mDataBinding.clFilterPanel.visibility == View.VISIBLE) {
                (mDataBinding.clFilterView.rvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(it)
            }
        }
        // The title falls back to the default label when nothing is selected and is drawn bold
        // only when a value is chosen.
        mViewModel.mSelectedBallPlayWayLiveData.observe(this) {
            mDataBinding.tvPlayWay.text = it?.dictLabel ?: "玩法"
            mDataBinding.tvPlayWay.paint.setFakeBoldText(it != null)
        }
        mViewModel.mSelectedGenderLiveData.observe(this) {
            mDataBinding.tvGender.text = it?.dictLabel ?: "性别"
            mDataBinding.tvGender.paint.setFakeBoldText(it != null)
        }
        // Passes the work to refreshBallYearRangeFilterTitle because the age title also depends on
        // the slider range, not just on the selected entry.
        mViewModel.mSelectedBallYearLiveData.observe(this) {
            refreshBallYearRangeFilterTitle()
        }
        mViewModel.mSelectedBallFeeModeLiveData.observe(this) {
            mDataBinding.tvBallFeeMode.text = it?.dictLabel ?: "付费方式"
            mDataBinding.tvBallFeeMode.paint.setFakeBoldText(it != null)
        }
        // Stops the refresh and load-more spinners without marking the end of the data.
        mViewModel.mFinishRefreshAndLoadMoreLiveData.observe(this) {
            finishRefreshAndLoadMore(false)
        }
        // The first page loads here only when location permission is granted; otherwise the tip is
        // shown and nothing is requested.
        if (LocationUtil.isLocationPermissionEnable()) { //定位权限开启状态
            mViewModel.doNext(false)
        } else {
            mDataBinding.llyLocationOpenTip.root.visibility = View.VISIBLE
        }
        //性别筛选设置当前登录用户性别条件过滤(1-男，0-女)
        val gender = AppDataManager.getInstance().accountInfo?.customer?.gender ?: 0
        // A missing account or customer counts as gender 0, which gives the not-male branch. The
        // observers are already registered above, so setting this value updates the gender chip
        // title at once.
        val isMale = gender == 1
        mViewModel.mSelectedGenderLiveData.value = if (isMale) DictInfo(
            dictLabel = "男", dictValue = "0"
        ) else DictInfo(
            dictLabel = "女", dictValue = "1"
        )
    }

    /** 列表数据 */
    private lateinit var mAdapter: BaseQuickAdapter<BallFriendInfo, QuickViewHolder>

    /** 筛选 */
    private fun onClickedView(v: View?) {
        // Each chip's label TextView is passed on, and its id later serves as the filter type
        // inside popupFilterDialog.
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

            // Only posts the request tagged "home"; this fragment does not handle it.
            R.id.tv_location_open -> {
                //跳转定位权限设置
                EventBus.getDefault().post(OpenLocationPermissionEvent("home"))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvStartRefreshListEvent(event: RefreshListEvent) {
        // Reacts only to start events for the home menu with list type 2, and passes the event's
        // location-tip flag on to the view model.
        if (event.menuPosition == "home" && event.isStart && event.listType == 2) {
            mViewModel.doNext(false, true, event.isLocationTip)
        }
    }

    /**
     * Turns every chip arrow back to pointing down. It is used when the panel is closed by a chip
     * tap, where the chip that opened it is not known.
     */
    private fun setFilterFlag() {
        val viewArr = arrayOf(
            mDataBinding.tvPlayWay,
            mDataBinding.tvGender,
            mDataBinding.tvAge,
            mDataBinding.tvBallFeeMode,
        )
        viewArr.forEachIndexed { index, tv -> //设置筛选标识
            setFilterStyle(tv as TextView, false)
        }
    }

    private fun initSmartRefresher() {
        // Pull-to-refresh is off, so only load-more is active, and onRefresh has nothing to do.
        mDataBinding.sfl.setEnableRefresh(false)
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more calls doNext with both flags true, while the first load in initData
                // passes false.
                mViewModel.doNext(true, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //ignore
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<BallFriendInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_home_nearby_ball_friend_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BallFriendInfo?) {
                // A missing distance becomes 0.0, and the setGone call below hides the distance
                // text in that case.
                val distance = item?.distance ?: 0.0 //距离
                //球龄+年龄+付费方式
                val sb = StringBuilder()
                // Builds an age/fee/experience line, and an empty part is skipped together with
                // its slash. For example, age 30 with a fee name and no experience label gives
                // "30岁/<fee>". A missing age shows as 25.
                sb.append((item?.age ?: 25).toString() + "岁") //年龄
                val paymentMethodName = item?.paymentMethodName
                if (!paymentMethodName.isNullOrEmpty()) { //付费方式
                    sb.append("/${paymentMethodName}")
                }
                val ballCollarName = item?.ballCollarName
                if (!ballCollarName.isNullOrEmpty()) { //球龄
                    sb.append("/球龄$ballCollarName")
                }
                var winOrLoseCountTxt = "" //连胜连败
                // A win streak wins over a lose streak. When both are 0, the text is empty and the
                // background below is cleared with resource 0.
                if ((item?.winStreak ?: 0) > 0) { //连胜
                    winOrLoseCountTxt = "${(item?.winStreak ?: 0)} 连胜"
                } else if ((item?.loseStreak ?: 0) > 0) { //连败
                    winOrLoseCountTxt = "${(item?.loseStreak ?: 0)} 连败"
                }
                holder.setText(R.id.tv_nickname, item?.nickName ?: "") //昵称
                    .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(item?.billiardLevelId ?: 0)) //等级
                    .setText(R.id.tv_status, item?.stateDesc ?: "") //状态
                    .setTextColor(R.id.tv_status, ColorUtils.string2Int(item?.stateDescColor ?: "#01CCA3")) //状态颜色
                    .setText(R.id.tv_play_way, item?.gameTypeDictLabel ?: "玩法成谜中") //玩法标题
                    .setText(R.id.tv_win_rate, (item?.winRate ?: "") + "胜率") //胜率
                    .setText(R.id.tv_share_order_settings, sb) //球友团信息
                    .setText(R.id.tv_distance, ReservationListViewModel.getDistance(distance).toString()) //距离
                    .setText(R.id.iv_win_flag, winOrLoseCountTxt) //连胜 或 连败
                    .setBackgroundResource(R.id.iv_win_flag, when { //赢了设置赢的标签，输了设置输的标签
                        (item?.winStreak ?: 0) > 0 -> R.drawable.ic_mine_win_bg
                        (item?.loseStreak ?: 0) > 0 -> R.drawable.ic_mine_lose_bg
                        else -> 0
                    })
                    .setGone(R.id.tv_distance, distance == 0.0) //隐藏距离
                    .setGone(R.id.cl_wonderfully, item?.contents?.isEmpty() == true) //隐藏精彩回顾
                GlideUtil.loadUrlRadiusImage(requireContext(), item?.avatar,
                    holder.getView(R.id.iv_avatar),
                    8, 8, 40, 8, 100)
                //球友状态 2 拼桌 3 忙碌 其他 空闲
                val bgDrawable = if (item?.tableShareStatus == 2) { //拼桌
                    R.drawable.shape_nearby_ball_friend_sharing_dot
                } else if (item?.tableShareStatus == 3) { //忙碌
                    R.drawable.shape_nearby_ball_friend_busy_dot
                } else { //空闲
                    R.drawable.shape_nearby_ball_friend_free_dot
                }
                // Places the status dot at the start side with its own size; the dot is picked
                // above from tableShareStatus, with 2 and 3 having their own dots and any other
                // value using the free dot.
                holder.getView<TextView>(R.id.tv_status)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(bgDrawable, 0, 0, 0) //状态颜色点
                GlideUtil.loadUrl(requireContext(), item?.gameTypeCssClass,
                    holder.getView<ImageView>(R.id.iv_play_way_flag)) //玩法水印
                val imgViews = arrayOf(
                    holder.getView<ImageView>(R.id.iv_cover1),
                    holder.getView<ImageView>(R.id.iv_cover2),
                    holder.getView<ImageView>(R.id.iv_cover3),
                    holder.getView<ImageView>(R.id.iv_cover4),
                    holder.getView<ImageView>(R.id.iv_cover5)
                )
                // Fills five cover slots, each from the first resource of the matching content
                // entry. A slot with no resource is set to GONE so a recycled row never shows an
                // old cover.
                for (i in 0..4) {
                    val imgView = imgViews[i]
                    val note = item?.contents?.getOrNull(i) //精彩回顾
                    val notesBean = note?.resources?.getOrNull(0)
                    notesBean?.let {
                        // Only a resource that is not a photo and whose URL ends in ".mp4" loads a
                        // cover frame from the video. For example, a photo resource with an ".mp4"
                        // URL still loads the URL straight as an image.
                        if (it.isPhoto || it.resourceUrl?.endsWith(".mp4") != true) {
                            GlideUtil.loadRadiusImage(requireContext(), it.resourceUrl, imgView, 4)
                        } else {
                            GlideUtil.loadRadiusImage(requireContext(), CommonUtil.getVideoUrlCover(it.resourceUrl), imgView, 4, 4)
                        }
                    }
                    imgView.visibility = if (notesBean != null) View.VISIBLE else View.GONE
                }
            }
        }
        // Tapping a row opens that player's homepage by id, and rows whose item is null are
        // ignored.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                UserHomepageActivity.startActivity(requireContext(), it.id)
            }
        }
        mAdapter.addOnDebouncedChildClick(R.id.tv_go_share_order, 1000L) { adapter, _, position ->
            adapter.getItem(position)
        }
        // Turns on the adapter's state view.
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    /**
     * Opening a chip while the panel is open only closes the panel and resets all arrows. It
     * returns before building the tapped chip's options, so a second tap is needed to open that
     * filter.
     */
    private fun popupFilterDialog(filterView: TextView) {
        //已展开隐藏
        if (mDataBinding.clFilterPanel.visibility == View.VISIBLE) {
            mDataBinding.clFilterPanel.visibility = View.GONE
            setFilterFlag() //设置筛选标识
            return
        }
        // The label's view id is the filter type that every branch below compares against.
        val filterType: Int = filterView.id
        val options = mViewModel.getFilterOptionList(filterType)
        val rvList = mDataBinding.clFilterView.rvList
        // Type 0 means no age choice is made yet, so pressing OK on the age filter applies nothing
        // until an entry sets the type to 1 or the slider sets it to 2.
        mViewModel.mOperationBallYearType = 0 //重置
        (rvList.layoutParams as ConstraintLayout.LayoutParams).let {
            // The top margin is set again on every opening.
            it.topMargin = SizeUtils.dp2px(24f)
            rvList.layoutParams = it
        }
        // The panel gets a new 3-column grid and a new adapter on every opening, so the click
        // handlers below capture the current filterType and filterView.
        rvList.layoutManager = GridLayoutManager(activity, 3)
        val filterAdapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_resevation_share_order_filter_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
                holder.setText(R.id.tv_name, item?.dictLabel ?: "")
                // An entry is highlighted when it matches the pending choice in the view model, or
                // the confirmed LiveData value when there is no pending choice.
                val isSelected = if (filterType == R.id.tv_play_way) {
                    item?.dictValue == (mViewModel.mSelectedBallPlayWay ?: mViewModel.mSelectedBallPlayWayLiveData.value)?.dictValue
                } else if (filterType == R.id.tv_gender) {
                    item?.dictValue == (mViewModel.mSelectedGender ?: mViewModel.mSelectedGenderLiveData.value)?.dictValue
                } else if (filterType == R.id.tv_ball_year || filterType == R.id.tv_age) {
                    // An age entry is highlighted only when the limits are at a no-limit pair,
                    // either 0/0 or 1/5. For example, with min 2f and max 5, no age entry is
                    // highlighted.
                    val isNoLimit = (mViewModel.mMinAgeLimit == 0f && mViewModel.mMaxAgeLimit == 0) ||
                            (mViewModel.mMinAgeLimit == 1f && mViewModel.mMaxAgeLimit == 5)
                    isNoLimit && item?.dictValue == (mViewModel.mSelectedBallYear ?: mViewModel.mSelectedBallYearLiveData.value)?.dictValue
                } else if (filterType == R.id.tv_ball_fee_mode) {
                    item?.dictValue == (mViewModel.mSelectedBallFeeMode ?: mViewModel.mSelectedBallFeeModeLiveData.value)?.dictValue
                } else {
                    false
                }
                (holder.getView<BLTextView>(R.id.tv_name)).apply {
                    this.paint.setFakeBoldText(isSelected)
                    // A selected entry gets a 1 dp dark outline and an unselected one a
                    // transparent 0 dp outline, both on the same light fill with 12 dp corners.
                    this.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(12f).toFloat())
                        .setSolidColor(ColorUtils.string2Int("#F7F8FA"))
                        .setStrokeColor(ColorUtils.string2Int(if (isSelected) "#1E1F23" else "#00000000"))
                        .setStrokeWidth(SizeUtils.dp2px(if (isSelected) 1f else 0f).toFloat())
                        .build()
                }
            }
        }
        // An entry tap only records a pending choice (false means not confirmed) and then redraws
        // every entry so the highlight moves to the tapped one.
        filterAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            if (filterType == R.id.tv_play_way) {
                mViewModel.changePlayWay(item, false)
            } else if (filterType == R.id.tv_gender) {
                mViewModel.changeGender(item, false)
            } else if (filterType == R.id.tv_age) {
                // Type 1 makes the OK button apply the chosen age entry rather than the slider
                // range.
                mViewModel.mOperationBallYearType = 1 //年龄限制选择
                mViewModel.changeAgeRange(item, false)
            } else if (filterType == R.id.tv_ball_fee_mode) {
                mViewModel.changeBallFeeMode(item, false)
            }
            filterAdapter.notifyDataSetChanged()
        }
        rvList.adapter = filterAdapter
        filterAdapter.submitList(options)
        // Tapping the mask closes the panel without calling any change method.
        mDataBinding.clFilterView.tvBgMask.setOnClickListener {
            setFilterViewVisibility(false)
            setFilterStyle(filterView, false) //设置筛选标识
        }
        // Clear turns load-more back on, resets this filter in the view model, and redraws the age
        // title directly when the filter is the age one.
        mDataBinding.clFilterView.tvClear.setOnClickListener {
            mDataBinding.sfl.setNoMoreData(false)
            mViewModel.resetSettings(filterType)
            if (filterType == R.id.tv_ball_year || filterType == R.id.tv_age) { //球龄
                refreshBallYearRangeFilterTitle()
            }
            setFilterViewVisibility(false) //关闭面板
            setFilterStyle(filterView, false) //设置筛选标识
        }
        // OK confirms the pending choice by passing null with isOK = true. For age, type 1 applies
        // the chosen entry, type 2 applies a range of 0f/0, and type 0 applies nothing but still
        // refreshes the title.
        mDataBinding.clFilterView.tvOk.setOnClickListener {
            mDataBinding.sfl.setNoMoreData(false)
            if (filterType == R.id.tv_play_way) {
                mViewModel.changePlayWay(null, isOK = true)
            } else if (filterType == R.id.tv_gender) {
                mViewModel.changeGender(null, isOK = true)
            } else if (filterType == R.id.tv_age) {
                if (mViewModel.mOperationBallYearType == 1) { //年龄
                    mViewModel.changeAgeRange(null, isOK = true)
                } else if (mViewModel.mOperationBallYearType == 2) { //滑动
                    mViewModel.changeAgeRange(0f, 0, isOK = true)
                }
                refreshBallYearRangeFilterTitle()
            } else if (filterType == R.id.tv_ball_fee_mode) {
                mViewModel.changeBallFeeMode(null, isOK = true)
            }
            setFilterViewVisibility(false) //关闭面板
            setFilterStyle(filterView, false) //设置筛选标识
        }
        // The arrow turns up before the panel is shown, and the mask, Clear and OK all turn it
        // back down.
        setFilterStyle(filterView, true) //设置筛选标识
        setFilterViewVisibility(true) //打开面板
    }

    private fun setFilterViewVisibility(isShow: Boolean) {
        mDataBinding.clFilterPanel.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * finishRefresh runs every time even though pull-to-refresh is off, and then load-more either
     * ends with the no-more flag or finishes normally.
     */
    private fun finishRefreshAndLoadMore(isNoMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (isNoMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData() //标识没有更多数据
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    /**
     * The age title comes from, in order, the selected entry's label (or the default when the
     * label is null), then the slider range if it differs from 1–5, then the default. For example,
     * min 2.0 and max 8 give "2年~8年".
     */
    private fun refreshBallYearRangeFilterTitle() {
        val ballYear = mViewModel.mSelectedBallYearLiveData.value
        var titleTxt = if (ballYear != null) {
            "${ballYear.dictLabel ?: "球龄"}" //选择标题
        } else if ((mViewModel.mMinAge != 1.0f || mViewModel.mMaxAge != 5)) {
            "${mViewModel.mMinAge.toInt()}年~${mViewModel.mMaxAge}年" //滑动标题
        } else { //不限
            "球龄"
        }
        mDataBinding.tvAge.text = titleTxt
        // Bold marks any title other than the default, so a selected entry with a null label stays
        // plain.
        mDataBinding.tvAge.paint.setFakeBoldText(titleTxt != "球龄")
    }

    /**
     * Sets an up arrow at the end of the chip while its panel is open and a down arrow otherwise.
     */
    private fun setFilterStyle(textTv: TextView, isExpand: Boolean) {
        textTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
            if (isExpand) R.drawable.ic_common_arrow_up_black_solid else R.drawable.ic_common_arrow_down_black3, 0)
    }

}
