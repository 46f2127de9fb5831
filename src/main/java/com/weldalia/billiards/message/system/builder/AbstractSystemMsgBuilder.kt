/*
 * Defines what each system-notification row builder supplies: a view type, a layout and a bind
 * step, plus recycle and attach hooks that do nothing unless overridden.
 */
package com.weldalia.billiards.message.system.builder

import android.content.Context

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.message.system.SystemMsgViewModel

import io.rong.imlib.model.Message

/**
 * 系统通知消息的 builder
 */
abstract class AbstractSystemMsgBuilder {
    abstract val itemType: Int
    abstract val layoutId: Int

    /**
     * The adapter shown always passes null for nextItem.
     */
    abstract fun convertItem(
        context: Context,
        helper: QuickViewHolder,
        item: Message,
        nextItem: Message?,
        viewModel: SystemMsgViewModel
    )

    open fun onViewRecycled(context: Context, helper: QuickViewHolder) {

    }

    open fun onViewAttachedToWindow(context: Context, helper: QuickViewHolder, item: Message) {

    }
}
