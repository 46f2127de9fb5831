/*
 * Runs a search screen for sports courses that shows results in a two-column grid with
 * pull-to-refresh and load-more. Pressing the keyboard search key sends the typed text to
 * mViewModel.search, and swiping calls mViewModel.searchNext. Every result page comes back through
 * mSportsCourseListLiveData, and the observer either appends it to mAdapter or replaces the list.
 * The observer then settles the refresh layout's state and toggles the empty text. mAdapter is
 * created in initView, and the observer in initData reads it, so initView must run before any
 * result arrives.
 */
package com.weldalia.billiards.sports

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.sports.bean.SportsCourse
import com.weldalia.billiards.databinding.ActivitySportsCourseSearchBinding
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

class SportsCourseSearchActivity : BaseVMDBActivity<SportsViewModel, ActivitySportsCourseSearchBinding>() {

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SportsCourseSearchActivity::class.java)
            // A context that is not an activity has no task to join, so a new task is requested
            // for Application contexts.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in initRvList; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<SportsCourse, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_sports_course_search
    }

    override fun initView() {
        super.initView()
        mDataBinding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // The clear icon is shown only while there is text, so deleting the last character
                // hides it again.
                override fun afterTextChanged(s: Editable?) {
                    mDataBinding.ivClose.visibility =
                        if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            },
        )
        mDataBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Other editor actions return false so the default handling still runs. The
                // no-more-data flag is cleared first so a new query can page again after an
                // earlier query reached its end.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mDataBinding.sfl.setNoMoreData(false)
                    mViewModel.search(mDataBinding.etSearch.text.toString())
                    return true
                }
                return false
            }
        })
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.ivClose.setOnClickListener {
            // Emptying the field fires afterTextChanged, which hides this icon. It does not start
            // a new search.
            mDataBinding.etSearch.setText("")
        }
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        mViewModel.mSportsCourseListLiveData.observe(this) { data ->
            if (data == null) {
                // With no data, both spinners are stopped but the list is not marked as finished,
                // so the user can try again.
                finishRefreshAndLoadMore(false)
            } else {
                // Results are appended only when the list already has items and the view model
                // reports a later page. A refresh or a new search replaces the old results.
                if (mAdapter.items.isNotEmpty() && !mViewModel.isFirstPage()) {
                    data.records?.let { mAdapter.addAll(it) }
                } else {
                    mAdapter.submitList(data.records)
                }
                // A page with fewer than 10 records is treated as the last one: 7 records stop
                // load-more, 10 keep it on. Null records count as 0.
                val count = data.records?.size ?: 0
                finishRefreshAndLoadMore(count < 10)
                // The check uses the adapter after the update, so an empty extra page added to
                // existing results keeps the empty text hidden.
                mDataBinding.tvEmpty.visibility =
                    if (mAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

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
            // A refresh re-enables load-more before asking for data, because an earlier
            // end-of-list state would otherwise block paging.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mDataBinding.sfl.setNoMoreData(false)
                mViewModel.searchNext(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.searchNext(true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = object : BaseQuickAdapter<SportsCourse, QuickViewHolder>() {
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
                // A missing title shows as empty, and a missing level id falls back to 0 when
                // choosing the level icon.
                holder.setText(
                    R.id.tv_name,
                    item?.title ?: "",
                )
                    .setText(R.id.tv_play_way, "${item?.playWay ?: ""} · ${item?.duration}")
                    .setImageResource(
                        R.id.iv_ball_level_name,
                        ResourceUtil.getUserBallLevelIcon(item?.billiardLevelId ?: 0),
                    )
                    .setText(R.id.tv_nickname, "星台官方助教")

                GlideUtil.loadRadiusUrlImage(
                    this@SportsCourseSearchActivity,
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
            adapter.getItem(position)?.let {
                // Clicks on a position with no item are ignored.
                SportsCourseDetailInfoActivity.startActivity(this, it)
            }
        }
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }
}
