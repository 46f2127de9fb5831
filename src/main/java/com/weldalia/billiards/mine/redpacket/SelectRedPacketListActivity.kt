/*
 * Shows the red packets handed in by the caller, lets the user check at most one, and returns the
 * chosen packet's redCouponCustomerId as the activity result. The list comes in as a Serializable
 * intent extra and is stored in the view model's LiveData, whose observer feeds the adapter and
 * the empty view. The checked and expanded flags live on the RedPacketInfo objects themselves, and
 * the adapter holds those same objects, so existSelectedRedPacket finds the adapter's selection by
 * scanning the LiveData value. The back arrow, the OK button and system back all leave through
 * close, which sets RESULT_OK before finishing.
 */
package com.weldalia.billiards.mine.redpacket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.mine.bean.RedPacketInfo
import com.weldalia.billiards.databinding.ActivityMineSelectRedPacketListBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.ui.GradientColorTextView
import java.io.Serializable

/**
 * 选择红包
 */
class SelectRedPacketListActivity :
    BaseVMDBActivity<RedPacketListViewModel, ActivityMineSelectRedPacketListBinding>() {

    companion object {

        @JvmStatic
        fun startActivity(context: Context, redPacketList: List<RedPacketInfo>) {
            val intent = Intent(context, SelectRedPacketListActivity::class.java)
            // The safe cast yields null when the list implementation is not Serializable; the
            // extra is then null, and the screen shows zero packets. If context is not an
            // Activity, nothing is started.
            intent.putExtra("redPacketList", redPacketList as? Serializable)
            (context as? Activity)?.startActivityForResult(intent, SELECT_RED_PACKET_REQUEST_CODE)
        }

        @JvmStatic
        fun startActivity(context: Fragment, redPacketList: List<RedPacketInfo>) {
            val intent = Intent(context.context, SelectRedPacketListActivity::class.java)
            intent.putExtra("redPacketList", redPacketList as? Serializable)
            // The result is delivered to this fragment's onActivityResult under
            // SELECT_RED_PACKET_REQUEST_CODE.
            context.startActivityForResult(intent, SELECT_RED_PACKET_REQUEST_CODE)
        }

        /**
         * 选中红包请求码
         */
        const val SELECT_RED_PACKET_REQUEST_CODE = 6666666
    }

    /**
     * Assigned in initRvList. The initData observer and the item decoration both read
     * mAdapter.items, so initRvList must run before either of them.
     */
    private lateinit var mAdapter: BaseQuickAdapter<RedPacketInfo, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_select_red_packet_list
    }

    override fun initView() {
        super.initView()
        initSmartRefresher()
        initRvList()
        // Neither view cancels: both return whatever is checked at that moment, or 0 when nothing
        // is checked.
        arrayOf<View>(mDataBinding.titleBar.ivBack, mDataBinding.tvOk).forEach {
            it.setOnClickListener {
                close()
            }
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "选择红包"
        mViewModel.mRedPacketListLiveData.observe(this) { redPacketList ->
            mDataBinding.tvNumber.text = "(${redPacketList?.size ?: 0}张)"
            // A null list leaves the adapter's existing items in place, so the empty view depends
            // on what was shown before.
            if (redPacketList == null) {
                finishRefreshAndLoadMore(false)
                //若列表无数据时，展示缺省视图
                mDataBinding.tvEmpty.visibility =
                    if (mAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE
                return@observe
            }
            mAdapter.submitList(redPacketList)
            // With fewer than 10 items the refresher is told there is no more data. For example, 3
            // packets lead to finishRefreshWithNoMoreData, while 10 lead to finishLoadMore.
            finishRefreshAndLoadMore(redPacketList.size < 10)
            mDataBinding.tvEmpty.visibility =
                if (mAdapter.items.isNotEmpty()) View.GONE else View.VISIBLE
        }
        // Packets that arrive already checked keep that state, so an earlier choice shows up as
        // selected again.
        val redPacketList = intent?.getSerializableExtra("redPacketList") as? List<RedPacketInfo>
        mDataBinding.tvNumber.text = "(${redPacketList?.size ?: 0}张)"
        mViewModel.mRedPacketListLiveData.value = redPacketList
        // When no packet is checked, tvPayAmount keeps whatever text the layout gives it.
        existSelectedRedPacket()?.apply {
            //选中的红包的优惠金额
            refreshDiscountAmount(redCouponAmount)
        }
    }

    override fun onBackPressed() {
        // finish is already requested before the default back handling runs, so the result set in
        // close is the one returned.
        close()
        super.onBackPressed()
    }

    /**
     * 刷新优惠金额
     */
    private fun refreshDiscountAmount(redCouponAmount: Float) {
        // The gradient is set again on every call: horizontal on the currency sign and vertical on
        // the amount.
        mDataBinding.tvMoneyFlag3.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            isVertical = false
        )
        mDataBinding.tvPayAmount.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            isVertical = true
        )
        mDataBinding.tvPayAmount.text =
            ReservationListViewModel.getConvertPrice(redCouponAmount.toString())
    }

    private fun close() {
        val intent = Intent()
        intent.putExtra(
            "selectedRedPacket",
            existSelectedRedPacket()?.redCouponCustomerId ?: 0L
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initSmartRefresher() {
        //Smart刷新控件-禁用刷新
        mDataBinding.sfl.setEnableRefresh(false)
        //Smart刷新控件-禁止加载更多
        mDataBinding.sfl.setEnableLoadMore(false)
    }

    /**
     * 存在选中的红包
     */
    private fun existSelectedRedPacket(): RedPacketInfo? {
        // Returns the first checked packet. The click handler keeps at most one checked, so in
        // practice this is the only one.
        mViewModel.mRedPacketListLiveData.value?.forEach {
            if (it.isChecked) {
                return it
            }
        }
        return null
    }


    private fun initRvList() {
        mDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Computed once per decoration, as the 12dp gap below every item but the last.
            val vSpace = SizeUtils.dp2px(12.0f)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The last item gets 70dp of space below it instead of 12dp. NO_POSITION (-1)
                // never equals size - 1 when the list is non-empty, so such a view gets the normal
                // gap.
                val position = parent.getChildAdapterPosition(view)
                //最后一个item增加一段距离
                outRect.bottom =
                    if (position == mAdapter.items.size - 1) SizeUtils.dp2px(70f) else vSpace
            }
        })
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

                // A null amount is formatted as "0". The span below shrinks only index 0, the "¥"
                // sign, to half size, so the number stays full size.
                val amountStr = "¥"+ReservationListViewModel.getConvertPrice(item?.redCouponAmount?.toString()?:"0")
                val spannableAmountStr = SpannableString(amountStr)
                spannableAmountStr.setSpan(
                    RelativeSizeSpan(0.5f),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Keeps only the text before the first space, so a "date time" value shows just
                // its date part. A null endTime gives an empty string.
                val validTime = item?.endTime?.split(" ")?.getOrNull(0) ?: ""
                val name = item?.redCouponName ?: ""
                val validTimeStr = "有效期至$validTime"
                val startAmount = item?.startAmount ?: 0f
                // A threshold of 0 or below shows 无门槛. Otherwise the Float is printed as is, so
                // 50f shows as "满50.0可用".
                val requireStr = if (startAmount <= 0f) "无门槛" else "满${item?.startAmount ?: 0f}可用"
                val rule = item?.rule?:""

                holder.setText(R.id.tv_name, name)
                    .setText(R.id.tv_valid_date, validTimeStr)
                    .setText(R.id.tv_amount, spannableAmountStr)
                    .setText(R.id.tv_require, requireStr)
                    .setText(R.id.tv_desc, rule)
                    .setImageResource(
                        R.id.iv_checked,
                        if (item?.isChecked == true) R.drawable.ic_common_checked_yellow6
                        else R.drawable.ic_common_unchecked6
                    )
                    .setGone(R.id.tv_desc, item != null && !item.isExpand)
                    .setVisible(R.id.iv_checked, true)
                    .setGone(R.id.tv_use, true)

                holder.getView<GradientColorTextView>(R.id.tv_name).setGradientColor(
                    ColorUtils.string2Int("#FF5340"),
                    ColorUtils.string2Int("#FF4073"),
                    isVertical = true
                )
                // The end drawable of tv_rule points up when the rule is expanded and down when it
                // is collapsed.
                holder.getView<TextView>(R.id.tv_rule).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (item?.isExpand == true) R.drawable.ic_common_arrow_up_grey2 else R.drawable.ic_common_arrow_down_grey2,
                    0
                )
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position) ?: return@setOnItemClickListener
            val item = mAdapter.getItem(position)!!
            // Tapping the checked packet unchecks it, so only its own row needs rebinding.
            // Checking a packet clears every other one first; the previously checked row could be
            // anywhere, so the whole list is rebound.
            if (item.isChecked) {
                //取消选定
                item.isChecked = false
                mAdapter.notifyItemChanged(position)
            } else {
                //一个时刻只能选定一张红包
                mAdapter.items.forEach {
                    it.isChecked = false
                }
                item.isChecked = true
                mAdapter.notifyDataSetChanged()
            }
            // The amount shown is the tapped packet's amount, or zero when the tap has just
            // unchecked it.
            refreshDiscountAmount(if (item.isChecked) item.redCouponAmount else 0f)
        }
        mAdapter.addOnDebouncedChildClick(R.id.tv_use, 500) { adapter, view, position ->

        }
        mAdapter.addOnDebouncedChildClick(R.id.tv_rule, 500) { adapter, view, position ->
            //红包使用规则
            val item = adapter.getItem(position) ?: return@addOnDebouncedChildClick
            // Flipping isExpand and rebinding the row shows or hides tv_desc and swaps the arrow
            // in one pass.
            item.isExpand = !item.isExpand
            mAdapter.notifyItemChanged(position)
        }
        //开启状态视图
        mAdapter.isStateViewEnable = true
        // The adapter is attached only after the decoration and the listeners are in place.
        mDataBinding.rvList.adapter = mAdapter
    }

    /**
     * Refresh and load-more are both disabled in initSmartRefresher, so these calls only end any
     * in-progress state on the refresher.
     */
    private fun finishRefreshAndLoadMore(isNoMoreData: Boolean) {
        mDataBinding.sfl.finishRefresh()
        if (isNoMoreData) {
            mDataBinding.sfl.finishRefreshWithNoMoreData()
        } else {
            mDataBinding.sfl.finishLoadMore()
        }
    }

}
