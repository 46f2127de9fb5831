/*
 * Serializable data class for a player profile with skill, match stats and notes, plus two derived
 * properties mapping tableShareStatus to a status label and a hex color. Each property delegates
 * to a matching get function, and both must branch on the same status values.
 */
package com.weldalia.billiards.data.reservation.bean

import com.weldalia.billiards.data.community.bean.NoteInfo
import java.io.Serializable

/**
 * 球友
 */
data class BallFriendInfo(
    val id: Long, //球聚id
    val customerId: Long, //客户id
    val age: Int, //年龄
    val occupation: String?, //职业
    val avatar: String?, //头像
    val billiardLevelId: Int, //球技等级
    val billiardLevelStr: String?, //	球技
    val birthday: String?, // 生日
    val distance: Double?, // 距离
    val frequentClubId: Long, //常去门店id
    val frequentClubName: String?, //常去门店
    val gender: Int, //性别
    val nickName: String?, //昵称
    val tableShareStatus: Int, // 球聚状态(2.拼桌中 3.对局中 其他.空闲中)
    val ballCollar: Int?, // 最低消费
    val ballCollarName: String?, //最低消费名称
    val fareType: Int?, // 计费方式
    val fareAmount: Int?, //	台费每小时金额
    val gameTypeList: List<DictInfo>?, //玩法
    val paymentType: Int?, // 付款方式
    val paymentMethod: Int, //	付款方式
    val paymentMethodName: String?, // 付款方式名称
    val gameType: Int?, //玩法
    val gameTypeCssClass: String?, //玩法样式
    val gameTypeDictLabel: String?, // 玩法的中文
    val loseStreak: Int?, // 连负场次
    val winRate: String?, //胜率
    val winStreak: Int?, // 连胜
    val contents: List<NoteInfo>?, // 聊聊列表
) : Serializable {
    /**
     * Getter-only property with no backing field, so it is recomputed on each read and is not part
     * of the serialized state.
     */
    val stateDesc: String
        @JvmName("stateDescProperty") get() = getStateDesc()
    val stateDescColor: String
        @JvmName("stateDescColorProperty") get() = getStateDescColor()

    fun getStateDesc(): String {
        // For example, status 2 gives "拼桌中", 3 gives "对局中", and any other value, such as 0, gives
        // "空闲中".
        return if (tableShareStatus == 2) {
            ("拼桌中")
        } else if (tableShareStatus == 3) {
            "对局中"
        } else {
            "空闲中"
        }
    }

    fun getStateDescColor(): String {
        // Uses the same branches as getStateDesc so each label keeps its color; change both
        // together.
        return if (tableShareStatus == 2) {
            ("#FF8133")
        } else if (tableShareStatus == 3) {
            "#FF4040"
        } else {
            "#01CCA3"
        }
    }
}
