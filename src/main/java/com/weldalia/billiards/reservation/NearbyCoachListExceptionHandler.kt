/*
 * Handles a coroutine's request failure: runs the base HTTP handling first, then posts a
 * RefreshListEvent for "ball" only when isNext is false.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.events.RefreshListEvent
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler
import kotlin.coroutines.CoroutineContext

class NearbyCoachListExceptionHandler(private val isNext: Boolean) : HttpGlobalExceptionHandler() {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        if (!isNext) {
            EventBus.getDefault().post(RefreshListEvent("ball", false, 1))
        }
    }
}
