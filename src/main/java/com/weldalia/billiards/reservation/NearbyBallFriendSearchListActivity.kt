/*
 * Runs a search screen for nearby ball friends. Pressing the keyboard's search action or tapping a
 * saved history entry asks the view model for results. The view model's live data then pushes
 * pages back to the results list. The pull-to-refresh layout drives refresh and load-more on the
 * same view model, and a page is marked as the last page by its size. When the search box is
 * emptied, the screen switches back to the history list. History is written out on confirmed
 * deletion and again when the activity is destroyed.
 */
package com.weldalia.billiards.reservation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.databinding.ActivityReservationNearbySearchBallFriendBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NearbyBallFriendSearchListActivity : BaseVMDBActivity<NearbyBallFriendListViewModel,
        ActivityReservationNearbySearchBallFriendBinding>() {

    /**
     * Being lateinit, this adapter must be built by initRvList before the text watcher, the live
     * data observer or setHistoryListVisibility touches it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<BallFriendInfo, QuickViewHolder>

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, NearbyBallFriendSearchListActivity::class.java)
            // Starting an activity from an Application context has no existing task to join, so
            // NEW_TASK is required there. Activity contexts keep the default flags.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_reservation_nearby_search_ball_friend
    }

    override fun initView() {
        super.initView()
        mDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Emptying the box returns the screen to its idle state: history shown, results and
            // empty hint cleared, and search state reset in the view model. Non-empty text only
            // reveals the clear button.
            override fun afterTextChanged(s: Editable?) {
                mDataBinding.ivClose.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (s.isNullOrEmpty()) {
                    setHistoryListVisibility(true)
                    mAdapter.submitList(arrayListOf())
                    mViewModel.resetSearch()
                    mDataBinding.tvEmpty.visibility = View.GONE
                }
            }
        })

        mDataBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A previous query may have left the layout in no-more-data mode. Clearing that
                // flag lets load-more fire again for the new keyword.
                mDataBinding.sfl.setNoMoreData(false)
                // Passes true here, while a tap on a history entry passes false for the same call.
                mViewModel.searchNearbyBallFriendList(mDataBinding.etSearch.text.toString(), true)
                true
            } else {
                false
            }
        }

        val activity = this
        mDataBinding.ivBack.setOnClickListener { activity.finish() }
        // Clearing the text triggers afterTextChanged with empty input, which performs the whole
        // reset. This listener only needs to set the text.
        mDataBinding.ivClose.setOnClickListener { activity.mDataBinding.etSearch.setText("") }
        mDataBinding.ivDelete.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                activity.popupDeleteConfirmDialog()
            }
        })

        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()

        val activity = this
        // A null value ends any refresh or load-more spinner without marking the list exhausted,
        // so the user can pull again.
        mViewModel.mNearbyBallFriendsListLiveData.observe(this) { data ->
            if (data == null) {
                activity.finishRefreshAndLoadMore(false)
                return@observe
            }

            // The first page, or any page arriving while the list is empty, replaces the contents.
            // Later pages are appended.
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage()) {
                mAdapter.submitList(data.records)
            } else {
                data.records?.let { mAdapter.addAll(it) }
            }

            // A page shorter than 10 records is treated as the last one. For example, 7 records
            // gives noMore = true, while exactly 10 keeps load-more enabled, so a following empty
            // page then ends it.
            activity.finishRefreshAndLoadMore((data.records?.size ?: 0) < 10)
            mDataBinding.tvEmpty.visibility = if (mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Once any response arrives, results replace the history panel, even when the response
            // is empty.
            setHistoryListVisibility(false)
        }

        mViewModel.parseSearchHistoryTextList()
        // History is parsed first so the panel is shown on entry only when saved entries exist.
        setHistoryListVisibility(!mViewModel.mSearchTextList.isNullOrEmpty())
    }

    override fun onDestroy() {
        // Saved before super.onDestroy so the view model's current list, including entries added
        // during this visit, is persisted.
        mViewModel.saveSearchHistoryList()
        super.onDestroy()
    }

    /**
     * Refresh is always ended. Then either the footer switches to no-more-data or the load-more
     * spinner stops.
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
     * Shows at most the first 10 history entries. With 14 stored, size is 14 and subList(0, 10) is
     * submitted. With none stored, the adapter keeps whatever it already held.
     */
    private fun setHistoryListVisibility(visibility: Boolean) {
        mDataBinding.clSearchHistory.visibility = if (visibility) View.VISIBLE else View.GONE

        if (visibility) {
            val size = mViewModel.mSearchTextList?.size ?: 0
            if (size > 0) {
                val list = mViewModel.mSearchTextList?.subList(0, if (size > 10) 10 else size)
                (mDataBinding.historyRvList.adapter as BaseQuickAdapter<String, QuickViewHolder>).submitList(list)
            }
        }
    }

    /**
     * Asks before wiping history. Only confirmation clears the view model's list, empties the
     * history adapter and persists the now-empty list; cancelling does nothing.
     */
    private fun popupDeleteConfirmDialog() {
        val dialog = CommonDialogConfirmFragment.newInstance(
            "确认删除全部历史记录吗？", "", "取消", "删除"
        )
        val activity = this
        dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onOk() {
                activity.mViewModel.mSearchTextList?.clear()
                (activity.mDataBinding.historyRvList.adapter as BaseQuickAdapter<String, QuickViewHolder>).submitList(arrayListOf())
                activity.mViewModel.saveSearchHistoryList()
            }

            override fun onCancel() {

            }
        })
        dialog.show(supportFragmentManager, CommonDialogConfirmFragment::class.simpleName)
    }

    /**
     * Load-more calls the query with true. Refresh first clears the no-more-data flag and then
     * calls it with false.
     */
    private fun initSmartRefresher() {
        val activity = this
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                activity.mViewModel.queryNearbyBallFriendList(true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                activity.mDataBinding.sfl.setNoMoreData(false)
                activity.mViewModel.queryNearbyBallFriendList(false)
            }
        })
    }

    private fun initRvList() {
        val activity = this

        activity.mDataBinding.historyRvList.let {
            // A flexbox layout lets the history entries wrap across rows as chips instead of one
            // per line.
            it.layoutManager = FlexboxLayoutManager(activity)
            it.adapter = object : BaseQuickAdapter<String, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(
                        R.layout.item_reservation_nearby_ball_friend_search_history_list, parent
                    )
                }

                override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
                    holder.setText(R.id.tv_text, item)
                }
            }.apply {
                // Tapping a history entry searches it and fills the box with the same text, with
                // the cursor placed at the end. Because the text is non-empty, afterTextChanged
                // only shows the clear button.
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) ?: return@setOnItemClickListener
                    activity.mDataBinding.sfl.setNoMoreData(false)
                    activity.mViewModel.searchNearbyBallFriendList(item, false)
                    activity.mDataBinding.etSearch.setText(item)
                    activity.mDataBinding.etSearch.setSelection(item.length)
                }
            }
        }

        activity.mDataBinding.rvList.let {
            it.layoutManager = LinearLayoutManager(activity)
            mAdapter = object : BaseQuickAdapter<BallFriendInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(
                        R.layout.item_reservation_nearby_ball_friend_list, parent
                    )
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: BallFriendInfo?
                ) {
                    // A missing distance becomes 0.0, which later hides the distance view instead
                    // of showing zero.
                    val distance = item?.distance ?: 0.0
                    // Builds a line from the optional fields, each followed by " · ", and always
                    // ends with the age. Age falls back to 25. For example, ballCollarName "X", no
                    // payment method and age null give "球龄X · 25岁".
                    val orderSettingsTextBuilder = StringBuilder()
                    if (item?.ballCollarName.isNullOrEmpty().not()) {
                        orderSettingsTextBuilder.append("球龄${item?.ballCollarName} · ")
                    }
                    if (item?.paymentMethodName.isNullOrEmpty().not()) {
                        orderSettingsTextBuilder.append("${item?.paymentMethodName} · ")
                    }
                    orderSettingsTextBuilder.append("${item?.age ?: 25}岁")

                    // A win streak takes precedence over a lose streak. If neither is positive,
                    // the flag text is empty and, below, its background resource is 0.
                    val flagText = if ((item?.winStreak ?: 0) > 0) {
                        "${item?.winStreak} 连胜"
                    } else if ((item?.loseStreak ?: 0) > 0) {
                        "${item?.loseStreak} 连败"
                    } else {
                        ""
                    }

                    // Each text view gets a fallback: status color "#01CCA3", placeholder text for
                    // play style, and an empty prefix before "胜率" when winRate is null.
                    holder.setText(R.id.tv_nickname, item?.nickName ?: "")
                        .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(item?.billiardLevelId ?: 0))
                        .setText(R.id.tv_status, item?.stateDesc ?: "")
                        .setTextColor(
                            R.id.tv_status,
                            ColorUtils.string2Int(item?.stateDescColor ?: "#01CCA3")
                        )
                        .setText(R.id.tv_play_way, item?.gameTypeDictLabel ?: "玩法成谜中")
                        .setText(R.id.tv_win_rate, "${item?.winRate ?: ""}胜率")
                        .setText(R.id.tv_share_order_settings, orderSettingsTextBuilder)
                        .setText(R.id.tv_distance, ReservationListViewModel.getDistance(distance).toString())
                        .setText(R.id.iv_win_flag, flagText)
                        .setBackgroundResource(
                            R.id.iv_win_flag,
                            if ((item?.winStreak ?: 0) > 0) {
                                R.drawable.ic_mine_win_bg
                            } else if ((item?.loseStreak ?: 0) > 0) {
                                R.drawable.ic_mine_lose_bg
                            } else {
                                0
                            }
                        )
                        .setGone(R.id.tv_distance, distance == 0.0)
                        .setGone(R.id.cl_wonderfully, item?.contents?.isEmpty() == true)

                    GlideUtil.loadUrlRadiusImage(
                        activity, item?.avatar,
                        holder.getView(R.id.iv_avatar),
                        8,8, 32, 8,100
                    )

                    // Status 2 and 3 get their own dot. Any other value, including null, uses the
                    // free dot.
                    val drawableId: Int = when (item?.tableShareStatus) {
                        2 -> R.drawable.shape_nearby_ball_friend_sharing_dot
                        3 -> R.drawable.shape_nearby_ball_friend_busy_dot
                        else -> R.drawable.shape_nearby_ball_friend_free_dot
                    }
                    holder.getView<TextView>(R.id.tv_status)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId,0,0, 0)

                    GlideUtil.loadUrl(activity, item?.gameTypeCssClass,
                        holder.getView(R.id.iv_play_way_flag))

                    // Up to five cover slots are filled. Slot i shows the first resource of
                    // content i, so six contents still show five covers, and contents with no
                    // resources leave their slot hidden.
                    val covers = listOf(
                        holder.getView<ImageView>(R.id.iv_cover1),
                        holder.getView<ImageView>(R.id.iv_cover2),
                        holder.getView<ImageView>(R.id.iv_cover3),
                        holder.getView<ImageView>(R.id.iv_cover4),
                        holder.getView<ImageView>(R.id.iv_cover5)
                    )
                    var index = 0
                    for (view in covers) {
                        val resource = item?.contents?.getOrNull(index++)?.resources?.getOrNull(0)
                        if (resource != null) {
                            if (resource.isPhoto) {
                                GlideUtil.loadRadiusImage(activity, resource.resourceUrl, view, 4)
                            } else {
                                // 如果是视频文件
                                if (resource.resourceUrl?.endsWith(".mp4") == true) {
                                    GlideUtil.loadRadiusImage(activity, CommonUtil.getVideoUrlCover(resource.resourceUrl), view, 4)
                                } else {
                                    // 正常加载
                                    GlideUtil.loadRadiusImage(activity, resource.resourceUrl, view, 4)
                                }
                            }
                        }

                        // Visibility is set on every bind, so recycled holders never keep covers
                        // from an earlier item.
                        view.visibility = if (resource == null) View.GONE else View.VISIBLE
                    }
                }
            }.apply {
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) ?: return@setOnItemClickListener
                    // Opens the tapped user's homepage by id. A position with no item is ignored.
                    UserHomepageActivity.startActivity(activity, item.id)
                }
                addOnDebouncedChildClick(R.id.tv_go_share_order, 1000L) { adapter, _, position ->
                    adapter.getItem(position)
                }
                // Enables the adapter's state view, used when the item list is empty.
                isStateViewEnable = true
            }
            // This assignment is what initializes the lateinit mAdapter, so nothing earlier in
            // initView may read it.
            it.adapter = mAdapter
        }
    }
}
