/*
 * Runs a wheel lottery in a non-cancellable dialog. The prize pool loads first and fills six slot
 * images, and the go button or pointer then asks the view model for a prize. A non-empty result
 * spins the wheel and reveals the prize panel when the spin ends; an empty result reveals the
 * panel at once. Three LiveData streams in the view model (pool, drawn prize, lottery status)
 * drive the UI, and the view model's mIsLotterying flag blocks repeat draws. Arguments from
 * newInstance choose between free mode and points mode, and a login event re-queries status and
 * pool.
 */
package com.weldalia.billiards.main.wheellottery

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.events.LoginSuccessEvent
import com.weldalia.billiards.databinding.FragmentDialogHomeGameWheelLotteryBinding
import com.weldalia.billiards.mine.redpacket.RedPacketListActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 抽奖游戏
 */
class WheelLotteryGameDialogFragment : BaseDialogFragment<FragmentDialogHomeGameWheelLotteryBinding>() {
    /**
     * Created in initData. Every observer and click handler reads it, so initView must not touch
     * it.
     */
    private lateinit var mViewModel: WheelLotteryGameViewModel
    /**
     * Six slot images in wheel order. Index i shows pool item i, and an empty URL is passed when
     * the pool has fewer items.
     */
    private lateinit var mPrizeGoodsViewList: Array<ImageView>
    /**
     * Non-null only while a spin is running; stopAnimation cancels it and clears it.
     */
    private var mValueAnimator: ValueAnimator? = null

    override fun getLayoutResourceId(): Int = R.layout.fragment_dialog_home_game_wheel_lottery

    override fun isNormalAlignCenter(): Boolean = true

    override fun registerEventBus(): Boolean = true

