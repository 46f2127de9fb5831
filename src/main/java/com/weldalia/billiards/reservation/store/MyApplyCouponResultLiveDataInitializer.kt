/*
 * Zero-argument factory that builds a new, empty MutableLiveData of UserAuthInfo each time it is
 * invoked.
 */
package com.weldalia.billiards.reservation.store

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.UserAuthInfo

internal object MyApplyCouponResultLiveDataInitializer : Function0<MutableLiveData<UserAuthInfo>> {
    override fun invoke(): MutableLiveData<UserAuthInfo> {
        return MutableLiveData()
    }
}
