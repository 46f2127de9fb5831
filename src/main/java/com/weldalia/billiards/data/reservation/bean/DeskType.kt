/*
 * Immutable desk type record with a string id, tied to a club by clubId.
 */
package com.weldalia.billiards.data.reservation.bean

data class DeskType(
    val id: String,
    val clubId: Long,
    val deskTypeCode: String,
    val deskTypeName: String,
    val dictSort: Int
)
