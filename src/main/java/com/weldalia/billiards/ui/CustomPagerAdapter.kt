/*
 * Pages a fixed list of views, using each view itself as its page's key. setData swaps the list
 * and notifies. getItemPosition then reports a view's new index or POSITION_NONE, so ViewPager
 * removes pages that are no longer in the list.
 */
package com.weldalia.billiards.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages over a list of ready-made views.
 */
class CustomPagerAdapter : PagerAdapter() {

    private val mViewList = mutableListOf<View>()

    fun setData(views: List<View>) {
        mViewList.clear()
        mViewList.addAll(views)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mViewList.size

    /**
     * instantiateItem returns the view as the key, so key and view are the same object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getItemPosition(obj: Any): Int {
        val index = mViewList.indexOf(obj)
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mViewList[position]
        // A page dropped earlier may still hang on its old parent.
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
