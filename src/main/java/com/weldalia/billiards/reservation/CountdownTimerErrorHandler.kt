/*
 * Provides a Throwable handler whose body is empty, so every error passed to it is dropped.
 */
package com.weldalia.billiards.reservation

object CountdownTimerErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

    }
}
