/*
 * Creates a new LiveData for received message lists; its value stays null until something posts a
 * list.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData
import io.rong.imlib.model.Message

private object MsgViewModelRcvMsgListLiveDataInitializer : () -> MutableLiveData<List<Message>> {
    override fun invoke(): MutableLiveData<List<Message>> {
        return MutableLiveData()
    }
}
