/*
 * Shows a paginated list of share orders for one billiards club inside a dialog, with the club's
 * name, distance and logo at the top. newInstance stores the club in the arguments, and initData
 * passes them to ShareOrderListViewModel. The delayed autoRefresh then triggers the refresh
 * listener, which asks the ViewModel for the first page; load-more asks for the next page. Each
 * page arrives through mBallClubOrderListLiveData, where it replaces or extends the adapter's list
 * before the refresh layout is closed. mAdapter is assigned in initRvList from initView and must
 * exist before that LiveData first emits.
 */
package com.weldalia.billiards.reservation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.TableShareClubInfo
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderOfBallClubBinding
import com.weldalia.billiards.reservation.order.ShareOrderListViewModel
import com.weldalia.billiards.reservation.order.ShareOrderMemberListWithEvaluateDialogFragment
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 球房拼桌列表
 */
class SharingOrderOfBallClubDialogFragment :
    BaseDialogFragment<DialogFragmentReservationSharingOrderOfBallClubBinding>() {

    /**
     * Obtained in initData and scoped to this fragment; it holds the club info, the paging state
     * and the shared order list.
     */
    private lateinit var mViewModel: ShareOrderListViewModel
    /**
     * Built in initRvList as an anonymous adapter whose rows bind ShareOrderInfo fields directly.
     */
    private lateinit var mAdapter: BaseQuickAdapter<ShareOrderInfo, QuickViewHolder>

    /**
     * The club travels in the fragment arguments, so it is still there when the fragment is
     * recreated from its saved state.
     */
    companion object {
        @JvmStatic
        fun newInstance(ballClubInfo: TableShareClubInfo) =
            SharingOrderOfBallClubDialogFragment().apply {
                // Stored under the key "ballClubInfo"; the whole arguments bundle is passed to the
                // ViewModel's parseArg.
                arguments = bundleOf(
                    Pair("ballClubInfo", ballClubInfo)
                )
            }
    }

    override fun getLayoutResourceId() =
        R.layout.dialog_fragment_reservation_sharing_order_of_ball_club

    override fun initView() {
        super.initView()

        // Close and create buttons share one handler that switches on view id, with a 200 ms
        // debounce so a double tap acts once.
        arrayOf(mDataBinding.ivClose, mDataBinding.ivCreateShareOrder).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }

        initSmartRefresher()
        initRvList()
    }

    /**
     * Runs the ViewModel setup, the observers, the header binding and the first load, in that
     * order.
     */
    override fun initData() {
        super.initData()

        mViewModel = ViewModelProvider(this)[ShareOrderListViewModel::class.java]
        mViewModel.parseArg(arguments)

        mViewModel.mBallClubOrderListLiveData.observe(this) {
            // Replaces the list when the adapter is empty or the ViewModel reports the first page;
            // any later page is appended to what is already shown.
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage) {
                mAdapter.submitList(it.records)
            } else {
                it?.records?.let { it1 -> mAdapter.addAll(it1) }
            }
            // A short page ends paging: 7 results gives true and marks no more data, while 10
            // leaves load-more enabled.
            finishRefreshAndLoadMore(it.size < 10)

            // Hands the adapter's current items back to the ViewModel so it works on the same rows
            // that are on screen.
            mViewModel.mShareOrderList = mAdapter.items
        }

        mViewModel.mRefreshListLiveData.observe(this) {
            // Rebinds every row, so each countdown text is formatted again from the item's current
            // startTimeCountDown.
            mAdapter.notifyDataSetChanged()
        }

        // A missing club shows an empty name and a distance computed from 0.0.
        mDataBinding.tvName.text = mViewModel.mBallClubInfo?.clubName ?: ""
        mDataBinding.tvClubLocationDistance.text =
            "直线距离${ReservationListViewModel.getDistance(mViewModel.mBallClubInfo?.distance ?: 0.0)}"
        GlideUtil.loadUrl(
            context,
            mViewModel.mBallClubInfo?.logoImageUrl,
            mDataBinding.ivBallClubCover
        )
        // Starts the refresh animation after 100 ms and fires onRefresh, which makes the
        // first-page request; nothing else starts loading.
        mDataBinding.sfl.autoRefresh(100)

    }

    /**
     * control clicked view by id
     */
    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                safeDismiss()
            }

            R.id.iv_create_share_order -> {
                // A missing club id falls back to 0 and is sent as the string "0".
                StartSharingOrderDialogFragment.newInstance(
                    (mViewModel.mBallClubInfo?.clubId ?: 0).toString(),
                    mViewModel.mBallClubInfo?.clubName ?: ""
                ).show(
                    childFragmentManager,
                    StartSharingOrderDialogFragment::class.simpleName
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the ViewModel's countdown timer once the fragment is destroyed.
        mViewModel.stopCountTimer()
    }

    /**
     * init smart refresh layout
     */
    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // false asks for a fresh first page.
                mViewModel.requestShareOrderListOfBallClub(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // true asks for the next page, which the observer appends.
                mViewModel.requestShareOrderListOfBallClub(true)
            }

        })
    }

    /**
     * init rv list
     */
    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(context)
        mAdapter = object : BaseQuickAdapter<ShareOrderInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_list_banner, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: ShareOrderInfo?,
            ) {
                // Forces each row to a fixed 175 dp height and full width on every bind,
                // overriding the sizes from the item layout. Assigning the same params object back
                // applies the change to the view.
                holder.itemView.layoutParams = holder.itemView.layoutParams.also {
                    it.height = SizeUtils.dp2px(175f)
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                }

                // Null fields fall back to empty text, 0 seconds, age 25 and a 1/8 member count.
                // Status text is hidden for states 1, 2 and 3, and the first-share flag shows only
                // when tableShareFirst is 1.
                holder.setText(R.id.tv_play_way, item?.tableShareResp?.gameTypeName ?: "")
                    .setText(R.id.tv_order_title, item?.tableShareResp?.title ?: "")
                    .setText(
                        R.id.tv_share_order_status,
                        item?.tableShareResp?.shareOrderStatus ?: ""
                    )
                    .setText(
                        R.id.tv_share_table_order_timeout_timer,
                        "${
                            CommonUtil.formatHoursMinutesSeconds(
                                item?.tableShareResp?.startTimeCountDown ?: 0L
                            )
                        }后结束"
                    )
                    .setText(
                        R.id.tv_order_creator_nickname,
                        item?.tableShareCreateUserResp?.nickName ?: ""
                    )
                    .setImageResource(
                        R.id.iv_order_creator_ball_level_name,
                        ResourceUtil.getUserBallLevelIcon(item?.tableShareCreateUserResp?.billiardLevelLabelId ?: "")
                    )
                    .setText(
                        R.id.tv_order_pay_way_name,
                        item?.tableShareResp?.paymentMethodName.toString()
                    )
                    .setText(
                        R.id.tv_order_ball_time,
                        item?.tableShareResp?.startTimeRange ?: ""
                    )
                    .setText(
                        R.id.tv_order_location_address, "直线距离${
                            ReservationListViewModel.getDistance(
                                item?.tableShareClubResp?.distance ?: 0.0
                            )
                        }"
                    )
                    .setText(
                        R.id.tv_order_creator_age, "${item?.tableShareCreateUserResp?.age ?: 25}岁"
                    )
                    .setText(
                        R.id.tv_share_order_member_number,
                        "${item?.tableShareResp?.joinParticipantCount ?: 1}/${item?.tableShareResp?.maxParticipantCount ?: 8}"
                    )
                    .setGone(
                        R.id.iv_share_table_first_flag,
                        !(item?.tableShareCreateUserResp?.tableShareFirst == 1)
                    )
                    .setGone(
                        R.id.tv_share_order_status,
                        item?.tableShareResp?.isState(1) == true
                                || item?.tableShareResp?.isState(2) == true
                                || item?.tableShareResp?.isState(3) == true
                    )
                    .setGone(
                        R.id.iv_share_order_member_more,
                        (item?.tableShareResp?.joinParticipantCount ?: 0) <= 3
                    ).setGone(
                        R.id.tv_share_table_order_timeout_timer,
                        item?.tableShareResp?.let {
                            // In state 1 the timer always stays visible. In any other state it
                            // hides once the countdown reaches 0, e.g. state 2 with 0 seconds.
                            if (!it.isState(1)) {
                                (it.startTimeCountDown ?: 0L) <= 0L
                            } else false
                        } ?: false
                    )
                    .setGone(
                        R.id.tv_go_share_order,
                        item?.tableShareResp?.isState(1) != true
                                && item?.tableShareResp?.isState(2) != true
                                || item!!.tableShareResp!!.joinParticipantCount >= item.tableShareResp!!.maxParticipantCount
                    )

                // Loads the game-type icon next to the play-way name.
                GlideUtil.loadUrl(
                    context,
                    item?.tableShareResp?.gameTypeIcon,
                    holder.getView(R.id.iv_play_way_flag)
                )
                GlideUtil.loadRadiusUrlImage(
                    context,
                    mViewModel.mBallClubInfo?.logoImageUrl ?: "",
                    holder.getView(R.id.iv_order_creator_avatar),
                    8, 8, 24, 8
                )
                GlideUtil.loadUrl(
                    context,
                    item?.tableShareCreateUserResp?.avatar,
                    holder.getView(R.id.iv_share_table_people1)
                )
                // A running position into the participant list, so people2 shows participant 0 and
                // people3 shows participant 1.
                var index = 0
                arrayOf<ImageView>(
                    holder.getView(R.id.iv_share_table_people2),
                    holder.getView(R.id.iv_share_table_people3)
                ).onEach {
                    val member = item?.tableShareParticipantRespList?.getOrNull(index++)
                    // A slot whose participant reports isCreateUser() == 1 is cleared and hidden,
                    // since the creator is already shown in people1.
                    if (member?.isCreateUser != 1) {
                        GlideUtil.loadUrl(
                            context,
                            member?.avatar,
                            it
                        )
                        // Visibility is set on every bind because holders are reused, so a slot
                        // with no participant is hidden again.
                        it.visibility = if (member != null) View.VISIBLE else View.GONE
                    } else {
                        // Clears the image as well as hiding it, so a reused holder keeps no
                        // avatar from an earlier row.
                        it.setImageDrawable(null)
                        it.visibility = View.GONE
                    }
                }

                // The listener is replaced on each bind and captures this row's item, opening the
                // member list for that order.
                holder.getView<View>(R.id.tv_share_order_member_number)
                    .setOnClickListener {
                        ShareOrderMemberListWithEvaluateDialogFragment.newInstance(
                            false, item
                        )
                            .show(
                                childFragmentManager,
                                ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
                            )
                    }

                holder.getView<View>(R.id.tv_go_share_order)
                    .setOnClickListener {
                        // Opens the join dialog only when the row has an item. The button is
                        // visible only in states 1 or 2 and while joined is below max, so an 8/8
                        // order shows no button.
                        item?.let {
                            SharingOrderJoinDialogFragment.newInstance(it)
                                .show(
                                    childFragmentManager,
                                    SharingOrderJoinDialogFragment::class.simpleName
                                )
                        }
                    }
            }
        }.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)

        }.addOnDebouncedChildClick(
            R.id.tv_go_share_order,
            1000L
        ) { adapter, view, position ->
            val item = adapter.getItem(position)

        }
        // Lets the adapter show its state view in place of rows when the list is empty.
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    /**
     * dismiss sfl refresh layout
     */
    private fun finishRefreshAndLoadMore(isNoMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (isNoMore) {
            // Puts the layout into its no-more-data state, so further pulls to load more make no
            // request.
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            // Closes the loading footer and keeps load-more available for the next page.
            mDataBinding.sfl.finishLoadMore()
        }
    }
}
