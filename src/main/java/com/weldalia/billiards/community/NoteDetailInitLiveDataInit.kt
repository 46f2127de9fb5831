/*
 * Each invoke returns a new MutableLiveData<Boolean> with no value, for the note detail
 * initialized state.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData

/**
 * 社区 - 状态：笔记详情信息初始化完成
 *
 */
internal object NoteDetailInitLiveDataInit : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
