package com.weldalia.billiards.data.events

/**
 * 通知打球主页刷新
 */
class RefreshUserHomepageEvent
