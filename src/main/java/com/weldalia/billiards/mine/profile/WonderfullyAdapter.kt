/*
 * Binds notes to cover cells using only each note's first resource. A photo's URL is loaded
 * directly. For any other resource, the cover URL is first derived from its URL by CommonUtil.
 * Both are drawn with 6-radius corners.
 */
package com.weldalia.billiards.mine.profile

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil

class WonderfullyAdapter : BaseQuickAdapter<NoteInfo, QuickViewHolder>() {
  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
    return QuickViewHolder(
      R.layout.item_mine_wonderfully_list, parent
    )
  }

  override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoteInfo?) {
    // getOrNull gives null when resources are null or empty, and then no image load is started for
    // the cell.
    val url = item?.resources?.getOrNull(0)
    url?.let {
      // Non-photo resources go through getVideoUrlCover, so the cell shows the cover URL derived
      // from the resource URL.
      if (it.isPhoto) {
        GlideUtil.loadRadiusImage(
          context,
          url.resourceUrl,
          holder.getView(R.id.iv_cover),
          6
        )
      } else {
        GlideUtil.loadRadiusImage(
          context,
          CommonUtil.getVideoUrlCover(it.resourceUrl),
          holder.getView(R.id.iv_cover),
          6
        )
      }
    }
  }
}
