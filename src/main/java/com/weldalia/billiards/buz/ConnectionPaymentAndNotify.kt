/*
 * Requests a connection payment on the IO dispatcher. Any returned coin balance is written into
 * the cached account info, which is then saved. The result goes to an optional callback last. A
 * failed request throws before the account is touched or the callback runs.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 连接支付并处理结果通知。
 *
 * 该函数是一个挂起函数，用于发起支付请求，并根据支付结果更新用户的账户信息。
 *
 * @param dataManager 数据管理器，用于更新并保存支付后的账户信息。
 * @param customerId 用户ID，用于识别支付请求的接收者。
 * @param videoCallType 视频通话类型，用于确定支付请求的具体类型。
 * @param callback 可选的回调函数，在支付处理完成后被调用，提供支付结果信息。
 */
internal suspend fun connectionPaymentAndNotify(
    dataManager: AppDataManager,
    customerId: String,
    videoCallType: Int,
    callback: ((ConnectionPaymentInfo?) -> Unit)?
) {
    // 在IO调度器上执行网络请求
    val connectionPaymentInfo = withContext(Dispatchers.IO) {
        // A null result with a successful response skips the account update but still reaches the
        // callback as null.
        fetchConnectionPayment(customerId, videoCallType)
    }
    // 如果支付信息存在，则更新本地账户信息
    if (connectionPaymentInfo != null) {
        // 包含当前币余额时更新余额
        connectionPaymentInfo.currMcoin?.let {
            // If customerDynamicData is null, the new balance is dropped, yet the account is still
            // saved below.
            dataManager.getAccountInfo().customerDynamicData?.mcoin = it
        }
        // 保存更新后的账户信息
        dataManager.saveAccountInfo(dataManager.getAccountInfo(), true)
    }
    // 如果提供了回调函数，则调用回调函数返回支付信息
    callback?.invoke(connectionPaymentInfo)
}
