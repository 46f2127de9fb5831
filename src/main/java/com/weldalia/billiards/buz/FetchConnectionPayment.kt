package com.weldalia.billiards.buz

import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo

/**
 * 建立与连接支付服务的网络请求，并返回支付信息。
 *
 * @param customerId 顾客ID，用于标识请求的接收者。
 * @param videoCallType 视频通话类型，用于说明支付请求的视频通话种类。
 * @return ConnectionPaymentInfo? 返回连接支付信息的对象，可能为null。
 * @throws Exception 如果请求失败，由响应构建并抛出异常。
 */
internal suspend fun fetchConnectionPayment(
    customerId: String,
    videoCallType: Int
): ConnectionPaymentInfo? {
    // 准备请求参数，包括接收者ID和视频通话类型。
    val params = HashMap<String, Any>()
    // These keys are the field names the payment request sends, so renaming them changes the
    // request.
    params["receiveCustomerId"] = customerId
    // videoCallType is sent as given; the code checks no range.
    params["type"] = videoCallType
    // 发起连接支付请求。
    val connectionPaymentResponse = MessageApiService.apiService.connectionPaymentRequest(params)
    // 判断请求是否成功。
    if (!connectionPaymentResponse.isSuccess) {
        // 请求失败，构建异常并抛出。
        throw connectionPaymentResponse.buildApiException()
    }
    // 请求成功，返回连接支付信息。
    return connectionPaymentResponse.data
}
