/*
 * Serializable club stay record; begin and end times stay strings, and every field defaults to
 * null, false or zero.
 */
package com.weldalia.billiards.data.mine.bean

import java.io.Serializable

data class TrainerStayBallClubInfo(
    var beginTime: String? = null,
    var clubGaodeId: String? = null,
    var clubName: String? = null,
    val clubTimeFlag: Boolean? = false,
    var endTime: String? = null,
    val id: Long = 0L,
):Serializable
