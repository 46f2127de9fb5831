package com.weldalia.billiards.mine.coupon

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.CouponCreateEvent
import com.weldalia.billiards.data.events.CouponManageStateChangedEvent
import com.weldalia.billiards.data.events.CouponOnlineOfflineEvent
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.databinding.FragmentMineMyCouponListPageBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows one page of the user's coupons, either the active set or the disabled set as picked by the
 * isDisabled argument, and supports a manage mode in which coupons are checked and then passed to
 * the view model's onlineOrOfflineCoupons call in one batch.
 */
class MyCouponListPageFragment :
    BaseVMDBFragment<MyCouponListViewModel, FragmentMineMyCouponListPageBinding>() {
    companion object {
        /**
         * The flag is stored under the key "isDisabled", and initData reads it back with that same
         * key, so the two strings must stay equal.
         */
        @JvmStatic
        fun newInstance(isDisabled: Boolean) = MyCouponListPageFragment().apply {
            arguments = bundleOf(Pair("isDisabled", isDisabled))
        }
    }

    /**
     * Assigned by initRvList during initView; the LiveData observer, the select-all listener and
     * the EventBus handlers all read it, so it must be set before any of them runs or lateinit
     * will throw.
     */
    private lateinit var mAdapter: BaseQuickAdapter<CouponInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_mine_my_coupon_list_page;
    }

    override fun initView() {
        super.initView()

        initSmartRefresher();
        initRvList()

        // The listener is debounced so that quick repeated taps don't send the batch twice. The
        // disabled list sends its items right away, while the active list first asks for
        // confirmation through popupOfflineCouponDialog.
        mDataBinding.tvAction.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                if (mViewModel.mIsDisabled) {
                    mViewModel.onlineOrOfflineCoupons(mAdapter.items)
                } else {
                    popupOfflineCouponDialog()
                }
            }

        })
    }

    override fun initData() {
        super.initData()

        // If the fragment was built without arguments, this falls back to false, which shows the
        // active list.
        mViewModel.mIsDisabled = arguments?.getBoolean("isDisabled") ?: false

        // A null value marks a failed load: refresh and load-more are stopped, and the current
        // list stays as it is.
        mViewModel.mCouponListListLiveData.observe(this) {
            if (it == null) {
                finishRefreshAndLoadMore(false)
                return@observe
            }
            // A first-page result, or any result when the list is empty, replaces the items; every
            // later page is appended.
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage()) {
                mAdapter.submitList(it.records)
            } else {
                it.records?.let { list -> mAdapter.addAll(list) }
            }
            // Elvis binds tighter than <, so this is (size ?: 0) < 10. For example, 7 records or
            // null records end paging with no more data, while 10 records leave load-more enabled.
            finishRefreshAndLoadMore(it.records?.size ?: 0 < 10)
            mDataBinding.tvEmpty.visibility = if (mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // Select-all always skips coupons that are under review or were taken down by the
        // platform, whichever list is showing, and then rebinds every row so the check icons
        // match.
        mDataBinding.cbAllChecked.setOnCheckedChangeListener { buttonView, isChecked ->
            mDataBinding.cbAllChecked.setButtonDrawable(
                if (isChecked) R.drawable.ic_common_checked_yellow
                else R.drawable.ic_common_unchecked6
            )
            mDataBinding.cbAllChecked.text = if (isChecked) "  取消全选" else "  全选"
            mAdapter.items?.forEach {
                if (!it.isChecking && !it.isPlatformOperator) {
                    it.isChecked = isChecked
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        // The action label depends on mIsDisabled, so it is set here, after the flag has been read
        // from the arguments.
        mDataBinding.tvAction.text = if (mViewModel.mIsDisabled) "上架" else "下架"

        // This starts the first load: after 200 ms the refresh layout fires onRefresh, which calls
        // doNext(false).
        mDataBinding.sfl.autoRefresh(200)
    }

    /**
     * Entering or leaving manage mode clears every check, so a selection never carries over. The
     * full rebind then shows or hides each row's check icon according to mIsManage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCouponManageStateChangedEvent(event: CouponManageStateChangedEvent){
        mViewModel.mIsManage = event.isManage
        mAdapter.items.forEach {
            it.isChecked = false
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Each page reloads from the first page after a 200 ms delay once coupons have been moved
     * online or offline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCouponOnlineOfflineEvent(event: CouponOnlineOfflineEvent){
        mDataBinding.rvList.postDelayed({
            mDataBinding.sfl.autoRefresh()
        }, 200)
    }

    /**
     * Only the disabled page reloads when a coupon is created; the active page ignores this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvCouponCreateEvent(event: CouponCreateEvent){
        if(mViewModel.mIsDisabled){
            mDataBinding.sfl.autoRefresh()
        }
    }

    /**
     * Builds the confirmation dialog; only the OK button triggers the batch call, and cancelling
     * does nothing.
     */
    private fun popupOfflineCouponDialog() {
        val fragment = CommonDialogConfirmFragment.newInstance(
            title = "确定下架所选团购券吗？", content = "下架后其他用户将无法购买", okText = "下架"
        )
        fragment.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onOk() {
                mViewModel.onlineOrOfflineCoupons(mAdapter.items)
            }

            override fun onCancel() {

            }
        })
        fragment.show(childFragmentManager, CommonDialogConfirmFragment::class.simpleName)
        // Tint the confirm button red once the dialog view exists
        mDataBinding.clAction.postDelayed({
            // If the dialog has not been created within the 100 ms, the null-checked calls skip
            // the tint and the button keeps its default colour.
            fragment.dialog?.findViewById<TextView>(R.id.tv_ok)?.setTextColor(ColorUtils.string2Int("#FF4040"))
        }, 100)
    }

    /**
     * The refresh indicator is always stopped. When isFinish is true, paging is marked as having
     * no more data, which disables further load-more; otherwise only the load-more indicator is
     * stopped.
     */
    private fun finishRefreshAndLoadMore(isFinish: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (isFinish) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

    /**
     * Pull-to-refresh asks for the first page and load-more asks for the next one; either result
     * arrives through mCouponListListLiveData.
     */
    private fun initSmartRefresher() {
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
        mDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext());
        mAdapter = object : BaseQuickAdapter<CouponInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_coupon_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponInfo?) {
                // The price string starts with the currency sign, and the span shrinks its first
                // character to 65% of the text size.
                val priceText = SpannableString(ReservationListViewModel.getSimplePrice("¥${item?.salesPrice ?: ""}"))
                priceText.setSpan(RelativeSizeSpan(0.65f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val originalPrice = SpannableString(ReservationListViewModel.getSimplePrice("¥${item?.originalPrice ?: ""}"))
                // A missing original price counts as 0.0; the same > 0 test decides both the
                // strikethrough here and whether tv_original_price is hidden further down.
                if (item?.originalPrice ?: 0.0 > 0) {
                    originalPrice.setSpan(StrikethroughSpan(), 0, originalPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                holder.setText(R.id.tv_name, item?.couponName ?: "")
                    .setText(R.id.tv_time, item?.usableTime ?: "")
                    .setText(R.id.tv_price, priceText)
                    .setTextColor(
                        R.id.tv_price, ColorUtils.string2Int(if (mViewModel.mIsDisabled) "#57585C" else "#FB561D")
                    )
                    .setTextColor(
                        R.id.tv_status, ColorUtils.string2Int(
                            if (mViewModel.mIsDisabled && item?.isChecking == true) "#1E1F23"
                            else "#FFFFFF"
                        )
                    )
                    .setText(R.id.tv_original_price, originalPrice)
                    .setText(R.id.tv_sale_number, "已售${item?.salesCount ?: 0}张")
                    .setText(R.id.tv_check_number, "已核销${item?.writeoffCount ?: 0}张")
                    .setText(R.id.tv_refund_number, "退款${item?.refundCount ?: 0}张")
                    .setText(
                        R.id.tv_status,
                        if (mViewModel.mIsDisabled && item?.isChecking == true) "审核中"
                        else if (mViewModel.mIsDisabled && item?.isPlatformOperator == true) "平台下架"
                        else "已下架"
                    )
                    .setImageResource(
                        R.id.iv_checked_flag,
                        if (mViewModel.mIsDisabled && item?.isChecking == true) R.drawable.ic_common_unchecked_grey
                        else if (item?.isChecked == true) R.drawable.ic_common_checked_yellow6
                        else R.drawable.ic_common_unchecked6
                    )
                    .setGone(R.id.tv_original_price, item?.originalPrice ?: 0.0 <= 0)
                    .setGone(R.id.tv_status, !mViewModel.mIsDisabled)
                    .setGone(R.id.iv_checked_flag, !mViewModel.mIsManage)

                // Only the first three comma-separated equity entries are shown, and empty entries
                // hide their view. For example, "A,,B" shows tag1 = A, hides tag2 and shows tag3 =
                // B; isEmpty stays true only when no tag is visible.
                val tags = item?.equity?.split(",")
                var isEmpty = true
                arrayOf(
                    holder.getView<BLTextView>(R.id.tv_tag1),
                    holder.getView<BLTextView>(R.id.tv_tag2),
                    holder.getView<BLTextView>(R.id.tv_tag3)
                ).forEachIndexed { index, tv ->
                    tv.text = tags?.getOrNull(index)
                    tv.visibility = if (tags?.getOrNull(index).isNullOrEmpty()) {
                        View.GONE
                    } else {
                        isEmpty = false
                        View.VISIBLE
                    }
                }
                // With at least one tag showing, the price sits below tag1; with none, it aligns
                // to the bottom of the cover. -1 clears the unused constraint, and both
                // constraints are reset on every bind because rows are recycled.
                holder.getView<TextView>(R.id.tv_price).apply {
                    val lp = this.layoutParams as ConstraintLayout.LayoutParams
                    lp.topToBottom = if (isEmpty) {
                        -1
                    } else {
                        holder.getView<BLTextView>(R.id.tv_tag1).id
                    }
                    lp.bottomToBottom = if (isEmpty) {
                        holder.getView<ImageView>(R.id.iv_cover).id
                    } else {
                        -1
                    }
                    // Assigning the params back is what makes the changed constraints take effect.
                    this.layoutParams = lp
                }

                // couponImage can hold several comma-separated URLs; only the first one is loaded
                // as the cover, with 8 dp rounded corners.
                val splitCover = item?.couponImage?.split(",")
                GlideUtil.loadRadiusImage(
                    requireContext(),
                    splitCover?.getOrNull(0),
                    holder.getView(R.id.iv_cover),
                    dp = 8
                )
                // Covers in the disabled list are dimmed to 70% opacity.
                holder.getView<ImageView>(R.id.iv_cover).alpha = if (mViewModel.mIsDisabled) 0.7f else 1f

                // The status badge has three colours: one for coupons under review in the disabled
                // list, a translucent dark colour for other disabled coupons, and fully
                // transparent in the active list, where the badge is hidden anyway.
                holder.getView<TextView>(R.id.tv_status).background = DrawableCreator.Builder()
                    .setCornersRadius(0f, SizeUtils.dp2px(8f).toFloat(), SizeUtils.dp2px(8f).toFloat(), 0f)
                    .setSolidColor(
                        ColorUtils.string2Int(
                            if (mViewModel.mIsDisabled && item?.isChecking == true) "#C1F00C"
                            else if (mViewModel.mIsDisabled) "#80000000"
                            else "#00000000"
                        )
                    ).build()
                holder.getView<TextView>(R.id.tv_bg_bottom).background = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat(), 0f, 0f)
                    .setGradientAngle(0)
                    .setGradientColor(
                        ColorUtils.string2Int(if (mViewModel.mIsDisabled) "#F7F8FA" else "#ECFFDE"),
                        ColorUtils.string2Int(if (mViewModel.mIsDisabled) "#F7F8FA" else "#E0F7F9")
                    ).build()
                // The last row gets a 76 dp bottom margin and every other row gets 12 dp; the
                // margin is set on every bind because rows are recycled.
                holder.getView<ConstraintLayout>(R.id.cl_item).apply {
                    val lp = this.layoutParams as RecyclerView.LayoutParams
                    lp.bottomMargin = SizeUtils.dp2px(
                        if (holder.layoutPosition == mAdapter.items.size - 1) 76f
                        else 12f
                    )
                    this.layoutParams = lp
                }
            }
        }
        // In manage mode a tap toggles the row's check, except for disabled-list coupons that are
        // under review or were taken down by the platform. Outside manage mode, the disabled list
        // only shows a toast, and the active list opens the coupon detail with the current user's
        // UID passed as a string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val click = adapter.getItem(position)
            if (click != null) {
                if (mViewModel.mIsManage) {
                    // In the disabled list, coupons under review and coupons taken down by the
                    // platform cannot be toggled in manage mode, which matches the rule used by select-all.
                    if (mViewModel.mIsDisabled && (click.isChecking || click.isPlatformOperator)) {
                        return@setOnItemClickListener
                    }
                    click.isChecked = !click.isChecked
                    mAdapter.notifyItemChanged(position)
                } else {
                    if (mViewModel.mIsDisabled) {
                        ToastUtils.showShort("已下架")
                        return@setOnItemClickListener
                    }
                    CouponDetailActivity.startActivity(
                        requireContext(),
                        click.id,
                        "" + AppDataManager.getInstance().mySelfUID,
                        false
                    )
                }
            }
        }
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
