/*
 * Binds one store group per row through view binding: avatar, name, member count and a gender
 * split. The counts decide which gender labels show, while the percentages shown come from the
 * scale fields.
 */
package com.weldalia.billiards.reservation.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.databinding.ItemReservationStoreShopGroupChatListBinding
import com.weldalia.billiards.utils.GlideUtil

/**
 * 门店群聊列表
 */
class StoreShopGroupChatAdapter : BaseQuickAdapter<StoreShopGroup, StoreShopGroupChatAdapter.VH>() {

    /**
     * Holds the row's binding so its views are reached without id lookups.
     */
    class VH(val binding: ItemReservationStoreShopGroupChatListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemReservationStoreShopGroupChatListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: StoreShopGroup?) {
        // A null item leaves the row as it was last bound.
        item ?: return
        GlideUtil.loadUrl(context, item.avatar, holder.binding.ivAvatar)
        holder.binding.tvName.text = item.groupName
        holder.binding.tvMemberNumber.text = "${item.memberCount}人"
        // 性别比例
        holder.binding.tvGenderMale.text = "${item.maleScale}%"
        holder.binding.tvGenderFemale.text = "${item.femaleScale}%"
        // For example, 3 men and 0 women show only the male label, while 0 and 0 hide both and
        // show the unknown label.
        holder.binding.tvGenderMale.visibility = if (item.maleCount > 0) View.VISIBLE else View.GONE
        holder.binding.tvGenderFemale.visibility = if (item.femaleCount > 0) View.VISIBLE else View.GONE
        holder.binding.tvGenderUnknown.visibility = if (item.maleCount + item.femaleCount == 0) View.VISIBLE else View.GONE
    }
}
