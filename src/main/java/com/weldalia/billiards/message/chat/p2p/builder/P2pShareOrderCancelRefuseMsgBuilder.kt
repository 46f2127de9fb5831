/*
 * Renders the chat card for a shared-table order that was either cancelled or refused. It parses
 * the order detail out of the message and compares the operator and creator ids with the current
 * user to choose the title, icon and visible sections. It formats the amounts into labels and
 * spannable refund lines, fills the views in one chained pass and loads the images. It also wires
 * a debounced toggle that expands or collapses an extra info block.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderCancelMsg
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderRefuseMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

object P2pShareOrderCancelRefuseMsgBuilder :AbstractMsgBuilder(){
    /**
     * The layout id doubles as the item type, so the adapter tells this card apart from others by
     * its layout.
     */
    override fun getItemType(): Int {
        return getLayoutId()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_msg_p2p_share_order_cancel_refuse
    }

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel
    ) {
        // Outgoing messages are stamped with the send time and incoming ones with the receive
        // time.
        val time = if (item.messageDirection == Message.MessageDirection.SEND) item.sentTime else item.receivedTime

        val orderDetail = MsgParser.parseMessageP2pOrder(item)
        // If parsing yields null, the left side is null, so both flags below are false unless
        // myselfUID() itself returns null.
        val selfIsOperator = orderDetail?.operatorUserId == viewModel.myselfUID()
        val selfIsCreator = orderDetail?.singleTableShareCreateUserMessage?.userId == viewModel.myselfUID()
        // This default cancel icon is replaced only in the refuse branch of the title choice
        // below.
        var drawResId = R.drawable.ic_msg_p2p_share_order_invite_cancel_flag
        // Each amount falls back to 0 when the detail or the field is missing before it is turned
        // into text.
        val payTotalAmount = MsgViewModel.removeTrailingZeros(  (orderDetail?.singleTableSharePayOrRefundDetailMessage?.totalPay?:0).toString())
        //陪打费用
        val payBallAmount = MsgViewModel.removeTrailingZeros(  (orderDetail?.singleTableSharePayOrRefundDetailMessage?.payFareAmount?:0).toString())
        //保证金
        val payDepositAmount = MsgViewModel.removeTrailingZeros(  (orderDetail?.singleTableSharePayOrRefundDetailMessage?.payDeposit?:0).toString())
        //退回保证金
        val refundDepositAmount = MsgViewModel.removeTrailingZeros(  (orderDetail?.singleTableSharePayOrRefundDetailMessage?.refundAmount?:0).toString())

        // The title check below tests for the cancel type, so any content that is not a cancel
        // message gets the refuse wording and icon.
        val isRefuse = item.content is P2pShareOrderRefuseMsg;
        val titleStr =  if (item.content is P2pShareOrderCancelMsg) {
            if (selfIsOperator) "您已取消拼桌" else "对方已取消拼桌"
        } else {
            drawResId = if (selfIsCreator) R.drawable.ic_msg_p2p_share_order_refuse_flag else R.drawable.ic_msg_p2p_share_order_refuse_ta_flag
            if (selfIsCreator) "拼桌邀请被拒绝" else "已拒绝对方邀请"
        }

        //处理退款成功金额中¥符号的字号
        val refundTotalAmountStr = "$payTotalAmount";
        // Only the creator sees the refund line; everyone else gets an empty string and no span.
        val customSpannableString = SpannableString(if (selfIsCreator) "退款成功：¥${refundTotalAmountStr}" else "")
        if (selfIsCreator){
            // The span covers just the ¥ sign, found by counting back from the end: for "退款成功：¥12"
            // (length 8) the suffix "¥12" has length 3, so the span runs from 5 to 6.
            customSpannableString.setSpan(
                RelativeSizeSpan(0.65f),
                customSpannableString.length - "¥${refundTotalAmountStr}".length,
                customSpannableString.length - "¥${refundTotalAmountStr}".length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val playerCustomSpannableString = SpannableString(if (!selfIsCreator) "¥${refundDepositAmount}保证金已退回个人账户" else "")
        if (!selfIsCreator){
            // The bold span covers the ¥ sign and the digits, and the 0.65 size span covers only
            // index 0, the ¥ sign.
            playerCustomSpannableString.setSpan(StyleSpan(Typeface.BOLD),0,"¥${refundDepositAmount}".length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            playerCustomSpannableString.setSpan(
                RelativeSizeSpan(0.65f),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // In setGone, true hides the view; missing fields fall back to "", age 25 and 1 hour.
        helper.setText(R.id.tv_time, TimeUtil.getMsgDateTime(time))
            .setText(R.id.tv_title,titleStr)
            .setText(R.id.tv_status_desc,"")
            .setTextColor(R.id.tv_status_desc, ColorUtils.string2Int("#FF4040"))
            .setText(R.id.tv_order_title, orderDetail?.singleTableShareMessage?.title?:"")
            .setText(R.id.tv_nickname, orderDetail?.singleTableShareCreateUserMessage?.nickName?:"")
            .setImageResource(R.id.iv_ball_level_name, ResourceUtil.getUserBallLevelIcon(orderDetail?.singleTableShareCreateUserMessage?.levelId?:0))
            .setText(R.id.tv_career, orderDetail?.singleTableShareCreateUserMessage?.occupation?:"")
            .setText(R.id.tv_age, "${orderDetail?.singleTableShareCreateUserMessage?.age?:25}岁")
            .setText(R.id.tv_play_way, orderDetail?.singleTableShareMessage?.gameTypeName?:"")
            .setText(R.id.tv_order_ball_time, orderDetail?.singleTableShareMessage?.startTimeRange?:"")
            .setText(R.id.tv_order_club_name, orderDetail?.singleTableShareClubMessage?.clubName?:"")
            .setText(R.id.tv_order_club_distance, ReservationListViewModel.getDistance(LocationUtil.calculateLineDistance(orderDetail?.singleTableShareClubMessage?.latitude?:0.0,orderDetail?.singleTableShareClubMessage?.longitude?:0.0)))
            .setText(R.id.tv_order_duration_time, "${orderDetail?.singleTableShareMessage?.playingDuration?:1}小时")
            .setText(R.id.tv_order_pay_way, orderDetail?.singleTableShareMessage?.paymentMethodName ?: "")
            //退款成功金额
            .setText(R.id.tv_pay_order_amount,customSpannableString)
            //退款总金额
            .setText(R.id.tv_refund_total_amount,"¥${refundTotalAmountStr}")
            //陪打费
            .setText(R.id.tv_pay_ball_amount,"¥${payBallAmount}")
            //保证金
            .setText(R.id.tv_pay_deposit_amount,"¥${payDepositAmount}")
            .setGone(R.id.cl_order_creator,selfIsCreator || !isRefuse)
            .setText(R.id.tv_player_refund_deposit_amount_tip,playerCustomSpannableString)
            .setGone(R.id.iv_order_first_flag,orderDetail?.singleTableShareCreateUserMessage?.tableShareFirst != 1)
            .setGone(R.id.tv_career,orderDetail?.singleTableShareCreateUserMessage?.occupation?.trim().isNullOrEmpty())
            .setGone(R.id.cl_order_amount_info,!(selfIsCreator))
            .setGone(R.id.cl_player_refund_deposit_amount,selfIsCreator || isRefuse || (!(selfIsCreator || isRefuse) && !(selfIsOperator) && (orderDetail?.singleTableSharePayOrRefundDetailMessage?.refundAmount?:0) == 0L))
            .setGone(R.id.tv_cancel_refund_backout_tip,true)//隐藏这个UI

        // The state icon chosen above is drawn to the left of the title.
        helper.getView<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(drawResId,0,0,0)

        GlideUtil.loadUrl(context,orderDetail?.singleTableShareMessage?.gameTypeIcon,helper.getView(R.id.iv_play_way_flag))
        GlideUtil.loadUrlCircleImage(context,orderDetail?.singleTableShareClubMessage?.logoImageUrl,helper.getView(R.id.iv_order_club_logo))
        GlideUtil.loadRadiusUrlImage(context,orderDetail?.singleTableShareCreateUserMessage?.avatar,helper.getView(R.id.iv_creator_avatar),6,6,16,6)

        // A new listener is set on every bind, replacing the one left on a recycled view; clicks
        // within 500 ms of the last one are ignored.
        helper.getView<TextView>(R.id.tv_expand_more).setOnClickListener(object :ClickUtils.OnDebouncingClickListener(500L){
            override fun onDebouncingClick(v: View?) {
                // The expanded state is read from the block's current visibility; no separate flag
                // is kept.
                val isExpand = helper.getView<ConstraintLayout>(R.id.cl_expand_info).visibility == View.VISIBLE

                // The arrow points down once the block collapses and up once it expands.
                helper.getView<TextView>(R.id.tv_expand_more).setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,if (isExpand) R.drawable.ic_common_arrow_down_10 else R.drawable.ic_common_arrow_up_10,0)

                // The block is hidden if it was visible and shown if it was hidden.
                helper.setGone(R.id.cl_expand_info,isExpand)

            }
        })
    }
}
