/*
 * Renders one gift group's goods as a four-column grid inside a ConstraintLayout page, reading the
 * shared selection from the view model's mSelectedGiftGoodsLiveData, a pair of group id and gift.
 * The first page inflates its grid in the constructor; later pages defer it with a delay that
 * grows with the page index, and fillData builds it early if called first. Clicking an unselected
 * cell reports it through OnGiftSelectedListener and rebinds that cell. clearGiftFocus rebinds the
 * cell holding the old selection so its marker can disappear.
 */
package com.weldalia.billiards.message.chat.gift

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.bean.gift.GiftGoods
import com.weldalia.billiards.utils.GlideUtil

// 礼物的页面布局
class GiftGoodsPageGridView : ConstraintLayout {

    private lateinit var rvList: RecyclerView // 礼物列表

    private lateinit var mAdapter: BaseQuickAdapter<GiftGoods, QuickViewHolder>
    private lateinit var mViewModel: GiftViewModel
    private var mGiftGoodsList: List<GiftGoods>? = null
    private var mListener: OnGiftSelectedListener? = null // 接口

    private var mGroupId: Long = 0

    // 点中后返回选中的礼物数据
    interface OnGiftSelectedListener {
        fun onSelectedGiftInfo(selectedGift: GiftGoods?, curPage: GiftGoodsPageGridView)
    }

    constructor(context: Context, giftGoodsList: MutableList<GiftGoods>?, groupId: Long, curPageIndex: Int, viewModel: GiftViewModel) : super(context) {
        mGiftGoodsList = giftGoodsList
        mViewModel = viewModel
        mGroupId = groupId

        // Staggers later pages, e.g. index 2 builds after 100 + 2 * 30 = 160 ms, while index 0
        // builds at once.
        if (curPageIndex != 0) {
            ThreadUtils.getMainHandler().postDelayed(Runnable {
                fillData()
            }, 100 + curPageIndex * 30L)

        } else {
            initView()
        }
    }


    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_msg_p2p_gift_page, null).also {
            addView(it)
            rvList = it.findViewById<RecyclerView>(R.id.rv_list)
            (rvList.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Matches the width to the page while keeping 10 dp on each side.
                leftMargin = SizeUtils.dp2px(10f)
                rightMargin = leftMargin
                rvList.layoutParams = this
            }
        }

        // 1.1 设置四列的网格布局
        rvList.layoutManager = GridLayoutManager(context, 4)
        // 1.3 设置适配器
        mAdapter = object : BaseQuickAdapter<GiftGoods, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_msg_p2p_gift_list, parent)
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: GiftGoods?
            ) {
                holder.setText(R.id.tv_gift_goods_name, item?.giftName ?: "")
                    .setText(R.id.tv_gift_goods_price, "${item?.mcoinNum ?: 0}")
                    .setVisible(
                        R.id.tv_focus,
                        (mGroupId == mViewModel.mSelectedGiftGoodsLiveData.value?.first
                                && item?.id == mViewModel.mSelectedGiftGoodsLiveData.value?.second?.id)
                    )
                GlideUtil.loadUrl(
                    context,
                    item?.giftImage,
                    holder.getView(R.id.iv_gift_goods_pic)
                )
            }

        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.also {
                // Clicking the already selected gift does nothing; with no selection the
                // comparison falls back to 0L.
                if (it.id == mViewModel.mSelectedGiftGoodsLiveData.value?.second?.id ?: 0L) {
                    return@setOnItemClickListener
                }
                mListener?.onSelectedGiftInfo(it, this@GiftGoodsPageGridView)
                // Rebinds only the clicked cell, so its marker is recomputed from the selection as
                // it stands after the listener ran.
                mAdapter.notifyItemChanged(position)
            }
        }


        rvList.adapter = mAdapter
        mAdapter.submitList(mGiftGoodsList)

    }

    fun fillData() {
        // Guards against building twice when both fillData and the delayed post run.
        if (!::mAdapter.isInitialized) {
            initView()
        }

    }

    fun refresh() {
        // Needs the grid already built, by the constructor for page 0 and by fillData or the
        // delayed post otherwise.
        mAdapter.notifyDataSetChanged()
    }

    fun setGiftSelectedListener(listener: OnGiftSelectedListener) {
        mListener = listener

    }


    public fun clearGiftFocus() {
        // Indices in this list line up with adapter positions because the same list was submitted
        // to the adapter.
        mGiftGoodsList?.forEachIndexed { index, it ->
            if (it.id == mViewModel.mSelectedGiftGoodsLiveData.value?.second?.id) {
                mAdapter.notifyItemChanged(index, "full")
            }
        }
    }

}
