/*
 * Generic page of results: the records list, which is nullable and reassignable, plus the current
 * page, size, page count and total.
 */
package com.weldalia.billiards.data

data class Data<T>(
    val countId: Any,
    val current: Int,
    val maxLimit: Any,
    val optimizeCountSql: Boolean,
    val orders: List<Any>?,
    val pages: Int,
    var records: ArrayList<T>?,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
