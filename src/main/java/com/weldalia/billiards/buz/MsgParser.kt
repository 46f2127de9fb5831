/*
 * Turns Rong IM message content into what the app shows: a short preview line for the conversation
 * list, the share-order detail carried by one-to-one share-order messages, and typed custom
 * messages parsed from JSON with Gson. A custom message is recognized either by a type value
 * compared against a RongCustomMsgType ordinal or by an eventCode field read from its JSON
 * content, and getRongCustomMsgEventCode supplies that field to both the preview and the parser.
 * The object holds no state, so its methods can be called in any order.
 */
package com.weldalia.billiards.buz

import com.blankj.utilcode.util.GsonUtils
import com.weldalia.billiards.data.message.bean.P2pShareOrderDetail
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderApplyJoinMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderCheckedCardMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderCreateMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderDismissGroupMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderExitMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderJoinAgreeMsg
import com.weldalia.billiards.data.message.msg.group.ShareOrderJoinMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomConnectionPaymentInfoMessage
import com.weldalia.billiards.data.message.msg.model.RongCustomGiftMessage
import com.weldalia.billiards.data.message.msg.model.RongCustomMessage
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import com.weldalia.billiards.data.message.msg.model.RongCustomP2PVChatCallRecordMessage
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderAgreeInviteMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderBackoutMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCancelMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCheckedCardMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCheckedCardTipMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderEndMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderInviteMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderRefuseMsg

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

import org.json.JSONObject

object MsgParser {

    /**
     * 获取会话页最后一条消息的内容
     * @param conversation [Conversation]会话的对象
     */
    @JvmStatic
    fun getConversationLastMsgContent(conversation: Conversation?): String {
        // A missing conversation gives an empty preview rather than a placeholder label.
        if (conversation == null) return ""
        val contentText: String
        // Each known content class maps to a fixed label, and only text and some tip messages show
        // their own text.
        when (val content = conversation.latestMessage) {
            is TextMessage -> contentText = content.content
            is ImageMessage -> contentText = "[图片]"
            is HQVoiceMessage -> contentText = "[语音]"
            is CommonTipMsg -> {
                // Only tip type 10001 shows its own text, with a null text becoming empty; every
                // other tip type shows the fixed rules warning.
                contentText = if (content.type == 10001) {
                    content.content ?: ""
                } else {
                    "严禁聊天内容涉黄赌毒等违规信息，违规封号处理"
                }
            }
            is ShareOrderDismissGroupMsg -> contentText = "[群已解散]"
            is ShareOrderCreateMsg -> contentText = "恭喜您发布拼桌成功~"
            is ShareOrderApplyJoinMsg -> contentText = "您有新的拼桌申请待审核~"
            is ShareOrderJoinMsg, is ShareOrderJoinAgreeMsg -> contentText = "[用户加入群聊]"
            is ShareOrderExitMsg -> contentText = "[用户退出拼桌]"
            is ShareOrderCheckedCardMsg -> contentText = "[用户打卡]"
            is P2pShareOrderInviteMsg -> contentText = "[拼桌邀请]"
            is P2pShareOrderAgreeInviteMsg -> contentText = "[同意拼桌]"
            is P2pShareOrderCancelMsg -> contentText = "[取消拼桌]"
            is P2pShareOrderRefuseMsg -> contentText = "[拒绝拼桌]"
            is P2pShareOrderCheckedCardTipMsg -> contentText = "[打卡提醒]"
            is P2pShareOrderCheckedCardMsg -> contentText = "[用户打卡]"
            is P2pShareOrderBackoutMsg -> contentText = "[未到店]"
            is P2pShareOrderEndMsg -> contentText = "[拼桌结束]"
            is RongCustomMsg -> {
                // Each label has two checks: the numeric type against the enum ordinal, or the
                // eventCode inside the content against the enum typeCode. Gift is tested first, so
                // content that meets both gift and call checks is shown as a gift. The call label
                // uses P2PVCallRecord's ordinal but P2PVCall's typeCode.
                contentText = if (content.type == RongCustomMsgType.Gift.ordinal ||
                    RongCustomMsgType.Gift.typeCode == getRongCustomMsgEventCode(content.content)
                ) {
                    "[礼物]"
                } else if (
                    content.type == RongCustomMsgType.P2PVCallRecord.ordinal ||
                    RongCustomMsgType.P2PVCall.typeCode == getRongCustomMsgEventCode(content.content)
                ) {
                    "[视频通话]"
                } else {
                    "未知消息"
                }
            }
            // A conversation with no latest message gets an empty string, while an unmatched class
            // gets the unknown-message label below.
            null -> contentText = ""
            else -> contentText = "未知消息"
        }
        return contentText
    }

