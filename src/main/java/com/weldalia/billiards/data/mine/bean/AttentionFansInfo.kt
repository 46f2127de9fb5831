/*
 * Groups a user's follower and following counts with the current follow state.
 */
package com.weldalia.billiards.data.mine.bean

data class AttentionFansInfo(
    val fansNumber: Int,//粉丝数量
    val hasInterest: Boolean,//是否关注了
    val interestNumber: Int//关注数量
)
