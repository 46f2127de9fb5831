/*
 * Every field defaults to null, so any subset can be built; Serializable only works at runtime if
 * the Any-typed params and remark hold serializable values.
 */
package com.weldalia.billiards.data.reservation.bean

import java.io.Serializable

data class DictInfo(
    val dictCode: String? = null,
    val cssClass: String? = null,
    val dictLabel: String? = null,
    val dictSort: String? = null,
    val dictType: String? = null,
    val dictValue: String? = null,
    val isDefault: String? = null,
    val listClass: String? = null,
    val params: Any? = null,
    val remark: Any? = null,
    val state: String? = null,
    val status: String? = null
) : Serializable
