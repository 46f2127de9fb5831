/*
 * Carries one media resource's width, height, source type and nullable address as a serializable
 * value.
 */
package com.weldalia.billiards.data.community.bean

import java.io.Serializable

data class LocalResourceInfo(
    val imgWide: Int,/*资源宽度*/
    val imgHigh: Int,/*资源高度*/
    val resourceType: Int,/*资源来源*/
    val resourceUrl: String?,/*资源地址*/
):Serializable
