package com.weldalia.billiards.reservation

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderJoinBinding
import com.weldalia.billiards.mine.money.RechargeWithdrawActivity
import com.weldalia.billiards.reservation.order.ShareOrderListViewModel
import com.weldalia.billiards.reservation.order.ShareOrderMemberListWithEvaluateDialogFragment
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.countDownCoroutine
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Dialog that shows a shared-table order and lets the user pick a payment channel and join it.
 * Views are filled from the view model's mCurOrder, and they are refilled whenever the pay channel
 * list arrives or an account refresh event is received.
 */
class SharingOrderJoinDialogFragment : BaseDialogFragment<DialogFragmentReservationSharingOrderJoinBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(order: ShareOrderInfo): SharingOrderJoinDialogFragment {
            return SharingOrderJoinDialogFragment().apply {
                arguments = bundleOf("order" to order)
            }
        }
    }

    /**
     * Assigned in initData, so a click handler or event that reaches it before initData runs would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: ShareOrderListViewModel
    private var mCountdownJob: Job? = null
    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_reservation_sharing_order_join
    }

    override fun initView() {
        super.initView()
        // These views all route through onClickedView with no debouncing; only the pay button
        // below is debounced.
        arrayOf(
            mDataBinding.ivClose,
            mDataBinding.tvBallClubName,
            mDataBinding.tvLocationToClub,
            mDataBinding.tvShareOrderPeopleNumber2,
            mDataBinding.tvPrivacy,
            mDataBinding.tvPayBalance,
            mDataBinding.tvBalanceRecharge,
            mDataBinding.tvPayWeixin,
            mDataBinding.tvPayAlipay
        ).forEach { it.setOnClickListener { v: View -> onClickedView(v) } }
        // Debouncing keeps rapid repeated taps from calling joinShareOrder more than once inside
        // the ClickUtils debounce window.
        mDataBinding.tvPay.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) = onClickedView(v)
        })
        // The agreement checkbox gates payment: unchecking it disables the pay button through
        // setPayBtnStyle, and checking it re-enables the button.
        mDataBinding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            mDataBinding.cbAgree.setButtonDrawable(
                if (isChecked) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked
            )
            setPayBtnStyle(isChecked)
        }
    }

    override fun initData() {
        super.initData()
        // Scoped to this fragment, so one view model instance serves every handler in the dialog
        // for its whole lifetime.
        mViewModel = ViewModelProvider(this)[ShareOrderListViewModel::class.java]
        // Runs before any fill, because everything below reads state derived from the fragment
        // arguments.
        mViewModel.parseArg(arguments)
        // The fragment is the lifecycle owner, so values posted after it is destroyed are not
        // delivered.
        mViewModel.mCloseLiveData.observe(this) { safeDismiss() }
        // The whole view is refilled when channels arrive, which lets fillPayChannelView show or
        // hide the WeChat and Alipay rows.
        mViewModel.mPayChannelListLiveData.observe(this) {
            fillOrderInfoData()
        }

        // This first fill runs before the channel query finishes, so the channel rows reflect
        // whatever the view model already holds.
        fillOrderInfoData()
        // Cached deposit info is used when present, and fixed string fallbacks keep both texts
        // from being blank when the cache is empty.
        val notClockDeductDeposit = (AppDataManager.getInstance().mDepositInfo?.notClockDeductDeposit ?: "15")
        refundDeposit(notClockDeductDeposit)
        val deposit = (AppDataManager.getInstance().mDepositInfo?.deposit ?: "20")
        refreshDeposit(deposit)
        // Deposit info is fetched only on a cold cache, and the callback repeats the same two
        // updates with the fresh values.
        if (AppDataManager.getInstance().mDepositInfo == null) {
            AppDataManager.getInstance().queryDepositInfo {
                val notClockDeductDeposit = (AppDataManager.getInstance().mDepositInfo?.notClockDeductDeposit) ?: "15"
                refundDeposit(notClockDeductDeposit)
                val deposit = (AppDataManager.getInstance().mDepositInfo?.deposit) ?: "20"
                refreshDeposit(deposit)
            }
        }
        // Started last, and its result arrives through mPayChannelListLiveData, which is observed
        // above.
        mViewModel.queryPayChannelList()
    }

    private fun onClickedView(v: View?) {
        // A null view gives a null id, and any unlisted id matches no branch, so neither does
        // anything.
        when (v?.id) {
            R.id.iv_close -> {
                safeDismiss()
            }

            R.id.tv_location_to_club -> {
                // Does nothing when no order is loaded.
                mViewModel.mCurOrder?.let { CommonUtil.popupMapOptionDialog(requireContext(), it) }
            }

            R.id.tv_privacy -> {
                // context?.let opens nothing when the fragment is detached, whereas the
                // requireContext calls in other branches would throw in that state.
                context?.let { WebPageActivity.startActivity(it, "拼桌协议", "https://www.app.example/h5/pages/agreement/pz") }
            }

            R.id.tv_balance_recharge -> {
                RechargeWithdrawActivity.startActivity(requireContext())
            }

            R.id.tv_pay_balance -> {
                // Channel codes are 0 for balance, 1 for WeChat and 2 for Alipay, and
                // fillPayChannelView queries existPayChannel with the same codes.
                setPayChannel(0)
            }
            R.id.tv_pay_weixin -> {
                setPayChannel(1)
            }
            R.id.tv_pay_alipay -> {
                setPayChannel(2)
            }

            R.id.tv_share_order_people_number2 -> {
                // Shown in the child fragment manager, so it is tied to this dialog; the current
                // order is passed even when it is null.
                ShareOrderMemberListWithEvaluateDialogFragment.newInstance(
                    false,
                    mViewModel.mCurOrder
                ).show(
                    childFragmentManager,
                    ShareOrderMemberListWithEvaluateDialogFragment::class.java.simpleName
                )
            }

            R.id.tv_pay -> {
                // Joining is delegated to the view model; dismissal is driven separately by
                // mCloseLiveData.
                context?.let { mViewModel.joinShareOrder(it) }
            }
        }
    }

    /**
     * Runs on the main thread and refills the whole view, so the balance line picks up updated
     * account data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        fillOrderInfoData()
    }

    private fun fillOrderInfoData() {
        // Each field falls back to empty text or a default number, so the layout still renders
        // when the order or its sub-objects are null.
        mDataBinding.tvOrderTitle.text = mViewModel.mCurOrder?.tableShareResp?.title ?: ""
        context?.let {
            GlideUtil.loadUrlCircleImage(it, mViewModel.mCurOrder?.tableShareCreateUserResp?.avatar ?: "", mDataBinding.ivCreatorAvatar, 48)
        }
        mDataBinding.tvNickname.text = mViewModel.mCurOrder?.tableShareCreateUserResp?.nickName ?: ""
        // For example, age 30 with no city gives "30岁", and a city name is appended after a slash;
        // a missing age shows 25.
        mDataBinding.tvAgeCity.text = buildString {
            append("${mViewModel.mCurOrder?.tableShareCreateUserResp?.age ?: 25}岁")
            if(mViewModel.mCurOrder?.tableShareCreateUserResp?.cityName.isNullOrEmpty().not()) append("/${mViewModel.mCurOrder?.tableShareCreateUserResp?.cityName ?: ""}")
        }
        val memberCount = mViewModel.mCurOrder?.tableShareParticipantRespList?.size ?: 0
        mDataBinding.tvBallClubName.text = mViewModel.mCurOrder?.tableShareClubResp?.clubName ?: ""
        val distance = mViewModel.mCurOrder?.tableShareClubResp?.distance ?: 0.0
        // The bold span starts at index 3, right after the three-character prefix, so the space
        // and the distance text are bold.
        val text = "距离你 ${ReservationListViewModel.getDistance(distance)}"
        val sp = SpannableString(text)
        sp.setSpan(StyleSpan(Typeface.BOLD), 3, sp.length, SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.tvLocationAddress.text = sp

        // The same icon and name fill two separate pairs of views.
        GlideUtil.loadUrl(context, mViewModel.mCurOrder?.tableShareResp?.gameTypeIcon ?: "", mDataBinding.ivPlayWayFlag)
        mDataBinding.tvPlayWay.text = mViewModel.mCurOrder?.tableShareResp?.gameTypeName ?: ""
        GlideUtil.loadUrl(context, mViewModel.mCurOrder?.tableShareResp?.gameTypeIcon ?: "", mDataBinding.ivPlayWayFlag2)
        mDataBinding.tvPlayWay2.text = mViewModel.mCurOrder?.tableShareResp?.gameTypeName ?: ""

        mDataBinding.tvOrderBallTime.text = mViewModel.mCurOrder?.tableShareResp?.startTimeRange ?: ""


        (GlideUtil.loadUrlCircleImage(requireContext(), mViewModel.mCurOrder?.tableShareCreateUserResp?.avatar ?: "", mDataBinding.ivShareOrderPeople11))
        // The creator's avatar always fills the first slot, and the other two slots take list
        // indices 0 and 1. A slot whose entry has isCreateUser == 1 is left untouched, so the list
        // [creator, A, B] shows A in the third slot and never shows B. A null entry loads an empty
        // URL and hides its slot.
        arrayOf(
            mDataBinding.ivShareOrderPeople22,
            mDataBinding.ivShareOrderPeople33
        ).forEachIndexed { index, imageView ->
            val data =
                mViewModel.mCurOrder?.tableShareParticipantRespList?.getOrNull(index)
            if (data?.isCreateUser != 1) {
                GlideUtil.loadUrlCircleImage(
                    requireContext(),
                    data?.avatar ?: "",
                    imageView
                )
                imageView.isVisible = data != null
            }
        }
        // This only ever turns the indicator on; with three or fewer members it keeps whatever
        // visibility it already has.
        if (memberCount > 3) mDataBinding.ivShareOrderPeopleMore2.isVisible = true
        // Displays joined over maximum, such as "3/8", with 1 and 8 used when the values are
        // missing.
        mDataBinding.tvShareOrderPeopleNumber2.text = "${mViewModel.mCurOrder?.tableShareResp?.joinParticipantCount ?: 1}/${mViewModel.mCurOrder?.tableShareResp?.maxParticipantCount ?: 8}"
        mDataBinding.tvShareOrderPayWay.text = mViewModel.mCurOrder?.tableShareResp?.paymentMethodName ?: ""

        fillPayChannelView()

        // Falls back to 0 without customer data, and Float.toString renders the amount, so 12.5
        // shows as "12.5" and 0 shows as "0.0".
        val amount = AppDataManager.getInstance().accountInfo.customer?.dynamicData?.amount ?: 0F
        // SpanUtils applies each setter to the most recent append, so the font size and the first
        // bold style go to "¥" and the second bold style goes to the amount.
        SpanUtils.with(mDataBinding.tvBalance)
            .append("可用余额:")
            .append("¥")
            .setFontSize(MainApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_11))
            .setBold()
            .append(amount.toString())
            .setBold()
            .create()
    }

    private fun setPayChannel(payChannel: Int) {
        // The choice is stored in the view model first; then each row is redrawn with its own
        // icon, and only the row matching the code gets the checked end drawable.
        mViewModel.mSelectedPayChannel = payChannel
        mDataBinding.tvPayBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_mine_recharge_balance,
            0,
            if (payChannel == 0) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked,
            0
        )
        mDataBinding.tvPayWeixin.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_mine_recharge_weixin,
            0,
            if (payChannel == 1) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked,
            0
        )
        mDataBinding.tvPayAlipay.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_mine_recharge_alipay,
            0,
            if (payChannel == 2) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked,
            0
        )
    }

    private fun fillPayChannelView() {
        // A row is visible only when existPayChannel returns non-null for its code; the balance
        // row is never hidden here.
        mDataBinding.tvPayWeixin.isVisible = mViewModel.existPayChannel(1) != null
        mDataBinding.tvPayAlipay.isVisible = mViewModel.existPayChannel(2) != null

        // The divider's visibility follows the Alipay row.
        mDataBinding.vPayLine2.isVisible = mDataBinding.tvPayAlipay.isVisible
    }

    private fun refreshDeposit(deposit: String) {
        // For example, "20" becomes "20元" with only the final character scaled to 0.67, and the
        // same spannable is set on three views.
        val spText = SpannableString("${deposit}元")
        spText.setSpan(
            RelativeSizeSpan(0.67F),
            spText.length - 1,
            spText.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        );
        mDataBinding.tvDepositAmount.text = spText
        mDataBinding.tvTotalAmount.text = spText
        mDataBinding.tvPayAmount.text = spText
    }

    private fun refundDeposit(refundDeposit: String) {
        // Only the "¥amount元" part is coloured: it starts at the prefix length and ends at
        // head.length, so "15" gives a coloured span covering "¥15元".
        val text = "¥${refundDeposit}元"
        val head = "2.拼桌时间内未到店打卡会被扣除$text"
        val sp = SpannableString(head + "保证金")
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E1F23")),
            "2.拼桌时间内未到店打卡会被扣除".length,
            head.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvDesc2.text = sp
    }

    private fun startTimer(second: Int) {
        mCountdownJob = countDownCoroutine(second, lifecycleScope,
            { amount ->
                refreshCountdownTimer(amount)
            }, {
                refreshCountdownTimer(second)
            }, {
            })
    }

    private fun refreshCountdownTimer(amount: Int) {

    }

    private fun setPayBtnStyle(isFocus: Boolean) {
        // Enabled state and background always change together; the disabled background is the same
        // colour with 0x80 alpha.
        mDataBinding.tvPay.isEnabled = isFocus
        mDataBinding.tvPay.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100F).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#801E1F23"))
            .build()
    }

    /**
     * Returning true opts this dialog into EventBus, so onRcvRefreshAccountInfoEvent can receive
     * events.
     */
    override fun registerEventBus(): Boolean {
        return true
    }
}
