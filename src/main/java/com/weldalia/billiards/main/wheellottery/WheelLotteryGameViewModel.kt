/*
 * Runs the wheel lottery's network calls on the IO dispatcher and publishes each result to its
 * LiveData on the launching context. queryWheelLotteryPrizeGoodsPoolInfo fills the pool, and
 * queryWheelLotteryPrizeInfo fills the drawn prize. getPrizeOffsetDegree reads both LiveData
 * values, so both queries must have finished before it is called.
 */
package com.weldalia.billiards.main.wheellottery

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGamePrizeGoodsPoolInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGamePrizeInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus

import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.HttpGlobalExceptionHandler

class WheelLotteryGameViewModel : BaseViewModel<WheelLotteryGameModel>() {

    /**
     * When true, every draw requests lottery type 1, whatever freeTimes is.
     */
    var mIsFromFreeMode: Boolean = false

    var mIsLotterying = false

    val mWheelLotteryGamePrizeGoodsPoolInfoLiveData by lazy {
        MutableLiveData<WheelLotteryGamePrizeGoodsPoolInfo>()
    }

    val mWheelLotteryGamePrizeGoodsInfoLiveData by lazy {
        MutableLiveData<WheelLotteryGamePrizeInfo>()
    }

    val mLotteryStatusLiveData by lazy {
        MutableLiveData<WheelLotteryGameStatus>()
    }

    val SINGLE_CIRCLE_DURATION = 1000


    fun queryWheelLotteryPrizeGoodsPoolInfo() {
        launch({
            val wheelLotteryGamePrizeGoodsPoolInfo = withContext(Dispatchers.IO) {
                mModel.queryWheelLotteryPrizeGoodsPoolInfo()
            }
            mWheelLotteryGamePrizeGoodsPoolInfoLiveData.value = wheelLotteryGamePrizeGoodsPoolInfo
        })
    }

    fun queryWheelLotteryPrizeInfo(freeTimes: Int) {
        launch({
            val wheelLotteryGamePrizeInfo = withContext(Dispatchers.IO) {
                // Example: freeTimes 0 outside free mode gives type 2, and freeTimes 3 gives type
                // 1.
                val lotteryType = if (mIsFromFreeMode || freeTimes > 0) {
                    1
                } else {
                    2
                }
                mModel.queryWheelLotteryPrizeInfo(lotteryType)

            }
            mWheelLotteryGamePrizeGoodsInfoLiveData.value = wheelLotteryGamePrizeInfo
        }, true, object : HttpGlobalExceptionHandler(
            true
        ) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                // Posting null still notifies observers after a failed draw, so they are not left
                // waiting for a prize.
                mWheelLotteryGamePrizeGoodsInfoLiveData.value = null
            }
        })
    }

    fun giveUpWheelLottery() {
        launch({
            return@launch withContext(Dispatchers.IO) {
                mModel.giveUpWheelLottery()
            }
        })
    }

    fun queryLotteryStatus() {
        launch({
            val wheelLotteryGameStatus = withContext(Dispatchers.IO) {
                mModel.queryLotteryStatus()
            }
            mLotteryStatusLiveData.value = wheelLotteryGameStatus
        })
    }


    /**
     * Finds the drawn prize's position in the pool list and maps it to a random stop angle. Ranges
     * are 60 degrees apart: index 2 gives 215..265, centred on 240.
     */
    fun getPrizeOffsetDegree(): Int {

        // A missing prize falls back to id 0, which matches only a pool entry whose id is 0.
        val currentId = mWheelLotteryGamePrizeGoodsInfoLiveData.value?.id ?: 0L
        val prizeGoodsIndex =
            mWheelLotteryGamePrizeGoodsPoolInfoLiveData.value?.pointsPrizeGoodsList?.indexOfFirst {
                it.id == currentId
            } ?: -1

        LogUtils.e("prizeGoodsIndex $prizeGoodsIndex")
        // Prize not found or outside the six wheel slots: one full turn
        var toDegree = 360

        // nextInt's upper bound is exclusive, so each range holds 51 values. Index 0 can return up
        // to 385, past one full turn.
        when (prizeGoodsIndex) {
            0 -> toDegree = Random.nextInt(335, 386)
            1 -> toDegree = Random.nextInt(275, 326)
            2 -> toDegree = Random.nextInt(215, 266)
            3 -> toDegree = Random.nextInt(155, 206)
            4 -> toDegree = Random.nextInt(95, 146)
            5 -> toDegree = Random.nextInt(35, 86)
        }

        return toDegree
    }
}
