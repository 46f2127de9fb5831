/*
 * Holds three read-only integers, number, type and period, in a data class compared by value.
 */
package com.weldalia.billiards.data.events

data class CouponTypePeriodNumberChangedEvent(val number: Int, val type: Int, val period: Int)
