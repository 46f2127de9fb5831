/*
 * Function object that returns a new, empty MutableLiveData for lists of dictionary entries on
 * every call, with no value set.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.reservation.bean.DictInfo

internal object AccountInfoReportTypeLiveDataInit : () -> MutableLiveData<List<DictInfo>>{
    override fun invoke(): MutableLiveData<List<DictInfo>> {
        return MutableLiveData()
    }
}
