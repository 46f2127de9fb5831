/*
 * Each call returns a new, empty MutableLiveData that will hold one InvitedDetailInfo.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.InvitedDetailInfo

object InviteAuthLiveDataFactory : () -> MutableLiveData<InvitedDetailInfo> {
    override fun invoke() = MutableLiveData<InvitedDetailInfo>()
}
