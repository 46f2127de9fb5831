package com.weldalia.billiards.data.message.bean

//融云
data class RongTokenInfo(
    //融云token
    val token: String?
)
