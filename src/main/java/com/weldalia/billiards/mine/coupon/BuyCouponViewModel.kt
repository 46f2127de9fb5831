/*
 * Backs a coupon purchase screen: parseArg copies ids and flags out of a Bundle, and the query
 * methods fetch data through mModel on the IO dispatcher, then publish it to LiveData for the UI
 * to observe. The coupon count and the checked red packet are the inputs for both
 * queryComputePayAmount and buyCoupon. mIsStoreShopCoupon decides whether the ball club or the
 * trainer model calls are used for pricing, buying and order details. A successful buyCoupon posts
 * a refresh event and then sets mCloseLiveData to true.
 */
package com.weldalia.billiards.mine.coupon

import com.weldalia.billiards.utils.LocationUtil
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.RefreshHomeMyShareOrderEvent
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.mine.bean.RedPacketInfo
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.data.reservation.bean.StoreShopDetailInfo
import com.weldalia.billiards.wxapi.WxManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

/**
 * 购买优惠券-购买的用户id操作，球房名称，数量，支付金额
 */
class BuyCouponViewModel : BaseViewModel<MyCouponListModel>() {

    val mUserDetailLiveData: MutableLiveData<UserDetail> by lazy { MutableLiveData() }

    val mCouponInfoDetailLiveData: MutableLiveData<CouponInfo> by lazy { MutableLiveData() }

    /**
     * Starts with no value, and readers treat null as a count of 1.
     */
    val mCouponNumberLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * Set to true only after buyCoupon gets a non-null order.
     */
    val mCloseLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val mCouponListListLiveData: MutableLiveData<Data<CouponInfo>> by lazy { MutableLiveData() }

    val mCouponOrderLiveData: MutableLiveData<CouponAndOrderInfo> by lazy { MutableLiveData() }

    val mBallClubListLiveData: MutableLiveData<Data<NearbyBallClubOrTrainerInfo>> by lazy { MutableLiveData() }

    val mPayChannelListLiveData: MutableLiveData<List<RechargeItem>> by lazy { MutableLiveData() }

    val mBallClubDetailInfoLiveData: MutableLiveData<StoreShopDetailInfo> by lazy { MutableLiveData() }

    val mOrderCanUsedRedPacketListLiveData: MutableLiveData<List<RedPacketInfo>> by lazy { MutableLiveData() }

    /**
     * Holds the amount string computed by the server for the current count and red packet.
     */
    val mOrderPayAmountLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * Bundle.getLong returns 0 for a missing key, so an id the caller leaves out stays 0.
     */
    var mUserId: Long = 0
    var mCouponId: Long = 0
    var mId = ""
    var mCouponOrderId: Long = 0

    /**
     * Defaults to true, including when the "isBallClubCoupon" key is absent.
     */
    var mIsStoreShopCoupon = true
    var mUserDetail: UserDetail? = null
    var mCoupon: CouponInfo? = null
    /**
     * Controls how buyCoupon finishes: 0 shows a success toast at once, 1 hands off to WeChat when
     * wxPayResult is present, and any other case opens the QR code page.
     */
    var mSelectedPayChannel = 0

    fun parseArg(arg: Bundle?) {
        // With a null Bundle, every field keeps its default.
        arg ?: return
        mUserId = arg.getLong("userId")
        mCouponId = arg.getLong("couponId")
        mId = arg.getString("id", "")
        mCouponOrderId = arg.getLong("couponOrderId")
        mIsStoreShopCoupon = arg.getBoolean("isBallClubCoupon", true)

        // The safe cast leaves the field null when the key is missing or holds another type.
        mUserDetail = arg.getSerializable("user") as? UserDetail
        mCoupon = arg.getSerializable("coupon") as? CouponInfo
    }

    /**
     * 设置数量；isAdd = true(加法，),isAdd = false(减法,限制为1)
     */
    fun setCouponNumber(isAdd: Boolean) {
        // An unset count counts as 1, so the first increment publishes 2.
        var count = mCouponNumberLiveData.value ?: 1
        if (isAdd) {
            count++
            mCouponNumberLiveData.value = count
        } else {
            count--
            if (count < 1) return
            mCouponNumberLiveData.value = count
        }
        // Reprices after each accepted change so mOrderPayAmountLiveData follows the count.
        queryComputePayAmount()
    }

