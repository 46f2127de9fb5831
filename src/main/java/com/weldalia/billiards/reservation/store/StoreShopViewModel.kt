/*
 * Backs a store shop screen: it reads two shop ids from the launching Intent, requests the shop
 * detail at once, and issues the remaining queries 500 ms later. Each query writes its result into
 * its own LiveData for the view to observe. The reservation order list also drives a one-second
 * countdown, which lowers each record's countdown in place and then posts
 * mRefreshOrderListLiveData so the list can be redrawn.
 */
package com.weldalia.billiards.reservation.store

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.UserAuthInfo
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.StoreShopDetailInfo
import com.weldalia.billiards.data.reservation.bean.StoreShopPosterInfo
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.reservation.store.goBallClubPrivate as openBallClubPrivateChat
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpGlobalExceptionHandler
import java.util.concurrent.TimeUnit

class StoreShopViewModel : BaseViewModel<StoreShopModel>() {

    var mCoverTagsList: ArrayList<Pair<String, List<StoreShopPosterInfo>?>>? = null

    var mCoverGroupStartIndexArray: ArrayList<Int>? = null

    /**
     * The running countdown subscription; non-null means a timer is active, which keeps the order
     * query from starting a second one.
     */
    private var mDisposable: Disposable? = null

    val mStoreShopDetailInfoLiveData by lazy { MutableLiveData<StoreShopDetailInfo>() }
    val mStoreShopOrderListLiveData by lazy { MutableLiveData<Data<ShareOrderInfo>?>() }
    val mStoreShopGroupChatLiveData by lazy { MutableLiveData<List<StoreShopGroup>>() }
    val mStoreShopTrainerListLiveData by lazy { MutableLiveData<Data<NearbyCoachInfo>?>() }
    val mStoreShopCouponListLiveData by lazy { MutableLiveData<Data<CouponInfo>?>() }
    /**
     * Posted on every countdown tick, because the order records change in place and
     * mStoreShopOrderListLiveData itself is not set again.
     */
    val mRefreshOrderListLiveData by lazy { MutableLiveData<Int>() }
    val mStoreShopRecentUserListLiveData by lazy { MutableLiveData<Data<BallFriendInfo>?>() }
    val mMyRealAuthInfoLiveData by lazy { MutableLiveData<UserAuthInfo?>() }
    val mMyApplyCouponResultLiveData by lazy { MutableLiveData<UserAuthInfo?>() }

    var mGaoDeStoreShopId = ""
    var mStoreShopId = ""

    /**
     * Must run before initData, since every query reads these ids; a null intent keeps the current
     * values, and a missing extra becomes "".
     */
    fun parseArg(intent: Intent?) {
        intent ?: return
        mGaoDeStoreShopId = intent.getStringExtra("gaoDeStoreShopId") ?: ""
        mStoreShopId = intent.getStringExtra("storeShopId") ?: ""
    }

    override fun initData() {
        super.initData()
        queryStoreShopDetail()
        // The delayed queries do not wait for the detail result; they only start 500 ms after the
        // detail request.
        ThreadUtils.getMainHandler().postDelayed({
            queryShareOrderListOfStoreShop()
            queryStoreShopGroupChatList()
            queryRecentViewUserList()
            queryUserRealAuthInfo()
            queryUserApplyCouponAuthInfo()
            queryStoreShopTrainerList()
            queryStoreShopCouponList()
        }, 500)
    }

    /** 店铺详情 */
    fun queryStoreShopDetail() {
        launch({
            // A blank or non-numeric mStoreShopId is sent as 0 (for example "abc" gives 0), and a
            // missing location sends 0.0 for both coordinates.
            mStoreShopDetailInfoLiveData.value = withContext(Dispatchers.IO) { mModel.queryStoreShopDetail(mGaoDeStoreShopId, mStoreShopId.toLongOrNull() ?: 0, LocationUtil.mLocation?.latitude ?: 0.0, LocationUtil.mLocation?.longitude ?: 0.0) }
        }, true, object : HttpGlobalExceptionHandler() {})
    }

