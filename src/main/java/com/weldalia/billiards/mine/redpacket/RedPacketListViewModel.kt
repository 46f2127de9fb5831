/*
 * Loads a user's red packets page by page for one status, plus a lottery status. Model calls run
 * on the IO dispatcher and results are published through LiveData. Paging state lives here: doNext
 * advances or resets the page, and on failure it rolls the page back and posts null. Each
 * successful page also broadcasts its total with the status over EventBus.
 */
package com.weldalia.billiards.mine.redpacket

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.CouponRedPacketNumberChangedEvent
import com.weldalia.billiards.data.mine.bean.RedPacketInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler
import kotlin.coroutines.CoroutineContext

class RedPacketListViewModel : BaseViewModel<RedPacketListModel>() {
    val TITLE_ARRAY = arrayOf("未使用", "已使用", "已过期")
    val mCouponListLiveData by lazy { MutableLiveData<Data<RedPacketInfo>>() }
    val mRedPacketListLiveData by lazy { MutableLiveData<List<RedPacketInfo>>() }
    val mLotteryStatusLiveData by lazy { MutableLiveData<WheelLotteryGameStatus>() }

    /**
     * Passed unchanged as the status filter of every page query. It stays -1 until assigned.
     */
    var mStatus = -1
    private var mCurPage = 1
    private var mPageSize = 10

    fun doNext(isNext: Boolean) {
        // A next request pre-increments the page, so page 2 becomes 3. Any other request resets it
        // to 1.
        mCurPage = if (isNext) ++mCurPage else 1
        launch({
            val data = withContext(Dispatchers.IO) {
                mModel.queryMySelfRedPacketList(mStatus, mCurPage, mPageSize)
            }
            mCouponListLiveData.value = data
            // Posts the total, or 0 for a null response, so subscribers can update the count for
            // this status.
            EventBus.getDefault().post(
                CouponRedPacketNumberChangedEvent(
                    data?.total ?: 0, mStatus
                )
            )
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                // Undoes the earlier increment so a retry asks for the same page again. The null
                // value tells observers the load failed.
                if (isNext) mCurPage--
                mCouponListLiveData.value = null
            }
        })
    }

    fun queryMyUsedRedPacketList(id: String) {
        val list = ArrayList<RedPacketInfo>()
        mRedPacketListLiveData.value = list
    }

    fun queryLotteryStatus() {
        launch({
            val data = withContext(Dispatchers.IO) {
                mModel.queryLotteryStatus()
            }
            mLotteryStatusLiveData.value = data
        })
    }

    @Suppress("MemberVisibilityCanBePrivate")
    val isFirstPage: Boolean
        /**
         * The JVM name is changed because the default getter would clash with the isFirstPage()
         * function of the same signature.
         */
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    fun isFirstPage() = mCurPage == 1
}
