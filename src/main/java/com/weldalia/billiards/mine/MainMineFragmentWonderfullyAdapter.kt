/*
 * Binds notes into rounded covers taken from each note's first resource, loading photos directly
 * and videos through a derived cover URL.
 */
package com.weldalia.billiards.mine

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil

/**
 * description: 精彩内容列表适配器，展示笔记首个资源的封面
 */
class MainMineFragmentWonderfullyAdapter : BaseQuickAdapter<NoteInfo, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_wonderfully_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NoteInfo?) {
        // Only the first resource is used; a null note or a note with null or empty resources
        // skips loading.
        item?.resources?.getOrNull(0)?.let {
            if (it.isPhoto()) {
                GlideUtil.loadRadiusImage(context, it.resourceUrl, holder.getView(R.id.iv_cover), 6)
            } else {
                // For a non-photo resource the cover URL comes from CommonUtil.getVideoUrlCover,
                // with all four corners given radius 6.
                GlideUtil.loadUrlRadiusImage(context, CommonUtil.getVideoUrlCover(it.resourceUrl), holder.getView(R.id.iv_cover), 6, 6, 6, 6)
            }
        }
    }
}
