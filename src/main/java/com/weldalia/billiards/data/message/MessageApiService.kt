/*
 * Declares the Retrofit endpoints the messaging features call: quick replies, group chats,
 * blacklisting, two-party and trainer table-share orders, gifts and paid video-chat duration.
 * Every method is a suspend function that returns HttpApiResponse wrapping its payload type. Most
 * POST endpoints take an untyped map as the request body, so field names and value types are not
 * checked at compile time. Callers reach the endpoints through the companion's lazily built
 * apiService, which ApiClient creates. Paths are relative and resolve against the base URL that
 * ApiClient configures.
 */
package com.weldalia.billiards.data.message

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.message.bean.Group
import com.weldalia.billiards.data.message.bean.P2pShareOrder
import com.weldalia.billiards.data.message.bean.P2pShareOrderDetail
import com.weldalia.billiards.data.message.bean.QuickWords
import com.weldalia.billiards.data.message.bean.RongTokenInfo
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.data.message.bean.SystemWalletInfo
import com.weldalia.billiards.data.message.bean.User
import com.weldalia.billiards.data.message.bean.gift.GiftGoods
import com.weldalia.billiards.data.message.bean.gift.GiftGroup
import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import com.weldalia.billiards.data.reservation.bean.CreateOrderInfo
import com.weldalia.common.network.entity.HttpApiResponse
import com.weldalia.common.network.service.ApiClient
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Stops Kotlin from emitting wildcard generics such as Map<String, ? extends Object> in the Java
 * signatures; Retrofit treats wildcard parameter types as unresolvable and would refuse to build
 * these methods.
 */
@JvmSuppressWildcards
interface MessageApiService {

