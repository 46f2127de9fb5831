/*
 * Shows one user's follow list or fans list in a pull-to-refresh RecyclerView, backed by
 * AccountInfoViewModel. The arguments set by newInstance choose the user and the list kind.
 * initData copies the list kind into the ViewModel, observes its page LiveData and starts an
 * automatic refresh, whose listener asks the ViewModel for the first or next page. Each result
 * either replaces or extends the adapter, and the refresh footer is closed based on the page size.
 * Row clicks open that user's homepage, and action-button clicks change follow state only when the
 * list belongs to the signed-in user.
 */
package com.weldalia.billiards.mine

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAttentionFansListEvent
import com.weldalia.billiards.data.mine.bean.AttentionFansUser
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.databinding.FragmentMineAttentionFansPageListBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.mine.profile.AccountInfoViewModel
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AttentionFansPageListFragment :
    BaseVMDBFragment<AccountInfoViewModel, FragmentMineAttentionFansPageListBinding>() {

    /**
     * Assigned in initRvList during initView; the observer in initData reads it, so it must be set
     * before any page result arrives.
     */
    private lateinit var mAdapter: BaseQuickAdapter<AttentionFansUser, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_mine_attention_fans_page_list
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        // Defaults to false (follow list) when the argument is missing; the adapter's labels and
        // visibility read this flag on every bind.
        mViewModel.mIsFansList = arguments?.getBoolean("isFansList", false) ?: false
        mViewModel.mAttentionFansListLiveData.observe(this) {
            // A null result stops both indicators but keeps the current items and leaves load-more
            // enabled.
            if (it == null) {
                finishRefreshAndLoadMore(false)
                return@observe
            }
            // Replaces the list on a refresh or when nothing is shown yet, otherwise appends; null
            // records become an empty list on replace and add nothing on append.
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage) {
                mAdapter.submitList(it.records ?: listOf())
            } else {
                it.records?.let(mAdapter::addAll)
            }
            val count = it.records?.size ?: 0
            // Fewer than a full page (10) means there is nothing more to load
            finishRefreshAndLoadMore(count < 10)
            // The empty-state text shows only when the adapter holds no items after this update.
            mDataBinding.tvEmpty.visibility = if (mAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE
        }
        // Triggers onRefresh after a 100 ms delay, so the first page is loaded through the same
        // listener as a manual pull.
        mDataBinding.sfl.autoRefresh(100)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvStateChangedEvent(event: RefreshAttentionFansListEvent) {
        // Reloads page one only when the event's list kind differs from this fragment's, e.g. an
        // event from a fans list reloads an open follow list.
        if (event.isFansList != mViewModel.mIsFansList ) {
            mViewModel.queryAttentionFansList(false, userId)
        }
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // false requests a fresh first page; onLoadMore passes true for the next page.
                mViewModel.queryAttentionFansList(false, userId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.queryAttentionFansList(true, userId)
            }
        })
    }

    private fun initRvList() {
        val userId = userId
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mAdapter =
            object : BaseQuickAdapter<AttentionFansUser, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_mine_attention_fans_list, parent)
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: AttentionFansUser?
                ) {
                    // Status 0 gives a dark button with white text; every other status gives a
                    // light button with dark text.
                    val colorRes = item?.status == 0
                    holder.setText(R.id.tv_nickname, item?.nickName ?: "")
                        .setText(
                            R.id.tv_action,
                            if (mViewModel.mIsFansList) {
                                if (item?.status == 0) "回关" else "互相关注"
                            } else if (item?.status == 0) {
                                "关注"
                            } else if (item?.status == 1) {
                                "已关注"
                            } else {
                                "互相关注"
                            }
                        )
                        .setTextColor(
                            R.id.tv_action,
                            ColorUtils.string2Int(if (colorRes) "#FFFFFF" else "#1E1F23")
                        )
                        .setVisible(R.id.tv_action, mViewModel.mIsFansList && item?.isMutual == true || (!mViewModel.mIsFansList) || userId == AppDataManager.getInstance().mySelfUID)
                    // Rebuilt on each bind because the colour depends on the row's status; the
                    // 100dp radius gives a pill shape.
                    holder.getView<BLTextView>(R.id.tv_action).background =
                        DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                            .setSolidColor(ColorUtils.string2Int(if (colorRes) "#1E1F23" else "#F4F8FB"))
                            .build()

                    GlideUtil.loadUrlCircleImage(
                        requireContext(),
                        item?.avatar ?: "",
                        holder.getView(R.id.iv_avatar)
                    )
                }
            }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemClickListener
            UserHomepageActivity.startActivity(requireContext(), item.id)
        }
        // Taps within 1000 ms are ignored, and taps on another user's list do nothing; the
        // callback redraws only that row so it picks up the new status.
        mAdapter.addOnDebouncedChildClick(R.id.tv_action, 1000) { _, _, position ->
            if (this.userId != AppDataManager.getInstance().mySelfUID) return@addOnDebouncedChildClick
            val item = mAdapter.getItem(position) ?: return@addOnDebouncedChildClick
            mViewModel.attentionOrCancel(item) {
                mAdapter.notifyItemChanged(position)
            }
        }
        mDataBinding.rvList.adapter = mAdapter
    }

    /**
     * Returns 0 when the fragment has no arguments.
     */
    private val userId: Long
        get() = arguments?.getLong("userId") ?: 0

    private fun popupCancelOrderConfirmDialog(item: CouponAndOrderInfo, position: Int) {
        // Both listener callbacks below are empty, so neither button runs any code in this
        // fragment.
        val fragment = CommonDialogConfirmFragment.newInstance(
            "确定要申请退款吗？",
            "单次购买多张券退款仅支持退回账户余额",
            "取消",
            "确认"
        )
        fragment.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onCancel() {
            }

            override fun onOk() {
            }
        })
        fragment.show(childFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
    }

    /**
     * The refresh always ends; when noMore is true the footer switches to no-more-data, otherwise
     * load-more ends so more pages can be requested.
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
        fun newInstance(userId: Long, isFansList: Boolean = false) = AttentionFansPageListFragment().apply {
            arguments = bundleOf("userId" to userId, "isFansList" to isFansList)
        }
    }
}
