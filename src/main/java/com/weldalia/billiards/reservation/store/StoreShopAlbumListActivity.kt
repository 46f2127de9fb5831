/*
 * Shows a venue's album as a 3-column grid. The caller passes an ArrayList of (group name, picture
 * list) pairs as a Serializable extra. initData titles the page with the group names and shows
 * every picture, group after group, loading each imageUrl with Glide.
 */
package com.weldalia.billiards.reservation.store

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.reservation.bean.StoreShopPosterInfo
import com.weldalia.billiards.databinding.ActivityReservationStoreShopAlbumListBinding
import com.weldalia.billiards.utils.GlideUtil

/**
 * 门店相册：按分组依次显示门店图片
 */
class StoreShopAlbumListActivity : BaseVMDBActivity<StoreShopViewModel, ActivityReservationStoreShopAlbumListBinding>() {

    override fun getLayoutResourceId(): Int = R.layout.activity_reservation_store_shop_album_list

    override fun initView() {
        super.initView()
        mDataBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        @Suppress("UNCHECKED_CAST")
        val albumList = intent?.getSerializableExtra("albumList") as? ArrayList<Pair<String, List<StoreShopPosterInfo>?>>
        // Group names are joined by a space, so groups "Hall" and "Tables" give "Hall Tables".
        mDataBinding.tvTitle.text = albumList?.joinToString(" ") { it.first } ?: ""
        mDataBinding.rvList.layoutManager = GridLayoutManager(this, 3)
        mDataBinding.rvList.adapter = object : BaseQuickAdapter<StoreShopPosterInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_reservation_store_shop_album_list, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: StoreShopPosterInfo?) {
                GlideUtil.loadUrl(context, item?.imageUrl, holder.getView(R.id.iv_cover))
            }
        }.apply { submitList(albumList?.flatMap { it.second.orEmpty() }) }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, albumList: ArrayList<Pair<String, List<StoreShopPosterInfo>?>>) {
            val intent = Intent(context, StoreShopAlbumListActivity::class.java).apply {
                // Read back in initData under the same key.
                putExtra("albumList", albumList)
            }
            context.startActivity(intent)
        }
    }
}
