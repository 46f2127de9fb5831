/*
 * Holds a group chat's details and searches its nullable userList for members: the creator
 * (isCreateUser 1), the first non-creator, or a member matched by id. All three lookups return
 * null when userList is null or nothing matches.
 */
package com.weldalia.billiards.data.message.bean

import android.text.TextUtils

data class Group(
    val gameTypeIcon: String?,    //游戏类型图标地址
    val gameTypeName: String?,   //游戏类型
    val groupId: String,    //群ID
    val groupName: String,   //群名称
    val startChat: Boolean,  //是否开启聊天
    val userList: List<GroupMember>?, //群成员列表
) {

    // 查询群主是否存在
    fun existCreator(): GroupMember? {
        userList?.forEach {
            if (it.isCreateUser == 1) // 是否群主 0=否 1=是
                return it
        }
        return null
    }

    fun firstMember(): GroupMember? = userList?.find { it.isCreateUser != 1 }

    // 查询指定用户是否在群内
    fun existMember(userId: String): GroupMember? {
        userList?.forEach {
            if (TextUtils.equals(userId, it.userId)) {
                return it
            }
        }
        return null
    }
}
