/*
 * Binds the default tip row of the AI trainer chat. It fills up to three common-question labels
 * from the view model's LiveData list and hides any slot without a question. It also sets the
 * history hint from whether a conversation exists and from the row position. Tapping a label asks
 * the view model to answer the question at that label's index.
 */
package com.weldalia.billiards.sports.ai.builder

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.sports.ai.SportsAiTrainerViewModel
import io.rong.imlib.model.Message

object SportsAiTrainDefaultTipMsgBuilder : AbstractAiTrainMsgBuilder() {
    override val layoutId: Int
        get() = R.layout.item_sports_ai_default_train_list

    /**
     * The view type reuses the layout id, so types stay distinct as long as each builder has its
     * own layout.
     */
    override val itemType: Int
        get() = layoutId

    override fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: SportsAiTrainerViewModel
    ) {
        // A null list counts as zero questions. For example, a list of two hides only the third
        // label below.
        val questionsSize = viewModel.mAITrainCommonQuestionsListLiveData.value?.size ?: 0
        // getOrNull leaves missing entries as empty text instead of throwing. The title reads as
        // "history above" only when a conversation exists and this row is past position 0;
        // otherwise it prompts the user to pull down for history.
        helper.setText(
            R.id.tv_question1,
            viewModel.mAITrainCommonQuestionsListLiveData.value?.getOrNull(0)?.problem ?: ""
        )
            .setText(
                R.id.tv_question2,
                viewModel.mAITrainCommonQuestionsListLiveData.value?.getOrNull(1)?.problem ?: ""
            )
            .setText(
                R.id.tv_question3,
                viewModel.mAITrainCommonQuestionsListLiveData.value?.getOrNull(2)?.problem ?: ""
            )
            .setText(
                R.id.tv_history_title,
                if (viewModel.existConversation() && (helper.layoutPosition) > 0) {
                    "以上为历史对话"
                } else {
                    "下拉查看历史"
                }
            )
            .setGone(R.id.lly_see_history_tip, !viewModel.existConversation())
            .setGone(R.id.tv_question1, questionsSize < 1)
            .setGone(R.id.tv_question2, questionsSize < 2)
            .setGone(R.id.tv_question3, questionsSize < 3)

        // The array order matches indexes 0..2, so forEachIndexed passes the same number as index
        // and i, and each label is tied to its own question slot.
        val views = arrayOf(
            helper.getView<TextView>(R.id.tv_question1),
            helper.getView<TextView>(R.id.tv_question2),
            helper.getView<TextView>(R.id.tv_question3)
        )

        (0..2).forEachIndexed { index, i ->
            views[index].setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                // setOnClickListener replaces any earlier listener, so rebinding a recycled holder
                // does not stack handlers.
                override fun onDebouncingClick(v: View?) {
                    // The debouncing listener drops rapid repeat taps, so one burst of taps sends
                    // one request.
                    viewModel.answerCommonQuestion(i)
                }
            })
        }
    }
}
