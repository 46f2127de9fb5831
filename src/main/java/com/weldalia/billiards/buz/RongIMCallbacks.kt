/*
 * Wraps the IM SDK's push and result callbacks, plus two helpers: one fetches the IM token from
 * the server, the other deletes an order's messages from a private chat. Most outcomes end only in
 * a log line. A deleted conversation and an unread total become EventBus events, and a successful
 * conversation delete chains into an unread-count query so listeners get the new total. Each
 * callback keeps only the id, ids or message it was built with, for its logs.
 */
package com.weldalia.billiards.buz

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.weldalia.billiards.data.events.ConversationEvent
import com.weldalia.billiards.data.events.ConversationEventType
import com.weldalia.billiards.data.events.MsgUnreadEvent
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.RongTokenInfo
import com.weldalia.billiards.message.chat.MsgViewModel
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.notification.PushNotificationMessage
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

/**
 * The callbacks RongIMManager hands to the IM client.
 */
class InitSdkPushEventListener : PushEventListener {
    /**
     * A tap on an offline message's notification: its pushData (the sender's OfflineNotificationMsg) opens the chat.
     */
    override fun onNotificationMessageClicked(context: Context, pushType: PushType?, notificationMessage: PushNotificationMessage?): Boolean {
        MsgViewModel.processOfflineNotificationMsg(context, notificationMessage?.pushData)
        // The click is reported as handled even when notificationMessage or its pushData is null;
        // processOfflineNotificationMsg then receives the null.
        return true
    }
}

/**
 * A failed IM token request is only logged: the IM login is tried again on the next start.
 */
class RegisterForTokenExceptionHandler : HttpGlobalExceptionHandler(false)

/**
 * 获取融云 Token
 */
suspend fun fetchRongTokenInfo(): RongTokenInfo? {
    /**
     * Suspends in the caller's coroutine; a failed response throws, and a successful one answers
     * its data, which may be null.
     */
    val resp = MessageApiService.apiService.rongToken()
    if (!resp.isSuccess) {
        throw resp.buildApiException()
    }
    return resp.data
}

/**
 * Deletes the messages of the given types that belong to the order, from the private conversation.
 */
fun deleteMsgTask(targetId: String, orderId: Long, msgClazzArray: Array<out Class<*>>) {
    // Asks for up to Int.MAX_VALUE messages of the private chat with targetId in one callback,
    // then filters them in memory.
    RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, Int.MAX_VALUE,
        object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(messages: List<Message>?) {
                // A message is kept only if its content is an instance of one of msgClazzArray's
                // classes and MsgParser finds orderId as its share message id. A null list, an
                // empty class array or a message MsgParser cannot read keeps nothing. Example:
                // with orderId 42, a matching-class message whose share message id is 42 is kept
                // and one with 43 is dropped.
                val ids = messages.orEmpty().filter { message ->
                    msgClazzArray.any { it.isInstance(message.content) } &&
                            MsgParser.parseMessageP2pOrder(message)?.singleTableShareMessage?.id == orderId
                }.map { it.messageId }.toIntArray()
                // No delete call is made when nothing matched.
                if (ids.isNotEmpty()) {
                    RongCoreClient.getInstance().deleteMessages(ids, DeleteMsgResultCallback(ids))
                }
            }

            override fun onError(e: RongIMClient.ErrorCode?) {
                LogUtils.e("deleteMsgTask", targetId, e?.message)
            }
        })
}

class DeleteConversationOperationCallback(private val conversationId: String) : IRongCoreCallback.OperationCallback() {
    override fun onSuccess() {
        LogUtils.d("history cleaned", conversationId)
    }

    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
        LogUtils.e("clean history", conversationId, errorCode?.message)
    }
}

class DeleteConversationResultCallback(private val conversationId: String) : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean?) {
        // Posts CONVERSATION_DELETE before asking for the new unread total; the Boolean result is
        // not looked at, so false also posts.
        EventBus.getDefault().post(ConversationEvent(conversationId, ConversationEventType.CONVERSATION_DELETE))
        RongIMClient.getInstance().getTotalUnreadCount(UnreadCountResultCallback())
    }

    override fun onError(e: RongIMClient.ErrorCode?) {
        LogUtils.e("remove conversation", conversationId, e?.message)
    }
}

class DeleteMsgResultCallback(private val messageIds: IntArray) : IRongCoreCallback.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean?) {
        LogUtils.d("messages deleted", messageIds.joinToString())
    }

    override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
        LogUtils.e("delete messages", messageIds.joinToString(), e?.message)
    }
}

class SendMessageCallback(private val sendMsg: Message) : IRongCoreCallback.ISendMessageCallback {
    /**
     * Attachment is ignored; the logs use the message given to the constructor, not the one passed
     * back.
     */
    override fun onAttached(message: Message?) {}

    override fun onSuccess(message: Message?) {
        LogUtils.d("message sent", sendMsg.targetId)
    }

    override fun onError(message: Message?, errorCode: IRongCoreEnum.CoreErrorCode?) {
        LogUtils.e("send message", sendMsg.targetId, errorCode?.message)
    }
}

/**
 * 未读总数
 */
class UnreadCountResultCallback : RongIMClient.ResultCallback<Int>() {
    override fun onSuccess(count: Int?) {
        // A null count is posted as 0, so listeners always get a number.
        EventBus.getDefault().post(MsgUnreadEvent(count ?: 0, true))
    }

    override fun onError(e: RongIMClient.ErrorCode?) {
        LogUtils.e("unread count", e?.message)
    }
}
