package com.weldalia.billiards.message.chat.p2p

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.utils.GlideUtil

/**
 * 教练卡片里的相册横向列表
 */
class CouponAlbumAdapter : BaseQuickAdapter<AlbumInfo, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_reservation_share_order_album_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AlbumInfo?) {
        // A null item or image becomes an empty string, so the load always gets a non-null path.
        // The corner radius is 4.
        GlideUtil.loadRadiusImage(context, item?.image ?: "", holder.getView(R.id.iv_image), 4)
    }
}
