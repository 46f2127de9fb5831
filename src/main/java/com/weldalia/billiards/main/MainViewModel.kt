/*
 * Exposes main-screen state as LiveData: app upgrade info from AppDataManager, and the wheel
 * lottery status loaded through MainModel.
 */
package com.weldalia.billiards.main

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.mine.bean.AppUpgradeInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel<MainModel>() {

    /**
     * 版本更新信息
     */
    val mAppUpgradeInfoLiveData: MutableLiveData<AppUpgradeInfo> by lazy { MutableLiveData() }

    /**
     * 转盘游戏状态
     */
    val mLotteryStatusLiveData: MutableLiveData<WheelLotteryGameStatus> by lazy { MutableLiveData() }

    /**
     * 检查最新版本
     */
    fun checkAppVersion() {
        AppDataManager.instance.checkAppVersion {
            mAppUpgradeInfoLiveData.value = it
        }
    }

    /**
     * 查询大转盘当前游戏状态
     */
    fun queryLotteryStatus() {
        launch({
            // Only the network call runs on Dispatchers.IO, and withContext resumes in the
            // launching coroutine's context. If MainModel throws for a failed response, the
            // assignment below never runs.
            val data = withContext(Dispatchers.IO) {
                mModel.queryLotteryStatus()
            }
            mLotteryStatusLiveData.value = data
        })
    }
}
