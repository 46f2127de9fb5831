/*
 * Shows a check-in dialog for a shared match order, backed by ShareOrderListViewModel. initData
 * reads the arguments into the view model and asks it for the order detail, trainer or regular
 * variant. Each refresh emission rebuilds the dialog: club name, distance, deposit subtitle, a
 * countdown job and the enabled state of the check-in button. A check-in result emission stops the
 * countdown and switches the layout to its result state. The countdown Job is the one piece of
 * state shared between refreshes, timer callbacks and onDestroy, and each new timer cancels the
 * old one.
 */
package com.weldalia.billiards.reservation.order

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.databinding.DialogFragmentReservationShareOrderCheckinBinding
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.countDownCoroutine
import com.weldalia.billiards.utils.LocationUtil
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.Job

class P2pShareOrderCheckInDialogFragment :
    BaseDialogFragment<DialogFragmentReservationShareOrderCheckinBinding>() {

    private lateinit var mViewModel: ShareOrderListViewModel

    /**
     * Holds the running countdown so a later refresh, a check-in result or destruction can cancel
     * it. It is null when no timer has been started or after a check-in result.
     */
    private var mCountdownJob: Job? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_reservation_share_order_checkin
    }

    override fun initView() {
        super.initView()

        // 点击事件
        sequenceOf(
            mDataBinding.ivClose,
            mDataBinding.tvCheck,
            mDataBinding.tvLocationToClub,
            mDataBinding.tvBallClubName
        ).forEach {
            // Repeated taps within the 200 ms window are dropped, so a double tap cannot send the
            // check-in request twice.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
    }

    override fun initData() {
        super.initData()

        mViewModel = ViewModelProvider(this).get(ShareOrderListViewModel::class.java)
        // The view model must parse the arguments before either detail query below, since those
        // queries and canP2pCheckCard rely on the parsed order.
        mViewModel.parseArg(arguments)

        // 打卡结果
        mViewModel.mCheckedInOrderLiveData.observe(this) {
            // Any emission counts as a result, whatever its value. The timer is stopped first so a
            // tick cannot overwrite the result title afterwards.
            mCountdownJob?.cancel()
            mCountdownJob = null

            setCheckedCard()
        }

        // 刷新约球订单
        mViewModel.mRefreshP2pShareOrderLiveData.observe(this) {
            // Runs on every refresh, including the one the timer's finish callback asks for.
            // fillData can therefore run many times.
            fillData()
        }

        // 刷新dialog
        if (isP2pTrainerOrder()) {
            mViewModel.queryP2pTrainerShareOrderDetail()
        } else {
            mViewModel.queryP2pShareOrderDetail()
        }
    }

    private fun fillData() {
        mDataBinding.tvBallClubName.text = mViewModel.mCurP2pOrder?.clubName ?: ""

        // 距离目的地
        val distance = LocationUtil.calculateLineDistance(
            mViewModel.mCurP2pOrder?.latitude, mViewModel.mCurP2pOrder?.longitude
        )
        // The distance is computed from the order's coordinates even when the order is still null,
        // and the same value later gates the check-in button.
        mDataBinding.tvLocationAddress.text =
            "距目的地${ReservationListViewModel.getDistance(distance)}"

        // 倒计时副标题
        val deductDeposit = arguments?.getFloat("deductDeposit") ?: 0f
        // getFloat falls back to 0f when the key is missing. Any positive passed-in amount, with
        // trailing zeros stripped, wins over the order's own createDeposit.
        val deposit =
            if (deductDeposit > 0) MsgViewModel.removeTrailingZeros(deductDeposit.toString())
            else mViewModel.mCurP2pOrder?.createDeposit
        val tg = "¥${deposit}元"
        val countdownTxt = SpannableString("倒计时之前未到店打卡系统自动扣除${tg}保障金")
        // The span runs from the start of tg up to the last three characters, so only the amount
        // is coloured. For example, with tg "¥50元" (4 chars), "${tg}保障金" is 7 chars, giving span
        // [length-7, length-3), which is exactly tg.
        countdownTxt.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E1F23")),
            countdownTxt.length - "${tg}保障金".length,
            countdownTxt.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        countdownTxt.setSpan(
            StyleSpan(Typeface.BOLD),
            countdownTxt.length - "${tg}保障金".length,
            countdownTxt.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvSubtitle.text = countdownTxt

        // 开始倒计时
        val startTimeCountDown = mViewModel.mCurP2pOrder?.startTimeCountDown ?: 0L
        // A zero or missing countdown starts no timer. Any earlier job keeps running until
        // something else cancels it.
        if (startTimeCountDown > 0) {
            startTimer(startTimeCountDown.toInt())
        }

        // 打卡按钮
        val canCheck = distance <= 300.0 && mViewModel.canP2pCheckCard()
        // Check-in is enabled only when the computed distance is at most 300.0 and the view model
        // also allows it. Both conditions are re-evaluated on every refresh.
        setCheckInStyle(canCheck)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the callbacks from touching the binding after destruction,
        // although lifecycleScope would also end the job.
        mCountdownJob?.cancel()
    }

    /** view点击事件 */
    private fun onClickedView(v: View?) {
        when (v?.id) {
            // 关闭弹框
            R.id.iv_close -> {
                safeDismiss()
            }

            // 去打卡
            R.id.tv_check -> {
                // After a successful check-in the same button reads as an acknowledgement, so a
                // second tap only closes the dialog.
                if (mViewModel.mCheckedInOrderLiveData.value == true) {
                    safeDismiss()
                    return
                }

                // 接口
                when {
                    isP2pTrainerOrder() -> {
                        mViewModel.checkCardP2pTrainerOrder()
                    }
                    else -> {
                        mViewModel.checkCardP2pOrder()
                    }
                }
            }

            // 切磋球厅名称
            R.id.tv_ball_club_name -> {
            }

            // 定位到切磋球厅
            R.id.tv_location_to_club -> {
                val p2pOrder = mViewModel.mCurP2pOrder
                val context = context
                // Either value can be null, either before the detail has loaded or after the
                // fragment has detached; in that case the tap does nothing.
                if (p2pOrder != null && context != null) {
                    CommonUtil.popupMapOptionDialog(
                        context, p2pOrder.latitude, p2pOrder.longitude, p2pOrder.clubName
                    )
                }
            }
        }
    }

    /** 刷新倒计时ui */
    @SuppressLint("SetTextI18n")
    private fun refreshCountdownTimer(seconds: Int) {
        val time = CommonUtil.formatHoursMinutesSeconds(seconds.toLong())
        // The suffix depends on tableStatus. Value 2 gets one label and every other value gets the
        // other.
        val tg = if (mViewModel.mCurP2pOrder?.tableStatus == 2) "可打卡" else "违约"
        val countdownTxt = SpannableString("还剩 $time $tg")
        // The styled range starts after the 3-character prefix "还剩 " and stops before tg. For
        // example, an 8-character time and a 3-character tg give length 15 and span [3, 12),
        // covering the time and its trailing space.
        countdownTxt.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF4040")),
            3,
            countdownTxt.length - tg.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        countdownTxt.setSpan(
            StyleSpan(Typeface.BOLD), 3, countdownTxt.length - tg.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvTitle.text = countdownTxt
    }

    /** 开启倒计时 */
    private fun startTimer(seconds: Int) {
        // 开启新的倒计时
        mCountdownJob?.cancel()
        // Any previous job is cancelled first, so each refresh restarts the countdown from the
        // order's current value instead of stacking timers. The second callback draws the full
        // starting value.
        mCountdownJob = countDownCoroutine(
            seconds,
            lifecycleScope,
            { refreshCountdownTimer(it) },
            { refreshCountdownTimer(seconds) },
            {
                // Nothing happens unless the finish callback reports true. With tableStatus 2 the
                // detail is queried again, which triggers a refresh and may start a new timer;
                // otherwise the dialog closes.
                if (it) {
                    when (mViewModel.mCurP2pOrder?.tableStatus) {
                        2 -> {
                            // 刷新可打卡status
                            when {
                                isP2pTrainerOrder() -> {
                                    mViewModel.queryP2pTrainerShareOrderDetail()
                                }
                                else -> {
                                    mViewModel.queryP2pShareOrderDetail()
                                }
                            }
                        }
                        else -> {
                            // 约球已违约
                            safeDismiss()
                        }
                    }
                }
            }
        )
    }

    /** 打卡成功显示 */
    private fun setCheckedCard() {
        mDataBinding.tvTitle.text = "打卡结果"
        mDataBinding.tvTitle.paint.setFakeBoldText(true)
        mDataBinding.tvTitle.setTextColor(ColorUtils.getColor(R.color.main_color))
        // SizeUtils converts 16dp into pixels, which is why the unit passed here is
        // COMPLEX_UNIT_PX.
        mDataBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(16f).toFloat())
        mDataBinding.tvSubtitle.text = ""

        mDataBinding.tvCheck.text = "我知道了"

        mDataBinding.tvCheckedinSuccess.visibility = View.VISIBLE
        mDataBinding.tvCheckedinSuccessDesc.visibility = View.VISIBLE

        // 隐藏
        mDataBinding.tvSubtitle.visibility = View.INVISIBLE
        // INVISIBLE rather than GONE keeps these views' space, so the dialog's size does not jump
        // when it switches to the result state.
        mDataBinding.ivBgLocation.visibility = View.INVISIBLE
        mDataBinding.tvBallClubName.visibility = View.INVISIBLE
        mDataBinding.tvLocationAddress.visibility = View.INVISIBLE
        mDataBinding.tvLocationToClub.visibility = View.INVISIBLE
        mDataBinding.tvCancel.visibility = View.INVISIBLE
    }

    /** 设置去打卡按钮样式 */
    private fun setCheckInStyle(
        isEnable: Boolean
    ) {
        // The background is rebuilt on each call along with the enabled flag, so both stay in
        // step.
        mDataBinding.tvCheck.isEnabled = isEnable

        mDataBinding.tvCheck.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(
                ColorUtils.string2Int(
                    if (isEnable) {
                        "#1E1F23"
                    } else {
                        "#801E1F23"
                    }
                )
            ).build()
    }

    private fun isP2pTrainerOrder(): Boolean {
        // The flag is absent from arguments built by other means, and then the regular order path
        // is used.
        return arguments?.getBoolean("isP2pTrainerOrder") ?: false
    }

    companion object {
        @JvmStatic
        fun newInstance(
            orderId: Long,
            deductDeposit: Float,
            isP2pTrainerOrder: Boolean = false
        ) =
            P2pShareOrderCheckInDialogFragment().apply {
                // The keys here must match the ones read in fillData and isP2pTrainerOrder.
                // orderId is not read here and is left for the view model's parseArg.
                arguments = bundleOf(
                    "orderId" to orderId,
                    "deductDeposit" to deductDeposit,
                    "isP2pTrainerOrder" to isP2pTrainerOrder
                )
            }
    }
}
