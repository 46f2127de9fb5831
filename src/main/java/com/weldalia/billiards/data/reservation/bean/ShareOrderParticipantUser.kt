package com.weldalia.billiards.data.reservation.bean

import java.io.Serializable

/**
 * 拼桌参与人
 */
data class ShareOrderParticipantUser(
    val id: Long,// 微信用户的ID
    val customerId: Long,// 参与人的客户id（这里可能为0）
    val billiardLevelLabelId: String?,// 球龄标签id
    val billiardLevelLabelStr: String?,// 球龄标签
    val evaluateId: Long?,// 评价id
    var evaluateStatus: Boolean?,// 是否评价
    val age: Int?,// 年龄
    val avatar: String?,// 头像
    val gender: Int?,// 性别
    val isCreateUser: Int?=0,// 发起人
    val nickName: String?,// 用户姓名
    val status: Int?,// 桌位的审核状态1已通过
    val tableShareId: Long,// 拼桌id
    val occupation: String?,// 用户的职业
) : Serializable
