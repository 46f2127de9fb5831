/*
 * Shows a dialog confirming payment of a table-share order. initData takes a fragment-scoped
 * ShareOrderListViewModel and gives it the fragment arguments. fillData then redraws the deposit,
 * the payment method icon and label, and the pay time each time mEvaluateResultStatusLiveData
 * emits. Tapping the order detail text only dismisses the dialog.
 */
package com.weldalia.billiards.reservation

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.databinding.FragmentDialogReservationShareOrderPaySuccessBinding
import com.weldalia.billiards.reservation.order.ShareOrderListViewModel

//拼桌订单支付成功
class ShareOrderPaySuccessDialogFragment : BaseDialogFragment<FragmentDialogReservationShareOrderPaySuccessBinding>()  {

    companion object {
        @JvmStatic
        fun newInstance(order: ShareOrderInfo) = ShareOrderPaySuccessDialogFragment().apply {
            // initData hands this "order" entry to mViewModel.parseArg.
            arguments  = bundleOf("order" to order)
        }
    }

    /**
     * Assigned in initData before the observer is registered, so fillData always finds it set.
     */
    private lateinit var mViewModel: ShareOrderListViewModel

    override fun getLayoutResourceId() = R.layout.fragment_dialog_reservation_share_order_pay_success

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        mDataBinding.tvOrderDetail.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                safeDismiss()
            }
        })
    }

    override fun initData() {
        super.initData()
        // Scoped to this dialog rather than the host activity, so its state is not shared with
        // other screens.
        mViewModel = ViewModelProvider(this).get(ShareOrderListViewModel::class.java)
        mViewModel.parseArg(arguments)

        // The emitted value is ignored. fillData re-reads mCurOrder on every emission.
        mViewModel.mEvaluateResultStatusLiveData.observe(this) { fillData() }
    }

    @SuppressLint("SetTextI18n")
    private fun fillData() {

        // The yuan sign sits at index 0, and the span below shrinks only that first character to
        // 65% size.
        val builder = SpannableString(
            "¥" + ReservationListViewModel.getSimplePrice("" + mViewModel.mCurOrder?.tableShareResp?.deposit)
        )
        //设置部分字体大小
        builder.setSpan(
            RelativeSizeSpan(0.65f), 0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvPayAmount.setText(builder)

        val payWayResId: Int
        val payWayStr: String
        // Codes 0, 1 and 2 give the balance, WeChat Pay and Alipay icon and label. Any other code
        // or a null order gives resource id 0 and an empty label.
        when (mViewModel.mCurOrder?.tableShareParticipantOrderResp?.payMethod) {
            0 -> {
                payWayResId = R.drawable.ic_mine_recharge_balance
                payWayStr = "余额支付"
            }
            1 -> {
                payWayResId = R.drawable.ic_mine_recharge_weixin
                payWayStr = "微信支付"
            }
            2 -> {
                payWayResId = R.drawable.ic_mine_recharge_alipay
                payWayStr = "支付宝支付"
            }
            else -> {
                payWayResId = 0
                payWayStr =""
            }
        }
        mDataBinding.tvPayWay.setText(payWayStr)
        mDataBinding.ivPayWayFlag.setImageResource(payWayResId)

        mDataBinding.tvPayWayTime.setText(mViewModel.mCurOrder?.tableShareParticipantOrderResp?.payTime?:"")
    }
}
