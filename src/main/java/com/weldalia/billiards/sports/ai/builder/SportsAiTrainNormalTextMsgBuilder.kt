/*
 * Binds plain text chat rows by rendering the message text through RichText. For received messages
 * whose extra holds a QuestionInfo JSON, it also wires a re-answer label that re-asks the view
 * model the same question. While the view model is answering that same conversation, the label is
 * hidden and the status icon switches to the answering image. A second layout and type are exposed
 * for the left-side variant of the row.
 */
package com.weldalia.billiards.sports.ai.builder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.sports.bean.QuestionInfo
import com.weldalia.billiards.sports.ai.SportsAiTrainerViewModel
import com.weldalia.billiards.utils.GlideUtil
import com.zzhoujay.richtext.RichText
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

object SportsAiTrainNormalTextMsgBuilder : AbstractAiTrainMsgBuilder() {

    /**
     * This left-side variant also uses its layout id as its view type, the same way as layoutId
     * and itemType.
     */
    val leftLayoutId: Int
        get() = R.layout.item_sports_msg_text_left
    val leftItemType: Int
        get() = leftLayoutId

    override val layoutId: Int
        get() = R.layout.item_sports_msg_text_right

    override val itemType: Int
        get() = layoutId

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: SportsAiTrainerViewModel
    ) {
        // Content that is not a TextMessage gives null here, which is rendered as empty text.
        val message = item.content as? TextMessage
        val isSend = item.messageDirection == Message.MessageDirection.SEND
        RichText.from(message?.content ?: "")
            .urlClick { false }
            .into(helper.getView<TextView>(R.id.tv_text))
        // Sent messages get only the text. The status icon and re-answer label are set only for
        // received messages.
        if (!isSend) {
            // The label starts hidden when extra is empty, and the icon is reset to the finished
            // flag on every bind. This keeps a recycled row from keeping an answering icon from
            // earlier.
            helper.setGone(R.id.tv_label_reanswer,(item.extra).isNullOrEmpty())
            helper.setImageResource(R.id.iv_answer_status,R.drawable.ic_reservation_share_order_evaluate_finished_flag)
            if ((item.extra).isNullOrEmpty()){
                //不用继续判断
                return
            }
            // fromJson can return null, and the let below then skips all the question-specific
            // handling.
            val questionInfo = GsonUtils.getGson().fromJson(item.extra,QuestionInfo::class.java)
            questionInfo?.let {
                // The ids are compared as strings. For example, a question id of 42 matches an
                // mConversationId of "42".
                val isSame = TextUtils.equals(viewModel.mConversationId,"${questionInfo.id}")

                if (isSame&&viewModel.mAnswering){
                    GlideUtil.loadImage(context, R.drawable.ic_sports_ai_answerring, helper.getView<ImageView>(R.id.iv_answer_status))
                }
                // While this same question is being answered, the label is hidden so it cannot be
                // requested again. Otherwise it is shown.
                val isReAnswerConversation = isSame&&viewModel.mAnswering
                helper.setGone(R.id.tv_label_reanswer,isReAnswerConversation)
                helper.getView<TextView>(R.id.tv_label_reanswer).setOnClickListener(object:ClickUtils.OnDebouncingClickListener(){
                    override fun onDebouncingClick(v: View?) {
                        // The re-ask passes the whole QuestionInfo, while the tip row passes a
                        // list index.
                        viewModel.answerCommonQuestion(questionInfo)
                    }
                })
            }


        }
    }
}
