/*
 * Each invoke creates a new MutableLiveData<Boolean> with no value set, used for the community
 * close state.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData

/**
 * 社区 - 状态：关闭
 *
 */
internal object CloseLiveDataInit : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
