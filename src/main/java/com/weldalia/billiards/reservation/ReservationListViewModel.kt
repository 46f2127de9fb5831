package com.weldalia.billiards.reservation

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.RefreshListEvent
import com.weldalia.billiards.data.message.bean.User
import com.weldalia.billiards.data.mine.bean.Customer
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.CoachTypeInfo
import com.weldalia.billiards.data.reservation.bean.HomeLabelFilterInfo
import com.weldalia.billiards.data.reservation.bean.LivingBanner
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus
import com.weldalia.billiards.utils.LocationUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.weldalia.billiards.reservation.queryNearbyShareOrderOrMyOrderList as queryShareOrderListData
import unnamed.HttpGlobalExceptionHandler

class ReservationListViewModel : BaseViewModel<ReservationListModel>() {

    companion object {
        const val LIST_ITEM_TYPE_BALL_CLUB = 1
        const val LIST_ITEM_TYPE_BALL_TRAINER = 2

        const val MAIN_FILTER_SORT_TYPE_ALL_COACH = "686868"
        const val MAIN_FILTER_SORT_TYPE_DISTANCE = "2"
        const val MAIN_FILTER_SORT_TYPE_HIGH_SCORE = "3"
        const val MAIN_FILTER_SORT_TYPE_FEE_AES = "4"
        const val MAIN_FILTER_SORT_TYPE_FEE_DESC = "5"

        @JvmStatic
        fun getConvertPrice(price: String): String {
            var priceTmp = getTwoNumber(price)
            priceTmp = getSimplePrice(priceTmp)
            return priceTmp
        }

        /**
         * Drops a trailing ".0" or ".00" entirely ("12.00" becomes "12"), otherwise strips just
         * one trailing zero after a decimal point ("12.50" becomes "12.5"). Integers such as "100"
         * keep their zeros because they have no ".".
         */
        fun getSimplePrice(price: String): String {
            var priceTmp = price
            if (priceTmp.endsWith(".0") || priceTmp.endsWith(".00")) {
                priceTmp = priceTmp.substring(0, priceTmp.indexOf("."))
            } else if (priceTmp.endsWith("0") && priceTmp.indexOf(".") != -1) {
                priceTmp = priceTmp.substring(0, priceTmp.length - 1)
            }
            return priceTmp
        }

        @JvmStatic
        fun getTwoNumber(number: String): String {
            var numberTmp = number
            val indexOf = numberTmp.indexOf(".")
            if (indexOf == -1) {
                return numberTmp
            }
            if (numberTmp.length >= indexOf + 3) {
//                2.53434513 返回 2.53
                numberTmp = numberTmp.substring(0, indexOf + 3)
            } else if (numberTmp.length >= indexOf + 2) {
//                2.5 返回 2.5
                numberTmp = numberTmp.substring(0, indexOf + 2)
            } else if (numberTmp.length > indexOf + 1) {
                // Only reached when nothing follows the "." and the length is then equal, not
                // greater, so this branch does not change the string; "3." stays "3.".
                numberTmp = numberTmp.substring(0, indexOf + 1)
            }
            return numberTmp
        }

        @JvmStatic
        fun getOneNumber(number: Float): String {
            return String.format("%.1f", number)
        }

        @JvmStatic
        fun getDistance(distance: Double): String {
            if (distance < 1000) {
                return "${distance.toInt()}m"
            }
            val decimal = BigDecimal(distance).divide(BigDecimal(1000), 1, RoundingMode.HALF_UP)
            return if (decimal.toString().endsWith(".0")) {
                "${decimal.intValueExact()}km"
            } else {
                "${decimal}km"
            }
        }

        @JvmStatic
        fun getPriceSpan(price: Double): SpannableString {
            val amount = String.format("%.2f", price)
            var sp = SpannableString("¥$amount")
            val subIndex = sp.indexOf(".")
            if (subIndex != -1) {
                val indexOf = sp.subSequence(subIndex + 1, subIndex + 3)
                if (indexOf.toString() == "00") {
                    sp = SpannableString(sp.subSequence(0, subIndex).toString())
                } else {
                    sp.setSpan(RelativeSizeSpan(0.75f), subIndex + 1, subIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            sp.setSpan(RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return sp
        }

        @JvmStatic
        fun sortCreator(tableSharePartResps: ArrayList<ShareOrderInfo>?) {
            tableSharePartResps?.forEach {
                if ((it.tableShareParticipantRespList?.size ?: 0) < 2) return@forEach
                val index = it.tableShareParticipantRespList?.firstOrNull { user -> user.isCreateUser == 1 }
                if (index != null) {
                    it.tableShareParticipantRespList?.remove(index)
                    it.tableShareParticipantRespList?.add(0, index)
                }
            }
        }
    }


    val TAB_BAR_ARRAY = arrayOf("附近拼桌", "附近球友")
    val TAB_BAR_ARRAY_CLUB_COACH = arrayOf("附近助教", "附近门店")

    val mBallClubOrTrainerListLiveData by lazy { MutableLiveData<Data<NearbyBallClubOrTrainerInfo>>() }
    val mLabelFilterListLiveData by lazy { MutableLiveData<List<HomeLabelFilterInfo>>() }
    val mMainFilterSortLiveData by lazy { MutableLiveData<Pair<String, String>>() }
    val mNearbyOrderListLiveData by lazy { MutableLiveData<List<ShareOrderInfo>>() }
    val mMyOrderListLiveData by lazy { MutableLiveData<List<ShareOrderInfo>>() }
    val mNearbyBallFriendTop3ListLiveData by lazy { MutableLiveData<List<BallFriendInfo>>() }
    val mLivingListLiveData by lazy { MutableLiveData<ArrayList<LivingBanner>>() }
    val mLotteryStatusLiveData by lazy { MutableLiveData<WheelLotteryGameStatus>() }
    val mFinishRefreshAndLoadMoreLiveData by lazy { MutableLiveData<Int>() }
    val mShowTrainerCouponSettingLiveData by lazy { MutableLiveData<Boolean>() }
    val mPkRecordLiveData by lazy { MutableLiveData<ArrayList<User>>() }
    val mRefreshListLiveData by lazy { MutableLiveData<Int>() }

    private val BALL_CLUB_MAIN_FILTER = listOf(Pair("距离最近", MAIN_FILTER_SORT_TYPE_DISTANCE), Pair("好评优先", MAIN_FILTER_SORT_TYPE_HIGH_SCORE))
    private var mCoachTypeList: List<CoachTypeInfo>? = null
    var mIsNearbyBallClub = true
    var mTrainerUserId = 0L //教练id
    var mFocusIndex = -1
    var mSelectedMainFilter: Pair<String, String>? = null
    var mSelectedLabelFilterList: MutableSet<String>? = null
    private var mDisposable: Disposable? = null
    internal var mCurPage = 1
    private var mPKCurPage = 1
    internal var mPageSize = 10
    internal var mSearchText: String = ""

    override fun initData() {
        super.initData()
        mMainFilterSortLiveData.value = BALL_CLUB_MAIN_FILTER[0]
    }

    fun changeTypeList(isBallClubList: Boolean) {
        mIsNearbyBallClub = isBallClubList
        if (isBallClubList) {
            mMainFilterSortLiveData.value = BALL_CLUB_MAIN_FILTER[0]
        } else {
            mMainFilterSortLiveData.value = Pair("全部助教", MAIN_FILTER_SORT_TYPE_ALL_COACH)
        }
        doNext(false)
    }

    /**
     * 改变主过滤方式
     */
    fun changeMainFilter(type: Pair<String, String>) {
        mMainFilterSortLiveData.value = type
        doNext(false)
    }

    /**
     * 选择或取消标签
     */
    fun changeLabelFilter(id: String?) {
        if (id == null) {
            return
        }
        if (mSelectedLabelFilterList == null) {
            mSelectedLabelFilterList = LinkedHashSet()
        }
        // Selecting the same id twice toggles it off; either way the list reloads from page 1.
        if (mSelectedLabelFilterList?.contains(id) == true) {
            mSelectedLabelFilterList?.remove(id)
            doNext(false)
        } else {
            mSelectedLabelFilterList?.add(id)
            doNext(false)
        }
    }

    /**
     * 下一页
     */
    fun doNext(isNext: Boolean, isCheckLocation: Boolean = false) {
        if (isCheckLocation && (!LocationUtil.isLocationPermissionEnable() || LocationUtil.mLocation == null)) {
            ToastUtils.showShort("请开启定位")
            return
        }
        // A fresh query resets to page 1 and load-more advances the page before the request, which
        // reads mCurPage from this view model.
        mCurPage = if (isNext) mCurPage + 1 else 1
        launch({
            val data = withContext(Dispatchers.IO) {
                mModel.queryBallClubOrTrainerList(this@ReservationListViewModel)
            }
            mBallClubOrTrainerListLiveData.value = data
        }, true, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
            }
        })
    }

    /**
     * 附近门店列表
     */
    fun queryNearbyStoreShopList(isNext: Boolean, isCheckLocation: Boolean = false) {
        if (isCheckLocation && (!LocationUtil.isLocationPermissionEnable() || LocationUtil.mLocation == null)) {
            ToastUtils.showShort("请开启定位")
            // On a load-more without location while still on the first page, the counter is bumped
            // so the list UI can end its loading state. If it was never set, it stays null.
            if (isNext && (mCurPage == 1 || mCurPage == 0)) {
                mFinishRefreshAndLoadMoreLiveData.value = mFinishRefreshAndLoadMoreLiveData.value?.plus(1)
            }
            return
        }
        mCurPage = if (isNext) mCurPage + 1 else 1
        launch({
            val data = withContext(Dispatchers.IO) {
                queryNearbyStoreShopListData()
            }
            mBallClubOrTrainerListLiveData.value = data
            // Only a refresh announces itself over EventBus; load-more pages stay silent.
            if (!isNext) EventBus.getDefault().post(RefreshListEvent("ball", false, 2))
        }, true, object : HttpGlobalExceptionHandler(!isNext) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
            }
        })
    }

