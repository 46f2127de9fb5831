/*
 * Each read yields a factory, and every call to it makes a fresh, empty
 * MutableLiveData<GroupInfo>.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData

import io.rong.imlib.model.GroupInfo

internal val MCurGroupInfoLiveDataInitializer
    get() = { MutableLiveData<GroupInfo>() }
