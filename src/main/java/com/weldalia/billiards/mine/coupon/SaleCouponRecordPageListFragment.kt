/*
 * Shows a paged, pull-to-refresh list of sold coupon records for one record type and period.
 * newInstance puts type and period into the arguments, and initData copies them into the view
 * model before the first automatic refresh. The refresh and load-more callbacks ask the view model
 * for records. Each page emitted by its LiveData either replaces or extends the adapter's list,
 * then closes the refresh indicators and shows or hides the empty label. Rows show price, status,
 * dates, tags and images, and taps open coupon details, a chat or the dialer.
 */
package com.weldalia.billiards.mine.coupon

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.databinding.FragmentMineCouponMySalePageListBinding
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.view.BLTextView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @desc：卖出记录
 */
class SaleCouponRecordPageListFragment: BaseVMDBFragment<MyCouponListViewModel, FragmentMineCouponMySalePageListBinding>(){

    /**
     * Assigned in initRvList; the observer in initData reads it, so it must be set before any page
     * arrives.
     */
    private lateinit var mAdapter: BaseQuickAdapter<CouponAndOrderInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int = R.layout.fragment_mine_coupon_my_sale_page_list

    override fun initView() {
        super.initView()

        initSmartRefresher()

        initRvList()
    }

    override fun initData() {
        super.initData()

        // With no arguments bundle, both values fall back to -1. newInstance always stores both
        // keys.
        mViewModel.mCouponRecordType = arguments?.getInt("type") ?: -1
        mViewModel.mCouponRecordPeriodType = arguments?.getInt("period") ?: -1

        mViewModel.mCouponOrderListLiveData.observe(this){
            // A null result only closes the indicators. It passes false, so load-more stays
            // available and the current rows are kept.
            if (it == null){
                finishRefreshAndLoadMore(false)
                return@observe
            }

            val list = it.records
            // Replace the rows when the adapter is empty or this is the first page; otherwise
            // append, so load-more pages accumulate.
            if (mAdapter.items.isNullOrEmpty() || mViewModel.isFirstPage){
                mAdapter.submitList(list ?: listOf())
            }else{
                list?.let { mAdapter.addAll(list) }
            }

            // Fewer than 10 records counts as the last page. For example, 7 records gives true and
            // marks no more data, while 10 keeps load-more open.
            finishRefreshAndLoadMore((it.records?.size ?: 0) < 10)

            mDataBinding.tvEmpty.visibility = if (mAdapter.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // The observer is registered before this call, so the page produced by the delayed
        // onRefresh is received.
        mDataBinding.sfl.autoRefresh(100)
    }

    private fun initSmartRefresher(){
        mDataBinding.sfl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh passes false and load-more passes true; the view model decides which
                // page to fetch from this flag.
                mViewModel.querySaleCouponRecordList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.querySaleCouponRecordList(true)
            }
        })
    }

    /**
     * Always ends the refresh. It then either marks that there is no more data or just finishes
     * the load-more footer.
     */
    private fun finishRefreshAndLoadMore(noMore: Boolean){
        mDataBinding.sfl.finishRefresh()
        if (noMore)
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        else
            mDataBinding.sfl.finishLoadMore()
    }

    private fun initRvList(){
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        mAdapter = object : BaseQuickAdapter<CouponAndOrderInfo, QuickViewHolder>(){
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_coupon_sale_record_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponAndOrderInfo?) {
                // A missing unit price is converted as "0".
                val price = "¥" + mViewModel.getConvertPrice((item?.couponOrder?.unitPrice ?: 0).toString())
                val spannableString = SpannableString(price)
                spannableString.setSpan(
                    RelativeSizeSpan(0.63F),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //.分割
                val dotIndex = price.indexOf(".")
                // Only when the converted price contains a dot. For "¥12.50", the "¥" is drawn at
                // 63% and ".50" at 70%, so the whole part stands out.
                if (dotIndex!=-1){
                    spannableString.setSpan(
                        RelativeSizeSpan(0.7F),
                        dotIndex,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The valid time uses the second space-separated piece of usableTime, so "a b"
                // shows "b" and text without a space shows nothing. For write-off time, type 0
                // shows the time once written off and the pending label before that. Type 2 always
                // shows the pending label, and any other type shows the write-off time.
                holder.setText(R.id.tv_name, item?.coupon?.couponName ?: "")
                    .setText(R.id.tv_status, mViewModel.getSaleCouponStatus(item))
                    .setText(R.id.tv_valid_date, "有效期至:"+(item?.couponOrder?.validEndDate))
                    .setText(R.id.tv_valid_time, "可用时间:"+(item?.coupon?.usableTime?.split(" ")?.getOrNull(1) ?: ""))
                    .setText(R.id.tv_price, spannableString)
                    .setText(R.id.tv_nickname, item?.customer?.nickName ?: "")
                    .setText(R.id.tv_coupon_pay_time, "下单时间:"+(item?.customer?.paymentTime ?: ""))
                    .setText(R.id.tv_coupon_writeoff_time, "核销时间:"+(if (mViewModel.mCouponRecordType ==0){
                        if (item?.couponOrder?.isWriteOff == true) item?.customer?.writeoffTime ?: "" else "待核销"
                    }else if (mViewModel.mCouponRecordType == 2)
                        "待核销"
                    else
                        item?.customer?.writeoffTime ?: ""))
                    .setGone(R.id.iv_phone_call, true)

                // The comma-separated equity text fills up to three tag views in order. A tag
                // whose piece is missing or empty is hidden.
                val subTitle = item?.coupon?.equity?.split(",")
                arrayOf(
                    holder.getView<BLTextView>(R.id.tv_tag1),
                    holder.getView(R.id.tv_tag2),
                    holder.getView(R.id.tv_tag3)
                ).forEachIndexed { index, blTextView ->
                    //标签
                    blTextView.text = subTitle?.getOrNull(index)
                    blTextView.visibility = if (subTitle?.getOrNull(index).isNullOrEmpty())
                        View.GONE else View.VISIBLE
                }

                //代金券图片地址
                val couponImg = item?.coupon?.couponImage
                // Only the first comma-separated image URL is used, with corner radius 8.
                GlideUtil.loadRadiusImage(
                    requireContext(), couponImg?.split(",")?.getOrNull(0), holder.getView(R.id.iv_cover), 8
                )

                //头像
                GlideUtil.loadUrlCircleImage(
                    requireContext(), item?.customer?.avatar ?: "", holder.getView(R.id.iv_avatar)
                )

            }
        }

        mAdapter.setOnItemClickListener { a, _, position ->
            val item = a.getItem(position) ?: return@setOnItemClickListener
            // When the flag is missing, the coupon is treated as a club coupon and the club id is
            // passed; otherwise the customer id is passed as text.
            val isBallCoupon = item.couponOrder?.isBallClubCoupon ?: true
            CouponDetailActivity.startActivity(
                requireContext(),
                item.coupon?.id ?: 0,
                if (isBallCoupon) {
                    item.coupon?.clubId ?: ""
                } else
                    item.coupon?.customerId.toString(),
                isBallCoupon
            )
        }

        // Debounced at 500 ms so a double tap doesn't open the chat twice. A missing customer id
        // becomes "0".
        mAdapter.addOnDebouncedChildClick(R.id.iv_message, 500){ a, _, position ->
            val item = a.getItem(position) ?: return@addOnDebouncedChildClick

            P2pMsgActivity.startActivity(requireContext(), (item.customer?.customerId ?: 0L).toString())
        }

        //播打电话
        mAdapter.addOnDebouncedChildClick(R.id.iv_phone_call, 500){ a, _, position ->
            val item = a.getItem(position) ?: return@addOnDebouncedChildClick

            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:"+ (item.customer?.phone ?: 0))
            intent.data = data
            // The dial intent is started only if an app can handle it; otherwise a short toast is
            // shown instead.
            if (intent.resolveActivity(MainApplication.getInstance().packageManager)!=null){
                startActivity(intent)
            }else{
                ToastUtils.showShort("没有找到拨号应用")
            }
        }

        // Enables the adapter's state view. Emptiness is also signalled separately through
        // tvEmpty.
        mAdapter.isStateViewEnable = true
        mDataBinding.rvList.adapter = mAdapter
    }

    companion object{
        @JvmStatic
        fun newInstance(type: Int, period: Int): SaleCouponRecordPageListFragment{
            val frag = SaleCouponRecordPageListFragment()
            frag.arguments = bundleOf(
                "type" to type,
                "period" to period
            )
            return frag
        }
    }

}
