/*
 * Each invoke hands back a fresh, valueless MutableLiveData for a Data of BallFriendInfo, so
 * holders are never shared between calls.
 */
package com.weldalia.billiards.reservation.store

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo

internal object StoreShopRecentUserListLiveDataInitializer : Function0<MutableLiveData<Data<BallFriendInfo>>> {
    override fun invoke(): MutableLiveData<Data<BallFriendInfo>> {
        return MutableLiveData()
    }
}
