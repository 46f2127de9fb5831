/*
 * Shows a dialog listing the ball clubs where one coupon can be used, paged through a
 * SmartRefreshLayout. newInstance puts the coupon id into the arguments, initView wires the close
 * button, the refresh listener and the adapter, and initData creates the view model, observes its
 * club list and starts an automatic refresh. Each refresh or load-more callback queries the view
 * model with the coupon id, and the observer then replaces or appends the adapter's items and
 * closes the loading state. The observer reads mAdapter and the callbacks read mViewModel, so both
 * lateinit fields must be set before the first emission or callback.
 */
package com.weldalia.billiards.mine.coupon

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.FragmentDialogMineCouponSelectStoreShopWithCouponBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.ui.MyRatingBar
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 选择优惠券可使用的店铺（球房）弹窗
 */
class SelectStoreShopWithCouponDialogFragment :
    BaseDialogFragment<FragmentDialogMineCouponSelectStoreShopWithCouponBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(couponId: Long): SelectStoreShopWithCouponDialogFragment {
            val fragment = SelectStoreShopWithCouponDialogFragment()
            // The id is stored under "couponId", the same key both refresh callbacks read back;
            // missing arguments fall back to 0L there.
            fragment.arguments = bundleOf("couponId" to couponId)
            return fragment
        }
    }

    private lateinit var mAdapter: BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>
    private lateinit var mViewModel: MyCouponListViewModel

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_dialog_mine_coupon_select_store_shop_with_coupon
    }

    override fun initView() {
        super.initView()
        mDataBinding.ivClose.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                safeDismiss()
            }
        })
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        // 获取券可使用的球房列表
        mViewModel = ViewModelProvider(this)[MyCouponListViewModel::class.java]
        mViewModel.mCouponBallClubListLiveData.observe(this) { data ->
            val records = data.records
            // The list is replaced when the adapter is empty or the view model reports the first
            // page, otherwise the page is appended to the items already shown.
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage()) {
                mAdapter.submitList(records)
                // A page shorter than 10 records marks the end of the data, and null records count
                // as 0. For example, a first page of 10 leaves load-more open, and a following
                // page of 4 is appended and ends with no more data.
                finishRefreshAndLoadMore((records?.size ?: 0) < 10)
            } else {
                if (records != null) mAdapter.addAll(records)
                finishRefreshAndLoadMore((records?.size ?: 0) < 10)
            }
        }
        // After a 100 ms delay the layout starts a refresh, which runs onRefresh and sends the
        // first query, so no separate initial request is made.
        mDataBinding.sfl.autoRefresh(100)
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Passes false here and true in onLoadMore, so a pull-down and a load-more differ
                // only in this flag.
                mViewModel.queryTrainerCouponUsedStoreShopList(
                    false,
                    arguments?.getLong("couponId", 0L) ?: 0L
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.queryTrainerCouponUsedStoreShopList(
                    true,
                    arguments?.getLong("couponId", 0L) ?: 0L
                )
            }
        })
    }

    private fun initRvList() {
        mDataBinding.ballClubRvList.layoutManager = LinearLayoutManager(context)
        mAdapter =
            object : BaseQuickAdapter<NearbyBallClubOrTrainerInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context, parent: ViewGroup, viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(
                        R.layout.item_mine_coupon_select_ball_club_list, parent
                    )
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: NearbyBallClubOrTrainerInfo?
                ) {
                    // A missing score becomes 0f and feeds both the score text and the rating bar.
                    val score = item?.clubAvgScore ?: 0f

                    // 球房封面
                    GlideUtil.loadRadiusImage(
                        requireContext(),
                        item?.logoImageUrl,
                        holder.getView<ImageView>(R.id.iv_cover),
                        6
                    )

                    // 球房名
                    holder.setText(R.id.tv_name, item?.clubName)
                        // 评分
                        .setText(R.id.tv_score, score.toString())
                        // 评价数量
                        .setText(R.id.tv_comment_number, "${item?.evaluateCount}条评价")
                        // 距离
                        .setText(
                            R.id.tv_location_distance,
                            ReservationListViewModel.getDistance(item?.distance ?: 0.0)
                                .toString()
                        )

                    // 标签、 评分
                    arrayOf(
                        holder.getView<BLTextView>(R.id.tv_tag1),
                        holder.getView<BLTextView>(R.id.tv_tag2),
                        holder.getView<BLTextView>(R.id.tv_tag3)
                    ).forEachIndexed { index, blTextView ->
                        val text = item?.labelStringList?.getOrNull(index)
                        // The three tag views show the first three labels in order; a missing or
                        // empty label hides its view, so two labels leave tag3 GONE.
                        blTextView.text = text ?: ""
                        blTextView.visibility =
                            if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                    // toInt truncates, so a score of 4.7 sets level 4 while the text still shows
                    // 4.7.
                    holder.getView<MyRatingBar>(R.id.tv_score_rb).setLevel(score.toInt())
                }
            }

        // 导航
        mAdapter.addOnDebouncedChildClick(R.id.tv_guide_to_club, 500L) { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            // Rows whose item is null return earlier; otherwise the club's coordinates and name
            // open the map choice dialog.
            CommonUtil.popupMapOptionDialog(
                requireContext(), item.latitude, item.longitude, item.clubName
            )
        }

        // Allows the adapter to show a state view when the list has no items.
        mAdapter.isStateViewEnable = true
        mDataBinding.ballClubRvList.adapter = mAdapter
    }

    /**
     * 停止刷新和加载更多
     */
    private fun finishRefreshAndLoadMore(isNoMoreData: Boolean) {
        // The refresh is always finished first, then either no-more-data is set or the load-more
        // is closed normally.
        mDataBinding.sfl.finishRefresh()
        if (isNoMoreData) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

}
