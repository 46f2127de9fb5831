package com.weldalia.billiards.data.events

import com.weldalia.billiards.data.local.ShareData

/**
 * 分享内容
 */
data class GoShareEvent(val from: Int, val shareData: ShareData)
