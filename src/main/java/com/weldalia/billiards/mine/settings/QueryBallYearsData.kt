package com.weldalia.billiards.mine.settings

/**
 * 查询球龄信息数据。
 */
internal suspend fun queryBallYearsData(model: SettingsModel) = model.queryDictInfo("ball_collar")
