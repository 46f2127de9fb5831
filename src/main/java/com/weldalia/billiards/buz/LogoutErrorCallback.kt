/*
 * Logout error callback that ignores the message it receives.
 */
package com.weldalia.billiards.buz

class LogoutErrorCallback : (String) -> Unit {

    override fun invoke(msg: String) {

    }
}
