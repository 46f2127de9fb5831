/*
 * Wraps the remote calls used by the chat screens. These cover share-table (拼桌) orders and groups,
 * one-to-one orders, coach bookings, user details, blocking, quick words, coupons, payment
 * channels, nearby coaches and paid contact. Each suspend method may build a HashMap of request
 * parameters, then calls one method on ReservationApiService, MessageApiService or MineApiService
 * through its apiService. It returns response.data when response.isSuccess is true, and otherwise
 * throws the exception from response.buildApiException(). The class holds no properties of its
 * own, so the methods share no state, and their order is left to the caller. Nothing here catches
 * errors, so exceptions from the service calls reach the calling coroutine.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.message.bean.Group
import com.weldalia.billiards.data.message.bean.P2pShareOrder
import com.weldalia.billiards.data.message.bean.P2pShareOrderDetail
import com.weldalia.billiards.data.message.bean.PayMsgInfo
import com.weldalia.billiards.data.message.bean.QuickWords
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.mine.bean.UserType
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.CreateOrderInfo
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantOrderDetail

class MsgModel : BaseModel() {
    /**
     * 查询拼桌详情
     */
    suspend fun queryShareOrderDetail(
        tableShareId: String,
        latitude: Double,
        longitude: Double
    ): ShareOrderInfo {
        // Only tableShareId is always sent. Each coordinate is added below only when it is
        // positive.
        val params = HashMap<String, Any>()
        params["tableShareId"] = tableShareId
        // The two coordinates are checked separately. For example, latitude 0.0 with longitude
        // 121.4 sends tableShareId and longitude only, and any value at or below zero is left out
        // of the request.
        if (latitude > 0) {
            params["latitude"] = latitude
        }
        if (longitude > 0) {
            params["longitude"] = longitude
        }
        val response = ReservationApiService.apiService.queryShareOrderDetail(params)
        // Every method in this class ends the same way. On success the payload is returned, and
        // otherwise the exception built from the response is thrown, so the caller must catch it.
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 拼桌包间查询拼桌单详情
     */
    suspend fun queryShareOrderDetailInfo(orderId: String): ShareOrderParticipantOrderDetail {
        // The order id goes straight to the service call, and no parameter map is built.
        val response = ReservationApiService.apiService.queryShareOrderDetailInfo(orderId)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }


    /**
     * 查询拼桌群列表
     */
    suspend fun queryShareOrderGroupList(): List<Group> {
        val response = MessageApiService.apiService.queryShareOrderGroupList()
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }


    /**
     * 查询群信息
     */
    suspend fun queryShareOrderGroup(groupId: String): Group {
        val response = MessageApiService.apiService.queryShareOrderGroup(groupId)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }


    /**
     * 同意加入拼桌群申请
     */
    suspend fun agreeJoinShareOrderGroup(tOrderId: Long): Any? {
        val params = HashMap<String, Any>()
        // The key is spelled torderId with a lower-case o. The agree and refuse requests both use
        // this key, so change them together.
        params["torderId"] = tOrderId
        val response = MessageApiService.apiService.agreeJoinShareOrderGroup(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 拒绝加入拼桌群申请
     */
    suspend fun refuseJoinShareOrderGroup(tOrderId: Long): Any? {
        val params = HashMap<String, Any>()
        // This builds the same single-key map as agreeJoinShareOrderGroup. Only the service method
        // differs.
        params["torderId"] = tOrderId
        val response = MessageApiService.apiService.refuseJoinShareOrderGroup(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }


    /**
     * 踢出拼桌群成员
     */
    suspend fun kickOutShareOrderGroupMember(tOrderId: Long): Any? {
        val params = HashMap<String, Any>()
        params["torderId"] = tOrderId
        // Unlike the agree and refuse calls above, this service call receives tOrderId itself as
        // its argument.
        val response = MessageApiService.apiService.kickOutShareOrderGroupMember(tOrderId)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }


    /**
     * 查询用户详情
     * @param userId 用户id
     */
    suspend fun queryUserDetail(userId: String): UserDetail {
        // userId is passed through as a String. queryUserType below sends the same id inside a map
        // under the userId key.
        val response = MineApiService.apiService.queryUserDetail(userId)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 查询用户类型
     * @param userId 用户id
     */
    suspend fun queryUserType(userId: String): UserType {
        val params = HashMap<String, Any>()
        params["userId"] = userId
        val response = MineApiService.apiService.queryUserType(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 取消P2P订单
     */
    suspend fun cancelP2pOrder(orderId: Long): Any? {
        val params = HashMap<String, Any>()
        // One-to-one orders are identified by the key id. The cancel, refuse, agree, check and
        // query calls all use it.
        params["id"] = orderId
        val response = MessageApiService.apiService.cancelP2pOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 拒绝P2P订单
     */
    suspend fun refuseP2pOrder(orderId: Long): Any? {
        val params = HashMap<String, Any>()
        params["id"] = orderId
        val response = MessageApiService.apiService.refuseP2pOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 同意P2P订单
     */
    suspend fun agreeP2pOrder(orderId: Long, payMethod: Int, deposit: Float): CreateOrderInfo {
        val params = HashMap<String, Any>()
        params["id"] = orderId
        // payMethod and deposit are forwarded as given, and no checks are made on them here.
        params["payMethod"] = payMethod
        params["deposit"] = deposit
        val response = MessageApiService.apiService.agreeP2pOrder(params)
        // Unlike cancel and refuse, which return untyped data, agreeing returns a CreateOrderInfo.
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 点击来查询时更新最新信息
     */
    suspend fun checkCardP2pOrder(orderId: Long, latitude: Double, longitude: Double): Any? {
        // This builds the same id-plus-coordinates map as queryP2pOrder, but the payload comes
        // back untyped as Any?.
        val params = HashMap<String, Any>()
        params["id"] = orderId
        if (latitude > 0) {
            params["latitude"] = latitude
        }
        if (longitude > 0) {
            params["longitude"] = longitude
        }
        val response = MessageApiService.apiService.checkCardP2pOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     *  查询P2P订单信息
     */
    suspend fun queryP2pOrder(orderId: Long, latitude: Double, longitude: Double): P2pShareOrder {
        // Coordinates follow the same rule as queryShareOrderDetail, so each is sent only when
        // greater than zero.
        val params = HashMap<String, Any>()
        params["id"] = orderId
        if (latitude > 0) {
            params["latitude"] = latitude
        }
        if (longitude > 0) {
            params["longitude"] = longitude
        }
        val response = MessageApiService.apiService.queryP2pOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     *  查询P2P双方全部订单列表
     */
    suspend fun queryBothP2pOrderList(
        playerUserId: String,
        curPage: Int,
        pageSize: Int
    ): Data<P2pShareOrderDetail> {
        val params = HashMap<String, Any>()
        params["playerUserId"] = playerUserId
        // Paging is sent as current and size, the same keys used by the coupon and nearby coach
        // queries. curPage and pageSize are not checked here.
        params["current"] = curPage
        params["size"] = pageSize
        val response = MessageApiService.apiService.queryBothP2pOrderList(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     *  查询支付渠道
     */
    suspend fun queryPayChannelList(): List<RechargeItem> {
        val response = MineApiService.apiService.queryRechargeWayList()
        if (response.isSuccess) {
            // This is the only method here that turns null data in a successful response into an
            // empty list, so callers never receive null from it.
            return response.data ?: listOf()
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 申请加入群
     */
    suspend fun joinGroup(groupId: String): Any? {
        // groupId goes to the service directly, whereas exitGroup below wraps it in a map.
        val response = MessageApiService.apiService.joinGroup(groupId)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 查询合作门店信息
     */
    suspend fun queryStoreShopGroup(groupId: String): StoreShopGroup {
        val response = MessageApiService.apiService.queryStoreShopGroup(groupId)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 拉黑用户
     */
    suspend fun blackUser(userId: Long): Any? {
        val params = HashMap<String, Any>()
        // The user id is sent under customerId, and blackUser and unBlackUser share this key.
        params["customerId"] = userId
        val response = MessageApiService.apiService.blackUser(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 解除拉黑用户
     */
    suspend fun unBlackUser(userId: Long): Any? {
        val params = HashMap<String, Any>()
        params["customerId"] = userId
        val response = MessageApiService.apiService.unBlackUser(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * Takes no arguments and returns the String payload from queryOfficeServiceConversationId. It
     * fails the same way as every other method in this class.
     */
    suspend fun queryOfficeServiceConversationId(): String {
        val response = MessageApiService.apiService.queryOfficeServiceConversationId()
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }
    /**
     * Sends groupId in a map under the groupId key and returns the payload untyped.
     */
    suspend fun exitGroup(groupId: String): Any? {
        val params = HashMap<String, Any>()
        params["groupId"] = groupId
        val response = MessageApiService.apiService.exitGroup(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 取消教练预约单
     */
    suspend fun cancelP2pTrainerOrder(orderId: Long): Any? {
        val params = HashMap<String, Any>()
        // The coach booking calls use the same id, payMethod, deposit and coordinate keys as the
        // one-to-one order calls above, but each calls its own service method.
        params["id"] = orderId
        val response = MessageApiService.apiService.cancelP2pTrainerOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 拒绝教练预约单
     */
    suspend fun refuseP2pTrainerOrder(orderId: Long): Any? {
        val params = HashMap<String, Any>()
        params["id"] = orderId
        val response = MessageApiService.apiService.refuseP2pTrainerOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 同意教练预约单
     */
    suspend fun agreeP2pTrainerOrder(orderId: Long, payMethod: Int, deposit: Float): CreateOrderInfo {
        val params = HashMap<String, Any>()
        params["id"] = orderId
        params["payMethod"] = payMethod
        // As in agreeP2pOrder, payment method and deposit are forwarded without checks, and the
        // result is a CreateOrderInfo.
        params["deposit"] = deposit
        val response = MessageApiService.apiService.agreeP2pTrainerOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 点击来查询教练预约单时更新最新信息
     */
    suspend fun checkCardP2pTrainerOrder(orderId: Long, latitude: Double, longitude: Double): Any? {
        val params = HashMap<String, Any>()
        params["id"] = orderId
        // Coordinates are added only when positive, the same as in checkCardP2pOrder.
        if (latitude > 0) {
            params["latitude"] = latitude
        }
        if (longitude > 0) {
            params["longitude"] = longitude
        }
        val response = MessageApiService.apiService.checkCardP2pTrainerOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 教练用户核销验证码
     */
    suspend fun verifyP2pTrainerOrder(orderId: Long, vcode: String): Any? {
        val params = HashMap<String, Any>()
        params["id"] = orderId
        // vcode is forwarded unchanged next to the order id, and no format or length check is made
        // here.
        params["vcode"] = vcode
        val response = MessageApiService.apiService.verifyP2pTrainerOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 查询教练预约单信息
     */
    suspend fun queryP2pTrainerOrder(orderId: Long, latitude: Double, longitude: Double): P2pShareOrder {
        // This map has the same shape as queryP2pOrder, and both return a P2pShareOrder.
        val params = HashMap<String, Any>()
        params["id"] = orderId
        if (latitude > 0) {
            params["latitude"] = latitude
        }
        if (longitude > 0) {
            params["longitude"] = longitude
        }
        val response = MessageApiService.apiService.queryP2pTrainerOrder(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }
    /**
     * Takes a Long user id, unlike queryUserDetail, which takes a String. The id is passed
     * directly without a map.
     */
    suspend fun queryUserAlbumList(userId: Long): List<AlbumInfo> {
        val response = MineApiService.apiService.queryUserAlbumList(userId)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     *  查询可用服务券
     */
    suspend fun queryTrainerCouponList(
        userId: Long,
        curPage: Int,
        pageSize: Int,
    ): Data<CouponInfo> {
        val params = HashMap<String, Any>()
        params["customerId"] = userId
        params["current"] = curPage
        params["size"] = pageSize
        // status is fixed at 1, so callers cannot request coupons with any other status through
        // this method. customerId carries the userId argument.
        params["status"] = 1
        val response = MineApiService.apiService.queryCouponList(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     *  付费联系
     */
    suspend fun paySendMsg(targetId: String): PayMsgInfo {
        val params = HashMap<String, Any>()
        // targetId is sent as a String under receiveCustomerId, the same key that
        // queryVChatPaymentInfo uses.
        params["receiveCustomerId"] = targetId
        val response = MineApiService.apiService.paySendMsg(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     *  查询快捷语
     */
    suspend fun queryQuickWordsList(): ArrayList<QuickWords> {
        val response = MessageApiService.apiService.queryQuickWordsList()
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     *  删除快捷语
     */
    suspend fun deleteQuickWords(id: Long): Any? {
        // Only the id is sent, because deleting needs no message text.
        val params = HashMap<String, Any>()
        params["id"] = id
        val response = MessageApiService.apiService.deleteQuickWords(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     *  编辑快捷语
     */
    suspend fun editQuickWords(id: Long, text: String): Any? {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["message"] = text
        // messageType is fixed at 1 here and in addQuickWords, so edits and additions always send
        // the same type.
        params["messageType"] = 1
        val response = MessageApiService.apiService.editQuickWords(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     *  新增快捷语
     */
    suspend fun addQuickWords(text: String): Any? {
        val params = HashMap<String, Any>()
        // No id is sent, which is what separates this request from editQuickWords.
        params["message"] = text
        params["messageType"] = 1
        val response = MessageApiService.apiService.addQuickWords(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 查询附近教练
     */
    suspend fun queryNearbyCoachList(
        playWay: Int = 0,
        gender: Int = -1,
        ballYear: Int,
        feeMode: Int,
        latitude: Double,
        longitude: Double,
        curPage: Int,
        pageSize: Int,
    ): Data<NearbyCoachInfo> {
        // Each filter is added only when it is set: playWay, ballYear and feeMode when above zero,
        // and gender when zero or more. The keys differ from the parameter names: skilledGameplay,
        // ballCollar, gender and paymentMethod. For example, with the defaults playWay 0 and
        // gender -1, plus ballYear 3 and feeMode 0, only ballCollar=3, the positive coordinates
        // and paging are sent. playWay and gender have defaults but come before required
        // parameters, so a caller must use named arguments to skip them.
        val params = HashMap<String, Any>()
        if (playWay > 0) {
            params["skilledGameplay"] = playWay
        }
        if (ballYear > 0) {
            params["ballCollar"] = ballYear
        }
        // gender is tested with >= 0 rather than > 0, so 0 is a value that gets sent. The default
        // of -1 is the only way a caller leaves gender out.
        if (gender >= 0) {
            params["gender"] = gender
        }
        if (feeMode > 0) {
            params["paymentMethod"] = feeMode
        }
        if (latitude > 0) {
            params["latitude"] = latitude
        }
        if (longitude > 0) {
            params["longitude"] = longitude
        }
        // Paging is always sent, even when every filter and both coordinates are left out.
        params["current"] = curPage
        params["size"] = pageSize
        val response =
            ReservationApiService.apiService.queryNearbyCoachPageList(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * 查询连线付费信息
     */
    suspend fun queryVChatPaymentInfo(targetId: String): ConnectionPaymentInfo {
        val params = HashMap<String, Any>()
        params["receiveCustomerId"] = targetId
        // type is fixed at 2, so the caller only chooses the receiver. receiveCustomerId is the
        // same key that paySendMsg uses.
        params["type"] = 2
        val response = MessageApiService.apiService.queryVChatPaymentInfo(params)
        if (response.isSuccess) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }
}
