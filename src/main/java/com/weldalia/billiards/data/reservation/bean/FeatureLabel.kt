/*
 * Ties a club, by clubId, to one label's numeric id and name.
 */
package com.weldalia.billiards.data.reservation.bean

data class FeatureLabel(
    val id: Long,
    val clubId: Long,
    val clubLabelId: Int,
    val clubLabelName: String
)