    fun buyCoupon(context: Context, payAmount: String) {
        if (existSelectedRedPacketInfo() != null) {
            //选择红包后数量限制为1
            val count = mCouponNumberLiveData.value
            // With a red packet checked, the count must be exactly 1; an unset count also fails
            // this check.
            if (count == null || count != 1) {
                ToastUtils.showShort("选择红包后数量只能为1")
                return
            }
        }
        // The login check runs only after the red packet rule passes, and launchLogin(1) ends the
        // purchase.
        if (!AppDataManager.getInstance().isLogined()) {
            AppDataManager.getInstance().launchLogin(1)
            return
        }

        launch({
            val createOrderInfo = withContext(Dispatchers.IO) {
                // When no red packet is checked, 0L is sent as its id.
                if (mIsStoreShopCoupon) mModel.buyBallClubCoupon(mCouponId, mCouponNumberLiveData.value ?: 1, existSelectedRedPacketInfo()?.redCouponCustomerId ?: 0L, payAmount, mSelectedPayChannel) else mModel.buyTrainerCoupon(mCouponId, mCouponNumberLiveData.value ?: 1, existSelectedRedPacketInfo()?.redCouponCustomerId ?: 0L, payAmount, mSelectedPayChannel)
            }
            // A null order shows nothing and leaves the screen open.
            if (createOrderInfo != null) {
                if (mSelectedPayChannel == 0)
                    ToastUtils.showShort("支付成功")
                else if (mSelectedPayChannel == 1 && createOrderInfo.wxPayResult != null) { //微信
                    // A zero amount still shows the toast and then goes on to the WeChat call.
                    if (payAmount.toFloat() == 0f)
                        ToastUtils.showShort("支付成功")
                    WxManager.getInstance().doPay(createOrderInfo.wxPayResult)
                } else {
                    if (payAmount.toFloat() == 0f)
                        ToastUtils.showShort("支付成功")
                    // The web page opens only when the order carries a QR code.
                    createOrderInfo.qrCode?.also {//扫一扫支付
                        WebPageActivity.startActivity(context, "支付", it)
                    }
                }
                // The refresh event is posted before the close flag, so listeners hear of the
                // order while the screen is still open.
                EventBus.getDefault().post(RefreshHomeMyShareOrderEvent())
                mCloseLiveData.value = true
            }
        })
    }

    fun queryComputePayAmount() {
        launch({
            val payAmount =
                withContext(Dispatchers.IO) {
                    // Uses the same coupon id, count and red packet inputs as buyCoupon, so the
                    // shown amount matches what is bought.
                    if (mIsStoreShopCoupon) mModel.computeBallClubCouponPayAmount(mCouponId, mCouponNumberLiveData.value ?: 1, existSelectedRedPacketInfo()?.redCouponCustomerId ?: 0L) else mModel.computeTrainerCouponPayAmount(mCouponId, mCouponNumberLiveData.value ?: 1, existSelectedRedPacketInfo()?.redCouponCustomerId ?: 0L)
                }
            mOrderPayAmountLiveData.value = payAmount
        })
    }

    fun queryUserDetail() {
        launch({
            val userDetail =
                withContext(Dispatchers.IO) {
                    mModel.queryUserDetail(mUserId.toString())
                }
            mUserDetailLiveData.value = userDetail
        })
    }

    fun queryTrainerCouponList() {
        launch({
            val couponList =
                withContext(Dispatchers.IO) {
                    // Loads only page 1 with a page size of 10.
                    mModel.queryCouponList(mUserId, 1, 10)
                }
            mCouponListListLiveData.value = couponList
        })
    }

    fun queryTrainerCouponDetail() {
        launch({
            val coupon =
                withContext(Dispatchers.IO) {
                    mModel.queryTrainerCouponDetail(mCouponId)
                }
            mCouponInfoDetailLiveData.value = coupon
        })
    }

    fun queryBallClubCouponDetail() {
        launch({
            val coupon =
                withContext(Dispatchers.IO) {
                    mModel.queryBallClubCouponDetail(mCouponId)
                }
            mCouponInfoDetailLiveData.value = coupon
        })
    }

    fun queryPayChannelList() {
        launch({
            val payChannelList = withContext(Dispatchers.IO) {
                mModel.queryPayChannelList()
            }
            mPayChannelListLiveData.value = payChannelList
        })
    }

    fun queryTrainerCouponUsedStoreShopList(userId: Long) {
        launch({
            val ballClubList =
                withContext(Dispatchers.IO) {
                    // Without a location fix, 0.0 is sent for both coordinates.
                    mModel.queryTrainerCouponUsedStoreShopList(userId, mCouponId, 1, 20, LocationUtil.mLocation?.latitude ?: 0.0, LocationUtil.mLocation?.longitude ?: 0.0)
                }
            mBallClubListLiveData.value = ballClubList
        })
    }

