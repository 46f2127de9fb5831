/*
 * Shows a paged list of nearby players with four filter tabs above it. Pull-to-refresh and
 * load-more call the view model's doNext; its result LiveData either replaces or extends the
 * adapter and then ends the refresh state, and initData starts the first load with an
 * auto-refresh. Each filter tab opens a single PopupWindow below vTopBg. Taps inside it call the
 * view model with isOK=false, tv_ok calls it with isOK=true, and tv_clear resets it, while the
 * selected-value LiveData relabels the tabs. The ball-year filter combines an option grid with a
 * range slider, and mOperationBallYearType records which of the two was touched last, so tv_ok
 * knows which one to commit.
 */
package com.weldalia.billiards.reservation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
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
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.databinding.ActivityReservationNearbyBallFriendListBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.ui.rangeseekbar.OnRangeChangedListener
import com.weldalia.billiards.ui.rangeseekbar.RangeSeekBar
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/*********************
 * 附近的球友列表页
 ********************/
class NearbyBallFriendListActivity : BaseVMDBActivity<NearbyBallFriendListViewModel, ActivityReservationNearbyBallFriendListBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // Any Context can start the page. A non-Activity Context has no task of its own, so an
            // Application context needs FLAG_ACTIVITY_NEW_TASK or startActivity fails.
            val intent = Intent(context, NearbyBallFriendListActivity::class.java)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_reservation_nearby_ball_friend_list
    }

    override fun initView() {
        super.initView()
        // The back button, the four filter tabs and the search icon all share one debounced
        // listener, so rapid repeat taps do not open two popups or push two screens. onClickedView
        // then branches on the view id.
        arrayOf(mDataBinding.ivBack, mDataBinding.tvPlayWay, mDataBinding.tvGender, mDataBinding.tvBallYear, mDataBinding.tvBallFeeMode, mDataBinding.ivSearch).forEach { itemView ->
            itemView.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        // The list is replaced on the first page or when the adapter is empty, and extended
        // otherwise. A page with fewer than 10 records counts as the last one: 7 records end with
        // the no-more-data footer, while 10 keep load-more enabled.
        mViewModel.mNearbyBallFriendsListLiveData.observe(this) { list ->
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage) {
                mAdapter.submitList(list.records)
            } else {
                list.records?.let { mAdapter.addAll(it) }
            }
            finishRefreshAndLoadMore((list.records?.size ?: 0) < 10)
        }
        // Option lists arrive asynchronously after popupFilterDialog asks for them. They are
        // pushed into the open popup's grid only while it is showing, and the safe cast turns a
        // missing or different adapter into a no-op.
        mViewModel.mBallPlayWayListLiveData.observe(this) { list ->
            if (mPopupWindow?.isShowing == true) {
                (mPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.rv_list)?.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(list)
            }
        }
        mViewModel.mBallYearListLiveData.observe(this) { list ->
            if (mPopupWindow?.isShowing == true) {
                (mPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.rv_list)?.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(list)
            }
        }
        mViewModel.mPayWayListLiveData.observe(this) { list ->
            if (mPopupWindow?.isShowing == true) {
                (mPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.rv_list)?.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>)?.submitList(list)
            }
        }
        // A null selection restores the placeholder tab label. A chosen option shows its label in
        // bold, so the tab shows whether that filter is active.
        mViewModel.mSelectedBallPlayWayLiveData.observe(this) {
            mDataBinding.tvPlayWay.text = it?.dictLabel ?: "玩法"
            mDataBinding.tvPlayWay.paint.isFakeBoldText = it != null
        }
        mViewModel.mSelectedGenderLiveData.observe(this) {
            mDataBinding.tvGender.text = it?.dictLabel ?: "性别"
            mDataBinding.tvGender.paint.isFakeBoldText = it != null
        }
        // The ball-year tab depends on both the chosen option and the min/max range, so it is
        // rebuilt by refreshBallYearRangeFilterTitle rather than set directly.
        mViewModel.mSelectedBallYearLiveData.observe(this) {
            refreshBallYearRangeFilterTitle()
        }
        mViewModel.mSelectedBallFeeModeLiveData.observe(this) {
            mDataBinding.tvBallFeeMode.text = it?.dictLabel ?: "谁付台费"
            mDataBinding.tvBallFeeMode.paint.isFakeBoldText = it != null
        }
        // Triggers the refresh listener, which leads to doNext(false) and the first page.
        mDataBinding.sfl.autoRefresh(100) // 自动刷新
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_play_way, R.id.tv_gender, R.id.tv_ball_year, R.id.tv_ball_fee_mode -> {
                popupFilterDialog(v as TextView)
            }

            R.id.iv_search -> {
                NearbyBallFriendSearchListActivity.startActivity(this)
            }
        }
    }

    /**
     * A chosen option label takes priority. Otherwise a range other than the default 1..5 is
     * shown: min 2f and max 4 give "2年~4年". Only the untouched default keeps the plain, non-bold
     * "球龄" title.
     */
    private fun refreshBallYearRangeFilterTitle() {
        var title = "球龄"
        when {
            mViewModel.mSelectedBallYearLiveData.value != null -> {
                title = mViewModel.mSelectedBallYearLiveData.value?.dictLabel ?: title
            }

            mViewModel.mMinAge != 1f || mViewModel.mMaxAge != 5 -> {
                title = "${mViewModel.mMinAge.toInt()}年~${mViewModel.mMaxAge}年"
            }
        }
        mDataBinding.tvBallYear.text = title
        mDataBinding.tvBallYear.paint.isFakeBoldText = title != "球龄"
    }

    private fun refreshDialogAgeRangeTitle(titleTv: TextView) {
        // Same default test as the tab title, but the popup shows "不限" for the full 1..5 range
        // instead of the placeholder.
        titleTv.text = if (mViewModel.mMinAge == 1f && mViewModel.mMaxAge == 5) "不限" else "${mViewModel.mMinAge.toInt()}年~${mViewModel.mMaxAge}年"
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-down asks for the first page again. Load-more passes true to ask for the
                // next page. The observer in initData tells the two cases apart through
                // isFirstPage.
                mViewModel.doNext(false) // 刷新
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.doNext(true) // 加载更多
            }
        })
    }


    /**
     * Assigned in initRvList and read by the list observer, so initRvList must run before any page
     * data is delivered.
     */
    private lateinit var mAdapter: BaseQuickAdapter<BallFriendInfo, QuickViewHolder>

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseQuickAdapter<BallFriendInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_nearby_ball_friend_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BallFriendInfo?) {
                // A null or zero distance hides the distance label further down instead of showing
                // 0.
                val distance = item?.distance ?: 0.0
                // Optional parts are joined with " · " and the age always comes last, defaulting
                // to 25. For example, ballCollarName "2", paymentMethodName "P" and a null age
                // give "球龄2 · P · 25岁".
                val shareOrderDescription = StringBuilder()
                if (!item?.ballCollarName.isNullOrEmpty()) {
                    shareOrderDescription.append("球龄" + item?.ballCollarName + " · ")
                }
                if (!item?.paymentMethodName.isNullOrEmpty()) {
                    shareOrderDescription.append(item?.paymentMethodName + " · ")
                }
                shareOrderDescription.append("${item?.age ?: 25}岁")
                // A win streak takes precedence over a lose streak. With neither, resource 0
                // clears the flag's background and the text below is empty.
                val winStatusDrawableRes = when {
                    (item?.winStreak ?: 0) > 0 -> {
                        R.drawable.ic_mine_win_bg
                    }

                    (item?.loseStreak ?: 0) > 0 -> {
                        R.drawable.ic_mine_lose_bg
                    }

                    else -> {
                        0
                    }
                }
                val winStatusStr = if ((item?.winStreak ?: 0) > 0) {
                    "${item?.winStreak} 连胜"
                } else if ((item?.loseStreak ?: 0) > 0) {
                    "${item?.loseStreak} 连败"
                } else {
                    ""
                }
                val winRate = item?.winRate ?: ""
                holder.setText(R.id.tv_nickname, item?.nickName ?: "")
                    .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(item?.billiardLevelId ?: 0))
                    .setText(R.id.tv_status, item?.stateDesc ?: "")
                    .setTextColor(R.id.tv_status, ColorUtils.string2Int(item?.stateDescColor ?: "#01CCA3"))
                    .setText(R.id.tv_play_way, item?.gameTypeDictLabel ?: "玩法成谜中")
                    .setText(R.id.tv_win_rate, "${winRate}胜率")
                    .setText(R.id.tv_share_order_settings, shareOrderDescription)
                    .setText(R.id.tv_distance, ReservationListViewModel.getDistance(distance).toString())
                    .setText(R.id.iv_win_flag, winStatusStr)
                    .setBackgroundResource(R.id.iv_win_flag, winStatusDrawableRes)
                    .setGone(R.id.tv_distance, distance == 0.0)
                    .setGone(R.id.cl_wonderfully, item?.contents?.isEmpty() == true)
                GlideUtil.loadUrlRadiusImage(
                    this@NearbyBallFriendListActivity,
                    item?.avatar,
                    holder.getView(R.id.iv_avatar),
                    8, 8, 32, 8, 100
                )
                // Status 2 and 3 choose the sharing and busy dots; every other value, null
                // included, gets the free dot.
                val statusDotDrawableId = if (item?.tableShareStatus == 2) {
                    R.drawable.shape_nearby_ball_friend_sharing_dot
                } else if (item?.tableShareStatus == 3) {
                    R.drawable.shape_nearby_ball_friend_busy_dot
                } else {
                    R.drawable.shape_nearby_ball_friend_free_dot
                }
                holder.getView<TextView>(R.id.tv_status).setCompoundDrawablesRelativeWithIntrinsicBounds(statusDotDrawableId, 0, 0, 0)
                GlideUtil.loadUrl(this@NearbyBallFriendListActivity, item?.gameTypeCssClass, holder.getView(R.id.iv_play_way_flag))
                // Up to five covers are shown, one per content entry in order. Entries beyond the
                // fifth are ignored.
                val coverImageViewList = listOf(
                    holder.getView<ImageView>(R.id.iv_cover1),
                    holder.getView<ImageView>(R.id.iv_cover2),
                    holder.getView<ImageView>(R.id.iv_cover3),
                    holder.getView<ImageView>(R.id.iv_cover4),
                    holder.getView<ImageView>(R.id.iv_cover5)
                )
                // With two content entries, cover1 and cover2 are loaded and shown, and cover3 to
                // cover5 are set to GONE. The visibility is reset on every bind because holders
                // are recycled.
                coverImageViewList.forEachIndexed { index, imageView: ImageView ->
                    // 每条动态只取第一个资源作为封面
                    val resource = item?.contents?.getOrNull(index)?.resources?.getOrNull(0)
                    if (resource != null) {
                        val mediaUrl = resource.resourceUrl
                        // A non-photo resource whose URL ends in .mp4 is shown through a cover
                        // image derived from the video URL. Anything else is loaded directly as an
                        // image.
                        if (!resource.isPhoto && mediaUrl?.endsWith(".mp4") == true) {
                            GlideUtil.loadRadiusImage(this@NearbyBallFriendListActivity, CommonUtil.getVideoUrlCover(mediaUrl), imageView, 4, 4)
                        } else {
                            GlideUtil.loadRadiusImage(this@NearbyBallFriendListActivity, mediaUrl, imageView, 4)
                        }
                    }
                    imageView.visibility = if (resource != null) View.VISIBLE else View.GONE
                }
            }
        }
        // Tapping a row opens that player's homepage. A position with no item is ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemData = mAdapter.getItem(position) ?: return@setOnItemClickListener
            UserHomepageActivity.startActivity(this, itemData.id)
        }
        mAdapter.addOnDebouncedChildClick(R.id.tv_go_share_order, 1000) { _, _, position ->
            val itemData = mAdapter.getItem(position)
        }
        // Lets the adapter show its state view when the list is empty.
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    private fun finishRefreshAndLoadMore(isNoMoreData: Boolean) {
        // 结束下拉刷新
        mDataBinding.sfl.finishRefresh()
        if (isNoMoreData) {
            mDataBinding.sfl.finishRefreshWithNoMoreData() // 显示没有更多数据
        } else {
            mDataBinding.sfl.finishLoadMore() // 结束上拉加载
        }
    }

    /**
     * Non-null only while a filter popup is open. It acts as the toggle flag for popupFilterDialog
     * and as the target the option and range callbacks update.
     */
    private var mPopupWindow: PopupWindow? = null

    private fun popupFilterDialog(filterView: TextView) {
        // A second tap on any tab while a popup is open only closes it. The user has to tap again
        // to open the other filter.
        if (mPopupWindow != null) {
            mPopupWindow!!.dismiss()
            mPopupWindow = null
            return
        }
        val id = filterView.id
        val filterOptionList = mViewModel.getFilterOptionList(id)
        val context = this
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_window_reservation_share_order_filter, null)
        val filterList = contentView.findViewById<RecyclerView>(R.id.rv_list)
        val rangeAge = contentView.findViewById<RangeSeekBar>(R.id.range_age)
        // Each popup starts with no ball-year operation recorded, so tv_ok commits nothing for
        // ball year unless an option or the slider was touched in this popup.
        mViewModel.mOperationBallYearType = 0
        if (id == R.id.tv_ball_year) {
            // The bar shows the saved range before the listener is attached, so only a drag stages
            // a new one.
            rangeAge?.setRange(1f, 5f, 1f)
            rangeAge?.setProgress(mViewModel.mMinAge, mViewModel.mMaxAge.toFloat())
            refreshDialogAgeRangeTitle(contentView.findViewById(R.id.tv_age_range))
            rangeAge?.setOnRangeChangedListener(mAgeRangeListener)
        }
        // The id of the tapped tab decides the option list, the highlight rule, the tap handler
        // and the commit call, so one layout serves all four filters.
        filterList.layoutManager = GridLayoutManager(context, 3) // 设置网格布局 3列
        val adapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_resevation_share_order_filter_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
                holder.setText(R.id.tv_name, item?.dictLabel ?: "")
                // A pending choice wins over the applied LiveData value, so the grid highlights
                // what the user just tapped before it is committed.
                var isFakeBold = when (id) {
                    R.id.tv_play_way -> {
                        item?.dictValue == (mViewModel.mSelectedBallPlayWay ?: mViewModel.mSelectedBallPlayWayLiveData.value)?.dictValue
                    }

                    R.id.tv_gender -> {
                        item?.dictValue == (mViewModel.mSelectedGender ?: mViewModel.mSelectedGenderLiveData.value)?.dictValue
                    }

                    R.id.tv_ball_year -> {
                        // Ball-year options are highlighted only while the age limits are 0/0 or
                        // the full 1/5. When any other range is set, no option appears selected.
                        if ((mViewModel.mMinAgeLimit == 0f && mViewModel.mMaxAgeLimit == 0) || (mViewModel.mMinAgeLimit == 1f && mViewModel.mMaxAgeLimit == 5)) {
                            item?.dictValue == (mViewModel.mSelectedBallYear ?: mViewModel.mSelectedBallYearLiveData.value)?.dictValue
                        } else {
                            false
                        }
                    }

                    R.id.tv_ball_fee_mode -> {
                        item?.dictValue == (mViewModel.mSelectedBallFeeMode ?: mViewModel.mSelectedBallFeeModeLiveData.value)?.dictValue
                    }

                    else -> false
                }
                holder.getView<BLTextView>(R.id.tv_name).apply {
                    paint.isFakeBoldText = isFakeBold
                    // Selected cells get a 1dp dark stroke and unselected ones a 0dp transparent
                    // stroke. Both share the same rounded light fill.
                    this.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(12f).toFloat()) // 圆角半径
                        .setSolidColor(ColorUtils.string2Int("#F7F8FA")) // 背景颜色
                        .setStrokeColor(ColorUtils.string2Int(if (isFakeBold) "#1E1F23" else "#00000000")) // 描边颜色
                        .setStrokeWidth(SizeUtils.dp2px(if (isFakeBold) 1f else 0f).toFloat()) // 描边宽度
                        .build()
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val itemData = adapter.getItem(position) ?: return@setOnItemClickListener
            when (id) {
                R.id.tv_play_way -> mViewModel.changePlayWay(itemData, isOK = false)
                R.id.tv_gender -> mViewModel.changeGender(itemData, isOK = false)
                R.id.tv_ball_year -> {
                    // Marks an option pick as the latest ball-year operation, so tv_ok commits the
                    // option rather than a slider range.
                    mViewModel.mOperationBallYearType = 1
                    mViewModel.changeAgeRange(itemData, isOK = false)
                }

                R.id.tv_ball_fee_mode -> {
                    mViewModel.changeBallFeeMode(itemData, isOK = false)
                }
            }
            // Rebinds every cell so the highlight moves to the tapped option.
            adapter.notifyDataSetChanged()
        }
        filterList.adapter = adapter
        adapter.submitList(filterOptionList)
        // Tapping the mask outside the panel closes the popup without committing. The dismiss
        // listener then clears the pending choices.
        contentView.findViewById<TextView>(R.id.tv_bg_mask).setOnClickListener {
            mPopupWindow?.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            // A filter change starts a new result set, so a no-more-data state left from the old
            // filters must not block paging.
            mDataBinding.sfl.setNoMoreData(false) // 关闭不再加载更多
            mViewModel.resetSettings(id)
            if (id == R.id.tv_ball_year) {
                refreshBallYearRangeFilterTitle()
            }
            mPopupWindow?.dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            mDataBinding.sfl.setNoMoreData(false) // 关闭不再加载更多
            when (id) {
                R.id.tv_play_way -> mViewModel.changePlayWay(null, isOK = true)
                R.id.tv_gender -> mViewModel.changeGender(null, isOK = true)
                R.id.tv_ball_year -> {
                    // Only the last ball-year operation is committed: 1 commits the picked option,
                    // and 2 calls changeAgeRange(0f, 0, isOK = true). With 0, nothing is changed.
                    if (mViewModel.mOperationBallYearType == 1) {
                        mViewModel.changeAgeRange(null, isOK = true)
                    } else if (mViewModel.mOperationBallYearType == 2) {
                        mViewModel.changeAgeRange(0f, 0, isOK = true)
                    }
                    refreshBallYearRangeFilterTitle()
                }

                R.id.tv_ball_fee_mode -> {
                    mViewModel.changeBallFeeMode(null, isOK = true)
                }
            }
            mPopupWindow?.dismiss()
        }
        val locationXY = IntArray(2) { 0 }
        // The popup fills the screen below vTopBg. With a screen height of 2400, vTopBg at y=200
        // and a measured height of 120, it is 2080 tall and placed at y=320.
        mDataBinding.vTopBg.getLocationOnScreen(locationXY)
        // 筛选弹框
        mPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() - (locationXY[1] + mDataBinding.vTopBg.measuredHeight), true).also {
            it.isOutsideTouchable = true
        }
        mPopupWindow?.isFocusable = true
        mPopupWindow?.isTouchable = true
        // Runs for every close path: the mask, tv_clear, tv_ok, an outside touch and the toggle.
        // It frees the toggle flag, drops uncommitted choices and turns the tab arrow back down.
        mPopupWindow?.setOnDismissListener {
            mPopupWindow = null
            mViewModel.resetSelectedOption() // 收起重置选中状态
            setFilterStyle(filterView, false)
        }
        setFilterStyle(filterView, true)
        mPopupWindow?.showAtLocation(mDataBinding.vTopBg, Gravity.NO_GRAVITY, 0, locationXY[1] + mDataBinding.vTopBg.measuredHeight)
    }

    private fun setFilterStyle(textTv: TextView, isExpand: Boolean) {
        textTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (isExpand) R.drawable.ic_common_arrow_up_black2 else R.drawable.ic_common_arrow_down_black2,
            0
        )
    }

    /**
     * Attached only after the saved range is applied, so every call here marks the slider as the
     * latest ball-year operation. The popup text uses "l~r年" (a drag to 2 and 4 shows "2~4年"), and
     * the grid is rebound so the option highlight follows the limits test.
     */
    private val mAgeRangeListener = object : OnRangeChangedListener {
        override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
            mViewModel.mOperationBallYearType = 2
            mViewModel.changeAgeRange(leftValue, rightValue.toInt(), isOK = false)
            if (mPopupWindow?.isShowing == true) {
                mPopupWindow?.contentView?.findViewById<TextView>(R.id.tv_age_range)?.text = if (leftValue == 1f && rightValue == 5f) "不限" else "${leftValue.toInt()}~${rightValue.toInt()}年"
                mPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.rv_list)?.adapter?.notifyDataSetChanged()
            }
        }

        override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
        }

        override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
        }
    }
}
