/*
 * Renders a one-to-one chat's list of Rong `Message` objects by handing each message to a builder
 * object that owns one layout and its binding. `getItemViewType` picks an item type from the
 * message content's class, its send direction and, for some kinds, fields parsed from its payload.
 * `onCreateViewHolder` then inflates that builder's layout, and `onBindViewHolder` calls the same
 * builder's `convertItem` with the shared `MsgViewModel`. All three methods must agree on one set
 * of item types, so a new message kind needs a branch in each. Two lookup helpers scan the current
 * items, one by local message id and one by `uId`.
 */
package com.weldalia.billiards.message.chat.p2p

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderAgreeInviteMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderBackoutMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCancelMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCheckedCardMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCheckedCardTipMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderEndMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderInviteMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderRefuseMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.CommonNoSupportTipMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.CommonTipMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.GroupNormalTextMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.MCoinNotEnoughTipMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.NormalAudioMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.NormalTextMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.P2pCheckedCardMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.P2pGiftMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.P2pShareOrderAgreeInviteMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.P2pShareOrderBackoutCancelMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.P2pShareOrderCancelRefuseMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.P2pShareOrderCheckedCardTipMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.P2pShareOrderEndMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.P2pShareOrderInviteMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.P2pVChatMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.PhotoMsgBuilder
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

/**
 * The view model is handed to every builder during binding, and `getItemViewType` also uses it to
 * learn the current user's id.
 */
class P2pMessageBuilderAdapter(private var viewModel: MsgViewModel) : BaseQuickAdapter<Message, QuickViewHolder>() {

