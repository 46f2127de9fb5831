/*
 * Creates a separate MutableLiveData for StoreShopDetailInfo on every invoke; observers see
 * nothing until a value is set.
 */
package com.weldalia.billiards.reservation.store

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.StoreShopDetailInfo

internal object StoreShopDetailInfoLiveDataInitializer : Function0<MutableLiveData<StoreShopDetailInfo>> {
    override fun invoke(): MutableLiveData<StoreShopDetailInfo> {
        return MutableLiveData()
    }
}
