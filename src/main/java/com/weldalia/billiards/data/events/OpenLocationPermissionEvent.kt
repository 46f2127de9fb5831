/*
 * Immutable value holding one required, non-null position string; data-class equality compares it.
 */
package com.weldalia.billiards.data.events

data class OpenLocationPermissionEvent(val fromPosition: String)
