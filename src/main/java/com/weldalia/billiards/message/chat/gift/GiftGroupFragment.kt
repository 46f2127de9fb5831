/*
 * Shows one gift group's goods as a paged grid in a ViewPager, with a row of dots that marks the
 * current page. The group id comes in through the fragment arguments. initData asks the shared
 * GiftViewModel to load that group, and the refresh LiveData then triggers fillData for matching
 * ids. fillData splits the group's list into pages of eight. It wires every page to one listener,
 * so only one gift in the whole group stays focused, and then rebuilds the dots after a short
 * delay.
 */
package com.weldalia.billiards.message.chat.gift

import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.message.bean.gift.GiftGoods
import com.weldalia.billiards.databinding.FragmentMsgP2pGiftGroupBinding
import com.weldalia.billiards.ui.ViewPagerAdapter
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLView

class GiftGroupFragment : BaseVMDBFragment<GiftViewModel, FragmentMsgP2pGiftGroupBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(groupId: Long) = GiftGroupFragment().apply {
            arguments = bundleOf(
                "groupId" to groupId
            )
        }
    }

    private lateinit var mAdapter: ViewPagerAdapter
    private var mGroupId: Long = 0L
    private val mPageGridViewList: ArrayList<GiftGoodsPageGridView> = arrayListOf()
    private var prevSelectedPageView: GiftGoodsPageGridView? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_msg_p2p_gift_group
    }

    override fun initView() {
        super.initView()
        initGiftGoodsVp()
    }

    override fun initData() {
        super.initData()

        // Every group fragment observes the same refresh signal, so ids belonging to other groups
        // are ignored.
        mViewModel.mRefreshGiftGroupListLiveData.observe(this) { id ->
            id ?: return@observe
            if (mGroupId != id) return@observe
            fillData()
        }

        // Without a stored argument the id falls back to 0, which GiftModel then sends without any
        // classifyId filter.
        mGroupId = arguments?.getLong("groupId") ?: 0L

        mViewModel.queryGroupGiftGoodsList(mGroupId)
    }

    private fun fillData() {
        // Old pages are dropped and the adapter refreshed before the early return, so an empty
        // group leaves the pager blank.
        mPageGridViewList.clear()
        mAdapter.refresh(mPageGridViewList)
        val group = mViewModel.existGiftGroup(mGroupId)
        val size = group?.list?.size ?: 0
        if (size <= 0) return
        // 8 gifts per page
        val pageCount = if (size % 8 == 0) size / 8 else size / 8 + 1
        val onShareClickListener = object : GiftGoodsPageGridView.OnGiftSelectedListener {

            override fun onSelectedGiftInfo(selectedGift: GiftGoods?, curPage: GiftGoodsPageGridView) {

                // Publishes a deselection under group -1 first, keeping the last gift, so
                // observers see the old choice cleared before the new one arrives.
                mViewModel.mSelectedGiftGoodsLiveData.value.let { gift ->
                    mViewModel.mSelectedGiftGoodsLiveData.value = Pair(-1L, gift?.second)
                }

                // Clears focus on the page that last held a selection, so a gift on a different
                // page does not stay highlighted.
                prevSelectedPageView?.clearGiftFocus()

                prevSelectedPageView = curPage

                mViewModel.mSelectedGiftGoodsLiveData.value = Pair(mGroupId, selectedGift)
            }
        }

        for (index in 0 until pageCount) {
            // Slices the list into pages; with 17 gifts, index 0 gets 0..8, index 1 gets 8..16 and
            // index 2 gets 16..17.
            var list = group?.list?.subList(index * 8, if (index < pageCount - 1) (index + 1) * 8 else size)
            val pageView = GiftGoodsPageGridView(requireContext(), list, mGroupId, index, mViewModel)
            pageView.setGiftSelectedListener(onShareClickListener)
            mPageGridViewList.add(pageView)

        }

        mAdapter.refresh(mPageGridViewList)

        // The pager goes back to page 0, matching the dots that fillIndicator builds with the
        // first one focused.
        mDataBinding.giftGoodsVp.currentItem = 0

        ThreadUtils.getMainHandler().postDelayed({
            fillIndicator(pageCount)
        }, 80)
    }

    /**
     * Lets the host drop this group's highlight, and forgets the page so the next selection does
     * not clear it again.
     */
    fun clearGiftFocus() {
        prevSelectedPageView?.clearGiftFocus()
        prevSelectedPageView = null
    }

    private fun fillIndicator(pageSize: Int) {

        mDataBinding.llyPagerIndicator.removeAllViews()

        // A single page gets no dots, and switchPager then returns early for every position.
        if (pageSize <= 1) return

        for (index in 0 until pageSize) {
            val pagerView = BLView(context)
            // The first dot starts wide (8dp) because the pager was just reset to page 0.
            pagerView.layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(if (index == 0) 8f else 4f), SizeUtils.dp2px(4f)).apply {
                rightMargin = SizeUtils.dp2px(6f)
            }
            mDataBinding.llyPagerIndicator.addView(pagerView)

            setPagerStyle(pagerView, index == 0)
        }
    }

    private fun switchPager(position: Int) {

        val pagerLLy = mDataBinding.llyPagerIndicator

        // Guards against page changes that arrive before the delayed fillIndicator has added the
        // dots.
        if (position >= pagerLLy.childCount) return

        val count = pagerLLy.childCount
        for (index in 0 until count) {
            val pagerView = pagerLLy[index] as BLView

            setPagerStyle(pagerView, index == position)
        }
    }

    private fun setPagerStyle(pagerView: BLView, isFocus: Boolean) {

        // Reuses the existing LinearLayout params so the 6dp right margin set in fillIndicator is
        // kept.
        pagerView.layoutParams = (pagerView.layoutParams as LinearLayout.LayoutParams).apply {
            width = SizeUtils.dp2px(if (isFocus) 8f else 4f)
        }

        pagerView.background =
            DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100f).toFloat()).setSolidColor(ColorUtils.string2Int((if (isFocus) "#1E1F23" else "#331E1F23"))).build()
    }

    private fun initGiftGoodsVp() {

        mDataBinding.giftGoodsVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                switchPager(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mAdapter = ViewPagerAdapter(mPageGridViewList, true)

        mDataBinding.giftGoodsVp.adapter = mAdapter
    }

    override fun bindingModelLifeOwner(): ViewModelStoreOwner {
        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        return requireParentFragment()
    }
}
