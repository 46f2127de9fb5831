/*
 * Function object that returns a new, empty MutableLiveData for lists of local resource info on
 * every call, with no initial value.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.community.bean.LocalResourceInfo

internal object AccountInfoReportDataLiveDataInit : () -> MutableLiveData<List<LocalResourceInfo>>{
    override fun invoke(): MutableLiveData<List<LocalResourceInfo>> {
        return MutableLiveData()
    }
}
