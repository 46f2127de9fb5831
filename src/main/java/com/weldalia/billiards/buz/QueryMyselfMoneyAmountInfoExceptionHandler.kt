/*
 * A coroutine exception handler that runs the base HTTP error handling, then calls the callback
 * with null so the caller still gets a result.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.mine.bean.MoneyAmountInfo
import kotlin.coroutines.CoroutineContext
import unnamed.HttpGlobalExceptionHandler

class QueryMyselfMoneyAmountInfoExceptionHandler(private val callback: ((MoneyAmountInfo?) -> Unit)?)
    : HttpGlobalExceptionHandler(false) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        callback?.invoke(null)
    }

}
