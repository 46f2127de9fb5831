/*
 * Holds one user's profile as a Serializable data class and turns its integer flag fields into
 * booleans. Only hasBlack can be reassigned after construction, and the counters default to zero.
 */
package com.weldalia.billiards.data.mine.bean

import java.io.Serializable

data class UserDetail(
    val id: Long,
    val avatar: String?,
    val backgroundImage: Any,
    val billiardLevelId: Int?,
    val billiardLevelName: String?,
    val birthday: String?,
    val occupation: String?,
    val gameType: String?,
    val gameTypeCssClass: String?,
    val gameTypeDictLabel: String?,
    val customerType: Int,
    val delFlag: Int,
    val drawNum: Int,
    val fqCoachId: Any,
    val gender: Int?=null,
    val growthValue: Int,
    val height: Int?=null,
    val isMember: Int,
    val longitude: Double?,
    val memberLevelId: String,
    val memberLevelVersion: Int,
    val nickName: String,
    val password: Any,
    val phone: String,
    val realName: Any,
    val status: Int,
    val weight: Int?=null,
    val tableShareStatus: Int,
    val interestNumber: Int = 0,
    val fansNumber: Int = 0,
    val likeCount: Int = 0,
    val hasInterest: Boolean?,                  //是否关注
    var hasBlack: Boolean?,                    //是否拉黑
    val hasPassiveBlack : Boolean?,              //是否被游客拉黑
    val coachTypeNo: String?,
    val realFlag: Int?,                       //是否实名认证
    val starFlag: Int?,                       //是否明星球厅
    val customerTableSetting: ShareOrderSettingsDetail? = null,//台桌分享间隔时间
    val singleTableResp: PKStatistics? = null, //pk信息统计
    val clubTimeResp: TrainerStayBallClubInfo? = null //陪打时间统计

) : Serializable {
    val isTrainer: Boolean
        @JvmName("isTrainerProperty") get() = isTrainer()

    fun isTrainer(): Boolean {
        // Only the code 1 counts as a trainer; any other customerType, such as 0 or 2, gives
        // false.
        return customerType == 1
    }

    val isRealAuth: Boolean
        @JvmName("isRealAuthProperty") get() = isRealAuth()

    fun isRealAuth(): Boolean {
        // realFlag is nullable, and null is not equal to 1, so a missing flag reads as not
        // verified.
        return realFlag == 1
    }

    fun isStarOffice(): Boolean {
        // Likewise, a null or non-1 starFlag yields false.
        return starFlag == 1
    }
}