    override fun initView() {
        super.initView()
        // Fills the slot array here, before initData's pool observer walks it.
        mPrizeGoodsViewList = arrayOf(mDataBinding.ivGoods0, mDataBinding.ivGoods1, mDataBinding.ivGoods2, mDataBinding.ivGoods3, mDataBinding.ivGoods4, mDataBinding.ivGoods5)
        arrayOf<View>(mDataBinding.ivPointer, mDataBinding.tvGiveUp, mDataBinding.tvGoRedPacketList, mDataBinding.ivPrizeGoodsAccept).forEach {
            it.setOnClickListener(::onClickedView)
        }
        // The go button goes through a debouncing listener while the other clickable views do not,
        // so fast repeat taps on it reach onClickedView only once per debounce window.
        mDataBinding.tvGo.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                onClickedView(v)
            }
        })
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this).get(WheelLotteryGameViewModel::class.java)
        // A missing argument bundle counts as points mode.
        mViewModel.mIsFromFreeMode = arguments?.getBoolean("isFromFreeMode") ?: false

        mViewModel.mWheelLotteryGamePrizeGoodsPoolInfoLiveData.observe(this@WheelLotteryGameDialogFragment) {
            // In points mode an offline pool shows a toast and closes the dialog. In free mode the
            // offline flag is ignored.
            if (!mViewModel.mIsFromFreeMode && it.isOffline) {
                ToastUtils.showShort("已下架")
                safeDismiss()
                return@observe
            }
            mPrizeGoodsViewList.forEachIndexed { index, image ->
                GlideUtil.loadUrl(this@WheelLotteryGameDialogFragment.requireContext(), it.pointsPrizeGoodsList?.getOrNull(index)?.goodsNumImage ?: "", image)
            }
            refreshLotteryBtn()
            // The go button is made visible only once a pool has arrived.
            mDataBinding.tvGo.visibility = View.VISIBLE
        }

        mViewModel.mWheelLotteryGamePrizeGoodsInfoLiveData.observe(this@WheelLotteryGameDialogFragment) {
            // A null prize result only re-enables the button that the click handler disabled, so
            // the user can try again.
            if (null == it) {
                mDataBinding.tvGo.isEnabled = true
                return@observe
            }
            mDataBinding.tvGo.isEnabled = true
            // Set before the reveal starts, so that the check in onClickedView rejects taps while
            // the result is shown.
            mViewModel.mIsLotterying = true
            if (it.isLotteryEmpty) {
                showPrize()
            } else {
                startAnimation()
            }
        }

        mViewModel.mLotteryStatusLiveData.observe(this@WheelLotteryGameDialogFragment) {
            // In free mode the dialog closes once the status says no popup or zero free draws. A
            // null status passes both checks and falls through to refreshing the button.
            if (mViewModel.mIsFromFreeMode && (it?.popupFlag == false || it?.freeDrawNum == 0)) {
                safeDismiss()
                return@observe
            }
            refreshLotteryBtn()
        }

        mViewModel.queryWheelLotteryPrizeGoodsPoolInfo()
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.tv_give_up -> {
                mViewModel.giveUpWheelLottery()
                // The give-up request is sent at once, but the dialog is dismissed 200 ms later
                // through the give-up view's handler.
                mDataBinding.tvGiveUp.postDelayed({
                    safeDismiss()
                }, 200)
            }

            R.id.iv_prize_goods_accept -> {
                safeDismiss()
            }

            R.id.tv_go_red_packet_list -> {
                // The drawn prize decides the destination: a score prize opens a web page with the
                // current account's token formatted into it, and any other prize opens the red
                // packet list.
                val prizeGoodsInfo = mViewModel.mWheelLotteryGamePrizeGoodsInfoLiveData.value
                val isScorePrize = prizeGoodsInfo?.isScorePrizeGoods == true
                safeDismiss()
                if (isScorePrize) {
                    WebPageActivity.startActivity(requireContext(), "", String.format("https://app.example/mini/#/subPages/member/integral/index?token=%1\$s", AppDataManager.getInstance().accountInfo.token))
                } else {
                    RedPacketListActivity.startActivity(requireContext())
                }
            }

            R.id.tv_go, R.id.iv_pointer -> {
                // A guest is sent to login instead of drawing; onRcvLoginedEvent then refreshes
                // the data.
                if (!AppDataManager.getInstance().isLogined) {
                    AppDataManager.getInstance().launchLogin(1)
                    return
                }
                // A draw is refused while a result is being revealed or while a prize request is
                // pending, which leaves the button disabled.
                if (mViewModel.mIsLotterying || !mDataBinding.tvGo.isEnabled) {
                    return
                }
                mDataBinding.tvGo.isEnabled = false
                // The free-times argument is passed to the prize query, defaulting to 0.
                mViewModel.queryWheelLotteryPrizeInfo(arguments?.getInt("freeTimes") ?: 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither an outside touch nor back closes the dialog, so only the give-up, accept and
        // red-packet actions dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvLoginedEvent(event: LoginSuccessEvent) {
        // After login both status and pool are fetched again; their observers then rebuild the
        // button for the logged-in state.
        mViewModel.queryLotteryStatus()
        mViewModel.queryWheelLotteryPrizeGoodsPoolInfo()
    }

    private fun startAnimation() {
        // Six full turns (2160 degrees) plus the offset of the prize slot
        mValueAnimator = ValueAnimator.ofInt(0, mViewModel.getPrizeOffsetDegree() + 2160).setDuration(6 * mViewModel.SINGLE_CIRCLE_DURATION + 500L)
        mValueAnimator?.interpolator = FastOutSlowInInterpolator()
        mValueAnimator?.addUpdateListener { animation ->
            val degrees = animation.animatedValue as Int
            // The whole wheel container is rotated, slot images included.
            mDataBinding.clPrizeGoodsWheel.rotation = degrees.toFloat()
        }
        mValueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Clears the animator field first, then waits one second before showing the prize
                // and re-opening taps.
                stopAnimation()
                mDataBinding.clPrizeGoodsWheel.postDelayed({
                    showPrize()
                    mViewModel.mIsLotterying = false
                }, 1000)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        mValueAnimator?.start()
    }

    override fun onDestroyView() {
        // Cancels any running spin so its update listener stops rotating a view that is being torn
        // down.
        stopAnimation()
        super.onDestroyView()
    }

    private fun refreshLotteryBtn() {
        // The free count comes from the last status when one exists, otherwise from the freeTimes
        // argument, otherwise 0. With no status and freeTimes 3, free mode is on and the label
        // reads the free-draw text with 3.
        val freeDrawNum = mViewModel.mLotteryStatusLiveData.value?.freeDrawNum ?: arguments?.getInt("freeTimes") ?: 0
        // Free mode holds either because the dialog was opened in free mode or because free draws
        // remain.
        val isFreeMode = mViewModel.mIsFromFreeMode || freeDrawNum > 0
        val isLogined = AppDataManager.getInstance().isLogined
        // Guests always see the plain draw label, and the price line is hidden for them.
        mDataBinding.tvGo.text = if (isLogined) {
            if (isFreeMode) {
                if (freeDrawNum > 0) "  免费抽${freeDrawNum}次" else "   免费抽奖"
            } else {
                "    立即抽奖"
            }
        } else {
            "    立即抽奖"
        }
        // Free mode uses centered, larger, upright text with no top padding; points mode uses
        // top-aligned, smaller, italic text with 4dp of top padding. All the styles are set on
        // every call, because this runs again on each pool or status update.
        mDataBinding.tvGo.gravity = if (isFreeMode) Gravity.CENTER_VERTICAL else Gravity.TOP
        mDataBinding.tvGo.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(if (isFreeMode) R.dimen.dp_20 else R.dimen.dp_18).toFloat())
        mDataBinding.tvGo.setTextColor(ColorUtils.string2Int(if (isFreeMode) "#000000" else "#1E1F23"))
        val style = if (isFreeMode) Typeface.NORMAL else Typeface.ITALIC
        mDataBinding.tvGo.typeface = Typeface.create(Typeface.SANS_SERIF, style)
        mDataBinding.tvGo.paint.isFakeBoldText = true
        mDataBinding.tvGo.setPadding(resources.getDimensionPixelSize(R.dimen.dp_15), if (isFreeMode) 0 else resources.getDimensionPixelSize(R.dimen.dp_4), 0, 0)
        // The price shows the pool's points per draw, or 0 before the pool has loaded.
        mDataBinding.tvLotteryPrice.text = "${mViewModel.mWheelLotteryGamePrizeGoodsPoolInfoLiveData.value?.pointsNumber ?: 0}/次"
        mDataBinding.tvLotteryPrice.visibility = if (isFreeMode || !isLogined) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun showPrize() {
        val prizeGoodsInfo = mViewModel.mWheelLotteryGamePrizeGoodsInfoLiveData.value
        val isLotteryEmpty = prizeGoodsInfo?.isLotteryEmpty == true
        // The background is chosen in order: empty result, then score prize, then red packet.
        val bgResId = if (isLotteryEmpty) {
            R.drawable.bg_home_game_wheel_lottery_none
        } else {
            if (prizeGoodsInfo?.isScorePrizeGoods == true) {
                R.drawable.bg_home_game_wheel_lottery_score
            } else {
                R.drawable.bg_home_game_wheel_lottery_red_packet_prize
            }
        }
        mDataBinding.ivBgPrizeGoods.setBackgroundResource(bgResId)
        mDataBinding.ivBgPrizeGoods.visibility = View.VISIBLE
        mDataBinding.ivPrizeGoodsAccept.setImageResource(if (isLotteryEmpty) R.drawable.ic_home_game_wheel_lottery_accept_none else R.drawable.ic_home_game_wheel_lottery_accept)
        mDataBinding.ivPrizeGoodsAccept.visibility = View.VISIBLE
        if (prizeGoodsInfo?.isScorePrizeGoods == true) {
            val text = "+${prizeGoodsInfo.goodsData} 积分"
            val spannableString = SpannableString(text)
            val sizeSpan = RelativeSizeSpan(0.5f)
            // The span covers the last two characters, the points unit; for goodsData 50 the text
            // "+50 积分" has length 6 and chars 4–5 are drawn at half size.
            spannableString.setSpan(sizeSpan, spannableString.length - 2, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            mDataBinding.tvScoreValue.text = spannableString
            mDataBinding.tvScoreValue.visibility = View.VISIBLE
            mDataBinding.tvGoRedPacketList.visibility = View.INVISIBLE
            val lp = mDataBinding.ivBgPrizeGoods.layoutParams
            // The score panel is widened to 228dp.
            lp.width = SizeUtils.dp2px(228f)
            mDataBinding.ivBgPrizeGoods.layoutParams = lp
        } else if (!isLotteryEmpty) {
            mDataBinding.tvGoRedPacketList.visibility = View.VISIBLE
            mDataBinding.tvPrizeValue.visibility = View.VISIBLE
            mDataBinding.tvCouponDesc.visibility = View.VISIBLE
            // The coupon amount is passed as a string through the price formatter, and only the
            // trailing currency character is halved.
            val text = "${ReservationListViewModel.getSimplePrice((prizeGoodsInfo?.couponDenomination ?: 0).toString())}元"
            val spannableString = SpannableString(text)
            val sizeSpan = RelativeSizeSpan(0.5f)
            spannableString.setSpan(sizeSpan, spannableString.length - 1, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            mDataBinding.tvPrizeValue.text = spannableString
            val couponDesc = (prizeGoodsInfo?.startAmount ?: 0f)
            // A positive start amount is shown as the minimum spend; 0 or missing shows the
            // no-threshold text.
            mDataBinding.tvCouponDesc.text = if (couponDesc > 0f) "满${couponDesc}元可用" else "无门槛抵用红包"
        }
        // Hides the whole wheel screen, leaving only the prize panel and its accept button.
        mDataBinding.ivTitle.visibility = View.INVISIBLE
        mDataBinding.ivBg.visibility = View.INVISIBLE
        mDataBinding.clPrizeGoodsWheel.visibility = View.INVISIBLE
        mDataBinding.ivPointer.visibility = View.INVISIBLE
        mDataBinding.tvGo.visibility = View.INVISIBLE
        mDataBinding.tvGiveUp.visibility = View.INVISIBLE
        mDataBinding.tvLotteryPrice.visibility = View.INVISIBLE
    }

    private fun stopAnimation() {
        mValueAnimator?.cancel()
        mValueAnimator = null
    }

    companion object {
        /**
         * @param isFromFreeMode    是否免费抽奖
         * @param freeTimes         免费抽奖次数
         */
        @JvmStatic
        fun newInstance(isFromFreeMode: Boolean, freeTimes: Int): WheelLotteryGameDialogFragment {
            return WheelLotteryGameDialogFragment().apply {
                // The keys here must match the reads in initData, onClickedView and
                // refreshLotteryBtn.
                arguments = bundleOf("isFromFreeMode" to isFromFreeMode, "freeTimes" to freeTimes)
            }
        }
    }
}
