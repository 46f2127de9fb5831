/*
 * Supplies an unset MutableLiveData of Data<NearbyCoachInfo>; as a Function0 it fits anywhere a ()
 * -> T lambda is expected.
 */
package com.weldalia.billiards.reservation.store

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo

internal object StoreShopTrainerListLiveDataInitializer : Function0<MutableLiveData<Data<NearbyCoachInfo>>> {
    override fun invoke(): MutableLiveData<Data<NearbyCoachInfo>> {
        return MutableLiveData()
    }
}
