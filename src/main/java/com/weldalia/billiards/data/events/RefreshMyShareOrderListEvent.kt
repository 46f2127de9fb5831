/*
 * Plain class wrapping a nullable list of page integers, with no other logic.
 */
package com.weldalia.billiards.data.events

class RefreshMyShareOrderListEvent(val page: List<Int>?)
