/*
 * Backs a profit screen: it loads a paged list of coupon orders filtered by write-off state, club
 * and month, plus profit totals, the club options for the filter and a support chat id. Picker
 * choices are first staged in plain fields (mSelectedBallClub, mSelectedMonth) and copied into the
 * matching LiveData only on confirm, which then reloads page one. Each request runs on
 * Dispatchers.IO inside launch, and its result is posted to a LiveData for the screen to observe.
 * The month filter falls back to the current calendar month when the list is first loaded.
 */
package com.weldalia.billiards.mine.money

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.data.message.bean.P2pShareOrderClubMessage
import com.weldalia.billiards.data.mine.bean.DataProfit
import com.weldalia.billiards.data.mine.bean.MyCouponProfitInfo
import com.weldalia.billiards.data.mine.bean.MyProfitAmount
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.profile.AccountModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpGlobalExceptionHandler
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

class MyProfitViewModel : BaseViewModel<AccountModel>() {

    /** 优惠券订单头部Title */
    val TITLE_ARRAY = arrayOf("已核销", "待核销")
    /** 是否是核销列表 state=6是已核销列表 state=2是待核销列表 */
    var mIsWriteOff = false

    /** 分享订单列表数据 */
    val mCouponOrderListLiveData: MutableLiveData<DataProfit<MyCouponProfitInfo>?> by lazy { MutableLiveData() }

    /** 分成订单关联的球房列表数据 */
    val mProfitRelationBallClubListLiveData: MutableLiveData<List<DictInfo>?> by lazy { MutableLiveData() }
    /** 选择的球房 */
    var mSelectedBallClub: DictInfo? = null
    /** 选择的球房LiveData */
    val mSelectedBallClubLiveData: MutableLiveData<DictInfo?> by lazy { MutableLiveData() }

    /** 选择的月份 */
    var mSelectedMonth: DictInfo? = null
    /** 选择的月份LiveData */
    val mSelectedMonthLiveData: MutableLiveData<DictInfo?> by lazy { MutableLiveData() }

    /** 我的收益金额数据 */
    val mMyProfitAmountLiveData: MutableLiveData<MyProfitAmount?> by lazy { MutableLiveData() }

    /**当前页 */
    var mCurPage = 1
    /**每页大小 */
    var mPageSize = 10

    /**
     * Entry at index i holds month i+1, with the number as a string in dictValue; initMonth
     * indexes this list by month minus one.
     */
    private val MONTH_LIST = listOf(
        DictInfo(null, null, "1月", null, null, "1"), DictInfo(null, null, "2月", null, null, "2"),
        DictInfo(null, null, "3月", null, null, "3"), DictInfo(null, null, "4月", null, null, "4"),
        DictInfo(null, null, "5月", null, null, "5"), DictInfo(null, null, "6月", null, null, "6"),
        DictInfo(null, null, "7月", null, null, "7"), DictInfo(null, null, "8月", null, null, "8"),
        DictInfo(null, null, "9月", null, null, "9"), DictInfo(null, null, "10月", null, null, "10"),
        DictInfo(null, null, "11月", null, null, "11"), DictInfo(null, null, "12月", null, null, "12")
    )

