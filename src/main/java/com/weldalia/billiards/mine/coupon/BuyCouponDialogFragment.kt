/*
 * Shows a purchase dialog for one coupon, drawn either with a club card (store coupons) or with
 * the seller's profile (other coupons). BuyCouponViewModel is built from the fragment arguments in
 * initData. Its LiveData observers, the account-refresh event and the red-packet selection result
 * all end in fillData, which redraws the whole dialog from current state. Taps go through one
 * debounced listener to onClickedView, which changes quantity, pay channel or red packet, or
 * starts the purchase with the amount text fillData last wrote. Red packets apply only when the
 * quantity is 1.
 */
package com.weldalia.billiards.mine.coupon

import android.content.Intent
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.toSpannable
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.CustomerDynamicData
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.FragmentDialogMineCouponBuyBinding
import com.weldalia.billiards.mine.money.RechargeWithdrawActivity
import com.weldalia.billiards.mine.redpacket.SelectRedPacketListActivity
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 优惠券相关的弹窗
 */
class BuyCouponDialogFragment: BaseDialogFragment<FragmentDialogMineCouponBuyBinding>() {

    /**
     * Assigned in initData; every other method reads it, so they rely on initData having run
     * first.
     */
    private lateinit var mViewModel: BuyCouponViewModel

    override fun getLayoutResourceId(): Int = R.layout.fragment_dialog_mine_coupon_buy

    override fun registerEventBus(): Boolean = true

