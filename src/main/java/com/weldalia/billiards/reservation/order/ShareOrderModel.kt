/*
 * Provides suspend network calls for a shared-table order screen: the order detail, a store's
 * group chats, a member's profile, album, PK records and ratings, following and unfollowing, and
 * the order's group chat. Each method builds its request parameters, either as a string-keyed map
 * or as a single id, and calls one of three API services. It then returns the response's data, or
 * throws the exception from buildApiException when isSuccess is false. The class declares no
 * fields of its own, so the calls do not depend on each other's order, but each must run inside a
 * coroutine.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.Group
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.mine.bean.UserPKRecord
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo

class ShareOrderModel: BaseModel() {

    suspend fun queryShareOrderDetail(tableShareId: Long, latitude: Double, longitude: Double) : ShareOrderInfo {
        val map: MutableMap<String,Any> = HashMap()
        map["tableShareId"] = tableShareId
        // A coordinate of 0.0 or below is left out of the map. For example, latitude 31.2 with
        // longitude 0.0 sends only tableShareId and latitude.
        if (latitude > 0.0) {
            map["latitude"] = latitude
        }
        if (longitude > 0.0) {
            map["longitude"] = longitude
        }
        val response = ReservationApiService.apiService.queryShareOrderDetail(map)
        // Every method here ends the same way: the caller receives either the response's data or
        // an exception, never a failed response object.
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }

    /**
     * 查询门店群组列表
     */
    suspend fun queryStoreShopGroupChatList(clubGaodeId: String, curPage: Int, pageSize: Int): Data<StoreShopGroup>{
        val map: MutableMap<String,Any> = HashMap()
        // The store is addressed by clubGaodeId under the key "id", while "current" and "size"
        // pass the page number and page size through unchanged.
        map["id"] = clubGaodeId
        map["current"] = curPage
        map["size"] = pageSize
        val response = MessageApiService.apiService.queryStoreShopGroupChatList(map)
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }

    /**
     * 会员详细信息
     */
    suspend fun queryUserDetail(userId: String): UserDetail{
        // Unlike the album and record queries, which take a Long, this call takes the user id as a
        // String and passes it straight to the service without a map.
        val response = MineApiService.apiService.queryUserDetail(userId)
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }

    /**
     * 会员相册
     */
    suspend fun queryUserAlbumList(userId: Long): List<AlbumInfo>{
        val response = MineApiService.apiService.queryUserAlbumList(userId)
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }

    /**
     * 会员PK记录
     */
    suspend fun queryUserPKRecordList(userId: Long,curPage:Int,pageSize: Int): Data<UserPKRecord>{
        val map: MutableMap<String, Any> = HashMap()
        // The member id is sent as "customerId"; queryUserPKEvaluateRecordList below builds an
        // identical map and differs only in the endpoint and result type.
        map["customerId"] = userId
        map["current"] = curPage
        map["size"] = pageSize
        val response = MineApiService.apiService.queryUserPKRecordList(map)
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }

    /**
     * 查看用户PK评级记录
     */
    suspend fun queryUserPKEvaluateRecordList(userId: Long,curPage:Int,pageSize: Int): Data<UserPKEvaluateRecord>{
        val map: MutableMap<String, Any> = HashMap()
        map["customerId"] = userId
        map["current"] = curPage
        map["size"] = pageSize
        val response = MineApiService.apiService.queryUserPKEvaluateRecordList(map)
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }

    /**
     * 用户关注某个用户
     */
    suspend fun attentionUser(userId: Long): Any {
        val map: MutableMap<String, Any> = HashMap()
        // Following and unfollowing send the same one-key map and differ only in the endpoint
        // called; the result is returned as an untyped Any.
        map["customerId"] = userId
        val response = MineApiService.apiService.attentionUser(map)
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }

    /**
     * 用户取消关注某个用户
     */
    suspend fun cancelAttentionUser(userId: Long): Any {
        val map: MutableMap<String, Any> = HashMap()
        map["customerId"] = userId
        val response = MineApiService.apiService.cancelAttentionUser(map)
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }

    /**
     * 查询分享订单群组
     */
    suspend fun queryShareOrderGroup(groupId: String): Group {
        // The group is looked up by its string id alone, with no paging parameters.
        val response = MessageApiService.apiService.queryShareOrderGroup(groupId)
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }

    /**
     * 申请加入拼桌订单群聊
     */
    suspend fun joinShareOrderGroup(groupId: String): Any {
        // Joining sends only the group id to the service's joinGroup call, which does not name the
        // shared order.
        val response = MessageApiService.apiService.joinGroup(groupId)
        if (response.isSuccess()){
            return  response.data
        } else{
            throw response.buildApiException()
        }
    }
}
