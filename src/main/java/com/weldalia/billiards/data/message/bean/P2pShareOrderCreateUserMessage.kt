/*
 * Holds the creating user's profile fields plus two integer flags, none of them nullable.
 */
package com.weldalia.billiards.data.message.bean

data class P2pShareOrderCreateUserMessage(
    val userId: Long,
    val age: Int,  // 年龄
    val avatar: String,
    val levelId: Int, // 会员等级
    val nickName: String,
    val occupation: String,  // 职业
    val tableShareFirst: Int,
    val depositStatus: Int,
)
