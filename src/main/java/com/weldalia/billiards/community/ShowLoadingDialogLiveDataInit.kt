/*
 * Each invoke returns a new, unset MutableLiveData<Boolean> for the show loading dialog state.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData

/**
 * 社区 - 状态：展示loading对话框
 *
 */
internal object ShowLoadingDialogLiveDataInit : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
