package com.weldalia.billiards.data.events

// 接收此事件通知，重新请求服务器，获取最新的quickWords快捷话术数据
class RefreshQuickWordsEvent
