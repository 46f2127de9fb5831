/*
 * Declares the Retrofit suspend endpoints for training-plan courses, common training questions and
 * AI coach conversations, each wrapping its payload in HttpApiResponse, so they must be called
 * from a coroutine through the shared apiService. @JvmSuppressWildcards keeps parameter types such
 * as Map<String, Any?> free of Java wildcards, which Retrofit rejects in method signatures. The
 * history call takes a numeric dialogueId to fetch one conversation's question-and-answer records.
 * The streaming call posts the question map with an event-stream Accept header and is marked
 * @Streaming, so its body is not buffered whole.
 */
package com.weldalia.billiards.data.sports

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.sports.bean.AiConversationInfo
import com.weldalia.billiards.data.sports.bean.AiQuestionQaRecord
import com.weldalia.billiards.data.sports.bean.QuestionInfo
import com.weldalia.billiards.data.sports.bean.SportsCourse
import com.weldalia.common.network.entity.HttpApiResponse
import com.weldalia.common.network.service.ApiClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

// 数字教学相关接口
@JvmSuppressWildcards
interface SportsApiService {

    companion object {
        /**
         * Built once, on first access, under a lock, so concurrent first callers share one
         * instance.
         */
        val apiService: SportsApiService by
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Asks the shared ApiClient for an implementation of this interface; if this throws,
            // the lazy value is not cached, so the next access of apiService tries again.
            ApiClient.instance.getService(SportsApiService::class.java)
        }
    }

    // 获取所有课程列表，分页
    @POST("miniapp/trainPlan/page")
    suspend fun querySportsCoursesList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<SportsCourse>>


    // 获取我的等级课程列表（已购买时包含进度）
    @POST("miniapp/trainPlan/list")
    suspend fun queryMyLevelCoursesList(): HttpApiResponse<ArrayList<SportsCourse>>

    // 加载课程详情
    @GET("miniapp/trainPlan/detail")
    suspend fun querySportsCourseDetailInfo(@Query("trainPlanId") trainPlanId: Long): HttpApiResponse<SportsCourse>


    /**
     * AI训练中常见问题
     */
    // AI训练中常见问题 - 训练方案列表
    @POST("miniapp/trainProblem/list")
    suspend fun queryAITrainCommonQuestionsList(): HttpApiResponse<List<QuestionInfo>>

    // AI训练中常见问题 - 单个训练方案详情
    @GET("miniapp/trainProblem/detail")
    suspend fun queryAITrainCommonQuestionDetail(@Query("trainProblemId") trainProblemId: Long): HttpApiResponse<QuestionInfo>



    // AI教练教学助手相关接口

    // 创建AI问答会话
    @GET("ai/miniapp/bnAiDialogueCustomer/addAiDialogueCustomer")
    suspend fun createAiQuestionConversation(@Query("dialogueName") dialogueName: String): HttpApiResponse<Any>

    //  获取AI问答会话列表
    @GET("ai/miniapp/bnAiDialogueCustomer/queryDialogueList")
    suspend fun queryAIConversationList(): HttpApiResponse<List<AiConversationInfo>>

    // 获取单个会话中的问答列表
    @GET("ai/miniapp/bnAiDialogueCustomer/queryAiAllDialogueRecords")
    suspend fun queryAiQuestionConversationHistoryList(@Query("dialogueId") dialogueId: Long): HttpApiResponse<List<AiQuestionQaRecord>>

    // 发送问题，请求AI回答
    @POST("ai/miniapp/ai/streamChatCompletions")
    @Headers("Accept:text/event-stream")
    @Streaming
    suspend fun queryAiQuestionAnswerStreaming(@Body paramsMap: java.util.HashMap<String, Any>): HttpApiResponse<Any>
}
