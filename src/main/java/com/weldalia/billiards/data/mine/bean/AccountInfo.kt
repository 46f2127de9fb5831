/*
 * Holds one login result: customer data, a first-login flag and a token that defaults to empty.
 */
package com.weldalia.billiards.data.mine.bean

data class AccountInfo(
    var customer: Customer? = null,
    var customerDynamicData: CustomerDynamicData? = null,
    val firstLogin: Boolean = false,
    var token: String? = ""
)
