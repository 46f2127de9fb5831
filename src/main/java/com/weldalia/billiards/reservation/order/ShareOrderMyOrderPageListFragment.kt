/*
 * Shows one page of the user's own table-share orders as a pull-to-refresh, paged list, where the
 * page is picked by an order state passed in the arguments. The refresh layout's callbacks and the
 * event bus handlers ask the view model for data through doNext. The view model publishes each
 * page through LiveData, and the observer replaces or appends adapter rows, then ends the refresh
 * or load-more spinner. The adapter binds each order as a full or compact card, and the page state
 * decides which action buttons show. Child clicks open the check-in, evaluation, member-list and
 * cancel dialogs.
 */
package com.weldalia.billiards.reservation.order

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshMyShareOrderEvent
import com.weldalia.billiards.data.events.RefreshMyShareOrderListEvent
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser
import com.weldalia.billiards.databinding.FragmentOrderShareOrderMyOrderPageListBinding
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.MapUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareOrderMyOrderPageListFragment : BaseVMDBFragment<ShareOrderListViewModel, FragmentOrderShareOrderMyOrderPageListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(curPageOrderState: Int) = ShareOrderMyOrderPageListFragment().apply {
            arguments = bundleOf(
                "curPageOrderState" to curPageOrderState
            )
        }
    }

    /**
     * Assigned in initRvList from initView; the observers in initData and the event handlers call
     * it, so initView must run before any of them, or the lateinit access throws.
     */
    lateinit var mAdapter: BaseQuickAdapter<ShareOrderInfo, QuickViewHolder>

    override fun registerEventBus(): Boolean = true

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_order_share_order_my_order_page_list
    }

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        mViewModel.parseArg(arguments)
        // Observed with the fragment as lifecycle owner. A first page, or an empty adapter,
        // replaces the rows; a later page is appended, and a null records list on a later page
        // adds nothing.
        mViewModel.mNearbyShareOrderListLiveData.observe(this) {
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage) {
                mAdapter.submitList(it.records)
            } else {
                it.records?.let { mAdapter.addAll(it) }
            }
            // Pages are treated as 10 rows: a response with 7 records gives 7 < 10, so the layout
            // is told there is no more data; exactly 10 keeps load-more enabled, and null records
            // count as 0.
            finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)
            // Gives the view model the adapter's current list after every page, so anything the
            // view model does with mShareOrderList works on the rows that are on screen.
            mViewModel.mShareOrderList = mAdapter.items
        }

        mViewModel.mRefreshListLiveData.observe(this) {
            // Rebinds every visible row without changing the data, so fields read at bind time,
            // such as the countdown text, are read again.
            mAdapter.notifyDataSetChanged()
        }

        mViewModel.mStopRefreshLoadMoreLiveData.observe(this) {
            // Ends both spinners and leaves load-more enabled.
            finishRefreshAndLoadMore(false)
        }

        // Starts the first load: after a 100 ms delay the layout fires onRefresh, which calls
        // doNext(false, false).
        mDataBinding.sfl.autoRefresh(100)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's count timer so that it stops once the fragment is gone.
        mViewModel.stopCountTimer()
    }

    //接收到订单状态变化时，若与当前页的订单状态相符则刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvShareOrderRefreshEvent(event: RefreshMyShareOrderListEvent) {
        // Every entry in event.page that matches this page's state triggers its own first-page
        // reload, so a page listed twice reloads twice; a null page list does nothing.
        event.page?.forEach {
            if (mViewModel.isOrderState(it)) {
                mViewModel.doNext(false, false)
            }
        }
    }

    //刷新与事件中拼桌id相同的条目
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshMyShareOrderEvent(event: RefreshMyShareOrderEvent) {
        // Only rebinds rows whose tableShareResp id equals the event's id; no row data is
        // replaced, so the row shows whatever that item now holds.
        mAdapter.items?.forEachIndexed { position, shareOrderInfo ->
            if (shareOrderInfo.tableShareResp?.id == event.shareOrderId) {
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-down reloads from the first page; the first argument false is the one
                // that differs from onLoadMore.
                mViewModel.doNext(false, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more passes true, so the next page arrives while isFirstPage is false and
                // the observer appends it.
                mViewModel.doNext(true, false)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        // An anonymous adapter, so binding can read mViewModel's page state and open dialogs on
        // childFragmentManager.
        mAdapter = object : BaseQuickAdapter<ShareOrderInfo, QuickViewHolder>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_share_order_mine_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: ShareOrderInfo?
            ) {
                // Decides the card's "started by me" or "joined by me" label by comparing the
                // creator's customerId with the signed-in user's id.
                val isCreateOrder =
                    item?.tableShareCreateUserResp?.customerId == AppDataManager.getInstance().mySelfUID
                // Item state 1 picks the full card (creator avatar plus up to 7 member slots); any
                // other state, including a null item, picks the compact card with three avatars.
                val isAllPeople =
                    item?.tableShareResp?.isState(1) == true
                val isCancelled = item?.tableShareResp?.isState(-1) == true
                val count = item?.tableShareResp?.joinParticipantCount ?: 1
                val total = item?.tableShareResp?.maxParticipantCount ?: 8
                // With count 3 and total 8 this gives "3/8人", and a cancelled item gives "3-8人".
                // When the fields are null the text falls back to count 1 and total 8.
                val desc =
                    "" + count + (if (isCancelled) '-' else '/') + total + "人"
                val gameTypeName = item?.tableShareResp?.gameTypeName ?: ""
                val shareOrderStatus = item?.tableShareResp?.shareOrderStatus ?: ""
                val title = item?.tableShareResp?.title ?: ""
                val club = item?.tableShareClubResp?.clubName ?: ""
                val startTimeRange = item?.tableShareResp?.startTimeRange ?: ""
                val paymentMethodName = item?.tableShareResp?.paymentMethodName ?: ""
                // Remaining time handed to CommonUtil.formatHoursMinutesSeconds; defaults to 0
                // when missing. The row is only shown when isNeedSetupTimerOrder allows it.
                val timeoutLong = item?.tableShareResp?.startTimeCountDown ?: 0L
                val cancelDescription =
                    item?.tableShareParticipantOrderResp?.cancelDescription ?: ""
                val clockText = if (item?.tableShareParticipantOrderResp?.clockStatus == 1
                ) "已打卡" else "到店打卡"
                val evaluateStatus =
                    if (item?.tableShareResp?.evaluateStatus == 1) "查看评价" else "评价瞄友"
                val isFirst = item?.tableShareCreateUserResp?.tableShareFirst == 1
                // Unlike count above, this falls back to 0. It only drives the "more people"
                // marker, which appears once joinCount is 4 or more.
                val joinCount = item?.tableShareResp?.joinParticipantCount ?: 0
                // 按当前页的订单状态与条目的拼桌状态决定各按钮是否隐藏
                val setGoneCancelBtn = if (mViewModel.isOrderState(-6666666)
                    || mViewModel.isOrderState(1)
                    || mViewModel.isOrderState(2)
                ) {
                    // On the pages for states -6666666, 1 and 2, cancel is shown only for items in
                    // state 1 or 2; on every other page it is hidden.
                    !isAllPeople && item?.tableShareResp?.isState(2) != true
                } else true

                val setGoneCheckInBtn = if (mViewModel.isOrderState(-6666666)
                    || mViewModel.isOrderState(2)) {
                    val isStateBookingStarted = item?.tableShareResp?.isState(2) == true
                    val isStateOnGoing = item?.tableShareResp?.isState(3) == true
                    // On pages -6666666 and 2, check-in shows only for items in state 2 or 3 whose
                    // clockStatus is exactly 0; a null clockStatus counts as not 0 and hides it.
                    if (isStateBookingStarted || isStateOnGoing) item?.tableShareParticipantOrderResp?.clockStatus != 0
                    else true
                } else true

                val setGoneEvaluateBtn = if (mViewModel.isOrderState(-6666666)
                    || mViewModel.isOrderState(4)
                ) {
                    // On pages -6666666 and 4, the evaluate button shows only for items in state
                    // 4; its label switches on evaluateStatus.
                    item?.tableShareResp?.isState(4) != true
                } else true

                val setGoneCheckedInBtn = if (mViewModel.isOrderState(-6666666)
                    || mViewModel.isOrderState(3) || mViewModel.isOrderState(4)
                ) item?.tableShareParticipantOrderResp?.clockStatus != 1
                else true

                // Reads the same cancelDescription field as the text above; it is used only to
                // decide whether that text is visible.
                val checkingDesc = item?.tableShareParticipantOrderResp?.cancelDescription
                val showJoinChecking = item?.tableShareParticipantOrderResp?.status == 2
                val gameTypeIcon = item?.tableShareResp?.gameTypeIcon
                holder
                    .setText(R.id.tv_play_way, gameTypeName)
                    .setText(
                        R.id.tv_share_order_create_or_join,
                        if (isCreateOrder) "我发起的" else "我加入的"
                    )
                    .setText(R.id.tv_share_order_status, shareOrderStatus)
                    .setText(R.id.tv_share_order_title, title)
                    .setText(R.id.tv_ball_club_name, club)
                    .setText(R.id.tv_order_ball_time, startTimeRange)
                    .setText(R.id.tv_share_order_pay_way, paymentMethodName)
                    .setText(
                        R.id.tv_my_creat_order_timeout,
                        CommonUtil.formatHoursMinutesSeconds(timeoutLong) + "后结束"
                    )
                    .setText(R.id.tv_share_order_people_number, desc)
                    .setText(R.id.tv_share_order_member_number, desc)
                    .setText(R.id.tv_share_order_desc, cancelDescription)
                    .setText(R.id.tv_share_order_check_card, clockText)
                    .setText(R.id.tv_share_order_evaluate, evaluateStatus)
                    .setGone(R.id.iv_share_order_first_flag, !isFirst)
                    .setGone(R.id.iv_share_order_people_more, joinCount <= 3)
                    .setGone(R.id.cl_share_order_join_member, isAllPeople)
                    .setGone(R.id.cl_share_order_creator, !isAllPeople)
                    .setGone(R.id.tv_share_order_cancel, setGoneCancelBtn)
                    .setGone(R.id.tv_share_order_check_card, setGoneCheckInBtn)
                    .setGone(R.id.tv_share_order_evaluate, setGoneEvaluateBtn)
                    .setGone(R.id.tv_share_order_checked_card, setGoneCheckedInBtn)
                    .setVisible(R.id.tv_share_order_desc, !checkingDesc.isNullOrEmpty())
                    .setGone(R.id.tv_my_creat_order_timeout, !mViewModel.isNeedSetupTimerOrder(item))
                    .setGone(R.id.iv_share_order_member_more, isCancelled)
                    .setGone(
                        R.id.cl_share_order_join_member_avatar,
                        mViewModel.isOrderState(-1) || isCancelled
                    )
                    .setGone(R.id.tv_join_checking, !showJoinChecking)

                // The game type icon loads for both card layouts, before the branch that picks
                // one.
                GlideUtil.loadUrl(context, gameTypeIcon, holder.getView(R.id.iv_play_way_flag))
                // In the full layout the creator has a separate slot. Participant list entries
                // flagged as creator are left out before the member slots are filled.
                if (isAllPeople) {
                    //展示发起人头像及最多7个成员头像，发起人不重复展示
                    val creatAvatar = item?.tableShareCreateUserResp?.avatar ?: ""
                    // The creator always gets its own slot in the full card, even when the creator
                    // field is null, in which case the URL passed is empty.
                    GlideUtil.loadRadiusUrlImage(
                        context,
                        creatAvatar,
                        holder.getView(R.id.iv_share_order_creator_avatar),
                        5,
                        5,
                        14,
                        5
                    )

                    val ivMembers = arrayOf(
                        holder.getView<ImageView>(R.id.iv_share_order_member1_avatar),
                        holder.getView(R.id.iv_share_order_member2_avatar),
                        holder.getView(R.id.iv_share_order_member3_avatar),
                        holder.getView(R.id.iv_share_order_member4_avatar),
                        holder.getView(R.id.iv_share_order_member5_avatar),
                        holder.getView(R.id.iv_share_order_member6_avatar),
                        holder.getView(R.id.iv_share_order_member7_avatar)
                    )

                    // Only the first 7 non-creator entries are shown; getOrNull turns a shorter
                    // list into empty slots instead of an index error.
                    val members = item?.tableShareParticipantRespList?.filter { it?.isCreateUser != 1 }
                    // All 7 slots are set on every bind, because holders are recycled and a slot
                    // left unset would keep the previous row's avatar. Unused slots become
                    // INVISIBLE, so they keep their space.
                    for (i in 0..6) {
                        val iv = ivMembers[i]
                        val member = members?.getOrNull(i)
                        if (member?.isCreateUser != 1) {
                            val url = member?.avatar ?: ""
                            GlideUtil.loadRadiusUrlImage(context, url, iv, 5, 5, 14, 5)
                            // With 4 non-creator members, slots 0 to 3 are visible and slots 4 to
                            // 6 are invisible.
                            iv.visibility = if (member != null) View.VISIBLE else View.INVISIBLE
                        }
                    }
                    // Set again on every bind, which replaces the previous listener, so the dialog
                    // always gets the item this holder now shows.
                    holder.getView<View>(R.id.tv_share_order_member_number).setOnClickListener {
                        val dialog = ShareOrderMemberListWithEvaluateDialogFragment
                            .newInstance(false, item)
                        dialog.show(
                            childFragmentManager,
                            ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
                        )
                    }
                } else {
                    // In the compact card, the creator's avatar fills the first of the three
                    // avatar slots.
                    val creatAvatar = item?.tableShareCreateUserResp?.avatar ?: ""
                    GlideUtil.loadUrl(
                        context,
                        creatAvatar,
                        holder.getView(R.id.iv_share_order_people1)
                    )

                    val ivMembers = arrayOf(
                        holder.getView<ImageView>(R.id.iv_share_order_people2),
                        holder.getView(R.id.iv_share_order_people3)
                    )

                    val members = item?.tableShareParticipantRespList?.filter { it?.isCreateUser != 1 }
                    // Only 2 member slots follow the creator; unlike the full card, unused ones
                    // become GONE and do not keep their space.
                    for (i in 0..1) {
                        val iv = ivMembers[i]
                        val member = members?.getOrNull(i)
                        if (member?.isCreateUser != 1) {
                            val url = member?.avatar ?: ""
                            GlideUtil.loadUrl(context, url, iv)
                            iv.visibility = if (member != null) View.VISIBLE else View.GONE
                        }
                    }
                    holder.getView<View>(R.id.tv_share_order_people_number).setOnClickListener {
                        // Cancelled items do not open the member list from the people count; the
                        // full card's count has no such check.
                        if (isCancelled) return@setOnClickListener
                        val dialog = ShareOrderMemberListWithEvaluateDialogFragment
                            .newInstance(false, item)
                        dialog.show(
                            childFragmentManager,
                            ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
                        )
                    }
                }

            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->

            }
        }

        // Debounced child clicks look the item up by its current position and ignore a null
        // result.
        mAdapter.addOnDebouncedChildClick(R.id.tv_share_order_cancel) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            // The cancel flow removes this position locally on success, so no reload follows.
            popupCancelShareOrder(item, position)
        }

        mAdapter.addOnDebouncedChildClick(R.id.tv_share_order_check_card) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            // Opens check-in for the tapped order; the dialog gets the whole ShareOrderInfo.
            val fragment = ShareOrderCheckInDialogFragment.newInstance(item)
            fragment.show(
                childFragmentManager,
                ShareOrderCheckInDialogFragment::class.simpleName
            )
        }

        mAdapter.addOnDebouncedChildClick(R.id.tv_share_order_evaluate) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            // Passing true here opens the member dialog in its evaluation form, while avatar and
            // member-count taps pass false.
            val dialog = ShareOrderMemberListWithEvaluateDialogFragment
                .newInstance(true, item)
            dialog.show(
                childFragmentManager,
                ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
            )
        }

        mAdapter.addOnDebouncedChildClick(R.id.tv_ball_club_name) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            // Skipped when the fragment has no context; the map choice is made by CommonUtil's
            // dialog, not by popupMapOptionDialog below.
            context?.let { CommonUtil.popupMapOptionDialog(it, item) }
        }

        // Each of the three compact-card avatars opens the same member list dialog in its
        // non-evaluation form.
        mAdapter.addOnDebouncedChildClick(R.id.iv_share_order_people1) { adapter, _, position ->
            // 头像跳转
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            val dialog = ShareOrderMemberListWithEvaluateDialogFragment
                .newInstance(false, item)
            dialog.show(
                childFragmentManager,
                ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
            )
        }
        mAdapter.addOnDebouncedChildClick(R.id.iv_share_order_people2) { adapter, _, position ->
            // 头像跳转
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            val dialog = ShareOrderMemberListWithEvaluateDialogFragment
                .newInstance(false, item)
            dialog.show(
                childFragmentManager,
                ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
            )
        }
        mAdapter.addOnDebouncedChildClick(R.id.iv_share_order_people3) { adapter, _, position ->
            // 头像跳转
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            val dialog = ShareOrderMemberListWithEvaluateDialogFragment
                .newInstance(false, item)
            dialog.show(
                childFragmentManager,
                ShareOrderMemberListWithEvaluateDialogFragment::class.simpleName
            )
        }

        // Lets the adapter show its state view when it has no items; it is set before the adapter
        // is attached to the list.
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    private fun popupCancelShareOrder(orderInfo: ShareOrderInfo, position: Int) {
        val fragment = CommonDialogConfirmFragment.newInstance(
            "确认取消拼桌吗？",
            "取消拼桌后无法加入该拼桌，若您是发起人则将解散该拼桌",
            "我再想想",
            "取消拼桌"
        )
        fragment.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onCancel() {
            }

            override fun onOk() {
                // The row is removed only in the success callback, using the position captured
                // when the cancel button was tapped.
                mViewModel.cancelShareOrder(orderInfo) {
                    mAdapter.removeAt(position)
                }
            }
        })
        // Shown on childFragmentManager, so the dialog is tied to this fragment and goes away with
        // it.
        fragment.show(childFragmentManager, "CommonDialogConfirmFragment")
    }

    private fun popupMapOptionDialog(club: ShareOrderInfo) {
        val dialog = SimpleDialog(
            requireActivity(),
            true,
            R.layout.fragment_dialog_reservation_share_order_map_option,
            null,
            Gravity.BOTTOM
        )
        dialog.findViewById<TextView>(R.id.tv_baidu).setOnClickListener {
            dialog.dismiss()
            // Dismisses first, then opens navigation from the last known location to the club. A
            // missing location or missing coordinates fall back to 0.0, and a missing club name
            // falls back to an empty string.
            MapUtil.openBaiDuNavi(
                context,
                LocationUtil.mLocation?.latitude ?: 0.0,
                LocationUtil.mLocation?.longitude ?: 0.0,
                "我的位置",
                club.tableShareClubResp?.latitude ?: 0.0,
                club.tableShareClubResp?.longitude ?: 0.0,
                club.tableShareClubResp?.clubName ?: "",
            )
        }
        dialog.findViewById<TextView>(R.id.tv_gaode).setOnClickListener {
            // Same route values as the other option; here the dialog is dismissed after navigation
            // has been opened.
            MapUtil.openGaoDeNavi(
                context,
                LocationUtil.mLocation?.latitude ?: 0.0,
                LocationUtil.mLocation?.longitude ?: 0.0,
                "我的位置",
                club.tableShareClubResp?.latitude ?: 0.0,
                club.tableShareClubResp?.longitude ?: 0.0,
                club.tableShareClubResp?.clubName ?: "",
            )
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun popupKickoutConfirmDialog(
        orderInfo: ShareOrderInfo,
        position: Int,
        kickOutUser: ShareOrderParticipantUser?
    ) {
        // Returns early when the fragment is detached, because requireActivity below would throw,
        // and also when no user is given.
        if (activity == null) return
        val kickUser = kickOutUser ?: return
        val dialog = SimpleDialog(
            requireActivity(),
            true,
            R.layout.dialog_kickout_member_confirm,
            null
        )
        dialog.findViewById<TextView>(R.id.tv_title).text = "确定要将TA踢出拼桌吗？"
        GlideUtil.loadRadiusImage(
            requireActivity(),
            kickUser.avatar,
            dialog.findViewById(R.id.iv_avatar),
            8
        )
        dialog.findViewById<TextView>(R.id.tv_nickname).text = kickUser.nickName ?: ""
        dialog.findViewById<ImageView>(R.id.tv_ball_level_name).setImageResource(
            ResourceUtil.getUserBallLevelIcon(kickUser.billiardLevelLabelId)
        )
        // Age is shown as given, followed by "岁"; a null age is turned into text as it stands.
        dialog.findViewById<TextView>(R.id.tv_age).text = "${kickUser.age}岁"
        dialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog.dismiss()
            // Dismisses first, then calls the view model's orderCheckCard; none of this method's
            // parameters are passed to it.
            mViewModel.orderCheckCard()
        }

        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Always ends the refresh spinner first. Then it either marks the list as having no more data
     * or just ends the load-more spinner, which leaves paging enabled.
     */
    private fun finishRefreshAndLoadMore(hasNoMoreData: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (hasNoMoreData) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }
}
