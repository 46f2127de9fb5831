/*
 * Holds a read-only number and isDisabledList flag in a data class compared by value.
 */
package com.weldalia.billiards.data.events

data class CouponTypeNumberChangedEvent(val number: Int, val isDisabledList: Boolean)
