/*
 * Supplies the sports screen with data: question tips, live banners, ball levels and course lists,
 * plus a seconds counter and a WebView bridge. Each query runs its model call on Dispatchers.IO
 * inside the base class's launch, then publishes the result to a LiveData in the following also
 * block. Three paths write the same course-list LiveData: category paging, keyword search and the
 * my-level list. Category paging and search also share mCurPage and mPageSize. queryBallLevelList
 * has to run before category paging, because it picks the first category and then loads its first
 * page.
 */
package com.weldalia.billiards.sports

import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.common.WebViewViewModel
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.reservation.bean.LivingBanner
import com.weldalia.billiards.data.sports.bean.QuestionInfo
import com.weldalia.billiards.data.sports.bean.SportsCourse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpGlobalExceptionHandler

class SportsViewModel : BaseViewModel<SportsModel>(){

    val TAB_BAR_ARRAY = arrayOf(
        "\u7cbe\u5f69\u77ac\u95f4",
        "\u7784\u52a8\u8d5b\u4e8b",
        "\u53f0\u7403\u8bfe\u7a0b"
    )

    val mAITrainSearchTipListLiveData: MutableLiveData<List<QuestionInfo>> by lazy { MutableLiveData() }

    val mLivingListLiveData: MutableLiveData<List<LivingBanner>> by lazy { MutableLiveData() }

    val mBallLevelListLiveData: MutableLiveData<List<BallLevelInfo>> by lazy { MutableLiveData() }

    /**
     * Null here means the keyword was empty or the last request failed, so observers must handle a
     * null value as well as a page.
     */
    val mSportsCourseListLiveData: MutableLiveData<Data<SportsCourse>?> by lazy { MutableLiveData() }

    var mIsAlbum = false

    //挂载的分类信息
    var mCurBallLevelInfo: BallLevelInfo? = null

    val mSportsCourseDetailInfoLiveData: MutableLiveData<SportsCourse?> by lazy { MutableLiveData() }

    val mOperationActionLiveData: MutableLiveData<Pair<Int, Any?>> by lazy { MutableLiveData() }

    private var mDisposable: Disposable? = null

    val mDurationTimerLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    private var mDuration: Int = 0

    var mSearchText = "" //搜索关键词

    //无限滑动
    var mCurPage: Int = 1
    var mPageSize: Int = 10

    fun queryAITrainSearchTipList(){
        launch({
            withContext(Dispatchers.IO){
                mModel.queryAITrainCommonQuestionsList()
            }.also {
                mAITrainSearchTipListLiveData.value = it
            }
        })
    }

    fun queryLivingList(){
        launch({
            withContext(Dispatchers.IO){
                mModel.queryLivingList(2)
            }.also {
                mLivingListLiveData.value = it
            }
        })
    }

    fun queryBallLevelList(){
        launch({
            withContext(Dispatchers.IO){
                mModel.queryBallLevelList()
            }.also{
                val ballLevels = arrayListOf<BallLevelInfo>()
                // 666666 marks the "hot courses" entry placed first in the list
                ballLevels.add(BallLevelInfo(666666, "", "\u70ed\u95e8\u8bfe\u7a0b", "", 666666, 0))
                // A null or empty server result still leaves a one-item list, so mCurBallLevelInfo
                // is set to a real entry after this block.
                if(it != null && it.isNotEmpty()) ballLevels.addAll(it)
                mCurBallLevelInfo = ballLevels[0]

                mBallLevelListLiveData.setValue(ballLevels)

                // Loads page 1 for the entry just selected as current.
                doNext(false)
            }
        })
    }

