/*
 * Builds a region tree: each node may nest its own city and area lists.
 */
package com.weldalia.billiards.data.mine.bean

data class AreaInfo(
    val code: String?,
    val name: String?,
    val cityList: MutableList<AreaInfo>? = null,
    val areaList: MutableList<AreaInfo>? = null
)
