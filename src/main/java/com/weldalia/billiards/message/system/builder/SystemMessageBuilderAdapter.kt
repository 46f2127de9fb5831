/*
 * Drives the system-message list. getItemViewType picks a type from each message's content class,
 * and for SystemInteractMsg also from the parsed eventCode. onCreateViewHolder maps that type to a
 * layout, and onBindViewHolder hands the holder to the matching builder. The system builders
 * receive SystemMsgViewModel, while the reused chat builders receive MsgViewModel. Any type that
 * matches none of the listed builders gets the unsupported-message layout and binding, so the
 * three methods must name the same set of types.
 */
package com.weldalia.billiards.message.system.builder

import android.content.Context
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.data.message.msg.SystemInteractMsg
import com.weldalia.billiards.data.message.msg.SystemOfficeNotificationMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.CommonNoSupportTipMsgBuilder
import com.weldalia.billiards.message.chat.group.builder.CommonTipMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.NormalTextMsgBuilder
import com.weldalia.billiards.message.chat.p2p.builder.PhotoMsgBuilder
import com.weldalia.billiards.message.system.SystemMsgViewModel

import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

/**
 * 系统消息列表的 adapter
 */
class SystemMessageBuilderAdapter(viewModel: SystemMsgViewModel, commonViewModel: MsgViewModel) :
    BaseQuickAdapter<Message, QuickViewHolder>() {
    /**
     * Handed to the system builders; mCommonViewModel goes to the chat builders.
     */
    private val mViewModel = viewModel
    private val mCommonViewModel = commonViewModel

    /**
     * Checks run in order and the first match wins, so if two builders ever shared a type, the
     * earlier one would build the holder.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        if (viewType == CommonTipMsgBuilder.itemType) {
            return QuickViewHolder(CommonTipMsgBuilder.layoutId, parent)
        }
        if (viewType == NormalTextMsgBuilder.leftItemType) {
            return QuickViewHolder(NormalTextMsgBuilder.leftLayoutId, parent)
        }
        if (viewType == PhotoMsgBuilder.leftItemType) {
            return QuickViewHolder(PhotoMsgBuilder.leftLayoutId, parent)
        }
        if (viewType == SystemOfficeTextMsgBuilder.itemType) {
            return QuickViewHolder(SystemOfficeTextMsgBuilder.layoutId, parent)
        }
        if (viewType == SystemInteractAttentionMsgBuilder.itemType) {
            return QuickViewHolder(SystemInteractAttentionMsgBuilder.layoutId, parent)
        }
        if (viewType == SystemInteractFavorMsgBuilder.itemType) {
            return QuickViewHolder(SystemInteractFavorMsgBuilder.layoutId, parent)
        }
        if (viewType == SystemInteractReplyMsgBuilder.itemType) {
            return QuickViewHolder(SystemInteractReplyMsgBuilder.layoutId, parent)
        }
        // Fallback for every other viewType, including whatever getItemViewType returns for
        // unknown content.
        return QuickViewHolder(CommonNoSupportTipMsgBuilder.layoutId, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Message?) {
        if (item == null) return
        // The holder's own type selects the builder, so binding agrees with the layout chosen at
        // creation.
        val viewType = holder.itemViewType

        when (viewType) {
            CommonTipMsgBuilder.itemType -> {
                CommonTipMsgBuilder.convertItem(context, holder, item, null, mCommonViewModel)
            }

            NormalTextMsgBuilder.leftItemType -> {
                NormalTextMsgBuilder.convertItem(context, holder, item, null, mCommonViewModel)
                // Runs after the text builder, so the launcher icon replaces whatever avatar it
                // set.
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_launcher)
            }

            PhotoMsgBuilder.leftItemType -> {
                PhotoMsgBuilder.convertItem(context, holder, item, null, mCommonViewModel)
            }

            SystemOfficeTextMsgBuilder.itemType -> {
                SystemOfficeTextMsgBuilder.convertItem(context, holder, item, null, mViewModel)
            }

            SystemInteractAttentionMsgBuilder.itemType -> {
                SystemInteractAttentionMsgBuilder.convertItem(context, holder, item, null, mViewModel)
            }

            SystemInteractFavorMsgBuilder.itemType -> {
                SystemInteractFavorMsgBuilder.convertItem(context, holder, item, null, mViewModel)
            }

            SystemInteractReplyMsgBuilder.itemType -> {
                SystemInteractReplyMsgBuilder.convertItem(context, holder, item, null, mViewModel)
            }

            else -> {
                // Unknown types are still bound, through the common unsupported builder with
                // MsgViewModel.
                CommonNoSupportTipMsgBuilder.convertItem(context, holder, item, null, mCommonViewModel)
            }
        }
    }

    /**
     * 定义不同的消息类型
     */
    override fun getItemViewType(position: Int, list: List<Message>): Int {
        val msg = list[position]
        val msgContent = msg.content

        // Content classes are checked in order; a message matching none of them falls through to
        // the base adapter's type.
        if (msgContent is CommonTipMsg) {
            // 通用Tip消息
            return CommonTipMsgBuilder.itemType
        }

        if (msgContent is TextMessage) {
            // 普通文本消息
            return NormalTextMsgBuilder.leftItemType
        }

        if (msgContent is ImageMessage) {
            // 图片消息
            return PhotoMsgBuilder.leftItemType
        }

        if (msgContent is SystemOfficeNotificationMsg) {
            // 系统通知官方文本
            return SystemOfficeTextMsgBuilder.itemType
        }

        if (msgContent is SystemInteractMsg) {
            // 互动通知
            val userInfo = msgContent.parseMsg()
            // The content is parsed here to choose a type and parsed again by the builder's
            // convertItem. Only "like", "comment_reply" and "follow" map to builders; any other
            // code, or a null parse, continues to the base type.
            when (userInfo?.eventCode) {
                "like" -> {
                    return SystemInteractFavorMsgBuilder.itemType
                }

                "comment_reply" -> {
                    return SystemInteractReplyMsgBuilder.itemType
                }

                "follow" -> {
                    return SystemInteractAttentionMsgBuilder.itemType
                }
            }
        }

        // Whatever the base adapter returns is then built and bound with the unsupported-message
        // builder, unless it equals one of the types above.
        return super.getItemViewType(position, list)
    }
}
