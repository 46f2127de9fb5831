package com.weldalia.billiards.data.mine.bean

import com.weldalia.billiards.data.Data

// 收益详情响应体

data class DataProfit<T>(
    val totalAmount: Double?, // 总收益
    val writeoffOrderPage: Data<T>? // 核销订单列表
)
