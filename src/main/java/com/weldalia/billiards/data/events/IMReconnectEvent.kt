package com.weldalia.billiards.data.events

//IM服务重新连接
class IMReconnectEvent
