/*
 * Shows sports courses in a two-column staggered list with ball-level tabs, pull-to-refresh and
 * paging. The view model is the only data source. The ball-level observer builds the tabs. The
 * course-list observer fills or extends the adapter and settles the refresh layout. Refresh and
 * load-more gestures and tab selection all call back into the view model, and its replies return
 * through that same observer. mAdapter is lateinit and set in initRvList, so initView must have
 * run before the course observer fires.
 */
package com.weldalia.billiards.sports

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.material.tabs.TabLayout
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.sports.bean.SportsCourse
import com.weldalia.billiards.databinding.ActivitySportsCourseListBinding
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SportsCourseListActivity : BaseVMDBActivity<SportsViewModel, ActivitySportsCourseListBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_sports_course_list
    }

    override fun initView() {
        super.initView()
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // Taps within 200 ms of the previous one are ignored, so a quick double tap opens search
        // only once.
        mDataBinding.tvSearch.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
            override fun onDebouncingClick(v: View?) {
                SportsCourseSearchActivity.startActivity(this@SportsCourseListActivity)
            }
        })
        initSmartRefresher()
        initRvList()
    }

    /* 数据加载 */
    override fun initData() {
        super.initData()

        // Tabs are built only after the level list arrives, because their titles come from it.
        mViewModel.mBallLevelListLiveData.observe(this) { _ ->
            initTabBar()
        }

        mViewModel.mSportsCourseListLiveData.observe(this) { data ->
            if (data == null) {
                finishRefreshAndLoadMore(false)
                return@observe
            }
            // Records are appended only when a later page arrives and items are already shown. A
            // first page, or an empty adapter, replaces the whole list, as happens after a tab
            // change.
            if (mAdapter.items.isNotEmpty() && !mViewModel.isFirstPage()) {
                data.records?.let { mAdapter.addAll(it) }
            } else {
                mAdapter.submitList(data.records)
            }

            // Ten records count as a full page. For example, 7 records mark no more data, while 10
            // keep load-more enabled. Null records count as 0.
            finishRefreshAndLoadMore((data.records?.size ?: 0) < 10)

            // 显示空列表提示
            mDataBinding.tvEmpty.visibility = if (mAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE
        }

        // Only the level list is requested here. Within this file, course requests come from
        // doNext and changeTypeList.
        mViewModel.queryBallLevelList()
    }

    /* 页面结束加载 */
    private fun finishRefreshAndLoadMore(isNoMoreData: Boolean) {
        // The refresh is finished unconditionally because this callback can follow either gesture.
        mDataBinding.sfl.finishRefresh()
        if (isNoMoreData) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    /* 刷新控件 */
    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // False asks for a fresh first page and true asks for the next one. isFirstPage
                // later decides whether the results replace or extend the list.
                mViewModel.doNext(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.doNext(true)
            }
        })
    }

    /* 列表 */
    private lateinit var mAdapter: BaseQuickAdapter<SportsCourse, QuickViewHolder>

    private fun initRvList() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mDataBinding.rvList.layoutManager = layoutManager
        mAdapter =
            object : BaseQuickAdapter<SportsCourse, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_sports_course_list, parent)
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: SportsCourse?
                ) {
                    // Missing title or play-way falls back to empty text, and a missing level id
                    // becomes 0 for the icon lookup.
                    holder.setText(R.id.tv_name, item?.title ?: "")
                        .setText(R.id.tv_play_way, "${item?.playWay ?: ""} · ${item?.duration}")
                        .setImageResource(
                            R.id.iv_ball_level_name,
                            ResourceUtil.getUserBallLevelIcon(item?.billiardLevelId ?: 0)
                        )
                        .setText(R.id.tv_nickname, "示例球馆官方助教")
                    GlideUtil.loadRadiusUrlImage(
                        this@SportsCourseListActivity,
                        item?.masterImage,
                        holder.getView<ImageView>(R.id.iv_cover),
                        4,
                        4,
                        0,
                        0
                    )
                    holder.getView<ImageView>(R.id.iv_avatar).setImageResource(R.mipmap.ic_launcher)
                }
            }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            SportsCourseDetailInfoActivity.startActivity(this, item)
        }
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    /* TabBar */
    private fun initTabBar() {
        // Tabs follow the level list's order, so a selected tab's position matches its index in
        // that list.
        mViewModel.mBallLevelListLiveData.value?.forEach {
            mDataBinding.titleTabBar.addTab(mDataBinding.titleTabBar.newTab().setText(it.title))
        }
        // The first tab added is selected before the listener below exists, so it is bolded here.
        setTabBold(mDataBinding.titleTabBar.getTabAt(mDataBinding.titleTabBar.selectedTabPosition), true)
        mDataBinding.titleTabBar.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabBold(tab, true)
                // Clears the no-more-data state left by the previous tab, so paging works again
                // for the new level.
                mDataBinding.sfl.setNoMoreData(false)
                // The level is identified by tab position, not by the tab object.
                mViewModel.changeTypeList(mDataBinding.titleTabBar.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabBold(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setTabBold(tab: TabLayout.Tab?, isFocus: Boolean) {
        if (tab == null) return
        // The span is rebuilt from the plain, trimmed text, so any earlier bold or normal span is
        // dropped before the new one is applied.
        val mTabText = tab.text.toString().trim()
        val tabText: Spannable = SpannableString(mTabText)
        tabText.setSpan(
            StyleSpan(if (isFocus) Typeface.BOLD else Typeface.NORMAL),
            0,
            mTabText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tab.setText(tabText)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SportsCourseListActivity::class.java)
            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
