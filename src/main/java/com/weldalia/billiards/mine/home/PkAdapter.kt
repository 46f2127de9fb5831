/*
 * Binds one PK record per row: the opponent's circular avatar and nickname, and a flag image
 * showing who won. Missing fields show as empty strings.
 */
package com.weldalia.billiards.mine.home

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.mine.bean.UserPKRecord
import com.weldalia.billiards.utils.GlideUtil

/**
 * description: 主页PK记录，对手头像、昵称和胜负标记
 */
class PkAdapter : BaseQuickAdapter<UserPKRecord, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_user_homepage_pk, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserPKRecord?) {
        // An empty URL is passed when the avatar is null.
        GlideUtil.loadUrlCircleImage(context, item?.avatar ?: "", holder.getView(R.id.iv_avatar))
        holder.setText(R.id.tv_nickname, item?.nickName ?: "")
        // the record's player is the opponent, so a winner id equal to it means the opponent won
        holder.setImageResource(
            R.id.iv_pk_result_flag,
            if (item != null && item.winnerId.toLong() == item.playerId) R.drawable.ic_reservation_share_order_p2p_evaluate_ta_win
            else R.drawable.ic_reservation_share_order_p2p_evaluate_my_win
        )
    }
}
