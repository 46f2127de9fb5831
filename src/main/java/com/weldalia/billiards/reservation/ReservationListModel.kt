/*
 * Builds request parameter maps for the reservation list screens and their searches, sends them
 * through ReservationApiService or MineApiService, and unwraps the replies. Every method takes the
 * same path: it adds optional filters only when they hold a usable value, awaits the service call,
 * and then either returns the result's data or throws the exception that buildApiException makes.
 * queryBallClubOrTrainerList is the only method that reads outside state. It takes the labels,
 * sort type, paging and trainer id from a ReservationListViewModel and the last location from
 * LocationUtil, then hands them to one of three list queries. A failed call never returns null, so
 * callers must catch what is thrown.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.UserPKRecord
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.CoachTypeInfo
import com.weldalia.billiards.data.reservation.bean.HomeLabelFilterInfo
import com.weldalia.billiards.data.reservation.bean.LivingBanner
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.data.reservation.bean.WheelLotteryGameStatus
import com.weldalia.billiards.utils.LocationUtil
import com.weldalia.common.network.entity.HttpApiException

class ReservationListModel : BaseModel() {

    /**
     * 查询附近台球厅门店列表
     * @param latitude 纬度坐标
     * @param longitude 经度坐标
     * @param adCode 对应的经纬度code
     */
    suspend fun queryNearbyBallClubList(mainFilterSortType: String?, labelIds: List<String>?, deskTypeIds: List<String>?,
                                          latitude: Double, longitude: Double, adCode: String?,
                                          curPage: Int, pageSize: Int): Data<NearbyBallClubOrTrainerInfo> {
        // The map allows null values because clubListSortType is always written, even when
        // mainFilterSortType is null. Every other method here uses a non-null map and only puts
        // values it has checked.
        val requestParamsMap = hashMapOf<String, Any?>()
        requestParamsMap["type"] = 1 // 1:俱乐部
        requestParamsMap["clubListSortType"] = mainFilterSortType
        // A null or empty label list leaves the key out instead of sending an empty list, so no
        // label filter applies.
        if (!labelIds.isNullOrEmpty()) {
            requestParamsMap["labelId"] = labelIds
        }
        if (!deskTypeIds.isNullOrEmpty()) {
            requestParamsMap["deskTypeId"] = deskTypeIds
        }
        // Only strictly positive coordinates are sent. queryBallClubOrTrainerList passes 0.0 when
        // there is no location, so the key is left out then, and any negative value is left out
        // too.
        if (latitude > 0) {
            requestParamsMap["latitude"] = latitude // 纬度
        }
        if (longitude > 0) {
            requestParamsMap["longitude"] = longitude // 经度
        }
        if (!adCode.isNullOrEmpty()) {
            requestParamsMap["adcode"] = adCode
        }
        // Paging fields are always sent. curPage and pageSize come straight from the caller
        // without range checks.
        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize

        val queryNearbyListResult = ReservationApiService.apiService.queryNearbyList(requestParamsMap)
        // On success the reply's data is returned as is. On failure the exception built from the
        // reply is thrown, so the method never returns for a failed call.
        if (queryNearbyListResult.isSuccess()) {
            return queryNearbyListResult.data
        } else {
            throw queryNearbyListResult.buildApiException()
        }
    }

    /**
     * 附近门店或教练列表，带主过滤和选中的标签
     */
    suspend fun queryBallClubOrTrainerList(viewModel: ReservationListViewModel): Data<NearbyBallClubOrTrainerInfo> {
        // Destructures the pair from the view model. The first list is passed as labelIds and the
        // second as deskTypeIds in both the club and the coach branches.
        val (coachLabels, deskLabels) = viewModel.getLabelFilterList()
        // mLocation may be null. Each coordinate then falls back to 0.0, which the called query
        // omits, and adCode becomes null, which is also omitted.
        val location = LocationUtil.mLocation
        // Reads the second element of the pair held by the LiveData. It is null while the LiveData
        // has no value, and then the club query sends a null clubListSortType.
        val sortType = viewModel.mMainFilterSortLiveData.value?.second
        // The trainer id is checked first, so a positive mTrainerUserId wins over
        // mIsNearbyBallClub. That branch ignores both label lists and the sort type and uses its
        // own fixed sort.
        return if (viewModel.mTrainerUserId > 0) {
            // 教练入驻的门店
            queryTrainerJoinedStoreShopList(viewModel.mTrainerUserId, viewModel.mCurPage, viewModel.mPageSize,
                location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        } else if (viewModel.mIsNearbyBallClub) {
            queryNearbyBallClubList(sortType, coachLabels, deskLabels, location?.latitude ?: 0.0, location?.longitude ?: 0.0,
                location?.adCode, viewModel.mCurPage, viewModel.mPageSize)
        } else {
            // In the coach branch the sort value is used as the coach level code.
            // MAIN_FILTER_SORT_TYPE_ALL_COACH becomes null, so coachLevel is omitted and coaches
            // of any level are returned; any other value is sent as coachLevel.
            queryNearbyCoachList(sortType?.takeIf { it != ReservationListViewModel.MAIN_FILTER_SORT_TYPE_ALL_COACH }, coachLabels, deskLabels,
                location?.latitude ?: 0.0, location?.longitude ?: 0.0, viewModel.mCurPage, viewModel.mPageSize)
        }
    }

    /**
     * 查询附近教练列表
     */
    suspend fun queryNearbyCoachList(coachTypeCode: String?, labelIds: List<String>?, deskTypeIds: List<String>?,
                                       latitude: Double, longitude: Double,
                                       curPage: Int, pageSize: Int): Data<NearbyBallClubOrTrainerInfo> {
        val requestParamsMap = hashMapOf<String, Any>()
        // An empty or null level code leaves coachLevel out, just as the all-coach choice does in
        // queryBallClubOrTrainerList.
        if (!coachTypeCode.isNullOrEmpty()) {
            requestParamsMap["coachLevel"] = coachTypeCode // 教练等级
        }
        if (!labelIds.isNullOrEmpty()) {
            requestParamsMap["labelId"] = labelIds
        }
        if (!deskTypeIds.isNullOrEmpty()) {
            requestParamsMap["deskTypeId"] = deskTypeIds
        }
        if (latitude > 0) {
            requestParamsMap["latitude"] = latitude // 纬度
        }
        if (longitude > 0) {
            requestParamsMap["longitude"] = longitude // 经度
        }
        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize

        val queryNearbyCoachListResult = ReservationApiService.apiService.queryNearbyCoachList(requestParamsMap)
        if (queryNearbyCoachListResult.isSuccess()) {
            return queryNearbyCoachListResult.data
        } else {
            throw queryNearbyCoachListResult.buildApiException()
        }
    }

    /**
     * 查询首页功能标签筛选列表
     */
    suspend fun queryLabelFilterList(): List<HomeLabelFilterInfo> {
        val queryLabelFilterListResult = ReservationApiService.apiService.queryLabelFilterList()
        if (queryLabelFilterListResult.isSuccess()) {
            return queryLabelFilterListResult.data
        } else {
            throw queryLabelFilterListResult.buildApiException()
        }
    }

    /**
     * 查询教练类型列表
     */
    suspend fun queryCoachTypeList(): List<CoachTypeInfo> {
        val queryCoachTypeListResult = ReservationApiService.apiService.queryCoachTypeList()
        if (queryCoachTypeListResult.isSuccess()) {
            return queryCoachTypeListResult.data
        } else {
            throw queryCoachTypeListResult.buildApiException()
        }
    }

    /**
     * 查询附近拼单列表
     * @param gender 性别
     * @param gameType 比赛类型
     * @param paymentMethod 付款方式
     * @param ageLowerLimit 年龄下限
     * @param ageUpperLimit 年龄上限
     */
    suspend fun queryNearbyShareOrderList(gender: Int = -1, gameType: Int, paymentMethod: Int,
                                            ageLowerLimit: Int, ageUpperLimit: Int,
                                            latitude: Double, longitude: Double,
                                            curPage: Int, pageSize: Int): Data<ShareOrderInfo> {
        val requestParamsMap = hashMapOf<String, Any>()
        // Gender uses >= 0, so 0 is a real value here, while the default -1 means no filter. For
        // example, gender=0 sends "gender":0, but gameType=0 is left out by the > 0 checks below.
        if (gender >= 0) {
            requestParamsMap["gender"] = gender
        }
        if (gameType > 0) {
            requestParamsMap["gameType"] = gameType
        }
        if (paymentMethod > 0) {
            requestParamsMap["paymentMethod"] = paymentMethod
        }
        // Each age bound is checked on its own. For example, ageLowerLimit=18 with ageUpperLimit=0
        // sends only ageLowerLimit, so the range has no upper end.
        if (ageLowerLimit > 0) {
            requestParamsMap["ageLowerLimit"] = ageLowerLimit
        }
        if (ageUpperLimit > 0) {
            requestParamsMap["ageUpperLimit"] = ageUpperLimit
        }
        if (latitude > 0) {
            requestParamsMap["latitude"] = latitude // 纬度
        }
        if (longitude > 0) {
            requestParamsMap["longitude"] = longitude // 经度
        }
        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize

        val queryNearbyShareOrderListResult = ReservationApiService.apiService.queryNearbyShareOrderList(requestParamsMap)
        if (queryNearbyShareOrderListResult.isSuccess()) {
            return queryNearbyShareOrderListResult.data
        } else {
            throw queryNearbyShareOrderListResult.buildApiException()
        }
    }

    /**
     * 查询我加入的拼单列表
     */
    suspend fun queryMyShareOrderList(status: Int, curPage: Int, pageSize: Int): Data<ShareOrderInfo> {
        val requestParamsMap = hashMapOf<String, Any>()
        // Status is sent when it is positive or exactly -1. For example, status=0 sends no status
        // key, status=-1 sends "status":-1, and status=-2 is left out.
        if (status > 0 || status == -1) {
            requestParamsMap["status"] = status
        }
        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize

        val queryMyShareOrderListResult = ReservationApiService.apiService.queryMyShareOrderList(requestParamsMap)
        if (queryMyShareOrderListResult.isSuccess()) {
            return queryMyShareOrderListResult.data
        } else {
            throw queryMyShareOrderListResult.buildApiException()
        }
    }

    /**
     * 查询附近球友列表
     */
    suspend fun queryNearbyBallFriendTop3List(tableShareStatus: Int, gender: Int = -1, billiardLevelId: Int,
                                                latitude: Double, longitude: Double,
                                                curPage: Int, pageSize: Int): Data<BallFriendInfo> {
        // The top-3 name does not limit the size. The number of rows follows the curPage and
        // pageSize the caller passes.
        val requestParamsMap = hashMapOf<String, Any>()
        if (gender >= 0) {
            requestParamsMap["gender"] = gender
        }
        if (latitude > 0) {
            requestParamsMap["latitude"] = latitude // 纬度
        }
        if (longitude > 0) {
            requestParamsMap["longitude"] = longitude // 经度
        }
        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize
        // billiardLevelId and tableShareStatus are each sent only when positive, so 0 leaves that
        // filter off.
        if (billiardLevelId > 0) requestParamsMap["billiardLevelId"] = billiardLevelId
        if (tableShareStatus > 0) {
            requestParamsMap["tableShareStatus"] = tableShareStatus
        }

        val queryNearbyBallFriendListResult = ReservationApiService.apiService.queryNearbyBallFriendList(requestParamsMap)
        if (queryNearbyBallFriendListResult.isSuccess()) {
            return queryNearbyBallFriendListResult.data
        } else {
            throw queryNearbyBallFriendListResult.buildApiException()
        }
    }

    /**
     * 查询直播预告列表
     */
    suspend fun queryLivingList(position: Int): ArrayList<LivingBanner>? {
        val requestParamsMap = hashMapOf<String, Any>()
        // The position argument is sent under the key "location". No paging or coordinates are
        // sent, and the data is returned as the API gives it, which may be null.
        requestParamsMap["location"] = position
        val queryLivingListResult = ReservationApiService.apiService.queryLivingList(requestParamsMap)
        if (queryLivingListResult.isSuccess()) {
            return queryLivingListResult.data
        } else {
            throw queryLivingListResult.buildApiException()
        }
    }

    /**
     * 顶部搜索框：台球厅列表
     * @param latitude 纬度坐标
     * @param longitude 经度坐标
     * @param adCode 对应的经纬度code
     */
    suspend fun searchBallClubList(searchText: String, mainFilterSortType: String?,
                                     latitude: Double, longitude: Double, adCode: String?,
                                     curPage: Int, pageSize: Int): Data<NearbyBallClubOrTrainerInfo> {
        // This uses the same queryNearbyList endpoint as queryNearbyBallClubList, with the same
        // null-allowing map. Label and desk-type filters are never sent here.
        val requestParamsMap = hashMapOf<String, Any?>()
        requestParamsMap["type"] = 1 // 1:俱乐部
        requestParamsMap["clubListSortType"] = mainFilterSortType
        // The search text is sent twice, as "name" here and as "searchText" below, with the same
        // value.
        requestParamsMap["name"] = searchText

        if (latitude > 0) {
            requestParamsMap["latitude"] = latitude // 纬度
        }
        if (longitude > 0) {
            requestParamsMap["longitude"] = longitude // 经度
        }
        if (!adCode.isNullOrEmpty()) {
            requestParamsMap["adcode"] = adCode
        }
        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize
        // showTableShare is fixed at 1 for every club search, so plain nearby-club queries never
        // send it.
        requestParamsMap["showTableShare"] = 1 // 1:有单子的俱乐部
        requestParamsMap["searchText"] = searchText

        val searchBallClubListResult = ReservationApiService.apiService.queryNearbyList(requestParamsMap)
        if (searchBallClubListResult.isSuccess()) {
            return searchBallClubListResult.data
        } else {
            throw searchBallClubListResult.buildApiException()
        }
    }

    /**
     * 顶部搜索框：教练列表
     */
    suspend fun searchCoachList(searchText: String, coachTypeCode: String?, latitude: Double, longitude: Double, curPage: Int, pageSize: Int): Data<NearbyBallClubOrTrainerInfo> {
        val requestParamsMap = hashMapOf<String, Any>()
        // The coach search sends its text as "keyword" to the same queryNearbyCoachList endpoint
        // as queryNearbyCoachList. Label and desk-type filters are never sent here.
        requestParamsMap["keyword"] = searchText
        if (!coachTypeCode.isNullOrEmpty()) {
            requestParamsMap["coachLevel"] = coachTypeCode
        }
        if (latitude > 0) {
            requestParamsMap["latitude"] = latitude // 纬度
        }
        if (longitude > 0) {
            requestParamsMap["longitude"] = longitude // 经度
        }

        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize

        val searchCoachListResult = ReservationApiService.apiService.queryNearbyCoachList(requestParamsMap)
        if (searchCoachListResult.isSuccess()) {
            return searchCoachListResult.data
        } else {
            throw searchCoachListResult.buildApiException()
        }
    }

    /**
     * 动态图部分：查询教练列表TOP3
     */
    suspend fun queryCoachTop3(latitude: Double, longitude: Double): List<BallFriendInfo> {
        // Only coordinates are sent, with no paging, so the API decides how many rows come back.
        // With no location the map is empty.
        val requestParamsMap = hashMapOf<String, Any>()
        if (latitude > 0) {
            requestParamsMap["latitude"] = latitude // 纬度
        }
        if (longitude > 0) {
            requestParamsMap["longitude"] = longitude // 经度
        }

        val queryCoachTop3Result = ReservationApiService.apiService.queryCoachTop3(requestParamsMap)
        if (queryCoachTop3Result.isSuccess()) {
            return queryCoachTop3Result.data
        } else {
            throw queryCoachTop3Result.buildApiException()
        }
    }

    /**
     * 查询教练所属门店列表（查看全部X家）
     * @param userId 教练id
     * @param latitude 用户当前纬度
     * @param longitude 用户当前经度
     */
    suspend fun queryTrainerJoinedStoreShopList(userId: Long, curPage: Int, pageSize: Int, latitude: Double, longitude: Double): Data<NearbyBallClubOrTrainerInfo> {
        val requestParamsMap = hashMapOf<String, Any>()
        // The trainer's userId is sent as customerId. It reaches this method from
        // queryBallClubOrTrainerList only when it is greater than 0.
        requestParamsMap["customerId"] = userId // 教练id
        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize
        // The sort is fixed at the Int 2 here, while the other club queries pass clubListSortType
        // as a String from the caller. No adcode is sent in this query.
        requestParamsMap["clubListSortType"] = 2 // 默认排序：从近到远 写死

        if (latitude > 0) {
            requestParamsMap["latitude"] = latitude // 纬度
        }
        if (longitude > 0) {
            requestParamsMap["longitude"] = longitude // 经度
        }

        val queryTrainerJoinedStoreShopListResult = ReservationApiService.apiService.queryTrainerJoinedStoreShopList(requestParamsMap)
        if (queryTrainerJoinedStoreShopListResult.isSuccess()) {
            return queryTrainerJoinedStoreShopListResult.data
        } else {
            throw queryTrainerJoinedStoreShopListResult.buildApiException()
        }
    }

    /**
     * 查询幸运转盘状态
     */
    suspend fun queryLotteryStatus(): WheelLotteryGameStatus {
        // The call takes no parameters, so the result depends only on the session the service
        // sends.
        val queryLotteryStatusResult = ReservationApiService.apiService.queryLotteryStatus()
        if (queryLotteryStatusResult.isSuccess()) {
            return queryLotteryStatusResult.data
        } else {
            throw queryLotteryStatusResult.buildApiException()
        }
    }

    /**
     * 我的优惠券
     */
    suspend fun queryMyCouponList(status: Int, curPage: Int, pageSize: Int): Data<CouponInfo> {
        val requestParamsMap = hashMapOf<String, Any>()
        // Status is always sent here, including 0 and negative values. This differs from
        // queryMyShareOrderList, which filters status before sending it.
        requestParamsMap["status"] = status
        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize

        // This call goes through MineApiService rather than ReservationApiService. The variable
        // holds the coupon list result.
        val requestPkRecordListResult = MineApiService.apiService.queryMyCouponList(requestParamsMap)
        if (requestPkRecordListResult.isSuccess()) {
            return requestPkRecordListResult.data
        } else {
            throw requestPkRecordListResult.buildApiException()
        }
    }

    /**
     * PK记录
     */
    @Throws(HttpApiException::class)
    suspend fun requestPkRecordList(curPage: Int, pageSize: Int): Data<UserPKRecord> {
        val requestParamsMap = hashMapOf<String, Any>()
        requestParamsMap["current"] = curPage
        requestParamsMap["size"] = pageSize

        // @Throws only declares HttpApiException for Java callers. At runtime the failure path is
        // the same as in every other method here.
        val requestPkRecordListResult = MineApiService.apiService.requestPkRecordList(requestParamsMap)
        if (requestPkRecordListResult.isSuccess()) {
            return requestPkRecordListResult.data
        } else {
            throw requestPkRecordListResult.buildApiException()
        }
    }
}
