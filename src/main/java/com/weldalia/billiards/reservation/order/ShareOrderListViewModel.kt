/*
 * Holds the filters, paging and current-order state behind the table-share list, detail and
 * evaluation screens, and turns screen actions into requests whose results are pushed into
 * LiveData. Screens call parseArg first. Each filter works in two steps: a call with isOK false
 * stores a pending pick in a plain field, and a call with isOK true publishes it and reloads page
 * 1 through doNext. Requests run inside launch on Dispatchers.IO. Several Int LiveData act as
 * counters that are bumped only to signal an event. List loads may start a one-second RxJava
 * countdown that ticks the records in mShareOrderList until stopCountTimer or onCleared ends it.
 * Order actions post EventBus events so other screens refresh.
 */
package com.weldalia.billiards.reservation.order

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.RefreshHomeMyShareOrderEvent
import com.weldalia.billiards.data.events.RefreshListEvent
import com.weldalia.billiards.data.events.RefreshMyShareOrderEvent
import com.weldalia.billiards.data.events.RefreshShareOrderGroupEvent
import com.weldalia.billiards.data.message.bean.P2pShareOrder
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser
import com.weldalia.billiards.data.reservation.bean.TableShareClubInfo
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.wxapi.WxManager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import unnamed.HttpGlobalExceptionHandler
import com.weldalia.billiards.reservation.order.cancelShareOrder as cancelShareOrderData
import com.weldalia.billiards.reservation.order.checkCardP2pOrder as checkCardP2pOrderData
import com.weldalia.billiards.reservation.order.checkCardP2pTrainerOrder as checkCardP2pTrainerOrderData
import com.weldalia.billiards.reservation.order.evaluateShareOrderMember as evaluateShareOrderMemberData

/**
 * `@Description`    拼桌个人列表ViewModel
 */
class ShareOrderListViewModel : BaseViewModel<ShareOrderListModel>() {

    /**
     * Filled by parseArg; each stays null when its key is missing or holds an object of another
     * type.
     */
    var mBallClubInfo: TableShareClubInfo? = null       //球厅信息
    var mCurOrder: ShareOrderInfo? = null        //当前订单
    var mCurP2pOrder: P2pShareOrder? = null        //当前p2p订单
    /**
     * Fallback id for queryShareOrderDetailInfo when mCurOrder has no positive order id.
     */
    var mOrderId = 0L                               //订单ID
    /**
     * Compared by isOrderState; isNeedSetupTimerOrder only starts timers for pages whose state is
     * the first ORDER_STATE_LIST value or 1.
     */
    var mCurPageOrderState = 0                     //当前页面订单状态

    // region LiveData
    val mEvaluateResultStatusLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Written by requestShareOrderListOfBallClub after its records are sorted with
     * ReservationListViewModel.sortCreator.
     */
    val mBallClubOrderListLiveData by lazy { MutableLiveData<Data<ShareOrderInfo>>() }    //订单列表数据
    /**
     * doNext writes every page here, for the nearby list and for the "my" list alike; isNext tells
     * observers whether to append.
     */
    val mNearbyShareOrderListLiveData by lazy { MutableLiveData<Data<ShareOrderInfo>>() }
    val mShareOrderMemberListLiveData by lazy { MutableLiveData<List<ShareOrderParticipantUser>>() }
    val mP2pShareOrderEvaluateLiveData by lazy { MutableLiveData<UserPKEvaluateRecord>() }
    val mBallPlayWayListLiveData by lazy { MutableLiveData<List<DictInfo>>() }    //打球方式列表
    val mPayWayListLiveData by lazy { MutableLiveData<List<DictInfo>>() }          //付款方式列表
    /**
     * These four publish a filter only when it is confirmed; the matching plain m-fields hold the
     * pending pick.
     */
    val mSelectedGenderLiveData by lazy { MutableLiveData<DictInfo?>() }
    val mSelectedAgeRangeLiveData by lazy { MutableLiveData<DictInfo?>() }
    val mSelectedBallPlayWayLiveData by lazy { MutableLiveData<DictInfo?>() }
    val mSelectedPayWayLiveData by lazy { MutableLiveData<DictInfo?>() }
    /**
     * Set to true after any of the three check-in calls succeeds.
     */
    val mCheckedInOrderLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Bumped when a doNext request fails. LiveData dispatches on every set, so observers hear it
     * even if the value stays null.
     */
    val mStopRefreshLoadMoreLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Bumped on each countdown tick from a background thread, so the list can redraw the changed
     * countdowns.
     */
    val mRefreshListLiveData by lazy { MutableLiveData<Int>() }
    val mRefreshShareOrderLiveData by lazy { MutableLiveData<ShareOrderInfo>() }
    val mRefreshP2pShareOrderLiveData by lazy { MutableLiveData<P2pShareOrder>() }
    val mPayChannelListLiveData by lazy { MutableLiveData<List<RechargeItem>>() }        // 发起拼桌-支付渠道
    /**
     * Bumped when a load-more is refused because location is missing.
     */
    val mFinishRefreshAndLoadMoreLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Set to true once joinShareOrder has succeeded and posted its events.
     */
    val mCloseLiveData by lazy { MutableLiveData<Boolean>() }                // 关闭页面
    // endregion

