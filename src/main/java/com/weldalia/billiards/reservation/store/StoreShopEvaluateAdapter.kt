/*
 * Shows each evaluation's remark as one line of text; a null item or remark shows an empty line.
 */
package com.weldalia.billiards.reservation.store

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.data.reservation.bean.ShareOrderEvaluateInfo

/**
 * 门店评价列表
 */
class StoreShopEvaluateAdapter : BaseQuickAdapter<ShareOrderEvaluateInfo, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // The platform layout holds a single TextView with id android.R.id.text1, which
        // onBindViewHolder fills.
        return QuickViewHolder(android.R.layout.simple_list_item_1, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShareOrderEvaluateInfo?) {
        holder.setText(android.R.id.text1, item?.remark ?: "")
    }
}