    /**
     * 搜索请求
     */
    fun searchNext(isNext: Boolean){
        // An empty keyword publishes null, which clears the list instead of sending a request.
        if(mSearchText.isNullOrEmpty()) {
            mSportsCourseListLiveData.setValue(null)
            return
        }

        // The page is advanced before the request. If a request for page 4 fails after page 3
        // loaded, the handler steps mCurPage back to 3, so the next call asks for page 4 again.
        mCurPage = if(isNext) mCurPage + 1 else 1
        launch({
            withContext(Dispatchers.IO) {
                mModel.querySearchSportsCoursesList(mSearchText, mCurPage, mPageSize)
            }.also { mSportsCourseListLiveData.setValue(it) }

        }, isShowDialog = false, exceptionHandler = object : HttpGlobalExceptionHandler(false){
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
                mSportsCourseListLiveData.setValue(null)
            }
        })
    }

    fun search(searchText: String){
        // Empty text leaves the previous keyword and results as they were. A new keyword
        // starts from page 1.
        if(searchText.length == 0) return

        // A new keyword replaces the stored one that searchNext later pages through.
        mSearchText = searchText
        mCurPage = 1
        launch({
            withContext(Dispatchers.IO) {
                mModel.querySearchSportsCoursesList(mSearchText, mCurPage, mPageSize)
            }.also { mSportsCourseListLiveData.setValue(it) }

        }, isShowDialog = false, exceptionHandler = object : HttpGlobalExceptionHandler(false){
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                mSportsCourseListLiveData.setValue(null)
            }
        })
    }

    /**
     * 分类请求
     */
    fun doNext(isNext: Boolean){
        // No category is selected yet, or changeTypeList got an index outside the list, so nothing
        // is requested and the list LiveData keeps its value.
        if(mCurBallLevelInfo == null) return

        mCurPage = if(isNext) mCurPage + 1 else 1
        launch({
            withContext(Dispatchers.IO) {
                var isAll = false
                // A null category value falls back to level 0 with flag 0.
                var levelIds: Int = mCurBallLevelInfo?.value ?: 0
                // The marker entry becomes level 0 with flag 1. A normal value such as 3 calls
                // querySportsCoursesList(0, 3, page, size) instead.
                if(levelIds == 666666){
                    levelIds = 0
                    isAll = true
                }
                mModel.querySportsCoursesList(
                    if(isAll) 1 else 0, levelIds, mCurPage, mPageSize)
            }.also {
                mSportsCourseListLiveData.setValue(it) }

        }, isShowDialog = false, exceptionHandler = object : HttpGlobalExceptionHandler(false){
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
                mSportsCourseListLiveData.setValue(null)
            }
        })
    }

    /**
     * 查询我的球感课程
     */
    fun queryMyLevelCoursesList(){
        launch({
            withContext(Dispatchers.IO) {
                mModel.queryMyLevelCoursesList()
            }.also {
                // Wraps the plain list in a single page with fixed paging fields, so it fits the
                // same LiveData as the paged results.
                val data = Data<SportsCourse>(
                    current = 0, pages = 1, size = 200, countId = "", maxLimit = 0,
                    optimizeCountSql = false, orders = null, records = it, searchCount = true,
                    total = 100)
                mSportsCourseListLiveData.setValue(data)
            }

        }, isShowDialog = false, exceptionHandler = object : HttpGlobalExceptionHandler(false){
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                mSportsCourseListLiveData.setValue(null)
            }
        })
    }

    fun queryCourseDetailInfo(courseId: Long){
        launch({
            withContext(Dispatchers.IO){
                mModel.querySportsCourseDetailInfo(courseId)
            }.also{
                mSportsCourseDetailInfoLiveData.setValue(it)
            }
        })
    }

    fun changeTypeList(focusIndex: Int){
        // An index outside the list gives null, and doNext then returns without reloading.
        mCurBallLevelInfo = mBallLevelListLiveData.value?.getOrNull(focusIndex)
        doNext(false)
    }

    /**
     * 获取对应的球距信息
     */
    private fun existBallLevelInfo(levelId: Int): BallLevelInfo? {
        if(mBallLevelListLiveData.value == null) return null
        // Scans the list by id, and the first match is returned.
        mBallLevelListLiveData.value?.forEachIndexed { _, ballLevelInfo ->
            if(ballLevelInfo.id == levelId) return ballLevelInfo
        }

        return null
    }

    // =================== timer 计时 ==================== //
    fun startCountdownTimer(){
        // Stops any running interval first, so a restart leaves only one subscription ticking.
        stopCountTimer()

        mDurationTimerLiveData.value = 0
        // Ticks arrive on a background thread, which is why the LiveData is updated with
        // postValue. Each posted number is the current value plus one, counting up from the 0 set
        // above. The empty error callback ignores failures.
        mDisposable = Observable
            .interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    mDuration++
                    mDurationTimerLiveData.postValue(mDurationTimerLiveData.value?.run { this + 1 })
                },
                {}
            )
    }

    fun stopCountTimer(){
        // Setting the field to null after disposing makes repeated stop calls harmless.
        mDisposable?.dispose()
        mDisposable = null
    }

    //===================== loadMore =======================
    val isFirstPage: Boolean
        /**
         * Without the JvmName, this getter and the isFirstPage() function would both compile to
         * the same JVM method signature.
         */
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    fun isFirstPage(): Boolean= mCurPage == 1

    // =================== 交互管理 ==================== //
    private var mJsInterface: JsInterface? = null

    /**
     * Created on first access and reused after that, so every caller gets the same instance.
     */
    internal val jsInterface: JsInterface get() {
        if(null == mJsInterface){
            mJsInterface = JsInterface()
        }

        return mJsInterface as JsInterface
    }

    inner class JsInterface{
        /**
         * The annotation exposes postMessage to page JavaScript, and the message string is handed
         * unchanged to WebViewViewModel.processJsMessage.
         */
        @JavascriptInterface
        fun postMessage(message: String) { WebViewViewModel.processJsMessage(message) }
    }
}
