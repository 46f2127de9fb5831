/*
 * Turns the share-order, P2P order, evaluation, dictionary and payment-channel endpoints into
 * suspend functions that return only the response payload. Most methods build a string-keyed
 * parameter map, leave out optional values that hold a sentinel, call the matching service
 * endpoint, and pass the response to throwResult. That helper either returns the unwrapped data or
 * throws the exception built from the response. Callers must therefore call these methods from a
 * coroutine and handle the thrown exception; the methods here keep no state of their own, so calls
 * need no particular order.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.P2pShareOrder
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.CreateOrderInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderEvaluateInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantOrderDetail
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser
import com.weldalia.common.network.entity.HttpApiResponse

class ShareOrderListModel : BaseModel() {

    /**
     * Paging uses the keys "current" and "size". Unlike the nearby query, all three values are
     * always sent, with no sentinel checks.
     */
    suspend fun queryBallClubOrderList(
        ballClubId: String, curPage: Int, pageSize: Int
    ): Data<ShareOrderInfo> = throwResult {
        ReservationApiService.apiService.queryBallClubOrderList(hashMapOf<String, Any>().apply {
            put("clubId", ballClubId)
            put("current", curPage)
            put("size", pageSize)
        })
    }

    suspend fun queryNearbyShareOrderList(
        gender: Int = -1,
        gameType: Int,
        paymentMethod: Int,
        ageLowerLimit: Int,
        ageUpperLimit: Int,
        latitude: Double,
        longitude: Double,
        curPage: Int,
        pageSize: Int
    ): Data<ShareOrderInfo> = throwResult {
        ReservationApiService.apiService.queryNearbyShareOrderList(hashMapOf<String, Any>().apply {
            // Each filter is sent only when it is not its sentinel. Gender is sent when it is zero
            // or above, so the default -1 omits it and 0 is sent. The other filters need a value
            // above zero. For example, gender=0 and gameType=0 give a map with gender=0 and no
            // gameType.
            if (gender >= 0)
                put("gender", gender)
            if (gameType > 0)
                put("gameType", gameType)
            if (paymentMethod > 0)
                put("paymentMethod", paymentMethod)
            if (ageLowerLimit > 0)
                put("ageLowerLimit", ageLowerLimit)
            if (ageUpperLimit > 0)
                put("ageUpperLimit", ageUpperLimit)
            // Coordinates are sent only when strictly positive, so 0.0 or any negative latitude or
            // longitude is left out of the request.
            if (latitude > 0)
                put("latitude", latitude)
            if (longitude > 0)
                put("longitude", longitude)
            // Paging keys are always present, whatever filters were dropped.
            put("current", curPage)
            put("size", pageSize)
        })
    }

    suspend fun queryMyShareOrderList(
        customerId: Long,
        status: Int,
        curPage: Int,
        pageSize: Int
    ): Data<ShareOrderInfo> = throwResult {
        ReservationApiService.apiService.queryMyShareOrderList(hashMapOf<String, Any>().apply {
            // Status is sent when it is positive or exactly -1. Zero and other negative values are
            // omitted, so status=0 yields a map holding only current and size.
            if (status > 0 || status == -1)
                put("status", status)
            put("current", curPage)
            put("size", pageSize)
        })
    }

    suspend fun queryShareOrderMemberList(tableShareId: Long): List<ShareOrderParticipantUser> =
        throwResult {
            // The id goes to the endpoint as a bare argument, and the list is returned as the
            // service gives it.
            ReservationApiService.apiService.queryShareOrderMemberList(tableShareId)
        }

    suspend fun queryDictInfo(type: String): MutableList<DictInfo> = throwResult {
        ReservationApiService.apiService.queryDictInfo(type)
    }

    suspend fun cancelShareOrder(tOrderId: Long): Any = throwResult {
        ReservationApiService.apiService.cancelShareOrder(tOrderId)
    }

    suspend fun joinShareOrder(tableShareId: Long, payWay: Int): CreateOrderInfo = throwResult {
        ReservationApiService.apiService.joinShareOrder(hashMapOf<String, Any>().apply {
            // The caller's payWay is sent under the key "payMethod".
            put("tableShareId", tableShareId)
            put("payMethod", payWay)
        })
    }

    suspend fun orderCheckCard(
        tOrderId: Long,
        latitude: Double,
        longitude: Double,
        userId: Long
    ): Any = throwResult {
        ReservationApiService.apiService.orderCheckCard(
            hashMapOf<String, Any>().apply {
                // The order id goes under the lowercase key "torderId" and the user id under
                // "customerId". All four values are sent unconditionally, including zero
                // coordinates.
                put("torderId", tOrderId)
                put("latitude", latitude)
                put("longitude", longitude)
                put("customerId", userId)
            }
        )
    }

    /**
     * 评价结果
     */
    suspend fun queryShareOrderMemberEvaluate(evaluateId: Long): ShareOrderEvaluateInfo = throwResult {
        // built but not sent; the id is passed directly
        val params = hashMapOf<String, Any>().apply {
            put("evaluateId", evaluateId)
        }
        ReservationApiService.apiService.queryShareOrderMemberEvaluate(evaluateId)
    }

    suspend fun evaluateShareOrderMember(
        reviewedId: Long,
        tableShareId: Long,
        starLevel: Int
    ): Any = throwResult {
        ReservationApiService.apiService.evaluateShareOrderMember(hashMapOf<String, Any>().apply {
            // All three fields are sent as given, with no range check on starLevel.
            put("reviewedId", reviewedId)
            put("tableShareId", tableShareId)
            put("starLevel", starLevel)
        })
    }

    suspend fun evaluateP2pShareOrderMember(
        content: String,
        tableShareId: Long,
        winType: Int,
        starLevel: Int
    ): Any = throwResult {
        ReservationApiService.apiService.evaluateP2pShareOrderMember(hashMapOf<String, Any>().apply {
            put("content", content)
            // The share id is sent under "singleTableShareId", and winnerType is added only when
            // winType is above zero.
            put("singleTableShareId", tableShareId)
            if (winType > 0)
                put("winnerType", winType)
            put("starLevel", starLevel)
        })
    }

    suspend fun queryShareOrderDetail(tableShareId: Long, latitude: Double, longitude: Double): ShareOrderInfo =
        throwResult {
            ReservationApiService.apiService.queryShareOrderDetail(hashMapOf<String, Any>().apply {
                put("tableShareId", tableShareId)
                // Coordinates follow the same strictly-positive rule as the list queries.
                if (latitude > 0)
                    put("latitude", latitude)
                if (longitude > 0)
                    put("longitude", longitude)
            })
        }

    suspend fun queryShareOrderDetailInfo(orderId: String): ShareOrderParticipantOrderDetail = throwResult {
        ReservationApiService.apiService.queryShareOrderDetailInfo(orderId)
    }

    suspend fun queryP2pShareOrderDetail(
        orderId: Long,
        latitude: Double,
        longitude: Double
    ): P2pShareOrder = throwResult {
        // P2P order detail goes through MessageApiService with the order id under "id".
        MessageApiService.apiService.queryP2pOrder(hashMapOf<String, Any>().apply {
            put("id", orderId)
            if (latitude > 0)
                put("latitude", latitude)
            if (longitude > 0)
                put("longitude", longitude)
        })
    }

    suspend fun checkCardP2pOrder(orderId: Long, latitude: Double, longitude: Double): Any =
        throwResult {
            // Check-in for a P2P order sends the id plus any positive coordinates, then returns
            // whatever payload the service yields.
            MessageApiService.apiService.checkCardP2pOrder(
                hashMapOf<String, Any>().apply {
                    put("id", orderId)
                    if (latitude > 0)
                        put("latitude", latitude)
                    if (longitude > 0)
                        put("longitude", longitude)
                }
            )
        }

    suspend fun checkCardP2pTrainerOrder(orderId: Long, latitude: Double, longitude: Double): Any =
        throwResult {
            // The trainer variant builds the same map as checkCardP2pOrder but calls a separate
            // endpoint.
            MessageApiService.apiService.checkCardP2pTrainerOrder(
                hashMapOf<String, Any>().apply {
                    put("id", orderId)
                    if (latitude > 0)
                        put("latitude", latitude)
                    if (longitude > 0)
                        put("longitude", longitude)
                }
            )
        }

    suspend fun queryP2pTrainerShareOrderDetail(
        orderId: Long,
        latitude: Double,
        longitude: Double
    ): P2pShareOrder = throwResult {
        // Same parameters as queryP2pShareOrderDetail, sent to the trainer order endpoint.
        MessageApiService.apiService.queryP2pTrainerOrder(hashMapOf<String, Any>().apply {
            put("id", orderId)
            if (latitude > 0)
                put("latitude", latitude)
            if (longitude > 0)
                put("longitude", longitude)
        })
    }

    /**
     * Payment channels are loaded from the recharge-way list of MineApiService.
     */
    suspend fun queryPayChannelList(): MutableList<RechargeItem> = throwResult { MineApiService.apiService.queryRechargeWayList() }

    suspend fun queryP2pShareOrderEvaluateInfo(tableShareId: Long): UserPKEvaluateRecord = throwResult {
        // The P2P evaluation record comes from the reservation service's share-order evaluation
        // endpoint, keyed by tableShareId.
        ReservationApiService.apiService.queryShareOrderEvaluateInfo(tableShareId)
    }

    /**
     * T is inferred from each caller's declared return type. Because of erasure, the cast is not
     * checked at runtime, so a payload of another type fails later where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> throwResult(block: suspend () -> HttpApiResponse<*>): T {
        // The block performs the network call, so any exception it throws passes straight through
        // to the caller.
        val result = block()
        // On success the data field is returned as is, with no null check before the cast.
        if (result.isSuccess) return result.data as T
        // Any unsuccessful response becomes an exception built by the response itself, so callers
        // never receive a failed response object.
        throw result.buildApiException()
    }
}
