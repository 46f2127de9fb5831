/*
 * Each invoke returns a new, unset MutableLiveData<Int> for the note refresh state; instances
 * aren't shared.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData

/**
 * 社区 - 状态：笔记刷新
 *
 */
internal object NoteRefreshLiveDataInit : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
