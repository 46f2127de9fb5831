/*
 * Returns a fresh, empty MutableLiveData for app upgrade information each time it is invoked, so
 * no instance is shared.
 */
package com.weldalia.billiards.mine.settings

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.mine.bean.AppUpgradeInfo

/**
 * 升级信息LiveData属性延迟初始化。
 */
private object AppUpgradeInfoLiveDataInitializer : () -> MutableLiveData<AppUpgradeInfo> {
    override fun invoke(): MutableLiveData<AppUpgradeInfo> {
        return MutableLiveData()
    }
}
