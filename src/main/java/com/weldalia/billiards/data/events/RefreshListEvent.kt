package com.weldalia.billiards.data.events

/**
 * 刷新列表事件
 */
data class RefreshListEvent(val menuPosition: String, val isStart: Boolean, val listType: Int, val isLocationTip: Boolean = true)
