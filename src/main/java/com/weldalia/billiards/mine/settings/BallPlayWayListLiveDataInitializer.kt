/*
 * Supplies a new, empty MutableLiveData for a nullable mutable list of DictInfo entries on each
 * invocation.
 */
package com.weldalia.billiards.mine.settings

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.reservation.bean.DictInfo

/**
 *球局玩法列表LiveData属性延迟初始化。
 */
private object BallPlayWayListLiveDataInitializer : () -> MutableLiveData<MutableList<DictInfo>?> {
    override fun invoke(): MutableLiveData<MutableList<DictInfo>?> {
        return MutableLiveData()
    }

}
