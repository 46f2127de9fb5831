/*
 * Wraps the remote calls behind one user's homepage: profile, albums, notes, follow counts and
 * follow actions, match and evaluation records, a trainer's joined venues, blocking and coupons,
 * spread over the mine, community, message and reservation API services. Each suspend method
 * builds its arguments, a HashMap for most, and awaits one service call. On isSuccess() it returns
 * the response's data unchanged; otherwise it throws whatever buildApiException() produces, so
 * callers must run these inside a coroutine and catch failures. The class declares no fields of
 * its own, so the methods can be called in any order.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.CommunityApiService
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.message.MessageApiService
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.AttentionFansInfo
import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.UserDetail
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord
import com.weldalia.billiards.data.mine.bean.UserPKRecord
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.common.network.entity.HttpApiException

class UserHomepageModel : BaseModel() {

    /**
     * Takes the id as a String, while the other per-user methods here take a Long, so callers
     * holding a Long must convert it first.
     */
    suspend fun queryUserDetail(userId: String): UserDetail {
        val response = MineApiService.getApiService().queryUserDetail(userId)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * favor and cancelFavor pass contentId straight to the service rather than through a parameter
     * map, and their nullable return type lets a null data value reach the caller.
     */
    suspend fun favor(contentId: Long): Any? {
        val response = CommunityApiService.apiService.favor(
            contentId
        )
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun cancelFavor(contentId: Long): Any? {
        val response = CommunityApiService.apiService.cancelFavor(
            contentId
        )
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * Takes no user id, unlike queryUserAlbumList below, so which user's albums come back is
     * decided by the service call alone.
     */
    suspend fun queryMyAlbumList(): List<AlbumInfo> {
        val response = MineApiService.getApiService().queryMyAlbumList()
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun queryUserAlbumList(userId: Long): List<AlbumInfo> {
        val response = MineApiService.getApiService().queryUserAlbumList(userId)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * Sends the user under the key otherCustomerId, where the other paged queries here use
     * customerId; curPage and pageSize pass through unchanged, e.g. curPage 2 and pageSize 20
     * become current=2 and size=20.
     */
    suspend fun queryNewestNotesList(userId: Long, curPage: Int, pageSize: Int): Data<NoteInfo> {
        val param = HashMap<String, Any>()
        param["current"] = curPage
        param["size"] = pageSize
        param["otherCustomerId"] = userId

        val response = MineApiService.getApiService().queryNewestNotesList(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    @Throws(HttpApiException::class)
    suspend fun queryAttentionFansInfo(userId: Long): AttentionFansInfo {
        val param = HashMap<String, Any>()
        param["customerId"] = userId
        val response = MineApiService.getApiService().queryAttentionFansInfo(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * attentionUser and cancelAttentionUser send the same one-key map and differ only in the
     * service method called, so the caller picks the action from its current follow state.
     */
    suspend fun attentionUser(userId: Long): Any {
        val param = HashMap<String, Any>()
        param["customerId"] = userId
        val response = MineApiService.getApiService().attentionUser(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun cancelAttentionUser(userId: Long): Any {
        val param = HashMap<String, Any>()
        param["customerId"] = userId
        val response = MineApiService.getApiService().cancelAttentionUser(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * This and the evaluation query below build identical maps and differ only in the service
     * method and the record type in the returned page.
     */
    suspend fun queryUserPKRecordList(userId: Long, curPage: Int, pageSize: Int): Data<UserPKRecord> {
        val param = HashMap<String, Any>()
        param["customerId"] = userId
        param["current"] = curPage
        param["size"] = pageSize

        val response = MineApiService.getApiService().queryUserPKRecordList(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun queryUserPKEvaluateRecordList(userId: Long, curPage: Int, pageSize: Int): Data<UserPKEvaluateRecord> {
        val param = HashMap<String, Any>()
        param["customerId"] = userId
        param["current"] = curPage
        param["size"] = pageSize

        val response = MineApiService.getApiService().queryUserPKEvaluateRecordList(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun queryTrainerJoinedStoreShopList(
        userId: Long,
        curPage: Int,
        pageSize: Int,
        latitude: Double,
        longitude: Double
    ): Data<NearbyBallClubOrTrainerInfo> {

        val param = HashMap<String, Any>()
        param["customerId"] = userId
        param["current"] = curPage
        param["size"] = pageSize
        // The sort type is fixed at 2 on every call; no argument changes it.
        param["clubListSortType"] = 2
        // A coordinate is sent only when above zero, so 0.0 or any negative value leaves its key
        // out; for latitude 31.2 and longitude -0.5 only latitude=31.2 is sent.
        if (latitude > 0) {
            param["latitude"] = latitude
        }
        if (longitude > 0) {
            param["longitude"] = longitude
        }

        val response = ReservationApiService.apiService.queryTrainerJoinedStoreShopList(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /**
     * blackUser and unBlackUser go through the message service, not the mine service used by the
     * follow methods, but send the same customerId map.
     */
    suspend fun blackUser(userId: Long): Any {
        val param = HashMap<String, Any>()
        param["customerId"] = userId
        val response = MessageApiService.apiService.blackUser(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun unBlackUser(userId: Long): Any {
        val param = HashMap<String, Any>()
        param["customerId"] = userId
        val response = MessageApiService.apiService.unBlackUser(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun queryCouponList(userId: Long, curPage: Int, pageSize: Int): Data<CouponInfo> {
        val param = HashMap<String, Any>()
        param["customerId"] = userId
        param["current"] = curPage
        param["size"] = pageSize
        // status is always 1, so this method cannot request coupons of any other status.
        param["status"] = 1

        val response = MineApiService.getApiService().queryCouponList(param)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }
}
