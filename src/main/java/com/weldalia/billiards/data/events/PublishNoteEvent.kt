/*
 * Marker class with no state, so its type alone carries meaning.
 */
package com.weldalia.billiards.data.events

class PublishNoteEvent
