/*
 * Shows a paged list of nearby billiards clubs from ReservationListViewModel, plus a sort panel
 * and a prompt to turn on location. initView wires the clicks, the footer load-more and the
 * adapter. initData then observes the view model's LiveData and starts the first query only if
 * location permission is already granted. Later pages come from the load-more footer or from a
 * matching RefreshListEvent. Every result comes back through mBallClubOrTrainerListLiveData, which
 * either appends to the list or replaces it. The sort panel is rebuilt on each open, sends the
 * user's choices through setMainFilter, and the header label follows mMainFilterSortLiveData.
 */
package com.weldalia.billiards.reservation.home

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.events.OpenLocationPermissionEvent
import com.weldalia.billiards.data.events.RefreshListEvent
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.FragmentReservationNearbyStoreShopListBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.MyRatingBar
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
 * 附近球厅列表
 */
class NearbyStoreShopListFragment :
    BaseVMDBFragment<ReservationListViewModel, FragmentReservationNearbyStoreShopListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): NearbyStoreShopListFragment {
            return NearbyStoreShopListFragment()
        }
    }

    /**
     * Assigned in initRvList. The list observer in initData reads its items, so initRvList must
     * run before the first result arrives.
     */
    private lateinit var mAdapter: BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_reservation_nearby_store_shop_list
    }

    override fun initView() {
        super.initView()

        // All three views share one debounced handler with a 20 ms window, which drops rapid
        // repeat taps before onClickedView routes them by view id.
        arrayOf(
            mDataBinding.vBgPlayWays,
            mDataBinding.tvMainFilter,
            mDataBinding.llyLocationOpenTip.tvLocationOpen
        ).forEach {
            it.setOnClickListener(object :
                ClickUtils.OnDebouncingClickListener(20L) {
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

        mDataBinding.llyLocationOpenTip.tvLocationTip.text = "开启定位才能看到附近门店～"

        mViewModel.apply {
            mBallClubOrTrainerListLiveData.observe(this@NearbyStoreShopListFragment) {
                // Appends only when rows are already shown and the view model reports a later
                // page. In every other case the list is replaced and the no-more flag is cleared,
                // so a new sort or first load can page again. Null records skip the append.
                if (mAdapter.items.isNotEmpty() && !mViewModel.isFirstPage) {
                    it.records?.let { records -> mAdapter.addAll(records) }
                } else {
                    mDataBinding.sfl.setNoMoreData(false)
                    mAdapter.submitList(it.records)
                }

                // A page with fewer than 10 records is taken as the last one. For example, 7
                // records marks no more data, while exactly 10 ends the load normally and allows
                // another. Null records count as 0, so they also mark the end.
                finishRefreshAndLoadMore(
                    if ((it.records?.size ?: 0) < 10) {
                        true
                    } else {
                        false
                    }
                )

                // The empty label follows the adapter's contents after the update, not the size of
                // this page. Appending an empty page to existing rows keeps it hidden.
                mDataBinding.tvEmpty.isVisible = mAdapter.items.isNullOrEmpty()
                // The location tip is only hidden here once permission exists. It is shown in the
                // branch further down.
                if (LocationUtil.isLocationPermissionEnable()) {
                    mDataBinding.llyLocationOpenTip.root.isVisible = false
                }
            }
            // A null sort shows the default label in normal weight. Any chosen pair shows its
            // first element in fake bold.
            mMainFilterSortLiveData.observe(this@NearbyStoreShopListFragment) {
                mDataBinding.tvMainFilter.text = it?.first ?: "综合排序"
                mDataBinding.tvMainFilter.paint.isFakeBoldText = it != null
            }
            // Stops the footer without marking no more data, so the user can still pull to load
            // more.
            mFinishRefreshAndLoadMoreLiveData.observe(this@NearbyStoreShopListFragment) {
                finishRefreshAndLoadMore(false)
            }

            // Without permission no query is sent. The tip stays visible and the list stays empty
            // until a refresh event or a load-more arrives.
            if (LocationUtil.isLocationPermissionEnable()) {
                queryNearbyStoreShopList(false, false)
            } else {
                mDataBinding.llyLocationOpenTip.root.isVisible = true
            }
        }
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.v_bg_play_ways,
            R.id.tv_main_filter -> {
                popupFilterDialog(mDataBinding.tvMainFilter)
            }

            // Only posts a request tagged "ball". Whichever EventBus subscriber receives it
            // handles the actual permission flow.
            R.id.tv_location_open -> {
                EventBus.getDefault()
                    .post(OpenLocationPermissionEvent("ball"))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvStartRefreshListEvent(event: RefreshListEvent) {
        // Reacts only when all three conditions hold. Events meant for other menus or list types
        // are ignored. It uses the same first argument as the initial query, not the load-more
        // one.
        if ("ball" == event.menuPosition && event.isStart && event.listType == 2) {
            mViewModel.queryNearbyStoreShopList(false, true)
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    private fun initSmartRefresher() {
        // Pull-to-refresh is off and onRefresh is empty, so the footer's load-more is the only
        // gesture that queries.
        mDataBinding.sfl.setEnableRefresh(false)
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.queryNearbyStoreShopList(true, true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_reservation_nearby_store_shop_list,
                    parent
                )
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: NearbyBallClubOrTrainerInfo?
            ) {
                // A missing score becomes 0. That shows "无评分" and sets the rating bar to 0. The
                // bar level truncates the score, so 4.7 gives level 4.
                val score = item?.clubAvgScore ?: 0f
                val labels = item?.labelStringList
                holder.setText(
                    R.id.tv_name,
                    item?.clubName ?: ""
                ).setText(
                    R.id.tv_area_size,
                    item?.tableScale ?: ""
                ).setText(
                    R.id.tv_score,
                    if (score > 0) ReservationListViewModel.getOneNumber(score) else "无评分"
                ).setText(
                    R.id.tv_comment_number,
                    "${item?.evaluateCount ?: 0}条评价"
                ).setText(
                    R.id.tv_tag1,
                    labels?.getOrNull(0) ?: ""
                ).setText(
                    R.id.tv_tag2,
                    labels?.getOrNull(1) ?: ""
                ).setText(
                    R.id.tv_tag3,
                    labels?.getOrNull(2) ?: ""
                ).setText(
                    R.id.tv_order_location_address,
                    "${ReservationListViewModel.getDistance(item?.distance ?: 0.0)}"
                )
                // Tag views are hidden by count. A list of one label shows tv_tag1 and hides tags
                // 2 and 3. tv_no_join is hidden whenever the item has a clubId.
                holder.setGone(
                    R.id.tv_tag1,
                    labels?.isEmpty() == true
                ).setGone(
                    R.id.tv_tag2,
                    (labels?.size ?: 0) < 2
                ).setGone(
                    R.id.tv_tag3,
                    (labels?.size ?: 0) < 3
                ).setGone(
                    R.id.tv_no_join,
                    item?.clubId  != null
                )

                (holder.getView<View>(R.id.tv_score_rb) as MyRatingBar).setLevel(score.toInt())

                // Two fixed coupon slots take the first two coupons. Only the first slot shows the
                // flag icon. INVISIBLE on the second keeps the layout aligned.
                var isNoCoupon = true
                val coupons = item?.grouponCouponList
                arrayOf(
                    holder.getView<LinearLayout>(R.id.lly_coupon1),
                    holder.getView<LinearLayout>(R.id.lly_coupon2),
                ).forEachIndexed { index, layout ->
                    val coupon = coupons?.getOrNull(index)

                    (layout.findViewById<View>(R.id.iv_coupon_flag) as ImageView).visibility =
                        (if (index == 0) View.VISIBLE else View.INVISIBLE)

                    // The price text is "¥" plus salesPrice, or 0 when it is missing, passed
                    // through getSimplePrice. The span then shrinks the first character to 65%.
                    val priceSpan = SpannableString(
                        ReservationListViewModel.getSimplePrice(
                            "¥${coupon?.salesPrice?.toString() ?: 0}"
                        )
                    )
                    priceSpan.setSpan(RelativeSizeSpan(0.65f), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)

                    (layout.findViewById<View>(R.id.tv_price) as TextView).text = priceSpan
                    val originPriceSpan = SpannableString(
                        ReservationListViewModel.getSimplePrice(
                            "¥${coupon?.originalPrice ?: ""}"
                        )
                    )
                    // A strikethrough is applied and the original price shown only when it is
                    // above 0. A null price becomes 0.0 and stays hidden.
                    if ((coupon?.originalPrice ?: 0.0) > 0) {
                        originPriceSpan.setSpan(
                            StrikethroughSpan(),
                            0,
                            originPriceSpan.length,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    (layout.findViewById<View>(R.id.tv_original_price) as TextView).let {
                        it.text = originPriceSpan
                        it.isVisible = (coupon?.originalPrice ?: 0.0) > 0
                    }
                    (layout.findViewById<View>(R.id.tv_name) as TextView).text =
                        coupon?.couponName ?: ""

                    // A count above 1000 shows as "销量1000+". For example, 1500 gives that text
                    // while exactly 1000 shows "销量1000". A count of 0 or a missing count leaves
                    // the text blank.
                    val saleNumber = coupon?.salesCount ?: 0
                    (layout.findViewById<View>(R.id.tv_sale_number) as TextView)
                        .text = if (saleNumber > 0) {
                        "销量" + (if (saleNumber > 1000) "1000+" else "$saleNumber")
                    } else {
                        ""
                    }

                    // A slot with no coupon at its index is hidden. Any visible slot clears
                    // isNoCoupon, which then decides whether the whole coupon area below is shown.
                    layout.isVisible = coupon != null
                    if (layout.isVisible) {
                        isNoCoupon = false
                    }
                }
                holder.setGone(
                    R.id.lly_coupon,
                    isNoCoupon || coupons.isNullOrEmpty()
                )

                // The cover and the whole row open the same detail screen. A null id is passed as
                // "" and a null clubId as "0".
                holder.getView<View>(R.id.iv_cover).setOnClickListener {
                    StoreShopDetailInfoActivity.startActivity(
                        requireContext(),
                        item?.id ?: "",
                        (item?.clubId ?: 0L).toString()
                    )
                }
                GlideUtil.loadRadiusImage(
                    requireContext(),
                    item?.logoImageUrl,
                    holder.getView<ImageView>(R.id.iv_cover),
                    8
                )

                holder.itemView.setOnClickListener {
                    StoreShopDetailInfoActivity.startActivity(
                        requireContext(),
                        item?.id ?: "",
                        (item?.clubId ?: 0L).toString()
                    )
                }
            }
        }.apply {
            // Turns on the adapter's state view, which it shows when the list is empty.
            isStateViewEnable = true
        }
        mDataBinding.rvList.adapter = mAdapter
    }

    private fun popupFilterDialog(filterView: TextView) {
        // Acts as a toggle. A second tap while the panel is open closes it and turns the arrow
        // back down without rebuilding anything.
        if (mDataBinding.clFilterPanel.visibility == View.VISIBLE) {
            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
            return
        }

        val filterList = mViewModel.mainFilterList
        mDataBinding.clFilterView.rvList.let {
            // The margin and the 3-column grid are reapplied on every open, along with a new
            // adapter and new click handlers.
            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = SizeUtils.dp2px(24f)
            it.layoutParams = lp
            it.layoutManager = GridLayoutManager(activity, 3)
        }

        val filterAdapter =
            object : BaseQuickAdapter<Pair<String, String>, QuickViewHolder>() {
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
                    item: Pair<String, String>?
                ) {
                    // A pending choice in mSelectedMainFilter wins over the applied sort. Cells
                    // are matched on the pair's second element, so two labels with the same key
                    // would both highlight.
                    val isSelected = ((mViewModel.mSelectedMainFilter
                        ?: mViewModel.mMainFilterSortLiveData.value)?.second
                            == item?.second)

                    holder.setText(
                        R.id.tv_name,
                        item?.first
                    )
                    (holder.getView<View>(R.id.tv_name) as BLTextView).let {
                        // The selected cell gets a dark 1 dp outline. Unselected cells get a
                        // transparent outline of width 0. Both share the same fill and corner
                        // radius.
                        it.background = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(12f).toFloat())
                            .setStrokeColor(
                                ColorUtils.string2Int(
                                    if (isSelected) "#1E1F23" else "#00000000"
                                )
                            )
                            .setStrokeWidth(SizeUtils.dp2px(if (isSelected) 1f else 0f).toFloat())
                            .setSolidColor(ColorUtils.string2Int("#F7F8FA"))
                            .build()
                        it.paint.isFakeBoldText = isSelected
                    }
                }
            }
        // The tapped pair goes to the view model while the panel stays open. A full redraw is
        // needed because both the old and the new selected cells change their look.
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            mViewModel.setMainFilter(
                adapter.getItem(position) ?: return@setOnItemClickListener,
                false,
                true
            )
            filterAdapter.notifyDataSetChanged()
        }
        mDataBinding.clFilterView.rvList.adapter = filterAdapter
        filterAdapter.submitList(filterList)

        mDataBinding.clFilterView.tvBgMask.setOnClickListener {
            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
        }
        // The no-more flag is cleared before the filter calls so the reloaded list can page. Two
        // setMainFilter calls with different flags then run in this order before the panel closes.
        mDataBinding.clFilterView.tvClear.setOnClickListener {
            mDataBinding.sfl.setNoMoreData(false)
            mViewModel.setMainFilter(null, isOk = false)
            mViewModel.setMainFilter(null, true, true)
            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
        }
        // Like Clear, this resets the no-more flag before applying, so an earlier end-of-list
        // state does not block paging on the new result.
        mDataBinding.clFilterView.tvOk.setOnClickListener {
            mDataBinding.sfl.setNoMoreData(false)
            mViewModel.setMainFilter(null, true, true)
            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
        }

        setFilterStyle(filterView, true)
        setFilterViewVisibility(true)
    }

    private fun setFilterViewVisibility(visibility: Boolean) {
        mDataBinding.clFilterPanel.isVisible = visibility
    }

    /**
     * finishRefresh is always called even though refresh is disabled. When noMore is true, the
     * footer is locked until setNoMoreData(false) is called; otherwise the load just ends.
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
     * Only the end drawable changes: an up arrow while the panel is open, a down arrow when it is
     * closed.
     */
    private fun setFilterStyle(textTv: TextView, isExpand: Boolean) {
        textTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isExpand) R.drawable.ic_common_arrow_up_black_solid else R.drawable.ic_common_arrow_down_black3,
            0
        )
    }
}