    val TAB_BAR_ARRAY = arrayOf("附近拼桌", "我的拼桌")
    /**
     * Index-aligned with ORDER_STATE_LIST below, one state value per tab label.
     */
    val TAB_BAR_SHARE_ORDER_MY_ORDER_ARRAY = arrayOf("全部", "正在拼", "已拼成", "已取消", "待评价")
    /**
     * The value at index 0 is not a real order state; isNeedSetupTimerOrder treats it like state
     * 1.
     */
    val ORDER_STATE_LIST = arrayOf(-6666666, 1, 2, -1, 4)

    /**
     * doNext takes its own isNearbyList parameter, which shadows this field inside that method.
     */
    var isNearbyList = true        //true: 附近拼桌列表, false: 我的拼桌列表

    //region 打球方式筛选
    var mOperationAgeType = 0
    /**
     * The pending play-way pick, published by changePlayWay with isOK true.
     */
    var mSelectedBallPlayWay: DictInfo? = null
    //endregion

    //region 出球用户性别筛选
    var mSelectedGender: DictInfo? = null
    /**
     * Returned by getFilterOptionList for the gender filter.
     */
    private val GENDER_LIST = listOf(
        DictInfo(dictValue = "0", dictLabel = "男"),
        DictInfo(dictValue = "1", dictLabel = "女")
    )
    //endregion

    //region 用户年龄筛选
    var mSelectedAgeRange: DictInfo? = null
    /**
     * Returned by getFilterOptionList for the age filter. Selecting one stores the whole DictInfo,
     * and dictValue is kept as written.
     */
    private val AGE_RANGE_LIST = listOf(
        DictInfo(dictValue = "17", dictLabel = "18岁以下"),
        DictInfo(dictValue = "18～25", dictLabel = "18～25岁"),
        DictInfo(dictValue = "25～35", dictLabel = "25～35岁"),
        DictInfo(dictValue = "35～45", dictLabel = "35～45岁"),
        DictInfo(dictValue = "45～50", dictLabel = "45～50岁"),
        DictInfo(dictValue = "51", dictLabel = "50岁以上")
    )
    /**
     * The committed custom age range. It starts at 18..50, and resetAgeRangeHover restores these
     * bounds.
     */
    var mMinAge = 18
    var mMaxAge = 50
    /**
     * The evaluation status placed in the record that evaluateP2pShareOrderMember builds locally.
     */
    var mEvaluateResultStatus = 2
    /**
     * Only used when the evaluator is the creator; otherwise the record gets 0.
     */
    var mPkWinResultStatus = 1     //pk赢结果状态
    /**
     * The pending custom age range. changeAgeRange(20, 30, false) stores 20/30 here, and a later
     * confirm copies them into mMinAge/mMaxAge.
     */
    var mMinAgeLimit = 18
    var mMaxAgeLimit = 50
    //endregion

    //region 支付方式筛选
    var mSelectedPayWay: DictInfo? = null
    //endregion

