/*
 * Holds the filter, paging and search state behind the nearby ball-friend and nearby coach lists,
 * and turns each user action into a request whose result is published through LiveData. Filter
 * changes run in two phases. A call with isOK false only stores the pending choice in a plain
 * field. A call with isOK true copies that field into its LiveData and reloads page 1 through
 * doNext or requestNearbyCoachListNext. Both list loaders and the keyword search share mCurPage.
 * Option lists for the filter panels are fetched lazily, and search history is kept in app
 * settings as a JSON string list.
 */
package com.weldalia.billiards.reservation

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.events.RefreshListEvent
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.utils.LocationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * Every query runs inside withContext(Dispatchers.IO), and its LiveData write comes only after
 * that block returns. The list loaders also pass launch an HttpGlobalExceptionHandler subclass
 * that calls super first and then undoes the page step.
 */
class NearbyBallFriendListViewModel : BaseViewModel<NearbyBallFriendListModel>() {
    // 评价结果状态
    val mEvaluateResultStatusLiveData: MutableLiveData<Int> = MutableLiveData()

    // 附近球友数据
    val mNearbyBallFriendsListLiveData: MutableLiveData<Data<BallFriendInfo>> = MutableLiveData()

    // 选中的打球方式
    val mSelectedBallPlayWayLiveData: MutableLiveData<DictInfo> = MutableLiveData()
    /**
     * This is the pending play-way choice. It is set while the panel is open and reaches
     * mSelectedBallPlayWayLiveData only on confirm; the next three pending fields work the same
     * way.
     */
    var mSelectedBallPlayWay: DictInfo? = null

    // 选中的性别
    val mSelectedGenderLiveData: MutableLiveData<DictInfo> = MutableLiveData()
    var mSelectedGender: DictInfo? = null

    // 选中的球龄
    val mSelectedBallYearLiveData: MutableLiveData<DictInfo> = MutableLiveData()
    var mSelectedBallYear: DictInfo? = null

    // 选中的球费模式
    val mSelectedBallFeeModeLiveData: MutableLiveData<DictInfo> = MutableLiveData()
    var mSelectedBallFeeMode: DictInfo? = null

    // 球龄list
    val mBallYearListLiveData: MutableLiveData<List<DictInfo>> = MutableLiveData()
    // 打球方式
    val mBallPlayWayListLiveData: MutableLiveData<List<DictInfo>> = MutableLiveData()
    // 球费模式
    val mPayWayListLiveData: MutableLiveData<List<DictInfo>> = MutableLiveData()
    // 球力等级
    val mBallLevelListLiveData: MutableLiveData<List<DictInfo>> = MutableLiveData()

    // 附近教练列表数据
    val mNearbyCoachListLiveData: MutableLiveData<Data<NearbyCoachInfo>> = MutableLiveData()

    /**
     * This is used as a counter, not a flag: a blocked first-page load-more adds one to it. It
     * starts with no value, so value?.plus(1) gives null, and null is stored again until another
     * path sets a number.
     */
    val mFinishRefreshAndLoadMoreLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * mMinAge and mMaxAge are the age range applied to queries, while the two Limit fields hold
     * the range being edited. Confirming copies the limits into the applied pair, and
     * resetAgeRangeHover puts the applied pair back to 1 and 5.
     */
    var mMinAge = 1f
    var mMaxAge = 5
    var mMinAgeLimit = 1f
    var mMaxAgeLimit = 5

    // 当前页
    var mCurPage = 1

    // 每页条数
    var mPageSize: Int = 10

    /**
     * Search history, newest first; it stays null until parseSearchHistoryTextList runs or a typed
     * search creates it.
     */
    var mSearchTextList: ArrayList<String>? = null

    // 搜索关键字（昵称或ID）
    var mSearchText: String = ""

