/*
 * Each invocation returns a new MutableLiveData for an AreaInfo list, which holds no value until
 * something sets it.
 */
package com.weldalia.billiards.mine.money

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.AreaInfo

internal object CityListLiveDataInitializer : Function0<MutableLiveData<List<AreaInfo>>> {
    override fun invoke(): MutableLiveData<List<AreaInfo>> = MutableLiveData()
}
