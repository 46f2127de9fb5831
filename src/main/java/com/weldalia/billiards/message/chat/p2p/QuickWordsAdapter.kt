package com.weldalia.billiards.message.chat.p2p

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.bean.QuickWords

/**
 * 常用语横向列表
 */
class QuickWordsAdapter : BaseQuickAdapter<QuickWords, QuickViewHolder>() {
    /**
     * Horizontal quick-words list. Each row shows only the phrase text.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_msg_p2p_quick_words_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: QuickWords?) {
        // A null item or message shows empty text, so a recycled row never keeps the previous
        // phrase.
        holder.setText(R.id.tv_text, item?.message ?: "")
    }
}
