package com.weldalia.billiards.data.events

/**
 * 到店打卡；id is the share order group id, matched against the open conversation's target id.
 */
data class CheckedCardEvent(val id: String)
