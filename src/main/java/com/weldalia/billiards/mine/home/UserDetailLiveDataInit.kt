/*
 * Each invoke returns a new MutableLiveData for user details, with no initial value set.
 */
package com.weldalia.billiards.mine.home

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.mine.bean.UserDetail

private object UserDetailLiveDataInit : Function0<MutableLiveData<UserDetail>> {
    override fun invoke() = MutableLiveData<UserDetail>()
}
