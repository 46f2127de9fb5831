/*
 * Shows a paged list of invited players from AccountInfoViewModel, with pull-to-refresh and
 * load-more on the sfl layout. Refresh calls queryInvitedPlayerRecordList(false) and load-more
 * calls it with true. Each result arrives through mInvitedPlayerRecordListLiveData, whose observer
 * either replaces or appends the adapter's rows. The observer then closes the refresh or load-more
 * state, toggles the empty hint and shows the total. Each row opens a chat or the player's
 * homepage by the invited customer id.
 */
package com.weldalia.billiards.mine

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.mine.bean.InvitedPlayerRecord
import com.weldalia.billiards.databinding.ActivityMineInvitedPlayerRecordListBinding
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.mine.profile.AccountInfoViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * description: 邀请记录 用户邀请记录展示
 */
class InvitedPlayerRecordListActivity : BaseVMDBActivity<AccountInfoViewModel, ActivityMineInvitedPlayerRecordListBinding>() {
    /**
     * Assigned in initRvList during initView; the LiveData observer reads it, so it must be set
     * before any page arrives.
     */
    private lateinit var mAdapter: BaseQuickAdapter<InvitedPlayerRecord, QuickViewHolder>

    override fun getLayoutResourceId(): Int = R.layout.activity_mine_invited_player_record_list

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.mInvitedPlayerRecordListLiveData.observe(this) { page ->
            if (mAdapter.items.isNotEmpty() && !mViewModel.isFirstPage()) {
                page.records?.let { info -> mAdapter.addAll(info) }
            } else {
                mAdapter.submitList(page.records)
            }
            // Elvis binds tighter than <, so a page with fewer than 10 records, or null records
            // counted as 0, ends paging; e.g. 7 records marks no more data, while 10 keeps
            // load-more open.
            finishRefreshAndLoadMore(page.records?.size ?: 0 < 10)
            mDataBinding.tvEmpty.setVisibility(if (mAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE)
            mDataBinding.tvNumber.text = "共${page.total}人"
        }
        // Starts a refresh after 100 ms, which fires onRefresh and so requests the first page.
        mDataBinding.sfl.autoRefresh(100)
    }

    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        // With noMore the layout is put in its no-more-data state instead of only closing the
        // load-more footer.
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }


    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.queryInvitedPlayerRecordList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.queryInvitedPlayerRecordList(true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseQuickAdapter<InvitedPlayerRecord, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_invited_player_record_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: InvitedPlayerRecord?) {
                holder
                    .setText(R.id.tv_nickname, item?.invitedNickName ?: "")
                    .setText(R.id.tv_time, item?.createTime ?: "")
                GlideUtil.loadUrlCircleImage(this@InvitedPlayerRecordListActivity, item?.invitedAvatar
                    ?: "", holder.getView(R.id.iv_avatar))
                // Listeners are set again on every bind so a recycled holder acts on its current
                // item.
                holder.getView<TextView>(R.id.tv_p2p_msg).setOnClickListener {
                    P2pMsgActivity.startActivity(this@InvitedPlayerRecordListActivity, item?.invitedCustomerId?.toString()
                        ?: "", null)
                }
                holder.itemView.setOnClickListener {
                    UserHomepageActivity.startActivity(this@InvitedPlayerRecordListActivity, item?.invitedCustomerId
                        ?: 0L)
                }
            }
        }
        mDataBinding.rvList.adapter = mAdapter
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, InvitedPlayerRecordListActivity::class.java)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
