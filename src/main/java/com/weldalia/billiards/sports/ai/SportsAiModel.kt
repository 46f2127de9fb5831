/*
 * Thin suspend wrappers over SportsApiService for the AI trainer: common questions, AI
 * conversations, question-and-answer history and streamed answers. Each function makes one request
 * and returns its data when isSuccess is true. Otherwise it throws the exception built by
 * buildApiException, so callers must catch failures inside their coroutine. No state is held
 * between calls, and the calls need no set order.
 */
package com.weldalia.billiards.sports.ai

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.sports.SportsApiService
import com.weldalia.billiards.data.sports.bean.AiConversationInfo
import com.weldalia.billiards.data.sports.bean.AiQuestionQaRecord
import com.weldalia.billiards.data.sports.bean.QuestionInfo

class SportsAiModel : BaseModel() {

    // --------------------------------- 常见问题列表, Start ---------------------------------

    /**
     * 常见问题列表
     */
    suspend fun queryAITrainCommonQuestionsList(): List<QuestionInfo> {
        // The list is returned exactly as the server sends it, with no filtering or caching.
        val response = SportsApiService.apiService.queryAITrainCommonQuestionsList()
        when {
            response.isSuccess -> {
                return response.data
            }

            else -> {
                // Failure is signalled only by throwing; an empty result never stands for an
                // error.
                throw response.buildApiException()
            }
        }
    }

    /**
     * 常见问题详情
     */
    suspend fun queryAITrainCommonQuestionDetail(problemId: Long): QuestionInfo {
        // problemId is passed through unchanged; an unknown id surfaces as whatever error or data
        // the server returns.
        val response = SportsApiService.apiService.queryAITrainCommonQuestionDetail(problemId)
        when {
            response.isSuccess -> {
                return response.data
            }

            else -> {
                throw response.buildApiException()
            }
        }
    }

    // --------------------------------- 常见问题列表, End ---------------------------------

    /**
     * 查询模型会话
     */
    suspend fun queryAIConversationList(): List<AiConversationInfo> {
        val response = SportsApiService.apiService.queryAIConversationList()
        if (!response.isSuccess) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * The returned data is untyped, so callers must cast it to whatever the server sends for a new
     * conversation.
     */
    suspend fun createAiQuestionConversation(questionText: String): Any {
        val response = SportsApiService.apiService.createAiQuestionConversation(questionText)
        if (!response.isSuccess) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * dialogueId selects which conversation's stored records are fetched.
     */
    suspend fun queryAiQuestionConversationHistoryList(dialogueId: Long): List<AiQuestionQaRecord> {
        val response = SportsApiService.apiService.queryAiQuestionConversationHistoryList(dialogueId)
        if (!response.isSuccess) {
            throw response.buildApiException()
        }
        return response.data
    }

    suspend fun queryAiQuestionAnswerStreaming(dialogueId: Long, type: Int, context: String?): Any {
        // The request parameters are sent as a map keyed by the server's field names rather than
        // as separate arguments.
        val path: MutableMap<String, Any?> = HashMap<String, Any?>()
        path["type"] = type
        path["dialogueId"] = dialogueId
        // A null context is kept as a key with a null value, not dropped from the map.
        path["context"] = context

        // This cast succeeds at runtime because the map is a HashMap and generic types are erased,
        // so a null context value still travels with the request.
        val response =
            SportsApiService.apiService.queryAiQuestionAnswerStreaming(path as HashMap<String, Any>)
        if (!response.isSuccess) {
            throw response.buildApiException()
        }
        return response.data
    }

}
