/*
 * Holds one customer's profile as a serializable value: nullable fields cover data that may be
 * absent, fields typed Any accept values of any shape, and two flags are derived from integer
 * codes. Each flag has a function plus a property whose getter calls it.
 */
package com.weldalia.billiards.data.mine.bean

import java.io.Serializable

/**
 * Java serialization writes every field, so each non-null value, including those typed Any and
 * both nested objects, must itself be serializable or writing fails.
 */
data class Customer(
    val age: Int?,
    val avatar: String?,
    val backgroundImage: Any,
    val billiardLevelId: Int?,
    val billiardLevelName: String?,
    val coachTypeNo: String?,
    val birthday: String?,
    val occupation: String?,
    val gameType: String?,
    val gameTypeCssClass: String?,
    val gameTypeDictLabel: String?,
    val cardBeginDate: String,
    val cardEndDate: Any,
    val coachClubs: Any,
    val createBy: Any,
    val createTime: String,
    val createDay: Int,
    val customerType: Int,
    val delFlag: Int,
    val drawNum: Int,
    val fqCoachId: Any,
    val gender: Int? = null,
    val growthValue: Int,
    val height: Int? = null,
    val id: Long,
    val idCard: Any,
    val ifBook: Int,
    val isFranchise: Int,
    val isLoginMiniApp: Any,
    val isMember: Int,
    val latitude: Any,
    val loginDate: Any,
    val loginIp: String,
    val longitude: Any,
    val memberEnd: Any,
    val memberLevelId: String,
    val memberLevelVersion: Int,
    val memberStart: Any,
    val nickName: String,
    val openid: Any,
    val params: Any,
    val password: Any,
    val phone: String,
    val pointGcj02: Any,
    val profile: Any,
    val realName: Any,
    val remark: String,
    val searchContent: Any,
    val searchValue: Any,
    val status: Int,
    val trainMotivationLabelCodes: String? = null,
    val trainTimesPerWeek: Int? = null,
    val unionid: Any,
    val weight: Int? = null,
    val isUpAvatar: Int? = null,
    var isFirstIndividuation: Int = -1,
    var starFlag: Int?,
    /**
     * 实名状态：1已实名
     */
    val realFlag: Int?,

    val dynamicData: CustomerDynamicData? = null,
    val customerTableSetting: ShareOrderSettingsDetail? = null,
) : Serializable {

    //是否已经认证
    val isRealAuth: Boolean
        // Without this JvmName, the getter would compile to isRealAuth() and clash with the
        // function below.
        @JvmName("isRealAuthProperty") get() = isRealAuth()

    // Only realFlag 1 counts; null, 0 or 2 all give false.
    fun isRealAuth() = realFlag == 1

    //是否是教练
    val isTrainer: Boolean
        // Renamed for the same JVM clash with isTrainer().
        @JvmName("isTrainerProperty") get() = isTrainer()

    // Only customerType 1 means trainer; 0 or 2 give false.
    fun isTrainer() = 1 == customerType
}