    //region 支付渠道
    var mSelectedPayChannel = 0
    //endregion

    var mCurPage = 1
    /**
     * Paging size for list requests.
     */
    var mPageSize = 10

    /**
     * Replaced only on first-page loads. It is the same list object as the published page's
     * records, so the timer's decrements show in the adapter.
     */
    var mShareOrderList: List<ShareOrderInfo>? = null  // 订单集合
    /**
     * Non-null while a countdown runs. List loads check it so they don't start a second timer.
     */
    private var mDisposable: Disposable? = null             //订阅

    /**
     * Reads the screen's arguments. A null bundle leaves every field at its current value.
     */
    fun parseArg(args: Bundle?) {
        if (args != null) {
            mBallClubInfo = args.getSerializable("ballClubInfo") as? TableShareClubInfo
            mCurOrder = args.getSerializable("order") as? ShareOrderInfo
            mCurP2pOrder = args.getSerializable("p2pOrder") as? P2pShareOrder
            mOrderId = args.getLong("orderId", 0L)
            mCurPageOrderState = args.getInt("curPageOrderState", 0)
        }
    }

    //region 附近拼桌

    //region 筛选点击事件

    /**
     * 更改打球方式
     * isOK > 是否是筛选确定按钮
     */
    fun changePlayWay(type: DictInfo?, isOK: Boolean, isCheckLocation: Boolean = false) {
        // Confirm publishes whatever was last picked, which may be null, and reloads from page 1.
        if (isOK) {
            mSelectedBallPlayWayLiveData.value = mSelectedBallPlayWay
            doNext(false, isNearbyList = true, isCheckLocation)
        } else {
            mSelectedBallPlayWay = type
        }
    }

    /**
     * 重置已选条件
     */
    fun resetSettings(viewId: Int, isCheckLocation: Boolean = false) {
        // Clears both the pending and the published value of one filter, then always reloads page
        // 1, even for an unknown viewId.
        when (viewId) {
            R.id.tv_play_way -> {
                mSelectedBallPlayWayLiveData.value = null
                mSelectedBallPlayWay = null
            }
            R.id.tv_gender -> {
                mSelectedGenderLiveData.value = null
                mSelectedGender = null
            }
            R.id.tv_age -> {
                mSelectedAgeRangeLiveData.value = null
                mSelectedAgeRange = null
                // For age, also restores the committed custom bounds to 18..50. The pending limits
                // are left as they are.
                resetAgeRangeHover()
            }
            R.id.tv_pay_way, R.id.tv_ball_fee_mode -> {
                mSelectedPayWayLiveData.value = null
                mSelectedPayWay = null
            }
        }
        doNext(false, isNearbyList = true, isCheckLocation)
    }

    /**
     * 查询支付渠道
     */
    fun queryPayChannelList() {
        // The list feeds existPayChannel, which finds nothing until this request has returned.
        launch(block = {
            val list = withContext(Dispatchers.IO) {
                queryPayChannelListData()
            }
            mPayChannelListLiveData.value = list
        })
    }

    /**
     * 更改性别
     */
    fun changeGender(gender: DictInfo?, isOK: Boolean, isCheckLocation: Boolean = false) {
        // Same two-step pattern as changePlayWay, applied to the gender filter.
        if (isOK) {
            mSelectedGenderLiveData.value = mSelectedGender
            doNext(false, isNearbyList = true, isCheckLocation)
        } else {
            mSelectedGender = gender
        }
    }

    /**
     * 更改年龄
     */
    fun changeAgeRange(type: DictInfo?, isOK: Boolean, isCheckLocation: Boolean = false) {
        // Confirming a preset restores the custom bounds to 18..50. Picking one zeros the pending
        // custom limits, so a preset and a custom range replace each other.
        if (isOK) {
            mSelectedAgeRangeLiveData.value = mSelectedAgeRange
            resetAgeRangeHover()
            doNext(false, isNearbyList = true, isCheckLocation)
        } else {
            mSelectedAgeRange = type
            mMinAgeLimit = 0
            mMaxAgeLimit = 0
        }
    }

