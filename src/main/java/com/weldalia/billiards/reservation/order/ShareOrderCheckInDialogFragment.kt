/*
 * Shows a check-in dialog for a shared table order, with the club name, the distance from the
 * device to the club, a deposit warning, a countdown and a check-in button. initData loads the
 * order from the fragment arguments into ShareOrderListViewModel and observes its LiveData.
 * Refresh and evaluation events re-run fillData, and each run restarts the countdown. The button
 * is enabled only when the device is within 300 meters of the club and the view model allows a
 * check-in. A successful check-in stops the timer and turns the layout into a result card.
 */
package com.weldalia.billiards.reservation.order

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.databinding.DialogFragmentReservationShareOrderCheckinBinding
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.countDownCoroutine
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.Job

class ShareOrderCheckInDialogFragment : BaseDialogFragment<DialogFragmentReservationShareOrderCheckinBinding>() {
    private lateinit var mViewModel: ShareOrderListViewModel
    /**
     * Holds the running countdown so a new timer, a successful check-in or onDestroy can cancel
     * it.
     */
    private var mCountdownJob: Job? = null

    /** dialog布局 */
    override fun getLayoutResourceId() = R.layout.dialog_fragment_reservation_share_order_checkin

    override fun initView() {
        super.initView()
        listOf(
            mDataBinding.ivClose,
            mDataBinding.tvCheck,
            mDataBinding.tvLocationToClub,
            mDataBinding.tvBallClubName,
        ).forEach {
            // The debouncing listener drops rapid repeat taps, so a double tap cannot send a
            // second check-in request.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }
    }


    /** 初始化数据 */
    override fun initData() {
        super.initData()

        mViewModel = ViewModelProvider(this).get(ShareOrderListViewModel::class.java)
        // parseArg must run before anything reads mCurOrder, because fillData below depends on the
        // parsed order.
        mViewModel.parseArg(arguments)

        // When check-in succeeds, the countdown is cancelled first so a later tick cannot
        // overwrite the result title.
        mViewModel.mCheckedInOrderLiveData.observe(this) {
            mCountdownJob?.cancel()
            mCountdownJob = null
            setCheckedCard()
        }
        mViewModel.mRefreshShareOrderLiveData.observe(this) {
            fillData()
        }
        mViewModel.mEvaluateResultStatusLiveData.observe(this) {
            fillData()
        }
        // fillData runs at once with the order parsed from the arguments; the detail query updates
        // it later through mRefreshShareOrderLiveData.
        mViewModel.queryShareOrderDetail()
        fillData()
    }

    private fun fillData() {
        mDataBinding.tvBallClubName.text = mViewModel.mCurOrder?.tableShareClubResp?.clubName.orEmpty()

        // Despite its name, clubLocation holds the device's last known location, with 0.0 used
        // when no location is available.
        var clubLocation = LatLng(
            LocationUtil.mLocation?.latitude ?: 0.0,
            LocationUtil.mLocation?.longitude ?: 0.0
        )
        val lat = mViewModel.mCurOrder?.tableShareClubResp?.latitude ?: 0.0
        val lng = mViewModel.mCurOrder?.tableShareClubResp?.longitude ?: 0.0
        // calculateLineDistance returns meters, which the 300-meter check below relies on.
        val distance = AMapUtils.calculateLineDistance(clubLocation, LatLng(lat, lng)).toDouble()
        mDataBinding.tvLocationAddress.text = "距目的地" + ReservationListViewModel.getDistance(distance)

        val depositAmountStr = "¥${mViewModel.mCurOrder?.tableShareResp?.deposit}元"
        val subtitle: CharSequence = "倒计时之前未到店打卡系统自动扣除${depositAmountStr}保障金"
        val subtitleSp = SpannableString(subtitle)
        val cl = Color.parseColor("#1E1F23")
        // The span runs from the start of the deposit text to three characters before the end, so
        // the trailing 保障金 is left unstyled. For example, with a deposit of 50, "¥50元保障金" has 7
        // characters, so only "¥50元" is colored and bolded.
        subtitleSp.setSpan(
            ForegroundColorSpan(cl),
            subtitleSp.length - ("${depositAmountStr}保障金".length),
            subtitleSp.length - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        subtitleSp.setSpan(
            StyleSpan(Typeface.BOLD),
            subtitleSp.length - ("${depositAmountStr}保障金".length),
            subtitleSp.length - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvSubtitle.text = subtitleSp
        val countdownSeconds = mViewModel.mCurOrder?.tableShareResp?.startTimeCountDown ?: 0L
        // A zero or missing countdown starts no timer, so the title keeps whatever text it had.
        if (countdownSeconds > 0) {
            startTimer(countdownSeconds.toInt())
        }

        // The check-in button is enabled only when the device is within 300 meters and the view
        // model allows a check-in.
        var canCheck = distance <= 300 && mViewModel.canCheckCard(mViewModel.mCurOrder)
        setCheckInStyle(canCheck)
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountdownJob?.cancel()
    }

    /**
     * A disabled button gets the same dark color with an 80 alpha prefix, which makes it look
     * translucent.
     */
    private fun setCheckInStyle(canCheck: Boolean) {
        mDataBinding.tvCheck.isEnabled = canCheck
        mDataBinding.tvCheck.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (canCheck) "#1E1F23" else "#801E1F23"))
            .build()
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.iv_close -> safeDismiss()
            R.id.tv_check -> {  // 打卡
                // After a successful check-in the same button reads "我知道了", so a tap on it only
                // closes the dialog.
                if (mViewModel.mCheckedInOrderLiveData.value == true) {  // 已打卡，则关闭弹窗
                    safeDismiss()
                    return
                }
                mViewModel.orderCheckCard()
            }

            R.id.tv_location_to_club -> {
                mViewModel.mCurOrder?.let {
                    context?.let { it1 -> CommonUtil.popupMapOptionDialog(it1, it) }
                }
            }
        }
    }

