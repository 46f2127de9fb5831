package com.weldalia.billiards.data.events

/**
 * 刷新在馆俱乐部列表
 */
class RefreshStayInBallClubEvent
