/*
 * Renders a chat bubble for a one-to-one table-share order that ended because at least one side
 * did not check in at the store. convertItem parses the message into an order detail, works out
 * whether the current user created the share and who breached, and builds styled refund and
 * deposit texts from the payment detail. These texts and flags then drive one chained round of
 * text, image and visibility updates on the holder. The view holder is the only state involved,
 * including the expand toggle, which reads its own current visibility each time it is clicked.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

/**
 * A stateless singleton, so one instance binds every message of this kind.
 */
object P2pShareOrderBackoutCancelMsgBuilder : AbstractMsgBuilder() {

    override fun getLayoutId(): Int {
        return R.layout.item_msg_p2p_share_order_cancel_refuse
    }

    /**
     * The item type is derived from the layout id plus a fixed offset, so it is not the same value
     * as the layout id.
     */
    override fun getItemType(): Int {
        return getLayoutId() + 68
    }

    /**
     * Every field read from messageDetail is null-safe, so a message that fails to parse still
     * binds, with empty strings and zero or default numbers.
     */
    override fun convertItem(context : Context,helper: QuickViewHolder, item: Message, nextItem: Message?, viewModel : MsgViewModel) {
        // Outgoing messages show their send time and incoming ones their receive time.
        val sentTimeStamp = if (item.messageDirection == Message.MessageDirection.SEND) item.sentTime else item.receivedTime
        val messageDetail = MsgParser.parseMessageP2pOrder(item)
        val isCreator = messageDetail?.singleTableShareCreateUserMessage?.userId == viewModel.myselfUID()
        // When both sides breached, isBreach wins over isBreachCustomer in every title, status and
        // tip choice below.
        val isBreach = messageDetail?.singleTableShareBreachMessage?.bothBreach == true
        val isBreachCustomer = messageDetail?.singleTableShareBreachMessage?.breachCustomerId == viewModel.myselfUID()

        // Missing amounts fall back to 0 before formatting, so each amount label always has a
        // number after the ¥ sign.
        val totalPay = MsgViewModel.removeTrailingZeros((messageDetail?.singleTableSharePayOrRefundDetailMessage?.totalPay ?: 0).toString())
        val payFareAmount = MsgViewModel.removeTrailingZeros((messageDetail?.singleTableSharePayOrRefundDetailMessage?.payFareAmount ?: 0).toString())
        val payBallAmount = MsgViewModel.removeTrailingZeros((messageDetail?.singleTableSharePayOrRefundDetailMessage?.payDeposit ?: 0).toString())
        val deductDepositAmount = MsgViewModel.removeTrailingZeros((messageDetail?.singleTableSharePayOrRefundDetailMessage?.deductDeposit ?: 0).toString())
        val totalRefundAmount = MsgViewModel.removeTrailingZeros((messageDetail?.singleTableSharePayOrRefundDetailMessage?.refundAmount ?: 0).toString())

        //对方违约：扣除对方的保证金 ¥xxx 至您的账户
        val creatorTaBackoutRefundTip = SpannableString("对方已违约，平台已严惩并扣除对方保证金 ¥$deductDepositAmount 至您的账户")
        // The span range is found by measuring back from the end of the text. For
        // deductDepositAmount "50", the suffix "¥50 至您的账户" is 9 chars long, so the span starts at
        // length minus 9 and ends 3 chars later, covering only "¥50". This only works while the
        // suffix literal matches the sentence text exactly.
        creatorTaBackoutRefundTip.setSpan(ForegroundColorSpan(ColorUtils.string2Int("#1E1F23")), creatorTaBackoutRefundTip.length - "¥$deductDepositAmount 至您的账户".length, creatorTaBackoutRefundTip.length - "¥$deductDepositAmount 至您的账户".length + "¥$deductDepositAmount".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        creatorTaBackoutRefundTip.setSpan(StyleSpan(Typeface.BOLD), creatorTaBackoutRefundTip.length - "¥$deductDepositAmount 至您的账户".length, creatorTaBackoutRefundTip.length - "¥$deductDepositAmount 至您的账户".length + "¥$deductDepositAmount".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //我违约：扣除我的保证金 ¥xxx 至对方的账户
        val creatorMineBackoutRefundTip = SpannableString("您已违约，扣除保证金 ¥$deductDepositAmount 至对方的账户")
        // Same end-relative span math as the tip above, with the suffix naming the other party's
        // account, so only "¥amount" gets the colour and bold style.
        creatorMineBackoutRefundTip.setSpan(ForegroundColorSpan(ColorUtils.string2Int("#FF4040")), creatorMineBackoutRefundTip.length - "¥$deductDepositAmount 至对方的账户".length, creatorMineBackoutRefundTip.length - "¥$deductDepositAmount 至对方的账户".length + "¥$deductDepositAmount".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        creatorMineBackoutRefundTip.setSpan(StyleSpan(Typeface.BOLD), creatorMineBackoutRefundTip.length - "¥$deductDepositAmount 至对方的账户".length, creatorMineBackoutRefundTip.length - "¥$deductDepositAmount 至对方的账户".length + "¥$deductDepositAmount".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //发起人：退款成功：¥totalRefundAmount
        val refundSuccess = SpannableString(if (isCreator) "退款成功：¥$totalRefundAmount" else "")
        if (isCreator) {
            // The span starts where "¥amount" begins and is one char long, so only the ¥ sign
            // shrinks to 65%. For "退款成功：¥12.5" it covers the char at length minus 5.
            refundSuccess.setSpan(RelativeSizeSpan(0.65f), refundSuccess.length - "¥$totalRefundAmount".length, refundSuccess.length - "¥$totalRefundAmount".length + "¥".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //非发起人：¥totalRefundAmount保证金已退回个人账户
        val otherRefundSuccess = SpannableString(if (!isCreator) "¥${totalRefundAmount}保证金已退回个人账户" else "")
        if (!isCreator) {
            // Bold covers the whole "¥amount" prefix, and the next span then shrinks just the
            // leading ¥ sign.
            otherRefundSuccess.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, "¥$totalRefundAmount".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            otherRefundSuccess.setSpan(RelativeSizeSpan(0.65f), 0, "¥".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Exactly one of cl_order_creator and cl_order_info is shown, because their gone
        // conditions are negations of each other. When both sides breached, both refund tips show.
        // Otherwise only the tip that matches who breached is shown. Missing age shows as 25 and
        // missing duration as 1. The club distance is computed from its coordinates, which default
        // to 0.0. The title icon uses the cancel flag only when the current user is the breaching
        // customer.
        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(sentTimeStamp))
                .setText(R.id.tv_title, if (isBreach) "双方都未到店打卡${if (isCreator) "，拼桌已结束" else ""}" else if (isBreachCustomer) "您未到店打卡，拼桌已结束" else "对方未到店打卡，拼桌已结束")
                .setText(R.id.tv_status_desc, if (isBreach) "双方违约" else if (isBreachCustomer) "您已违约" else "对方已违约")
                .setTextColor(R.id.tv_status_desc, ColorUtils.string2Int("#FF4040"))
                .setText(R.id.tv_order_title, messageDetail?.singleTableShareMessage?.title ?: "")
                .setText(R.id.tv_nickname, messageDetail?.singleTableShareCreateUserMessage?.nickName ?: "")
                .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(messageDetail?.singleTableShareCreateUserMessage?.levelId ?: 0))
                .setText(R.id.tv_career, messageDetail?.singleTableShareCreateUserMessage?.occupation ?: "")
                .setText(R.id.tv_age, "${(messageDetail?.singleTableShareCreateUserMessage?.age ?: 25)}岁")
                .setText(R.id.tv_play_way, messageDetail?.singleTableShareMessage?.gameTypeName ?: "")
                .setText(R.id.tv_order_ball_time, messageDetail?.singleTableShareMessage?.startTimeRange ?: "")
                .setText(R.id.tv_order_club_name, messageDetail?.singleTableShareClubMessage?.clubName ?: "")
                .setText(R.id.tv_order_club_distance, ReservationListViewModel.getDistance(LocationUtil.calculateLineDistance(messageDetail?.singleTableShareClubMessage?.latitude ?: 0.0, messageDetail?.singleTableShareClubMessage?.longitude ?: 0.0)))
                .setText(R.id.tv_order_duration_time, "${(messageDetail?.singleTableShareMessage?.playingDuration ?: 1)}小时")
                .setText(R.id.tv_order_pay_way, messageDetail?.singleTableShareMessage?.paymentMethodName ?: "")
                .setText(R.id.tv_pay_order_amount, refundSuccess)
                .setText(R.id.tv_refund_total_amount, "¥$totalRefundAmount")
                .setText(R.id.tv_pay_ball_amount, "¥$payFareAmount")
                .setText(R.id.tv_pay_deposit_amount, "¥$payBallAmount")
                .setText(R.id.tv_ta_backout_refund_tip, creatorTaBackoutRefundTip)
                .setText(R.id.tv_mine_backout_refund_tip, creatorMineBackoutRefundTip)
                .setText(R.id.tv_player_refund_deposit_amount_tip, otherRefundSuccess)
                .setGone(R.id.cl_order_creator, isBreach || isCreator)
                .setGone(R.id.cl_order_info, !isBreach && !isCreator)
                .setGone(R.id.iv_order_first_flag, messageDetail?.singleTableShareCreateUserMessage?.tableShareFirst != 1)
                .setGone(R.id.tv_career, messageDetail?.singleTableShareCreateUserMessage?.occupation?.trim().isNullOrEmpty())
                .setGone(R.id.iv_warn, isCreator)
                .setGone(R.id.cl_order_amount_info, !isCreator)
                .setGone(R.id.tv_ta_backout_refund_tip, !isBreach && isBreachCustomer)
                .setGone(R.id.tv_mine_backout_refund_tip, !isBreach && !isBreachCustomer)
                .setGone(R.id.cl_player_refund_deposit_amount, isCreator)
                .getView<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(if (!isBreachCustomer) R.drawable.ic_msg_p2p_share_order_refuse_flag else R.drawable.ic_msg_p2p_share_order_cancel_invalid_flag, 0, 0, 0)
        // Images load after the chained setters, using views already bound in the same holder.
        GlideUtil.loadUrl(context, messageDetail?.singleTableShareMessage?.gameTypeIcon, helper.getView(R.id.iv_play_way_flag))
        GlideUtil.loadUrlCircleImage(context, messageDetail?.singleTableShareClubMessage?.logoImageUrl, helper.getView(R.id.iv_order_club_logo))
        // The avatar goes through the rounded-corner loader with the corner arguments given here.
        GlideUtil.loadRadiusUrlImage(context, messageDetail?.singleTableShareCreateUserMessage?.avatar, helper.getView(R.id.iv_creator_avatar), 6, 6, 16, 6)
        // The listener is set again on each bind, which replaces the one from the previous item
        // bound to this holder.
        helper.getView<TextView>(R.id.tv_expand_more).setOnClickListener {
            // The expanded state is read from the view's live visibility rather than from the
            // message, so each click flips whatever is currently shown.
            val isExpand = helper.getView<ConstraintLayout>(R.id.cl_expand_info).visibility == View.VISIBLE
            helper.getView<TextView>(R.id.tv_expand_more).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (isExpand) R.drawable.ic_common_arrow_down_10 else R.drawable.ic_common_arrow_up_10, 0)
            // When the section was visible it is now hidden, and the arrow set on the line above
            // already points down to match.
            helper.setGone(R.id.cl_expand_info, isExpand)
        }
    }

}
