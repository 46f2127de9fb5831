/*
 * Share payload with a required title plus optional content, icon and link strings.
 */
package com.weldalia.billiards.data.common

data class ShareDataInfo(
    val title: String,
    val content: String?,
    val icon: String?,
    val link: String?
)
