/*
 * Produces a new MutableLiveData holding a list of StoreShopGroup; the list is absent, not empty,
 * until one is posted.
 */
package com.weldalia.billiards.reservation.store

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.message.bean.StoreShopGroup

internal object StoreShopGroupChatLiveDataInitializer : Function0<MutableLiveData<List<StoreShopGroup>>> {
    override fun invoke(): MutableLiveData<List<StoreShopGroup>> {
        return MutableLiveData()
    }
}
