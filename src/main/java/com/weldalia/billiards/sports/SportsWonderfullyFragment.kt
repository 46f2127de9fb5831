/*
 * Shows a horizontal row of note categories above a two-column staggered feed of notes, with
 * pull-to-refresh and paging. initData observes two view-model LiveData streams: the category list
 * fills the top adapter, and each notes page either replaces or extends the feed before the
 * refresh and load-more state is closed. Tapping a category calls changeType and redraws the chips
 * so the highlight follows mViewModel.mSelectedType. Refresh calls queryNoteList(false) and
 * load-more calls queryNoteList(true). The observers use the adapters that initRvList installs, so
 * those adapters must exist before any value arrives.
 */
package com.weldalia.billiards.sports

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.community.NoteDetailInfoActivity
import com.weldalia.billiards.community.NoteViewModel
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.community.bean.NoteTypeInfo
import com.weldalia.billiards.databinding.FragmentSportsWonderfullyBinding
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SportsWonderfullyFragment : BaseVMDBFragment<NoteViewModel, FragmentSportsWonderfullyBinding>() {


    /**
     * Assigned in initRvList; being lateinit, any access before that assignment throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<NoteInfo, QuickViewHolder>
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_sports_wonderfully
    }

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        // The cast assumes typeRvList already holds the NoteTypeInfo adapter created in
        // initRvList.
        mViewModel.mNoteTypesListLiveData.observe(this) { noteTypes ->
            (mDataBinding.typeRvList.adapter as BaseQuickAdapter<NoteTypeInfo, QuickViewHolder>).submitList(
                noteTypes
            )
        }
        mViewModel.mNotesListLiveData.observe(this) {
            // A null page ends the refresh and marks the list as having no more data, and the
            // items already shown stay in place.
            if (it == null) {
                finishRefreshAndLoadMore(true)
                return@observe
            }
            // The list is replaced when the feed is empty or the view model reports the first
            // page, and appended to otherwise. For example, a second page of 10 after 10 items
            // gives 20.
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage) {
                mAdapter.submitList(it.records)
            } else {
                it.records?.let { it1 -> mAdapter.addAll(it1) }
            }
            // A page shorter than 10 means no more data, so 7 records set noMore. A final page of
            // exactly 10 keeps load-more enabled, and the next empty page ends it.
            finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)
            // The empty view follows the adapter's total items after the submit or append, not the
            // size of this page.
            mDataBinding.tvEmpty.visibility = if (mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        mViewModel.queryNoteTypeList(true)
    }

    /**
     * The refresh is always finished, then the load-more ends either with the no-more-data state
     * or normally.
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
                mViewModel.queryNoteList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.queryNoteList(true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.typeRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val typeAdapter =
            object : BaseQuickAdapter<NoteTypeInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_resever_filter_list, parent)
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: NoteTypeInfo?,
                ) {
                    holder.setText(R.id.tv_name, item?.classificationName ?: "")
                    val bv = holder.getView<BLTextView>(R.id.tv_name)
                    // A chip is checked when its classificationCode equals
                    // mViewModel.mSelectedType.
                    val checked = mViewModel.mSelectedType == item?.classificationCode
                    // The background is a pill with a 100dp radius. Checked chips get the solid
                    // dark color with white bold text, and unchecked ones get the same RGB at a
                    // low alpha with dark text.
                    bv.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                        .setSolidColor(
                            if (checked) ColorUtils.string2Int("#1E1F23")
                            else ColorUtils.string2Int("#0A1E1F23")
                        )
                        .build()
                    bv.paint.setFakeBoldText(checked)
                    bv.setTextColor(if (checked) ColorUtils.string2Int("#FFFFFF") else ColorUtils.string2Int("#1E1F23"))
                }
            }
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item == null) return@setOnItemClickListener
            // Clears the no-more-data flag so the newly chosen category can page again.
            mDataBinding.sfl.setNoMoreData(false)
            mViewModel.changeType(item.classificationCode)
            // The whole list is redrawn because both the old and the new checked chip change look.
            typeAdapter.notifyDataSetChanged()
        }
        mDataBinding.typeRvList.adapter = typeAdapter

        mDataBinding.rvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mAdapter = object :
            BaseQuickAdapter<NoteInfo, QuickViewHolder>() {
            // Column width is the screen width minus 24dp of spacing, halved. For example, a
            // 1080px screen at density 3 gives (1080 - 72) / 2 = 504px.
            val itemW: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 2

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_sports_wonderfully_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: NoteInfo?,
            ) {
                val resources = item?.resources
                // Only the first resource drives the video flag, cover height and cover image.
                val resourceNew = if (item == null || resources == null) null else resources.getOrNull(0)
                holder.setText(R.id.tv_name, item?.title ?: "")
                    .setText(R.id.tv_nickname, item?.createUserNickName ?: "")
                    .setText(R.id.tv_favor_times, (item?.likeCount ?: 0).toString())
                    .setVisible(R.id.iv_video_flag, resourceNew != null && resourceNew.isVideo)
                holder.getView<TextView>(R.id.tv_favor_times)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (item != null && item.isFavored)
                            R.drawable.ic_social_favored
                        else
                            R.drawable.ic_social_favor,
                        0, 0, 0
                    )
                GlideUtil.loadUrlCircleImage(context, item?.createUserAvatar, holder.getView(R.id.iv_avatar))
                val params = holder.getView<ImageView>(R.id.iv_cover).layoutParams
                // Resets to a square first, so a recycled holder with no resource does not keep a
                // previous item's height.
                params.height = itemW
                if (resourceNew != null) {
                    // A cover with unknown width (imgWide <= 0), a landscape cover or a square
                    // cover stays square, and only portrait covers grow. For example, with itemW
                    // 504 and a 600x900 image the height is 504 * 900 / 600 = 756.
                    if (resourceNew.imgWide <= 0 || resourceNew.imgWide >= resourceNew.imgHigh) {
                        params.height = itemW
                    } else {
                        params.height = itemW * resourceNew.imgHigh / resourceNew.imgWide
                    }
                    // Photos load their URL directly, and any other resource loads the cover URL
                    // that CommonUtil.getVideoUrlCover builds from it.
                    GlideUtil.loadUrl(
                        context,
                        if (resourceNew.isPhoto)
                            resourceNew.resourceUrl
                        else
                            CommonUtil.getVideoUrlCover(resourceNew.resourceUrl),
                        holder.getView(R.id.iv_cover)
                    )
                }
                // Assigning the params back applies the new height to the view.
                holder.getView<ImageView>(R.id.iv_cover).layoutParams = params
            }
        }.addOnDebouncedChildClick(R.id.tv_favor_times) { adapter, view, position ->
            val item = adapter.getItem(position)
            // A debounced tap on the like count toggles the favor, and its callback redraws only
            // the row at the position captured at tap time.
            if (item == null) return@addOnDebouncedChildClick
            mViewModel.favorOrCancelFavor(item) {
                mAdapter.notifyItemChanged(position)
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                if (item == null) return@setOnItemClickListener
                // Qualified to use the fragment's context; nothing opens when the fragment has no
                // context.
                this@SportsWonderfullyFragment.context?.let { NoteDetailInfoActivity.startActivity(it, item) }
            }
        }
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }
}
