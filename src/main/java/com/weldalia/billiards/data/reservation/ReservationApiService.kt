/*
 * Declares the Retrofit endpoints behind the reservation screens: dictionaries, nearby coaches,
 * ball friends and clubs, AA shared-table orders, one-to-one and talent orders, evaluations,
 * usable coupons, the points wheel lottery and the deposit. Every method is a suspend function, so
 * callers must run it inside a coroutine, and each one returns the server's HttpApiResponse
 * envelope around its payload. Paged lists come wrapped in Data, while single records and plain
 * lists are returned directly. Most requests pass a caller-built Map as the @Body, so the
 * interface does not check which keys each endpoint needs. Callers reach every endpoint through
 * the shared apiService instance from the companion object rather than building their own proxy.
 * @JvmSuppressWildcards on the interface keeps wildcards out of the Java generic signatures that
 * Retrofit reflects on. Without it, Map<String, Any?> would be seen as Map<String, ? extends
 * Object> instead of Map<String, Object>.
 */
package com.weldalia.billiards.data.reservation

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.BallTrainReasonInfo
import com.weldalia.billiards.data.mine.bean.RedPacketList
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.CoachTypeInfo
import com.weldalia.billiards.data.reservation.bean.CreateOrderInfo
import com.weldalia.billiards.data.reservation.bean.DepositInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.HomeLabelFilterInfo
import com.weldalia.billiards.data.reservation.bean.LivingBanner
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderEvaluateInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantOrderDetail
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser
import com.weldalia.billiards.data.reservation.bean.StoreShopDetailInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGamePrizeGoodsPoolInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGamePrizeInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus
import com.weldalia.common.network.entity.HttpApiResponse
import com.weldalia.common.network.service.ApiClient
import kotlin.LazyThreadSafetyMode
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 描述　　: 预约接口集合
 */
@JvmSuppressWildcards
interface ReservationApiService {

