/*
 * Immutable record of one interaction event, linking the acting customer to the content, comment
 * and reply target it concerns.
 */
package com.weldalia.billiards.data.message.bean

import com.weldalia.billiards.data.community.bean.ResourceInfo

/**
 * Every field is nullable, so readers must handle any value being missing.
 */
data class SystemInteractInfo(
    val contentId: Long?,
    val commentId: Long?,
    val customerId: Long?,
    val parentId: Long?,
    val replyTo: Long?,
    val isAuthor: Int?,
    val nickname: String?,
    val avatar: String?,
    val replyToAvatar: String?,
    val replyToNickname: String?,
    val displayTime: String?,
    val resource: ResourceInfo?,
    val eventCode: String?,
    val isMutual: Boolean?,
    val type: Int?,
    val commentContent:String?
)