    /**
     * 保存快捷回复
     */
    @POST("app/chatQuickMessage/save")
    suspend fun addQuickWords(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /*
     * 获取群组详情
     */
    @GET("app/rong/ug/group/{groupId}")
    suspend fun queryShareOrderGroup(@Path("groupId") groupId: String): HttpApiResponse<Group>

    /*
     * 删除群组成员
     */
    @DELETE("miniapp/tableShare/kickOut/{tOrderId}")
    suspend fun kickOutShareOrderGroupMember(@Path("tOrderId") tOrderId: Long): HttpApiResponse<Any>

    /*
     * 申请加入群组
     */
    @GET("app/rong/ug/club/join/{groupId}")
    suspend fun joinGroup(@Path("groupId") groupId: String): HttpApiResponse<Any>

    /*
    * 同意申请加入拼桌订单群聊
    */
    @POST("miniapp/tableShare/auditPass")
    suspend fun agreeJoinShareOrderGroup(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /*
    * 拒绝申请加入拼桌订单群聊
    */
    @POST("miniapp/tableShare/auditReject")
    suspend fun refuseJoinShareOrderGroup(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /*
     * 退出拼桌单群聊
     */
    @POST("app/rong/ug/club/quit")
    suspend fun exitGroup(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * Lists two-party table-share orders, returned inside the same Data wrapper that the
     * store-group, wallet and gift-goods lists use.
     */
    @POST("miniapp/singleTableShare/list")
    suspend fun queryBothP2pOrderList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<P2pShareOrderDetail>>

    /**
     * 查询快捷回复列表
     */
    @POST("app/chatQuickMessage/list")
    suspend fun queryQuickWordsList(): HttpApiResponse<ArrayList<QuickWords>>

    /*
     * 查询自己的拼桌订单群聊列表
     */
    @GET("app/rong/ug/user")
    suspend fun queryShareOrderGroupList(): HttpApiResponse<List<Group>>

    /**
     * Uses a different path from queryShareOrderGroup (club/group rather than group) and returns a
     * StoreShopGroup instead of a Group.
     */
    @GET("app/rong/ug/club/group/{groupId}")
    suspend fun queryStoreShopGroup(@Path("groupId") groupId: String): HttpApiResponse<StoreShopGroup>

    /**
     * Searches store groups with filter fields taken from the map and returns them inside Data.
     */
    @POST("app/rong/ug/club/find")
    suspend fun queryStoreShopGroupChatList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<StoreShopGroup>>

    /**
     * Puts the user id into the path of the customer avatar endpoint and returns it as a User.
     */
    @GET("miniapp/customer/avatar/{id}")
    suspend fun queryUser(@Path("id") userId: String): HttpApiResponse<User>

    /**
     * Returns wallet asset records inside Data.
     */
    @POST("app/asset/pageList")
    suspend fun queryWalletDetailList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<SystemWalletInfo>>

    /**
     * 删除快捷回复
     */
    @POST("app/chatQuickMessage/delete")
    suspend fun deleteQuickWords(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 编辑快捷回复
     */
    @POST("app/chatQuickMessage/edit")
    suspend fun editQuickWords(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 获取融云token
     */
    @GET("app/rong/user/token")
    suspend fun rongToken(): HttpApiResponse<RongTokenInfo>

    /**
     * 拉黑用户
     */
    @POST("app/black/add")
    suspend fun blackUser(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 取消拉黑
     */
    @POST("app/black/cancel")
    suspend fun unBlackUser(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 查询桌球馆官方客服ID
     */
    @POST("system/config/configKey/customer_service")
    suspend fun queryOfficeServiceConversationId(): HttpApiResponse<String>

    /*
     * 取消尔约球订单
     */
    @POST("miniapp/singleTableShare/cancel")
    suspend fun cancelP2pOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /*
     * 查询双方拼桌订单详情
     */
    @POST("miniapp/singleTableShare/detail")
    suspend fun queryP2pOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<P2pShareOrder>

    /*
     * 拒绝/同意双方约球
     */
    @POST("miniapp/singleTableShare/join")
    suspend fun agreeP2pOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CreateOrderInfo>

    /**
     * Declines a two-party order; unlike agreeP2pOrder, it returns no CreateOrderInfo.
     */
    @POST("miniapp/singleTableShare/reject")
    suspend fun refuseP2pOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /*
     * 签到
     */
    @POST("miniapp/singleTableShare/checkIn")
    suspend fun checkCardP2pOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /*
     * 礼物广场
     */
    @POST("app/chatGiftClassify/list")
    suspend fun queryGiftGroupList(): HttpApiResponse<ArrayList<GiftGroup>>

    /**
     * Lists the gift goods selected by the body's fields, returned inside Data.
     */
    @POST("app/chatGiftSetting/list")
    suspend fun queryGroupGiftGoodsList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<GiftGoods>>

    /**
     * Returns the GiftGoods entry from the server's reply to the gift request.
     */
    @POST("app/chatGiftRecord/giveGift")
    suspend fun sendGift(@Body paramsMap: Map<String, Any?>): HttpApiResponse<GiftGoods>

    /**
     * The talentTableShare calls mirror the two-party singleTableShare ones: join returns
     * CreateOrderInfo, and reject, checkIn, cancel and detail follow the same shapes.
     */
    @POST("miniapp/talentTableShare/join")
    suspend fun agreeP2pTrainerOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CreateOrderInfo>

    @POST("miniapp/talentTableShare/reject")
    suspend fun refuseP2pTrainerOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    @POST("miniapp/talentTableShare/checkIn")
    suspend fun checkCardP2pTrainerOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    @POST("miniapp/talentTableShare/cancel")
    suspend fun cancelP2pTrainerOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * Has no two-party counterpart; it posts a verify request for a trainer order.
     */
    @POST("miniapp/talentTableShare/verify")
    suspend fun verifyP2pTrainerOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    @POST("miniapp/talentTableShare/detail")
    suspend fun queryP2pTrainerOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<P2pShareOrder>

    /**
     * The duration calls post to before, request, online and response under app/duration, and all
     * four return ConnectionPaymentInfo.
     */
    @POST("app/duration/before")
    suspend fun queryVChatPaymentInfo(@Body paramsMap: Map<String, Any?>): HttpApiResponse<ConnectionPaymentInfo>

    @POST("app/duration/request")
    suspend fun connectionPaymentRequest(@Body paramsMap: Map<String, Any?>): HttpApiResponse<ConnectionPaymentInfo>

    @POST("app/duration/online")
    suspend fun onlineSchedule(@Body paramsMap: Map<String, Any?>): HttpApiResponse<ConnectionPaymentInfo>

    /**
     * Posts to app/duration/response and returns the same ConnectionPaymentInfo type as the other
     * duration calls.
     */
    @POST("app/duration/response")
    suspend fun disconnectionPaymentRequest(@Body paramsMap: Map<String, Any?>): HttpApiResponse<ConnectionPaymentInfo>

    companion object {
        // With SYNCHRONIZED, only one thread runs the initializer even if several threads read
        // apiService at the same time for the first time. Every later read returns the cached
        // instance.
        val apiService: MessageApiService by lazy(SYNCHRONIZED) {
            ApiClient.instance.getService(MessageApiService::class.java)
        }
    }
}
