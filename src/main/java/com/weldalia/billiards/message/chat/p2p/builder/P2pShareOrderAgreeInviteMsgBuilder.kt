/*
 * Fills one chat row showing a peer-to-peer table-share order, and the labels, amounts and visible
 * sections depend on which side of that order the current user is on. The object is a stateless
 * singleton, so all per-row data comes from the arguments to convertItem. convertItem parses the
 * message once with MsgParser and sets isCreateItem from that result. It then builds the amount
 * strings and styled spans, pushes them into the views through one QuickViewHolder chain, loads
 * the images and attaches the click listeners. Because rows are recycled, every view, visibility
 * and listener is set again on each call.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.MsgParser
import com.weldalia.billiards.data.message.msg.p2p.P2pShareOrderAgreeInviteMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import com.weldalia.billiards.reservation.ReservationListViewModel
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.billiards.utils.ResourceUtil
import com.weldalia.billiards.utils.TimeUtil

import io.rong.imlib.model.Message

object P2pShareOrderAgreeInviteMsgBuilder : AbstractMsgBuilder() {

    /**
     * The row type is the layout id plus a fixed offset, so this row type does not equal the bare
     * layout id.
     */
    override fun getItemType(): Int {
        return getLayoutId() + 68
    }

    override fun getLayoutId(): Int {
        return R.layout.item_msg_p2p_share_order_invite
    }

    /**
     * Runs on every bind, including for recycled holders. nextItem is not read here.
     */
    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel
    ) {
        // Outgoing messages are stamped with their sent time and incoming ones with their received
        // time. The chosen value is later formatted for tv_time.
        val msgTime = if (item.messageDirection == Message.MessageDirection.SEND) {
            item.sentTime
        } else {
            item.receivedTime
        }

        val messageBean = MsgParser.parseMessageP2pOrder(item)
        if (messageBean?.operatorUserId == viewModel.myselfUID()) {
        }
        // Every role-dependent branch below keys off this flag. It is true when the share's
        // creator id equals the current user's id.
        val isCreateItem =
            messageBean?.singleTableShareCreateUserMessage?.userId == viewModel.myselfUID()

        // The status text reads as passed only when the message content is a
        // P2pShareOrderAgreeInviteMsg, and otherwise as pending.
        val isShowStatusText =
            item.content is P2pShareOrderAgreeInviteMsg

        // 创建人订单支付信息
        val payOrderAmountStr = if (isCreateItem) {
            // The creator sees the total they paid. The other side sees their income, which falls
            // back to "0" when the income message or its value is missing.
            MsgViewModel.removeTrailingZeros(
                messageBean?.singleTableSharePayOrRefundDetailMessage?.totalPay.toString()
            )
        } else {
            MsgViewModel.removeTrailingZeros(
                messageBean?.singleTableShareIncomeMessage?.income?.toString() ?: "0"
            )
        }
        // The fare amount for the creator comes from the pay detail. For the other side it is the
        // creator's fare taken from the income message.
        val payBallAmountStr = if (isCreateItem) {
            MsgViewModel.removeTrailingZeros(
                messageBean?.singleTableSharePayOrRefundDetailMessage?.payFareAmount.toString()
            )
        } else {
            MsgViewModel.removeTrailingZeros(
                messageBean?.singleTableShareIncomeMessage?.createUserFareAmount?.toString() ?: "0"
            )
        }
        // The deposit follows the same split: the creator's own pay detail, or the creator's
        // deposit as reported in the income message.
        val payDepositAmountStr = if (isCreateItem) {
            MsgViewModel.removeTrailingZeros(
                messageBean?.singleTableSharePayOrRefundDetailMessage?.payDeposit.toString()
            )
        } else {
            MsgViewModel.removeTrailingZeros(
                messageBean?.singleTableShareIncomeMessage?.createUserDeposit?.toString() ?: "0"
            )
        }
        // 订单收益信息
        val incomeServicePriceStr = MsgViewModel.removeTrailingZeros(
            messageBean?.singleTableShareIncomeMessage?.platformServiceFee?.toString() ?: "0"
        )
        // The elvis binds tighter than the comparison, so a null ratio is treated as 0f. Any value
        // not above zero is replaced by 0f's string, "0.0", before trimming.
        val platformServiceFeeRatio = MsgViewModel.removeTrailingZeros(
            if (messageBean?.singleTableShareIncomeMessage?.platformServiceFeeRatio ?: 0f > 0f) {
                messageBean?.singleTableShareIncomeMessage?.platformServiceFeeRatio.toString()
            } else {
                0f.toString()
            }
        )
        // The label prefix changes with the role, and the amount always ends the string.
        val payOrderAmountText = SpannableString(
            "${if (isCreateItem) "已支付" else "预计收入"}：¥$payOrderAmountStr"
        ).apply {
            // This shrinks only the currency sign to 65% size. For example, with an amount of
            // "12.5" the suffix "¥12.5" has length 5, so for a text of length L the span runs from
            // L-5 to L-4, which covers just the "¥".
            setSpan(
                RelativeSizeSpan(0.65f),
                this.length - "¥${payOrderAmountStr}".length,
                this.length - "¥${payOrderAmountStr}".length + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The creator gets a cancellation and deposit notice that ends with the deposit amount and
        // a fixed suffix. The other side gets an income notice that starts with a fixed prefix
        // followed by the amount.
        val payOrderDepositDescText = StringBuilder(
            if (isCreateItem) {
                " 碰面开始前无责取消，已支付金额立刻原路退回，碰面结束前未打卡将扣除保障金¥$payDepositAmountStr" +
                        "到对方账户"
            } else {
                "本单您预计收入¥$payOrderAmountStr，平台服务费${incomeServicePriceStr}，所有收益将在结束后自动结算到余额，可随时提现无门槛"
            }
        )

        // The bold ranges are found by measuring the same literals used to build the text. If
        // either literal changes in one place but not the other, the bold lands on the wrong
        // characters.
        val payOrderDepositDescSpan = SpannableString(payOrderDepositDescText).apply {
            if (isCreateItem) {
                // For the creator, the bold span covers "¥" plus the deposit and stops just before
                // the trailing suffix. Its start is the total length minus the length of
                // "¥deposit" plus the suffix.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    this.length - "¥${payDepositAmountStr}到对方账户".length,
                    this.length - "到对方账户".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // For the other side, the bold span starts right after the fixed prefix and ends
                // after "¥" plus the income amount.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    "本单您预计收入".length,
                    "本单您预计收入¥$payOrderAmountStr".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Missing fields fall back to empty text. The age falls back to 25, the duration to 1 hour
        // and the level id to 0, so no view keeps stale text from a recycled row.
        helper
            .setText(
                R.id.tv_time,
                TimeUtil.getMsgDateTime(msgTime)
            )
            .setText(
                R.id.tv_title,
                if (isCreateItem) {
                    "拼桌邀请已通过"
                } else {
                    "已同意对方邀请"
                }
            )
            .setText(
                R.id.tv_status,
                if (isCreateItem) {
                    // This nested text only matters for the creator, because tv_status is set to
                    // gone for everyone else further down the chain.
                    if (isShowStatusText) {
                        "已通过"
                    } else {
                        "待通过"
                    }
                } else {
                    ""
                }
            )
            .setText(
                R.id.tv_status_desc,
                "对方已支付保障金"
            )
            .setText(
                R.id.tv_order_title,
                messageBean?.singleTableShareMessage?.title ?: ""
            )
            .setText(
                R.id.tv_nickname,
                messageBean?.singleTableShareCreateUserMessage?.nickName ?: ""
            )
            .setImageResource(
                R.id.iv_ball_level_name,
                ResourceUtil.getUserBallLevelIcon(
                    messageBean?.singleTableShareCreateUserMessage?.levelId ?: 0
                )
            )
            .setText(
                R.id.tv_career,
                messageBean?.singleTableShareCreateUserMessage?.occupation ?: ""
            )
            .setText(
                R.id.tv_age,
                "${messageBean?.singleTableShareCreateUserMessage?.age ?: "25"}岁"
            )
            .setText(
                R.id.tv_play_way,
                messageBean?.singleTableShareMessage?.gameTypeName ?: ""
            )
            .setText(
                R.id.tv_order_ball_time,
                messageBean?.singleTableShareMessage?.startTimeRange ?: ""
            )
            .setText(
                R.id.tv_order_club_name,
                messageBean?.singleTableShareClubMessage?.clubName ?: ""
            )
            .setText(
                R.id.tv_order_club_distance,
                ReservationListViewModel.getDistance(
                    LocationUtil.calculateLineDistance(
                        messageBean?.singleTableShareClubMessage?.latitude ?: 0.0,
                        messageBean?.singleTableShareClubMessage?.longitude ?: 0.0
                    )
                )
            )
            .setText(
                R.id.tv_order_duration_time,
                "${messageBean?.singleTableShareMessage?.playingDuration ?: 1}小时"
            )
            .setText(
                R.id.tv_order_pay_way,
                messageBean?.singleTableShareMessage?.paymentMethodName ?: ""
            )
            .setText(
                R.id.tv_pay_order_amount,
                payOrderAmountText
            )
            .setText(
                R.id.tv_label_pay_ball_amount,
                if (isCreateItem) {
                    "已支付打球费"
                } else {
                    "对方已支付打球费"
                }
            )
            .setText(
                R.id.tv_pay_ball_amount,
                "¥$payBallAmountStr"
            )
            .setText(
                R.id.tv_label_pay_deposit_amount,
                if (isCreateItem) {
                    "已支付保障金"
                } else {
                    "对方已支付保障金"
                }
            )
            .setText(
                R.id.tv_pay_deposit_amount,
                "¥$payDepositAmountStr"
            )
            .setText(
                R.id.tv_label_pay_platform_amount,
                "平台服务费(${platformServiceFeeRatio}%)"
            )
            .setText(
                R.id.tv_pay_platform_amount,
                "¥$incomeServicePriceStr"
            )
            .setText(
                R.id.tv_order_deposit_desc,
                payOrderDepositDescSpan
            )
            .setGone(
                R.id.tv_status,
                !isCreateItem // 仅订单创建者展示状态
            )
            .setGone(
                R.id.cl_order_creator,
                isCreateItem // 订单创建者不展示
            )
            .setGone(
                R.id.iv_order_first_flag,
                messageBean?.singleTableShareCreateUserMessage?.tableShareFirst != 1
            )
            .setGone(
                R.id.tv_career,
                messageBean?.singleTableShareCreateUserMessage?.occupation?.trim().isNullOrEmpty()
            )
            .setGone(
                R.id.tv_label_pay_platform_amount,
                isCreateItem // 订单创建者不展示
            )
            .setGone(
                R.id.tv_pay_platform_amount,
                isCreateItem // 订单创建者不展示
            )
            .setVisible(
                R.id.tv_cancel_order,
                true // 双方均可取消
            )
            .setGone(
                R.id.tv_label_free_order_cancel,
                isCreateItem
            )

        // The left drawable on the title is set on every bind. Right, top and bottom are cleared
        // to 0.
        helper.getView<TextView>(R.id.tv_title)
            .setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_msg_p2p_share_order_agree_invite_flag, // left
                0,
                0,
                0
            )

        // Each image comes from a field of the parsed bean, and that field may be null when the
        // bean is missing.
        GlideUtil.loadUrl(
            context,
            messageBean?.singleTableShareMessage?.gameTypeIcon,
            helper.getView<ImageView>(R.id.iv_play_way_flag)
        )
        GlideUtil.loadUrlCircleImage(
            context,
            messageBean?.singleTableShareClubMessage?.logoImageUrl,
            helper.getView<ImageView>(R.id.iv_order_club_logo)
        )
        GlideUtil.loadRadiusUrlImage(
            context,
            messageBean?.singleTableShareCreateUserMessage?.avatar,
            helper.getView<ImageView>(R.id.iv_creator_avatar),
            6,
            6,
            16,
            6
        )
        // The listener reads the panel's visibility at click time, so it toggles the panel instead
        // of forcing one state. A visible panel is hidden and its arrow points down, and a hidden
        // panel is shown with the arrow pointing up.
        helper.getView<TextView>(R.id.tv_expand_more).setOnClickListener {
            val clExpandInfo = helper.getView<ConstraintLayout>(R.id.cl_expand_info)
            val visibility = clExpandInfo.visibility == View.VISIBLE

            helper.getView<TextView>(R.id.tv_expand_more)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (visibility) {
                        R.drawable.ic_common_arrow_down_10
                    } else {
                        R.drawable.ic_common_arrow_up_10
                    },
                    0
                )
            helper.setGone(
                R.id.cl_expand_info,
                visibility
            )
        }
        // The whole Message is handed to the view model, and the view model decides how the cancel
        // request is made.
        helper.getView<TextView>(R.id.tv_cancel_order)
            .setOnClickListener {
                viewModel.cancelP2pShareOrder(item)
            }
        // The store page opens with the club's map id, or with an empty id when the club message
        // is missing.
        helper.getView<TextView>(R.id.tv_order_club_name)
            .setOnClickListener {
                val userMessage = item.content
                StoreShopDetailInfoActivity.startActivity(
                    context,
                    messageBean?.singleTableShareClubMessage?.clubGaodeId ?: "",
                )
            }
    }

}
