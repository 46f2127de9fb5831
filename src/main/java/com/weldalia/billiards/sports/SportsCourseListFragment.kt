/*
 * Shows a two-column list of sports courses that can be filtered by ball level, with
 * pull-to-refresh and paged loading. Ball levels fill a horizontal chip row, and tapping one
 * stores it as the view model's current level, then asks for the first page again. Course pages
 * arrive through a LiveData observer that either appends the page or replaces the list. The same
 * observer ends the refresh or load-more gesture and decides whether more pages can be loaded.
 */
package com.weldalia.billiards.sports

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.sports.bean.SportsCourse
import com.weldalia.billiards.databinding.FragmentSportsCourseListBinding
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SportsCourseListFragment : BaseVMDBFragment<SportsViewModel, FragmentSportsCourseListBinding>() {

    override fun getLayoutResourceId() = R.layout.fragment_sports_course_list

    private lateinit var mAdapter: BaseQuickAdapter<SportsCourse, QuickViewHolder>

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()

        // The cast assumes initRvList has already attached the level adapter to filterRvList.
        mViewModel.mBallLevelListLiveData
            .observe(this) {
                val adapter = mDataBinding.filterRvList.adapter as BaseQuickAdapter<BallLevelInfo, QuickViewHolder>
                adapter.submitList(it)
            }
        mViewModel.mSportsCourseListLiveData
            .observe(this) {
                // A null result ends the gesture but keeps load-more enabled, so the user can try
                // again.
                if (it == null) {
                    finishRefreshAndLoadMore(false)
                    return@observe
                }
                // A page is appended only when items are already shown and the view model is past
                // its first page. Otherwise, such as after a refresh or a filter change, the list
                // is replaced.
                if (mAdapter.items.isNotEmpty() && !mViewModel.isFirstPage()) {
                    it.records?.let { records ->
                        mAdapter.addAll(records)
                    }
                } else {
                    mAdapter.submitList(it.records)
                }
                // fewer than a full page (10) means there is nothing more to load
                finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)
                // The empty hint follows the adapter's contents after the update, not the size of
                // this one page.
                mDataBinding.tvEmpty.visibility = if (mAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE
            }

        // Only the level list is requested here. Course pages come from doNext, which is called on
        // refresh, load-more or a filter tap.
        mViewModel.queryBallLevelList()
    }

    /**
     * Always ends the refresh first, then either marks the footer as having no more data or just
     * ends the load-more.
     */
    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // doNext(false) asks for the first page and doNext(true) for the next one. The
                // observer's isFirstPage check tells the two apart.
                mViewModel.doNext(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.doNext(true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.filterRvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val filterAdapter = object : BaseQuickAdapter<BallLevelInfo, QuickViewHolder>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_sports_filter_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BallLevelInfo?) {
                holder.setText(R.id.tv_name, item?.title ?: "")
                val view = holder.getView<BLTextView>(R.id.tv_name)
                // The selected chip is the one whose id matches the view model's current level.
                // Every chip is restyled on each bind.
                val isSelect = mViewModel.mCurBallLevelInfo?.id == item?.id
                view.setBackground(DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(100F).toFloat())
                    .setSolidColor(ColorUtils.string2Int(if (isSelect) "#1E1F23" else "#0A1E1F23"))
                    .build())
                view.setTextColor(ColorUtils.string2Int(if (isSelect) "#FFFFFF" else "#1E1F23"))
                view.paint.isFakeBoldText = isSelect
            }
        }
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            val _item = adapter.getItem(position) as BallLevelInfo? ?: return@setOnItemClickListener
            // Clears the no-more-data state left by an earlier short page, so load-more works
            // again for the new level.
            mDataBinding.sfl.setNoMoreData(false)
            mViewModel.mCurBallLevelInfo = _item
            // Every chip is redrawn so the previously selected chip loses its highlight.
            filterAdapter.notifyDataSetChanged()
            mViewModel.doNext(false)
        }
        mDataBinding.filterRvList.adapter = filterAdapter
        // Two columns with independent heights, so cards of different sizes stack without gaps.
        mDataBinding.rvList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mAdapter = object : BaseQuickAdapter<SportsCourse, QuickViewHolder>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_sports_course_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SportsCourse?) {
                holder.setText(R.id.tv_name, item?.title ?: "")
                    .setText(R.id.tv_play_way, "${item?.playWay ?: ""} · ${item?.duration}")
                    .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(item?.billiardLevelId ?: 0))
                    .setText(R.id.tv_nickname, "示例官方助教")
                // Loads the cover with rounded corners. The four numbers are passed in GlideUtil's
                // order.
                GlideUtil.loadRadiusUrlImage(
                    requireContext(),
                    item?.masterImage,
                    holder.getView(R.id.iv_cover),
                    4,
                    4,
                    0,
                    0
                )
                holder.getView<ImageView>(R.id.iv_avatar).setImageResource(R.mipmap.ic_launcher)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Opens the detail screen for the tapped course. Null items are skipped.
            SportsCourseDetailInfoActivity.startActivity(requireContext(), item)
        }
        // Lets the adapter show its state view instead of a blank list.
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }
}
