package com.weldalia.billiards.reservation.order

/**
 * Swallows every throwable, so timer failures never propagate to the caller.
 */
object CountdownTimerErrorHandler : (Throwable) -> Unit {
    // Errors from the countdown timer are ignored.
    override fun invoke(thr: Throwable) {
    }
}