    private fun refreshCountdownTimer(seconds: Int) {
        val countdownTime = CommonUtil.formatHoursMinutesSeconds(seconds.toLong())
        // State 2 means the countdown leads to the check-in window; in any other state the
        // countdown is shown as running toward a default.
        val countdownEndMsg = if (mViewModel.mCurOrder?.tableShareResp?.isState(2) == true) {
            "可打卡"
        } else {
            "违约"
        }
        val subtitleSp = SpannableString("还剩 $countdownTime $countdownEndMsg")
        val cl = Color.parseColor("#FF4040")
        // Index 3 skips "还剩 " (two characters and a space). The end excludes only the end message,
        // so the time and the space after it are highlighted in red and bold.
        subtitleSp.setSpan(
            ForegroundColorSpan(cl),
            3,
            subtitleSp.length - countdownEndMsg.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        subtitleSp.setSpan(
            StyleSpan(Typeface.BOLD),
            3,
            subtitleSp.length - countdownEndMsg.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDataBinding.tvTitle.text = subtitleSp
    }

    private fun startTimer(seconds: Int) {
        // Cancels any earlier timer, because fillData can run several times and each run calls
        // startTimer.
        mCountdownJob?.cancel()
         mCountdownJob = countDownCoroutine(
           seconds, lifecycleScope, {
               refreshCountdownTimer(it)
           },
            {
                // Renders the full starting value right away, so the title is correct before the
                // first tick.
                refreshCountdownTimer(seconds)
            },
            innerTimerConsumer@ { isComplete ->
                if (isComplete) {
                    // In state 2, a finished countdown reloads the order instead of closing the
                    // dialog. The reload triggers fillData, which can start a new countdown.
                    if (mViewModel.mCurOrder?.tableShareResp?.isState(2) == true) {  // 可打卡，则刷新订单信息
                        mViewModel.queryShareOrderDetail()
                        return@innerTimerConsumer
                    }
                    safeDismiss()
                }
            })
    }

    /**
     * Changes the title, button text and visibility of views in place to show the check-in result,
     * rather than opening a new screen.
     */
    private fun setCheckedCard() {
        mDataBinding.tvTitle.text = "打卡结果"
        mDataBinding.tvTitle.paint.isFakeBoldText = true
        mDataBinding.tvTitle.setTextColor(ColorUtils.getColor(R.color.main_color))
        mDataBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(16f).toFloat())
        mDataBinding.tvSubtitle.text = ""
        mDataBinding.tvCheck.text = "我知道了"
        mDataBinding.tvCheckedinSuccess.visibility = View.VISIBLE
        mDataBinding.tvCheckedinSuccessDesc.visibility = View.VISIBLE
        mDataBinding.tvSubtitle.visibility = View.INVISIBLE
        mDataBinding.ivBgLocation.visibility = View.INVISIBLE
        mDataBinding.tvBallClubName.visibility = View.INVISIBLE
        mDataBinding.tvLocationAddress.visibility = View.INVISIBLE
        mDataBinding.tvLocationToClub.visibility = View.INVISIBLE
        mDataBinding.tvCancel.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * 获取一个对象
         */
        @JvmStatic
        fun newInstance(order: ShareOrderInfo, orderId: Long = 0): ShareOrderCheckInDialogFragment {
            return ShareOrderCheckInDialogFragment().apply {
                // Both values go into the arguments bundle, which parseArg reads in initData.
                arguments = bundleOf("order" to order,"orderId" to orderId)

            }
        }
    }
}
