package com.weldalia.billiards.sports

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil

/**
 * Binds a note to a grid card with its title, author, like count, favour icon and avatar. The
 * cover image is sized to the column width and to the first resource's aspect ratio.
 */
class SportsWonderfullyListAdapter:BaseQuickAdapter<NoteInfo,QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sports_wonderfully_list,parent)
    }

    /**
     * Column width in pixels, computed once per adapter. For example, on a screen 1080 px wide at
     * density 3: (1080 − 72) / 2 = 504.
     */
    val itemW=(ScreenUtils.getScreenWidth()-SizeUtils.dp2px(24f))/2

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoteInfo?) {
        holder.setText(R.id.tv_name,item?.title?:"")
            .setText(R.id.tv_nickname,item?.createUserNickName?:"")
            .setText(R.id.tv_favor_times,item?.likeCount?.toString()?:"0")
            .setVisible(R.id.iv_video_flag,item?.isVideo?:false)

        val tvFavor=holder.getView<TextView>(R.id.tv_favor_times)
        // A null favour state shows the unfavoured icon.
        tvFavor.setCompoundDrawablesRelativeWithIntrinsicBounds(if(item?.isFavored?:false) R.drawable.ic_social_favored else R.drawable.ic_social_favor,0,0,0)

        GlideUtil.loadUrlCircleImage(
            context,
            item?.createUserAvatar,
            holder.getView(R.id.iv_avatar)
        )

        var layoutParams = holder.getView<ImageView>(R.id.iv_cover).layoutParams
        // The default is a square cover, which stays in place when a note has no resources.
        itemW.also { layoutParams.height = it }

        val resource=item?.resources?.getOrNull(0)
        if(resource!=null){
            // Landscape or square images, and a width of zero or less, all get a square cover.
            // Only portrait images grow taller than the column width. Example: 900×1200 gives 504
            // × 1200 / 900 = 672. Multiplying before dividing keeps integer precision.
            if(resource.imgWide<=0||resource.imgWide>=resource.imgHigh) {
                layoutParams.height=itemW
            }else{
                layoutParams.height=itemW*resource.imgHigh/resource.imgWide
            }
            // Photos load directly, while videos load a cover derived from the video URL.
            if(resource.isPhoto){
                GlideUtil.loadRadiusUrlImage(
                    context,
                    resource.resourceUrl,
                    holder.getView(R.id.iv_cover),
                    4,4,0,0
                )
            }else{
                GlideUtil.loadUrlRadiusImage(
                    context,
                    CommonUtil.getVideoUrlCover(resource.resourceUrl),
                    holder.getView(R.id.iv_cover),
                    4,4,0,0,170
                )
            }
        }
        // Setting layoutParams back on the view applies the new height.
        holder.getView<ImageView>(R.id.iv_cover).layoutParams=layoutParams
    }

}
