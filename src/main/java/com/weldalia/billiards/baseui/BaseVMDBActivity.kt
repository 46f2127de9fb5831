/*
 * Activity base that binds its layout through DataBinding and pairs it with a ViewModel whose
 * class comes from the subclass's generic type arguments. bindLayout runs inside
 * BaseActivity.onCreate, so both fields are set before initView.
 */
package com.weldalia.billiards.baseui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseVMDBActivity<M : BaseViewModel<out BaseModel>, V : ViewDataBinding> constructor(
    val blackStatus: Boolean = true
) : BaseActivity(blackStatus) {

    lateinit var mViewModel: M
        protected set
    lateinit var mDataBinding: V
        protected set

    override fun bindLayout() {
        buildModel(getViewModelClass())
    }

    private fun buildModel(clzVm: Class<M>) {
        buildModel(ViewModelProvider(this).get(clzVm))
    }

    private fun buildModel(viewModel: M) {
        mViewModel = viewModel
        // The view model is obtained first, so setVariables can pass mViewModel into the binding.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutResourceId())
        mDataBinding.setLifecycleOwner(this)
        bindingViewModel()
    }

    private fun bindingViewModel() {
        setVariables()
    }

    /**
     * binding 设置本地变量
     */
    protected open fun setVariables() {

    }


    private fun getViewModelClass(): Class<M> {
        val types: Array<out Type>? = (javaClass.genericSuperclass as? ParameterizedType?)
            ?.actualTypeArguments;
        // For example, X : BaseVMDBActivity<VM, B>() yields [VM, B] and returns VM; if that yields
        // nothing, the superclass's generic superclass is read instead.
        if (types?.isNotEmpty() == true) {
            return types[0] as Class<M>;
        }
        return (javaClass.superclass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<M>
    }

}
