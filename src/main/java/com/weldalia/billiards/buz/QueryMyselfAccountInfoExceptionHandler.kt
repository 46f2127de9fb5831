/*
 * A coroutine exception handler that first runs the base HTTP error handling. It then logs the
 * user out when isLogin is set and reports null to the callback.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.mine.bean.Customer
import kotlin.coroutines.CoroutineContext
import unnamed.HttpGlobalExceptionHandler

class QueryMyselfAccountInfoExceptionHandler(private val isLogin: Boolean,
                                             private val manager: AppDataManager,
                                             private val callback: ((Customer?) -> Unit)?)
    : HttpGlobalExceptionHandler(false) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        if (isLogin) manager.logout()
        callback?.invoke(null)
    }

}
