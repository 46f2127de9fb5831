/*
 * Binds album entries to cells that load each entry's image with 8-radius corners. The entry whose
 * id equals the fixed marker also shows the add icon, and its image is still loaded.
 */
package com.weldalia.billiards.mine.profile

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.utils.GlideUtil

class AlbumWallAdapter : BaseQuickAdapter<AlbumInfo, QuickViewHolder>() {
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
    return QuickViewHolder(
      R.layout.item_mine_profile_album_wall, parent
    )
  }

  override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AlbumInfo?) {
    // the entry with this id shows the "add" icon
    holder.setVisible(R.id.iv_add, item?.id == 6666666L)
    // A null item or image becomes an empty string, and the load is still attempted with it.
    val cover = item?.image ?: ""

    cover.let {
      GlideUtil.loadRadiusImage(context, cover, holder.getView(R.id.iv_cover), 8)
    }
  }
}
