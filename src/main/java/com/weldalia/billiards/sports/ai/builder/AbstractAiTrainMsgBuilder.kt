/*
 * Defines what each chat-row binder must supply: a layout resource, a view type key and a bind
 * step that fills a QuickViewHolder from a Message using the view model, plus attach and recycle
 * hooks that do nothing unless overridden.
 */
package com.weldalia.billiards.sports.ai.builder

import android.content.Context
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.sports.ai.SportsAiTrainerViewModel
import io.rong.imlib.model.Message

abstract class AbstractAiTrainMsgBuilder {

    abstract val layoutId: Int

    abstract val itemType: Int

    abstract fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: SportsAiTrainerViewModel
    )

    /**
     * item即将显示到Window中
     */
    open fun onViewAttachedToWindow(context: Context, helper: QuickViewHolder, item: Message) = Unit

    /**
     * item即将离开Window
     */
    open fun onViewRecycled(context: Context, helper: QuickViewHolder) = Unit

}
