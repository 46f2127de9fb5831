/*
 * Each invoke returns a new, unset MutableLiveData that holds a pair of a string list and an
 * optional untyped value.
 */
package com.weldalia.billiards.community

import androidx.lifecycle.MutableLiveData

/**
 * 社区 - 状态：媒体列表
 *
 */
internal object MediaListLiveDataInit : Function0<MutableLiveData<Pair<List<String>, Any?>>> {
    override fun invoke(): MutableLiveData<Pair<List<String>, Any?>> {
        return MutableLiveData()
    }
}
