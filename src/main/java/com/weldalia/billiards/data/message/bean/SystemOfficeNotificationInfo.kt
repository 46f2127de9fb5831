/*
 * Immutable record of one notification, with its title, text, image, link and status.
 */
package com.weldalia.billiards.data.message.bean

data class SystemOfficeNotificationInfo(
    val title: String?,
    val message: String?,
    val eventCode: String?,
    val link: String?,
    val messageImage: String?,
    val status: Int
)
