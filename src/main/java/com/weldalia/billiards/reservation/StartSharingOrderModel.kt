/*
 * Wraps the requests behind the shared-order screen: dictionary lookups, three kinds of order
 * creation, the pay-channel list and a user's details. Each is a suspend function that returns the
 * response payload when isSuccess is true and otherwise throws the exception built from the
 * response. No state is kept between calls, so they can run in any order, but callers must run
 * them in a coroutine and handle the thrown exception. The three order-creation calls copy their
 * parameters into a string-keyed map and send it as the request body.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.CreateOrderInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo

class StartSharingOrderModel : BaseModel() {
    /**
     * 获取字典信息
     */
    suspend fun queryDictInfo(type: String): List<DictInfo>? {
        // The type string is passed through unchanged, so the caller decides which dictionary is
        // loaded.
        val response = ReservationApiService.apiService.queryDictInfo(type)
        if (response.isSuccess) {
            return response.data
        }
        // Reached only when isSuccess is false, so a failed call never returns null; a null result
        // means the call succeeded but carried no data.
        throw response.buildApiException()
    }

    /**
     * 创建台球拼单
     */
    suspend fun createOrder(
        title: String,
        clubId: String,
        gameType: Int,
        peopleLimitNumber: Int,
        paymentMethod: Int,
        playingDuration: Int,
        payMethod: Int,
        startTime: String,
        endTime: String,
        deposit: String
    ): CreateOrderInfo? {
        // Request keys do not always match parameter names: peopleLimitNumber is sent as
        // maxParticipantCount. Deposit goes out as a string, while the counts and codes go out as
        // Ints.
        val body = HashMap<String, Any>()

        body["title"] = title
        body["clubId"] = clubId
        body["gameType"] = gameType
        body["maxParticipantCount"] = peopleLimitNumber
        body["paymentMethod"] = paymentMethod
        body["payMethod"] = payMethod
        body["deposit"] = deposit
        body["startTime"] = startTime
        body["endTime"] = endTime
        body["playingDuration"] = playingDuration

        val response = ReservationApiService.apiService.createOrder(body)
        if (response.isSuccess) {
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 拼球
     */
    suspend fun createP2pOrder(
        title: String,
        clubGaodeId: String,
        gameType: Int,
        playingDuration: Int,
        paymentMethod: Int,
        payMethod: Int,
        startTime: String,
        endTime: String,
        deposit: String,
        playerUserId: Long,
        totalPayAmount: String
    ): CreateOrderInfo? {
        // Unlike createOrder, the club is identified by clubGaodeId, and the body also carries the
        // other player's id and the total amount to pay.
        val body: MutableMap<String, Any?> = HashMap()
        body["title"] = title
        body["clubGaodeId"] = clubGaodeId
        body["gameType"] = gameType
        body["playingDuration"] = playingDuration
        body["paymentMethod"] = paymentMethod
        body["payMethod"] = payMethod
        // Fixed at 2 here and in createP2pTrainerOrder, so callers cannot set it.
        body["orderFrom"] = 2
        body["deposit"] = deposit
        body["startTime"] = startTime
        body["endTime"] = endTime
        body["playerUserId"] = playerUserId
        body["totalPayAmount"] = totalPayAmount

        val response = ReservationApiService.apiService.createP2pOrder(body)

        if (response.isSuccess) {
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 拼教练
     */
    suspend fun createP2pTrainerOrder(
        clubGaodeId: String,
        gameType: Int,
        playingDuration: Int,
        paymentMethod: Int,
        payMethod: Int,
        startTime: String,
        endTime: String,
        deposit: String,
        playerUserId: Long,
        totalPayAmount: String
    ): CreateOrderInfo? {
        // No title is sent for this request, and the server receives only the keys put into this
        // map.
        val body: MutableMap<String, Any?> = HashMap()
        body["clubGaodeId"] = clubGaodeId
        body["gameType"] = gameType
        body["playingDuration"] = playingDuration
        body["payMethod"] = payMethod
        body["orderFrom"] = 2
        body["deposit"] = deposit
        body["startTime"] = startTime
        body["endTime"] = endTime
        body["playerUserId"] = playerUserId
        body["totalPayAmount"] = totalPayAmount

        val response = ReservationApiService.apiService.createP2pTrainerOrder(body)

        if (response.isSuccess) {
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 查询支付方式列表
     */
    suspend fun queryPayChannelList(): List<RechargeItem>? {
        // Pay channels come from the recharge-way list of the user-profile service, not from the
        // reservation service.
        val response = MineApiService.apiService.queryRechargeWayList()
        if (response.isSuccess) {
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 查询用户详情
     */
    suspend fun queryUserDetail(userId: Long): UserDetail? {
        // The numeric id is sent as its decimal string, for example 1024L becomes "1024".
        val response = MineApiService.apiService.queryUserDetail(userId.toString())
        if (response.isSuccess) {
            return response.data
        }
        throw response.buildApiException()
    }
}
