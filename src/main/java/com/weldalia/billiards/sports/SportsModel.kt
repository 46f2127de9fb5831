/*
 * Wraps the sports, reservation and level endpoints as suspend calls for the sports screens. Each
 * method builds its request parameters, calls one API service, and returns the response's data
 * when isSuccess() is true; otherwise it throws the exception from buildApiException(). The class
 * holds no state, so calls can run in any order, but each must run inside a coroutine and callers
 * must catch the thrown exception.
 */
package com.weldalia.billiards.sports

import com.weldalia.billiards.baseui.BaseModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.data.reservation.bean.LivingBanner
import com.weldalia.billiards.data.sports.SportsApiService
import com.weldalia.billiards.data.sports.bean.QuestionInfo
import com.weldalia.billiards.data.sports.bean.SportsCourse

class SportsModel : BaseModel() {


    suspend fun queryAITrainCommonQuestionsList(): List<QuestionInfo> {
        val response = SportsApiService.apiService.queryAITrainCommonQuestionsList()
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }


    suspend fun queryLivingList(position: Int): List<LivingBanner> {
        val params = hashMapOf<String, Any>()
        // The caller's position is sent under the key "location".
        params["location"] = position
        val response = ReservationApiService.apiService.queryLivingList(params)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }


    suspend fun queryBallLevelList(): List<BallLevelInfo> {
        val response = MineApiService.apiService.queryBallLevelList()
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }



    /** 查询课程列表 */
    suspend fun querySportsCoursesList(
        type: Int,
        ballLevelId: Int,
        curPage: Int,
        pageSize: Int
    ): Data<SportsCourse> {
        val params = hashMapOf<String, Any>()
        // Level and type filters are added only when positive. For example, a ballLevelId of 0
        // leaves billiardLevelId out of the map, so the request carries no level filter.
        if (ballLevelId > 0) {
            params["billiardLevelId"] = ballLevelId
        }
        // The paging keys are always sent, and curPage and pageSize pass through unchanged.
        params["current"] = curPage
        params["size"] = pageSize

        // A type of 0 or below leaves out the type key, following the same rule as the level
        // filter.
        if (type > 0){
            params["type"] = type
        }

        val response = SportsApiService.apiService.querySportsCoursesList(params)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun querySearchSportsCoursesList(
        searchText: String,
        curPage: Int,
        pageSize: Int
    ): Data<SportsCourse> {
        val params = hashMapOf<String, Any>()
        // Uses the same course-list endpoint with a title key instead of the level and type
        // filters. searchText is sent as given, even when it is empty.
        params["title"] = searchText
        params["current"] = curPage
        params["size"] = pageSize
        val response = SportsApiService.apiService.querySportsCoursesList(params)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    /** 查询与我相关的等级的教程列表 */
    suspend fun queryMyLevelCoursesList() : ArrayList<SportsCourse>{
        val response = SportsApiService.apiService.queryMyLevelCoursesList()
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }

    suspend fun querySportsCourseDetailInfo(courseId: Long) : SportsCourse{
        val response = SportsApiService.apiService.querySportsCourseDetailInfo(courseId)
        if (response.isSuccess()) {
            return response.data
        } else {
            throw response.buildApiException()
        }
    }


}
