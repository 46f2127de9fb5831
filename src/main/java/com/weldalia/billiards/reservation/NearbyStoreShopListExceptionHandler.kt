/*
 * Adds to the shared HTTP coroutine exception handling: after the base handling runs, a
 * RefreshListEvent is posted on the default EventBus, but only when isNext is false.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.events.RefreshListEvent
import kotlin.coroutines.CoroutineContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler

class NearbyStoreShopListExceptionHandler(private val isNext: Boolean) : HttpGlobalExceptionHandler() {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        // When isNext is true, only the base handling runs and no event is posted.
        if (!isNext) {
            EventBus.getDefault().post(RefreshListEvent("ball", false, 2))
        }
    }
}