    fun requestPkRecordList(isNext: Boolean) {
        mPKCurPage = if (isNext) mPKCurPage + 1 else 1
        val userList = ArrayList<User>()
        userList.add(User(0L, "", 1, "AAAAAAAAAAAAA"))
        userList.add(User(0L, "", 1, "BBBBBBBBB"))
        userList.add(User(0L, "", 1, "CCCCCCCCC"))
        userList.add(User(0L, "", 1, "DDDDDDDDDDDD"))
        userList.add(User(0L, "", 1, "EEEEEEEEEEEE"))
        userList.add(User(0L, "", 1, "FFFFFFFFFFFF"))
        userList.add(User(0L, "", 1, "GGGGGGGGGGGGGG"))
        userList.add(User(0L, "", 1, "HHHHHHHHHHHHH"))
        mPkRecordLiveData.value = userList
    }

    /**
     * 搜索门店或教练
     *
     * @param searchText
     */
    fun searchStoreShopOrTrainerList(searchText: String) {
        if (searchText.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        mSearchText = searchText
        queryStoreShopOrTrainerList(false)
    }

    /**
     * 门店或教练列表
     */
    fun queryStoreShopOrTrainerList(isNext: Boolean) {
        // Only a nonempty search text is sent; without one the list is cleared and the page
        // counter is left as it was.
        if (mSearchText.isNotEmpty()) {
            mCurPage = if (isNext) mCurPage + 1 else 1
            launch({
                val data = withContext(Dispatchers.IO) {
                    queryStoreShopOrTrainerData()
                }
                mBallClubOrTrainerListLiveData.value = data
            }, false, object : HttpGlobalExceptionHandler(false) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    super.handleException(context, exception)
                    if (isNext) mCurPage--
                    // A failed search publishes null so observers clear the list, the same as an
                    // empty search text below.
                    mBallClubOrTrainerListLiveData.value = null
                }
            })
        } else {
            mBallClubOrTrainerListLiveData.value = null
        }
    }

    /**
     * 附近拼桌或我的拼桌列表
     */
    fun queryNearbyShareOrderOrMyOrderList(isMyOrderList: Boolean) {
        launch({
            queryShareOrderListData(isMyOrderList)
        })
    }

    /**
     * 附近前三球友
     */
    fun queryNearbyBallFriendTop3List() {
        launch({
            val data = withContext(Dispatchers.IO) {
                queryNearbyBallFriendTop3ListData()
            }
            mNearbyBallFriendTop3ListLiveData.value = data?.records
        })
    }

    /**
     * 优惠券列表
     */
    fun queryMyCouponList() {
        if (!AppDataManager.getInstance().isLogined()) {
            return
        }
        val customer: Customer? = AppDataManager.getInstance().getAccountInfo().customer
        if (customer != null && !customer.isTrainer()) {
            return
        }
        val millis2String = TimeUtils.millis2String(TimeUtils.getNowDate().time, "yyyy-MM-dd")
        // The setting stores the date string yyyy-MM-dd, so the request runs at most once per
        // stored day. When the customer is missing it is not skipped, only known non-trainers are.
        if (AppDataManager.getInstance().getSettings("trainer_coupon_settings", "", true) == millis2String) {
            return
        }
        launch({
            queryMyCouponList(millis2String)
        })
    }

    /**
     * 直播列表
     *
     * @param position 0代表拼桌页直播列表，1代表首页直播列表
     */
    fun queryLivingList(position: Int) {
        launch({
            val livingList = withContext(Dispatchers.IO) {
                mModel.queryLivingList(position)
            }
            mLivingListLiveData.value = livingList
            // Without permission or a location fix, a RefreshListEvent is posted so the page that
            // asked, "home" for 1 and "ball" otherwise, can refresh.
            if (!LocationUtil.isLocationPermissionEnable() || LocationUtil.mLocation == null) {
                EventBus.getDefault().post(RefreshListEvent(if (position == 1) "home" else "ball", false, 1))
            }
        })
    }

    /**
     * Choosing a filter only stages it in mSelectedMainFilter; it is published and the list
     * reloaded only when confirmed with isOk. Confirming with nothing staged publishes null.
     */
    fun setMainFilter(type: Pair<String, String>? = null, isOk: Boolean, isCheckLocation: Boolean = false) {
        if (isOk) {
            mMainFilterSortLiveData.value = mSelectedMainFilter
            doNext(false, isCheckLocation)
        } else {
            mSelectedMainFilter = type
        }
    }

    fun queryLabelFilterList() {
        launch({
            val labelFilterTypeList = withContext(Dispatchers.IO) {
                mModel.queryLabelFilterList()
            }
            val filterList = ArrayList<HomeLabelFilterInfo>()
            // The extra entry with id "6666666" is appended only when the server returned a list;
            // a null result publishes an empty list.
            labelFilterTypeList?.let {
                filterList.addAll(it)
                filterList.add(HomeLabelFilterInfo("6666666", "", "", "", 0, arrayListOf(), 0))
            }
            mLabelFilterListLiveData.value = filterList
        })
    }

    //助教类型列表
    private fun queryCoachTypeList() {
        launch({
            val data = withContext(Dispatchers.IO) {
                mModel.queryCoachTypeList()
            }
            mCoachTypeList = data
        })
    }

    /**
     * 查询活动状态
     *
     */
    fun queryLotteryStatus() {
        launch({
            val lotteryGameStatus = withContext(Dispatchers.IO) {
                mModel.queryLotteryStatus()
            }
            mLotteryStatusLiveData.value = lotteryGameStatus
        })
    }

    /**
     * 热门教练
     */
    fun queryTrainerTop3() {
        launch({
            val top3List = withContext(Dispatchers.IO) {
                queryTrainerTop3DataList()
            }
            mNearbyBallFriendTop3ListLiveData.value = top3List
        })
    }

    val mainFilterList: List<Pair<String, String>>
        @JvmName("mainFilterListProperty") get() = getMainFilterList()

    /**
     * 获取主过滤方式
     */
    fun getMainFilterList(): List<Pair<String, String>> {
        // Until the coach types have loaded, only "全部助教" is offered and a fetch starts in the
        // background. A later call builds the full list with "全部助教" first.
        if (mIsNearbyBallClub) {
            return BALL_CLUB_MAIN_FILTER
        }
        val coachTypeList = mCoachTypeList
        return if (coachTypeList.isNullOrEmpty()) {
            queryCoachTypeList()
            listOf(Pair("全部助教", MAIN_FILTER_SORT_TYPE_ALL_COACH))
        } else {
            val filterList = ArrayList<Pair<String, String>>()
            coachTypeList.forEach {
                filterList.add(Pair(it.coachTypeName, it.coachTypeCode))
            }
            filterList.add(0, Pair("全部助教", MAIN_FILTER_SORT_TYPE_ALL_COACH))
            filterList
        }
    }

    /**
     * Each selected label id is looked up in the current label list; unknown ids are skipped. The
     * codes are split into coach and desk groups by labelType, then duplicates are removed keeping
     * first-seen order.
     */
    internal fun getLabelFilterList(): Pair<List<String>, List<String>> {
        val filterCoachLabels = ArrayList<String>()
        val filterDeskLabels = ArrayList<String>()
        mSelectedLabelFilterList?.forEach { id ->
            val tmp = existLabelFilter(id) ?: return@forEach
            if (TextUtils.equals(tmp.labelType, "desk")) {
                filterDeskLabels.addAll(tmp.deskTypeCodes)
            } else {
                filterCoachLabels.addAll(tmp.deskTypeCodes)
            }
        }
        val filterCoachLabelList = ArrayList(LinkedHashSet(filterCoachLabels))
        val filterDeskLabelList = ArrayList(LinkedHashSet(filterDeskLabels))
        return Pair(filterCoachLabelList, filterDeskLabelList)
    }

    private fun existLabelFilter(id: String): HomeLabelFilterInfo? {
        val labelList = mLabelFilterListLiveData.value
        labelList?.forEach {
            if (TextUtils.equals(id, it.id)) {
                return it
            }
        }
        return null
    }

    val isFirstPage: Boolean
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    fun isFirstPage(): Boolean {
        return mCurPage == 1
    }

    fun logoff() = launch { withContext(Dispatchers.IO) { com.weldalia.billiards.mine.settings.SettingsModel().logoff() }; AppDataManager.getInstance().logoff() }

    fun isPKFirstPage(): Boolean {
        return mPKCurPage == 1
    }

    /**
     * Each tick decrements every startTimeCountDown in both order lists by one, clamping at 0,
     * then bumps mRefreshListLiveData. The timer disposes itself once no entry in either list is
     * still above 0 after the tick, e.g. values 2 and 0 become 1 and 0 and it keeps running; 1 and
     * 0 become 0 and 0 and it stops.
     */
    internal fun startCountdownTimer() {
        // Disposes any earlier subscription first so two intervals never decrement the same
        // counters twice per second.
        stopCountTimer()
        mDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe({
            var existView = false
            // Lists are mutated in place without posting new list values; observers learn of the
            // change only through mRefreshListLiveData.
            mNearbyOrderListLiveData.value?.forEach {
                val startTimeCountDown = it.tableShareResp?.startTimeCountDown ?: 0L
                val startTimeCountDownTmp = startTimeCountDown - 1
                it.tableShareResp?.startTimeCountDown = if (startTimeCountDownTmp < 0) 0L else startTimeCountDownTmp
                if (startTimeCountDownTmp > 0) {
                    existView = true
                }
            }
            mMyOrderListLiveData.value?.forEach {
                val startTimeCountDown = it.tableShareResp?.startTimeCountDown ?: 0L
                val startTimeCountDownTmp = startTimeCountDown - 1
                it.tableShareResp?.startTimeCountDown = if (startTimeCountDownTmp < 0) 0L else startTimeCountDownTmp
                if (startTimeCountDownTmp > 0) {
                    existView = true
                }
            }
            if (!existView) {
                stopCountTimer()
            }
            // Ticks arrive on an io thread, so postValue is used here instead of setting value. If
            // mRefreshListLiveData has never been set, plus yields null and observers receive
            // null.
            mRefreshListLiveData.postValue(mRefreshListLiveData.value?.plus(1))
        }, {
            it.printStackTrace()
        })
    }

    fun stopCountTimer() {
        mDisposable?.dispose()
        mDisposable = null
    }
}
