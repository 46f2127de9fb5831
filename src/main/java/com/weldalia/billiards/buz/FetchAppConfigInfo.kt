/*
 * Queries the config value for configType and returns its data, throwing the response's built
 * exception when isSuccess is false.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.mine.MineApiService

internal suspend fun fetchAppConfigInfo(configType: String): String? {
    val configResponse = MineApiService.apiService.queryAppConfigInfo(configType)
    if (!configResponse.isSuccess) {
        throw configResponse.buildApiException()
    }
    return configResponse.data
}
