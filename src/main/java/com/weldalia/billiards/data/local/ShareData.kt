package com.weldalia.billiards.data.local

//分享数据model
data class ShareData(
        val type: String?,
        val title: String?,
        val text: String?,
        val iconUrl: String?,
        val linkUrl: String?
)
