/*
 * Describes one group chat member; an isCreateUser value of 1 marks the creator.
 */
package com.weldalia.billiards.data.message.bean

data class GroupMember(
    val isCreateUser: Int,// 是否群主 0=否 1=是
    val portrait: String,
    val userId: String,
    val userName: String,
)
