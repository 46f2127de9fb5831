/*
 * Wraps the profile, album, community note, follow, invite, coupon, red packet, profit and trainer
 * club calls behind suspend methods. Each method optionally builds a parameter map, calls
 * MineApiService, CommunityApiService, MessageApiService or ReservationApiService, and checks
 * isSuccess(). On failure it throws the exception that the response builds itself. On success it
 * returns response.data. Nothing is cached or shared between methods, so calls can come in any
 * order, each one reaches the service, and callers must run them in a coroutine and handle the
 * thrown exception.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.CommunityApiService
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.P2pShareOrderClubMessage
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.AttentionFansUser
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.mine.bean.BallTrainReasonInfo
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.data.mine.bean.DataProfit
import com.weldalia.billiards.data.mine.bean.InvitedDetailInfo
import com.weldalia.billiards.data.mine.bean.InvitedPlayerRecord
import com.weldalia.billiards.data.mine.bean.MemberScoreInfo
import com.weldalia.billiards.data.mine.bean.MyCouponProfitInfo
import com.weldalia.billiards.data.mine.bean.MyProfitAmount
import com.weldalia.billiards.data.mine.bean.OrderNumberInfo
import com.weldalia.billiards.data.mine.bean.RedPacketInfo
import com.weldalia.billiards.data.mine.bean.TrainerStayBallClubInfo
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.common.network.entity.HttpApiException

/**
 * Holds no fields of its own, so one instance can serve many screens without carrying any state
 * from one call to the next.
 */
class AccountModel : BaseModel() {

