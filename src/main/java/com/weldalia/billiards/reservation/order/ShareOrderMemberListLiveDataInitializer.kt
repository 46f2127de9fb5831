/*
 * Each call yields a new, empty MutableLiveData for the participant list.
 */
package com.weldalia.billiards.reservation.order

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser

/**
 * As a function object, it can be passed wherever such a factory is expected.
 */
internal object ShareOrderMemberListLiveDataInitializer : () -> MutableLiveData<List<ShareOrderParticipantUser>> {
    override fun invoke(): MutableLiveData<List<ShareOrderParticipantUser>> = MutableLiveData()
}
