/*
 * Holds one community note as a serializable record of author, audit and release codes, counters,
 * attached media and a linked group-buy coupon. Computed properties turn the stored codes into
 * flags and aliases, and the like and save aliases write through to isLike and isSave.
 */
package com.weldalia.billiards.data.community.bean

import com.weldalia.billiards.data.mine.bean.CouponInfo
import java.io.Serializable

data class NoteInfo(
    val id: Long,
    val avatar: String?,
    val auditRejectReason: String?,
    val auditStatus: Int = 0,
    val competitionId: Long,
    var createUserAvatar: String?,
    val createUserId: Long?,
    var createUserNickName: String?,
    var isLike: Int = 0, // 是否点赞
    val isRelease: Int?,
    var isSave: Int?, // 是否收藏
    var likeCount: Int = 0,
    var commentCount: Int = 0,
    val remark: String?,
    var resources: MutableList<ResourceInfo>? = null,
    val releaseTime: String?,
    val createTime: String?,
    val saveCount: Int?,
    val source: Int?,
    val status: Int?,
    val textContent: String?,
    val highLightJson: String?,
    val title: String?,
    val viewCount: Int?,
    var hasInterest: Boolean?,
    val cityName: String,
    var grouponCoupon: CouponInfo?,
    var grouponCouponId: Long,
    var grouponCouponType: Int,
    val locationAddress: String
) : Serializable {
    val isFavored: Boolean
        get() = isLike == 1
    var like: Int
        get() = isLike
        /**
         * Renamed on the JVM because isLike already generates setLike, which would clash with this
         * setter.
         */
        @JvmName("setLikeValue") set(value) { isLike = value }
    var save: Int?
        get() = isSave
        /**
         * Renamed for the same clash with the setSave generated by isSave.
         */
        @JvmName("setSaveValue") set(value) { isSave = value }
    // Cover list, text and like count under the names the mine tab reads.
    val images: List<String>
        get() = resources?.filter { it.isPhoto }?.mapNotNull { it.resourceUrl } ?: emptyList()
    val dynamicContent: String?
        get() = textContent
    val praiseCount: Int
        get() = likeCount
    /**
     * A source of 1 marks a store post and 2 marks a user post; null or any other code is neither.
     */
    val isStoreShopType: Boolean
        get() = source == 1
    val isUserType: Boolean
        get() = source == 2
    /**
     * auditStatus defaults to 0, so a note built without it reads as under review.
     */
    val isChecking: Boolean
        get() = auditStatus == 0
    /**
     * Only the first resource decides this, so a null or empty list gives false.
     */
    val isVideo: Boolean
        get() = resources?.getOrNull(0)?.isVideo == true
}
