/*
 * Renders one official-notification row in the system message list. It takes the sent time or the
 * received time depending on message direction, and safely casts the content to
 * SystemOfficeNotificationMsg. It then parses that content into a title, text and image, and fills
 * the row's views, hiding the title and photo when they are empty. A click on the row passes the
 * message to the view model.
 */
package com.weldalia.billiards.message.system.builder

import android.content.Context
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.SystemOfficeNotificationMsg
import com.weldalia.billiards.message.system.SystemMsgViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message

object SystemOfficeTextMsgBuilder :AbstractSystemMsgBuilder() {
    /**
     * Returns the layout id as the view type, so each layout maps to exactly one item type.
     */
    override val itemType: Int get() {
        return layoutId
    }

    override val layoutId: Int get() {
        return R.layout.item_msg_office_notification_list
    }



    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        prevItem: Message?,
        viewModel: SystemMsgViewModel
    ) {
        val event = item.content
        // A safe cast gives null for any other content type; the fields below then fall back to
        // empty text and the fixed nickname.
        val msg = event as? SystemOfficeNotificationMsg
        val singleChatMsg = msg?.userInfo
        // Outgoing messages are stamped with the send time and incoming ones with the receive
        // time.
        val dateSend: Long = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.sentTime
        } else {
            item.receivedTime
        }
        val messageUiInfo = msg?.parseMsg()

        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(dateSend))
            .setText(R.id.tv_nickname, if (singleChatMsg?.name.isNullOrEmpty().not()) singleChatMsg?.name else "官方通知")
            .setText(R.id.tv_text, messageUiInfo?.message ?: "")
            .setText(R.id.tv_title, messageUiInfo?.title ?: "")
            .setImageResource(R.id.iv_avatar, R.drawable.ic_msg_conversation_office)
            .setGone(R.id.tv_title, messageUiInfo?.title.isNullOrEmpty())
            .setGone(R.id.iv_photo, messageUiInfo?.messageImage.isNullOrEmpty())

        // Runs even when the image is null or empty, while the photo view is hidden.
        GlideUtil.loadRadiusImage(context,messageUiInfo?.messageImage,helper.getView(R.id.iv_photo),8)


        // Set again on every bind, so a recycled row always forwards its current message.
        helper.itemView.setOnClickListener {
            viewModel.operationAction(item)
        }


    }
}
