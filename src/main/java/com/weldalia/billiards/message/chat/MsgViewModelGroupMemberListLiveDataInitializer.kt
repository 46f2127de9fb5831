/*
 * Builds an empty LiveData holder for a pair made of a group member list and a member role.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData
import io.rong.imlib.model.GroupMemberInfo
import io.rong.imlib.model.GroupMemberRole

/**
 * Implements a no-argument function type, so this object can be passed wherever a factory lambda
 * is expected.
 */
internal object MsgViewModelGroupMemberListLiveDataInitializer :
    () -> MutableLiveData<Pair<List<GroupMemberInfo>, GroupMemberRole>> {
    override fun invoke(): MutableLiveData<Pair<List<GroupMemberInfo>, GroupMemberRole>> {
        return MutableLiveData()
    }
}
