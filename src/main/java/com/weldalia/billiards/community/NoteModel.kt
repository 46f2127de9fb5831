/*
 * Wraps the community's note, comment, favor and follow requests as suspend calls that each return
 * the unwrapped payload or throw. Every method builds its request arguments, usually a HashMap of
 * form fields where optional values are added only when set. It then calls
 * CommunityApiService.apiService, or MineApiService.apiService for follows. It checks isSuccess on
 * the response and returns data; otherwise it throws whatever buildApiException returns, so
 * callers must run these inside a coroutine and catch that exception to handle failures. The class
 * keeps no state of its own, so the calls need no particular order.
 */
package com.weldalia.billiards.community

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.CommunityApiService
import com.weldalia.billiards.data.community.bean.LocalResourceInfo
import com.weldalia.billiards.data.community.bean.NoteComment
import com.weldalia.billiards.data.community.bean.NoteDetailInfo
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.community.bean.NoteTypeInfo
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.common.network.entity.HttpApiResponse

/**
 * [笔记] Model
 */
class NoteModel : BaseModel() {

    /**
     * The server's list is returned as is; on failure nothing is returned and the built exception
     * propagates to the caller.
     */
    suspend fun queryNoteTypeList(): List<NoteTypeInfo> {
        val response = CommunityApiService.apiService.queryNoteTypeList()
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }


