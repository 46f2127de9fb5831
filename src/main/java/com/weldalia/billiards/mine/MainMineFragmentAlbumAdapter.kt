/*
 * Binds album-wall items into cover images with a corner radius of 4, one item layout per entry.
 */
package com.weldalia.billiards.mine

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.utils.GlideUtil

/**
 * description: 相册墙
 */
class MainMineFragmentAlbumAdapter : BaseQuickAdapter<AlbumInfo, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_album_wall, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AlbumInfo?) {
        // The add icon is shown only for the item whose id equals 6666666; every other item, and a
        // null item, hides it while its cover still loads.
        holder.setVisible(R.id.iv_add, item?.id == 6666666L)
        GlideUtil.loadRadiusImage(context, item?.image ?: "", holder.getView(R.id.iv_cover), 4)
    }
}
