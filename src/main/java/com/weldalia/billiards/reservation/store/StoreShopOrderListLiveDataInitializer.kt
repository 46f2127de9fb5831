/*
 * Function0 factory returning a new MutableLiveData of Data<ShareOrderInfo>; the object itself has
 * one instance, but each call yields a distinct holder.
 */
package com.weldalia.billiards.reservation.store

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo

internal object StoreShopOrderListLiveDataInitializer : Function0<MutableLiveData<Data<ShareOrderInfo>>> {
    override fun invoke(): MutableLiveData<Data<ShareOrderInfo>> {
        return MutableLiveData()
    }
}
