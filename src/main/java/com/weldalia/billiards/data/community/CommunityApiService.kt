/*
 * Declares the Retrofit suspend endpoints for community notes: paged note and comment lists, the
 * video feed, note types, note detail, likes on notes and comments, publishing notes and comments,
 * and deleting notes. Most calls take a Map<String, Any?> as the request body, which the client's
 * converter serializes; favor and cancelFavor instead send contentId as a form field, and
 * queryNoteDetailInfo sends it as a query parameter. Paged queries return HttpApiResponse wrapping
 * a Data page, while the type list and the video feed return plain lists. Callers reach the
 * implementation through apiService and must call these methods from a coroutine.
 */
package com.weldalia.billiards.data.community

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.NoteComment
import com.weldalia.billiards.data.community.bean.NoteDetailInfo
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.community.bean.NoteTypeInfo
import com.weldalia.common.network.entity.HttpApiResponse
import com.weldalia.common.network.service.ApiClient
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Without this annotation, Kotlin compiles Map<String, Any?> to a Java wildcard type such as
 * Map<String, ? extends Object>, and Retrofit rejects wildcard parameter types when it builds the
 * service.
 */
@JvmSuppressWildcards
interface CommunityApiService {
    /**
     * 查询笔记列表
     */
    @POST("miniapp/content/pageList")
    suspend fun queryNoteList(
        @Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<Data<NoteInfo>>

    /**
     * 查询我的笔记列表
     */
    @POST("miniapp/content/myContent")
    suspend fun queryMyselfNoteList(
        @Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<Data<NoteInfo>>

    /**
     * 查询笔记类型列表
     */
    @GET("miniapp/content/getAllClassification")
    suspend fun queryNoteTypeList(): HttpApiResponse<List<NoteTypeInfo>>

    /**
     * 查询视频笔记列表
     */
    @POST("miniapp/content/videoFeed")
    suspend fun queryVideoNoteList(
        @Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<List<NoteInfo>>

    /**
     * 查询笔记详情
     * */
    @GET("miniapp/content/detail")
    suspend fun queryNoteDetailInfo(
        @Query("contentId") contentId: Long
    ): HttpApiResponse<NoteDetailInfo>

    /**
     * 喜欢笔记
     */
    @FormUrlEncoded
    @POST("miniapp/content/like")
    suspend fun favor(@Field("contentId") contentId: Long
    ): HttpApiResponse<Any?>

    /**
     * 取消喜欢笔记
     */
    @FormUrlEncoded
    @POST("miniapp/content/cancelLike")
    suspend fun cancelFavor(@Field("contentId") contentId: Long
    ): HttpApiResponse<Any?>

    /**
     * 查询笔记评论
     */
    @POST("miniapp/comments/getPage")
    suspend fun queryNoteCommentList(@Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<Data<NoteComment>>

    /**
     * 查询笔记评论回复
     */
    @POST("miniapp/comments/replies")
    suspend fun queryNoteCommentReplyList(@Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<Data<NoteComment>>

    /**
     * 喜欢笔记评论或者回复
     */
    @POST("miniapp/comments/like")
    suspend fun favorNoteCommentOrReply(
        @Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<Any?>

    /**
     * 取消喜欢笔记评论或者回复
     */
    @POST("miniapp/comments/cancelLike")
    suspend fun cancelFavorNoteCommentOrReply(
        @Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<Any?>

    /**
     * 发布笔记评论
     */
    @POST("miniapp/comments/create")
    suspend fun publishNoteComment(@Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<NoteComment>

    /**
     * 删除笔记
     */
    @POST("miniapp/content/delete")
    suspend fun deleteNote(
        @Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<Any?>

    /**
     * 发布笔记
     */
    @POST("miniapp/content/addContent")
    suspend fun publishNote(@Body paramsMap: Map<String, Any?>
    ): HttpApiResponse<Any?>

    companion object {
        // The service is built from ApiClient.instance on first access and then reused; lazy is
        // synchronized by default, so concurrent first accesses still create only one instance.
        val apiService by lazy {
            ApiClient.instance.getService(CommunityApiService::class.java)
        }
    }
}
