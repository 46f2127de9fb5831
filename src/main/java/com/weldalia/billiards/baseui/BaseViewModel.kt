/*
 * Builds its data model by reflection at construction and launches coroutines in viewModelScope on
 * the main dispatcher with an HttpGlobalExceptionHandler. The SupervisorJob is a child of the
 * scope's Job, so clearing the ViewModel cancels the work, while one failed job leaves the others
 * running; launchIO moves the block onto the IO dispatcher.
 */
package com.weldalia.billiards.baseui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HttpGlobalExceptionHandler
import java.lang.reflect.ParameterizedType

open class BaseViewModel<M : BaseModel> : ViewModel() {

    val mModel: M

    init {
        mModel = buildDataModel()
    }

    protected fun launchIO(
        block: suspend CoroutineScope.() -> Unit,
        isShowDialog: Boolean = true,
        exceptionHandler: HttpGlobalExceptionHandler? = null
    ): Job {
        // A caller-supplied handler wins; otherwise a new one is made from isShowDialog.
        val mHandler = exceptionHandler ?: HttpGlobalExceptionHandler(isShowDialog)
        val mContext = Dispatchers.Main + mHandler + SupervisorJob(viewModelScope.coroutineContext[Job])
        return viewModelScope.launch(mContext) {
            withContext(Dispatchers.IO) {
                block()
            }
        }
    }

    /**
     * Callers outside the class get only the dialog-showing default handler.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = launch(block, true, null)

    protected fun launch(
        block: suspend CoroutineScope.() -> Unit,
        isShowDialog: Boolean = true,
        exceptionHandler: HttpGlobalExceptionHandler? = null
    ): Job {
        val mHandler = exceptionHandler ?: HttpGlobalExceptionHandler(isShowDialog)
        val mContext = Dispatchers.Main + mHandler + SupervisorJob(viewModelScope.coroutineContext[Job])
        return viewModelScope.launch(mContext) {
            block()
        }
    }

    /**
     * 可重写设置数据，如果需要注册到ui的livedata也可重写
     */
    open fun initData() {}

    @Suppress("UNCHECKED_CAST")
    private fun buildDataModel(): M {
        var type = javaClass.genericSuperclass
        val superClz: Class<M>
        //处理一下可能会存在差异的情况，增加兼容性，比如必须继承自父类的情况
        var types = type?.run {
            (this as? ParameterizedType)?.run {
                this.actualTypeArguments
            }
        }
        // A subclass that is not itself parameterized, such as a subclass of a concrete ViewModel,
        // has no type arguments, so the lookup moves one superclass up.
        if (types.isNullOrEmpty()) {
            type = javaClass.getSuperclass()?.genericSuperclass
            types = (type as ParameterizedType).actualTypeArguments
        }
        superClz = types!![0] as Class<M>
        // The model class needs a no-argument constructor that newInstance can reach.
        return superClz.newInstance()
    }
}