    suspend fun queryNoteList(type:String?,curPage:Int, pageSize:Int): Data<NoteInfo>{
        val formData = HashMap<String, Any>()
        formData["current"] = curPage
        formData["size"] = pageSize
        // A null or empty type leaves classificationCode out entirely. For example, type "" with
        // page 1 and size 20 sends only current=1 and size=20.
        if (!type.isNullOrEmpty())
            formData["classificationCode"] = type
        val response = CommunityApiService.apiService.queryNoteList(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    /**
     * Pages by cursor rather than by page number. lastContentId and lastDateCursor are always
     * sent, with no check, so a zero id or an empty time string goes to the server unchanged.
     */
    suspend fun queryVideoNoteList(newestNoteId: Long, time: String, pageSize: Int): List<NoteInfo> {
        val formData = HashMap<String, Any>()
        formData["lastContentId"] = newestNoteId
        formData["size"] = pageSize
        formData["lastDateCursor"] = time
        val response = CommunityApiService.apiService.queryVideoNoteList(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    /**
     * 查询我的笔记列表
     */
    suspend fun queryNoteListByUser(curPage: Int, pageSize: Int, otherCustomerId: Long): Data<NoteInfo> {
        val formData = HashMap<String, Any>()
        formData["current"] = curPage
        formData["size"] = pageSize
        // otherCustomerId is always sent, and the request always goes to queryMyselfNoteList
        // whatever id is passed.
        formData["otherCustomerId"] = otherCustomerId
        val response = CommunityApiService.apiService.queryMyselfNoteList(formData)
        if (response.isSuccess){
            return response.data
        }
        else{
            throw response.buildApiException()
        }
    }

    suspend fun queryNoteDetailInfo(contentId: Long): NoteDetailInfo {
        val response = CommunityApiService.apiService.queryNoteDetailInfo(contentId)
        if (response.isSuccess){
            return response.data
        }
        else{
            throw response.buildApiException()
        }
    }

    suspend fun favor(contentId: Long): Any? {
        val response = CommunityApiService.apiService.favor(contentId)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    suspend fun cancelFavor(contentId: Long): Any? {
        val response = CommunityApiService.apiService.cancelFavor(contentId)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    suspend fun publishNote (
        id:Long,
        title: String,
        text: String,
        resList: List<LocalResourceInfo>?,
        topicPropertyList: String?,
        classificationIds: ArrayList<Long>? = null,
        couponId:Long,
        address: String?,
    ) :Any?{
        val formData = HashMap<String, Any>()
        // id is added only when positive, so passing 0 leaves the key out of the request.
        if (id > 0){
            formData["id"] = id
        }
        formData["title"] = title
        formData["textContent"] = text
        // title and textContent are always sent, while each of the following fields is added only
        // when non-empty or positive. For example, couponId 5 with a null address sends
        // grouponCouponId=5 and no locationAddress.
        if (!topicPropertyList.isNullOrEmpty()){
            formData["highLightJson"] = topicPropertyList
        }
        if (!resList.isNullOrEmpty()){
            formData["resourceReqList"] = resList
        }
        if (!classificationIds.isNullOrEmpty()){
            formData["classificationIds"] = classificationIds
        }
        if (couponId > 0){
            formData["grouponCouponId"] = couponId
        }
        if (!address.isNullOrEmpty()){
            formData["locationAddress"] = address
        }
        val response = CommunityApiService.apiService.publishNote(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    suspend fun deleteNote(id:Long): Any?{
        val formData = HashMap<String, Any>()
        // The id parameter is sent under the key contentId, matching the key the other note calls
        // use.
        formData["contentId"] = id
        val response = CommunityApiService.apiService.deleteNote(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    suspend fun queryNoteCommentList(
        contentId: Long,
        parentId: Long,
        curPage: Int,
        pageSize: Int
    ): Data<NoteComment> {
        val formData = HashMap<String, Any>()
        formData["contentId"] = contentId
        // parentId is added only when positive. For example, parentId 0 sends contentId, size and
        // current alone.
        if (parentId > 0)
            formData["parentId"] = parentId
        formData["size"] = pageSize
        formData["current"] = curPage
        val response = CommunityApiService.apiService.queryNoteCommentList(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    suspend fun queryNoteCommentReplyList(
        contentId: Long,
        commentId: Long,
        curPage: Int,
        pageSize: Int
    ): Data<NoteComment> {
        val formData = HashMap<String, Any>()
        formData["contentId"] = contentId
        // Unlike queryNoteCommentList, parentId is always sent here, taken from commentId, even
        // when it is zero or negative.
        formData["parentId"] = commentId
        formData["size"] = pageSize
        formData["current"] = curPage
        val response = CommunityApiService.apiService.queryNoteCommentReplyList(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    suspend fun publishNoteComment(
        contentId: Long,
        text: String,
        parentId: Long,
        replyToUserId:Long
    ): NoteComment {
        val formData = HashMap<String, Any>()
        formData["contentId"] = contentId
        // parentId and replyTo are each optional and added only when positive. Passing 0 for both
        // sends just contentId and content, and the NoteComment in data is returned.
        if (parentId > 0)
            formData["parentId"] = parentId
        formData["content"] = text

        if (replyToUserId > 0){
            formData["replyTo"] = replyToUserId
        }

        val response = CommunityApiService.apiService.publishNoteComment(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    suspend fun favorNoteCommentOrReply(commentId: Long): Any? {
        val formData = HashMap<String, Any>()
        // Only commentId is sent, so the request does not distinguish a comment from a reply; the
        // cancel call below builds the same form.
        formData["commentId"] = commentId
        val response = CommunityApiService.apiService.favorNoteCommentOrReply(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    suspend fun cancelFavorNoteCommentOrReply(commentId: Long): Any? {
        val formData = HashMap<String, Any>()
        formData["commentId"] = commentId
        val response = CommunityApiService.apiService.cancelFavorNoteCommentOrReply(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    /**
     * 关注用户
     */
    suspend fun attentionUser(userId: Long): Any {
        val formData = HashMap<String, Any>()
        // The follow calls go through MineApiService rather than CommunityApiService and send the
        // user id as customerId. They are declared to return non-null Any, unlike the Any? of the
        // favor calls.
        formData["customerId"] = userId
        val response = MineApiService.apiService.attentionUser(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }

    /**
     * 取消关注用户
     */
    suspend fun cancelAttentionUser(userId: Long): Any {
        val formData = HashMap<String, Any>()
        formData["customerId"] = userId
        val response = MineApiService.apiService.cancelAttentionUser(formData)
        if (response.isSuccess){
            return response.data
        }else{
            throw response.buildApiException()
        }
    }
}
