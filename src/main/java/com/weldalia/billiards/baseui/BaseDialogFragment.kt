/*
 * DataBinding-based DialogFragment base. onCreate applies the style, keeps the arguments and may
 * register with EventBus, and onCreateView inflates the layout once through bindLayout.
 * onViewCreated runs the initView and initData hooks, and onStart sizes and places the window from
 * getDimAmount, isNormalAlignCenter and isFullScreen. show refuses a second or late instance,
 * dismiss acts only while the dialog is showing, and the dismiss listener is told after the
 * framework's own handling.
 */
package com.weldalia.billiards.baseui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.weldalia.billiards.R
import org.greenrobot.eventbus.EventBus

abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment() {

    protected var mArgs: Bundle? = null
    protected var rootView: View? = null
    protected var mDismissListener: OnDismissListener? = null

    protected lateinit var mDataBinding: V

    interface OnDismissListener {
        fun onDismiss(dialogInterface: DialogInterface)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so it is applied in onCreate rather
        // than later.
        setStyle()
        mArgs = arguments
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result is ignored; the view returned is the one held in rootView.
        super.onCreateView(inflater, container, savedInstanceState)
        bindLayout(container)
        return rootView
    }

    /**
     * UI 初始化
     *
     * @param view               view
     * @param savedInstanceState savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()

        dialog?.let {
            it.setCanceledOnTouchOutside(true)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            val attributes = it.attributes
            // With the defaults, the window sits at the bottom, spans the width, fits its content
            // and dims what lies behind it by 0.5.
            attributes.dimAmount = getDimAmount()
            if (!isNormalAlignCenter()) {
                attributes.gravity = Gravity.BOTTOM
            }
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = if (isFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }
    }

    /**
     * 绑定布局id，使用databinding框架
     */
    open fun bindLayout(container: ViewGroup?) {
        //对同一个View，只做一次绑定
        if (rootView == null) {
            // mDataBinding is assigned only on this first pass, and later calls keep the same
            // binding. On those later calls the kept view is detached from its old parent, because
            // a view cannot be added to a second parent.
            mDataBinding = DataBindingUtil.inflate(
                layoutInflater,
                getLayoutResourceId(),
                container,
                false
            )
            mDataBinding.lifecycleOwner = this
            rootView = mDataBinding.root
        } else {
            // 移除之前依附的ViewGroup
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        }
    }


    /**
     * 获取布局id
     */
    abstract fun getLayoutResourceId(): Int

    /**
     * 初始化布局
     */
    protected open fun initView() {}

    /**
     * 初始化数据
     */
    protected open fun initData() {}


    /**
     * 注册订阅消息
     */
    protected open fun registerEventBus(): Boolean {
        return false
    }

    open fun getDimAmount(): Float {
        return 0.5f
    }

    /**
     * 是否全屏，默认否
     */
    open fun isFullScreen(): Boolean {
        return false
    }

    /**
     * 默认底部
     */
    protected open fun isNormalAlignCenter(): Boolean {
        return false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Each guard returns silently: a destroyed manager, saved state, an instance already
        // added, or another fragment under the same tag all mean nothing is shown.
        if (manager.isDestroyed) {
            return
        }
        if (manager.isStateSaved) {
            return
        }
        if (isAdded) {
            return
        }
        if (manager.findFragmentByTag(tag) != null) {
            return
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Registration is checked again here, so registerEventBus must return a constant value.
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.onDismiss(dialog)
    }

    override fun dismiss() {
        // When the dialog is absent or hidden, the call does nothing.
        if (isShowing()) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (isShowing()) {
            super.dismissAllowingStateLoss()
        }
    }

    fun safeDismiss() {
        // Uses the state-loss variant, so it can be called after the host has saved its state.
        dismissAllowingStateLoss()
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    open fun setStyle() {
        setStyle(STYLE_NORMAL, R.style.dialog_float_style)
    }

    open fun setDismissListener(listener: OnDismissListener){
        this.mDismissListener = listener
    }

    open fun getDialogAnimationStyle(): Int {
        return R.style.dialog_bottom_animation
    }
}
