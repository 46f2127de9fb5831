/*
 * Hosts a content panel and a side menu in one horizontal scroll view that moves only when code
 * asks it to. The first measure pass sizes the content to the screen width and the menu to that
 * width less a margin. openMenu, closeMenu and toggle then animate the scroll offset and record
 * the state in isOpen, and onScrollChanged ties the menu's alpha to the offset.
 */
package com.weldalia.billiards.ui

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.R

class SlidingMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)  : HorizontalScrollView(context, attrs, defStyle) {
    // 屏幕宽度
    private val mScreenWidth: Int
    /**
     * Fallback gap in pixels; the init block replaces it with the leftMargin attribute when that
     * attribute is set.
     */
    private var mMenuMarginRight = SizeUtils.dp2px(80f)
    private lateinit var mWapper: LinearLayout
    private lateinit var mMenu: ViewGroup
    private lateinit var mContent: ViewGroup
    private var mMenuWidth = 0
    //控制菜单是否打开
    private var isOpen = false
    private var flag = false//控制SlidingMenu是否可以滑动
    var canScroll = false

    /**
     * Returning false from both touch handlers keeps HorizontalScrollView from dragging, so the
     * panel moves only through openMenu, closeMenu and toggle.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs once per instance, so the widths stay fixed to the screen width read at
        // construction; it needs a LinearLayout child with the content at index 0 and the menu at
        // index 1.
        if (!flag) {
            mWapper = getChildAt(0) as LinearLayout
            mContent = mWapper.getChildAt(0) as ViewGroup
            mMenu = mWapper.getChildAt(1) as ViewGroup
            var mParams: ViewGroup.LayoutParams = mMenu.layoutParams
            // For example, a 1080 px screen and a 240 px margin give an 840 px menu.
            mParams.width = mScreenWidth - mMenuMarginRight
            mMenuWidth = mMenu.layoutParams.width
            mParams = mContent.layoutParams
            mParams.width = mScreenWidth
            flag = true
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) { // 将菜单隐藏
            // Offset 0 shows the content and hides the menu to its right.
            scrollTo(0, 0)
        }
    }

    fun toggle() {
        if (isOpen) { // 隐藏
            closeMenu()
        } else { // 打开
            openMenu()
        }
    }

    fun openMenu() {
        if (isOpen) return
        // isOpen flips at once while the scroll is still animating; the scroll view limits this
        // target to its own scroll range.
        smoothScrollTo(mScreenWidth, 0)
        isOpen = true
    }

    fun closeMenu() {
        if (!isOpen) return
        smoothScrollTo(0, 0)
        isOpen = false
    }

    /**
     * 滚动发生时
     *
     * @param l    Current horizontal scroll origin.
     * @param t    Current vertical scroll origin.
     * @param oldl Previous horizontal scroll origin.
     * @param oldt Previous vertical scroll origin.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The menu fades as it scrolls away. At l = 0 the alpha is 0.6, and at l = mMenuWidth it is
        // 1.
        val scale = l * 1.0f / mMenuWidth
        ViewHelper.setAlpha(mMenu, 0.6f + 0.4f * scale)
        ViewHelper.setPivotX(mContent, 0f)
    }

    /**
     * 使用自定义属性
     *
     * @param context
     * @param attrs
     */
    init {
        // 获得属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingMenu)
        mMenuMarginRight = a.getDimensionPixelSize(R.styleable.SlidingMenu_leftMargin, SizeUtils.dp2px(80f))
        a.recycle()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        mScreenWidth = outMetrics.widthPixels
    }
}