    /**
     * Turns the type chosen by `getItemViewType` into a holder whose view is that builder's
     * layout. Branches are tried top to bottom, so if two builders ever returned the same type
     * value, the earlier branch would win.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        when(viewType) {
            // Tip messages always use one centred layout, whoever sent them, so only a single type
            // is mapped here.
            CommonTipMsgBuilder.getItemType() -> return QuickViewHolder(CommonTipMsgBuilder.getLayoutId(), parent)
            MCoinNotEnoughTipMsgBuilder.getItemType() -> return QuickViewHolder(MCoinNotEnoughTipMsgBuilder.getLayoutId(), parent)
            // p2p
            NormalTextMsgBuilder.getItemType() -> return QuickViewHolder(NormalTextMsgBuilder.getLayoutId(), parent)
            // Builders that draw sent and received messages differently expose a second type and
            // layout for the received side.
            NormalTextMsgBuilder.leftItemType -> return QuickViewHolder(NormalTextMsgBuilder.leftLayoutId, parent)
            PhotoMsgBuilder.getItemType() -> return QuickViewHolder(PhotoMsgBuilder.getLayoutId(), parent)
            PhotoMsgBuilder.leftItemType -> return QuickViewHolder(PhotoMsgBuilder.leftLayoutId, parent)
            NormalAudioMsgBuilder.getItemType() -> return QuickViewHolder(NormalAudioMsgBuilder.getLayoutId(), parent)
            NormalAudioMsgBuilder.leftItemType -> return QuickViewHolder(NormalAudioMsgBuilder.leftLayoutId, parent)
            // The share-order invite, agree, cancel/refuse, checked-card tip, backout and end
            // kinds have no received-side variant here; one layout serves both directions.
            P2pShareOrderInviteMsgBuilder.getItemType() -> return QuickViewHolder(P2pShareOrderInviteMsgBuilder.getLayoutId(), parent)
            P2pShareOrderAgreeInviteMsgBuilder.getItemType() -> return QuickViewHolder(P2pShareOrderAgreeInviteMsgBuilder.getLayoutId(), parent)
            P2pShareOrderCancelRefuseMsgBuilder.getItemType() -> return QuickViewHolder(P2pShareOrderCancelRefuseMsgBuilder.getLayoutId(), parent)
            P2pShareOrderCheckedCardTipMsgBuilder.getItemType() -> return QuickViewHolder(P2pShareOrderCheckedCardTipMsgBuilder.getLayoutId(), parent)
            P2pShareOrderBackoutCancelMsgBuilder.getItemType() -> return QuickViewHolder(P2pShareOrderBackoutCancelMsgBuilder.getLayoutId(), parent)
            P2pCheckedCardMsgBuilder.getItemType() -> return QuickViewHolder(P2pCheckedCardMsgBuilder.getLayoutId(), parent)
            P2pCheckedCardMsgBuilder.leftItemType -> return QuickViewHolder(P2pCheckedCardMsgBuilder.leftLayoutId, parent)
            P2pShareOrderEndMsgBuilder.getItemType() -> return QuickViewHolder(P2pShareOrderEndMsgBuilder.getLayoutId(), parent)
            // Gift messages use two types, with the left one reached through a getter rather than
            // a property.
            P2pGiftMsgBuilder.getLeftItemType() -> return QuickViewHolder(P2pGiftMsgBuilder.getLeftLayoutId(), parent)
            P2pGiftMsgBuilder.getItemType() -> return QuickViewHolder(P2pGiftMsgBuilder.getLayoutId(), parent)
            P2pVChatMsgBuilder.getItemType() -> return QuickViewHolder(P2pVChatMsgBuilder.getLayoutId(), parent)
            else -> return QuickViewHolder(CommonNoSupportTipMsgBuilder.getLayoutId(), parent)
        }
    }

    /**
     * Binds through the builder that matches the holder's type, so each holder is filled by the
     * same builder that created its layout. A null item leaves the holder as it was.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Message?) {
        if (item == null) return

        // Here `itemViewType` is the type the holder was created with, not a value recomputed from
        // the item.
        when(holder.itemViewType){
            CommonTipMsgBuilder.getItemType() -> CommonTipMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            MCoinNotEnoughTipMsgBuilder.getItemType() -> MCoinNotEnoughTipMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            // p2p
            NormalTextMsgBuilder.getItemType(), GroupNormalTextMsgBuilder.getLeftItemType() -> NormalTextMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            // A sent-side and a received-side type both go to the same `convertItem`, which must
            // tell the two apart on its own.
            PhotoMsgBuilder.getItemType(), PhotoMsgBuilder.leftItemType -> PhotoMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            NormalAudioMsgBuilder.getItemType(), NormalAudioMsgBuilder.leftItemType -> NormalAudioMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            P2pShareOrderInviteMsgBuilder.getItemType() -> P2pShareOrderInviteMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            P2pShareOrderAgreeInviteMsgBuilder.getItemType() -> P2pShareOrderAgreeInviteMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            P2pShareOrderCancelRefuseMsgBuilder.getItemType() -> P2pShareOrderCancelRefuseMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            P2pShareOrderCheckedCardTipMsgBuilder.getItemType() -> P2pShareOrderCheckedCardTipMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            P2pShareOrderBackoutCancelMsgBuilder.getItemType() -> P2pShareOrderBackoutCancelMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            P2pCheckedCardMsgBuilder.getItemType(), P2pCheckedCardMsgBuilder.leftItemType -> P2pCheckedCardMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            P2pShareOrderEndMsgBuilder.getItemType() -> P2pShareOrderEndMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            P2pGiftMsgBuilder.getItemType(), P2pGiftMsgBuilder.getLeftItemType() -> P2pGiftMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            P2pVChatMsgBuilder.getItemType() -> P2pVChatMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
            else -> CommonNoSupportTipMsgBuilder.convertItem(context, holder, item, viewModel = viewModel)
        }
    }

    /**
     * Chooses the item type through an ordered chain of `is` checks on the content. The first
     * match returns, so a content class that matched two checks would take the earlier one.
     */
    override fun getItemViewType(position: Int, list: List<Message>): Int {
        val msg = list[position]
        // `SEND` marks messages from this device's user, which take the right-hand builder type;
        // all others take the left-hand one.
        val sent = msg.messageDirection == Message.MessageDirection.SEND
        val content = msg.content
        if (content is CommonTipMsg) {
            // A `CommonTipMsg` whose `type` is 10001 gets the MCoin-not-enough layout. Every other
            // `CommonTipMsg` gets the generic tip layout.
            if (content.type == 10001) return MCoinNotEnoughTipMsgBuilder.getItemType()
            return CommonTipMsgBuilder.getItemType()
        }
        if (content is TextMessage) return if (sent) NormalTextMsgBuilder.getItemType() else NormalTextMsgBuilder.leftItemType
        if (content is ImageMessage) return if (sent) PhotoMsgBuilder.getItemType() else PhotoMsgBuilder.leftItemType
        if (content is HQVoiceMessage) return if (sent) NormalAudioMsgBuilder.getItemType() else NormalAudioMsgBuilder.leftItemType
        if (content is P2pShareOrderInviteMsg) return P2pShareOrderInviteMsgBuilder.getItemType()
        if (content is P2pShareOrderAgreeInviteMsg) return P2pShareOrderAgreeInviteMsgBuilder.getItemType()
        // Cancel and refuse contents share one builder, so both classes map to one type.
        if (content is P2pShareOrderCancelMsg || content is P2pShareOrderRefuseMsg) return P2pShareOrderCancelRefuseMsgBuilder.getItemType()
        if (content is P2pShareOrderBackoutMsg) return P2pShareOrderBackoutCancelMsgBuilder.getItemType()
        if (content is P2pShareOrderCheckedCardTipMsg) return P2pShareOrderCheckedCardTipMsgBuilder.getItemType()
        if (content is P2pShareOrderCheckedCardMsg) {
            // For checked-card messages the side comes from the parsed payload, not from the
            // message direction. It is the right-hand type only when parsing succeeds and
            // `operatorUserId` equals `myselfUID()`, and the left-hand type otherwise, including
            // when parsing returns null.
            MsgParser.parseMessageP2pOrder(msg).let {
                return if (it != null && it.operatorUserId == viewModel.myselfUID()) P2pCheckedCardMsgBuilder.getItemType() else P2pCheckedCardMsgBuilder.leftItemType
            }
        }
        if (content is P2pShareOrderEndMsg) return P2pShareOrderEndMsgBuilder.getItemType()
        if (content is RongCustomMsg) {
            // A null parse result or a missing `eventCode` becomes an empty string, so the
            // comparisons below need no null checks.
            val eventCode = content.parseMsg()?.eventCode ?: ""
            // The event code is accepted in either of two forms: the enum constant's `ordinal` as
            // a string, or its `typeCode`. Gifts then take a side by direction, while call records
            // always use one type.
            if (eventCode == RongCustomMsgType.Gift.ordinal.toString() || eventCode == RongCustomMsgType.Gift.typeCode)
                return if (sent) P2pGiftMsgBuilder.getItemType() else P2pGiftMsgBuilder.getLeftItemType()
            if (eventCode == RongCustomMsgType.P2PVCallRecord.ordinal.toString() || eventCode == RongCustomMsgType.P2PVCallRecord.typeCode)
                return P2pVChatMsgBuilder.getItemType()
        }

        // Any content not matched above, including a `RongCustomMsg` with another event code,
        // takes the base adapter's type. If that value matches no branch in `onCreateViewHolder`,
        // it falls to the no-support layout there.
        return super.getItemViewType(position, list)
    }

    /**
     * Returns the index of the first item whose `messageId` equals `msgId`, or -1 if none does.
     * `forEachIndexed` is inline, so the `return` in the lambda exits this function directly. The
     * scan is linear in the number of items.
     */
    fun existMessage(msgId: Int): Int {
        items.forEachIndexed { index, mes ->
            if (mes.messageId == msgId) return index
        }
        return -1
    }

    /**
     * Returns the first item whose `uId` equals `uid`, or null when no item matches. Like the
     * index lookup, it walks the whole list in order.
     */
    fun existMessage(uid: String): Message? {

        items.forEachIndexed { _, message ->
            if (message.uId == uid) return message
        }
        return null
    }
}
