/*
 * Maps level codes and numbers to drawable resource ids for trainer skill, user skill and
 * membership badges. Each table is built lazily on first use, and each lookup falls back to a
 * level-one or edge icon instead of failing.
 */
package com.weldalia.billiards.utils

import com.weldalia.billiards.R

object ResourceResUtil {
    private val TRAINER_BALL_LEVEL_ARRAY by lazy {
        mapOf("C01" to R.drawable.ic_reservation_trainer_level1,"C02" to R.drawable.ic_reservation_trainer_level2,"C03" to R.drawable.ic_reservation_trainer_level3,"C04" to R.drawable.ic_reservation_trainer_level4, "C05" to R.drawable.ic_reservation_trainer_level5)//教练球技等级资源名数组
    }
    private val USER_BALL_LEVEL_ARRAY by lazy {
        intArrayOf(R.drawable.ic_ball_level1, R.drawable.ic_ball_level2, R.drawable.ic_ball_level3, R.drawable.ic_ball_level4, R.drawable.ic_ball_level5)//用户球技等级资源名数组
    }
    private val USER_MEMBER_LEVEL_ARRAY by lazy {
        intArrayOf(R.drawable.ic_mine_user_level1, R.drawable.ic_mine_user_level2, R.drawable.ic_mine_user_level3, R.drawable.ic_mine_user_level4, R.drawable.ic_mine_user_level5)//用户会员等级资源名数组
    }

    /**
     * 根据等级码获取教练球技等级icon
     *
     * @param code
     * @return
     */
    fun getTrainerBallLevelIcon(code: String?): Int {
        if (code.isNullOrEmpty()) return R.drawable.ic_reservation_trainer_level1
        // Unknown codes such as "C09" also fall back to the level-one icon.
        return TRAINER_BALL_LEVEL_ARRAY[code] ?: R.drawable.ic_reservation_trainer_level1
    }

    /**
     * 根据用户等级字符串获取球技等级icon
     *
     * @param level
     * @return
     */
    fun getUserBallLevelIcon(level: String?): Int {
        // toInt is reached only after the string passes CheckParamUtil.isAllNumber; anything else
        // gets the first icon.
        if (level.isNullOrEmpty() || !CheckParamUtil.isAllNumber(level)) {
            return USER_BALL_LEVEL_ARRAY[0]
        }
        return getUserBallLevelIcon(level.toInt())
    }

    /**
     * 根据id获取用户球技等级icon
     * level ：1-5
     * @return
     */
    fun getUserBallLevelIcon(level: Int): Int {
        // Levels are clamped to 1..5 and mapped to index level - 1: 3 gives ic_ball_level3, 0 or
        // -2 give level1, and 8 gives level5.
        if (level <= 1) {
            return USER_BALL_LEVEL_ARRAY[0]
        } else if (level >= 5) {
            return USER_BALL_LEVEL_ARRAY[4]
        }
        return USER_BALL_LEVEL_ARRAY[level - 1]
    }

    /**
     * 根据等级获取会员等级icon
     *
     * @param level level 1-5
     * @return
     */
    fun getUserMemberLevelIcon(level: Int): Int {
        // Uses the same clamping as getUserBallLevelIcon(Int), so 2 gives ic_mine_user_level2 and
        // 9 gives level5.
        if (level <= 1) {
            return USER_MEMBER_LEVEL_ARRAY[0]
        } else if (level >= 5) {
            return USER_MEMBER_LEVEL_ARRAY[4]
        }
        return USER_MEMBER_LEVEL_ARRAY[level - 1]
    }
}
