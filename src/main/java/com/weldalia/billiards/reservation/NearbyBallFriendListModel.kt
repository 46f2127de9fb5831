/*
 * Builds request parameter maps for paged lists of nearby ball friends, nearby coaches, friend
 * search results and the user's coupons, and passes each map to the reservation or mine API
 * service. It also fetches the ball level list and dictionary entries. Each suspend method makes
 * one service call and returns the response data on success. Otherwise it throws the exception
 * built from the response, so callers must handle it inside their coroutine. Optional filters are
 * left out of the map when they hold their "unset" values.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.common.network.entity.HttpApiException

class NearbyBallFriendListModel: BaseModel() {
    
    suspend fun queryNearbyBallFriendList(gameTypeList: MutableList<Int>?,
                                          gender: Int = -1, ballYearList: MutableList<Int>?,
                                          feeMode: Int, latitude: Double, longitude: Double,
                                          curPage: Int, pageSize: Int): Data<BallFriendInfo> {
        val params = HashMap<String, Any?>()
        // The default gender of -1 leaves the filter out, while 0 or any higher value is sent.
        if(gender >= 0) params["gender"] = gender
        // A latitude or longitude of 0 or below is not sent, so the request then carries no
        // position.
        if(latitude > 0) params["latitude"] = latitude
        if(longitude > 0) params["longitude"] = longitude
        params["current"] = curPage
        params["size"] = pageSize
        // A feeMode of 0 or below means no payment filter is applied.
        if(feeMode > 0) params["paymentMethod"] = feeMode
        // A null or empty list leaves the key out, so no game type filter is sent.
        if(null != gameTypeList && gameTypeList.isNotEmpty()) params["gameTypeList"] = gameTypeList
        // The ball year list is sent under the key "ballCollarList".
        if(null != ballYearList && ballYearList.isNotEmpty()) params["ballCollarList"] = ballYearList
        val response = ReservationApiService.Companion.apiService
            .queryNearbyBallFriendList(params)
        // A failed response throws here and never returns partial data.
        if(!response.isSuccess) {
            throw response.buildApiException()
        }
        return response.data
    }
    
    suspend fun queryNearbyCoachList(playWay: Int = 0, gender: Int = -1, ballYear: Int, feeMode: Int,
                                          latitude: Double, longitude: Double,  curPage: Int, pageSize: Int):
            Data<NearbyCoachInfo> {
        val params = HashMap<String, Any?>()
        // The default playWay of 0 leaves out skilledGameplay, and a ballYear of 0 or below leaves
        // out ballCollar.
        if(playWay > 0) params["skilledGameplay"] = playWay
        if(ballYear > 0) params["ballCollar"] = ballYear
        if(gender >= 0) params["gender"] = gender
        if(feeMode > 0) params["paymentMethod"] = feeMode
        if(latitude > 0) params["latitude"] = latitude
        if(longitude > 0) params["longitude"] = longitude
        params["current"] = curPage
        params["size"] = pageSize
        val response = ReservationApiService.Companion.apiService
            .queryNearbyCoachPageList(params)
        if(!response.isSuccess) {
            throw response.buildApiException()
        }
        return response.data
    }
    
    /** 玩球年份 */
    suspend fun queryBallLevelList(): List<BallLevelInfo> {
        val response = MineApiService.Companion.apiService.queryBallLevelList()
        if (!response.isSuccess) {
            throw response.buildApiException()
        }
        return response.data
    }
    
    /**
     * 查询字典码值
     * type 码值类型
     */
    suspend fun queryDictInfo(type: String): List<DictInfo> {
        val response = ReservationApiService.Companion.apiService.queryDictInfo(type)
        // This makes the same success check as the methods above, written as an expression.
        return if(response.isSuccess) {
            response.data
        } else {
            throw response.buildApiException()
        }
    }
    
    /**
     * This overload goes to the search endpoint and puts the search text into the map even when it
     * is null, along with the page values.
     */
    suspend fun queryNearbyBallFriendList(idOrText: String?, curPage: Int, pageSize: Int): Data<BallFriendInfo> {
        val params = HashMap<String, Any?>()
        params["search"] = idOrText
        params["current"] = curPage
        params["size"] = pageSize
        val response = ReservationApiService.Companion.apiService.searchNearbyBallFriendList(params)
        return if(response.isSuccess) {
            response.data
        } else {
            throw response.buildApiException()
        }
    }
    
    /**
     * The annotation declares the exception for Java callers, while the other methods throw in the
     * same way without declaring it.
     */
    @Throws(HttpApiException::class)
    suspend fun queryMyCouponList(status: Int, curPage: Int, pageSize: Int): Data<CouponInfo> {
        val params = HashMap<String, Any?>()
        // Status is always sent, because it has no value that leaves it out.
        params["status"] = status
        params["current"] = curPage
        params["size"] = pageSize
        val response = MineApiService.Companion.apiService.queryMyCouponList(params)
        return if(response.isSuccess) {
            response.data
        } else {
            throw response.buildApiException()
        }
    }
}
