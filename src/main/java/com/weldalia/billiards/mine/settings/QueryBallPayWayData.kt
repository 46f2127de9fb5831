package com.weldalia.billiards.mine.settings

/**
 * 查询球局支付方式信息数据。
 */
internal suspend fun queryBallPayWayData(model: SettingsModel) =
    model.queryDictInfo("table_share_pay_type")