    /**
     * 更改自定义年龄范围
     */
    fun changeAgeRange(minAge: Int, maxAge: Int, isOK: Boolean, isCheckLocation: Boolean = false) {
        // On confirm, minAge and maxAge are ignored. The limits stored by the earlier pending call
        // are committed, and the published preset is cleared.
        if (isOK) {
            mSelectedAgeRangeLiveData.value = null
            mMinAge = mMinAgeLimit
            mMaxAge = mMaxAgeLimit
            doNext(false, isNearbyList = true, isCheckLocation)
        } else {
            mSelectedAgeRange = null
            mMinAgeLimit = minAge
            mMaxAgeLimit = maxAge
        }
    }

    /**
     * 更改支付方式
     */
    fun changePayWay(type: DictInfo?, isOK: Boolean, isCheckLocation: Boolean = false) {
        // Same two-step pattern, used for both the pay-way and ball-fee-mode filter views.
        if (isOK) {
            mSelectedPayWayLiveData.value = mSelectedPayWay
            doNext(false, isNearbyList = true, isCheckLocation)
        } else {
            mSelectedPayWay = type
        }
    }

    /**
     * 重置筛选条件
     */
    fun resetSelectedOption() {
        // Clears only the pending picks and limits. Published LiveData, mMinAge/mMaxAge and the
        // list are not touched, and nothing is reloaded.
        mSelectedBallPlayWay = null
        mSelectedGender = null
        mSelectedAgeRange = null
        mSelectedPayWay = null
        mMinAgeLimit = 0
        mMaxAgeLimit = 0

        mOperationAgeType = 0
    }
    //endregion

    /**
     * 当前支付渠道是否有当前支付方式
     */
    fun existPayChannel(payWay: Int): RechargeItem? {
        // Matches by string form, so payWay 1 finds the item whose dictValue is "1". Returns null
        // when none matches or the list hasn't loaded.
        return mPayChannelListLiveData.value?.find {
            it.dictValue == payWay.toString()
        }
    }

