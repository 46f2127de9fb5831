package com.weldalia.billiards.buz

import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.AppUpgradeInfo

/**
 * 异步方法，用于获取应用的最新升级信息。
 * 该方法通过网络请求服务器api接口来检查应用版本，并对响应数据进行处理。
 * 成功时返回AppUpgradeInfo对象，其中包含最新版本的信息；
 * 失败时抛出由响应构建的异常，以便调用者知晓具体错误情况。
 *
 * @return AppUpgradeInfo 最新的应用升级信息对象，可能为null。
 * @throws Exception 如果请求失败，抛出由响应构建的异常。
 */
internal suspend fun fetchAppUpgradeInfo(): AppUpgradeInfo? {
    // 发起检查应用版本号的网络请求
    val appVersionResponse = MineApiService.apiService.checkAppVersion()
    // 判断请求是否成功
    if (!appVersionResponse.isSuccess) {
        // 请求失败，由响应构建异常并抛出
        throw appVersionResponse.buildApiException()
    }
    // 请求成功，返回最新版本信息对象
    return appVersionResponse.data
}
