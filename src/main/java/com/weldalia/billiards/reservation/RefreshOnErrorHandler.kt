/*
 * Coroutine exception handler that keeps the base handling and, only when isNext is false, posts a
 * RefreshListEvent for "home".
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.events.RefreshListEvent
import kotlin.coroutines.CoroutineContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

class RefreshOnErrorHandler(private val isNext: Boolean) : HttpGlobalExceptionHandler(false) {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        super.handleException(context, exception)
        // Failures while isNext is true skip the event.
        if (!isNext)
            EventBus.getDefault().post(RefreshListEvent("home", false, 2))
    }
}
