/*
 * Immutable value carrying one success flag; data-class equality compares only that flag.
 */
package com.weldalia.billiards.data.events

data class OneKeyLaunchResultEvent(val isSuccess: Boolean)