    /**
     * 解析拼桌消息
     * @param message [Message] 消息
     * @return [P2pShareOrderDetail]?
     */
    @JvmStatic
    fun parseMessageP2pOrder(message: Message): P2pShareOrderDetail? {
        var order: P2pShareOrderDetail? = null
        // Content of any other class matches no branch and leaves order null, so callers get null
        // for non share-order messages.
        when (val content = message.content) {
            is P2pShareOrderInviteMsg -> order = content.parseMsg()
            is P2pShareOrderAgreeInviteMsg -> order = content.parseMsg()
            is P2pShareOrderCancelMsg -> order = content.parseMsg()
            is P2pShareOrderRefuseMsg -> order = content.parseMsg()
            is P2pShareOrderCheckedCardTipMsg -> order = content.parseMsg()
            is P2pShareOrderCheckedCardMsg -> order = content.parseMsg()
            is P2pShareOrderBackoutMsg -> order = content.parseMsg()
            is P2pShareOrderEndMsg -> order = content.parseMsg()
        }
        return order
    }

    /**
     * Returns one of three custom message subclasses, or null when neither the given code nor the
     * content's eventCode matches. For example, an unknown code with content whose eventCode
     * equals Gift.typeCode misses every branch, recurses once with that eventCode and
     * isSecondParse true, and returns a gift message.
     */
    @JvmStatic
    fun parseRongCustomMsg(customTypeOrEventCode: String, customContent: String, isSecondParse: Boolean = false): RongCustomMessage? {
        var message: RongCustomMessage? = null
        try {
            // The code is accepted both as an ordinal in string form and as a typeCode string, so
            // either kind of caller input reaches the same class.
            if (
                customTypeOrEventCode == RongCustomMsgType.Gift.ordinal.toString() ||
                customTypeOrEventCode == RongCustomMsgType.Gift.typeCode
            ) {
                return GsonUtils.getGson().fromJson(customContent, RongCustomGiftMessage::class.java)
            } else if (
                customTypeOrEventCode == RongCustomMsgType.P2PVCall.ordinal.toString() ||
                customTypeOrEventCode == RongCustomMsgType.P2PVCall.typeCode
            ) {
                return GsonUtils.getGson().fromJson(customContent, RongCustomConnectionPaymentInfoMessage::class.java)
            } else if (
                customTypeOrEventCode == RongCustomMsgType.P2PVCallRecord.ordinal.toString() ||
                customTypeOrEventCode == RongCustomMsgType.P2PVCallRecord.typeCode
            ) {
                return GsonUtils.getGson().fromJson(customContent, RongCustomP2PVChatCallRecordMessage::class.java)
            }
        } catch (e: Exception) {
            // A Gson failure does not return here; control falls through to the eventCode fallback
            // below.
            e.printStackTrace()
        }
        // The flag stops recursion after one extra pass, so an unmatched eventCode cannot loop.
        if (isSecondParse) return null
        // Fall back to the event code carried inside the content
        val code = getRongCustomMsgEventCode(customContent)
        // The empty check covers content without an eventCode, since optString then returns the ""
        // default.
        if (!code.isNullOrEmpty()) {
            message = parseRongCustomMsg(code, customContent, true)
        }
        return message
    }

    @JvmStatic
    fun getRongCustomMsgEventCode(customMsgContent: String?): String? {
        if (customMsgContent == null) return null
        try {
            val jsonObj = JSONObject(customMsgContent)
            // A missing eventCode key yields "" rather than null, while content that is not valid
            // JSON throws and ends in null below.
            return jsonObj.optString("eventCode", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
