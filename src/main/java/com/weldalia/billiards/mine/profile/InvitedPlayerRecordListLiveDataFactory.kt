/*
 * Each call returns a new, empty MutableLiveData of Data wrapping InvitedPlayerRecord, so every
 * caller owns a separate holder.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.InvitedPlayerRecord

object InvitedPlayerRecordListLiveDataFactory : () -> MutableLiveData<Data<InvitedPlayerRecord>> {
    override fun invoke() = MutableLiveData<Data<InvitedPlayerRecord>>()
}
