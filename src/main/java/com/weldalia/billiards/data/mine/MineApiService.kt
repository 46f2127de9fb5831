/*
 * Declares the Retrofit HTTP interface for the app's personal-centre features: login and logout,
 * profile and location updates, the photo album, trainer and ball-club coupons with their orders,
 * refunds and income, follow and fan lists, recharge and ball-coin purchase, bank cards and
 * withdrawal, share-order settings, PK records, red packets, invitations and reports. Every method
 * is a suspend function, so callers must run it inside a coroutine, and each one returns an
 * HttpApiResponse wrapping the bean for that endpoint. Paged lists arrive as Data<T> and plain
 * lists as List<T>. Most requests send their parameters as a Map serialized into the request body;
 * a few pass values as query parameters or form fields, or send no parameters. Retrofit builds the
 * implementation once through ApiClient, and the companion object keeps that one instance for the
 * whole app.
 */
package com.weldalia.billiards.data.mine

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.common.ShareDataInfo
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.message.bean.P2pShareOrderClubMessage
import com.weldalia.billiards.data.message.bean.PayMsgInfo
import com.weldalia.billiards.data.mine.bean.AccountInfo
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.AppUpgradeInfo
import com.weldalia.billiards.data.mine.bean.AreaInfo
import com.weldalia.billiards.data.mine.bean.AttentionFansInfo
import com.weldalia.billiards.data.mine.bean.AttentionFansUser
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.mine.bean.BallTrainReasonInfo
import com.weldalia.billiards.data.mine.bean.BankCard
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.CouponTypeEquityInfo
import com.weldalia.billiards.data.mine.bean.Customer
import com.weldalia.billiards.data.mine.bean.DataProfit
import com.weldalia.billiards.data.mine.bean.IMAccount
import com.weldalia.billiards.data.mine.bean.InvitedDetailInfo
import com.weldalia.billiards.data.mine.bean.InvitedPlayerRecord
import com.weldalia.billiards.data.mine.bean.MemberScoreInfo
import com.weldalia.billiards.data.mine.bean.MoneyAmountInfo
import com.weldalia.billiards.data.mine.bean.MyCouponProfitInfo
import com.weldalia.billiards.data.mine.bean.MyProfitAmount
import com.weldalia.billiards.data.mine.bean.OrderNumberInfo
import com.weldalia.billiards.data.mine.bean.RechargeCoinItem
import com.weldalia.billiards.data.mine.bean.RechargeItem
import com.weldalia.billiards.data.mine.bean.RechargeResult
import com.weldalia.billiards.data.mine.bean.RedPacketInfo
import com.weldalia.billiards.data.mine.bean.ShareOrderSettingsDetail
import com.weldalia.billiards.data.mine.bean.TrainerStayBallClubInfo
import com.weldalia.billiards.data.mine.bean.UploadFileSignInfo
import com.weldalia.billiards.data.mine.bean.UserAuthInfo
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.mine.bean.UserPKRecord
import com.weldalia.billiards.data.mine.bean.UserType
import com.weldalia.billiards.data.reservation.bean.CreateOrderInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.common.network.entity.HttpApiResponse
import com.weldalia.common.network.service.ApiClient

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

@JvmSuppressWildcards
interface MineApiService {

