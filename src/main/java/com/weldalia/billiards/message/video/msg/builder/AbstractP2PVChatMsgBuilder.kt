/*
 * Defines one row type of the video call message list: a view type, its layout, a bind step that
 * gets the message, an optional neighbouring message and the call view model, and two hooks that
 * do nothing unless overridden.
 */
package com.weldalia.billiards.message.video.msg.builder

import android.content.Context

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.message.video.P2PVChatCallViewModel

import io.rong.imlib.model.Message

abstract class AbstractP2PVChatMsgBuilder {

    abstract fun getItemType(): Int

    abstract fun getLayoutId(): Int

    abstract fun convertItem(context: Context, helper: QuickViewHolder, item: Message, nextItem: Message?, viewModel: P2PVChatCallViewModel)

    open fun onViewRecycled(context: Context, helper: QuickViewHolder) {}

    open fun onViewAttachedToWindow(context: Context, helper: QuickViewHolder, item: Message) {}
}
