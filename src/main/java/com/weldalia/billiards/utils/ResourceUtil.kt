/*
 * Maps level codes and numbers to drawable resource ids for trainer and user badges and always
 * returns an icon. Unknown, empty or null inputs fall back to the level 1 icon, and numeric levels
 * are clamped into 1 to 5.
 */
package com.weldalia.billiards.utils

import com.weldalia.billiards.R

object ResourceUtil {
    /**
     * Any trainer code not listed here, including null or empty, gets the level 1 icon.
     */
    private val TRAINER_BALL_LEVEL_ARRAY = mapOf(
        "C01" to R.drawable.ic_reservation_trainer_level1,
        "C02" to R.drawable.ic_reservation_trainer_level2,
        "C03" to R.drawable.ic_reservation_trainer_level3,
        "C04" to R.drawable.ic_reservation_trainer_level4,
        "C05" to R.drawable.ic_reservation_trainer_level5
    )

    private val USER_BALL_LEVEL_ARRAY = intArrayOf(
        R.drawable.ic_ball_level1,
        R.drawable.ic_ball_level2,
        R.drawable.ic_ball_level3,
        R.drawable.ic_ball_level4,
        R.drawable.ic_ball_level5
    )
    private val USER_MEMBER_LEVEL_ARRAY = intArrayOf(
        R.drawable.ic_mine_user_level1,
        R.drawable.ic_mine_user_level2,
        R.drawable.ic_mine_user_level3,
        R.drawable.ic_mine_user_level4,
        R.drawable.ic_mine_user_level5
    )

    fun getTrainerBallLevelIcon(code: String?): Int {
        return if (!code.isNullOrEmpty()) {
            (TRAINER_BALL_LEVEL_ARRAY[code] ?: R.drawable.ic_reservation_trainer_level1)
        } else {
            R.drawable.ic_reservation_trainer_level1
        }
    }

    fun getUserBallLevelIcon(level: String?): Int {
        // Null, empty or non-numeric text maps to the first icon before any toInt conversion is
        // tried. For example, "3" goes on to the numeric overload and yields the level 3 icon.
        if (level.isNullOrEmpty() || !CheckParamUtil.isAllNumber(level)) {
            return USER_BALL_LEVEL_ARRAY[0]
        }
        return getUserBallLevelIcon(level.toInt())
    }

    fun getUserBallLevelIcon(level: Int): Int {
        // Levels are clamped to 1..5 and shifted to a zero-based index: 3 gives index 2, 0 or a
        // negative number gives index 0, and 8 gives index 4.
        return if (level <= 1) {
            USER_BALL_LEVEL_ARRAY[0]
        } else if (level >= 5) {
            USER_BALL_LEVEL_ARRAY[4]
        } else {
            USER_BALL_LEVEL_ARRAY[level - 1]
        }
    }

    /**
     * Uses the same clamp and index shift as the ball level icons, over the member level
     * drawables.
     */
    fun getUserMemberLevelIcon(level: Int): Int {
        return if (level <= 1) {
            USER_MEMBER_LEVEL_ARRAY[0]
        } else if (level >= 5) {
            USER_MEMBER_LEVEL_ARRAY[4]
        } else {
            USER_MEMBER_LEVEL_ARRAY[level - 1]
        }
    }
}
