/*
 * Returns a fresh MutableLiveData of UserAuthInfo on each invoke, with no value set until a caller
 * posts one.
 */
package com.weldalia.billiards.reservation.store

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.UserAuthInfo

internal object MyRealAuthInfoLiveDataInitializer : Function0<MutableLiveData<UserAuthInfo>> {
    override fun invoke(): MutableLiveData<UserAuthInfo> {
        return MutableLiveData()
    }
}
