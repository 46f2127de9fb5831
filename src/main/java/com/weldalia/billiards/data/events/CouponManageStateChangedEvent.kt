/*
 * Carries the single read-only isManage flag in a data class compared by value.
 */
package com.weldalia.billiards.data.events

data class CouponManageStateChangedEvent(val isManage: Boolean)
