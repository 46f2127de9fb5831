/*
 * Provides a SmartRefreshLayout header that inflates a layout holding a spinning image. When the
 * refresh kernel initializes the header, it creates an endlessly repeating one-second rotation.
 * The header cancels that rotation when detached from the window and restarts it when attached
 * again. The drag, release and state callbacks are empty, so the spin does not follow the pull.
 * The header uses the Translate style, ignores theme colors in favor of a transparent background,
 * rejects horizontal drag and auto-open, and holds for 500 ms after a refresh finishes.
 */
package com.weldalia.billiards.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.weldalia.billiards.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

open class CustomSmartRefreshHeader: FrameLayout, RefreshHeader {
    private var animationView:ImageView?=null
    /**
     * This stays null until onInitialized runs playAnim, so an attach before then starts nothing.
     */
    private var rotationAnimator: ObjectAnimator? = null
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView(context)
    }

    /**
     * The layout is inflated with a null parent, so addView gives root the FrameLayout default
     * params of match_parent for both width and height.
     */
    private fun initView(context: Context) {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_common_smart_refresh_header, null)
        //得到动画view
        animationView = root.findViewById(R.id.anim_view)
        //将root添加到这个自定义的headerview当中去
        addView(root)
    }

    /**
     * Returning this makes the refresh layout place the FrameLayout itself as the header.
     */
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // With Translate, the header slides in with the content rather than being scaled or kept
        // fixed behind it.
        return SpinnerStyle.Translate
    }

    /**
     * Any theme colors passed in are ignored, and the background always becomes transparent.
     */
    override fun setPrimaryColors(vararg colors: Int) {
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Animation starts once at initialization and then loops while the header is attached, not
     * only while refreshing.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        //初始化的时候，启动动画
        animationView?.let {
            playAnim()
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * The returned value is how many milliseconds the header stays in view before springing back.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        //完成刷新
        return 500//延迟500毫秒之后再弹回
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    /**
     * Returning false tells the refresh layout that this header does not open automatically.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only an animator already made by playAnim is started. The isStarted check keeps an
        // ongoing spin from restarting.
        rotationAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops the infinite animator from running on a view that is no
        // longer in the window.
        rotationAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * 播放动画效果
     */
    private fun playAnim () {
        // One full turn per second, linear and restarting, gives a steady continuous spin. The
        // animator is kept so it can be stopped on detach and started again on attach.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(animationView, "rotation", 0f, 360f)
        //设置动画的时间
        animator.duration = 1000
        //线性效果
        animator.interpolator = LinearInterpolator()
        //无限循环
        animator.repeatCount = ValueAnimator.INFINITE
        //连续
        animator.repeatMode = ValueAnimator.RESTART
        //启动动画
        rotationAnimator?.cancel()
        // The earlier animator is cancelled first, so a second onInitialized call does not leave
        // two rotations driving the same view.
        rotationAnimator = animator
        animator.start()
    }
}
