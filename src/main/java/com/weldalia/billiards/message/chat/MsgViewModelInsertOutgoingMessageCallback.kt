/*
 * Adapts a RongCloud result callback to an optional Kotlin lambda. On success it forwards the
 * message. On error it shows a short toast and passes null.
 */
package com.weldalia.billiards.message.chat

import com.blankj.utilcode.util.ToastUtils

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message

class MsgViewModelInsertOutgoingMessageCallback(private val callback: ((Message?) -> Unit)?) : IRongCoreCallback.ResultCallback<Message>() {
    override fun onSuccess(t: Message?) {
        callback?.invoke(t)
    }

    override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
        ToastUtils.showShort(e?.message)
        // The lambda gets a reply in both cases, and null marks a failure.
        callback?.invoke(null)
    }
}
