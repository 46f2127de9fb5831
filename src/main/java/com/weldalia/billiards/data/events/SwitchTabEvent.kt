package com.weldalia.billiards.data.events

/**
 * 选中某一个分类
 */
data class SwitchTabEvent(val focusTab: String)