    fun queryOrderCanUsedRedPacketList() {
        launch({
            val redPacketList =
                withContext(Dispatchers.IO) {
                    // The order total is salesPrice times count, so a price of 30.0 with a count
                    // of 2 sends 60.0; a null mCoupon sends 0.0.
                    mModel.queryOrderCanUsedRedPacketList((mCoupon?.salesPrice ?: 0.0) * (mCouponNumberLiveData.value ?: 1))
                }
            // A null response publishes null, which empties the red packet selection.
            mOrderCanUsedRedPacketListLiveData.value = redPacketList?.availableRedCouponList
        })
    }

    fun queryTrainerJoinedStoreShopList(userId: Long) {
        launch({
            val ballClubList =
                withContext(Dispatchers.IO) {
                    // Writes to the same LiveData as queryTrainerCouponUsedStoreShopList and
                    // queryStoreShopDetail, so whichever finishes last is shown.
                    mModel.queryTrainerJoinedStoreShopList(userId, 1, 20, LocationUtil.mLocation?.latitude ?: 0.0, LocationUtil.mLocation?.longitude ?: 0.0)
                }
            mBallClubListLiveData.value = ballClubList
        })
    }

    fun queryBallClubDetail(ballClubId: String?) {
        launch({
            val ballClubDetailInfo =
                withContext(Dispatchers.IO) {
                    // A null id is sent as an empty string, and this launch passes its own
                    // exception handler.
                    mModel.queryStoreShopDetail(ballClubId ?: "", latitude = LocationUtil.mLocation?.latitude ?: 0.0, longitude = LocationUtil.mLocation?.longitude ?: 0.0)
                }
            mBallClubDetailInfoLiveData.value = ballClubDetailInfo
        }, true, object : HttpGlobalExceptionHandler() {})
    }

    fun queryStoreShopDetail(storeShopId: String) {
        launch({
            val storeShopDetailInfo =
                withContext(Dispatchers.IO) {
                    mModel.queryStoreShopDetail(storeShopId, latitude = LocationUtil.mLocation?.latitude ?: 0.0, longitude = LocationUtil.mLocation?.longitude ?: 0.0)
                }
            // Wraps the single shop detail in a one-item list so the UI observing
            // mBallClubListLiveData can show it like a list result.
            val list = arrayListOf<NearbyBallClubOrTrainerInfo>()
            list.add(
                NearbyBallClubOrTrainerInfo(
                    storeShopDetailInfo?.clubGaodeId ?: "",
                    storeShopDetailInfo?.clubName ?: "",
                    storeShopDetailInfo?.masterImage ?: "",
                    distance = storeShopDetailInfo?.distance ?: 0.0,
                    evaluateCount = storeShopDetailInfo?.evaluateCount ?: 0,
                    clubAvgScore = storeShopDetailInfo?.avgScore?.toFloat(),
                    latitude = storeShopDetailInfo?.latitude,
                    longitude = storeShopDetailInfo?.longitude,
                    clubId = null, gender = 0, isLike = 0, isSave = 0, likeCount = 0
                )
            )
            // Publishes the one-item list as a Data page.
            mBallClubListLiveData.value = Data(0, 1, 0, false, null, 1, list, false, 1, 1000)
        }, true, object : HttpGlobalExceptionHandler() {})
    }

    fun queryCouponOrderDetail() {
        launch({
            val couponOrderInfo =
                withContext(Dispatchers.IO) {
                    if (mIsStoreShopCoupon) mModel.queryStoreShopCouponOrderDetail(mCouponOrderId) else mModel.queryTrainerCouponOrderDetail(mCouponOrderId)
                }
            mCouponOrderLiveData.value = couponOrderInfo
            // Only store-shop orders trigger a follow-up detail load, which uses the coupon's
            // clubId.
            if (mIsStoreShopCoupon && couponOrderInfo != null) {
                queryStoreShopDetail(couponOrderInfo.coupon?.clubId ?: "")
            }
        })
    }

    /**
     * Compares dictValue as a string, so payWay 1 matches "1"; returns the first match, or null if
     * the list is unset.
     */
    fun existPayChannel(payWay: Int): RechargeItem? {
        mPayChannelListLiveData.value?.forEach { info ->
            if (info.dictValue == "$payWay") {
                return info
            }
        }
        return null
    }

    /**
     * 清除之前选择
     */
    fun cleanSelectedRedPacket() {
        // Clears the flags on the current objects without setting the LiveData again, so observers
        // are not notified.
        mOrderCanUsedRedPacketListLiveData.value?.forEach { info ->
            info.isChecked = false
        }
    }

    /**
     * 存在选择
     */
    fun existSelectedRedPacketInfo(): RedPacketInfo? {
        // The selection lives in each item's isChecked flag; this returns the first checked item,
        // or null.
        mOrderCanUsedRedPacketListLiveData.value?.forEach { info ->
            if (info.isChecked) {
                return info
            }
        }
        return null
    }
}
