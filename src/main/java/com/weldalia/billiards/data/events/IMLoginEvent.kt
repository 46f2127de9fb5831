package com.weldalia.billiards.data.events

//Im登录成功
class IMLoginEvent
