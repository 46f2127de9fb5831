/*
 * Shows one status-filtered page of the user's coupon orders in a pull-to-refresh, load-more list,
 * with per-row actions. initView wires the refresh layout and builds the adapter first. initData
 * then copies the status argument into MyCouponListViewModel, observes its order-list LiveData and
 * starts an automatic refresh. Data flows from queryCouponOrderList through that observer into the
 * adapter. The view model's mCouponOrderStatusList is shared state: the event subscriber and every
 * row binding read it to decide which labels and buttons appear. Row child clicks open details,
 * stores, chats, a write-off screen, a refund confirmation or a service conversation.
 */
package com.weldalia.billiards.mine.coupon

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.events.ConversationEvent
import com.weldalia.billiards.data.events.ConversationEventType
import com.weldalia.billiards.data.events.RefreshCancelCouponOrderEvent
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.databinding.FragmentMineCouponOrderPageListBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Create it through newInstance so the status argument is present; without it initData falls back
 * to -1, which matches none of the status checks below.
 */
class CouponOrderPageListFragment :
    BaseVMDBFragment<MyCouponListViewModel, FragmentMineCouponOrderPageListBinding>() {

    /**
     * Assigned in initRvList during initView, so initView must run before the observer in initData
     * receives data and touches it.
     */
    private lateinit var mAdapter: BaseQuickAdapter<CouponAndOrderInfo, QuickViewHolder>

    override fun getLayoutResourceId() = R.layout.fragment_mine_coupon_order_page_list

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        // A missing argument bundle or key gives -1.
        mViewModel.mCouponOrderStatusList =
            arguments?.getInt("couponOrderStatusList") ?: -1
        // A null emission only closes the refresh and load-more indicators and leaves the current
        // rows as they are.
        mViewModel.mCouponOrderListLiveData.observe(this) { data ->
            if (data == null) {
                finishRefreshAndLoadMore(false)
                return@observe
            }

            // The list is replaced when it is empty or the view model reports the first page, and
            // appended to otherwise; a pull-to-refresh therefore discards rows loaded by earlier
            // load-mores.
            if (mAdapter.items.isEmpty() || mViewModel.isFirstPage()) {
                mAdapter.submitList(data.records ?: emptyList())
            } else {
                data.records?.let { mAdapter.addAll(it) }
            }

            // A batch of fewer than 10 records is treated as the last one. For example, 7 records
            // sets noMore, while exactly 10 keeps load-more enabled, and a null records list
            // counts as 0.
            finishRefreshAndLoadMore((data.records?.size ?: 0) < 10)
            // The empty hint is shown only when the adapter holds no rows after this update,
            // including after a failed first load.
            mDataBinding.tvEmpty.isGone = mAdapter.items.isNotEmpty()
        }

        // autoRefresh with a 100 ms delay fires onRefresh below, which requests the first page.
        mDataBinding.sfl.autoRefresh(100)
    }

    /**
     * Runs on the main thread. Only pages whose filter is -6666666 or 5 reload from the first
     * page; every other page ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshCouponOrderEvent(event: RefreshCancelCouponOrderEvent) {
        if (mViewModel.mCouponOrderStatusList == -6666666 || mViewModel.mCouponOrderStatusList == 5) {
            mViewModel.queryCouponOrderList(false)
        }

    }

    override fun registerEventBus() = true

    private fun initSmartRefresher() {
        // Refresh and load-more call the same query and differ only in the boolean, and
        // isFirstPage in the observer then picks replace or append.
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.queryCouponOrderList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.queryCouponOrderList(true)
            }

        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<CouponAndOrderInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ) = QuickViewHolder(R.layout.item_mine_coupon_order_list, parent)

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: CouponAndOrderInfo?
            ) {
                // When the order or the flag is missing, this defaults to false, so the row shows
                // the trainer flag and a club count; the click handlers below default the same
                // check to true instead.
                val isBallClubCoupon = item?.couponOrder?.isBallClubCoupon() ?: false //是否是门店券
                // For a converted amount of "12.50", the text is "¥12.50". The sign at index 0 is
                // scaled to 0.63, and the span from the "." at index 3 to the end is scaled to
                // 0.7, so ".50" renders smaller. Without a decimal point only the sign shrinks.
                val strPrice =
                    SpannableString("¥${mViewModel.getConvertPrice("${item?.couponOrder?.paymentAmount ?: 0}")}")
                strPrice.setSpan(RelativeSizeSpan(0.63f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                strPrice.indexOf(".").let {
                    if (it != -1) {
                        strPrice.setSpan(
                            RelativeSizeSpan(0.7f),
                            it,
                            strPrice.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // The label is built when the page filter is 5, or when the filter is -6666666 and
                // this order's state is 5. The color span starts at index 6, just past the
                // six-character prefix "退款成功: ", so only the amount is recolored.
                val strRefundSuccess = if ((mViewModel.mCouponOrderStatusList == -6666666
                            && item?.couponOrder?.isState(5) == true)
                            || mViewModel.mCouponOrderStatusList == 5
                    ) {
                    val str = SpannableString(
                        "退款成功: ¥${mViewModel.getConvertPrice("${item?.couponOrder?.paymentAmount ?: 0}")}"
                    )
                    val color = ColorUtils.string2Int("#1E1F23")
                    str.setSpan(ForegroundColorSpan(color), 6, str.length ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    str
                } else {
                    null
                }

                // The setGone conditions below repeat the checks above. The refund tip and the
                // service button share the state-5 rule, so the tip is visible exactly when
                // strRefundSuccess is non-null, and the refund and write-off buttons share the
                // state-2 rule.
                holder.setImageResource(
                    R.id.iv_flag,
                    if (isBallClubCoupon) {
                        R.drawable.ic_mine_coupon_order_table_flag
                    } else {
                        R.drawable.ic_mine_coupon_order_trainer_flag
                    }
                )
                    .setText(R.id.tv_name, item?.coupon?.couponName ?: "")
                    .setText(R.id.tv_status, mViewModel.getCouponOrderStatusDesc(item))
                    .setText(
                        R.id.tv_valid_date,
                        "有效期至:${item?.couponOrder?.validEndDate}"
                    )
                    .setText(R.id.tv_valid_time, "可用时间:${item?.coupon?.usableTime ?: ""}")
                    .setText(
                        R.id.tv_used_ball_club,
                        "适用门店:" + if (isBallClubCoupon) {
                            "${item?.coupon?.clubName ?: ""}"
                        } else {
                            "共${item?.coupon?.clubCount ?: 1}家门店可用"
                        }
                    )
                    .setText(R.id.tv_price, strPrice)
                    .setText(
                        R.id.tv_red_packet_discount_amount,
                        "红包抵扣-¥${item?.couponOrder?.couponReductionAmount ?: 0}"
                    )
                    .setText(
                        R.id.tv_refund_tip,
                        strRefundSuccess ?: ""
                    )
                    .setText(
                        R.id.tv_send_msg_club_trainer,
                        if (isBallClubCoupon) {
                            "联系商家"
                        } else {
                            "联系助教"
                        }
                    )
                    .setGone(
                        R.id.tv_refund_tip,
                        !((mViewModel.mCouponOrderStatusList == -6666666 && item?.couponOrder?.isState(
                            5
                        ) == true) || mViewModel.mCouponOrderStatusList == 5)
                    )
                    .setGone(
                        R.id.tv_apply_refund,
                        !((mViewModel.mCouponOrderStatusList == -6666666 && item?.couponOrder?.isState(
                            2
                        ) == true) || mViewModel.mCouponOrderStatusList == 2)
                    )
                    .setGone(
                        R.id.tv_red_packet_discount_amount,
                        (item?.couponOrder?.couponReductionAmount ?: 0.0) <= 0.0
                    )
                    .setGone(
                        R.id.tv_see_qrcode,
                        !((mViewModel.mCouponOrderStatusList == -6666666 && item?.couponOrder?.isState(
                            2
                        ) == true) || mViewModel.mCouponOrderStatusList == 2)
                    )
                    .setGone(
                        R.id.tv_office_service,
                        !((mViewModel.mCouponOrderStatusList == -6666666 && item?.couponOrder?.isState(
                            5
                        ) == true) || mViewModel.mCouponOrderStatusList == 5)
                    )


                // Up to three comma-separated equity entries fill the three tag views, and any
                // further entries are dropped. For example, "A,B" shows A and B and hides tag3;
                // "A,,B" hides tag2 because its segment is empty; a null equity hides all three.
                val equityArr = item?.coupon?.equity?.split(",")
                arrayOf(
                    holder.getView<BLTextView>(R.id.tv_tag1),
                    holder.getView<BLTextView>(R.id.tv_tag2),
                    holder.getView<BLTextView>(R.id.tv_tag3)
                ).forEachIndexed { index, tv ->
                    equityArr?.getOrNull(index).let {
                        tv.text = it
                        tv.isVisible = !it.isNullOrEmpty()
                    }
                }

                // Only the first comma-separated image URL is loaded, with a corner radius of 8.
                GlideUtil.loadRadiusImage(
                    requireContext(),
                    item?.coupon?.couponImage?.split(",")?.getOrNull(0),
                    holder.getView<ImageView>(R.id.iv_cover),
                    8
                )
            }
        }.setOnItemClickListener { _, _, _ ->

        }

        // Taps within 500 ms are debounced. Store coupons pass clubId as the second argument,
        // other coupons pass publisherId as a string, so a missing publisher becomes "null".
        mAdapter.addOnDebouncedChildClick(R.id.iv_cover, 500) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            val isBallClubCoupon: Boolean = item.couponOrder?.isBallClubCoupon() ?: true
            CouponDetailActivity.startActivity(
                requireContext(),
                couponId = item.coupon?.id ?: 0L,
                if (isBallClubCoupon) item.coupon?.clubId ?: "" else "${item.coupon?.publisherId}",
                isBallClubCoupon = isBallClubCoupon
            )
        }

        // A store coupon opens that store's detail page; any other coupon opens a dialog of stores
        // for the coupon id, with 0 used when the id is missing.
        mAdapter.addOnDebouncedChildClick(R.id.tv_used_ball_club, 500) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            if (item.couponOrder?.isBallClubCoupon() ?: true) {
                //打开门店
                StoreShopDetailInfoActivity.startActivity(
                    requireContext(),
                    item.coupon?.clubId ?: ""
                )
            } else {
                // The simple class name is used as the fragment tag.
                val dialog = SelectStoreShopWithCouponDialogFragment.newInstance(item.coupon?.id ?: 0L)
                dialog.show(childFragmentManager, SelectStoreShopWithCouponDialogFragment::class.simpleName)
            }

        }

        // This uses a 1000 ms debounce, longer than the other actions. Store coupons go through
        // the view model with the club id; others open a one-to-one chat with the publisher id as
        // a string, "0" when absent.
        mAdapter.addOnDebouncedChildClick(
            R.id.tv_send_msg_club_trainer,
            1000
        ) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick

            if (item.couponOrder?.isBallClubCoupon() ?: true) {
                mViewModel.goBallClubPrivate(requireContext(), item.coupon?.clubId ?: "")
            } else {
                P2pMsgActivity.startActivity(
                    requireContext(),
                    (item.coupon?.publisherId ?: 0L).toString()
                )
            }
        }

        // Refunding always passes through the confirmation dialog, which also receives the row
        // position for later removal.
        mAdapter.addOnDebouncedChildClick(R.id.tv_apply_refund, 500) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            //弹窗提示一下
            popupCancelOrderConfirmDialog(item, position)

        }

        // Missing ids are sent as 0L, and the coupon-type flag defaults to true.
        mAdapter.addOnDebouncedChildClick(R.id.tv_see_qrcode, 500) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick

            //查看核销码
            CouponOrderWriteOffActivity.startActivity(
                requireContext(),
                couponOrderId = item.couponOrder?.id ?: 0L,
                isBallClubCoupon = item.couponOrder?.isBallClubCoupon() ?: true,
                userId = item.coupon?.publisherId ?: 0L,
                couponId = item.couponOrder?.grouponCouponId ?: 0L
            )
        }


        // The row item is not used. If some subscriber is registered for ConversationEvent, an
        // open request is posted to it; otherwise the view model looks up the service conversation
        // itself.
        mAdapter.addOnDebouncedChildClick(R.id.tv_office_service, 500)  { adapter, _, position ->
            if (EventBus.getDefault()
                    .hasSubscriberForEvent(ConversationEvent::class.java)
            ) {
                EventBus.getDefault().post(
                    ConversationEvent(
                        MsgViewModel.ACTION_OPEN_OFFICE_SERVICE_CONVERSATION.toString(),
                        ConversationEventType.CONVERSATION_OPEN
                    )
                )
            } else {
                mViewModel.queryOfficeServiceConversationId(requireContext())
            }
        }


        mDataBinding.rvList.adapter = mAdapter
    }

    /**
     * On confirm, cancelCouponOrder runs. Its callback removes the row at the position captured
     * when the button was tapped, without reloading the page.
     */
    private fun popupCancelOrderConfirmDialog(item: CouponAndOrderInfo, position: Int) {
        CommonDialogConfirmFragment.newInstance(
            "确定要申请退款吗？",
            "单次购买多张券退款仅支持退回账户余额",
            "取消",
            "确认"
        ).apply {
            setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    mViewModel.cancelCouponOrder(item) {
                        mAdapter.removeAt(position)
                    }
                }

                override fun onCancel() {
                }
            })
        }.show(childFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
    }

    /**
     * Refresh and load-more both end here, so finishRefresh is always called. With noMore, the
     * layout is marked as having no more data and further load-more stops; otherwise only the
     * load-more indicator is closed.
     */
    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(couponOrderStatusList: Int) = CouponOrderPageListFragment().apply {
            // This key must match the one read in initData.
            arguments = bundleOf("couponOrderStatusList" to couponOrderStatusList)
        }
    }
}
