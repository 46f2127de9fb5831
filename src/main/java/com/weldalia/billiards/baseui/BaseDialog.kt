/*
 * Dialog base that follows the lifecycle of its host context. While attached to a window it
 * observes the host's Lifecycle, and it closes itself when the host is destroyed. show and dismiss
 * are skipped when checkActivity reports the host Activity as finishing or destroyed. It also
 * sizes its window to full width on each start and passes loading-dialog requests to a host
 * BaseActivity.
 */
package com.weldalia.billiards.baseui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ActivityUtils

/**
 * @Desc: 如果需要在Dialog内部绑定事件，需要继承这个辅助类
 */
open class BaseDialog : Dialog, DefaultLifecycleObserver {

    private var isDialogStop = true//当前Dialog是否已经回调过OnStop方法
    var mCtx: Context? = null

    constructor(context: Context) : super(context) {
        mCtx = context
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mCtx = context
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a context that is itself a LifecycleOwner is observed; any other context yields
        // null, and no observer is added.
        getLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        getLifecycleOwner()?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    fun getLifecycleOwner(): LifecycleOwner? {
        return mCtx.takeIf {
            it is LifecycleOwner
        }?.let {
            it as LifecycleOwner
        }
    }

    fun getViewModelStoreOwner(): ViewModelStoreOwner? {
        return mCtx.takeIf {
            it is ViewModelStoreOwner
        }?.let {
            it as ViewModelStoreOwner
        }
    }

    /**
     * 检查当前Dailog对应的Activity是否可用
     */
    fun checkActivity(): Boolean {
        // A null context gives false and a non-Activity context gives true; an Activity gives true
        // only while it is neither finishing nor destroyed.
        return mCtx?.let {
            if (it !is Activity) {
                return true
            }
            return !it.isFinishing && !it.isDestroyed
        } ?: false
    }

    override fun show() {
        if (!checkActivity()) {
            return
        }
        super.show()
    }

    override fun dismiss() {
        if (!checkActivity()) {
            return
        }
        super.dismiss()
    }

    override fun onStart() {
        super<Dialog>.onStart()

        // Applied on every start: the window spans the full width and its height fits the content.
        var params: WindowManager.LayoutParams = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params

        isDialogStop = false
    }

    override fun onStop() {
        super<Dialog>.onStop()
        isDialogStop = true
    }

    fun setBottom() {
        window!!.setGravity(Gravity.BOTTOM);
    }


    fun showLoadingDialog() {
        // Does nothing when the context is not a BaseActivity.
        mCtx?.takeIf {
            it is BaseActivity
        }?.let {
            (it as BaseActivity).showLoadingDialog()
        }
    }

    fun dismissLoadingDialog() {
        mCtx?.takeIf {
            it is BaseActivity
        }?.let {
            (it as BaseActivity).dismissLoadingDialog()
        }
    }

    fun getActivity(): Activity? {
        // Dialog对应的上下文是否可用
        return if (checkActivity() && mCtx is Activity) {
            // Reached only when mCtx is a usable Activity, so the cast is safe.
            mCtx as Activity
        } else {
            // 上下文不可用的话，就找最顶层的Activity
            ActivityUtils.getTopActivity()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Calls Dialog.dismiss directly, because the overridden dismiss returns early whenever the
        // host Activity is already finishing.
        super.dismiss()
        super.onDestroy(owner)
    }
}
