/*
 * Creates a new, empty LiveData for lists of history messages on each call; nothing is posted at
 * first.
 */
package com.weldalia.billiards.message.chat

import androidx.lifecycle.MutableLiveData
import io.rong.imlib.model.Message

internal object MsgViewModelHistoryMsgListLiveDataInitializer : () -> MutableLiveData<List<Message>> {
    override fun invoke(): MutableLiveData<List<Message>> {
        return MutableLiveData()
    }
}
