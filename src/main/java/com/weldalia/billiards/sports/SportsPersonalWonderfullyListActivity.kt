/*
 * Shows one user's notes as a two-column staggered grid, with pull-to-refresh and paging driven by
 * NoteViewModel. The user id arrives as an intent extra and is stored on the view model before the
 * first query. Each list the view model emits goes through one observer: it either replaces or
 * extends the adapter, ends the refresh or load-more animation, and toggles the empty view. Row
 * taps open the note detail screen, and taps on the like count toggle the favour through the view
 * model.
 */
package com.weldalia.billiards.sports

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.community.NoteDetailInfoActivity
import com.weldalia.billiards.community.NoteViewModel
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.databinding.ActivitySportsPersonalWonderfullyListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.JvmStatic

/**
 * 运动界面-个人 精彩瞬间列表
 */
class SportsPersonalWonderfullyListActivity:BaseVMDBActivity<NoteViewModel,ActivitySportsPersonalWonderfullyListBinding>() {
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_sports_personal_wonderfully_list
    }

    override fun initView() {
        super.initView()

        initSmartRefresher()
        initRvList()

        // The back arrow in the title bar closes the screen.
        mDataBinding!!.titleBar.ivBack.setOnClickListener{
            finish()
        }
    }

    override fun initData() {
        super.initData()

        mDataBinding!!.titleBar.tvTitle.text="精彩瞬间"
        // A missing extra falls back to 0, so the query still runs, with user id 0.
        mViewModel?.mUserId= intent?.getLongExtra("userId",0)?:0

        mViewModel?.mNotesListLiveData!!.observe(this){
            if(it==null){
                // A null result is treated as the end of the data, which also stops any running
                // refresh or load-more spinner.
                finishRefreshAndLoadMore(true)
                return@observe
            }
            // The list is replaced when the adapter is empty or the view model reports the first
            // page, and otherwise appended to. Example: after a pull-to-refresh the old rows are
            // discarded rather than duplicated.
            if(mAdapter.items.isNullOrEmpty()||mViewModel.isFirstPage()){
                mAdapter?.submitList(it?.records)
            }else{
                it?.records?.let { it1 -> mAdapter?.addAll(it1) }
            }
            // a page shorter than 10 items means there is nothing more to load
            finishRefreshAndLoadMore(it.records?.size?:0<10)

            mDataBinding!!.tvEmpty.visibility = if(mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // The initial load uses the same call as pull-to-refresh.
        mViewModel!!.queryNoteListByUser(false)
    }

    private fun finishRefreshAndLoadMore(noMore:Boolean){
        // The refresh is finished in both branches, because this one method serves both refresh
        // and load-more results.
        mDataBinding!!.sfl.finishRefresh()
        if(noMore){
            mDataBinding!!.sfl.finishRefreshWithNoMoreData()
        }else{
            mDataBinding!!.sfl.finishLoadMore()
        }
    }

    private fun initSmartRefresher(){
        mDataBinding!!.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.queryNoteListByUser(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel?.queryNoteListByUser(true)
            }
        })
    }

    /**
     * Assigned in initRvList; the data observer reads it, so initRvList must run before any list
     * is emitted.
     */
    private lateinit var mAdapter:BaseQuickAdapter<NoteInfo, QuickViewHolder>

    private fun initRvList(){
        mDataBinding!!.rvList.layoutManager = StaggeredGridLayoutManager(2,RecyclerView.VERTICAL)

        mAdapter= SportsWonderfullyListAdapter()
        mAdapter.addOnDebouncedChildClick(R.id.tv_favor_times){ adapter, view, position ->
            val item=adapter.getItem(position)?:return@addOnDebouncedChildClick
            // The callback redraws only this row, so the icon and count are rebound from the
            // updated item.
            mViewModel?.favorOrCancelFavor(item){
                mAdapter.notifyItemChanged(position)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item=adapter.getItem(position)?:return@setOnItemClickListener
            NoteDetailInfoActivity.startActivity(this, item)
        }
        mAdapter.isStateViewEnable = true
        mDataBinding!!.rvList.adapter = mAdapter
    }


    companion object {
        @JvmStatic
        fun startActivity(context: Context, userId:Long){
            val intent= Intent(context, SportsPersonalWonderfullyListActivity::class.java)
            intent.putExtra("userId", userId)

            // An Application context has no task to start the activity in, so NEW_TASK is required
            // there.
            if(context is Application){
                intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
            }

            context.startActivity(intent)
        }
    }

}
