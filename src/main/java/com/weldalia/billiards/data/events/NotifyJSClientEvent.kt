/*
 * Immutable holder of an optional event name and a JSON-text payload, both null by default.
 */
package com.weldalia.billiards.data.events

data class NotifyJSClientEvent(
    val eventName: String? = null,
    val jsonDataObject: String? = null
)