    // 查询下一页数据
    fun doNext(isNext: Boolean, isCheckLocation: Boolean = false, isLocationTip: Boolean = true) {
        // The guard runs only when the caller asks for it. It fails if permission is off or
        // LocationUtil holds no cached location, and then no request is sent and mCurPage is not
        // changed.
        if (isCheckLocation
            && (!LocationUtil.isLocationPermissionEnable() || LocationUtil.mLocation == null)
        ) {
            if (isLocationTip) {
                ToastUtils.showShort("请开启定位")
            }
            // Only a load-more while mCurPage is still 0 or 1 bumps the finish counter; a refresh
            // or a deeper load-more returns silently.
            if (isNext && (mCurPage == 0 || mCurPage == 1)) {
                mFinishRefreshAndLoadMoreLiveData.value =
                    mFinishRefreshAndLoadMoreLiveData.value?.plus(1)
            }
            return
        }
        // Page 1 is the first page. A refresh always resets to 1, and a load-more advances the
        // shared counter before the request is sent. A failed load-more steps the counter back,
        // so the next load-more asks for that page again.
        mCurPage = if (isNext) ++mCurPage else 1
        launch({
            val data = withContext(Dispatchers.IO) {
                queryNearbyBallFriendsData()
            }
            mNearbyBallFriendsListLiveData.value = data
            // Only a refresh posts RefreshListEvent("home", false, 2). The handler posts the same
            // event, so listeners learn that the first-page load ended whether it succeeded or
            // failed.
            if (!isNext) EventBus.getDefault().post(
                RefreshListEvent("home", false, 2)
            )
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Calling super first lets the global HTTP error handling run before the page
                // rollback.
                super.handleException(context, exception)
                if (isNext) mCurPage--
                if (!isNext) EventBus.getDefault().post(
                    RefreshListEvent("home", false, 2)
                )
            }
        })
    }

    // 查询下一页数据
    fun requestNearbyCoachListNext(isNext: Boolean, isCheckLocation: Boolean = false) {
        if (isCheckLocation
            && (!LocationUtil.isLocationPermissionEnable() || LocationUtil.mLocation == null)
        ) {
            ToastUtils.showShort("请开启定位")
            // Unlike doNext, the toast here is shown every time, with no flag to silence it.
            if (isNext && (mCurPage == 1 || mCurPage == 0)) {
                mFinishRefreshAndLoadMoreLiveData.value =
                    mFinishRefreshAndLoadMoreLiveData.value?.plus(1)
            }
            return
        }
        // This uses the same mCurPage counter as doNext and the keyword search, so whichever list
        // loaded last sets the current page.
        mCurPage = if (isNext) ++mCurPage else 1
        launch({
            val data = withContext(Dispatchers.IO) {
                requestNearbyCoach()
            }
            mNearbyCoachListLiveData.value = data
            // A coach-list refresh posts RefreshListEvent("ball", false, 1), not the "home" event
            // that doNext posts.
            if (!isNext) EventBus.getDefault().post(
                RefreshListEvent("ball", false, 1)
            )
        }, true, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
                if (!isNext) EventBus.getDefault().post(
                    RefreshListEvent("ball", false, 1)
                )
            }
        })
    }

    /**
     * Empty text is rejected with a toast before any state changes. Only typed input that differs
     * from the current keyword goes in at index 0 of the history. For example, typing a, then b,
     * then a gives [a, b, a]; picking from history (isInput false) adds nothing.
     */
    fun searchNearbyBallFriendList(searchText: String, isInput: Boolean) {
        if (searchText.isEmpty()) {
            ToastUtils.showShort("请输入昵称或ID")
            return
        }
        if (isInput && !TextUtils.equals(mSearchText, searchText)) {
            if (mSearchTextList == null) mSearchTextList = ArrayList()
            mSearchTextList?.add(0, searchText)
        }
        mSearchText = searchText
        // A new keyword always restarts the results from page 1.
        queryNearbyBallFriendList(false)
    }

    fun queryNearbyBallFriendList(isNext: Boolean) {
        mCurPage = if (isNext) ++mCurPage else 1
        // With an empty keyword no request is sent and the friend-list LiveData is set to null.
        if (mSearchText.isNotEmpty()) {
            launch({
                val data = withContext(Dispatchers.IO) {
                    queryNearbyBallFriend()
                }
                mNearbyBallFriendsListLiveData.value = data
            }, false, object : HttpGlobalExceptionHandler(false) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    super.handleException(context, exception)
                    if (isNext) mCurPage--
                    mNearbyBallFriendsListLiveData.value = null
                }
            })
        } else {
            mNearbyBallFriendsListLiveData.value = null
        }
    }

    private fun queryBallLevelList() {
        launch({
            val list = withContext(Dispatchers.IO) {
                queryBallLevelListData()
            }
            val levelList = ArrayList<DictInfo>()
            // Each level item becomes a DictInfo, with its title as the label and its value turned
            // into a string code, the same shape as the other option lists.
            list?.forEach { ballLevelInfo ->
                levelList.add(
                    DictInfo(null, null, ballLevelInfo.title,
                        null, null, ballLevelInfo.value.toString(), null, null,
                        null, null, null, null)
                )
            }
            // An empty or null result leaves the previously published level list in place.
            if (levelList.isNotEmpty()) {
                mBallLevelListLiveData.value = levelList
            }
        })
    }

    fun queryBallPlayWayInfoList() {
        launch({
            val list = withContext(Dispatchers.IO) {
                queryBallPlayWayInfo()
            }
            // The result is stored as it is, even null or empty, so getFilterOptionList fetches
            // again the next time it finds the list empty; the pay-way and ball-year loaders
            // behave the same.
            mBallPlayWayListLiveData.value = list
        })
    }

    fun queryBallPayWayInfoList() {
        launch({
            val list = withContext(Dispatchers.IO) {
                queryBallPayWayInfoListData()
            }
            mPayWayListLiveData.value = list
        })
    }

    private fun queryBallYearList() {
        launch({
            val list = withContext(Dispatchers.IO) {
                queryBallYearInfo()
            }
            mBallYearListLiveData.value = list
        })
    }

    // 价格排序
    private val PRICE_SORT_LIST = listOf(
        DictInfo(null, null,
            "价格由低到高",
            null, null,"1", null, null, null, null, null, null),
        DictInfo(null, null,
            "价格由高到低",
            null, null,"2", null, null, null, null, null, null),
    )

    // 性别（0-男，1-女）
    private val GENDER_LIST = listOf(
        DictInfo(null, null,
            "男",
            null, null,"0", null, null, null, null, null, null),
        DictInfo(null, null,
            "女",
            null, null,"1", null, null, null, null, null, null),
    )

    // 球友状态
    private val BALL_FRIEND_STATE_LIST = listOf(
        DictInfo(null, null,
            "空闲中",
                null, null,"1", null, null, null, null, null, null),
        DictInfo(null, null,
            "拼桌中",
            null, null,"2", null, null, null, null, null, null),
        DictInfo(null, null,
            "对局中",
            null, null,"3", null, null, null, null, null, null),
    )

    fun changePlayWay(type: DictInfo?, isOK: Boolean, isCoachList: Boolean = false,
                      isCheckLocation: Boolean = false) {
        // With isOK true the type argument is ignored: the pending field is published and a page-1
        // reload follows. For example, tapping X (isOK false) and then confirming (isOK true) sets
        // the LiveData to X and refreshes.
        if (isOK) {
            mSelectedBallPlayWayLiveData.value = mSelectedBallPlayWay
            if (isCoachList) requestNearbyCoachListNext(false, isCheckLocation)
            else doNext(false, isCheckLocation)
        } else mSelectedBallPlayWay = type
    }

    fun changeGender(
        gender: DictInfo?,
        isOK: Boolean,
        isCoachList: Boolean = false,
        isCheckLocation: Boolean = false
    ) {
        // This follows the same two-phase pattern as changePlayWay, for gender codes taken from
        // GENDER_LIST.
        if (isOK) {
            mSelectedGenderLiveData.value = mSelectedGender
            if (isCoachList) requestNearbyCoachListNext(false, isCheckLocation)
            else doNext(false, isCheckLocation)
        } else mSelectedGender = gender
    }

    fun changeBallYear(type: DictInfo?, isOK: Boolean) {
        if (isOK) {
            mSelectedBallYearLiveData.value = mSelectedBallYear
            // This reloads only the friend list, with no location check.
            doNext(false)
        } else mSelectedBallYear = type
    }

    fun changeAgeRange(
        type: DictInfo?, isOK: Boolean, isCoachList: Boolean = false, isCheckLocation: Boolean = false
    ) {
        // Confirming a preset bracket publishes it and puts the applied custom range back to 1 and
        // 5.
        if (isOK) {
            mSelectedBallYearLiveData.value = mSelectedBallYear
            resetAgeRangeHover()
            if (isCoachList) requestNearbyCoachListNext(false, isCheckLocation)
            else doNext(false, isCheckLocation)
        } else {
            mSelectedBallYear = type
            // Choosing a preset zeroes the edited custom limits, so a preset and a custom range
            // are never pending together.
            mMinAgeLimit = 0f
            mMaxAgeLimit = 0
        }
    }

    fun changeAgeRange(
        minAge: Float, maxAge: Int, isOK: Boolean, isCoachList: Boolean = false,
        isCheckLocation: Boolean = false
    ) {
        // minAge and maxAge are read only in the pending phase. For example, sliding to 2 and 8
        // and then confirming sets mMinAge to 2f and mMaxAge to 8, and clears the preset LiveData.
        if (isOK) {
            mSelectedBallYearLiveData.value = null
            mMinAge = mMinAgeLimit
            mMaxAge = mMaxAgeLimit
            if (isCoachList) requestNearbyCoachListNext(false, isCheckLocation)
            else doNext(false, isCheckLocation)
        } else {
            mSelectedBallYear = null
            mMinAgeLimit = minAge
            mMaxAgeLimit = maxAge
        }
    }

    fun changeBallFeeMode(
        type: DictInfo?, isOK: Boolean, isCoachList: Boolean = false, isCheckLocation: Boolean = false
    ) {
        // This is the same two-phase pattern, for fee mode.
        if (isOK) {
            mSelectedBallFeeModeLiveData.value = mSelectedBallFeeMode
            if (isCoachList) requestNearbyCoachListNext(false, isCheckLocation)
            else doNext(false, isCheckLocation)
        } else mSelectedBallFeeMode = type
    }

    fun parseSearchHistoryTextList(): List<String> {
        val searchListJson = AppDataManager.getInstance().getSettings(
            "nearby_ball_friend_search_list", "", true
        )
        // Stored JSON replaces mSearchTextList, so in-memory entries that were not saved are
        // dropped. With nothing stored, an existing list is kept or an empty one is created, and
        // that same instance is returned.
        if (!searchListJson.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<String>>() {}.type
            mSearchTextList = GsonUtils.getGson().fromJson(searchListJson, type)
        }
        if (mSearchTextList == null) {
            mSearchTextList = ArrayList()
        }
        return mSearchTextList ?: ArrayList()
    }

    fun saveSearchHistoryList() {
        // An empty or null history is saved as an empty string, which parseSearchHistoryTextList
        // reads as nothing stored.
        if (mSearchTextList.isNullOrEmpty()) {
            AppDataManager.getInstance().saveSettings(
                "nearby_ball_friend_search_list", "", true
            )
            return
        }
        val size = mSearchTextList!!.size
        // 最多保存10条搜索记录
        val list = mSearchTextList!!.subList(0, if (size > 10) 10 else size)
        AppDataManager.getInstance().saveSettings(
            "nearby_ball_friend_search_list",
            GsonUtils.getGson().toJson(list), true
        )
    }

    /**
     * This clears the keyword and the page, but keeps the history and the filter selections.
     */
    fun resetSearch() {
        mCurPage = 1
        mSearchText = ""
    }

    /**
     * The view id picks which filter to clear, in both its pending field and its LiveData. The
     * list then reloads page 1 without a location check; an unmatched id clears nothing but still
     * reloads.
     */
    fun resetSettings(viewId: Int, isCoachList: Boolean = false) {
        if (viewId == R.id.tv_play_way) {
            mSelectedBallPlayWayLiveData.value = null
            mSelectedBallPlayWay = null
        } else if (viewId == R.id.tv_gender) {
            mSelectedGenderLiveData.value = null
            mSelectedGender = null
        } else if (viewId == R.id.tv_ball_year || viewId == R.id.tv_age) {
            mSelectedBallYearLiveData.value = null
            mSelectedBallYear = null
            resetAgeRangeHover()

        } else if (viewId == R.id.tv_ball_fee_mode) {
            mSelectedBallFeeModeLiveData.value = null
            mSelectedBallFeeMode = null
        }
        if (isCoachList) requestNearbyCoachListNext(false)
        else doNext(false)
    }

    /**
     * Only the pending fields and edited limits are cleared; the published selection LiveData and
     * the applied age range keep their values.
     */
    fun resetSelectedOption() {
        mSelectedBallPlayWay = null
        mSelectedGender = null
        mSelectedBallYear = null
        mSelectedBallFeeMode = null
        mMinAgeLimit = 0f
        mMaxAgeLimit = 0
        mOperationBallYearType = 0
    }

    private fun resetAgeRangeHover() {
        mMinAge = 1f
        mMaxAge = 5
    }

    /**
     * This returns whatever list is cached at call time. A missing list starts a fetch that
     * finishes later, so that call returns null or empty and the matching LiveData delivers the
     * result. Gender uses the fixed local list, and an unmatched id returns null.
     */
    fun getFilterOptionList(viewId: Int): List<DictInfo>? {
        var data: List<DictInfo>? = null
        if (viewId == R.id.tv_play_way) {
            if (mBallPlayWayListLiveData.value.isNullOrEmpty()) {
                queryBallPlayWayInfoList()
            }
            data = mBallPlayWayListLiveData.value
        } else if (viewId == R.id.tv_gender) {
            data = GENDER_LIST
        } else if (viewId == R.id.tv_ball_year || viewId == R.id.tv_age) {
            if (mBallYearListLiveData.value.isNullOrEmpty()) {
                queryBallYearList()
            }
            data = mBallYearListLiveData.value
        } else if (viewId == R.id.tv_ball_fee_mode) {
            if (mPayWayListLiveData.value.isNullOrEmpty()) {
                queryBallPayWayInfoList()
            }
            data = mPayWayListLiveData.value
        }
        return data
    }

    /**
     * Reads mCurPage, which a load-more advances before its request; a failed load-more steps it
     * back, so a failure does not leave this reporting a page that never loaded.
     */
    val isFirstPage: Boolean
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    /**
     * This is true only when mCurPage is exactly 1, which every refresh and resetSearch set.
     */
    fun isFirstPage(): Boolean = mCurPage == 1


    var mOperationBallYearType = 0
}