    /** 查询店铺球台预约订单 */
    private fun queryShareOrderListOfStoreShop() {
        launch {
            val data = withContext(Dispatchers.IO) { queryShareOrderListData() }
            // Records are sorted before they are published, so observers see the sorted order.
            ReservationListViewModel.sortCreator(data?.records)
            mStoreShopOrderListLiveData.value = data
            // The first record with a positive countdown decides the outcome: return@launch leaves
            // the whole coroutine, so at most one timer is started per query.
            data?.records?.forEach {
                if ((it.tableShareResp?.startTimeCountDown ?: 0L) > 0L) {
                    if (mDisposable != null) return@launch
                    startCountdownTimer()
                    return@launch
                }
            }
        }
    }

    /** 查询群聊 */
    private fun queryStoreShopGroupChatList() {
        launch {
            val result = withContext(Dispatchers.IO) { mModel.queryStoreShopGroupChatList(mGaoDeStoreShopId, 1, 20) }
            // A null result or null records leaves the previous group list unchanged.
            result?.records?.let { mStoreShopGroupChatLiveData.value = it; return@launch }
        }
    }

    /** 查询最近浏览的人 */
    private fun queryRecentViewUserList() {
        launch {
            val data = withContext(Dispatchers.IO) { queryRecentViewUserListData() }
            mStoreShopRecentUserListLiveData.value = data
        }
    }

    /** 查询实名认证信息 */
    fun queryUserRealAuthInfo() {
        // When no user is logged in, nothing is requested and the LiveData keeps its old value.
        if (!AppDataManager.getInstance().isLogined()) return
        launch {
            mMyRealAuthInfoLiveData.value = withContext(Dispatchers.IO) { mModel.queryUserRealAuthInfo(mGaoDeStoreShopId) }
        }
    }

    /** 查询优惠券认证信息 */
    fun queryUserApplyCouponAuthInfo() {
        if (!AppDataManager.getInstance().isLogined()) return
        launch {
            mMyApplyCouponResultLiveData.value = withContext(Dispatchers.IO) { mModel.queryUserApplyCouponAuthInfo(mGaoDeStoreShopId) }
        }
    }

    /** 跳转球友俱乐部 */
    fun goBallClubPrivate(context: Context) {
        // Calls the top-level function imported under an alias, because this member has the same
        // name.
        openBallClubPrivateChat(context)
    }

    /** 入驻店铺 */
    fun joinStoreShop() {
        launch {
            // The toast and the trainer reload run only after joinStoreShopData returns; if it
            // throws, both are skipped.
            withContext(Dispatchers.IO) { joinStoreShopData() }
            ToastUtils.showShort("入驻成功")
            queryStoreShopTrainerList()
        }
    }

    /** 入驻球厅的教练团队 */
    private fun queryStoreShopTrainerList() {
        launch {
            mStoreShopTrainerListLiveData.value = withContext(Dispatchers.IO) { mModel.queryStoreShopTrainerList(mGaoDeStoreShopId, 1, 20) }
        }
    }

    /** 入驻球厅的优惠券 */
    private fun queryStoreShopCouponList() {
        launch {
            mStoreShopCouponListLiveData.value = withContext(Dispatchers.IO) { mModel.queryStoreShopCouponList(mGaoDeStoreShopId, 1, 20) }
        }
    }

    private fun startCountdownTimer() {
        // Disposes any earlier subscription first, so two intervals never lower the same
        // countdowns.
        stopCountTimer()
        // 使用 RxJava 每秒产生一次事件，直到倒计时结束
        mDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe({
            var hasValue = false
            mStoreShopOrderListLiveData.value?.records?.forEach {
                // Each tick lowers a countdown by one and clamps it at zero: 3 becomes 2 and sets
                // hasValue; 1 becomes 0 and does not; 0 stays 0.
                val value = (it.tableShareResp?.startTimeCountDown ?: 0L) - 1
                it.tableShareResp?.startTimeCountDown = if (value < 0) 0L else value
                if (value > 0) hasValue = true
            }
            // Once no record is still above zero, the timer stops, but this last tick still posts
            // a refresh.
            if (!hasValue) stopCountTimer()
            mRefreshOrderListLiveData.postValue(mRefreshOrderListLiveData.value?.plus(1))
        }) { it.printStackTrace() }
    }

    /**
     * Clearing the field as well as disposing lets a later order query start a new timer.
     */
    fun stopCountTimer() {
        mDisposable?.dispose()
        mDisposable = null
    }

}
