/*
 * Creates the ViewModel by reflection and inflates a data-binding layout once, keeping the root
 * view for later view rebuilds. bindLayout gets the ViewModel from the store given by
 * bindingModelLifeOwner, then inflates and binds, then calls setVariables, so setVariables can use
 * both mViewModel and mDataBinding.
 */
package com.weldalia.billiards.baseui

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

abstract class BaseVMDBFragment<M : BaseViewModel<out BaseModel>, V : ViewDataBinding> :
    BaseFragment() {
    lateinit var mViewModel: M
        protected set
    lateinit var mDataBinding: V
        protected set
    override fun bindLayout(container: ViewGroup?) {
        if (getRootView() == null) {
            buildModel()
            //默认view就是dataBinding.getRooView();
            mDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResourceId(), container, false)
            mDataBinding.let {
                if (null != it) {
                    it.lifecycleOwner = this
                    setRootView(it.root)
                } else {
                    setRootView(layoutInflater.inflate(getLayoutResourceId(), container, false))
                }
            }
            bindingViewModel()

        } else {
            // A kept root view still attached to its former parent must be removed before the
            // fragment can hand it out again.
            val parent = getRootView()?.parent
            if (parent is ViewGroup) {
                parent.removeView(getRootView())
            }
        }
    }

    private fun buildModel() {
        buildModel(getViewModelClass())
    }

    private fun buildModel(clzVm: Class<M>) {
        val mViewModel = ViewModelProvider(bindingModelLifeOwner()).get(
            clzVm
        )
        buildModel(mViewModel)
    }

    /**
     * 默认为当前类，
     * 如果需要在Activity或者上层Fragment共享数据，
     * 比如延长viewmodel的声明周期，请重写此函数到需要的地方
     */
    open fun bindingModelLifeOwner(): ViewModelStoreOwner {
        return this
    }

    /**
     * 可重写
     */
    open fun buildModel(viewModel: M) {
        mViewModel = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<M> {
        // Reads the type arguments of the direct superclass, so a subclass must extend this class
        // directly with concrete types; for SomeFragment : BaseVMDBFragment<SomeVM, SomeBinding>,
        // index 0 yields SomeVM.
        val type = this.javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[0] as Class<M>
    }

    private fun bindingViewModel() {
        setVariables()
    }

    protected open fun setVariables() {}
}
