/*
 * Backs the screen that creates a shared-table order or a one-to-one order at a billiards club.
 * parseArg must run before initData, because initData reads the user fields it fills; initData
 * then seeds the counters and starts several coroutine queries whose results land in LiveData that
 * the screen observes. The user's picks come back through the set*, change* and selection fields,
 * and createOrder or createP2pOrder check them, send the request on Dispatchers.IO through the
 * model, start payment through WxManager or a payment web page, and close the screen through
 * mCloseLiveData. Time slots are hour strings split on a full-width tilde; getSelectedTime turns
 * them into dated start and end stamps.
 */
package com.weldalia.billiards.reservation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.events.RefreshHomeMyShareOrderEvent
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.utils.DialogUtil
import com.weldalia.billiards.wxapi.WxManager
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class StartSharingOrderViewModel :
    BaseViewModel<StartSharingOrderModel>() {
    /**
     * Length is counted in Kotlin String chars (UTF-16 units); both create methods reject titles
     * longer than this.
     */
    val TITLE_MAX_LENGTH = 15

    val mOrderPeopleNumberLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val mOrderHourNumberLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val mBallPlayWayListLiveData: MutableLiveData<List<DictInfo>> by lazy { MutableLiveData<List<DictInfo>>() }
    val mPayWayListLiveData: MutableLiveData<List<DictInfo>> by lazy { MutableLiveData<List<DictInfo>>() }
    val mTitleTagListLiveData: MutableLiveData<List<DictInfo>> by lazy { MutableLiveData<List<DictInfo>>() }
    val mSelectedBallPlayWayLiveData: MutableLiveData<DictInfo> by lazy { MutableLiveData<DictInfo>() }
    val mSelectedPayWayLiveData: MutableLiveData<DictInfo> by lazy { MutableLiveData<DictInfo>() }
    val mHourTimeListLiveData: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    val mSelectedHourTimeLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mPayChannelListLiveData: MutableLiveData<List<RechargeItem>> by lazy { MutableLiveData<List<RechargeItem>>() }
    val mUserDetailLiveData: MutableLiveData<UserDetail> by lazy { MutableLiveData<UserDetail>() }
    val mCloseLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * An empty id means no club is chosen, and both create methods stop on it.
     */
    var mBallClubId: String = ""
    var mBallClubName: String = ""
    var mSelectedTimeType = 1//1:今天，2：明天，3：后天
    /**
     * Day tab that was active when the current slot was picked, kept apart from mSelectedTimeType
     * so that switching tabs afterwards does not move the order date; 0 until a slot is chosen.
     */
    var mSelectedHourTimeType = 0
    /**
     * Channel 0 skips the payment step after creation and, in createP2pOrder, turns on the balance
     * check; 1 tries WxManager pay first.
     */
    var mSelectedPayChannel = 0
    var mShareOrderUser: UserDetail? = null
    var mUserId: Long = 0L
    var mIsTrainer: Boolean = false//是否教练

    /**
     * A null Bundle leaves every field at its default; when no userId extra is given, the id of
     * the passed user is used, so either extra alone identifies the partner.
     */
    fun parseArg(args: Bundle?) {
        args?.run {
            mBallClubId = args.getString("ballClubId", "")
            mBallClubName = args.getString("ballClubName", "")
            mShareOrderUser = args.getSerializable("user") as? UserDetail
            mUserId = args.getLong("userId", 0)
            mIsTrainer = args.getBoolean("isTrainer", false)
            if (mUserId == 0L) {
                mUserId = mShareOrderUser?.id ?: 0L
            }
        }
    }

    override fun initData() {
        super.initData()

        // Only true when a user object was passed in; if only a userId was given, queryUserDetail
        // fills the user later and the hour count stays unset, so readers fall back to 1.
        if (isHourComputeFeeMode()) {
            mOrderHourNumberLiveData.value = 1
        }

        mOrderPeopleNumberLiveData.value = 2
        // These queries run in parallel coroutines, so their LiveData may be filled in any order.
        queryBallPlayWayInfoList()
        queryBallPayWayInfoList()
        queryTitleTagList()
        queryPayChannelList()
        AppDataManager.getInstance().queryMyselfAccountInfo()

        if (mUserId != 0L && null == mShareOrderUser) {
            queryUserDetail()
        }
    }

    private fun queryBallPlayWayInfoList() {
        launch {
            val ballNameInfoList = withContext(Dispatchers.IO) {
                mModel.queryDictInfo("table_share_game_type")
            }
            // The first entry is selected before the list is published, so observers of the list
            // already see a default choice; an empty or null result selects nothing.
            if (ballNameInfoList?.isNotEmpty() == true) {
                mSelectedBallPlayWayLiveData.value = ballNameInfoList[0]
            }
            mBallPlayWayListLiveData.value = ballNameInfoList
        }
    }

    fun queryBallPayWayInfoList() {
        launch {
            val ballNameInfoList = withContext(Dispatchers.IO) {
                mModel.queryDictInfo("table_share_pay_type")
            }

            mPayWayListLiveData.value = ballNameInfoList
        }
    }

    private fun queryTitleTagList() {
        launch {
            val titleTagList = withContext(Dispatchers.IO) {
                mModel.queryDictInfo("table_share_title")
            }

            mTitleTagListLiveData.value = titleTagList
        }
    }

    /**
     * The checks run in a fixed order, and each failing check shows a toast and returns, so only
     * the first problem is reported.
     */
    fun createOrder(context: Context, title: String) {

        if (title.length == 0) {
            ToastUtils.showShort("请填写拼桌标题")
            return
        }

        if (title.length > TITLE_MAX_LENGTH) {
            ToastUtils.showShort("拼桌标题已达限制字符数")
            return
        }

        if (mBallClubId.isEmpty()) {
            ToastUtils.showShort("请选择拼桌球馆")
            return
        }

        if (null == mSelectedHourTimeLiveData.value || mSelectedHourTimeLiveData.value?.isEmpty() == true) {
            ToastUtils.showShort("请选择拼桌时间")
            return
        }

        if (null == mSelectedPayWayLiveData.value) {
            ToastUtils.showShort("请选择拼桌付费方式")
            return
        }

        // Logged-in users must have isUpAvatar equal to 1; a missing customer also opens the
        // upload dialog.
        if (AppDataManager.getInstance().isLogined()) {
            val customer = AppDataManager.getInstance().accountInfo.customer
            if (customer == null || customer.isUpAvatar != 1) {
                DialogUtil.popupUploadRealPhotoDialog(context, customer?.avatar)
                return
            }
        }

        // Missing deposit info starts a fetch and aborts, so the user has to submit again once it
        // arrives.
        if (null == AppDataManager.getInstance().mDepositInfo) {
            AppDataManager.getInstance().queryDepositInfo()
            return
        }

        launch {
            val orderCreateResponseInfo = withContext(Dispatchers.IO) {
                // Fallbacks for unset picks: play way 1, two people, pay way 3, one hour, and an
                // empty deposit string.
                val ballPlayWayType = mSelectedBallPlayWayLiveData.value?.dictValue?.toInt() ?: 1
                val peopleNumber = mOrderPeopleNumberLiveData.value ?: 2
                val payWayType = mSelectedPayWayLiveData.value?.dictValue?.toInt() ?: 3
                val hourNumber = mOrderHourNumberLiveData.value ?: 1
                val amount = AppDataManager.getInstance().mDepositInfo?.deposit ?: ""

                mModel.createOrder(
                    title,
                    mBallClubId,
                    ballPlayWayType,
                    peopleNumber,
                    payWayType,
                    hourNumber,
                    mSelectedPayChannel,
                    getSelectedTime(true),
                    getSelectedTime(false),
                    amount
                )
            } ?: return@launch

            //跳转支付
            if (0 != mSelectedPayChannel) {
                // With a pay result and channel 1 the WxManager pay call is used; any other case
                // opens the QR code URL in WebPageActivity, and nothing opens if qrCode is null.
                orderCreateResponseInfo.run {
                    if (mSelectedPayChannel == 1 && wxPayResult != null) {
                        WxManager.getInstance().doPay(wxPayResult!!)
                    } else {
                        qrCode?.let {
                            WebPageActivity.startActivity(context, "支付", it)
                        }
                    }
                }
            }

            // The refresh event and close run straight after the payment hand-off, without waiting
            // for payment to finish.
            EventBus.getDefault().post(RefreshHomeMyShareOrderEvent())
            mCloseLiveData.value = true
        }
    }

    /**
     * A trainer may leave the title and table-fee way empty. Unlike createOrder there is no avatar
     * check and no refresh event is posted.
     */
    fun createP2pOrder(context: Context, title: String) {

        if (title.length == 0 && !mIsTrainer) {
            ToastUtils.showShort("请输入标题")
            return
        }

        if (title.length > TITLE_MAX_LENGTH) {
            ToastUtils.showShort("标题已达限制字符数")
            return
        }

        if (mBallClubId.isEmpty()) {
            ToastUtils.showShort("请选择球馆")
            return
        }

        if (null == mSelectedHourTimeLiveData.value || mSelectedHourTimeLiveData.value?.isEmpty() == true) {
            ToastUtils.showShort("请选择碰面时间")
            return
        }

        if (null == mSelectedPayWayLiveData.value && !mIsTrainer) {
            ToastUtils.showShort("请选择台费方式")
            return
        }

        if (null == AppDataManager.getInstance().mDepositInfo) {
            AppDataManager.getInstance().queryDepositInfo()
            return
        }

        // With channel 0 the total must fit the account balance; e.g. a fare of 30 for 2 hours
        // plus a deposit of 20 gives 80, which fails against a balance of 50. A missing balance
        // counts as 0.
        if (mSelectedPayChannel == 0) {
            val totalPrice = getTotalPrice()
            val customer = AppDataManager.getInstance().accountInfo.customer
            val money = customer?.dynamicData?.amount ?: 0F
            if (totalPrice > money) {
                ToastUtils.showShort("可用余额不足，请使用其它支付方式")
                return
            }
        }

        launch {
            val orderCreateResponseInfo = withContext(Dispatchers.IO) {
                val ballPlayWayType = mSelectedBallPlayWayLiveData.value?.dictValue?.toInt() ?: 1
                val hourNumber = mOrderHourNumberLiveData.value ?: 1
                val payWayType = mSelectedPayWayLiveData.value?.dictValue?.toInt() ?: 3
                val amount = AppDataManager.getInstance().mDepositInfo?.deposit ?: ""
                val p2pUserId = mShareOrderUser?.id ?: 0L
                val totalPrice = getTotalPrice().toString()

                // The trainer request carries no title; otherwise both calls send the same fields.
                if (mIsTrainer) {
                    mModel.createP2pTrainerOrder(
                        mBallClubId,
                        ballPlayWayType,
                        hourNumber,
                        payWayType,
                        mSelectedPayChannel,
                        getSelectedTime(true),
                        getSelectedTime(false),
                        amount,
                        p2pUserId,
                        totalPrice,
                    )
                } else {
                    mModel.createP2pOrder(
                        title,
                        mBallClubId,
                        ballPlayWayType,
                        hourNumber,
                        payWayType,
                        mSelectedPayChannel,
                        getSelectedTime(true),
                        getSelectedTime(false),
                        amount,
                        p2pUserId,
                        totalPrice,
                    )
                }
            } ?: return@launch

            //跳转支付
            if (0 != mSelectedPayChannel) {
                // As in createOrder, a null response returns before this point, so the screen
                // stays open after a failed create.
                orderCreateResponseInfo?.wxPayResult.let {
                    // let is called without a safe call here, so it may be null and is checked
                    // explicitly.
                    if (mSelectedPayChannel == 1 && null != it) {
                        WxManager.getInstance().doPay(it)

                    } else {
                        orderCreateResponseInfo?.qrCode?.let { qrCode ->
                            WebPageActivity.startActivity(context, "支付", qrCode)
                        }
                    }
                }
            }
            mCloseLiveData.value = true
        }
    }

    private fun queryPayChannelList() {
        launch {
            val payChannelList = withContext(Dispatchers.IO) {
                mModel.queryPayChannelList()
            }
            mPayChannelListLiveData.value = payChannelList
        }
    }

    private fun queryUserDetail() {
        launch {
            val userDetail = withContext(Dispatchers.IO) {
                mModel.queryUserDetail(mUserId)
            }

            mShareOrderUser = userDetail
            mUserDetailLiveData.value = userDetail
        }
    }

    /**
     * Keeps the count within 2..8: at 8, adding makes 9, which returns without updating.
     */
    fun setPeopleNumber(isAdd: Boolean) {
        var number: Int = mOrderPeopleNumberLiveData.value ?: 2
        if (isAdd) {
            number++
            if (number > 8) return
        } else {
            number--
            if (number < 2) return
        }

        mOrderPeopleNumberLiveData.value = number
    }

    /**
     * Keeps the count within 1..8 in the same way.
     */
    fun setHourNumber(isAdd: Boolean) {
        var number: Int = mOrderHourNumberLiveData.value ?: 1
        if (isAdd) {
            number++
            if (number > 8) return
        } else {
            number--
            if (number < 1) return
        }

        mOrderHourNumberLiveData.value = number
    }

    /**
     * Rebuilds the slot list for the new tab; the chosen slot and its recorded day stay as they
     * are.
     */
    fun changeTimeType(timeType: Int) {
        mSelectedTimeType = timeType
        mHourTimeListLiveData.value = getTimeList()
    }

    fun changeHourTime(hourTime: String) {
        mSelectedHourTimeType = mSelectedTimeType
        mSelectedHourTimeLiveData.value = hourTime
    }

    /**
     * Uses the tab shown now, not the tab recorded for the slot, so after switching tabs the text
     * can name a different day from the one getSelectedTime sends.
     */
    fun getSelectedTimeDesc(): String {
        val weekDesc = when (mSelectedTimeType) {
            1 -> "今天"
            2 -> "明天"
            else -> "后天"
        }

        return "$weekDesc ${mSelectedHourTimeLiveData.value.toString()}"
    }

    /**
     * Linear search comparing each item's dictValue string with the number as text, e.g. payWay 1
     * matches "1"; returns the first match, or null when the list is unset or nothing matches.
     */
    fun existPayChannel(payWay: Int): RechargeItem? {
        mPayChannelListLiveData.value?.forEach {
            if (it.dictValue == payWay.toString()) {
                return it
            }
        }

        return null
    }

    /**
     * 获取所选时段的开始或结束时间，yyyy-MM-dd HH:mm:ss 格式
     */
    fun getSelectedTime(isStart: Boolean): String {
        // mSelectedHourTimeType (the day tab the slot was chosen on) is 1-based (1 today,
        // 2 tomorrow, 3 day after), so subtracting 1 gives
        // the day offset; e.g. type 2 gives offset 1 and tomorrow's yyyy-MM-dd date.
        val selectedTimeType = mSelectedHourTimeType - 1
        // An offset of zero or below leaves today's date, which includes type 0 when no slot was
        // ever picked.
        val date = getMonthDay(selectedTimeType.toLong(), false)
        // Splits on the full-width tilde that getTimeList puts between start and end, e.g.
        // "15:00～16:00" gives a start of "yyyy-MM-dd 15:00:00".
        val list = mSelectedHourTimeLiveData.value?.split("～")
        val time = if (isStart) list?.get(0) else list?.get(1)
        return "$date $time:00"
    }

    fun getTimeList(): List<String> {
        // At 14:35 the first slot is "15:00～16:00"; after 23:00 the start hour is 24 and the list
        // is empty.
        return if (mSelectedTimeType == 1) {//今天只能选当前时刻之后的时段
            val currentDateTime = LocalDateTime.now()
            val hour = currentDateTime.hour

            val list = getTimeList(hour + 1)
            // Only the first build on the today tab with no slot yet chosen picks a default slot,
            // and records day 1 for it.
            if (mSelectedHourTimeLiveData.value == null && list.isNotEmpty()) {
                mSelectedHourTimeLiveData.value = list[0]
                mSelectedHourTimeType = 1
            }
            list
        } else
            getTimeList(0)
    }

    /**
     * One slot per hour from startHour through 23, zero-padding hours below 10, e.g. 9 gives
     * "09:00～10:00" and 23 gives "23:00～24:00".
     */
    private fun getTimeList(startHour: Int): ArrayList<String> {
        val list = ArrayList<String>()
        for (index in startHour..23) {
            val hour = if (index < 10) "0$index" else index
            val nextIndex = index + 1
            val nextHour = if (nextIndex < 10) "0$nextIndex" else nextIndex
            list.add("$hour:00～$nextHour:00")
        }

        return list
    }

    /**
     * Only positive offsets move the date; the default style is "MM-dd", and getSelectedTime asks
     * for "yyyy-MM-dd".
     */
    fun getMonthDay(days: Long, isSimpleStyle: Boolean = true): String {
        var currentDateTime = LocalDateTime.now()
        currentDateTime =
            if (days > 0) currentDateTime.plusDays(days) else currentDateTime//偏移天数
        val detailPattern = "yyyy-MM-dd"
        val simplePattern = "MM-dd"
        val formatter = DateTimeFormatter.ofPattern(if (isSimpleStyle) simplePattern else detailPattern)
        return currentDateTime.format(formatter)
    }

    /**
     * Hourly fare times hours plus deposit, e.g. 30 × 2 + 20 = 80.0; with no deposit info loaded
     * the deposit counts as 20.
     */
    fun getTotalPrice(): Float {
        val amount = (mShareOrderUser?.customerTableSetting?.fareAmount ?: 0).toFloat()
        val number = mOrderHourNumberLiveData.value?.toFloat() ?: 1f
        val deposit = AppDataManager.getInstance().mDepositInfo?.deposit?.toFloat() ?: 20f
        return amount * number + deposit
    }

    /**
     * The same product without the deposit, e.g. 30 × 2 = 60.0.
     */
    fun getPlayerPrice(): Float {
        val amount = (mShareOrderUser?.customerTableSetting?.fareAmount ?: 0).toFloat()
        val number = mOrderHourNumberLiveData.value?.toFloat() ?: 1f
        return amount * number
    }

    //是否按小时计费
    private fun isHourComputeFeeMode(): Boolean {
        return null != mShareOrderUser
    }
}
