/*
 * Renders the end-of-order chat card for a shared-table order. convertItem parses the message once
 * and compares the creator's user id with the current user. That comparison picks the headline and
 * decides whether the income block is shown. It then builds two styled amount strings, fills the
 * order details, and loads two images. Debounced listeners toggle an expandable detail section and
 * send upload-video and evaluate actions to the view model.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message

/**
 * 单桌发送拼桌订单结束通知构造器-收款消息
 **/
object P2pShareOrderEndMsgBuilder : AbstractMsgBuilder() {

    override fun getLayoutId() = R.layout.item_msg_p2p_share_order_end

    override fun getItemType(): Int = layoutId

    override fun convertItem(context: Context, helper: QuickViewHolder, item: Message, nextItem: Message?, viewModel: MsgViewModel) {
        val sentTime = if (item.messageDirection == Message.MessageDirection.SEND) item.sentTime else item.receivedTime
        val order = MsgParser.parseMessageP2pOrder(item)
        // This is true only when the order's creator is the current user. A null order yields a
        // null id, so the check is false unless myselfUID() also returns null.
        val isPayForReceiver = order?.singleTableShareCreateUserMessage?.userId == viewModel.myselfUID()

        // 收款金额
        val createUserIncome: Number = order?.singleTableShareIncomeMessage?.income ?: 0
        val removeTrailingIncome = MsgViewModel.removeTrailingZeros(createUserIncome.toString())

        // 对方已支付球房费: 收款方球房费收益
        val createUserFareAmount: Number = order?.singleTableShareIncomeMessage?.createUserFareAmount ?: 0
        val removeTrailingCreateUserFareAmount = MsgViewModel.removeTrailingZeros(createUserFareAmount.toString())

        //玩家支付保障金
        val payDeposit: Number = order?.singleTableSharePayOrRefundDetailMessage?.payDeposit ?: 0
        val removeTrailingPayDeposit = MsgViewModel.removeTrailingZeros(payDeposit.toString())

        // 收款成功，已到账个人账户
        // ¥59.50已原路退回
        val descOrRefundTip = "收款成功：¥$removeTrailingIncome 已到账个人账户"
        // The creator gets an empty string with no spans, and that view's whole block is hidden
        // further down. Everyone else gets the income sentence.
        val descSpannableString = SpannableString(if (!isPayForReceiver) descOrRefundTip else "")
        if (!isPayForReceiver) {
            //缩小 ¥ 字体大小
            descSpannableString.setSpan(RelativeSizeSpan(0.65f), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //设置字体样式 常规 已到账个人账户
            descSpannableString.setSpan(
                StyleSpan(Typeface.NORMAL),
                descSpannableString.length - 7,
                descSpannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The bold range ends after "¥" plus the amount. For example, an amount text of "20" gives
        // "¥20", so indices 0 to 3 are bold and the suffix after it is not.
        val refundTip = "¥$removeTrailingPayDeposit" + "保障金已原路退回"
        val refundAmountTipSpannableString = SpannableString(refundTip)
        //设置字体样式 加粗 ¥59.50
        refundAmountTipSpannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            ("¥$removeTrailingPayDeposit").length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //缩小 ¥ 字体大小
        refundAmountTipSpannableString.setSpan(
            RelativeSizeSpan(0.65f),
            0,
            1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置消息主体内容
        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(sentTime))
            .setText(R.id.tv_text, if (isPayForReceiver) "好球搭子不失约～保障金稳稳回来了\ud83d\udc4f" else "守约不掉线～拼桌收工，钱也到账了！\ud83c\udf89")
            .setText(R.id.tv_play_way, order?.singleTableShareMessage?.gameTypeName ?: "")
            .setText(R.id.tv_order_ball_time, order?.singleTableShareMessage?.startTimeRange ?: "")
            .setText(R.id.tv_order_club_name, order?.singleTableShareClubMessage?.clubName ?: "")
            .setText(R.id.tv_order_club_distance, ReservationListViewModel.getDistance(LocationUtil.calculateLineDistance(order?.singleTableShareClubMessage?.latitude ?: 0.0, order?.singleTableShareClubMessage?.longitude ?: 0.0)))
            .setText(R.id.tv_order_duration_time, "${order?.singleTableShareMessage?.playingDuration ?: 1}小时")
            .setText(R.id.tv_order_pay_way, order?.singleTableShareMessage?.paymentMethodName ?: "")

            .setText(R.id.tv_pay_order_amount, descSpannableString).setGone(R.id.tv_title, true)
            // 总金额
            .setText(R.id.tv_label_refund_total_amount, "收款总金额")
            .setText(R.id.tv_refund_total_amount, removeTrailingIncome)
            // 球房费
            .setText(R.id.tv_label_pay_ball_amount, "对方已支付打球费")
            .setText(R.id.tv_pay_ball_amount, removeTrailingCreateUserFareAmount)
            // 保障金原路退回
            .setText(R.id.tv_player_refund_deposit_amount_tip, refundAmountTipSpannableString)

            // 平台首单标志
            .setGone(R.id.iv_order_first_flag, (order?.singleTableShareCreateUserMessage?.tableShareFirst ?: 0) != 1)
            .setGone(R.id.cl_order_amount_info, isPayForReceiver)
            .setGone(R.id.cl_player_refund_deposit_amount, false)


        // 加载玩法类型图片
        GlideUtil.loadUrl(context, order?.singleTableShareMessage?.gameTypeIcon, helper.getView<ImageView>(R.id.iv_play_way_flag))
        // 加载球房logo
        GlideUtil.loadUrlCircleImage(context, order?.singleTableShareClubMessage?.logoImageUrl, helper.getView<ImageView>(R.id.iv_order_club_logo))
        // Taps closer together than 500 ms are ignored, so a quick double tap cannot toggle twice.
        helper.getView<TextView>(R.id.tv_expand_more).setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500L) {
            override fun onDebouncingClick(v: View) {
                // The current visibility is read from the view itself, so the expanded state lives
                // in the layout and not in the message.
                val visibility: Boolean = helper.getView<ConstraintLayout>(R.id.cl_expand_info).visibility == View.VISIBLE
                helper.getView<TextView>(R.id.tv_expand_more)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (visibility) R.drawable.ic_common_arrow_down_10 else R.drawable.ic_common_arrow_up_10,
                        0
                    )
                // If the section was visible, it is hidden and the arrow points down. If it was
                // hidden, it is shown and the arrow points up.
                helper.setGone(R.id.cl_expand_info, visibility)
            }
        })

        //上传视频
        helper.getView<TextView>(R.id.tv_upload_video).setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500L) {
            override fun onDebouncingClick(v: View) {
                // A missing share id is sent as 0L.
                val singleTableShareId = order?.singleTableShareMessage?.id ?: 0L
                viewModel.operationAction(MsgViewModel.ACTION_UPLOAD_VIDEO, singleTableShareId)
            }
        })

        //评价
        helper.getView<TextView>(R.id.tv_evaluate).setOnClickListener(object : ClickUtils.OnDebouncingClickListener(500L) {
            override fun onDebouncingClick(v: View) {
                // The evaluate action gets the raw Message, not the parsed order.
                viewModel.operationAction(MsgViewModel.ACTION_EVALUATE, item)
            }
        })
    }

}