    override fun initView() {
        super.initView()

        // All ten views share a 200 ms debounced listener, so repeat taps inside that window are
        // dropped; onClickedView picks the action by view id.
        arrayOf(mDataBinding.ivClose,
            mDataBinding.ivCouponMinus,
            mDataBinding.ivCouponAdd,
            mDataBinding.tvPay,
            mDataBinding.tvBalanceRecharge,
            mDataBinding.tvPayBalance,
            mDataBinding.tvPayWeixin,
            mDataBinding.tvPayAlipay,
            mDataBinding.tvRedPkgValue,
            mDataBinding.vRedPacket).forEach {
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }

            })
        }
    }

    override fun initData() {
        super.initData()

        // Scoped to this fragment. parseArg reads the bundle from newInstance before any observer
        // or query runs, because mIsStoreShopCoupon, mId, mUserDetail and mCoupon come from it.
        mViewModel = ViewModelProvider(this).get(BuyCouponViewModel::class.java)
        mViewModel.parseArg(arguments)
        mViewModel.mUserDetailLiveData.observe(this) {
            fillData()
        }
        // Any quantity other than 1 clears the selected red packet. For example, going from 1 to 2
        // drops the selection, and fillData then shows "无可用红包".
        mViewModel.mCouponNumberLiveData.observe(this) {
            mDataBinding.tvCouponNumber.text = "$it"
            if (it != 1) {
                mViewModel.cleanSelectedRedPacket()
            }
            fillData()
        }
        mViewModel.mPayChannelListLiveData.observe(this) {
            fillData()
        }
        mViewModel.mBallClubDetailInfoLiveData.observe(this) {
            fillData()
        }
        mViewModel.mCloseLiveData.observe(this) {
            safeDismiss()
        }
        mViewModel.mOrderCanUsedRedPacketListLiveData.observe(this) {
            fillData()
        }
        // The server-computed pay amount overwrites both the total and the pay text, with null
        // shown as a converted "0". fillData writes the same two views, so whichever runs last is
        // what the user sees and what tv_pay submits.
        mViewModel.mOrderPayAmountLiveData.observe(this) {
            mDataBinding.tvTotalAmount.text = ReservationListViewModel.getConvertPrice(it ?: "0")
            mDataBinding.tvPayAmount.text = ReservationListViewModel.getConvertPrice(it ?: "0")
        }

        // Store coupons fetch club detail only when the bundle holds no
        // NearbyBallClubOrTrainerInfo. Other coupons fetch the user only when none was passed in.
        mViewModel.queryPayChannelList()
        if (mViewModel.mIsStoreShopCoupon) {
            val ballClub = arguments?.getSerializable("ballClubDetail")
            if (ballClub !is NearbyBallClubOrTrainerInfo) {
                mViewModel.queryBallClubDetail(mViewModel.mId)
            }
        } else if (mViewModel.mUserDetail == null) {
            mViewModel.queryUserDetail()
        }

        //查询可用红包
        mViewModel.queryOrderCanUsedRedPacketList()

        // Draws right away from bundle data, before any query returns.
        fillData()

    }

    private fun onClickedView(v: View?) {
        // A null view ends the handler without action.
        when (v?.id ?: return) {
            R.id.iv_close -> safeDismiss()
            R.id.iv_coupon_minus -> mViewModel.setCouponNumber(false)
            R.id.iv_coupon_add -> {
                // Increasing the quantity is blocked while a red packet is selected, because a
                // selection is only valid at quantity 1. Decreasing is allowed, and the quantity
                // observer then clears the selection.
                if (mViewModel.existSelectedRedPacketInfo() != null) return
                mViewModel.setCouponNumber(true)
            }
            R.id.tv_balance_recharge -> RechargeWithdrawActivity.startActivity(requireContext())
            R.id.tv_pay_balance -> setPayChannel(0)
            R.id.tv_pay_weixin -> setPayChannel(1)
            R.id.tv_pay_alipay -> setPayChannel(2)
            R.id.v_red_packet, R.id.tv_red_pkg_value -> {
                // The selection screen opens only after the available list has loaded and only at
                // quantity 1.
                if (mViewModel.mOrderCanUsedRedPacketListLiveData.value == null) return
                if ((mViewModel.mCouponNumberLiveData.value ?: 1) != 1) return
                SelectRedPacketListActivity.startActivity(this, mViewModel.mOrderCanUsedRedPacketListLiveData.value ?: emptyList())
            }
            R.id.tv_pay -> {
                // The coupon owner is compared with the signed-in user, and buying one's own
                // coupon stops here with a toast.
                if (mViewModel.mCoupon?.customerId == AppDataManager.instance.mySelfUID) {
                    ToastUtils.showShort("不能购买自己的券")
                    return
                }
                // Passes the displayed pay text, already formatted by getConvertPrice, rather than
                // a recomputed number.
                mViewModel.buyCoupon(requireContext(), mDataBinding.tvPayAmount.text.toString())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        // Redraws so the balance, read from AppDataManager in fillData, reflects the refreshed
        // account, for example after a recharge.
        fillData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "selectedRedPacket" extra holds a red packet id. A positive id checks the matching
        // packet and unchecks all others. 0, which is also the default when the extra is missing,
        // unchecks all of them. A negative value changes nothing.
        if (requestCode == SelectRedPacketListActivity.SELECT_RED_PACKET_REQUEST_CODE && data != null){
            val selectedRedPacket = data.getLongExtra("selectedRedPacket", 0)
            if (selectedRedPacket > 0){
                mViewModel.mOrderCanUsedRedPacketListLiveData.value?.forEach {
                    it.isChecked = false
                    if (it.redCouponCustomerId == selectedRedPacket){
                        it.isChecked = true
                    }
                }
                // Forces quantity 1, which the observer keeps the selection for, and asks the
                // server to recompute the pay amount.
                mViewModel.mCouponNumberLiveData.value = 1
                mViewModel.queryComputePayAmount()
                fillData()
            }else if (selectedRedPacket == 0L){
                //取消选择
                mViewModel.mOrderCanUsedRedPacketListLiveData.value?.forEach {
                    it.isChecked = false
                }
                fillData()
            }
        }
    }

    /**
     * Channel codes: 0 is balance, 1 is WeChat, 2 is Alipay. The selected row gets the checked end
     * icon and the others get unchecked. The value is only stored and drawn here, not checked
     * against the available channels.
     */
    private fun setPayChannel(payChannel: Int) {
        mViewModel.mSelectedPayChannel = payChannel
        mDataBinding.tvPayBalance.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_balance, 0, if (payChannel == 0) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayWeixin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_weixin, 0, if (payChannel == 1) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
        mDataBinding.tvPayAlipay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_mine_recharge_alipay, 0, if (payChannel == 2) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked, 0)
    }

    /**
     * The WeChat and Alipay rows show only when the view model reports that channel; the balance
     * row is never hidden here. Divider vPayLine2 follows Alipay's visibility.
     */
    private fun fillPayChannelView() {
        mDataBinding.tvPayWeixin.visibility = if (mViewModel.existPayChannel(1) != null) View.VISIBLE else View.GONE
        mDataBinding.tvPayAlipay.visibility = if (mViewModel.existPayChannel(2) != null) View.VISIBLE else View.GONE
        mDataBinding.vPayLine2.visibility = if (mDataBinding.tvPayAlipay.visibility != View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Redraws everything from current state. It is safe to call repeatedly, and every observer,
     * the event handler and the result handler call it.
     */
    private fun fillData() {
        if (mViewModel.mIsStoreShopCoupon) {
            //商家优惠券
            var ballClubDetail = arguments?.getSerializable("ballClubDetail") as? NearbyBallClubOrTrainerInfo
            val storeShopDetailInfo = mViewModel.mBallClubDetailInfoLiveData.value
            if (ballClubDetail == null && storeShopDetailInfo != null){
                //此处需做数据转换
                ballClubDetail = NearbyBallClubOrTrainerInfo(
                    id = storeShopDetailInfo.clubGaodeId,
                    clubName = storeShopDetailInfo.clubName?:"",
                    logoImageUrl = storeShopDetailInfo.masterImage?:"",
                    clubAvgScore = storeShopDetailInfo.avgScore?.toFloat(),
                    evaluateCount = storeShopDetailInfo.evaluateCount,
                    distance = storeShopDetailInfo.distance,
                    labelStringList = storeShopDetailInfo.labelList,
                    latitude = storeShopDetailInfo.latitude.toDouble(),
                    longitude = storeShopDetailInfo.longitude.toDouble(),
                    clubId = null, gender = 0, isLike = 0, isSave = 0, likeCount = 0
                )
            }
            if (ballClubDetail != null) {
                val clubAvgScore = (ballClubDetail.clubAvgScore ?: 0f)
                mDataBinding.tvBallClubName.text = ballClubDetail.clubName
                // The rating bar truncates the score, so 4.7 gives level 4. The text shows the
                // score via getOneNumber, or "无评分" when the score is 0 or missing.
                mDataBinding.tvScoreRb.setLevel(clubAvgScore.toInt())
                mDataBinding.tvScore.text = if (clubAvgScore > 0f) ReservationListViewModel.getOneNumber(clubAvgScore) else "无评分"
                mDataBinding.tvCommentNumber.text = buildString {
                    append(ballClubDetail.evaluateCount)
                    append("条评价")
                }
                mDataBinding.tvLocationAddress.text = ReservationListViewModel.getDistance(ballClubDetail.distance).toString()

                // Up to three labels are shown. Each tag is visible only when the list has that
                // many entries; for example, two labels show tags one and two.
                mDataBinding.tvTag11.text = ballClubDetail.labelStringList?.getOrNull(0) ?: ""
                mDataBinding.tvTag22.text = ballClubDetail.labelStringList?.getOrNull(1) ?: ""
                mDataBinding.tvTag33.text = ballClubDetail.labelStringList?.getOrNull(2) ?: ""
                mDataBinding.tvTag11.visibility = if (ballClubDetail.labelStringList.isNullOrEmpty()) View.GONE else View.VISIBLE
                mDataBinding.tvTag22.visibility = if ((ballClubDetail.labelStringList?.size?:0) > 1) View.VISIBLE else View.GONE
                mDataBinding.tvTag33.visibility = if ((ballClubDetail.labelStringList?.size?:0) > 2) View.VISIBLE else View.GONE
                GlideUtil.loadRadiusImage(requireContext(), ballClubDetail.logoImageUrl, mDataBinding.ivBallClubCover, 8)
            }
            // The post waits for layout so measuredHeight is valid, then stretches the background
            // to the club card's height.
            mDataBinding.clBallClub.post {
                mDataBinding.tvBg.layoutParams = mDataBinding.tvBg.layoutParams.apply {
                    height = mDataBinding.clBallClub.measuredHeight
                }
            }
            mDataBinding.clBallClub.visibility = View.VISIBLE
        } else {
            // The user fetched by the view model is preferred, with the bundle user as the
            // fallback.
            val user = mViewModel.mUserDetailLiveData.value?:mViewModel.mUserDetail
            GlideUtil.loadUrlCircleImage(requireContext(), user?.avatar?:"", mDataBinding.ivAvatar)
            mDataBinding.tvNickname.text = user?.nickName?:""
            mDataBinding.ivLevel.setImageResource(ResourceUtil.getTrainerBallLevelIcon(user?.coachTypeNo?:""))
            mDataBinding.ivLevel.visibility = View.VISIBLE
        }

        // couponImage is a comma-separated list, and only the first URL is used as the cover.
        val coverUrl = mViewModel.mCoupon?.couponImage?.split(",")?.getOrNull(0)
        GlideUtil.loadRadiusImage(requireContext(), coverUrl, mDataBinding.ivCover, 8)

        mDataBinding.tvName.text = mViewModel.mCoupon?.couponName?:""
        mDataBinding.tvTime.text = mViewModel.mCoupon?.usableTime?:""

        // equity is comma-separated. Its first three entries fill the tags, and a tag with no
        // entry is hidden.
        val equity = mViewModel.mCoupon?.equity?.split(",")
        arrayOf(mDataBinding.tvTag1, mDataBinding.tvTag2, mDataBinding.tvTag3).forEachIndexed {
            index, blTextView ->
            blTextView.text = equity?.getOrNull(index)
            blTextView.visibility = if (blTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Defaults to 1 before the observer sets it. Example: sale price 19.9, original 39.9 and
        // quantity 2 give totalPrice 39.8 and priceValue 79.8.
        val couponNumber = mViewModel.mCouponNumberLiveData.value?:1
        //**********************************优惠券相关钱的显示********************************//
        //单价 = 当前费用
        val salesPrice = mViewModel.mCoupon?.salesPrice?:0.0
        //总价 = 单价 * 数量
        val totalPrice = salesPrice * couponNumber
        //原价总额 = 原价 * 数量
        val priceValue = (mViewModel.mCoupon?.originalPrice?:0.0) * couponNumber

        // The span covers the first character, the ¥ that leads the string passed in, shrinking it
        // to 65%.
        val price = ReservationListViewModel.getConvertPrice("¥$salesPrice").toSpannable().apply {
            setSpan(RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val originalPrice = ReservationListViewModel.getConvertPrice("¥${mViewModel.mCoupon?.originalPrice?:0.0}").toSpannable().apply {
            setSpan(RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The original price is struck through only when it is positive, so 0 shows plain.
        if ((mViewModel.mCoupon?.originalPrice?:0.0) > 0) {
            originalPrice.setSpan(StrikethroughSpan(), 0, originalPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.tvPrice.text = price
        mDataBinding.tvOriginalPrice.text = originalPrice

        ReservationListViewModel.getConvertPrice("¥$priceValue").toSpannable().apply {
            setSpan(RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            mDataBinding.tvPriceValue.text = this
        }

        //******************************优惠券相关钱的显示结束******************************//

        //******************************红包购买显示******************************//
        val selectedRedPacketInfo = mViewModel.existSelectedRedPacketInfo()
        var redPktValue: String
        // At quantity 1, a selection shows its amount; with no selection the label shows the
        // count, such as "3张可用", or "无可用红包" when the list is empty or null. Any other quantity
        // always shows "无可用红包".
        if (couponNumber == 1) {
            if (selectedRedPacketInfo != null) {
                //获取红包价值
                redPktValue = ReservationListViewModel.getConvertPrice(selectedRedPacketInfo.redCouponAmount.toString())
            } else {
                //有可用红包
                redPktValue = "无可用红包"
                if (!mViewModel.mOrderCanUsedRedPacketListLiveData.value.isNullOrEmpty()) {
                    redPktValue = "${mViewModel.mOrderCanUsedRedPacketListLiveData.value?.size ?: 0}张可用"
                }
            }
        } else {
            redPktValue = "无可用红包"
        }
        mDataBinding.tvRedPkgValue.text = redPktValue
        mDataBinding.tvRedPkgValue.invalidate()

        // The gradient is grey when the list is empty or null or the quantity is not 1, and red
        // otherwise. Bold depends only on whether the list is non-empty.
        mDataBinding.tvRedPkgValue.setGradientColor(
            ColorUtils.string2Int(if (mViewModel.mOrderCanUsedRedPacketListLiveData.value.isNullOrEmpty() || couponNumber != 1) "#83878B" else "#FF5340"),
            ColorUtils.string2Int(if (mViewModel.mOrderCanUsedRedPacketListLiveData.value.isNullOrEmpty() || couponNumber != 1) "#83878B" else "#FF4073"),
            true
        )
        mDataBinding.tvRedPkgValue.paint.isFakeBoldText = !mViewModel.mOrderCanUsedRedPacketListLiveData.value.isNullOrEmpty()

        mDataBinding.tvRedPkgMoneyFlag.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            false
        )
        // The currency sign beside the red-packet value shows only when a packet is selected.
        mDataBinding.tvRedPkgMoneyFlag.visibility = if (selectedRedPacketInfo != null) View.VISIBLE else View.GONE


        //******************************红包购买显示结束******************************//
        mDataBinding.tvMoneyFlag.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            false
        )
        mDataBinding.tvDiscountPrice.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            true
        )

        // BigDecimal.valueOf goes through the double's string form, so subtraction avoids binary
        // noise. For example, 79.8 minus 39.8 gives exactly 40.0.
        val tempPrice = BigDecimal.valueOf(priceValue)
        val totalPriceDecimal = BigDecimal.valueOf(totalPrice)
        //红包价格直接用 - 的方式计算
        val selectedRedPktPrice = BigDecimal.valueOf(selectedRedPacketInfo?.redCouponAmount?.toDouble() ?: 0.0)
        // The discount is the original total minus the sale total, 40.0 in the example above, and
        // the red packet is not part of it.
        val discountValue = tempPrice.subtract(totalPriceDecimal).toDouble()
        mDataBinding.tvDiscountPrice.text = ReservationListViewModel.getConvertPrice(discountValue.toString())

        mDataBinding.tvMoneyFlag2.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            false
        )
        mDataBinding.tvTotalAmount.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            true
        )
        mDataBinding.tvTotalAmount.text = ReservationListViewModel.getConvertPrice(totalPrice.toString())

        mDataBinding.tvMoneyFlag3.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            false
        )
        mDataBinding.tvPayAmount.setGradientColor(
            ColorUtils.string2Int("#FF5340"),
            ColorUtils.string2Int("#FF4073"),
            true
        )
        // Pay equals the sale total minus the red packet. For example, 39.8 minus 5 gives 34.8,
        // and any result at or below zero shows "0".
        val value = totalPriceDecimal.subtract(selectedRedPktPrice).toDouble()
        mDataBinding.tvPayAmount.text = if (value <= 0) "0" else ReservationListViewModel.getConvertPrice(value.toString())

        // The balance comes from cached account info and falls back to 0. It is shown raw, without
        // getConvertPrice.
        val dynamicData: CustomerDynamicData? = AppDataManager.instance.accountInfo.customer?.dynamicData
        val balance = dynamicData?.amount ?: 0f
        // Each style call applies to the segment appended just before it: "¥" gets 11dp and bold,
        // the amount gets bold, and the label stays plain.
        SpanUtils.with(mDataBinding.tvBalance)
            .append("可用余额:")
            .append("¥")
            .setFontSize(MainApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_11))
            .setBold()
            .append(balance.toString())
            .setBold()
            .create()

        // Runs last and only sets visibility. The checked icons change only through setPayChannel
        // on taps.
        fillPayChannelView()
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String, isBallClubCoupon: Boolean, couponInfo: CouponInfo, userDetail: UserDetail? = null, ballClubDetail: NearbyBallClubOrTrainerInfo? = null): BuyCouponDialogFragment {
            return BuyCouponDialogFragment().apply {
                arguments = bundleOf("id" to id, "isBallClubCoupon" to isBallClubCoupon, "couponId" to couponInfo.id, "coupon" to couponInfo, "user" to userDetail, "ballClubDetail" to ballClubDetail)
            }
        }
    }

}
