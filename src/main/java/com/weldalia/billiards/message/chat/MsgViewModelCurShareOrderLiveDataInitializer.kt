/*
 * Each call supplies a new, empty MutableLiveData for share-order info, with no value set until
 * something posts one.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo

private object MsgViewModelCurShareOrderLiveDataInitializer :
    () -> MutableLiveData<ShareOrderInfo> {
    override fun invoke(): MutableLiveData<ShareOrderInfo> {
        return MutableLiveData()
    }
}