    /**
     * 查询优惠券订单列表
     * 是否是下一页
     */
    fun doNext(isNext: Boolean) {
        // A fresh query restarts at page 1, while paging advances before the request, e.g. page 3
        // becomes 4.
        mCurPage = if (isNext) mCurPage + 1 else 1
        launch({
            // initMonth also stores the current month in the month LiveData when none is selected
            // yet.
            val month = mSelectedMonthLiveData.value?.dictValue?.toInt() ?: initMonth()
            val data = withContext(Dispatchers.IO) {
                // The club value "6666666" is the all-stores entry added by convertBallClubList
                // and is sent as an empty string, the same as having no club selected.
                mModel.queryMyProfitList(
                    if (mIsWriteOff) 6 else 2,// state=6已核销列表 state=2待核销列表
                    mSelectedBallClubLiveData.value?.dictValue?.run { if (this == "6666666") "" else this } ?: "",
                    month,
                    mCurPage, mPageSize
                )
            }
            mCouponOrderListLiveData.value = data
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                // Undoes the page advance so the next attempt asks for the same page again; null
                // tells observers the load failed.
                if (isNext) mCurPage--
                //请求失败/错误的数据，需要页面做错误的提示
                mCouponOrderListLiveData.value = null
            }
        })
    }

    /**
     * 查询我的收益金额基本信息
     */
    fun queryMyProfitAmountInfo() {
        launch({
            val data = withContext(Dispatchers.IO) {
                mModel.queryMyProfitAmountInfo()
            }
            mMyProfitAmountLiveData.value = data
        })
    }

    /**
     * 查询分成订单关联的球房
     */
    fun queryProfitRelationBallClub() {
        launch({
            val list = withContext(Dispatchers.IO) {
                // Uses nowMonth rather than initMonth, so this query never writes the month
                // LiveData.
                mModel.queryProfitRelationBallClubList(
                    if (mIsWriteOff) 6 else 2,// state=6已核销列表
                    mSelectedMonthLiveData.value?.dictValue?.toInt() ?: nowMonth()
                )
            }
            // The posted list starts with the all-stores entry, which firstOrNull then makes the
            // default selection; a null response gives an empty list and a null selection.
            mProfitRelationBallClubListLiveData.value = convertBallClubList(list)
            mSelectedBallClub = null
            //更新默认值（全部门店）
            mSelectedBallClubLiveData.value = mProfitRelationBallClubListLiveData.value?.firstOrNull()
        })
    }

    /**
     * 查询办事处客服会话ID
     */
    fun queryOfficeServiceConversationId(context: Context) {
        launch({
            val conversationId = withContext(Dispatchers.IO) {
                mModel.queryOfficeServiceConversationId()
            }
            // The chat screen opens only when a non-empty id comes back.
            if (!conversationId.isNullOrEmpty()) {
                P2pMsgActivity.startActivity(context, conversationId)
            }
        })
    }

    /**
     * The getter gets its own JVM name so it does not clash with the isFirstPage() function on the
     * JVM.
     */
    val isFirstPage: Boolean
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    fun isFirstPage(): Boolean = mCurPage == 1

    /**
     * 获取筛选条件数据
     */
    fun getFilterOptionList(viewId: Int): List<DictInfo>? {
        when (viewId) {
            R.id.tv_ball_club_filter -> {
                // The query is asynchronous, so this call still returns the old, possibly empty
                // value; the refreshed list arrives later through the LiveData.
                if (mProfitRelationBallClubListLiveData.value.isNullOrEmpty()) {
                    queryProfitRelationBallClub()
                }
                return mProfitRelationBallClubListLiveData.value
            }
            R.id.tv_time_filter -> {
                return MONTH_LIST
            }
            else -> return null
        }
    }

    /**
     * 改变球房数据
     */
    fun changeBallClub(type: DictInfo?, isOK: Boolean) {
        // With isOK false the choice is only staged; with isOK true the staged club is committed
        // and the first page reloaded.
        if (isOK) {
            mSelectedBallClubLiveData.value = mSelectedBallClub
            doNext(false)
        } else {
            mSelectedBallClub = type
        }
    }

    /**
     * 改变月份数据
     */
    fun changeMonth(type: DictInfo?, isOK: Boolean) {
        // Changing month clears the club choice, reloads the club list for that month (which then
        // selects all stores) and reloads the first page; both requests are launched without
        // waiting on each other.
        if (isOK) {
            //更新选择的球房
            mSelectedBallClubLiveData.value = null
            mSelectedBallClub = null
            //更新选择的月份
            mSelectedMonthLiveData.value = mSelectedMonth
            //更新分成订单关联的球房列表
            queryProfitRelationBallClub()
            doNext(false)
        } else {
            mSelectedMonth = type
        }
    }

    /**
     * 重置筛选
     */
    fun resetSettings(viewId: Int) {
        when (viewId) {
            R.id.tv_ball_club_filter -> {
                mSelectedBallClubLiveData.value = null
                mSelectedBallClub = null
                doNext(false)
            }
            // Resetting the time filter does nothing.
            R.id.tv_time_filter -> {}
        }
    }

    /**
     * 初始化默认月份
     */
    fun initMonth(): Int {
        if (mSelectedMonthLiveData.value == null) {
            // For example, in March nowMonth() is 3, which selects MONTH_LIST[2], "3月".
            mSelectedMonthLiveData.value = MONTH_LIST[nowMonth() - 1]
        }
        return mSelectedMonthLiveData.value?.dictValue?.toInt() ?: nowMonth()
    }

    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
     */
    fun nowMonth() = Calendar.getInstance().get(Calendar.MONTH) + 1//获取当前月份

    private fun convertBallClubList(ballClubList: List<P2pShareOrderClubMessage>?): List<DictInfo> {
        if (ballClubList == null) return emptyList()

        val tempBallClubList = mutableListOf<DictInfo>()
        ballClubList.forEach {
            tempBallClubList.add(DictInfo(null, null, it.clubName, null, null, it.clubGaodeId))
        }
        // Placed at index 0 so it becomes the default selection in queryProfitRelationBallClub.
        tempBallClubList.add(0, DictInfo(null, null, "全部门店", null, null, "6666666"))
        return tempBallClubList
    }
}
