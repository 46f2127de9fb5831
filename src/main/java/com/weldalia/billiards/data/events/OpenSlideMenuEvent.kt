package com.weldalia.billiards.data.events

/**
 * 触发打开侧边菜单
 */
class OpenSlideMenuEvent
