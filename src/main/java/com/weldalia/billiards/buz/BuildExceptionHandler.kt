/*
 * Coroutine exception handler that runs the shared HTTP error handling first, then tells an
 * optional callback about the failure.
 */
package com.weldalia.billiards.buz

import unnamed.HttpGlobalExceptionHandler
import kotlin.coroutines.CoroutineContext

class BuildExceptionHandler(private val callback: ((Any?) -> Unit)?) : HttpGlobalExceptionHandler(false) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        // Passing null tells the callback that no result was produced.
        callback?.invoke(null)
    }
}
