/*
 * Base for chat message builders: each subclass supplies a layout resource and view type and binds
 * one Message into a QuickViewHolder, with optional recycle and attach hooks.
 */
package com.weldalia.billiards.message.chat.group.builder

import android.content.Context

import androidx.annotation.LayoutRes

import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.message.chat.MsgViewModel

import io.rong.imlib.model.Message

/**
 * 消息相关的抽象类
 */
abstract class AbstractMsgBuilder {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getItemType(): Int

    /**
     * Both properties call the abstract getters on every read, so subclass overrides always apply;
     * JvmName avoids clashing with those getters' JVM names.
     */
    val layoutId: Int @JvmName("layoutIdProperty") get() = getLayoutId()

    val itemType: Int @JvmName("itemTypeProperty") get() = getItemType()

    open fun onViewRecycled(context: Context, helper: QuickViewHolder) {

    }

    abstract fun convertItem(context: Context, helper: QuickViewHolder, item: Message, nextItem: Message? = null, viewModel: MsgViewModel)

    open fun onViewAttachedToWindow(context: Context, helper: QuickViewHolder, item: Message) {
    }
}
