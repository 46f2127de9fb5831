package com.weldalia.billiards.mine.settings

/**
 * 注销账号。
 */
private suspend fun logoffData(model: SettingsModel) = model.logoff()
