/*
 * Holds a fixed payment channel code plus a mutable result code and result text; the companion
 * lists result codes 1 to 4.
 */
package com.weldalia.billiards.data.events

/**
 * The default result code -1 matches none of the companion constants.
 */
class PayResultEvent(val payChannel: Int = 0, var payResultCode: Int = -1) {
    companion object {
        /**
         * 支付处理中
         */
        const val PAY_PROCESS = 4

        /**
         * 第三方支付取消
         */
        const val PAY_CANCEL = 3

        /**
         * 第三方支付失败
         */
        const val PAY_FAILED = 2

        /**
         * 第三方支付成功
         */
        const val PAY_SUCCESS = 1
    }

    var payResult: String? = null
}
