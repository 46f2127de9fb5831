package com.weldalia.billiards.buz

/**
 * Handler that takes a message and deliberately does nothing with it.
 */
class QueryDepositInfoExceptionHandler : (String) -> Unit {

    override fun invoke(message: String) {
        // Errors from the deposit query are ignored.
    }

}
