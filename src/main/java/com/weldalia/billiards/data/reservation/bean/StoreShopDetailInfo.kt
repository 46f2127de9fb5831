/*
 * Holds one billiards club's detail record and derives a join flag and a flat label-name list from
 * its fields.
 */
package com.weldalia.billiards.data.reservation.bean

data class StoreShopDetailInfo(
    val id: String,
    val activityMerchantLogo: String?,
    val areaId: Int,
    val areaName: String,
    val avgScore: String,
    val provinceId: Int,
    val provinceName: String,
    val cityId: Int,
    val cityName: String,
    val closeBeginDate: String,
    val closeEndDate: String,
    val closeType: Int,
    val clubBusinessType: Int,
    val clubDetailAddress: String,
    val clubEntryType: Int,
    val clubGaodeId: String,
    val clubName: String,
    val deskTypes: List<DeskType>,
    val distance: Double,
    val evaluateCount: Int,
    val isCoachReserve: Int,
    val isCollect: Int,
    val isEffectiveMerchantActivity: Boolean,
    val labels: List<FeatureLabel>,
    val landlinePhone: String,
    val latitude: Double,
    val longitude: Double,
    val masterImage: String,
    val minCouponAmount: Float,
    val minPrice: Double,
    val miniClubImagesList: MiniClubImagesList?,
    val mobilePhone: String,
    val openStatus: Int,
    val openTimes: List<OpenTime>?,
    val opentimeWeek: String,
    val saveCount: Int,
    val tableScale: String,
    val tableSize: Int
) {
    /**
     * True only when clubEntryType is 1; 0 or 2 give false. JvmName renames the getter so it
     * doesn't clash on the JVM with isJoinCompany() below.
     */
    @get:JvmName("isJoinCompanyValue") val isJoinCompany: Boolean
        get() = this.clubEntryType == 1;
    /**
     * Function form returning the same value.
     */
    fun isJoinCompany() = isJoinCompany

    /**
     * Rebuilt on every access as a new list.
     */
    val labelList: List<String>
        get() {
            val labelList = mutableListOf<String>()
            // Keeps the order of labels; an empty labels list yields an empty result.
            for (bean in labels) {
                labelList.add(bean.clubLabelName)
            }
            return labelList
        }
}
