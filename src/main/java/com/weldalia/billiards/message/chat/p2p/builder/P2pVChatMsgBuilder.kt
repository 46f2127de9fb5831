/*
 * Binds a one-to-one video call record into a chat row. convertItem unwraps the message's custom
 * payload into a call record, returning early when that fails, then derives a duration string with
 * bold digits, a status line chosen by event type and caller, and a coin or bean amount charged
 * per started minute. These go into the row's views together with time, nickname, avatar and a
 * background height that shrinks for free calls.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomP2PVChatCallRecordMessage
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.mine.money.MBeansProfitActivity
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.TimeUtil
import com.noober.background.view.BLView
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * 视频通话
 */
object P2pVChatMsgBuilder : AbstractMsgBuilder() {
    /**
     * The item type is the layout resource id itself.
     */
    override fun getItemType(): Int
        = layoutId
    override fun getLayoutId(): Int
        = R.layout.item_msg_p2p_vchat_list

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel,
    ) {
        val textMessage = item.content as? TextMessage
        val isSelfMsg =
            item.messageDirection == Message.MessageDirection.SEND
        val userInfo = textMessage?.userInfo

        // Sent rows show when they left, received rows when they arrived.
        val sendTime = if (isSelfMsg) item.sentTime else item.receivedTime

        (item.content as? RongCustomMsg)?.apply {
            val msg = parseMsg()
            if (msg == null) return
            val vChatMsg = msg as? RongCustomP2PVChatCallRecordMessage ?: return

            // 0分0秒
            val duration = vChatMsg.duration
            // Splitting gives three parts when hours are present and two otherwise; the next lines
            // read hours, minutes and seconds by that count, with hours defaulting to 0.
            val time = TimeUtil.formatToSeconds(duration.toLong()).split(":")
            val h: Int = time.takeIf { it.size == 3 }?.get(0)?.toInt() ?: 0
            val m: Int = time.takeIf { it.size == 3 }?.get(1)?.toInt()
                ?: time[0].toInt()
            val s: Int = time.takeIf { it.size == 3 }?.get(2)?.toInt()
                ?: time[1].toInt()
            val timeTag = if (h > 0) "${h}时" else ""
            val durationTime = "${timeTag}${m}分${s}秒"
            val ssb = SpannableString(durationTime)
            // Only the digits are bold: for 1时2分5秒 the spans cover indexes 0 to 1, 2 to 3 and 5 to
            // 6; for 2分5秒 they cover 0 to 1 and 2 to 3.
            ssb.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                0,
                (if (h > 0) h.toString() else m.toString()).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                (if (h > 0) "${h}时" else "${m}分").length,
                (if (h > 0) "${h}时${m}" else "${m}分${s}").length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (h > 0) {
                ssb.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    ssb.length - "${s}秒".length,
                    ssb.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The elvis operator binds tighter than ==, so this means both amounts are null or
            // zero.
            val free = vChatMsg.mcoin ?: 0 == 0 && vChatMsg.mbean ?: 0 == 0
            // true when the call was paid with coins, otherwise beans were earned
            val isMB = (vChatMsg.mcoin ?: 0) > 0
            val eventType = vChatMsg.eventType
            val createCustomerId = vChatMsg.createCustomerId
            val isFromMine =
                createCustomerId == AppDataManager.getInstance().mySelfUID
            // Cancel and refuse wording depends on whether the signed-in user created the call; a
            // ringing event shows as missed, and any other event type as ended.
            val desMsg = when (eventType) {
                "video_p2p_outgoing_cancel" -> {
                    if (isFromMine) "已取消和对方的视频通话" else "对方已取消和您的视频通话"
                }

                "video_p2p_incoming_refuse" -> {
                    if (isFromMine) "对方已拒绝您的视频通话" else "已拒绝对方的视频通话"
                }

                "video_p2p_incoming_ring" -> {
                    "未接来电"
                }

                else -> {
                    "本次通话已结束"
                }
            }

            // Every started minute counts: 125 seconds leaves a remainder of 5, so 2 + 1 = 3
            // minutes, while 120 seconds gives exactly 2.
            val allS = (duration % 60)
            val allM = (duration / 60) + if (allS == 0) 0 else 1
            // The amount is the coin price for coin calls, else the bean amount, times those
            // minutes, so 10 coins over 125 seconds shows 30. The consume label shows only for
            // coin calls; the profit label, wallet link and arrow only for paid calls that earned
            // beans.
            helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(sendTime))
                .setText(
                    R.id.tv_nickname,
                    if (isSelfMsg) {
                        AppDataManager.getInstance().accountInfo.customer?.nickName
                    } else {
                        viewModel.mUserDetail?.nickName ?: userInfo?.name ?: ""
                    }
                )
                .setText(R.id.tv_title, desMsg)
                .setText(R.id.tv_duration, ssb)
                .setText(
                    R.id.tv_consume_earn_amount, "${
                        if (free) 0 else {
                            if (isMB) {
                                vChatMsg.mcoin ?: 0
                            } else {
                                vChatMsg.mbean ?: 0
                            }
                        } * (allM)
                    }"
                )
                .setGone(R.id.tv_label_consume, !isMB)
                .setGone(R.id.tv_consume_earn_amount, free)
                .setGone(R.id.tv_label_profit, free || isMB)
                .setGone(R.id.tv_label_wallet, free || isMB)
                .setGone(R.id.iv_arrow_jump, free || isMB)

            helper.getView<TextView>(R.id.tv_consume_earn_amount)
                .setCompoundDrawablesWithIntrinsicBounds(
                    if (isMB) R.drawable.ic_mine_coin_coin else R.drawable.ic_mine_coin_bean,
                    0,
                    0,
                    0
                )

            // The wallet link opens the bean earnings screen.
            helper.getView<TextView>(R.id.tv_label_wallet).setOnClickListener {
                MBeansProfitActivity.startActivity(context)
            }
            // A portrait attached to the message wins; otherwise the own avatar for sent rows or
            // the peer's avatar from the view model for received rows.
            val headImg = (userInfo ?: item.content?.userInfo)?.portraitUri?.toString()
                ?: (if (isSelfMsg) AppDataManager.getInstance().accountInfo.customer?.avatar else viewModel.mUserDetail?.avatar)
                ?: ""

            GlideUtil.loadUrlCircleImage(
                context,
                headImg,
                helper.getView(R.id.iv_avatar)
            )

            // Free calls have no amount line, so the background drops from 158dp to 106dp;
            // reassigning the params makes the view lay out again.
            val bg: BLView = helper.getView(R.id.tv_bg)
            val lp = bg.layoutParams
            lp.height = SizeUtils.dp2px(
                if (free) 106F else 158F
            ).toInt()
            bg.layoutParams = lp
        }
    }

}
