/*
 * Shows three coupon record lists in a ViewPager2 that the user cannot swipe, with one
 * SaleCouponRecordListFragment per page for types 0, 6 and 2. The pager changes page only when a
 * title button is tapped or when the activity opens at focusIndex. A title tap calls
 * changeTitleFocus with isSwitch true, which restyles the titles and moves the pager. The
 * page-change callback then restyles them again with isSwitch false, so it never sets currentItem
 * from inside itself. initVp must run before the first setCurrentItem so the adapter is already in
 * place.
 */
package com.weldalia.billiards.mine.coupon

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivityMineSaleCouponRecordListBinding
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

/**
 * 商券记录
 */
class SaleCouponRecordListActivity: BaseVMDBActivity<MyCouponListViewModel,ActivityMineSaleCouponRecordListBinding>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context,focusIndex: Int = 0) {
            val intent = Intent(context,SaleCouponRecordListActivity::class.java)
            intent.putExtra("focusIndex", focusIndex)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_mine_sale_coupon_record_list

    override fun initView() {
        super.initView()
        initVp()
        // Passing false jumps straight to the requested page with no scroll animation, and the
        // page callback then highlights the matching title.
        mDataBinding.listVp.setCurrentItem(intent.getIntExtra("focusIndex", 0), false)
        // The back button and the three titles share one debounced listener, which ignores rapid
        // repeat taps.
        listOf(mDataBinding.titleBar.ivBack,mDataBinding.tvTitleSales,mDataBinding.tvTitleWriteoff,mDataBinding.tvTitleWaitingWriteoff
        ).forEach{
            it.setOnClickListener(object: ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    this@SaleCouponRecordListActivity.onClickedView(v)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "售券记录"
    }

    private fun onClickedView(view: View?){
        when (view?.id) {
            R.id.iv_back -> finish()
            // isSwitch is true here because a tap must also move the pager, unlike the restyle
            // done from the page callback.
            R.id.tv_title_sales,R.id.tv_title_writeoff,R.id.tv_title_waiting_writeoff
                -> changeTitleFocus(view as BLTextView,true)
        }
    }

    private fun initVp(){
        mDataBinding.listVp.isUserInputEnabled = false
        val fragmentList = ArrayList<Fragment>()
        // The order of these types sets the pages: position 0 gets type 0, position 1 gets type 6
        // and position 2 gets type 2.
        arrayOf(0,6,2)
            .forEach{ fragmentList.add(SaleCouponRecordListFragment.newInstance(it)) }
        mDataBinding.listVp.run {
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Every position other than 0 and 1 maps to the waiting write-off title.
                    changeTitleFocus((when(position) {
                        0 -> mDataBinding.tvTitleSales
                        1 -> mDataBinding.tvTitleWriteoff
                        else -> mDataBinding.tvTitleWaitingWriteoff
                    }),false)
                }
            })

            //适配器
            adapter = object : FragmentStateAdapter(this@SaleCouponRecordListActivity) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                // Returns the prebuilt instance for each position, so the order of fragmentList
                // decides which fragment each title shows.
                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }

            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With a limit of 3, all three pages stay attached once they are created.
            offscreenPageLimit = 3
        }
    }

    /**
     * All three titles are restyled on each call, so the matching title is focused and the others
     * are cleared. For example, tapping write-off gives false, true, false, and with isSwitch true
     * the pager moves to position 1.
     */
    private fun changeTitleFocus(focusTv: BLTextView,isSwitch: Boolean) {
        setTitleBtnStyle(focusTv.id == mDataBinding.tvTitleSales.id,mDataBinding.tvTitleSales)
        setTitleBtnStyle(focusTv.id == mDataBinding.tvTitleWriteoff.id,mDataBinding.tvTitleWriteoff)
        setTitleBtnStyle(focusTv.id == mDataBinding.tvTitleWaitingWriteoff.id,mDataBinding.tvTitleWaitingWriteoff)
        // Any id other than sales or write-off goes to page 2.
        if(isSwitch) mDataBinding.listVp.currentItem = when(focusTv.id){
            mDataBinding.tvTitleSales.id
                -> 0
            mDataBinding.tvTitleWriteoff.id
                -> 1
            else -> 2
        }
    }

    private fun setTitleBtnStyle(isFocus: Boolean,titleTv: BLTextView) {
        // The 100dp corner radius makes a pill shape, and the unfocused fill has alpha 00, so no
        // background shows behind it.
        titleTv.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100f).toFloat()
        ).setSolidColor(ColorUtils.string2Int((if(isFocus) "#1E1F23" else "#001E1F23"))).build()
        titleTv.setTextColor(ColorUtils.string2Int((if(isFocus) "#FFFFFF" else "#83878B")))
        // Fake bold emboldens the paint for any typeface, so the focused title looks bold without
        // a bold font.
        titleTv.paint.isFakeBoldText = isFocus
    }
}
