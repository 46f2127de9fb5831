/*
 * Loads and updates the data behind a billiards club's store page by calling three API services:
 * reservation, message and mine. Each suspend function builds a string-keyed parameter map and
 * sends it to one endpoint. It then unwraps the reply with extData, which returns the payload on
 * success and otherwise throws the exception from buildApiException. The model keeps no state
 * between calls, so they may run in any order or at the same time. Callers must catch the thrown
 * exception to handle a failed response.
 */
package com.weldalia.billiards.reservation.store

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.IMAccount
import com.weldalia.billiards.data.mine.bean.UserAuthInfo
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.StoreShopDetailInfo
import com.weldalia.common.network.entity.HttpApiResponse

class StoreShopModel : BaseModel() {

    /**
     * Only clubGaodeId is always sent. The id, latitude, longitude and type values are added only
     * when greater than zero, so the default of 0 leaves each one out of the request. For example,
     * id 0 with type 2 sends type but not id.
     */
    suspend fun queryStoreShopDetail(clubGaodeId: String, id:Long = 0,latitude: Double, longitude: Double, type: Int = 0): StoreShopDetailInfo? {
        return ReservationApiService.apiService.queryStoreShopDetail(
            hashMapOf<String, Any>().apply {
                put("clubGaodeId", clubGaodeId)
                if(id > 0)
                    put("id", id)
                if(latitude > 0)
                    put("latitude", latitude)
                if(longitude > 0)
                    put("longitude", longitude)
                if(type > 0)
                    put("type", type)
            }
        ).extData()
    }

    /**
     * The club identifier is sent under the key "clubId" here, not "clubGaodeId". The page number
     * goes under "current" and the page size under "size", the same paging keys used by every list
     * query in this class.
     */
    suspend fun queryBallClubOrderList(ballClubId: String, curPage: Int, pageSize: Int): Data<ShareOrderInfo>? {
        return ReservationApiService.apiService.queryBallClubOrderList(hashMapOf<String, Any>().apply {
            put("clubId", ballClubId)
            put("current", curPage)
            put("size", pageSize)
        }).extData()
    }
    
    /**
     * The group chat endpoint expects the club identifier under the plain key "id".
     */
    suspend fun queryStoreShopGroupChatList(clubGaodeId: String, curPage: Int, pageSize: Int): Data<StoreShopGroup>? {
        return MessageApiService.apiService.queryStoreShopGroupChatList(hashMapOf<String, Any>().apply { 
            put("id", clubGaodeId)
            put("current", curPage)
            put("size", pageSize)
        }).extData()
    }
    
    /**
     * The shopId argument is sent under the key "clubGaodeId".
     */
    suspend fun queryRecentViewUserList(shopId: String, curPage: Int, pageSize: Int): Data<BallFriendInfo>? {
        return ReservationApiService.apiService.queryRecentViewUserList(hashMapOf<String, Any>().apply { 
            put("clubGaodeId", shopId)
            put("current", curPage)
            put("size", pageSize)
        }).extData()
    }

    //查询当前用户的实名认证信息
    suspend fun queryUserRealAuthInfo(shopId: String): UserAuthInfo? {
        return MineApiService.apiService.queryUserRealAuthInfo(hashMapOf<String, Any>().apply {
            put("clubGaodeId", shopId)
        }).extData()
    }

    /**
     * This builds the same one-key request as queryUserRealAuthInfo and returns the same
     * UserAuthInfo type, but it calls a different endpoint.
     */
    suspend fun queryUserApplyCouponAuthInfo(shopId: String): UserAuthInfo? {
        return MineApiService.apiService.queryUserApplyCouponAuthInfo(hashMapOf<String, Any>().apply {
            put("clubGaodeId", shopId)
        }).extData()
    }
    
    /**
     * The result is untyped, so callers can only tell success, a normal return, from failure, a
     * thrown exception.
     */
    suspend fun joinStoreShop(clubGaodeId: String): Any? {
        return MineApiService.apiService.joinStoreShop(hashMapOf<String, Any>().apply { 
            put("clubGaodeId", clubGaodeId)
        }).extData()
    }

    /**
     * Despite its name, this calls the coach list endpoint and keys the shop id as "clubId".
     */
    suspend fun queryStoreShopTrainerList(shopId: String, curPage: Int, pageSize: Int): Data<NearbyCoachInfo>? {
        return ReservationApiService.apiService.queryBallClubCoachList(hashMapOf<String, Any>().apply {
            put("clubId", shopId)
            put("current", curPage)
            put("size", pageSize)
        }).extData()
    }

    suspend fun queryStoreShopCouponList(shopId: String, curPage: Int, pageSize: Int): Data<CouponInfo>? {
        return MineApiService.apiService.queryBallClubCouponList(hashMapOf<String, Any>().apply {
            put("clubGaodeId", shopId)
            put("current", curPage)
            put("size", pageSize)
        }).extData()
    }
    
    /**
     * The IM account lookup sends the shop id under the key "id".
     */
    suspend fun queryBallClubIMAccount(shopId: String): IMAccount? {
        return MineApiService.apiService.queryBallClubIMAccount(hashMapOf<String, Any>().apply {
            put("id", shopId)
        }).extData()
    }
}

/** 成功时返回数据，否则抛出接口异常 */
private fun <T> HttpApiResponse<T>.extData(): T = if (isSuccess) data else throw buildApiException()