    /**
     * Holds the single shared implementation of this interface, so callers never build their own
     * Retrofit proxy. Kotlin code reads the apiService property, and getApiService() returns the
     * same object.
     */
    companion object {
        /**
         * Renames the JVM getter generated for apiService to apiServiceInstance. Left with its
         * default name, that getter would be getApiService(), which has the same JVM signature as
         * the explicit function below, and the two declarations would clash at compile time.
         */
        @get:JvmName("apiServiceInstance")
        val apiService: MineApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // The proxy is created on the first read of apiService, not when the interface is
            // loaded, so it is built from whatever ApiClient.getInstance() provides at that
            // moment. The SYNCHRONIZED mode runs this block under a lock, so if two threads make
            // their first call at the same time, the block still runs only once and both threads
            // get the same instance. If getService throws, the lazy value stays unset, and the
            // next read runs the block again.
            ApiClient.getInstance().getService(MineApiService::class.java)
        }
        /**
         * Returns the same cached instance as the apiService property, so this function and the
         * property always share one Retrofit proxy. Calling it the first time triggers the lazy
         * creation in the same way as reading the property.
         */
        fun getApiService() = apiService
    }


    /**
     * 检查APP版本
     */
    @GET("app/v/m")
    suspend fun checkAppVersion(): HttpApiResponse<AppUpgradeInfo>

    /**
     * 登录
     */
    @POST("miniapp/login")
    suspend fun loginByVerifyCode(@Body paramsMap: Map<String, Any?>): HttpApiResponse<AccountInfo>

    /**
     * 一键登录
     */
    @POST("android/login/flash")
    suspend fun onekeyLogin(@Body paramsMap: Map<String, String?>): HttpApiResponse<AccountInfo>

    /**
     * 退出登录
     */
    @GET("miniapp/logOut")
    suspend fun logout(): HttpApiResponse<Any>

    /**
     * 查询阿里云OSS 上传签名
     */
    @POST("ali/oss/getSts")
    suspend fun queryUploadFileSign(): HttpApiResponse<UploadFileSignInfo>

    /**
     * 查询分享数据
     */
    @POST("app/customerInvited/detail")
    suspend fun queryShareData(@Body paramsMap: Map<String, Any?>): HttpApiResponse<ShareDataInfo>

    /**
     * 查询水位等级字典
     */
    @GET("miniapp/levelList")
    suspend fun queryBallLevelList(): HttpApiResponse<List<BallLevelInfo>>

    /**
     * 查询练球动机字典
     */
    @GET("miniapp/motivationList")
    suspend fun queryBallTrainReasonList(): HttpApiResponse<List<BallTrainReasonInfo>>

    /**
     * 查询用户类型
     */
    @POST("app/rong/user/userType")
    suspend fun queryUserType(@Body paramsMap: Map<String, Any?>): HttpApiResponse<UserType>

    /**
     * 查询区域列表
     */
    @POST("dictHuihuSsqcode/queryByCode")
    suspend fun queryAreaList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<List<AreaInfo>>

    /**
     * 发送验证码
     */
    @GET("sms/sendCode")
    suspend fun sendVerifyCode(@Query("mobile") mobile: String?): HttpApiResponse<Any>

    /**
     * 注销
     */
    @GET("miniapp/logOff")
    suspend fun logoff(): HttpApiResponse<Any>

    /**
     * 查询我的账号信息
     */
    @GET("miniapp/customer/detail")
    suspend fun queryMyselfAccountInfo(): HttpApiResponse<Customer>

    /**
     * 查询我库存,累计收入和累计赠送库存
     */
    @POST("miniapp/customer/amount")
    suspend fun queryMyselfAccountMoneyAmountInfo(): HttpApiResponse<MoneyAmountInfo>

    /**
     * 查询我的积分
     */
    @GET("miniapp/customer/pointsDetail")
    suspend fun queryMyScore(): HttpApiResponse<MemberScoreInfo>

    /**
     * 查询用户信息
     */
    @GET("miniapp/customer/otherDetail")
    suspend fun queryUserDetail(@Query("customerId") userId: String?): HttpApiResponse<UserDetail>

    /**
     * 更新我的账号信息
     */
    @PUT("miniapp/customer/updateInfo")
    suspend fun updateAccountInfo(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 修改手机号
     */
    @PUT("miniapp/customer/update")
    suspend fun modifyAccountInfo(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 更新我的坐标位置
     */
    @PUT("miniapp/customer/updateLocation")
    suspend fun updateMyLocation(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 查询我的相册墙列表
     */
    @POST("miniapp/customerPhoto/list")
    suspend fun queryMyAlbumList(): HttpApiResponse<List<AlbumInfo>>

    /**
     * 查询他人相册墙列表
     */
    @FormUrlEncoded
    @POST("miniapp/customerPhoto/otherList")
    suspend fun queryUserAlbumList(@Field("customerId") userId: Long): HttpApiResponse<List<AlbumInfo>>

    /**
     * 上传相册
     */
    @POST("miniapp/customerPhoto/save")
    suspend fun uploadAlbumWall(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 删除相册
     */
    @GET("miniapp/customerPhoto/delete")
    suspend fun deleteAlbum(@Query("photoId") photoId: Long): HttpApiResponse<Any>

    /**
     * 获取球房或者教练的IM账号
     */
    @POST("app/rong/user/findClubUser")
    suspend fun queryBallClubIMAccount(@Body paramsMap: Map<String, Any?>): HttpApiResponse<IMAccount>

    /**
     * 更新教练驻点球房信息
     */
    @POST("app/customerCoach/saveCoachClubTime")
    suspend fun updateTrainerStayBallClubInfo(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 根据教练id查询教练驻点球房信息
     */
    @POST("app/customerCoach/coachClubTimeDetail")
    suspend fun queryTrainerStayBallClubInfo(): HttpApiResponse<TrainerStayBallClubInfo>

    /**
     * 教练入驻球房
     */
    @POST("app/customerCoachApply/entry")
    suspend fun joinStoreShop(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 查询教练申请结果
     */
    @POST("app/customerCoachApply/result")
    suspend fun queryUserRealAuthInfo(@Body paramsMap: Map<String, Any?>): HttpApiResponse<UserAuthInfo>

    /**
     * 查询申请球房结果
     */
    @POST("app/clubClaim/result")
    suspend fun queryUserApplyCouponAuthInfo(@Body paramsMap: Map<String, Any?>): HttpApiResponse<UserAuthInfo>

    /**
     * 创建教练优惠券
     */
    @POST("app/grouponCoupon/save")
    suspend fun createCoupon(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 查询我的优惠券列表
     */
    @POST("app/grouponCoupon/page")
    suspend fun queryMyCouponList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<CouponInfo>>

    /**
     * 查询PK记录列表
     */
    @POST("miniapp/singleTableShareEvaluate/recordList")
    suspend fun requestPkRecordList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<UserPKRecord>>

    /**
     * 查询他人的优惠券列表
     */
    @POST("app/grouponCoupon/otherPage")
    suspend fun queryCouponList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<CouponInfo>>

    /**
     * 查询我的优惠券详情
     */
    @POST("app/grouponCoupon/detail")
    suspend fun queryTrainerCouponDetail(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CouponInfo>

    /**
     * 查询球房优惠券列表
     */
    @POST("app/clubGrouponCoupon/page")
    suspend fun queryBallClubCouponList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<CouponInfo>>

    /**
     * 查询球房优惠券详情
     */
    @POST("app/clubGrouponCoupon/detail")
    suspend fun queryBallClubCouponDetail(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CouponInfo>

    /**
     * 查询我或者别人的优惠券 或者 球房优惠券以及权益类型
     */
    @POST("app/grouponCouponType/list")
    suspend fun queryCouponTypeOrEquityList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<List<CouponTypeEquityInfo>>

    /**
     * 查询系统配置
     */
    @GET("miniapp/sysConfig/getSysConfig")
    suspend fun queryAppConfigInfo(@Query("key") key: String?): HttpApiResponse<String>

    /**
     * 查询使用该教练券的球房
     */
    @POST("app/poi/grouponClubPage")
    suspend fun queryTrainerCouponUsedStoreShopList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<NearbyBallClubOrTrainerInfo>>

    /**
     * 创建教练自定义优惠券类型标签
     */
    @POST("app/grouponCouponType/save")
    suspend fun addCustomCouponTag(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 查询我的优惠券订单列表
     */
    @POST("app/grouponCouponOrder/page")
    suspend fun queryCouponOrderList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<CouponAndOrderInfo>>

    /**
     * 查询我的优惠券收益
     */
    @POST("app/coachGrouponCouponOrder/income")
    suspend fun queryMyProfitAmountInfo(@Body paramsMap: Map<String, Any?>): HttpApiResponse<MyProfitAmount>

    /**
     * 优惠券批量上下线
     */
    @POST("app/grouponCoupon/onOutLine")
    suspend fun onlineOrOfflineCoupons(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any?>

    /**
     * 查询优惠券售出记录
     */
    @POST("app/coachGrouponCouponOrder/saleRecord")
    suspend fun querySaleCouponRecordList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<CouponAndOrderInfo>>

    /**
     * 查询教练售出优惠券订单详情 或者 教练使用优惠券订单详情
     */

    @POST("app/coachGrouponCouponOrder/detail")
    suspend fun queryTrainerCouponOrderDetail(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CouponAndOrderInfo>

    /**
     * 查询球房优惠券订单详情
     */
    @POST("app/clubGrouponCouponOrder/detail")
    suspend fun queryStoreShopCouponOrderDetail(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CouponAndOrderInfo>

    /**
     * 购买球房优惠券
     */
    @POST("app/clubGrouponCouponOrder/createOrder")
    suspend fun buyStoreShopCoupon(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CreateOrderInfo>

    /**
     * 购买教练优惠券
     */
    @POST("app/coachGrouponCouponOrder/createOrder")
    suspend fun buyTrainerCoupon(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CreateOrderInfo>

    /**
     *  计算购买教练优惠券真实金额
     */
    @POST("app/coachGrouponCouponOrder/calculate")
    suspend fun computeTrainerCouponPayAmount(@Body paramsMap: Map<String, Any?>): HttpApiResponse<String?>

    /**
     *  计算购买球房优惠券真实金额
     */
    @POST("app/clubGrouponCouponOrder/calculate")
    suspend fun computeBallClubCouponPayAmount(@Body paramsMap: Map<String, Any?>): HttpApiResponse<String?>

    /**
     * 取消球房优惠券订单
     */
    @POST("app/clubGrouponCouponOrder/refund")
    suspend fun cancelBallClubCouponOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 取消教练优惠券订单
     */
    @POST("app/coachGrouponCouponOrder/refund")
    suspend fun cancelTrainerCouponOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 删除订单
     */
    @POST("app/clubGrouponCouponOrder/detail")
    suspend fun deleteCouponOrder(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 关注用户
     */
    @POST("app/interest/follow")
    suspend fun attentionUser(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 取消关注用户
     */
    @POST("app/interest/cancel")
    suspend fun cancelAttentionUser(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 查看关注的人列表
     */
    @POST("app/interest/interestPage")
    suspend fun queryAttentionList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<AttentionFansUser>>

    /**
     * 查看粉丝列表
     */
    @POST("app/interest/fansPage")
    suspend fun queryFansList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<AttentionFansUser>>

    /**
     * 查看查看我与别人的关注，互关，粉丝信息
     */
    @POST("app/interest/find")
    suspend fun queryAttentionFansInfo(@Body paramsMap: Map<String, Any?>): HttpApiResponse<AttentionFansInfo>

    /**
     * 查询教练使用此优惠券的收益总览
     */
    @POST("app/coachGrouponCouponOrder/writeoffProfitInfo")
    suspend fun queryMyProfitList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<DataProfit<MyCouponProfitInfo>>

    /**
     * 查询教练使用此优惠券流水 返回和那些球房有关系
     */
    @POST("app/coachGrouponCouponOrder/writeoffClub")
    suspend fun queryProfitRelationBallClubList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<List<P2pShareOrderClubMessage>>

    /**
     * 查询支付方式字典
     */
    @GET("system/dict/data/type/pay_method")
    @Headers("Content:none")
    suspend fun queryRechargeWayList(): HttpApiResponse<List<RechargeItem>>

    /**
     * 查询充值金额字典
     */
    @GET("system/dict/data/type/recharge_amount")
    @Headers("Content:none")
    suspend fun queryRechargeItemList(): HttpApiResponse<List<RechargeItem>>

    /**
     * 充值
     */
    @POST("app/cloudWallet/customerRecharge")
    suspend fun recharge(@Body paramsMap: Map<String, Any?>): HttpApiResponse<RechargeResult>

    /**
     * 查询球币面值
     */
    @POST("app/mcoinSetting/list")
    suspend fun queryRechargeCoinList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<List<RechargeCoinItem>>

    /**
     * 创建球币充值订单 球币购买
     */
    @POST("customer/recharge/createOrder")
    suspend fun rechargeCoin(@Body paramsMap: Map<String, Any?>): HttpApiResponse<CreateOrderInfo>

    /**
     * 查询我的银行卡列表
     */
    @POST("app/withdraw/indv/pageCard")
    suspend fun queryMyselfBankCardList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<BankCard>>

    /**
     * 录入银行卡
     */
    @POST("app/withdraw/indv/add")
    suspend fun submitBankCardInfo(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 获取个人账户的分享订单设置
     */
    @POST("miniapp/customerTableSetting/detail")
    suspend fun queryMyselfShareOrderSettingsDetail(): HttpApiResponse<ShareOrderSettingsDetail>

    /**
     * 保存或修改我的分享订单设置
     */
    @POST("miniapp/customerTableSetting/save")
    suspend fun saveShareOrderSettings(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 查询我最新的笔记
     */
    @POST("miniapp/content/myContent")
    suspend fun queryNewestNotesList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<NoteInfo>>

    /**
     * 查询P2PPk评价信息
     */
    @POST("miniapp/singleTableShareEvaluate/list")
    suspend fun queryUserPKEvaluateRecordList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<UserPKEvaluateRecord>>

    /**
     * 查询P2PPK记录
     */
    @POST("miniapp/singleTableShareEvaluate/recordList")
    suspend fun queryUserPKRecordList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<UserPKRecord>>

    /**
     * 提现
     */
    @POST("app/withdraw/apply")
    suspend fun withDraw(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any>

    /**
     * 举报
     */
    @POST("app/customerReport/save")
    suspend fun report(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Any?>

    /**
     * 我的红包分页
     */
    @POST("app/redCouponCustomer/page")
    suspend fun queryMySelfRedPacketList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<RedPacketInfo>>

    /**
     * 查询邀请详情
     */
    @POST("app/customerInvited/detail")
    suspend fun queryInvitedDetail(): HttpApiResponse<InvitedDetailInfo>

    /**
     * 查询邀请的球员列表
     */
    @POST("app/customerInvited/page")
    suspend fun queryInvitedPlayerRecordList(@Body paramsMap: Map<String, Any?>): HttpApiResponse<Data<InvitedPlayerRecord>>

    /**
     * 查询订单相关数量
     */
    @POST("miniapp/orderTotal/myOrder")
    suspend fun queryMyOrderNumber(): HttpApiResponse<OrderNumberInfo>

    /**
     * 支付后发送消息
     */
    @POST("app/sendMsg/pay")
    suspend fun paySendMsg(@Body paramsMap: Map<String, Any?>): HttpApiResponse<PayMsgInfo>
}
