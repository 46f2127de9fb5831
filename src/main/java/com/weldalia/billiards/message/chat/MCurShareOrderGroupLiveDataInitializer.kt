/*
 * Each read yields a factory whose every call creates a new, empty MutableLiveData<Group>.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.message.bean.Group

internal val MCurShareOrderGroupLiveDataInitializer
    get() = { MutableLiveData<Group>() }
