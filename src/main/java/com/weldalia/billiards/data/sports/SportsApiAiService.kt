/*
 * Declares one Retrofit suspend endpoint that posts a question map for an AI answer, asking for a
 * text/event-stream reply; @Streaming means Retrofit does not buffer the whole body first.
 */
package com.weldalia.billiards.data.sports

import com.weldalia.common.network.entity.HttpApiResponse
import com.weldalia.common.network.service.ApiClient
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming

// AI教练相关接口
interface SportsApiAiService {
    companion object {
        /**
         * SYNCHRONIZED lazy builds the service once, on first access, even when several threads
         * reach it at the same time.
         */
        val apiService: SportsApiAiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient.instance.getService(SportsApiAiService::class.java)
        }
    }

    // 发送问题，请求AI回答
    @POST("ai/miniapp/ai/streamChatCompletions")
    @Headers("Accept:text/event-stream")
    @Streaming
    suspend fun queryAiQuestionAnswerStreaming(@Body paramsMap: HashMap<String, Any>): HttpApiResponse<Any>
}
