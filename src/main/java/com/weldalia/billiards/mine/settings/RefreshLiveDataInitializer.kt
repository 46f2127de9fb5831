/*
 * Returns a fresh, empty MutableLiveData of Int each time it is invoked.
 */
package com.weldalia.billiards.mine.settings

import androidx.lifecycle.MutableLiveData

/**
 * 刷新LiveData属性延迟初始化。
 */
private object RefreshLiveDataInitializer : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }

}
