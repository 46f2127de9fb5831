/*
 * Holds two read-only integers, number and status, in a data class compared by value.
 */
package com.weldalia.billiards.data.events

data class CouponRedPacketNumberChangedEvent(val number: Int, val status: Int)
