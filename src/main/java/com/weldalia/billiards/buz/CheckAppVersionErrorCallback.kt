/*
 * Error callback for the version check that ignores the message it receives.
 */
package com.weldalia.billiards.buz

class CheckAppVersionErrorCallback : (String) -> Unit {

    override fun invoke(msg: String) {

    }
}
