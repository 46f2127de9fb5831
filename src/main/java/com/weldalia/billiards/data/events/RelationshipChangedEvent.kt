package com.weldalia.billiards.data.events

/**
 * 用户关系发生改变时发送此事件，通知其他界面同步相关数据（或者拉入黑名单，或者关注/取关相关用户）
 */
data class RelationshipChangedEvent(var targetId: String = "0", var isBlack: Boolean? = null, var isFavor: Boolean? = null)
