/*
 * Renders the chat tip shown when the user lacks enough coins. It reads the "mcoin" amount from
 * the JSON in the CommonTipMsg's extra and shows it. Its recharge button asks the view model,
 * through operationAction, to show the recharge dialog.
 */
package com.weldalia.billiards.message.chat.p2p.builder

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.CommonTipMsg
import com.weldalia.billiards.message.chat.MsgViewModel
import com.weldalia.billiards.message.chat.group.builder.AbstractMsgBuilder
import io.rong.imlib.model.Message

object MCoinNotEnoughTipMsgBuilder: AbstractMsgBuilder() {

    override fun getLayoutId(): Int = R.layout.item_msg_p2p_tip_mcoin_not_enough_list

    /**
     * The item type reuses the layout id, so each builder's type is unique as long as its layout
     * is.
     */
    override fun getItemType(): Int = layoutId

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: MsgViewModel
    ) {
        val extra = (item?.content as? CommonTipMsg)?.extra ?: ""
        // Malformed JSON or an empty extra throws here and is caught, which leaves the amount text
        // unchanged.
        try {
            val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
            val extraMap: HashMap<String?, Any?> = GsonUtils.getGson().fromJson(extra, type)
            // Gson reads JSON numbers as Double, so 30 arrives as 30.0; toFloat then toInt turns
            // it into 30, and 12.7 becomes 12.
            val amount = extraMap.get("mcoin")?.toString()?.toFloat()?.toInt() ?: 0
            helper.setText(R.id.tv_mcoin_amount, amount.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        helper.getView<TextView>(R.id.tv_recharge).run {
            setOnClickListener {
                viewModel.operationAction(MsgViewModel.ACTION_SHOW_RECHARGE_COIN_DIALOG, "")
            }
        }
    }

}
