package com.weldalia.billiards.data.events

/**
 * 主底部tab切换
 */
data class SwitchMainTabEvent(val focusTabMenu: String)
