/*
 * Immutable value whose single flag marks whether the fans list is meant.
 */
package com.weldalia.billiards.data.events

data class RefreshAttentionFansListEvent(val isFansList: Boolean)