    /**
     * Holds the one service proxy that all callers share, reached as
     * ReservationApiService.apiService.
     */
    companion object {
        /**
         * With SYNCHRONIZED, the first access takes a lock, so threads that arrive at the same
         * time still create the proxy only once; later reads return the stored value. If the
         * initializer throws, Kotlin's lazy stores nothing and the next access runs it again.
         */
        val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The proxy is whatever ApiClient's singleton gives for this interface class, so base
            // URL, converters and interceptors come from that client rather than from this file.
            ApiClient.getInstance().getService(ReservationApiService::class.java)
        }
    }

    /**
     * 查询字典
     *
     * @param dictType 字典类型
     */
    @GET("miniapp/universal/dict/{dictType}")
    suspend fun queryDictInfo(@Path(value = "dictType") dictType: String): HttpApiResponse<List<DictInfo>>

    /**
     * 查询附近教练 top3
     *
     * @param paramsMap paramsMap
     */
    @POST("app/customerCoach/queryNearThreeCoach")
    suspend fun queryCoachTop3(@Body paramsMap: Map<String, Any?>): HttpApiResponse<List<BallFriendInfo>>

    /**
     * 查询历史浏览
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/clubCustomerBrowse/page")
    suspend fun queryRecentViewUserList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<BallFriendInfo>>

    /**
     * 查询附近球友
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/tableShare/nearCustomer")
    suspend fun queryNearbyBallFriendList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<BallFriendInfo>>

    /**
     * 查询AA订单列表
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/tableShare/pageList")
    suspend fun queryBallClubOrderList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<ShareOrderInfo>>

    /**
     * 查询Banner列表
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/banner/selectList")
    suspend fun queryLivingList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<ArrayList<LivingBanner>>

    /**
     * 查询首页标签列表
     *
     */
    @POST("miniapp/clubInfo/homeLabelList")
    suspend fun queryLabelFilterList(): HttpApiResponse<List<HomeLabelFilterInfo>>

    /**
     * 查询教练种类列表
     */
    @POST("miniapp/clubInfo/coachTypeList")
    suspend fun queryCoachTypeList(): HttpApiResponse<List<CoachTypeInfo>>

    /**
     * 查询门店详情
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/clubInfo/detail")
    suspend fun queryStoreShopDetail(@Body paramsMap: Map<String, Any?>): HttpApiResponse<StoreShopDetailInfo>

    /**
     * 查询教练入驻的门店列表
     *
     * @param paramsMap paramsMap
     */
    @POST("app/poi/clubPage")
    suspend fun queryTrainerJoinedStoreShopList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<NearbyBallClubOrTrainerInfo>>


    /**
     * 创建AA订单
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/tableShare/add")
    suspend fun createOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CreateOrderInfo>

    /**
     * 查询我的AA订单列表
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/tspOrder/myTableShare")
    suspend fun queryMyShareOrderList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<ShareOrderInfo>>

    /**
     * 查询AA订单列表
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/tableShare/pageList")
    suspend fun queryNearbyShareOrderList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<ShareOrderInfo>>

    /**
     * 查询AA订单详情
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/tableShare/detail")
    suspend fun queryShareOrderDetail(@Body paramsMap: Map<String, Any?>): HttpApiResponse<ShareOrderInfo>

    /**
     * 加入AA订单
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/tspOrder/join")
    suspend fun joinShareOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CreateOrderInfo>

    /**
     * 核销订单
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/tspOrder/checkIn")
    suspend fun orderCheckCard(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any?>

    /**
     * 取消订单
     */
    @GET("miniapp/tspOrder/cancel")
    suspend fun cancelShareOrder(@Query("tOrderId") tOrderId: Long): HttpApiResponse<Any?>

    /**
     * 查询订单详情
     */
    @GET("miniapp/tspOrder/detail/{businessId}")
    suspend fun queryShareOrderDetailInfo(@Path("businessId") businessId: String): HttpApiResponse<ShareOrderParticipantOrderDetail>

    /**
     * 查询AA评价详情
     *
     * @param evaluateId id
     */
    @GET("miniapp/tspEvaluate/detail/{evaluateId}")
    suspend fun queryShareOrderMemberEvaluate(@Path(value = "evaluateId") evaluateId: Long): HttpApiResponse<ShareOrderEvaluateInfo>


    /**
     * 查询AA订单参与人列表
     *
     * @param tableShareId id
     */
    @GET("miniapp/tableShare/getParticipant")
    suspend fun queryShareOrderMemberList(@Query(value = "tableShareId") tableShareId: Long): HttpApiResponse<List<ShareOrderParticipantUser>>

    /**
     * 评价AA订单成员
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/tspEvaluate/evaluate")
    suspend fun evaluateShareOrderMember(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any?>

    /**
     * 查询订单可用优惠券
     *
     * @param paramsMap paramsMap
     */
    @POST("app/grouponCouponOrder/applyRedCoupon")
    suspend fun queryOrderCanUsedRedPacketList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<RedPacketList>


    /**
     * 创建达人订单
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/talentTableShare/add")
    suspend fun createP2pTrainerOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CreateOrderInfo>


    /**
     * 创建一对一订单
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/singleTableShare/add")
    suspend fun createP2pOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CreateOrderInfo>

    /**
     * 一对一评价AA订单成员
     *
     * @param paramsMap paramsMap
     */
    @POST("miniapp/singleTableShareEvaluate/save")
    suspend fun evaluateP2pShareOrderMember(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any?>

    /**
     * 一对一查询评价详情
     *
     * @param singleTableShareId singleTableShareId
     */
    @FormUrlEncoded
    @POST("miniapp/singleTableShareEvaluate/detail")
    suspend fun queryShareOrderEvaluateInfo(@Field(value = "singleTableShareId") singleTableShareId: Long): HttpApiResponse<UserPKEvaluateRecord>

    /**
     * 抽奖转盘：状态（中奖、未中奖）
     *
     */
    @POST("miniapp/pointsPrize/popup")
    suspend fun queryLotteryStatus(): HttpApiResponse<WheelLotteryGameStatus>

    /**
     * 放弃转盘抽奖
     *
     */
    @GET("miniapp/pointsPrizeBehavior/waive")
    suspend fun giveUpWheelLottery(): HttpApiResponse<Any>

    /**
     * 抽奖转盘：奖品选项
     *
     */
    @GET("miniapp/pointsPrize/detail")
    suspend fun queryWheelLotteryPrizeGoodsPoolInfo(): HttpApiResponse<WheelLotteryGamePrizeGoodsPoolInfo>

    /**
     * 抽奖转盘：参与后的中奖信息
     *
     */
    @GET("miniapp/pointsPrize/pointsDraw")
    suspend fun queryWheelLotteryPrizeInfo(@Query(value = "drawMold") drawMold: Int): HttpApiResponse<WheelLotteryGamePrizeInfo>

    /**
     * 查询练球动机列表
     *
     */
    @GET("miniapp/motivationList")
    suspend fun queryBallTrainReasonList(): HttpApiResponse<List<BallTrainReasonInfo>>

    /**
     * Same path, same body type and same result type as queryNearbyBallFriendList. The server gets
     * the same kind of request, so search and nearby listing differ only in the keys the caller
     * puts into the map.
     */
    @POST("miniapp/tableShare/nearCustomer")
    suspend fun searchNearbyBallFriendList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<BallFriendInfo>>

    /**
     * Takes no parameters, so the deposit returned depends only on what the client's shared setup
     * sends, such as headers or session.
     */
    @GET("miniapp/tableShare/getDeposit")
    suspend fun queryDepositInfo(): HttpApiResponse<DepositInfo>

    /**
     * Calls the queryNearbyCoach endpoint and reads the page as NearbyBallClubOrTrainerInfo, the
     * same item type used for club lists. This lets coach results share item handling with
     * queryNearbyList and queryTrainerJoinedStoreShopList.
     */
    @POST("app/customerCoach/queryNearbyCoach")
    suspend fun queryNearbyCoachList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<NearbyBallClubOrTrainerInfo>>

    /**
     * Same endpoint and body as queryNearbyCoachList, but each item is read as NearbyCoachInfo.
     * The declared type only tells the converter how to map the same JSON, so changing either bean
     * changes which response fields are kept.
     */
    @POST("app/customerCoach/queryNearbyCoach")
    suspend fun queryNearbyCoachPageList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<NearbyCoachInfo>>

    /**
     * Posts to app/poi/page and returns the same Data<NearbyBallClubOrTrainerInfo> page type as
     * queryTrainerJoinedStoreShopList, which posts to app/poi/clubPage. The same list code can
     * therefore show results from either call.
     */
    @POST("app/poi/page")
    suspend fun queryNearbyList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<NearbyBallClubOrTrainerInfo>>

    /**
     * Same path, parameter and return type as queryNearbyCoachPageList, so the two produce the
     * same request. Listing a club's coaches instead of nearby coaches depends only on what the
     * caller puts in the map.
     */
    @POST("app/customerCoach/queryNearbyCoach")
    suspend fun queryBallClubCoachList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<NearbyCoachInfo>>
}
