/*
 * Renders a check-in reminder chat item for a shared-table order. convertItem parses the message
 * once with MsgParser, then fills the time, a deduction notice with the deposit amount styled, the
 * club name and logo, and a countdown. The guide button hands the parsed data to the view model,
 * and the check-in button opens a check-in dialog on the hosting activity.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.reservation.order.P2pShareOrderCheckInDialogFragment
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message

/**
 * 单桌拼桌打卡提醒消息构造器
 **/
object P2pShareOrderCheckedCardTipMsgBuilder : AbstractMsgBuilder() {

    override fun getLayoutId() = R.layout.item_msg_p2p_share_order_checked_card_tip

    /**
     * The view type reuses the layout resource id, so each builder's layout id also works as its
     * adapter item type.
     */
    override fun getItemType(): Int = layoutId

    override fun convertItem(context: Context, helper: QuickViewHolder, item: Message, nextItem: Message?, viewModel: MsgViewModel) {
        // Outgoing messages show their sent time and incoming ones show their received time.
        val sentTime = if (item.messageDirection == Message.MessageDirection.SEND) item.sentTime else item.receivedTime
        val singleTableShareMessage = MsgParser.parseMessageP2pOrder(item)
        val deductAmount = singleTableShareMessage?.singleTableShareCheckInReminderMessage?.deductDeposit
        // The amount is padded with a space on each side. A null deposit becomes the text "null"
        // before the trailing zeros are removed.
        val format = " ¥${MsgViewModel.removeTrailingZeros(deductAmount.toString())} "

        // The Chinese prefix before the amount is exactly 12 characters, so index 12 is where the
        // padded amount starts.
        val descSpannableString = SpannableString("超出碰面时间未打卡则扣除${format}给对方")
        // The bold span runs from 12 to 12 + format.length. For example, if format is " ¥10 " (5
        // characters), it covers indices 12 to 17, spaces included, and none of the trailing text.
        descSpannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            12,
            format.length + 12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This colour span must use the same range as the bold span so that style and colour mark
        // the same amount.
        descSpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E1F23")),
            12,
            format.length + 12,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(sentTime))
            .setText(R.id.tv_desc, descSpannableString)
            .setText(R.id.tv_ball_club_name, singleTableShareMessage?.singleTableShareClubMessage?.clubName ?: "")

        helper.getViewOrNull<TextView>(R.id.tv_expired_countdown_timer)?.apply {
            // A missing reminder timestamp falls back to 0L before the seconds difference is
            // computed.
            val getTimestamp = singleTableShareMessage?.singleTableShareCheckInReminderMessage?.timestamp ?: 0L
            // 计算距离过期的秒数和格式化显示
            val diffSeconds = CommonUtil.diffSecondsNow(getTimestamp, true)
            text = CommonUtil.formatHoursMinutesSeconds(diffSeconds)
        }

        val logoImageUrl = singleTableShareMessage?.singleTableShareClubMessage?.logoImageUrl ?: ""
        // A missing logo URL is passed to Glide as an empty string.
        GlideUtil.loadUrlWithCrop(context, logoImageUrl, helper.getView<ImageView>(R.id.iv_ball_club_cover))

        // The whole parsed message is sent with the action, or an empty string when parsing
        // returned null.
        helper.getViewOrNull<TextView>(R.id.tv_guide_to_club)?.setOnClickListener {
            // 导航去球房 10006
            viewModel.operationAction(MsgViewModel.ACTION_GUILD_TO_BALL_CLUB, singleTableShareMessage ?: "")
        }

        helper.getViewOrNull<TextView>(R.id.tv_go_check_in)?.setOnClickListener {
            // When the message could not be parsed, tapping the button does nothing.
            if (singleTableShareMessage != null) {
                val singleTableShareId = singleTableShareMessage.singleTableShareMessage.id
                val checkInReminder = singleTableShareMessage.singleTableShareCheckInReminderMessage
                // 弹出打卡弹窗
                P2pShareOrderCheckInDialogFragment.newInstance(singleTableShareId, checkInReminder?.deductDeposit ?: 0.0f)
                    .apply {
                        // The context must be an AppCompatActivity; otherwise the cast throws
                        // before the dialog is shown.
                        this.show((context as AppCompatActivity).supportFragmentManager, P2pShareOrderCheckInDialogFragment::class.simpleName)
                    }
            }
        }

    }

}