    /**
     * 请求最新或下一页数据
     */
    fun doNext(
        isNext: Boolean,
        isNearbyList: Boolean,
        isCheckLocation: Boolean = false,
        isLocationTip: Boolean = true
    ) {
        // With isCheckLocation, the request is skipped when permission is off or no location is
        // known yet.
        if (isCheckLocation
            && (!LocationUtil.isLocationPermissionEnable()
                    || LocationUtil.mLocation == null)
        ) {
            if (isLocationTip) {
                ToastUtils.showShort("请开启定位")
            }
            // A load-more refused while still on page 1 (or 0) still needs the refresh/load-more
            // UI to stop, so the finish counter is bumped.
            if (isNext && (mCurPage == 1 || mCurPage == 0)) {
                mFinishRefreshAndLoadMoreLiveData.apply { value = value?.plus(1) }
            }
            return
        }

        // The page advances before the request and is rolled back if a load-more fails.
        when (isNext) {
            true -> {
                // mCurPage is changed before the request, so a concurrent call sees the new page.
                mCurPage++
            }
            false -> {
                mCurPage = 1
            }
        }

        // Runs without the loading dialog; failures go to the handler below.
        launch(block = {
            val data = withContext(Dispatchers.IO) {
                loadShareOrders(isNearbyList)
            }
            mNearbyShareOrderListLiveData.value = data

            if (!isNext) {
                // Only a first-page load resets the list the countdown ticks, and tells the home
                // screen its refresh is done.
                mShareOrderList = data?.records
                EventBus.getDefault().post(RefreshListEvent("home", false, 1))
            }

            data?.records?.forEach {
                // The loop looks for the first record that needs a countdown: any record with time
                // left on the nearby list, or one passing isNeedSetupTimerOrder on the "my" list.
                // It then leaves a running timer alone or starts one, and return@launch ends the
                // whole block at that first match.
                if (isNearbyList) {
                    val startTimeCountDown = it.tableShareResp?.startTimeCountDown ?: 0L
                    if (startTimeCountDown > 0) {
                        mDisposable?.let {
                            return@launch
                        }
                        startCountdownTimer()
                        return@launch
                    }
                } else {
                    if (isNeedSetupTimerOrder(it)) {
                        mDisposable?.let {
                            return@launch
                        }
                        startCountdownTimer()
                        return@launch
                    }
                }
            }
        }, isShowDialog = false,
            exceptionHandler = object : HttpGlobalExceptionHandler(true) {
                // On failure the page bump is undone, for example 3 back to 2. A first-page
                // failure still posts the home refresh event so its refresh ends.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    super.handleException(context, exception)
                    mStopRefreshLoadMoreLiveData.apply { value = value?.plus(1) }
                    if (isNext) {
                        mCurPage--
                    }
                    if (!isNext) {
                        EventBus.getDefault().post(RefreshListEvent("home", false, 1))
                    }
                }
            }
        )
    }
    //endregion

    /**
     * 参加台球拼桌订单
     */
    fun joinShareOrder(context: Context) {
        // A null result skips payment, events and closing. Channel 1 with a WeChat payload pays
        // through WxManager, any other non-zero channel opens qrCode in a web page, and channel 0
        // takes no payment step.
        launch(block = {
            val result = withContext(Dispatchers.IO) {
                joinShareOrder()
            }
            result?.apply {
                if (mSelectedPayChannel == 0) {

                } else if (mSelectedPayChannel == 1 && wxPayResult != null) {
                    WxManager.getInstance().doPay(wxPayResult)
                } else {
                    qrCode?.apply {
                        WebPageActivity.startActivity(context, "支付", this)
                    }
                }

                //通知刷新我的约球
                EventBus.getDefault().post(RefreshHomeMyShareOrderEvent())
                // The group refresh event carries the table-share id as a string, "0" when the
                // current order has none.
                EventBus.getDefault().post(RefreshShareOrderGroupEvent("${mCurOrder?.tableShareResp?.id ?: 0L}"))

                mCloseLiveData.value = true
            }
        })
    }

    /**
     * 取消拼桌订单
     */
    fun cancelShareOrder(item: ShareOrderInfo, callback: (() -> Unit)? = null) {
        // Delegates to the same-package cancelShareOrder function imported under an alias, passing
        // the callback through.
        launch(block = {
            cancelShareOrderData(item, callback)
        })
    }

    /**
     * 查询拼桌订单详情
     */
    fun queryShareOrderDetail() {
        // The detail response replaces mCurOrder, so the participant part is copied over from the
        // old object before the swap.
        launch(block = {
            val detail = withContext(Dispatchers.IO) {
                queryShareOrderDetailData()
            }
            detail?.let {
                it.tableShareParticipantOrderResp = mCurOrder?.tableShareParticipantOrderResp
                mCurOrder = it
                mRefreshShareOrderLiveData.value = mCurOrder
            }
        })
        // Started right away, not after the detail. If it lands first, it writes onto the old
        // mCurOrder and the copy above carries that over.
        queryShareOrderDetailInfo()
    }

    /**
     * 1v1拼桌 查看详情
     */
    fun queryP2pShareOrderDetail() {
        launch(block = {
            val detail = withContext(Dispatchers.IO) {
                queryP2pShareOrderDetailData()
            }
            detail?.let {
                mCurP2pOrder = it
                mRefreshP2pShareOrderLiveData.value = mCurP2pOrder
            }
        })
    }

    /**
     * P2P拼桌 教练/陪练 订单详情
     */
    fun queryP2pTrainerShareOrderDetail() {
        launch(block = {
            val detail = withContext(Dispatchers.IO) {
                queryP2pTrainerShareOrderDetailData()
            }
            detail?.let {
                mCurP2pOrder = it
                mRefreshP2pShareOrderLiveData.value = mCurP2pOrder
            }
        })
    }

    /**
     * Example: with mCurOrder null and mOrderId 42, order 42 is queried. When both ids are 0 or
     * less, no request is made.
     */
    private fun queryShareOrderDetailInfo() {
        var orderId = mCurOrder?.getOrderId() ?: 0L
        if (orderId <= 0) {
            orderId = mOrderId
        }
        if (orderId <= 0) {
            return
        }
        // Stores the result on whatever mCurOrder is at that moment, stamps it with the id used,
        // and bumps the evaluation counter so observers re-read it.
        launch(block = {
            val orderDetail = withContext(Dispatchers.IO) {
                queryShareOrderDetailInfoData(orderId)
            }
            mCurOrder?.tableShareParticipantOrderResp = orderDetail
            mCurOrder?.tableShareParticipantOrderResp?.torderId = orderId
            mEvaluateResultStatusLiveData.apply { value = value?.plus(1) }
        })
    }

    /**
     * 拼桌订单签到
     */
    fun orderCheckCard() {
        // The local changes and notifications run only after the server call returns without
        // throwing. clockStatus 1 marks the current user as checked in.
        launch(block = {
            withContext(Dispatchers.IO) {
                shareOrderCheckCardData()
            }
            mCurOrder?.tableShareParticipantOrderResp?.clockStatus = 1
            mCurOrder?.let {
                RongIMManager.instance.sendCheckedCardMsg(it)
            }
            mCheckedInOrderLiveData.value = true
            EventBus.getDefault().post(RefreshMyShareOrderEvent(mCurOrder?.tableShareResp?.id))
            EventBus.getDefault().post(RefreshHomeMyShareOrderEvent())
        })
    }

    /**
     * P2P拼桌签到
     */
    fun checkCardP2pOrder() {
        // The creator's clock status is set when the current user created the order; otherwise the
        // player's is. With no order, neither changes.
        launch(block = {
            withContext(Dispatchers.IO) {
                checkCardP2pOrderData()
            }
            if (mCurP2pOrder != null && mCurP2pOrder?.createUserId == AppDataManager.getInstance().getMySelfUID()) {
                mCurP2pOrder?.createClockStatus = 1
            } else {
                mCurP2pOrder?.playerClockStatus = 1
            }

            mCheckedInOrderLiveData.value = true
            EventBus.getDefault().post(RefreshHomeMyShareOrderEvent())
        })
    }

    /**
     * P2P拼桌, 教练、陪练订单签到
     */
    fun checkCardP2pTrainerOrder() {
        // Same as checkCardP2pOrder, but for coach and sparring-partner orders.
        launch(block = {
            withContext(Dispatchers.IO) {
                checkCardP2pTrainerOrderData()
            }
            if (mCurP2pOrder != null && mCurP2pOrder?.createUserId == AppDataManager.getInstance().getMySelfUID()) {
                mCurP2pOrder?.createClockStatus = 1
            } else {
                mCurP2pOrder?.playerClockStatus = 1
            }

            mCheckedInOrderLiveData.value = true
            EventBus.getDefault().post(RefreshHomeMyShareOrderEvent())
        })
    }

    /**
     * 各种状态条件判断 是否可以签到
     */
    fun canCheckCard(shareOrderInfo: ShareOrderInfo?): Boolean {
        // A null order can't be checked in. An order without a tableShareResp can; otherwise it
        // must be in state 3.
        shareOrderInfo ?: return false
        val tableShareResp = shareOrderInfo.tableShareResp
        return tableShareResp == null || tableShareResp.isState(3)
    }

    /**
     * P2P拼桌 是否可以签到
     */
    fun canP2pCheckCard(): Boolean {
        // Status 3 is the state getShareOrderStatus labels as a game in progress.
        val p2pOrder = mCurP2pOrder ?: return false
        return p2pOrder.tableStatus == 3
    }

    /**
     * 重置 各类型 用户年龄范围
     */
    private fun resetAgeRangeHover() {
        // Matches the initial values of mMinAge and mMaxAge.
        mMinAge = 18
        mMaxAge = 50
    }

    //region 评价相关(查询 点赞/差评)

    /**
     * 查询拼桌订单参与者列表
     */
    fun queryShareOrderMemberList() {
        launch(block = {
            val members = withContext(Dispatchers.IO) {
                queryShareOrderMemberListData()
            }
            mShareOrderMemberListLiveData.value = members
        })
    }

    /**
     * 查询1v1拼桌评价
     */
    fun queryP2pShareOrderEvaluateInfo(shareOrderId: Long) {
        // Loaded without the loading dialog.
        launch(block = {
            val evaluateRecord = withContext(Dispatchers.IO) {
                mModel.queryP2pShareOrderEvaluateInfo(shareOrderId)
            }
            mP2pShareOrderEvaluateLiveData.value = evaluateRecord
        }, isShowDialog = false)
    }

    /**
     * 查询成员评价星级
     */
    fun queryShareOrderMemberEvaluate(evaluateId: Long) {
        // A missing record or star level is published as 0.
        launch(block = {
            val evaluateInfo = withContext(Dispatchers.IO) {
                mModel.queryShareOrderMemberEvaluate(evaluateId)
            }
            mEvaluateResultStatusLiveData.value = evaluateInfo?.starLevel ?: 0
        })
    }

    /**
     * 评价拼桌成员
     */
    fun evaluateShareOrderMember(memberUser: ShareOrderParticipantUser?) {
        // A null member returns without sending anything.
        memberUser ?: return
        launch(block = {
            evaluateShareOrderMemberData(memberUser)
        })
    }

    /**
     * 1v1拼桌评价
     */
    fun evaluateP2pShareOrderMember(evaluateText: String, isMyselfCreator: Boolean, memberUser: ShareOrderParticipantUser?) {
        memberUser ?: return
        // After the server accepts the evaluation, the record is built locally instead of being
        // re-queried. It carries the current user's id and the win status only when that user
        // created the order.
        launch(block = {
            withContext(Dispatchers.IO) {
                evaluateP2pShareOrderMember(evaluateText, memberUser, isMyselfCreator)
            }

            val evaluateRecord = UserPKEvaluateRecord(
                memberUser.avatar ?: "",
                evaluateText, memberUser.nickName ?: "",
                AppDataManager.getInstance().getMySelfUID(),
                0L,
                memberUser.tableShareId,
                mEvaluateResultStatus,
                if (isMyselfCreator) mPkWinResultStatus else 0,
                ""
            )
            mP2pShareOrderEvaluateLiveData.value = evaluateRecord
        })
    }

    //endregion

    /**
     * 请求台球拼桌订单列表
     */
    fun requestShareOrderListOfBallClub(isNext: Boolean) {
        // Same paging and rollback as doNext, but with no location check and no refresh signals. A
        // failed load-more only undoes the page bump.
        when (isNext) {
            true -> {
                mCurPage++
            }
            false -> {
                mCurPage = 1
            }
        }
        launch(block = {
            val data = withContext(Dispatchers.IO) {
                requestShareOrderListOfBallClubData()
            }
            ReservationListViewModel.sortCreator(data?.records)
            mBallClubOrderListLiveData.value = data

            if (!isNext) {
                mShareOrderList = data?.records
            }

            data?.records?.forEach {
                // Same countdown start rule as the nearby branch of doNext.
                val startTimeCountDown = it.tableShareResp?.startTimeCountDown ?: 0L
                if (startTimeCountDown > 0) {
                    mDisposable?.let {
                        return@launch
                    }
                    startCountdownTimer()
                    return@launch
                }
            }
        }, exceptionHandler = object : HttpGlobalExceptionHandler(true) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
            }
        })
    }

    //region 筛选
    /**
     * 查询打球方式
     */
    fun queryBallPlayWayInfoList() {
        launch(block = {
            val playWay = withContext(Dispatchers.IO) {
                queryBallPlayWayInfoListData()
            }
            mBallPlayWayListLiveData.value = playWay
        })
    }

    /**
     * 查询付款方式
     */
    fun queryBallPayWayInfoList() {
        launch(block = {
            val payWays = withContext(Dispatchers.IO) {
                queryBallPayWayInfoListData()
            }
            mPayWayListLiveData.value = payWays
        })
    }

    /**
     * 查询条件集合
     */
    fun getFilterOptionList(viewId: Int): List<DictInfo>? {
        // A missing dictionary list is fetched, but the fetch is asynchronous, so this call may
        // still return null or empty; the list reaches the UI later through its LiveData. Unknown
        // view ids return null.
        when (viewId) {
            R.id.tv_play_way -> {
                val playWayList = mBallPlayWayListLiveData.value
                if (playWayList.isNullOrEmpty()) {
                    queryBallPlayWayInfoList()
                }
                return mBallPlayWayListLiveData.value
            }
            R.id.tv_gender -> {
                return GENDER_LIST
            }
            R.id.tv_age, R.id.tv_age -> {
                return AGE_RANGE_LIST
            }
            R.id.tv_pay_way, R.id.tv_ball_fee_mode -> {
                val payWayList = mPayWayListLiveData.value
                if (payWayList.isNullOrEmpty()) {
                    queryBallPayWayInfoList()
                }
                return mPayWayListLiveData.value
            }
        }
        return null
    }
    //endregion

    /**
     * 是否是第一页
     */
    val isFirstPage: Boolean
        /**
         * The JvmName keeps this getter from clashing with the isFirstPage() function, which has
         * the same JVM signature.
         */
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    fun isFirstPage() = (mCurPage == 1)

    /**
     * 拼桌开始倒计时
     */
    private fun startCountdownTimer() {
        // Any earlier timer is disposed first, so only one ticks. Ticks arrive on an IO thread,
        // which is why the refresh is posted with postValue.
        stopCountTimer()

        val observable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
        mDisposable = observable.subscribe({
            var isExists = false
            // Each tick lowers every countdown by 1, never below 0. Example: countdowns 2 and 0
            // become 1 and 0, then 0 and 0, and the second tick stops the timer after a last
            // refresh.
            mShareOrderList?.forEach {
                var countDown = it.tableShareResp?.startTimeCountDown ?: 0L
                --countDown
                if (countDown < 0) {
                    countDown = 0
                }
                it.tableShareResp?.startTimeCountDown = countDown
                if (countDown > 0) {
                    isExists = true
                }
            }
            if (!isExists) {
                stopCountTimer()
            }
            mRefreshListLiveData.postValue(mRefreshListLiveData.value?.plus(1))
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 停止计时器
     */
    fun stopCountTimer() {
        // Clearing the field lets the next list load start a new timer.
        mDisposable?.dispose()
        mDisposable = null
    }

    /**
     * Disposes the timer before the ViewModel is cleared.
     */
    override fun onCleared() {
        stopCountTimer()
        super.onCleared()
    }

    /**
     * 获取[shareOrderInfo]当前状态
     */
    fun getShareOrderStatus(shareOrderInfo: ShareOrderInfo?): String {
        // A null order, null response or unknown status gives an empty string.
        return when (shareOrderInfo?.tableShareResp?.tableStatus) {
            -1 -> "已取消"
            0 -> "创建中"
            1 -> "正在拼"
            2 -> "已拼成"
            3 -> "对局中"
            4 -> "待评价"
            else -> ""
        }
    }

    /**
     * 是否需要设置计时器
     * 拼桌状态是正在拼，开团人是我的，当前页为全部或正在拼 且 开始倒计时未结束
     */
    fun isNeedSetupTimerOrder(orderInfo: ShareOrderInfo?): Boolean {
        // All four conditions must hold. Example: the user's own order in state 1, on the state-1
        // page, with 30 seconds left, needs a timer; the same order with 0 left does not.
        orderInfo ?: return false
        val myUid = AppDataManager.getInstance().getMySelfUID()
        val isMySelfStart = (orderInfo.tableShareCreateUserResp != null && orderInfo.tableShareCreateUserResp?.customerId == myUid)
        val isDoingState = orderInfo.tableShareResp?.isState(1) == true
        val isSpecifiedPage = (isOrderState(-6666666) || isOrderState(1))
        val countDownTime = orderInfo.tableShareResp?.startTimeCountDown ?: 0L
        return isMySelfStart
                && isDoingState
                && isSpecifiedPage
                && countDownTime > 0
    }

    /**
     * 当前页面订单列表集合状态，是否是同一种状态
     */
    fun isOrderState(state: Int): Boolean {
        // Compares against the state value parseArg read from the arguments.
        return mCurPageOrderState == state
    }

}
