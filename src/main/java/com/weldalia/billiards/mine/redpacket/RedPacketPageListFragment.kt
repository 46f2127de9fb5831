/*
 * Shows one page-able list of red packet coupons whose status comes in through the fragment
 * arguments, and styles every row by that single status. newInstance stores the status, initData
 * copies it into the view model, starts observing the coupon list LiveData and then triggers an
 * automatic refresh. Pull-to-refresh and load-more both call doNext, and each emission either
 * replaces or extends the adapter's list. The observer writes into mAdapter, so initRvList must
 * already have run when the first result arrives. Tapping a row's rule text expands or collapses
 * it, and tapping the use button leaves the screen and switches the main tab.
 */
package com.weldalia.billiards.mine.redpacket

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.SwitchMainTabEvent
import com.weldalia.billiards.data.mine.bean.RedPacketInfo
import com.weldalia.billiards.databinding.FragmentMineRedPacketPageListBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.ui.GradientColorTextView
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class RedPacketPageListFragment :
    BaseVMDBFragment<RedPacketListViewModel, FragmentMineRedPacketPageListBinding>() {

    /**
     * Assigned only in initRvList; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<RedPacketInfo, QuickViewHolder>

    override fun getLayoutResourceId() = R.layout.fragment_mine_red_packet_page_list

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
    }

    override fun initData() {
        super.initData()
        // With no arguments the status is -1, which matches none of 1, 2 or 3, so rows fall into
        // the reason branch of the date text and the disabled colours.
        mViewModel.mStatus = arguments?.getInt("status") ?: -1
        // A null emission is treated as a failed load: spinners stop without marking the end of
        // data, and the empty label shows only if nothing was loaded before.
        mViewModel.mCouponListLiveData.observe(this) {
            if (it == null) {
                finishRefreshAndLoadMore(false)
                mDataBinding.tvEmpty.visibility =
                    if (mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
                return@observe
            }

            // Appends only when rows already exist and the view model says this is not the first
            // page; otherwise the list is replaced, and submitList(null) clears it.
            if (mAdapter.items.isNotEmpty() && !mViewModel.isFirstPage)
                it.records?.let { r -> mAdapter.addAll(r) }
            else
                mAdapter.submitList(it.records)
            // Ten is the page-size threshold: 7 records gives noMore = true, 10 gives false so
            // another load is allowed, and null records count as 0.
            finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)

            mDataBinding.tvEmpty.visibility =
                if (mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // Fires onRefresh after 100 ms, which requests the first page through doNext(false).
        mDataBinding.sfl.autoRefresh(100)
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // false marks a refresh; the view model's isFirstPage, read in the observer, then
                // decides replace versus append.
                mViewModel.doNext(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.doNext(true)
            }
        })
    }

    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<RedPacketInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_coupon_red_packet_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: RedPacketInfo?
            ) {
                // status 2: usable, 1: used, 3: expired
                val isEnable = mViewModel.mStatus == 2
                // A null amount becomes "0" before conversion; the span covers index 0 to 1, so
                // only the currency sign is drawn at half size.
                val string = SpannableString(
                    "¥" + ReservationListViewModel.getConvertPrice((item?.redCouponAmount ?: 0).toString())
                )
                string.setSpan(
                    RelativeSizeSpan(0.5f),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // For usable coupons only the part of endTime before the first space is kept, so
                // "A B" shows "A"; a positive startAmount prints as a Float, e.g. 50f gives
                // "50.0"; tv_desc is hidden when an item is collapsed but shown when the item is
                // null.
                holder.setText(R.id.tv_name, item?.redCouponName ?: "")
                    .setText(
                        R.id.tv_valid_date,
                        if (isEnable)
                            "有效期至" + (item?.endTime?.split(" ")?.firstOrNull() ?: "")
                        else if (mViewModel.mStatus == 1)
                            (item?.useTime ?: "") + " 已使用"
                        else "过期原因：" + (item?.reason ?: "")
                    )
                    .setText(R.id.tv_amount, string)
                    .setText(
                        R.id.tv_require,
                        (item?.startAmount ?: 0f).let { if (it <= 0f) "无门槛" else "满" + it + "可用" })
                    .setText(R.id.tv_use, if (mViewModel.mStatus == 1) "已使用" else "")
                    .setText(R.id.tv_desc, item?.rule ?: "")
                    .setTextColor(
                        R.id.tv_valid_date,
                        ColorUtils.string2Int(if (isEnable) "#ff57585c" else "#A0A7AD")
                    )
                    .setTextColor(
                        R.id.tv_amount,
                        ColorUtils.string2Int(if (isEnable) "#ffffff" else "#57585C")
                    )
                    .setTextColor(
                        R.id.tv_rule,
                        ColorUtils.string2Int(if (!isEnable) "#A0A7AD" else "#ff57585c")
                    )
                    .setTextColor(
                        R.id.tv_require,
                        ColorUtils.string2Int(if (!isEnable) "#57585C" else "#ffffff")
                    )
                    .setBackgroundResource(
                        R.id.tv_use,
                        if (isEnable) R.drawable.ic_mine_coupon_red_packet_use_enable_flag else 0
                    )
                    .setImageResource(
                        R.id.iv_flag,
                        if (isEnable) R.drawable.ic_mine_coupon_red_packet_enable_flag else R.drawable.ic_mine_coupon_red_packet_unenable_flag
                    )
                    .setVisible(R.id.iv_expired_flag, mViewModel.mStatus == 3)
                    .setGone(R.id.tv_desc, item != null && !item.isExpand)
                    .setGone(R.id.iv_expired_flag2, mViewModel.mStatus != 3)

                // Enabled rows get a two-colour gradient name; disabled rows pass the same colour
                // twice, giving a flat grey.
                holder.getView<GradientColorTextView>(R.id.tv_name).setGradientColor(
                    ColorUtils.string2Int(if (isEnable) "#FF5340" else "#57585C"),
                    ColorUtils.string2Int(if (isEnable) "#FF4073" else "#57585C"),
                    true
                )


                // The end-side arrow points up when the item is expanded and down otherwise,
                // including for a null item.
                holder.getView<TextView>(R.id.tv_rule)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (item != null && item.isExpand) R.drawable.ic_common_arrow_up_grey2 else R.drawable.ic_common_arrow_down_grey2,
                        0
                    )

                // Both halves get new drawables on every bind; they round complementary corners
                // with 12 dp radii and switch fill colours by isEnable.
                val bgLeft = holder.getView<BLTextView>(R.id.tv_bg_left)
                val bgRight = holder.getView<BLTextView>(R.id.tv_bg_right)
                bgLeft.background = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12f), 0f, SizeUtils.dp2px(12f), 0f)
                    .setSolidColor(ColorUtils.string2Int(if (isEnable) "#FFF0F0" else "#FAFAFA"))
                    .build()
                bgRight.background = DrawableCreator.Builder()
                    .setCornersRadius(0f, SizeUtils.dp2px(12f), 0f, SizeUtils.dp2px(12f))
                    .setGradientColor(
                        ColorUtils.string2Int(if (!isEnable) "#E5E5E5" else "#FF5340"),
                        ColorUtils.string2Int(if (!isEnable) "#E5E5E5" else "#FF4073")
                    )
                    .build()
            }
        }.setOnItemClickListener { _, _, _ -> }

        // Debounced to 500 ms; the activity is asked to finish first and the tab-switch event is
        // posted 100 ms later on the main handler.
        mAdapter.addOnDebouncedChildClick(R.id.tv_use, 500L) { _, _, _ ->
            activity?.finish()


            ThreadUtils.getMainHandler().postDelayed({
                EventBus.getDefault().post(SwitchMainTabEvent("ball"))
            }, 100L)
        }

        // The lambda's mAdapter parameter shadows the field; a null item at the position is
        // ignored.
        mAdapter.addOnDebouncedChildClick(R.id.tv_rule, 500L) { mAdapter, _, position ->
            val item = mAdapter.getItem(position)
            if (item == null) return@addOnDebouncedChildClick
            // Expansion state lives on the model object itself, so it survives rebinding but is
            // lost when a refresh replaces the list.
            item.isExpand = !item.isExpand
            // Rebinding this one row updates both tv_desc visibility and the arrow icon.
            mAdapter.notifyItemChanged(position)
        }

        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    /**
     * finishRefresh runs after both refresh and load-more results; noMore picks the no-more-data
     * finish, otherwise a plain load-more finish.
     */
    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (noMore)
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        else
            mDataBinding.sfl.finishLoadMore()
    }

    /**
     * The "status" key written here is the one initData reads back into the view model.
     */
    companion object {
        @JvmStatic
        fun newInstance(status: Int) = RedPacketPageListFragment().apply {
            arguments = bundleOf("status" to status)
        }
    }
}
