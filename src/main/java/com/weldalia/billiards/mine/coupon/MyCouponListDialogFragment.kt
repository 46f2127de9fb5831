/*
 * Shows a searchable, paged list of coupons in a dialog and passes the tapped coupon to a
 * registered listener before dismissing. initView wires the refresh layout, the list adapter and
 * the search box. initData creates the view model, observes its list LiveData and starts an
 * automatic refresh that loads the first page. Each emission either replaces the list or appends
 * to it, depending on the view model's first-page flag, and a page shorter than 10 records ends
 * paging. How each row looks depends on the view model's mIsDisabled and mIsManage flags.
 */
package com.weldalia.billiards.mine.coupon

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.databinding.FragmentDialogMineCouponListBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyCouponListDialogFragment : BaseDialogFragment<FragmentDialogMineCouponListBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned in initData. It holds
     * the search words, the paging state and the display flags, so any callback that reaches it
     * before initData has run would throw.
     */
    private lateinit var mViewModel: MyCouponListViewModel

    /**
     * Receives the chosen coupon. When it is null, a tap only dismisses the dialog.
     */
    private var mListener: OnEventListener? = null

    /**
     * Built in initRvList. The observer in initData reads its items and replaces or appends to
     * them, so it must exist before the first emission arrives.
     */
    private lateinit var mAdapter: BaseQuickAdapter<CouponInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_dialog_mine_coupon_list
    }

    override fun initView() {
        super.initView()

        initSmartRefresher()
        initRvList()


        // Every edit stores the current text as the search words. Clearing the box reloads the
        // first page at once and hides the empty label. Non-empty text is not searched until the
        // send action.
        mDataBinding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.mSearchWords = s.toString()
                if (s.isNullOrEmpty()) {
                    mViewModel.doNext(false)
                    mDataBinding.tvEmpty.visibility = View.GONE
                }
            }
        })
        // The IME send action runs a first-page search with the words already stored by the
        // watcher. Returning true consumes the event, and any other action returns false so
        // default handling continues.
        mDataBinding.etText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                mViewModel.doNext(false)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mDataBinding.ivClose.setOnClickListener {
            safeDismiss()
        }
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this)[MyCouponListViewModel::class.java]

        // A null list means the request failed. Both spinners stop without marking the end of the
        // data, so the user can still pull again.
        mViewModel.mCouponListListLiveData.observe(this) { list ->
            // 获取数据失败
            if (list == null) {
                finishRefreshAndLoadMore(false)
                return@observe
            }

            // 有缓存的数据
            if (!mAdapter.items.isNullOrEmpty()) {
                // 上拉加载
                if (!mViewModel.isFirstPage) {
                    list.records?.let { mAdapter.addAll(it) }
                } else { // 下拉刷新
                    mAdapter.submitList(list.records)
                }
            } else { // 第一次获取数据
                mAdapter.submitList(list.records)
            }

            // Ten records per page is the threshold. For example, 7 records gives noMore = true
            // and paging stops, while exactly 10 keeps load-more enabled. Null records count as 0
            // and also stop paging.
            finishRefreshAndLoadMore((list.records?.size ?: 0) < 10)

            // The empty label follows the adapter after the update, not the size of the page just
            // received.
            mDataBinding.tvEmpty.visibility =
                if (!mAdapter.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // After a 200 ms delay this triggers onRefresh, which requests the first page.
        mDataBinding.sfl.autoRefresh(200)
    }

    /**
     * Call this before the dialog is shown so a selection is not lost.
     */
    fun setOnListener(listener: OnEventListener) {
        mListener = listener
    }

    /**
     * The refresh spinner is always finished. Then either paging is closed with no more data, or
     * only the load-more spinner is finished, which covers whichever gesture started the request.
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

        // Pull-down asks for the first page and pull-up for the next one. The page counter itself
        // lives in the view model.
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.doNext(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.doNext(true)
            }

        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())

        // Every bind reads mIsDisabled and mIsManage from the view model, so a change to those
        // flags only shows after the rows are rebound.
        mAdapter = object : BaseQuickAdapter<CouponInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_coupon_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: CouponInfo?
            ) {
                // The price text gets a currency prefix, and the span shrinks its first character
                // to 65% of the size.
                val salesPrice = item?.salesPrice?.toString() ?: ""
                val salesPriceSpan = SpannableString(ReservationListViewModel.getSimplePrice("¥$salesPrice"))
                salesPriceSpan.setSpan(
                    RelativeSizeSpan(0.65f),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )


                // A null originalPrice becomes an empty string. The strikethrough is applied only
                // when the price is above zero, and setGone below hides the view otherwise.
                val originalPrice = item?.originalPrice ?: ""
                val originalPriceSpan = SpannableString(ReservationListViewModel.getSimplePrice("¥$originalPrice"))
                if ((item?.originalPrice ?: 0.0) > 0.0) {
                    originalPriceSpan.setSpan(
                        StrikethroughSpan(),
                        0,
                        originalPriceSpan.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The status label appears only when mIsDisabled is set. It reads under review
                // when isChecking is true, platform-delisted when isPlatformOperator is true, and
                // delisted otherwise. The check icon appears only in manage mode: grey while under
                // review, yellow when isChecked, and plain otherwise.
                holder
                    .setText(R.id.tv_name, item?.couponName ?: "")
                    .setText(R.id.tv_time, item?.usableTime ?: "")
                    .setText(R.id.tv_price, salesPriceSpan)
                    .setTextColor(R.id.tv_price, ColorUtils.string2Int(if (mViewModel.mIsDisabled) "#57585C" else "#FB561D"))
                    .setTextColor(
                        R.id.tv_status,
                        ColorUtils.string2Int(if (mViewModel.mIsDisabled && item?.isChecking == true) "#1E1F23" else "#FFFFFF")
                    )
                    .setText(R.id.tv_original_price, originalPriceSpan)
                    .setText(R.id.tv_sale_number, "已售${item?.salesCount ?: 0}张")
                    .setText(R.id.tv_check_number, "已核销${item?.writeoffCount ?: 0}张")
                    .setText(R.id.tv_refund_number, "退款${item?.refundCount ?: 0}张")
                    .setText(
                        R.id.tv_status,
                        if (mViewModel.mIsDisabled && item?.isChecking == true)
                            "审核中"
                        else if (mViewModel.mIsDisabled && item?.isPlatformOperator == true)
                            "平台下架"
                        else
                            "已下架"
                    )
                    .setImageResource(
                        R.id.iv_checked_flag,
                        if (mViewModel.mIsDisabled && item?.isChecking == true)
                            R.drawable.ic_common_unchecked_grey
                        else if (item?.isChecked == true)
                            R.drawable.ic_common_checked_yellow6
                        else
                            R.drawable.ic_common_unchecked6
                    )
                    .setGone(R.id.tv_original_price, (item?.originalPrice ?: 0.0) <= 0.0)
                    .setGone(R.id.tv_status, !mViewModel.mIsDisabled)
                    .setGone(R.id.iv_checked_flag, !mViewModel.mIsManage)


                val equity = item?.equity?.split(",")
                val tvTags = arrayOf(
                    holder.getView<BLTextView>(R.id.tv_tag1),
                    holder.getView<BLTextView>(R.id.tv_tag2),
                    holder.getView<BLTextView>(R.id.tv_tag3)
                )
                var hasNoTags = true
                // Tags come from the comma-split equity string; at most the first three are shown,
                // and an empty entry (e.g. "a,,b") hides its view. hasNoTags stays true only when
                // all three views are hidden.
                tvTags.forEachIndexed { index, view ->
                    val tag = equity?.getOrNull(index)
                    view.setText(tag)
                    view.visibility = if (tag.isNullOrEmpty()) View.GONE else View.VISIBLE

                    if (!tag.isNullOrEmpty()) {
                        hasNoTags = false
                    }
                }
                // With tags, the price sits below the first tag view. With none, its top
                // constraint is cleared and its bottom is aligned to the cover, so it does not
                // hang from hidden views.
                holder.getView<TextView>(R.id.tv_price).updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.topToBottom = if (hasNoTags) ConstraintSet.UNSET else tvTags[0].id
                    this.bottomToBottom = if (hasNoTags)
                        holder.getView<ImageView>(R.id.iv_cover).id
                    else
                        ConstraintSet.UNSET
                }

                // Only the first entry of the comma-separated image list is loaded, and it is null
                // when couponImage is null. Disabled rows dim the cover to 70% alpha.
                val cover = item?.couponImage?.split(",")?.getOrNull(0)
                val coverIv = holder.getView<ImageView>(R.id.iv_cover)
                GlideUtil.loadRadiusImage(requireContext(), cover, coverIv, 8)
                coverIv.alpha = if (mViewModel.mIsDisabled) 0.7f else 1f

                // The badge fill is lime for items under review, translucent black for other
                // disabled items and transparent otherwise. A matching text colour was set above.
                holder.getView<BLTextView>(R.id.tv_status).background =
                    DrawableCreator.Builder()
                        .setCornersRadius(0f, SizeUtils.dp2px(8f).toFloat(), SizeUtils.dp2px(8f).toFloat(), 0f)
                        .setSolidColor(
                            ColorUtils.string2Int(
                                if (mViewModel.mIsDisabled && item?.isChecking == true)
                                    "#C1F00C"
                                else if (mViewModel.mIsDisabled)
                                    "#80000000"
                                else
                                    "#00000000"
                            )
                        ).build()

                // Active rows get a light horizontal gradient, and disabled rows a flat grey.
                holder.getView<BLTextView>(R.id.tv_bg_bottom).background =
                    DrawableCreator.Builder()
                        .setCornersRadius(
                            SizeUtils.dp2px(12f).toFloat(),
                            SizeUtils.dp2px(12f).toFloat(),
                            0f,
                            0f
                        )
                        .setGradientAngle(0)
                        .setGradientColor(
                            ColorUtils.string2Int(
                                if (mViewModel.mIsDisabled)
                                    "#F7F8FA"
                                else
                                    "#ECFFDE"
                            ),
                            ColorUtils.string2Int(
                                if (mViewModel.mIsDisabled)
                                    "#F7F8FA"
                                else
                                    "#E0F7F9"
                            )
                        ).build()

                holder.getView<ConstraintLayout>(R.id.cl_item).updateLayoutParams<RecyclerView.LayoutParams> {
                    // The 12 dp margin is set on every bind because holders are recycled. Without
                    // it, a holder that once showed the last row would keep the 76 dp margin.
                    this.bottomMargin = SizeUtils.dp2px(12f)
                    // Extra space below the last item
                    if (holder.layoutPosition == mAdapter.items.size - 1) {
                        this.bottomMargin = SizeUtils.dp2px(76f)
                    }
                }
            }

        }
        // If getItem returns null the tap is ignored. Otherwise the listener is notified before
        // the dialog dismisses.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            mListener?.onSelectedCoupon(item)
            safeDismiss()
        }
        mDataBinding.rvList.adapter = mAdapter
    }


    /**
     * Implemented by the host to receive the coupon the user taps.
     */
    interface OnEventListener {
        fun onSelectedCoupon(coupon: CouponInfo)
    }

    companion object {
        /**
         * Creates the dialog with no arguments. The listener has to be attached separately through
         * setOnListener.
         */
        @JvmStatic
        fun newInstance() = MyCouponListDialogFragment()
    }
}
