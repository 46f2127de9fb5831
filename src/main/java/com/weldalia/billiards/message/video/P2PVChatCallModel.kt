/*
 * Wraps two call-related requests to MessageApiService. Each one builds a parameter map keyed by
 * the call id, returns the response data on success, and otherwise throws the exception from
 * buildApiException. Callers therefore must catch failures rather than check for null.
 */
package com.weldalia.billiards.message.video

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo

class P2PVChatCallModel : BaseModel() {

    /**
     * Sends the call id, the accept flag and a fixed type of 2. The returned payment info may be
     * null even on success.
     */
    suspend fun disconnectionPaymentRequest(
        callId: Long,
        isConnection: Boolean
    ): ConnectionPaymentInfo? {

        val map =
            HashMap<String, Any?>()
        map["id"] = callId;
        map["accept"] = isConnection
        map["type"] = 2

        MessageApiService
            .apiService.disconnectionPaymentRequest(map).run {

                if (this.isSuccess()) {
                    return this.data
                } else {
                    throw buildApiException()
                }
            }

    }

    /**
     * Passes the caller's type through unchanged and returns the raw response data.
     */
    suspend fun onlineSchedule(
        callId: Long,
        type: Int
    ): Any {

        val map = HashMap<String, Any>()
        map["id"] = callId;
        map["type"] = type;

        MessageApiService
            .apiService.onlineSchedule(map).run {
                if (this.isSuccess()) {
                    return this.data
                } else {
                    throw buildApiException()
                }
            }
    }
}
