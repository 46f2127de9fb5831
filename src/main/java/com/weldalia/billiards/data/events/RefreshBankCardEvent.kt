package com.weldalia.billiards.data.events

// 接收此事件通知，请求银行卡数据
class RefreshBankCardEvent
