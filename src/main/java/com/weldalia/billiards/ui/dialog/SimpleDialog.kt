/*
 * Builds a styled dialog either from a layout resource or from a ready view. The layout-id path
 * inflates the layout and hands it to the view path. The view path sets the content, dims the
 * background by half, applies the gravity, a full-width and wrap-height window and the
 * dialog_bottom_animation style, and optionally attaches one click listener to every view that has
 * an id. The cancelable flag controls both back-press cancelling and outside-touch cancelling.
 */
package com.weldalia.billiards.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.weldalia.billiards.R

class SimpleDialog : Dialog {


    /**
     * 弹出dialog,并且把layoutId中的所有id为非-1的view用listener添加点击事件
     */
    constructor(
        context: Context,
        cancelable: Boolean,
        @LayoutRes layoutId: Int,
        listener: View.OnClickListener? = null,
        gravity: Int = Gravity.CENTER,
    ) : super(context, R.style.dialog_customDialog) {
        init(context, layoutId, listener, gravity)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    /**
     * 弹出dialog,并且把layoutView中的所有id为非-1的view用listener添加点击事件
     */
    constructor(
        context: Context,
        cancelable: Boolean,
        layoutView: View,
        listener: View.OnClickListener? = null,
        gravity: Int = Gravity.CENTER,
    ) : super(context, R.style.dialog_customDialog) {
        init(context, layoutView, listener, gravity)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    private fun init(
        context: Context,
        @LayoutRes layoutId: Int,
        listener: View.OnClickListener? = null,
        gravity: Int,
    ) {
        // The layout is inflated with a null parent, so the root's own XML layout params are not
        // applied; the window attributes set in the view path decide the size instead.
        val rootView = LayoutInflater.from(context).inflate(layoutId, null)
        init(context, rootView, listener, gravity)
    }


    private fun init(
        context: Context,
        rootView: View,
        listener: View.OnClickListener? = null,
        gravity: Int,
    ) {
        setContentView(rootView)
        window?.apply {
            attributes = attributes.apply {
                dimAmount = 0.5f
                this.gravity = gravity
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                //设置dialog的动画
                windowAnimations = R.style.dialog_bottom_animation
            }
        }
        // With a null listener no view gets a click handler, so the layout has to handle its own
        // clicks.
        listener?.let { l ->
            setEveryAllViewsListener(rootView, l)
        }
    }

    /**
     * 把所有view的id不为-1的都set上监听
     */
    private fun setEveryAllViewsListener(view: View, listener: View.OnClickListener) {
        // Walks the tree depth first: each child with an id gets the listener, and then its own
        // children are visited, so nested groups that carry ids become clickable too. A root that
        // is a ViewGroup is never given the listener itself, even if it has an id.
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                val childView = view.getChildAt(i)
                if (childView.id != View.NO_ID) {
                    childView.setOnClickListener(listener)
                }
                setEveryAllViewsListener(childView, listener)
            }
        } else {
            // A lone non-group view passed in as the root is handled here.
            if (view.id != View.NO_ID) {
                view.setOnClickListener(listener)
            }
        }
    }
}