    /**
     * The caller's map is forwarded untouched, so the caller chooses the keys. The result is
     * untyped and may be null.
     */
    suspend fun updateAccountInfo(paramsMap: HashMap<String, Any>): Any? {
        val response = MineApiService.apiService.updateAccountInfo(paramsMap)
        // The success check runs before data is read, so a failed response never reaches the
        // caller as a return value. The exception is built by the response itself, and every
        // method below repeats this step.
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Same shape as updateAccountInfo but hits a different endpoint, and the keys again come
     * entirely from the caller.
     */
    suspend fun modifyAccountInfo(paramsMap: HashMap<String, Any>): Any? {
        val response = MineApiService.apiService.modifyAccountInfo(paramsMap)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * The return type is a non-null list, so the caller receives data exactly as declared by the
     * service call.
     */
    suspend fun queryBallLevelList(): List<BallLevelInfo> {
        val response = MineApiService.apiService.queryBallLevelList()
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    suspend fun queryBallTrainReasonList(): List<BallTrainReasonInfo> {
        val response = MineApiService.apiService.queryBallTrainReasonList()
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    suspend fun queryMyAlbumList(): List<AlbumInfo> {
        val response = MineApiService.apiService.queryMyAlbumList()
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    suspend fun queryMyScore(): MemberScoreInfo {
        val response = MineApiService.apiService.queryMyScore()
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * The type string is passed straight to the reservation service's dictionary lookup with no
     * checks in this method.
     */
    suspend fun queryDictInfo(type: String): List<DictInfo> {
        val response = ReservationApiService.apiService.queryDictInfo(type)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Paging goes in current and size. For curPage 2, pageSize 20 and otherCustomerId 5, the
     * request map is {current=2, size=20, otherCustomerId=5}.
     */
    suspend fun queryMyselfNoteList(
        curPage: Int,
        pageSize: Int,
        otherCustomerId: Long
    ): Data<NoteInfo> {
        val map: HashMap<String, Any> = hashMapOf()
        map["current"] = curPage
        map["size"] = pageSize
        map["otherCustomerId"] = otherCustomerId
        val response = CommunityApiService.apiService.queryMyselfNoteList(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    @Throws(HttpApiException::class)
    suspend fun queryMyOrderNumber(): OrderNumberInfo {
        val response = MineApiService.apiService.queryMyOrderNumber()
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Builds the same paging map as queryMyselfNoteList but without otherCustomerId, and calls a
     * different community endpoint.
     */
    @Throws(HttpApiException::class)
    suspend fun queryNoteList(
        curPage: Int,
        pageSize: Int
    ): Data<NoteInfo> {
        val map: HashMap<String, Any> = hashMapOf()
        map["current"] = curPage
        map["size"] = pageSize
        val response = CommunityApiService.apiService.queryNoteList(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * The URLs are sent under imageList. An empty list is still sent rather than skipped.
     */
    suspend fun uploadAlbumWall(
        albumList: List<String>
    ): Any? {
        val map: HashMap<String, Any> = hashMapOf()
        map["imageList"] = albumList
        val response = MineApiService.apiService.uploadAlbumWall(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * The id is passed directly as an argument, not wrapped in a map.
     */
    suspend fun deleteAlbum(photoId: Long): Any? {
        val response = MineApiService.apiService.deleteAlbum(photoId)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Parameter names differ from the wire keys: reportSourceId goes out as reportId,
     * reportSourceType as source, and reportContentType as reportType.
     */
    suspend fun report(
        reportSourceId: String,
        reportSourceType: Int,
        content: String,
        reportContentType: Int,
        imageList: List<String>?,
        videoList: List<String>?
    ): Any? {
        val map: HashMap<String, Any> = hashMapOf()
        map["reportId"] = reportSourceId
        map["source"] = reportSourceType
        map["content"] = content
        map["reportType"] = reportContentType
        // A null or empty list leaves its key out of the map entirely. The isNullOrEmpty check
        // also smart-casts the list to non-null, which the map's Any values require.
        if (!imageList.isNullOrEmpty()) {
            map["imageList"] = imageList
        }
        if (!videoList.isNullOrEmpty()) {
            map["videoList"] = videoList
        }
        val response = MineApiService.apiService.report(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Returns only the conversation id string carried in the response data.
     */
    suspend fun queryOfficeServiceConversationId(): String {
        val response = MessageApiService.apiService.queryOfficeServiceConversationId()
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    suspend fun queryInvitedDetail(): InvitedDetailInfo {
        val response = MineApiService.apiService.queryInvitedDetail()
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Paging map only, with current and size. There is no user id, unlike the follow and fans
     * queries.
     */
    suspend fun queryInvitedPlayerRecordList(
        curPage: Int,
        pageSize: Int
    ): Data<InvitedPlayerRecord> {
        val map: HashMap<String, Any> = hashMapOf()
        map["current"] = curPage
        map["size"] = pageSize
        val response = MineApiService.apiService.queryInvitedPlayerRecordList(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    suspend fun queryCouponOrderList(
        status: Int,
        curPage: Int,
        pageSize: Int
    ): Data<CouponAndOrderInfo> {
        val map: HashMap<String, Any> = hashMapOf()
        map["current"] = curPage
        map["size"] = pageSize
        // Status is sent only when it is positive. With status 0 the map is {current, size}; with
        // status 2 it becomes {current, size, status=2}.
        if (status > 0) {
            map["status"] = status
        }
        val response = MineApiService.apiService.queryCouponOrderList(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    suspend fun queryMySelfRedPacketList(
        status: Int,
        curPage: Int,
        pageSize: Int
    ): Data<RedPacketInfo> {
        val map: HashMap<String, Any> = hashMapOf()
        map["current"] = curPage
        map["size"] = pageSize
        // Unlike queryCouponOrderList, the status is always sent, including 0 and negatives, and
        // it goes under the isUse key.
        map["isUse"] = status
        val response = MineApiService.apiService.queryMySelfRedPacketList(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * The month argument goes out as monthType. Status is always included, while the club id is
     * optional.
     */
    suspend fun queryMyProfitList(
        status: Int,
        clubGaodeId: String?,
        month: Int,
        curPage: Int,
        pageSize: Int
    ): DataProfit<MyCouponProfitInfo> {
        val map: HashMap<String, Any> = hashMapOf()
        map["current"] = curPage
        map["size"] = pageSize
        // A null or empty club id drops the clubGaodeId key rather than sending a blank value. The
        // check also smart-casts the id to non-null String for the map.
        if (!clubGaodeId.isNullOrEmpty()) {
            map["clubGaodeId"] = clubGaodeId
        }
        map["monthType"] = month
        map["status"] = status
        val response = MineApiService.apiService.queryMyProfitList(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Sends the same status and monthType keys as queryMyProfitList, but with no paging and no
     * club filter.
     */
    suspend fun queryProfitRelationBallClubList(
        status: Int,
        month: Int
    ): List<P2pShareOrderClubMessage> {
        val map: HashMap<String, Any> = hashMapOf()
        map["status"] = status
        map["monthType"] = month
        val response = MineApiService.apiService.queryProfitRelationBallClubList(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    suspend fun queryMyProfitAmountInfo(): MyProfitAmount {
        // The map is always empty, so the service receives no parameters from this method.
        val map: HashMap<String, Any> = hashMapOf()
        val response = MineApiService.apiService.queryMyProfitAmountInfo(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * The user id is sent under customerId. For userId 7, page 1 and size 10, the map is
     * {current=1, size=10, customerId=7}.
     */
    suspend fun queryAttentionList(
        userId: Long,
        curPage: Int,
        pageSize: Int
    ): Data<AttentionFansUser> {
        val map: HashMap<String, Any> = hashMapOf()
        map["current"] = curPage
        map["size"] = pageSize
        map["customerId"] = userId
        val response = MineApiService.apiService.queryAttentionList(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Builds exactly the same map as queryAttentionList; only the endpoint differs.
     */
    suspend fun queryFansList(
        userId: Long,
        curPage: Int,
        pageSize: Int
    ): Data<AttentionFansUser> {
        val map: HashMap<String, Any> = hashMapOf()
        map["current"] = curPage
        map["size"] = pageSize
        map["customerId"] = userId
        val response = MineApiService.apiService.queryFansList(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Sends only customerId. Repeated calls for the same user are passed through without any local
     * check.
     */
    suspend fun attentionUser(userId: Long): Any? {
        val map: HashMap<String, Any> = hashMapOf()
        map["customerId"] = userId
        val response = MineApiService.apiService.attentionUser(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * Mirrors attentionUser with the same single-key map, sent to the cancel endpoint.
     */
    suspend fun cancelAttentionUser(userId: Long): Any? {
        val map: HashMap<String, Any> = hashMapOf()
        map["customerId"] = userId
        val response = MineApiService.apiService.cancelAttentionUser(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    suspend fun queryTrainerStayBallClubInfo(): TrainerStayBallClubInfo {
        val response = MineApiService.apiService.queryTrainerStayBallClubInfo()
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }

    /**
     * The ballClubId argument is sent as clubGaodeId. The begin and end times are forwarded as
     * strings, with no parsing or ordering check in this method.
     */
    suspend fun updateTrainerStayBallClubInfo(
        ballClubId: String,
        beginTime: String,
        endTime: String,
    ): Any? {
        val map: HashMap<String, Any> = hashMapOf()
        map["clubGaodeId"] = ballClubId
        map["beginTime"] = beginTime
        map["endTime"] = endTime
        val response = MineApiService.apiService.updateTrainerStayBallClubInfo(map)
        if (!response.isSuccess()) {
            throw response.buildApiException()
        }
        return response.data
    }
}
