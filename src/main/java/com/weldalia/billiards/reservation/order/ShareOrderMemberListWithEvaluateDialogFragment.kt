/*
 * Shows a dialog listing the participants of a shared table order, in one of two modes chosen by
 * the "isEvaluate" argument. In evaluate mode the list comes from the view model's LiveData: it is
 * queried once on open and again on every EvaluatedBallFriendEvent. Otherwise the dialog shows the
 * participant list already held in the order parsed from the arguments. Each row's evaluate or
 * see-evaluate button opens ShareOrderEvaluateDialogFragment with that participant. initData
 * submits to mAdapter, so initRvList must have run first.
 */
package com.weldalia.billiards.reservation.order

import android.content.Context
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.data.events.EvaluatedBallFriendEvent
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser
import com.weldalia.billiards.databinding.DialogFragmentReservationShareOrderMemberListWithEvaluateBinding
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareOrderMemberListWithEvaluateDialogFragment : BaseDialogFragment<DialogFragmentReservationShareOrderMemberListWithEvaluateBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(isEvaluate: Boolean = true, order: ShareOrderInfo?) = ShareOrderMemberListWithEvaluateDialogFragment().apply {
            arguments = bundleOf("isEvaluate" to isEvaluate, "order" to order)
        }
    }

    /**
     * Assigned only in initRvList; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<ShareOrderParticipantUser, QuickViewHolder>
    private lateinit var mViewModel: ShareOrderListViewModel

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_reservation_share_order_member_list_with_evaluate
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()

        mDataBinding.ivClose.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                safeDismiss()
            }
        })

        initRvList()
    }

    override fun initData() {
        super.initData()

        // ViewModelProvider(this) scopes the view model to this dialog, so the parsed order and
        // the queried list live only as long as the dialog.
        mViewModel = ViewModelProvider(this).get(ShareOrderListViewModel::class.java)
        mViewModel.parseArg(arguments)

        // 标题
        mDataBinding.tvTitle.text = if (!isEvaluate()) "当前拼桌瞄友" else "选择瞄友评价"

        if (isEvaluate()) {
            // The observer is bound to this dialog's lifecycle, and each new list replaces the
            // adapter's contents.
            mViewModel.mShareOrderMemberListLiveData.observe(this) { list ->
                mAdapter.submitList(list)
            }
            // 评价时查询列表数据
            mViewModel.queryShareOrderMemberList()
        } else {
            // No query is made here; the list is read once from the parsed order, and a null order
            // or list submits null.
            mAdapter.submitList(mViewModel.mCurOrder?.tableShareParticipantRespList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvEvaluatedBallFriendEvent(event: EvaluatedBallFriendEvent) {
        // Only evaluate mode refreshes, so a finished evaluation updates the row's buttons; the
        // static list in the other mode is left as it is.
        if (isEvaluate()) {
            mViewModel.queryShareOrderMemberList()
        }
    }

    /**
     * 是否是评价
     */
    private fun isEvaluate() = arguments?.getBoolean("isEvaluate", true) ?: true

    private fun initRvList() {
        // The mode is read once and captured by the adapter, so all rows share it.
        val evaluate = isEvaluate()

        mDataBinding.timesRvList.layoutManager = LinearLayoutManager(activity)

        mAdapter = object : BaseQuickAdapter<ShareOrderParticipantUser, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_resevation_share_order_select_member_evaluate_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShareOrderParticipantUser?) {
                // A null item or null evaluateStatus counts as not evaluated.
                val evaluated = item?.evaluateStatus == true

                holder.setText(R.id.tv_nickname, item?.nickName ?: "")
                    .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(item?.billiardLevelLabelId))
                    .setText(R.id.tv_career_age, "${item?.age ?: 25}岁")
                    // 是否发起人
                    .setGone(R.id.iv_share_order_creator_flag, item?.isCreateUser != 1)
                    // 是否可评价
                    .setGone(R.id.tv_evaluate, !evaluate || evaluated)
                    .setGone(R.id.tv_see_evaluate, !evaluate || !evaluated)
                    // 是否展示预警
                    .setGone(R.id.iv_warn, !evaluate)

                // An empty string is passed when avatar is null.
                GlideUtil.loadRadiusUrlImage(
                    context, item?.avatar ?: "", holder.getView(R.id.iv_avatar),
                    6, 6, 16, 6
                )
            }
        }

        // 评价
        mAdapter.addOnItemChildClickListener(R.id.tv_evaluate) { adapter, view, position ->
            adapter.getItem(position)?.let { item ->
                ShareOrderEvaluateDialogFragment
                    .newInstance(true, item)
                    .show(childFragmentManager, ShareOrderEvaluateDialogFragment::class.java.simpleName)
            }
        }

        // 查看评价
        mAdapter.addOnItemChildClickListener(R.id.tv_see_evaluate) { adapter, view, position ->
            adapter.getItem(position)?.let { item ->
                ShareOrderEvaluateDialogFragment
                    .newInstance(false, item)
                    .show(childFragmentManager, ShareOrderEvaluateDialogFragment::class.java.simpleName)
            }
        }

        // The adapter is attached only after the child click listeners are registered.
        mDataBinding.timesRvList.adapter = mAdapter
    }
}
