package com.weldalia.billiards.message

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.data.message.bean.SystemWalletInfo
import com.weldalia.billiards.databinding.ActivityMsgSystemWalletListBinding
import com.weldalia.billiards.message.system.SystemMsgViewModel
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.rong.imlib.model.Conversation

/**
 * 钱包消息
 */
class SystemWalletListActivity :
    BaseVMDBActivity<SystemMsgViewModel, ActivityMsgSystemWalletListBinding>() {

    private lateinit var mAdapter: BaseQuickAdapter<SystemWalletInfo, QuickViewHolder>
    private var mIsNext: Boolean = false

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_msg_system_wallet_list
    }

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
        mDataBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        mViewModel.mWalletDetailListLiveData.observe(this) {
            it ?: return@observe
            // Only a non-first page with items already listed is merged; records go in at index 0,
            // so that page appears above what is shown.
            if (mAdapter.items.isNotEmpty() && !mViewModel.isPageOne) {
                it.records?.let { records -> mAdapter.addAll(0, records) }
            } else {
                mAdapter.submitList(it.records)
            }
            // Fewer than 10 records is taken as the last page, so the footer shows no more data; a
            // null list counts as 0 and also ends paging.
            finishRefreshAndLoadMore(it.records?.size ?: 0 < 10)
            mDataBinding.tvEmpty.visibility =
                if (mAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE
        }

        // The 100 ms automatic refresh triggers onRefresh, which performs the first query; without
        // it the list stays empty until the user pulls.
        mDataBinding.sfl.autoRefresh(100)
    }

    override fun onDestroy() {
        // Unread wallet messages are cleared in the private conversation when the screen closes,
        // before the activity is torn down.
        RongIMManager.instance.clearConversationUnread(
            "wallet_message", true,
            Conversation.ConversationType.PRIVATE
        )
        super.onDestroy()
    }

    //视图-------------------------------------------------------------------------------------------------

    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    private fun initSmartRefresher() {
        // Load-more is off, so onLoadMore never runs and further pages arrive only through
        // pull-to-refresh.
        mDataBinding.sfl.setEnableLoadMore(false)
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The first refresh passes false and every later pull passes true, so only the
                // initial load is treated as the first page.
                mViewModel.queryWalletDetailList(mIsNext)
                mIsNext = true
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)

        mAdapter = object : BaseQuickAdapter<SystemWalletInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_msg_system_wallet_list, parent)
            }

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: SystemWalletInfo?,
            ) {
                // A missing amount or balance is shown as the converted value of 0 rather than
                // left blank.
                val price = ReservationListViewModel.getConvertPrice((item?.amount ?: 0).toString())
                val bInfoBalanceAsset =
                    ReservationListViewModel.getConvertPrice((item?.balanceAsset ?: 0).toString())

                holder.setText(R.id.tv_title, "钱包消息")
                    .setText(
                        R.id.tv_nickname, AppDataManager.instance.accountInfo.customer?.nickName
                            ?: ""
                    )
                    .setImageResource(
                        R.id.iv_flag,
                        if (item?.debitType == "C") R.drawable.ic_common_add
                        else R.drawable.ic_common_minus
                    )
                    .setText(R.id.tv_amount, price)
                    .setText(
                        R.id.tv_money_type,
                        if (item?.assetType == 1) "元"
                        else if (item?.assetType == 2) "瞄币"
                        else "瞄豆"
                    )
                    .setText(R.id.tv_date, item?.createTime ?: "")
                    .setText(R.id.tv_order_type_name, item?.category ?: "")
                    .setImageResource(
                        R.id.iv_money_type_flag,
                        if (item?.assetType == 2) R.drawable.ic_mine_coin_coin
                        else if (item?.assetType == 3) R.drawable.ic_mine_coin_bean
                        else 0
                    )
                    .setText(
                        R.id.tv_balance,
                        if (item?.assetType == 1) "¥$bInfoBalanceAsset" else bInfoBalanceAsset
                    )
                    .setGone(R.id.iv_money_type_flag, item?.assetType == 1)
            }
        }

        mDataBinding.rvList.adapter = mAdapter
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SystemWalletListActivity::class.java)
            // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK,
            // because there is no existing task to launch into.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
