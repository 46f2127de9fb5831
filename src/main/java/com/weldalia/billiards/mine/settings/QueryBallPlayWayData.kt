package com.weldalia.billiards.mine.settings

/**
 * 查询球局玩法信息数据。
 */
internal suspend fun queryBallPlayWayData(model: SettingsModel) =
    model.queryDictInfo("table_share_game_type")
