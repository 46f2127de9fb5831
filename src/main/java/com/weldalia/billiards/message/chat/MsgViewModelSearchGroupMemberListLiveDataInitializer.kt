/*
 * Supplies an empty LiveData for group member search results, with a new instance on every invoke.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData
import io.rong.imlib.model.GroupMemberInfo

private object MsgViewModelSearchGroupMemberListLiveDataInitializer :
    () -> MutableLiveData<List<GroupMemberInfo>> {
    override fun invoke(): MutableLiveData<List<GroupMemberInfo>> {
        return MutableLiveData()
    }
}
