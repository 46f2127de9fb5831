/*
 * Base fragment that inflates its layout once and reuses the same view each time the view is
 * recreated. onCreateView runs the setup hooks and may register with EventBus; onDestroyView
 * unregisters under the same check.
 */
package com.weldalia.billiards.baseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {
    protected var mArgs: Bundle? = null
    protected var rootView: View? = null
    /**
     * Renamed for the JVM because the rootView property already generates getRootView and
     * setRootView signatures.
     */
    @JvmName("rootViewOf") protected fun getRootView() = rootView
    @JvmName("rootViewTo") protected fun setRootView(view: View?) { rootView = view }

    protected open fun bindLayout(container: ViewGroup?) {
        //对同一个View，只做一次绑定
        if (rootView == null) {
            // Only the first call inflates; later calls detach the kept view from its old parent
            // so it can be returned again.
            rootView = layoutInflater.inflate(getLayoutResourceId(), container, false)
        } else {
            // 移除之前依附的ViewGroup
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        }
    }
    open fun showToast(message: String) {}

    protected open fun initView() {}
    protected open fun initData() {}

    /**
     * 获取布局
     */
    abstract fun getLayoutResourceId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mArgs = arguments
        bindLayout(container)
        // These run on every onCreateView, even when the view is reused, so they must cope with an
        // already initialized view.
        initView()
        initData()
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
        return rootView
    }

    override fun onDestroyView() {
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }


    protected open fun registerEventBus(): Boolean {
        return false
    }
}
