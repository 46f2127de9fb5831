/*
 * Immutable value holding one non-null Long id; data-class equality compares it.
 */
package com.weldalia.billiards.data.events

data class UploadVideoNoteEvent(val id: Long)
