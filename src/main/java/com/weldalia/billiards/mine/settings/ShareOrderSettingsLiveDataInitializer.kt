/*
 * Returns a fresh MutableLiveData for nullable share order settings details, which holds no value
 * until one is set.
 */
package com.weldalia.billiards.mine.settings

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.mine.bean.ShareOrderSettingsDetail

/**
 * 分享订单设置LiveData属性延迟初始化。
 */
private object ShareOrderSettingsLiveDataInitializer :
    () -> MutableLiveData<ShareOrderSettingsDetail?> {
    override fun invoke(): MutableLiveData<ShareOrderSettingsDetail?> {
        return MutableLiveData()
    }
}
