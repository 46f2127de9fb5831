/*
 * Shows a paged list of coupon write-off profit records, filtered by store and by month, with its
 * data coming from MyProfitViewModel. Pull-to-refresh and load-more call doNext, and results come
 * back through mCouponOrderListLiveData. The observer either replaces or appends adapter rows,
 * stops the refresh layout, and on the first page rewrites the order-count and total-amount
 * header. The two filter buttons open one shared panel: tapping a grid option stages it with the
 * flag false, OK commits with the flag true, clear calls resetSettings, and tapping the mask drops
 * the staged choice.
 */
package com.weldalia.billiards.mine.money

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.mine.bean.MyCouponProfitInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.databinding.FragmentMineMoneyMyProfitBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyProfitPageListFragment : BaseVMDBFragment<MyProfitViewModel, FragmentMineMoneyMyProfitBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(isWriteOff: Boolean): MyProfitPageListFragment {
            return MyProfitPageListFragment().apply {
                // The key "isWriteOff" must match the one initData reads back into the view model.
                arguments = bundleOf("isWriteOff" to isWriteOff)
            }
        }
    }

    override fun getLayoutResourceId() = R.layout.fragment_mine_money_my_profit

    override fun initView() {
        super.initView()

        initSmartRefresher()
        initRvList()

        // Both filter labels share one debounced listener, so repeated taps within the debounce
        // window are dropped rather than toggling the panel twice.
        arrayOf(
            mDataBinding.tvBallClubFilter,
            mDataBinding.tvTimeFilter
        ).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            // The cast relies on both filter ids being TextViews in the binding.
            R.id.tv_ball_club_filter, R.id.tv_time_filter -> popupFilterDialog(v as TextView)
        }
    }

    override fun initData() {
        super.initData()

        // Missing arguments fall back to false. The flag is set here, before autoRefresh below
        // starts the first load.
        mViewModel.mIsWriteOff = arguments?.getBoolean("isWriteOff") ?: false

        mViewModel.mCouponOrderListLiveData.observe(this) { dataProfitInfo ->

            if (dataProfitInfo == null) {
                // A null result only stops the spinners and leaves the no-more-data state
                // unchanged.
                finishRefreshAndLoadMore(false)
                return@observe
            }

            // Rows are appended only when some are already shown and the view model is past the
            // first page. Otherwise the list is replaced, so a refresh or filter change starts
            // clean.
            if (mAdapter.items.isNotEmpty() && !mViewModel.isFirstPage) {
                dataProfitInfo.writeoffOrderPage?.records?.run {
                    mAdapter.addAll(this)
                }
            } else {
                mAdapter.submitList(dataProfitInfo.writeoffOrderPage?.records)
            }

            val size = dataProfitInfo.writeoffOrderPage?.records?.size ?: 0
            // A page with fewer than 10 records ends load-more. For example, 7 records gives
            // noMore true, while exactly 10 keeps load-more enabled.
            finishRefreshAndLoadMore(size < 10)

            // This is based on the merged adapter contents, so an empty later page does not show
            // the empty text while earlier rows remain.
            mDataBinding.tvEmpty.isVisible = mAdapter.items.isEmpty()

            if (mViewModel.isFirstPage) { // 第一页的时候要刷新订单数量和金额数
                // The header count uses the query's total, not the size of the page just received.
                refreshOrderNumberAmount(dataProfitInfo.writeoffOrderPage?.total ?: 0, dataProfitInfo.totalAmount)
            }
        }

        mViewModel.mSelectedBallClubLiveData.observe(this) { ballClub ->
            mDataBinding.tvBallClubFilter.text = ballClub?.dictLabel ?: "全部门店"
        }

        mViewModel.mSelectedMonthLiveData.observe(this) { month ->
            mDataBinding.tvTimeFilter.text = month?.dictLabel ?: "全部"
        }

        // The month state is initialised before the delayed autoRefresh fires onRefresh, which
        // calls doNext(false).
        mViewModel.initMonth()

        mDataBinding.sfl.autoRefresh(100)

        mViewModel.queryProfitRelationBallClub()

        // Shows zero placeholders until the first page arrives.
        refreshOrderNumberAmount(0, 0.0)
    }

    private fun refreshOrderNumberAmount(orderNumber: Int, amount: Double?) {
        SpannableString("订单数 $orderNumber").apply {
            // Only the trailing digits are enlarged and bolded. For "订单数 12" the length is 6 and
            // the digits take 2 characters, so the spans cover indices 4 to 6.
            val orderNumberStrSize = orderNumber.toString()

            setSpan(
                RelativeSizeSpan(1.25f),
                length - orderNumberStrSize.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(
                StyleSpan(Typeface.BOLD),
                length - orderNumberStrSize.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.run {
            mDataBinding.tvOrderNumber.text = this
        }

        val amountStr = ReservationListViewModel.getSimplePrice(amount.toString())
        SpannableString("总金额 ¥${amountStr}").apply {

            // For an amountStr of "8.5" the text is 8 characters long. The enlargement covers 5 to
            // 8, past "¥". The bold covers 4 to 8, including "¥". The 1.00 span keeps "¥" at index
            // 4 to 5 at normal size.
            setSpan(RelativeSizeSpan(1.25f), "总金额 ¥".length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(StyleSpan(Typeface.BOLD), "总金额 ".length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(RelativeSizeSpan(1.00f), "总金额 ".length, "总金额 ¥".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }.run {
            mDataBinding.tvTotalAmount.text = this
        }
    }

    private fun popupFilterDialog(filterView: TextView) {
        // While the panel is open, tapping either filter only closes it and turns both arrows
        // down, even if the other filter was tapped.
        if (mDataBinding.clFilterPanel.isVisible) {
            mDataBinding.clFilterPanel.isVisible = false
            setFilterFlag()
            return
        }

        val id = filterView.id

        val filterOptionList = mViewModel.getFilterOptionList(id)

        val rvList = mDataBinding.clFilterView.rvList
        rvList.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The top margin is reapplied on every open.
                topMargin = SizeUtils.dp2px(24f)
            }.run {
                layoutParams = this
            }

            // Options are laid out three per row.
            layoutManager = GridLayoutManager(activity, 3)

            val filterAdapter = object :BaseQuickAdapter<DictInfo, QuickViewHolder>(){
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_resevation_share_order_filter_list, parent)
                }

                override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
                    holder.setText(R.id.tv_name, item?.dictLabel ?: "")

                    // Selection prefers the staged value and otherwise uses the committed LiveData
                    // value, comparing by dictValue. If both sides are null, the item counts as
                    // selected.
                    val isSelected = when (id) {
                        R.id.tv_ball_club_filter -> {
                            val selectedBallClub =
                                    mViewModel.mSelectedBallClub ?: mViewModel.mSelectedBallClubLiveData.value
                            item?.dictValue == selectedBallClub?.dictValue
                        }

                        R.id.tv_time_filter -> {
                            val selectedMonth =
                                    mViewModel.mSelectedMonth ?: mViewModel.mSelectedMonthLiveData.value
                            item?.dictValue == selectedMonth?.dictValue
                        }

                        else -> false
                    }

                    holder.getView<BLTextView>(R.id.tv_name).apply {
                        paint.isFakeBoldText = isSelected
                        // A selected cell gets a dark 1dp stroke. Others get a transparent stroke
                        // of width 0.
                        background = DrawableCreator.Builder()
                                .setCornersRadius(SizeUtils.dp2px(12f).toFloat())
                                .setSolidColor(ColorUtils.string2Int("#F7F8FA"))
                                .setStrokeColor(ColorUtils.string2Int(if (isSelected) "#1E1F23" else "#00000000"))
                                .setStrokeWidth(SizeUtils.dp2px(if (isSelected) 1f else 0f).toFloat())
                                .build()
                    }
                }
            }.apply {
                // A tap only stages the choice (flag false). Every cell is then redrawn so the
                // previous highlight clears.
                setOnItemClickListener { adapter, _, position ->

                    val item = adapter.getItem(position) ?: return@setOnItemClickListener

                    when (id) {
                        R.id.tv_ball_club_filter -> mViewModel.changeBallClub(item, false)
                        R.id.tv_time_filter -> mViewModel.changeMonth(item, false)
                    }
                    notifyDataSetChanged()
                }
            }

            adapter = filterAdapter

            filterAdapter.submitList(filterOptionList)
        }

        // These listeners are rebound on every open, so they capture the id and label of the
        // filter opened most recently.
        mDataBinding.clFilterView.tvBgMask.setOnClickListener {
            // 重置门店或者月份
            mViewModel.mSelectedBallClub = null
            mViewModel.mSelectedMonth = null

            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
        }

        if (id == R.id.tv_time_filter) {
            // The clear button is hidden for the time filter and shown again for the store
            // filter.
            mDataBinding.clFilterView.tvClear.isInvisible = true
        } else {
            mDataBinding.clFilterView.tvClear.isInvisible = false
        }

        mDataBinding.clFilterView.tvClear.setOnClickListener {
            // Load-more is re-enabled because the changed query starts again from the first page.
            mDataBinding.sfl.setNoMoreData(false)

            mViewModel.resetSettings(id)
            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
        }

        mDataBinding.clFilterView.tvOk.setOnClickListener {
            mDataBinding.sfl.setNoMoreData(false)

            when (id) {
                // Commits through the view model with no item and the flag true, unlike the item
                // taps, which pass false.
                R.id.tv_ball_club_filter -> mViewModel.changeBallClub(null, true)
                R.id.tv_time_filter -> mViewModel.changeMonth(null, true)
            }

            setFilterViewVisibility(false)
            setFilterStyle(filterView, false)
        }

        // The arrow turns up before the panel is shown.
        setFilterStyle(filterView, true)
        setFilterViewVisibility(true)
    }

    private fun setFilterViewVisibility(visibility: Boolean) {
        mDataBinding.clFilterPanel.isVisible = visibility
    }

    private fun setFilterStyle(textTv: TextView, isExpand: Boolean) {
        textTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isExpand) R.drawable.ic_common_arrow_up_black_solid else R.drawable.ic_common_arrow_down_black3,
            0
        )
    }

    /**
     * 设置筛选箭头向下标志
     */
    private fun setFilterFlag() {
        // Used when the panel is closed by tapping a filter, because either label may have been
        // left pointing up.
        mDataBinding.tvBallClubFilter.run { setFilterStyle(this, false) }
        mDataBinding.tvTimeFilter.run { setFilterStyle(this, false) }
    }

    private fun initSmartRefresher() {
        mDataBinding.sfl.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh asks for the first page and load-more for the next one. Both answer
                    // through mCouponOrderListLiveData.
                    mViewModel.doNext(isNext = false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.doNext(isNext = true)
                }
            })
        }
    }

    /**
     * Assigned in initRvList. The observer in initData reads it, so initRvList must have run
     * before any data arrives.
     */
    private lateinit var mAdapter: BaseQuickAdapter<MyCouponProfitInfo, QuickViewHolder>
    private fun initRvList() {
        mDataBinding.rvList.apply {
            layoutManager = LinearLayoutManager(activity)

            mAdapter = object :BaseQuickAdapter<MyCouponProfitInfo, QuickViewHolder>(){
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(R.layout.item_mine_money_my_profit_list, parent)
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: MyCouponProfitInfo?
                ) {
                    // A null price is shown as "¥0".
                    val amount = item?.unitPrice ?: 0
                    val amountStr = "¥$amount"
                    val amountSpStr = SpannableString(amountStr).apply {
                        // Shrinks only the leading "¥" to 65%.
                        setSpan(RelativeSizeSpan(0.65f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    holder.setText(R.id.tv_name, item?.couponName ?: "")
                            .setText(R.id.tv_write_time, "核销时间：${item?.writeoffTime ?: "待核销"}")
                            .setText(R.id.tv_amount, amountSpStr)

                    // couponImage is a comma-separated list. Only the first entry is loaded, with
                    // an 8 corner radius, and null is passed when there is none.
                    val images = item?.couponImage?.split(",")

                    GlideUtil.loadRadiusImage(requireContext(), images?.getOrNull(0), holder.getView(R.id.iv_cover), 8)
                }

            }.apply {

                setOnItemClickListener { _, _, _ ->
                }

                isStateViewEnable = true
            }

            adapter = mAdapter
        }
    }

    private fun finishRefreshAndLoadMore(noMore: Boolean) {
        // Refresh is always finished. Then either the list is marked as having no more data or
        // load-more is simply finished.
        mDataBinding.sfl.finishRefresh()
        if (noMore) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }


}
