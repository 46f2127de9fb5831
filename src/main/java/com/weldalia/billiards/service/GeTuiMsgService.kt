/*
 * Receives the GeTui push SDK's callbacks through a GTIntentService subclass: transmitted
 * payloads, notification arrival and click, client id, online state and command results. Each
 * override first passes the event to the superclass. Only the payload callback does more: it logs
 * the payload decoded as UTF-8 and reads the task and message ids. Two helpers send display or
 * click receipts through PushManager, passing codes 60001 and 60002.
 */
package com.weldalia.billiards.service

import android.content.Context
import android.util.Log

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

import kotlin.text.Charsets

/**
 * 消息服务类(处理消息回调，cid  onlineState  command)
 */
class GeTuiMsgService : GTIntentService() {

    /**
     * 消息处理数据钩子
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        // The superclass runs before the null check, so its handling happens even when there is no
        // payload.
        super.onReceiveMessageData(context, msg)
        // A null message or null payload ends the call here, and nothing is logged.
        val payload = msg?.payload ?: return
        // Any byte sequence that is not valid UTF-8 is replaced with a substitute character
        // instead of failing.
        Log.d("intentSer", "receiver payload = ${String(payload, Charsets.UTF_8)}")

        // These are the same task and message ids that pushGtShow and pushGtClick take as
        // parameters.
        val taskid = msg.taskId
        val messageid = msg.messageId
    }

    /**
     * 通知到达返回消息
     */
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        super.onNotificationMessageArrived(context, msg)

    }

    /**
     * 点击通知返回消息
     */
    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        super.onNotificationMessageClicked(context, msg)

    }

    /**
     * 返回 cid 数据
     */
    override fun onReceiveClientId(context: Context?, clientid: String?) {
        super.onReceiveClientId(context, clientid)

    }

    /**
     * cid 在线状态返回
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        super.onReceiveOnlineState(context, online)

    }

    /**
     * 返回消息处理反馈
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        super.onReceiveCommandResult(context, cmdMessage)

    }

    /**
     * 客户端接收到指令后返回展示回执
     */
    fun pushGtShow(context: Context?, taskid: String, messageid: String) =
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 60001)

    /**
     * 客户端接收到指令后返回点击回执
     */
    fun pushGtClick(context: Context?, taskid: String, messageid: String) =
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 60002)

}
