package com.weldalia.billiards.data.mine.bean

/**
 * IM 服务侧用户信息实体类
 */
data class IMAccount(
    val userId: String,          // 客户id
    val userName: String?,       // 客户名称
    val portrait: String?        // 客户头像
)
