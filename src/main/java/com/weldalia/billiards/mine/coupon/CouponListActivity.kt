package com.weldalia.billiards.mine.coupon

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.databinding.ActivityMineCouponListBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

class CouponListActivity :
    BaseVMDBActivity<MyCouponListViewModel, ActivityMineCouponListBinding>() {
    /**
     * Assigned only in initRvList, so initView must run before the observer set up in initData
     * receives any page, or the first access throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<CouponInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_coupon_list
    }

    override fun initView() {
        super.initView()

        initSmartRefresher()
        initRvList()

        mDataBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()

        mDataBinding.titleBar.tvTitle.text = "Ta的团购券"
        // A missing extra or null intent leaves the id at 0; the buy dialog and detail screen
        // receive this id as a string.
        mViewModel.mUserId = intent?.getLongExtra("userId", 0L) ?: 0L

        // A null page only stops the refresh and load-more spinners, with more data still allowed,
        // and leaves the list unchanged.
        mViewModel.mCouponListListLiveData.observe(this) { paging ->
            paging ?: run {
                finishRefreshAndLoadMore(false)
                return@observe
            }
            // Pages are appended only when the adapter already has rows and the view model says
            // this is not the first page; otherwise the list is replaced, so a pull-to-refresh or
            // the first load discards older rows.
            if (!mAdapter.items.isNullOrEmpty() && !mViewModel.isFirstPage) {
                paging.records?.let { mAdapter.addAll(it) }
            } else {
                mAdapter.submitList(paging.records)
            }

            // Fewer than 10 records is taken as the last page: 7 records marks no more data, while
            // exactly 10 lets the next load-more run.
            finishRefreshAndLoadMore((paging.records?.size ?: 0) < 10)
            // Checked after the update, so the empty text reflects the merged list, not just this
            // page.
            mDataBinding.tvEmpty.visibility = if (!mAdapter.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Runs after the observer is registered, so the onRefresh it triggers, which requests the
        // first page, has its result delivered to the list.
        mDataBinding.sfl.autoRefresh(100)
    }


    /**
     * Refresh is always finished, because this is called for both refresh and load-more results.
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
                // false requests the first page again; the load-more path passes true to request
                // the following page.
                mViewModel.requestCouponList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.requestCouponList(true)
            }

        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseQuickAdapter<CouponInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_mine_ta_coupon_list, parent
                )
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder, position: Int, item: CouponInfo?
            ) {
                // The span below shrinks only the first character of the returned text, to 65% of
                // the normal size.
                val simplePrice =
                    ReservationListViewModel.Companion.getSimplePrice("¥" + (item?.salesPrice ?: ""))
                val priceText = SpannableString(simplePrice).apply {
                    setSpan(RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                val originalPriceText = SpannableString(
                    ReservationListViewModel.Companion.getSimplePrice(
                        "¥" + (item?.originalPrice ?: "")
                    )
                ).apply {
                    // A null original price counts as 0.0, so it gets no strikethrough, and the
                    // setGone below hides that view for any value at or below zero.
                    if ((item?.originalPrice ?: 0.0) > 0) {
                        setSpan(
                            StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                holder.setText(R.id.tv_name, item?.couponName.orEmpty())
                    .setText(R.id.tv_time, item?.usableTime.orEmpty())
                    .setText(R.id.tv_price, priceText)
                    .setText(R.id.tv_original_price, originalPriceText)
                    .setGone(R.id.tv_original_price, (item?.originalPrice ?: 0.0) <= 0)
                // Only the first three comma-separated pieces are shown and the rest are ignored;
                // for "A,,B", tag1 shows A, tag2 is gone and tag3 shows B.
                val tags: List<String>? = item?.equity?.split(",")

                val tvTags = arrayOf(
                    holder.getView<BLTextView>(R.id.tv_tag1),
                    holder.getView<BLTextView>(R.id.tv_tag2),
                    holder.getView<BLTextView>(R.id.tv_tag3)
                )

                var noTag = true

                // idx always equals i here, so view i shows piece i.
                var idx = 0
                for (i in tvTags.indices) {
                    val tvTag = tvTags[i]
                    val tagText = tags?.getOrNull(idx++)

                    tvTag.text = tagText
                    tvTag.visibility =
                        if (tagText.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // noTag stays true when equity is null or every shown piece is empty, for
                    // example "" splits to a single empty piece.
                    if (!tagText.isNullOrEmpty()) noTag = false
                }

                (holder.getView<TextView>(R.id.tv_price).layoutParams as ConstraintLayout.LayoutParams).apply {
                    // With no tags the price is pinned to the cover's bottom; otherwise it sits
                    // below the first tag view. Both constraints are set on every bind because
                    // rows are recycled and may keep the previous item's layout.
                    topToBottom = if (noTag) ConstraintLayout.LayoutParams.UNSET
                    else tvTags[0].id
                    bottomToBottom = if (noTag) holder.getView<ImageView>(R.id.iv_cover).id
                    else ConstraintLayout.LayoutParams.UNSET
                    // Reassigning the params makes the view pick up the constraint changes made
                    // above.
                    holder.getView<TextView>(R.id.tv_price).layoutParams = this
                }
                // Only the first comma-separated image URL is loaded, with a radius of 8.
                GlideUtil.loadRadiusImage(
                    this@CouponListActivity,
                    item?.couponImage?.split(",")?.getOrNull(0),
                    holder.getView(R.id.iv_cover),
                    8
                )
            }
        }.apply {
            // Taps on the buy button within 500 ms of each other are debounced; a position with no
            // item does nothing.
            this.addOnDebouncedChildClick(R.id.iv_buy, 500) { adapter, view, position ->
                val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
                BuyCouponDialogFragment.newInstance(
                    mViewModel.mUserId.toString(), false, item
                )
                    .show(this@CouponListActivity.supportFragmentManager, BuyCouponDialogFragment::class.simpleName)
            }

            // Opens the coupon's detail screen by id, passing the same user id and flag value as
            // the buy dialog.
            this.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) ?: return@setOnItemClickListener
                CouponDetailActivity.startActivity(
                    this@CouponListActivity,
                    item.id,
                    mViewModel.mUserId.toString(),
                    false
                )
            }

            this.isStateViewEnable = true
        }

        mDataBinding.rvList.adapter = mAdapter
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, userId: Long) {
            val intent = Intent(context, CouponListActivity::class.java)
            intent.putExtra("userId", userId)
            // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK; this
            // sets the flags outright, replacing any already there.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Every call ends with NEW_TASK and CLEAR_TOP both set, so an existing instance in the
            // task is brought to the front, and the activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

}
