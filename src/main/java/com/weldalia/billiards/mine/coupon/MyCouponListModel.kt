/*
 * Wraps the backend calls behind the coupon, group-buy order, store shop and customer-service
 * screens as suspend functions. Most methods copy their arguments into a HashMap, call one
 * endpoint on MineApiService, ReservationApiService or MessageApiService, and return the response
 * data when isSuccess is true. Otherwise they throw the exception from buildApiException, so
 * callers run them in a coroutine and handle that exception. The class declares no fields, so the
 * methods share no state and need no call order. Optional values are left out of the map when they
 * are empty or not positive, so the server never receives them as zero.
 */
package com.weldalia.billiards.mine.coupon

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.CouponTypeEquityInfo
import com.weldalia.billiards.data.mine.bean.IMAccount
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.mine.bean.RedPacketList
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.CreateOrderInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.data.reservation.bean.StoreShopDetailInfo

/**
 * 普通用户：
 * 会员卡、优惠券列表数据模型类
 */
class MyCouponListModel : BaseModel() {

    /**
     * 查询我的优惠券列表
     */
    suspend fun queryMyCouponList(status: Int, curPage: Int, pageSize: Int, searchWords: String = ""): Data<CouponInfo> {
        val paramsMap = HashMap<String, Any>()
        paramsMap["status"] = status
        paramsMap["current"] = curPage
        paramsMap["size"] = pageSize
        // The search key is added only for non-empty text, so the default "" sends no search
        // filter at all.
        if(searchWords.isNotEmpty()){
            paramsMap["search"] = searchWords
        }
        val response = MineApiService.apiService.queryMyCouponList(paramsMap)
        // Every method ends with this same step: return the data on success, otherwise throw.
        // Nothing is returned on failure, so a caller never sees partial data.
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 获取券的列表
     */
    suspend fun requestCouponList(userId: Long, curPage: Int, pageSize: Int): Data<CouponInfo>{
        // The status is fixed at 1 whatever the caller wants. queryCouponList builds the same four
        // keys and calls the same queryCouponList endpoint.
        val params = HashMap<String, Any>()
        params["customerId"] = userId
        params["current"] = curPage
        params["size"] = pageSize
        params["status"] = 1
        val response = MineApiService.apiService.queryCouponList(params)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 优惠券上下架
     */
    suspend fun onlineOrOfflineCoupons(status: Int, couponIds: List<Long>): Any?{
        // The one status value is applied to every id in couponIds. The list is sent as given,
        // even when it is empty.
        val paramsMap = HashMap<String, Any>()
        paramsMap["status"] = status
        paramsMap["grouponCouponIdList"] = couponIds
        val response = MineApiService.apiService.onlineOrOfflineCoupons(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 获取相关类型列表或者卡券权益列表
     */
    suspend fun queryCouponTypeOrEquityList(definedType: Int): List<CouponTypeEquityInfo>{
        val paramsMap = HashMap<String, Any>()
        // definedType selects which list the server returns. addCustomCouponTag sends the same
        // key, so a tag added with a given definedType belongs to the list queried with that
        // value.
        paramsMap["definedType"] = definedType
        val response = MineApiService.apiService.queryCouponTypeOrEquityList(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 添加自定义卡券类型或权益
     */
    suspend fun addCustomCouponTag(definedType: Int, tag: String): Any?{
        val paramsMap = HashMap<String, Any>()
        paramsMap["definedType"] = definedType
        paramsMap["definedName"] = tag
        val response = MineApiService.apiService.addCustomCouponTag(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 创建优惠券
     */
    suspend fun createCoupon(paramsMap: HashMap<String, Any>): Any?{
        // The caller builds the whole request map. No key is added or checked here, so a missing
        // field only shows up as the server's error, thrown below.
        val response = MineApiService.apiService.createCoupon(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 请求用户信息
     */
    suspend fun queryUserDetail(userId: String): UserDetail{
        // The user id goes straight to the endpoint as a String instead of in a parameter map.
        val response = MineApiService.apiService.queryUserDetail(userId)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    //获取充值渠道
    suspend fun queryPayChannelList(): List<RechargeItem>{
        // Takes no parameters; the server decides which recharge channels to list.
        val response = MineApiService.apiService.queryRechargeWayList()
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    //获取券的列表
    suspend fun queryCouponList(userId: Long, curPage: Int, pageSize: Int): Data<CouponInfo>{
        val params = HashMap<String, Any>()
        params["customerId"] = userId
        params["current"] = curPage
        params["size"] = pageSize
        params["status"] = 1
        val response = MineApiService.apiService.queryCouponList(params)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    //根据ID，查询教练优惠券详情
    suspend fun queryTrainerCouponDetail(couponId: Long): CouponInfo{
        val paramsMap = HashMap<String, Any>()
        // The trainer and ball-club detail lookups both send the id under "id" but call different
        // endpoints. The caller must pick the method that matches the coupon's kind.
        paramsMap["id"] = couponId
        val response = MineApiService.apiService.queryTrainerCouponDetail(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }
    //根据ID，查询球房优惠券详情
    suspend fun queryBallClubCouponDetail(couponId: Long): CouponInfo{
        val paramsMap = HashMap<String, Any>()
        paramsMap["id"] = couponId
        val response = MineApiService.apiService.queryBallClubCouponDetail(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 执行拼团 教练
     */
    suspend fun buyTrainerCoupon(
        couponId: Long,
        number: Int,
        redCouponCustomerId: Long,
        payAmount: String,
        payMethod: Int
    ): CreateOrderInfo{
        val paramsMap = HashMap<String, Any>()
        paramsMap["grouponCouponId"] = couponId
        paramsMap["quantity"] = number
        paramsMap["payMethod"] = payMethod
        // payAmount is a String and is forwarded unchanged, with no check against a computed
        // amount.
        paramsMap["payAmount"] = payAmount
        // A redCouponCustomerId of 0 or less means no red packet is used and the key is omitted.
        // For example, couponId 5, number 2 and redCouponCustomerId 0 produce a map with only
        // grouponCouponId, quantity, payMethod and payAmount.
        if(redCouponCustomerId > 0) {
            paramsMap["redCouponCustomerId"] = redCouponCustomerId
        }
        val response = MineApiService.apiService.buyTrainerCoupon(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 计算实付金额
     */
    suspend fun computeTrainerCouponPayAmount(couponId: Long, number: Int, redCouponCustomerId: Long): String?{
        val paramsMap = HashMap<String, Any>()
        // These three keys and the red-packet rule match buyTrainerCoupon. The same inputs
        // therefore reach both the price calculation and the purchase.
        paramsMap["grouponCouponId"] = couponId
        paramsMap["quantity"] = number
        if(redCouponCustomerId > 0) {
            paramsMap["redCouponCustomerId"] = redCouponCustomerId
        }
        val response = MineApiService.apiService.computeTrainerCouponPayAmount(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 计算实付金额 球房
     */
    suspend fun computeBallClubCouponPayAmount(couponId: Long, number: Int, redCouponCustomerId: Long): String?{
        val paramsMap = HashMap<String, Any>()
        // Ball-club coupons use the clubGrouponCouponId key, where the trainer methods use
        // grouponCouponId.
        paramsMap["clubGrouponCouponId"] = couponId
        paramsMap["quantity"] = number
        if(redCouponCustomerId > 0) {
            paramsMap["redCouponCustomerId"] = redCouponCustomerId
        }
        val response = MineApiService.apiService.computeBallClubCouponPayAmount(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 执行拼团 球房
     */
    suspend fun buyBallClubCoupon(
        couponId: Long,
        number: Int,
        redCouponCustomerId: Long,
        payAmount: String,
        payMethod: Int
    ): CreateOrderInfo{
        val paramsMap = HashMap<String, Any>()
        paramsMap["clubGrouponCouponId"] = couponId
        paramsMap["quantity"] = number
        paramsMap["payMethod"] = payMethod
        paramsMap["payAmount"] = payAmount
        if(redCouponCustomerId > 0) {
            paramsMap["redCouponCustomerId"] = redCouponCustomerId
        }
        // The ball-club purchase goes to the buyStoreShopCoupon endpoint with the club-specific
        // coupon key set above.
        val response = MineApiService.apiService.buyStoreShopCoupon(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 获取可用的球房列表
     */
    suspend fun queryTrainerCouponUsedStoreShopList(
        userId: Long,
        grouponCouponId: Long,
        curPage: Int,
        pageSize: Int,
        latitude: Double,
        longitude: Double
    ): Data<NearbyBallClubOrTrainerInfo>{
        val params = HashMap<String, Any>()
        params["customerId"] = userId
        params["current"] = curPage
        params["size"] = pageSize
        // clubListSortType is always 2 here, the same value queryTrainerJoinedStoreShopList sends.
        params["clubListSortType"] = 2
        params["grouponCouponId"] = grouponCouponId
        // Each coordinate is sent only when it is greater than 0. A value of 0.0 leaves it out,
        // and so does any negative latitude or longitude.
        if(latitude > 0) {
            params["latitude"] = latitude
        }
        if(longitude > 0){
            params["longitude"] = longitude
        }
        val response = MineApiService.apiService.queryTrainerCouponUsedStoreShopList(params)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * The order is looked up by coachGrouponCouponOrderId, the same key cancelTrainerCouponOrder
     * sends. A trainer order id therefore works for both calls.
     */
    suspend fun queryTrainerCouponOrderDetail(orderId: Long): CouponAndOrderInfo{
        val map = HashMap<String, Any>()
        map["coachGrouponCouponOrderId"] = orderId
        val response = MineApiService.apiService.queryTrainerCouponOrderDetail(map)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }
    /**
     * This is the ball-club version of the order lookup. It uses the clubGrouponCouponOrderId key,
     * as cancelBallClubCouponOrder does.
     */
    suspend fun queryStoreShopCouponOrderDetail(orderId: Long): CouponAndOrderInfo{
        val map = HashMap<String, Any>()
        map["clubGrouponCouponOrderId"] = orderId
        val response = MineApiService.apiService.queryStoreShopCouponOrderDetail(map)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * clubGaodeId is always sent, even when empty. id, latitude, longitude and type are sent only
     * when greater than 0, so the defaults id = 0 and type = 0 leave them out. For example,
     * ("abc", latitude = 30.5, longitude = 120.1) sends just clubGaodeId, latitude and longitude.
     */
    suspend fun queryStoreShopDetail(clubGaodeId: String, id: Long = 0, latitude: Double, longitude: Double, type: Int = 0): StoreShopDetailInfo{
        val map = HashMap<String, Any>()
        map["clubGaodeId"] = clubGaodeId
        if(id > 0)
            map["id"] = id
        if(latitude > 0)
            map["latitude"] = latitude
        if(longitude > 0)
            map["longitude"] = longitude
        if(type > 0){
            map["type"] = type
        }

        // Unlike most methods here, this call goes through ReservationApiService.
        val response = ReservationApiService.apiService.queryStoreShopDetail(map)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 查询购买记录列表
     */
    suspend fun queryCouponOrderList(status: Int, curPage: Int, pageSize: Int): Data<CouponAndOrderInfo>{
        // java.util.HashMap is the same class Kotlin's HashMap aliases on the JVM. A status of 0
        // or less leaves the key out, so no status filter is sent.
        val params = java.util.HashMap<String, Any>()
        params["current"] = curPage
        params["size"] = pageSize
        if(status > 0)
            params["status"] = status
        val response = MineApiService.apiService.queryCouponOrderList(params)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 查询售出记录列表
     */
    suspend fun querySaleCouponRecordList(type: Int, period: Int, curPage: Int, pageSize: Int): Data<CouponAndOrderInfo>{
        val params = java.util.HashMap<String, Any>()
        params["current"] = curPage
        params["size"] = pageSize
        // The type argument is sent under "status" and period under searchDateType. Both are
        // always sent, unlike the optional status in queryCouponOrderList.
        params["status"] = type
        params["searchDateType"] = period
        val response = MineApiService.apiService.querySaleCouponRecordList(params)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 取消教练优惠券订单
     */
    suspend fun cancelTrainerCouponOrder(orderId: Long): Any?{
        val map = HashMap<String, Any>()
        // Cancelling uses the same key as queryTrainerCouponOrderDetail, so the id shown in the
        // detail can be passed here unchanged.
        map["coachGrouponCouponOrderId"] = orderId
        val response = MineApiService.apiService.cancelTrainerCouponOrder(map)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }


    /**
     * 取消球房优惠券订单
     */
    suspend fun cancelBallClubCouponOrder(orderId: Long): Any?{
        val map = HashMap<String, Any>()
        map["clubGrouponCouponOrderId"] = orderId
        val response = MineApiService.apiService.cancelBallClubCouponOrder(map)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 删除拼团券订单
     */
    suspend fun deleteCouponOrder(orderId: Long): Any?{
        val map = HashMap<String, Any>()
        // Deleting uses the plain orderId key for both trainer and ball-club orders, with no
        // separate club variant.
        map["orderId"] = orderId
        val response = MineApiService.apiService.deleteCouponOrder(map)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 查询官方客服的会话ID
     */
    suspend fun queryOfficeServiceConversationId(): String{
        // Takes no parameters; the returned String is the conversation id, and a failed request
        // throws like the other calls.
        val response = MessageApiService.apiService.queryOfficeServiceConversationId()
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 获取购买教练优惠券后，关联的球房列表
     */
    suspend fun queryTrainerJoinedStoreShopList(
        userId: Long,
        curPage: Int,
        pageSize: Int,
        latitude: Double,
        longitude: Double
    ): Data<NearbyBallClubOrTrainerInfo>{
        // This request matches queryTrainerCouponUsedStoreShopList but has no grouponCouponId and
        // goes through ReservationApiService. The fixed sort type and the rule of sending only
        // positive coordinates are the same.
        val map = HashMap<String, Any>()
        map["customerId"] = userId
        map["current"] = curPage
        map["size"] = pageSize
        map["clubListSortType"] = 2
        if(latitude > 0) {
            map["latitude"] = latitude
        }
        if(longitude > 0){
            map["longitude"] = longitude
        }
        val response = ReservationApiService.apiService.queryTrainerJoinedStoreShopList(map)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 创建订单 - 选择可用的红包列表
     */
    suspend fun queryOrderCanUsedRedPacketList(totalAmount: Double): RedPacketList{
        val paramsMap = HashMap<String, Any>()
        // totalAmount is a Double sent as given. The server uses it to decide which red packets in
        // the returned RedPacketList apply.
        paramsMap["totalAmount"] = totalAmount
        val response = ReservationApiService.apiService.queryOrderCanUsedRedPacketList(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }

    /**
     * 拼团卡券 - 查询IM账号信息
     */
    suspend fun queryBallClubIMAccount(shopId: String): IMAccount{
        val paramsMap = HashMap<String, Any>()
        // The shop id is a String sent under "id", while the other ids in this class are Long
        // values.
        paramsMap["id"] = shopId
        val response = MineApiService.apiService.queryBallClubIMAccount(paramsMap)
        if(response.isSuccess){
            return response.data
        }
        throw response.buildApiException()
    }
}
