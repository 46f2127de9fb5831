/*
 * Binds one player evaluation per row: circular avatar, nickname, text, time and a good, fair or
 * bad label. A null item or field shows as an empty string.
 */
package com.weldalia.billiards.mine.home

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.utils.GlideUtil

/**
 * description: 主页球友点评列表
 */
class EvaluateAdapter : BaseQuickAdapter<UserPKEvaluateRecord, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_user_homepage_pk_evaluate, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserPKEvaluateRecord?) {
        GlideUtil.loadUrlCircleImage(context, item?.avatar ?: "", holder.getView(R.id.iv_avatar))
        holder.setText(R.id.tv_nickname, item?.nickName ?: "")
            .setText(R.id.tv_evaluate_text, item?.content ?: "")
            .setText(R.id.tv_time, item?.displayTime.takeUnless { it.isNullOrEmpty() } ?: item?.evaluateTime ?: "")
            // star level 3 and up is good, 2 fair, below that bad
            .setText(
                R.id.tv_pk_evaluate, when {
                    (item?.starLevel ?: 0) >= 3 -> "好评"
                    // A null star level counts as 0 in the first test and is not 2 here, so it
                    // falls to 差评; for example 5 gives 好评 and 1 gives 差评.
                    item?.starLevel == 2 -> "中评"
                    else -> "差评"
                }
            )
    }
}
