/*
 * Factory for a new MutableLiveData carrying a Data of CouponInfo; each invoke returns a separate,
 * initially empty holder.
 */
package com.weldalia.billiards.reservation.store

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.CouponInfo

internal object StoreShopCouponListLiveDataInitializer : Function0<MutableLiveData<Data<CouponInfo>>> {
    override fun invoke(): MutableLiveData<Data<CouponInfo>> {
        return MutableLiveData()
    }
}
