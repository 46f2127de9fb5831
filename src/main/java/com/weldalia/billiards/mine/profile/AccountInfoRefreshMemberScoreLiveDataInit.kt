/*
 * Function object that returns a new, empty MutableLiveData for member score info on every call,
 * holding no value until set.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.mine.bean.MemberScoreInfo

internal object AccountInfoRefreshMemberScoreLiveDataInit : () -> MutableLiveData<MemberScoreInfo>{
    override fun invoke(): MutableLiveData<MemberScoreInfo> {
        return MutableLiveData()
    }
}
