/*
 * Binds each SportsCourse to a row of item_sports_clean_table_course_video, showing its title,
 * duration and play way as text and its master image as a rounded cover loaded through GlideUtil.
 * A null item shows empty texts.
 */
package com.weldalia.billiards.sports

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.sports.bean.SportsCourse
import com.weldalia.billiards.utils.GlideUtil

class CourseListAdapter : BaseQuickAdapter<SportsCourse, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sports_clean_table_course_video, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SportsCourse?) {
        holder.setText(R.id.tv_name, item?.title ?: "")
            .setText(R.id.tv_time, item?.duration ?: "")
            .setText(R.id.tv_play_way, item?.playWay ?: "")
        // The last argument, 8, is passed as the corner radius, and a null masterImage is passed
        // through to GlideUtil unchanged.
        GlideUtil.loadRadiusImage(context, item?.masterImage, holder.getView<ImageView>(R.id.iv_cover), 8)
    }
}
