/*
 * Each call returns a new, empty MutableLiveData for a list of DictInfo entries.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.DictInfo

object BallPlayWayListLiveDataFactory : () -> MutableLiveData<List<DictInfo>> {
    override fun invoke() = MutableLiveData<List<DictInfo>>()
}
