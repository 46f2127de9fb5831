/*
 * Holds the state and server calls behind the profile screens: a six-step "fill my info" flow,
 * profile editing with area and dictionary pickers, album and avatar uploads, reporting with
 * attached media, and several paged or count queries. Network work runs through launch from the
 * base class, with the request moved onto Dispatchers.IO and the results pushed into
 * MutableLiveData fields that the screens observe. The flow's step lives in
 * mFillMyInfoFlowLiveData; doNext and jumpFlow move it, fill defaults from the cached account in
 * AppDataManager and send the collected fields through updateAccountInfo. The area pickers need
 * parsePlace to run first, because getCityList and getCityAreaList read the tree it loads. Image
 * uploads go through uploadFiles, which waits for every upload callback before handing back the
 * URLs.
 */
package com.weldalia.billiards.mine.profile

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bun.miitmdid.utils.LoadJsonUtil
import com.google.gson.reflect.TypeToken
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AliFileUploader
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.community.bean.LocalResourceInfo
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.events.RefreshAccountAlbumEvent
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.AreaInfo
import com.weldalia.billiards.data.mine.bean.AttentionFansUser
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.mine.bean.BallTrainReasonInfo
import com.weldalia.billiards.data.mine.bean.InvitedDetailInfo
import com.weldalia.billiards.data.mine.bean.InvitedPlayerRecord
import com.weldalia.billiards.data.mine.bean.MemberScoreInfo
import com.weldalia.billiards.data.mine.bean.TrainerStayBallClubInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.ui.OptionsSelectView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.HttpGlobalExceptionHandler
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import java.io.IOException

class AccountInfoViewModel : BaseViewModel<AccountModel>() {

    /**
     * Highest step that jumpFlow accepts; doNext handles steps up to 6 and treats any step past
     * that as finishing the flow.
     */
    val FLOW_MAX_STEP = 6
    val BIRTHDAY_DEFAULT = "2000-01-01"
    /**
     * Current step of the fill-info flow, 1 to 6 once started. It stays null until doNext or
     * jumpFlow first sets it, and readers treat null as step 0 (doNext) or step 1
     * (getFlowValueVisibility).
     */
    val mFillMyInfoFlowLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    /**
     * Set to 1 when an account update sent with isClose has finished, which signals that the flow
     * is done.
     */
    val mFillResultLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    /**
     * Album list as shown. queryMyAlbumList always adds one placeholder entry from getEmptyAlbum,
     * either at the front or at the end.
     */
    val mRefreshAlbumDataLiveData: MutableLiveData<List<AlbumInfo>> by lazy {
        MutableLiveData<List<AlbumInfo>>()
    }
    val mRefreshMemberScoreLiveData: MutableLiveData<MemberScoreInfo> by lazy {
        MutableLiveData<MemberScoreInfo>()
    }
    val mBallPlayWayListLiveData: MutableLiveData<List<DictInfo>> by lazy {
        MutableLiveData<List<DictInfo>>()
    }
    val mInvitedPlayerRecordListLiveData: MutableLiveData<Data<InvitedPlayerRecord>> by lazy {
        MutableLiveData<Data<InvitedPlayerRecord>>()
    }
    val mNotesListLiveData: MutableLiveData<Data<NoteInfo>> by lazy {
        MutableLiveData<Data<NoteInfo>>()
    }
    val mOrderNumberInfo: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val mUnusedRedPacketNumberInfo: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val mReportTypeLiveData: MutableLiveData<List<DictInfo>> by lazy {
        MutableLiveData<List<DictInfo>>()
    }
    /**
     * Report attachments. addOrDeleteReportResource keeps a placeholder from getEmptyResource at
     * index 0 while the list is short, and drops it once the list grows past four entries.
     */
    val mReportDataLiveData: MutableLiveData<List<LocalResourceInfo>> by lazy {
        MutableLiveData<List<LocalResourceInfo>>()
    }
    val mInviteAuthLiveData: MutableLiveData<InvitedDetailInfo> by lazy {
        MutableLiveData<InvitedDetailInfo>()
    }
    val mAttentionFansListLiveData: MutableLiveData<Data<AttentionFansUser>> by lazy {
        MutableLiveData<Data<AttentionFansUser>>()
    }
    val mCommonStayBallClubInfoLiveData: MutableLiveData<TrainerStayBallClubInfo> by lazy {
        MutableLiveData<TrainerStayBallClubInfo>()
    }
    /**
     * True while report images upload. report sets it and clears it only when the upload returns
     * no URLs.
     */
    val mLoadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * -1 means no gender has been chosen yet, and doNext fills it from the account at step 1.
     * isMale returns true only for 0, which selects the larger default height, weight and training
     * frequency.
     */
    var mGender = -1
    var mBirthday = ""
    var mProvinceName = ""
    var mCityName = ""
    var mAreaName = ""
    var mNickname = ""
    var mCareer = ""
    /**
     * Zero means unset for both height and weight. Unset values are left out of requests and shown
     * as blank by getFlowValue.
     */
    var mWeight = 0
    var mHeight = 0
    var mProvinceListData: List<AreaInfo>? = null
    /**
     * Ids chosen in saveArea, where 0 means nothing chosen. save then skips that level, and
     * getInitAreaPosition falls back to the saved account setting.
     */
    var mProvinceId: Int = 0
    var mCityId: Int = 0
    var mAreaId: Int = 0
    /**
     * Full province tree parsed by parsePlace, including each province's cityList and each city's
     * areaList. mProvinceListData holds only copies with the top-level code and name.
     */
    private var mPlaceList: List<AreaInfo>? = null
    var mCityListData: List<AreaInfo>? = null
    var mAreaListData: List<AreaInfo>? = null
    var mBallLevelList: List<BallLevelInfo>? = null
    /**
     * Caches keyed by province code and by city code. An entry that is null or empty counts as a
     * miss and is looked up again.
     */
    private var mCacheCityMap: HashMap<String, List<AreaInfo>?>? = null
    private var mCacheAreaMap: HashMap<String, List<AreaInfo>?>? = null
    /**
     * Page counter shared by queryInvitedPlayerRecordList and queryAttentionFansList; isFirstPage
     * reads it.
     */
    var mCurPage = 1
    var mIsAlbum = false
    var mIsWonderfullyPhoto = false
    var mIsFansList = false
    var mBallYearsList: List<DictInfo>? = null
    var mBallCollar: DictInfo? = null
    var mBallSelectedPlayWay: DictInfo? = null
    var mBilliardSelectedLevelInfo: BallLevelInfo? = null
    var mBallTrainReasonInfoList: List<BallTrainReasonInfo>? = null
    /**
     * Reasons picked in the flow. Null means not yet initialised, and getFlowValueVisibility
     * treats that differently from an empty list.
     */
    var mBillTrainReasonSelectedList: ArrayList<BallTrainReasonInfo>? = null
    var mTrainTimesPerWeek = 0
    /**
     * Set when the flow reaches step 2, so isFilled reports true for the rest of this ViewModel's
     * life.
     */
    var mIsFilled = false
    var mPayWayList: List<DictInfo>? = null
    var mPayWay: DictInfo? = null
    var mSelectedReportType: DictInfo? = null
    var mOfficeServiceConversationId: String? = null
    /**
     * Edited resident club info, which updateTrainerStayBallClubInfo checks before sending.
     */
    var mStayBallClubInfo: TrainerStayBallClubInfo? = null

    /**
     * Starts the level and reason queries only when those lists are still null. Calling this again
     * at steps 1 to 3 therefore retries a query that failed or returned nothing, and leaves loaded
     * lists alone.
     */
    override fun initData() {
        super.initData()
        if (mBallLevelList == null) {
            queryBallLevelList()
        }
        if (mBallTrainReasonInfoList == null) {
            queryBallTrainReasonList()
        }
    }

    /**
     * Advances the flow by one step. It reads the current step (null counts as 0), adds one and
     * fills that step's defaults from the cached account when the user has not set them. It then
     * publishes the new step and, from step 2 on, saves what has been collected. For example, a
     * current value of 3 becomes 4 and picks a ball level. A value of 6 falls into the else
     * branch, which sends everything with isClose and leaves the step at 6.
     */
    fun doNext() {
        var curStepValue: Int = mFillMyInfoFlowLiveData.value ?: 0
        curStepValue++
        when (curStepValue) {

            1 -> {
                // Fills the gender only once. An account gender of 2 becomes 0, a missing gender
                // becomes 0, and any other value is kept.
                if (mGender == -1) {
                    val gender: Int? =
                        AppDataManager.getInstance().accountInfo.customer?.gender
                    mGender = if (gender == 2) {
                        0
                    } else {
                        gender ?: 0
                    }
                }
                // Starts the level and reason queries early, so they are likely loaded by steps 4
                // and 5.
                initData()
            }

            2 -> {
                // Marks the flow as filled for isFilled, even if the user later skips the
                // remaining steps.
                mIsFilled = true
                if (mBirthday.isEmpty()) {
                    mBirthday =
                        AppDataManager.getInstance().accountInfo.customer?.birthday ?: BIRTHDAY_DEFAULT
                }
                initData()
            }

            3 -> {
                if (mHeight == 0) {
                    val height: Int? =
                        AppDataManager.getInstance().accountInfo.customer?.height
                    if (height != null) {
                        mHeight = height
                    } else {
                        // Without a saved height, the default depends on isMale: 170 for gender 0
                        // and 160 otherwise. Weight below follows the same rule with 60 and 50.
                        mHeight = if (isMale()) 170 else 160
                    }
                }
                if (mWeight == 0) {
                    val weight: Int? =
                        AppDataManager.getInstance().accountInfo.customer?.weight
                    if (weight != null) {
                        mWeight = weight
                    } else {
                        mWeight = if (isMale()) 60 else 50
                    }
                }
                initData()
            }

            4 -> {
                // If the levels are not loaded yet, the step does not advance. The query starts
                // and the user has to tap again after it returns.
                if (mBallLevelList == null) {
                    queryBallLevelList()
                    return
                }
                if (mBilliardSelectedLevelInfo == null) {
                    val levelId: Int? =
                        AppDataManager.getInstance().accountInfo.customer?.billiardLevelId
                    if (levelId != null) {
                        // A saved level id that is not in the list falls back to the default level
                        // chosen by existDefaultBallLevelInfo.
                        mBilliardSelectedLevelInfo =
                            existBallLevelInfo(levelId) ?: existDefaultBallLevelInfo()
                    } else {
                        mBilliardSelectedLevelInfo = existDefaultBallLevelInfo()
                    }
                }
            }

            5 -> {
                if (mBallTrainReasonInfoList == null) {
                    queryBallTrainReasonList()
                    return
                }
                // Saved motivation codes are a comma-separated id list; for example "3,1" selects
                // reasons 3 and 1 in that order. Without saved codes, the reasons flagged
                // defaultSelect are used.
                if (mBillTrainReasonSelectedList == null) {
                    val trainMotivationLabelCodes =
                        AppDataManager.getInstance().accountInfo.customer?.trainMotivationLabelCodes
                    if (!trainMotivationLabelCodes.isNullOrEmpty()) {
                        mBillTrainReasonSelectedList =
                            existDefaultBallTrainReasonList(trainMotivationLabelCodes.split(","))
                    } else {
                        mBillTrainReasonSelectedList = existDefaultBallTrainReasonList()
                    }
                }
            }

            6 -> {
                // Step 6 is entered only when at least one reason is picked; otherwise the step
                // stays where it is.
                if (mBillTrainReasonSelectedList.isNullOrEmpty()) {
                    ToastUtils.showShort(R.string.select_train_reason_not_empty)
                    return
                }
                if (mTrainTimesPerWeek == 0) {
                    val frequency =
                        AppDataManager.getInstance().accountInfo.customer?.trainTimesPerWeek
                    if (frequency != null) {
                        mTrainTimesPerWeek = frequency
                    } else {
                        // The default frequency is 3 for gender 0 and 2 otherwise.
                        mTrainTimesPerWeek = if (isMale()) 3 else 2
                    }
                }
            }

            else -> {
                // Past the last step the flow is closed. The update is sent with isClose, and the
                // step value is not changed.
                submitMyFillInfo(true)
                return
            }

        }
        // The step is published before saving, so the screen moves on even if the save later
        // fails. Step 1 is published without sending anything.
        mFillMyInfoFlowLiveData.value = curStepValue
        if (curStepValue > 1) {
            submitMyFillInfo()
        }
    }

    /**
     * Reloads the album and adds one placeholder entry: at the end when isAddAfter is true, and at
     * the front otherwise. A null result still yields a list that holds just the placeholder.
     */
    fun queryMyAlbumList(isAddAfter: Boolean) {
        launch({
            val albumList: List<AlbumInfo>? = withContext(Dispatchers.IO) {
                mModel.queryMyAlbumList()
            }
            // the empty album is the placeholder for adding a photo
            val newAlbumList: MutableList<AlbumInfo> = arrayListOf()
            albumList?.let {
                newAlbumList.addAll(it)
            }
            if (isAddAfter) {
                newAlbumList.add(getEmptyAlbum())
            } else {
                newAlbumList.add(0, getEmptyAlbum())
            }
            mRefreshAlbumDataLiveData.value = newAlbumList
        }, false)
    }

    /**
     * A failed request leaves mRefreshMemberScoreLiveData unchanged, while a null result is
     * published as null.
     */
    fun queryMyScore() {
        launch({
            val myScore: MemberScoreInfo? = withContext(Dispatchers.IO) {
                mModel.queryMyScore()
            }
            mRefreshMemberScoreLiveData.value = myScore
        }, false, object : HttpGlobalExceptionHandler(false) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // score query failures are not shown to the user
            }
        })
    }

    /**
     * Loads the play-way dictionary through queryBallPlayWayInfoListData and publishes the result,
     * null included.
     */
    fun queryBallPlayWayInfoList() {
        launch({
            val ballPlayWayList: List<DictInfo>? = withContext(Dispatchers.IO) {
                queryBallPlayWayInfoListData(this@AccountInfoViewModel)
            }
            mBallPlayWayListLiveData.value = ballPlayWayList

        })
    }

    /**
     * Runs the QueryReportTypeListData action off the main thread and publishes its list, null
     * included.
     */
    fun queryReportTypeList() {
        launch({
            val typeList: List<DictInfo>? = withContext(Dispatchers.IO) {
                QueryReportTypeListData(this@AccountInfoViewModel)()
            }
            mReportTypeLiveData.value = typeList

        })
    }

    /**
     * Runs the QueryTrainerStayBallClubInfoData action off the main thread and publishes the club
     * info, null included.
     */
    fun queryTrainerStayBallClubInfo() {
        launch({
            val stayBallClubInfo: TrainerStayBallClubInfo? = withContext(Dispatchers.IO) {
                QueryTrainerStayBallClubInfoData(this@AccountInfoViewModel)()
            }
            mCommonStayBallClubInfoLiveData.value = stayBallClubInfo

        })
    }

    /**
     * Checks the edited club info before sending: clubGaodeId must be set, and beginTime and
     * endTime must both be non-empty. Each failed check shows a toast and sends nothing. The
     * request and the callback are then handed to updateTrainerStayBallClubInfoAndNotify.
     */
    fun updateTrainerStayBallClubInfo(callback: (() -> Unit)?) {
        if (mStayBallClubInfo?.clubGaodeId == null) {
            ToastUtils.showShort("请选择常驻门店")
            return
        }
        if (mStayBallClubInfo?.beginTime.isNullOrEmpty() || mStayBallClubInfo?.endTime.isNullOrEmpty()) {
            ToastUtils.showShort("请选择在店时间")
            return
        }
        launch({
            updateTrainerStayBallClubInfoAndNotify(mModel, callback)
        })
    }

    /**
     * Adds an item right after the placeholder (or at index 0 when the list is empty), or removes
     * it. It then restores the placeholder rule: with four or fewer entries, a placeholder is put
     * at index 0 if missing; with more than four, a leading placeholder is dropped. Example:
     * adding a to an empty list gives [ph, a]. Adding b, c and d gives [ph, b, a], then [ph, c, b,
     * a], then five entries, which become [d, c, b, a]. Removing b then gives [ph, d, c, a].
     */
    fun addOrDeleteReportResource(localResourceInfo: LocalResourceInfo, isAdd: Boolean) {
        // Only one video (resourceType 2) is allowed. This check runs only when adding an item.
        if (isAdd && localResourceInfo.resourceType == 2 && existReportVideoResource() != null) {
            ToastUtils.showShort("最多能上传一个视频")
            return
        }
        val newDataList: MutableList<LocalResourceInfo> = arrayListOf()
        mReportDataLiveData.value?.let {
            newDataList.addAll(it)
        }
        if (isAdd) {
            newDataList.add(
                if (newDataList.size > 0) 1 else 0,
                localResourceInfo
            )
        } else {
            // Removal uses the item's equals, so the argument has to match an entry that is
            // already in the list.
            newDataList.remove(localResourceInfo)
        }
        val firstItem = newDataList.getOrNull(0)
        if (newDataList.size <= 4) {
            // A resourceType of 6666666 is the value getEmptyResource builds the placeholder with.
            if (firstItem != null && firstItem.resourceType.toLong() != 6666666L) {
                newDataList.add(0, getEmptyResource())
            }
        } else {
            if (firstItem != null && firstItem.resourceType.toLong() == 6666666L) {
                newDataList.removeAt(0)
            }
        }
        mReportDataLiveData.value = newDataList
    }

    /**
     * Returns the first entry with resourceType 2, the type the one-video limit counts. Returns
     * null when there is no such entry or the list was never set.
     */
    fun existReportVideoResource(): LocalResourceInfo? {
        mReportDataLiveData.value?.let {
            for (item in it) {
                if (item.resourceType == 2) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Requires a selected report type. It then collects local photo paths (resourceType 1 with a
     * non-empty resourceUrl), uploads them if there are any and submits with the uploaded URLs.
     * Other resource types are not uploaded or sent here. If every upload fails, the report is not
     * sent and loading is cleared. Without photos, the report goes out straight away with an empty
     * list.
     */
    fun report(
        reportSourceId: String,
        reportSourceType: Int,
        textContent: String,
        callback: (() -> Unit)?,
    ) {
        if (mSelectedReportType == null) {
            ToastUtils.showShort("请选择您要举报的类型")
            return
        }
        val photos: MutableList<String> = arrayListOf()
        mReportDataLiveData.value?.let {
            for (item in it) {
                if (item.resourceType == 1 && !item.resourceUrl.isNullOrEmpty()) {
                    photos.add(item.resourceUrl!!)
                }
            }
        }
        if (photos.isNotEmpty()) {
            // This method clears loading only when the upload fails. After a successful upload it
            // leaves loading set.
            mLoadingLiveData.value = true
            uploadFiles(photos) {
                if (it.isNullOrEmpty()) {
                    ToastUtils.showShort("上传图片失败")
                    mLoadingLiveData.value = false
                    return@uploadFiles
                }
                submitReport(reportSourceId, reportSourceType, textContent, it, callback)
            }
        } else {
            submitReport(reportSourceId, reportSourceType, textContent, photos, callback)
        }
    }

    /**
     * Runs the SubmitReport action with the final photo URLs. Failures go to
     * SubmitReportExceptionHandler, which receives the same URL list.
     */
    private fun submitReport(
        reportSourceId: String,
        reportSourceType: Int,
        textContent: String,
        newPhotoList: List<String>,
        callback: (() -> Unit)?,
    ) {
        launch(
            {
                SubmitReport(this@AccountInfoViewModel, reportSourceId, reportSourceType, textContent, newPhotoList, callback)()
            }, true, SubmitReportExceptionHandler(newPhotoList, this@AccountInfoViewModel)
        )
    }

    /**
     * Loads the signed-in user's own notes with the fixed arguments 1 and 10, and publishes the
     * Data wrapper as returned.
     */
    fun queryMySelfWonderFullyList() {
        launch({
            val myWonderfullyData: Data<NoteInfo>? = withContext(Dispatchers.IO) {
                mModel.queryMyselfNoteList(1, 10, AppDataManager.getInstance().mySelfUID)
            }
            mNotesListLiveData.value = myWonderfullyData
        }, false)
    }

    /**
     * Loads the ball_collar dictionary and keeps it for getSelectBallYear and
     * getInitBallYearPosition, then passes it to the optional callback.
     */
    fun queryBallYearsList(callback: ((dataList: List<DictInfo>) -> Unit)? = null) {
        launch({
            val yearsList: List<DictInfo> = withContext(Dispatchers.IO) {
                mModel.queryDictInfo("ball_collar")
            }
            mBallYearsList = yearsList
            callback?.invoke(yearsList)
        })
    }

    /**
     * A null result from the helper becomes an empty list, so mPayWayList and the callback always
     * get a list.
     */
    fun queryBallPayWayInfoList(callback: ((dataList: List<DictInfo>) -> Unit)? = null) {
        launch({
            val payWayList: List<DictInfo> = withContext(Dispatchers.IO) {
                queryBallPayWayInfoListData(this@AccountInfoViewModel).orEmpty()
            }
            mPayWayList = payWayList
            callback?.invoke(payWayList)
        })
    }

    /**
     * Only the response's total is used, as a count, and a null response publishes 0. The request
     * passes the fixed arguments 2, 1 and 1.
     */
    fun queryMyOrderNumber() {
        launch({
            val orderData: Data<*>? = withContext(Dispatchers.IO) {
                mModel.queryCouponOrderList(2, 1, 1)
            }
            mOrderNumberInfo.value = orderData?.total ?: 0
        }, false)
    }

    /**
     * Same counting as queryMyOrderNumber, with the fixed arguments 0, 1 and 1.
     */
    fun queryMyUnusedRedPacketNumber() {
        launch({
            val unusedRedPacketData: Data<*>? = withContext(Dispatchers.IO) {
                mModel.queryMySelfRedPacketList(0, 1, 1)
            }
            mUnusedRedPacketNumberInfo.value = unusedRedPacketData?.total ?: 0
        }, false)
    }

    /**
     * Sends only the avatar field, plus the id that modifyAccountInfo adds, without closing.
     */
    fun updateAvatar(avatar: String) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["avatar"] = avatar
        modifyAccountInfo(paramsMap)
    }

    /**
     * Builds a partial update from the edited profile. The nickname is required and is sent only
     * when it differs from the cached account; the birthday is sent only when non-empty and
     * changed. Height, weight, gender and level are sent only once set. Area, payment method and
     * ball collar go inside a nested customerTableSetting map, which is sent even when empty. The
     * request is sent with isClose true.
     */
    fun save(
        nickname: String,
        ballLevel: String,
        heightWeight: String,
        birthDay: String,
        career: String,
    ) {
        if (nickname.isEmpty()) {
            ToastUtils.showShort("昵称不能为空")
            return
        }
        val customer =
            AppDataManager.getInstance().accountInfo.customer
        val paramsMap: HashMap<String, Any> = hashMapOf()
        if (!TextUtils.equals(nickname, customer?.nickName)) {
            paramsMap["nickName"] = nickname
        }
        if (mBilliardSelectedLevelInfo != null) {
            paramsMap["billiardLevelId"] = mBilliardSelectedLevelInfo!!.id
        }
        //身高体重
        if (mHeight != 0) {
            paramsMap["height"] = mHeight
        }
        if (mWeight != 0) {
            paramsMap["weight"] = mWeight
        }
        //性别
        if (mGender != -1) {
            paramsMap["gender"] = mGender
        }
        if (birthDay.isNotEmpty() && !TextUtils.equals(birthDay, customer?.birthday)) {
            paramsMap["birthday"] =
                birthDay
        }
        val customerTableSetting = hashMapOf<String, Any>()
        // The nested map goes into paramsMap before it is filled. The entries added below still
        // reach the request, because paramsMap references the same map object.
        paramsMap["customerTableSetting"] = customerTableSetting
        //地区设置
        if (mProvinceId != 0) {
            customerTableSetting["provinceId"] = mProvinceId
            customerTableSetting["provinceName"] = mProvinceName
        }
        if (mCityId != 0) {
            customerTableSetting["cityId"] = mCityId
            customerTableSetting["cityName"] = mCityName
        }
        if (mAreaId != 0) {
            customerTableSetting["areaId"] = mAreaId
            customerTableSetting["areaName"] = mAreaName
        }
        if (mPayWay != null) {
            // The dictValue is sent as given, or 0 when it is null; the same applies to ballCollar
            // below.
            customerTableSetting["paymentMethod"] = mPayWay!!.dictValue ?: 0
        }
        if (mBallCollar != null) {
            customerTableSetting["ballCollar"] = mBallCollar!!.dictValue ?: 0
        }
        if (mBallSelectedPlayWay != null) {
            // gameType is sent as a number, so dictValue has to be numeric text. A null dictValue
            // sends 1.
            paramsMap["gameType"] = mBallSelectedPlayWay!!.dictValue?.toInt() ?: 1
        }
        // An empty career is sent as a single space rather than left out, so occupation is always
        // part of the request.
        paramsMap["occupation"] = if (career.isEmpty()) {
            " "
        } else {
            career
        }
        modifyAccountInfo(paramsMap, true)
    }

    /**
     * DeleteAlbumAction handles the deletion and the callback, receiving this ViewModel and the
     * photo id.
     */
    fun deleteAlbum(photoId: Long, callback: (() -> Unit)? = null) {
        launch({
            DeleteAlbumAction(callback, this@AccountInfoViewModel, photoId)()
        })
    }

    /**
     * Uploads local images, then either adds all resulting URLs to the album wall or sets the
     * first URL as the avatar. Nothing happens for a null or empty list, or when every upload
     * fails.
     */
    fun uploadPhotos(isAlbum: Boolean, photosList: List<String>?) {
        if (photosList.isNullOrEmpty()) {
            return
        }
        uploadFiles(photosList) { newPhotoList ->
            if (newPhotoList.isNullOrEmpty()) {
                return@uploadFiles
            }
            if (isAlbum) {
                addAlbumWall(newPhotoList)
            } else {
                updateAvatar(newPhotoList[0])
            }
        }
    }

    /**
     * JvmName stops this property's getter from clashing on the JVM with the getAlbumSize function
     * it forwards to.
     */
    val albumSize: Int
        @JvmName("albumSizeProperty") get() = getAlbumSize()

    /**
     * Counts album entries other than the placeholder and caps the count at 8. For example, ten
     * photos plus the placeholder give 8, and three photos plus the placeholder give 3. An unset
     * or empty list gives 0.
     */
    fun getAlbumSize(): Int {
        return if (mRefreshAlbumDataLiveData.value.isNullOrEmpty()) {
            0
        } else {
            // the empty placeholder album is not counted
            var realAlbumSize = 0
            mRefreshAlbumDataLiveData.value?.forEach {
                if (it.id != 6666666L) {
                    realAlbumSize++
                }
            }
            return if (realAlbumSize >= 8) {
                8
            } else {
                realAlbumSize
            }
        }
    }

    /**
     * getAlbumSize leaves out entries whose id is 6666666, the value this placeholder is built
     * with.
     */
    private fun getEmptyAlbum(): AlbumInfo {
        return AlbumInfo(6666666, "")
    }

    /**
     * addOrDeleteReportResource recognises the placeholder by resourceType 6666666, the value
     * passed here.
     */
    private fun getEmptyResource(): LocalResourceInfo {
        return LocalResourceInfo(0, 0, 6666666, "")
    }

    /**
     * Sends the uploaded URLs to the album wall, then reloads the album with the placeholder at
     * the front. It also posts RefreshAccountAlbumEvent so other screens refresh. Both follow-ups
     * run only after the upload call returns without throwing.
     */
    fun addAlbumWall(photosList: List<String>) {
        launch({
            withContext(Dispatchers.IO) {
                UploadAlbumWallData(this@AccountInfoViewModel, photosList)()
            }
            queryMyAlbumList(false)
            EventBus.getDefault().post(RefreshAccountAlbumEvent())
        })
    }

    /**
     * Skips the rest of the flow by saving what has been collected so far and closing, without
     * changing the step.
     */
    fun ignore() {
        submitMyFillInfo(true)
    }

    /**
     * Jumps straight to a step. Steps above FLOW_MAX_STEP are ignored, and leaving step 5 with no
     * reason picked is refused with a toast. Unlike doNext, no defaults are filled in, and the
     * collected values are saved even for step 1.
     */
    fun jumpFlow(flowStep: Int) {
        if (flowStep > FLOW_MAX_STEP) {
            return
        }
        if (mFillMyInfoFlowLiveData.value == 5 && mBillTrainReasonSelectedList.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.select_train_reason_not_empty)
            return
        }
        mFillMyInfoFlowLiveData.value = flowStep
        submitMyFillInfo()
    }

    /**
     * Returns the text for each summary row by view id: the gender label from isMale, the birthday
     * string and sizes in the form "170cm,60kg" (blank if either is 0). It also gives the level
     * title, the comma-joined reasons and the formatted weekly frequency (blank when 0). Unknown
     * ids give an empty string.
     */
    fun getFlowValue(flowValueTvId: Int): String {
        if (flowValueTvId == R.id.tv_gender_value) {
            return StringUtils.getString(if (isMale()) R.string.gender_male else R.string.gender_female)
        } else if (flowValueTvId == R.id.tv_birthday_value) {
            return mBirthday
        } else if (flowValueTvId == R.id.tv_height_weight_value) {
            return if (mHeight == 0 || mWeight == 0) {
                ""
            } else {
                "${mHeight}cm,${mWeight}kg"
            }
        } else if (flowValueTvId == R.id.tv_ball_level_value) {
            return mBilliardSelectedLevelInfo?.title ?: ""
        } else if (flowValueTvId == R.id.tv_train_reason_value) {
            return getBallTrainReasonListText()
        } else if (flowValueTvId == R.id.tv_train_times_per_week_value) {
            return if (mTrainTimesPerWeek == 0) {
                ""
            } else {
                String.format(
                    StringUtils.getString(R.string.train_times_per_week),
                    mTrainTimesPerWeek.toString()
                )
            }
        }
        return ""
    }

    /**
     * Asks for the customer service conversation id. While the answer is null or empty, it asks
     * again 15 seconds later on the main thread, with no limit on attempts. The first non-empty id
     * is stored.
     */
    fun queryOfficeServiceConversationId() {
        launch({
            val conversationId: String? = withContext(Dispatchers.IO) {
                QueryOfficeServiceConversationIdData(this@AccountInfoViewModel)()
            }
            if (conversationId.isNullOrEmpty()) {
                ThreadUtils.getMainHandler().postDelayed({
                    queryOfficeServiceConversationId()
                }, 15000)
            } else {
                mOfficeServiceConversationId = conversationId
            }
        })
    }

    /**
     * Decides whether a summary row shows its value. Gender is always shown. Every other row is
     * hidden only while the flow has not reached that row's step and its value is still unset. A
     * null step counts as 1. Height and weight are hidden only when both are unset, and unknown
     * ids give false.
     */
    fun getFlowValueVisibility(flowValueTvId: Int): Boolean {
        val curStep: Int = mFillMyInfoFlowLiveData.value ?: 1
        if (flowValueTvId == R.id.tv_gender_value) {
            return true
        } else if (flowValueTvId == R.id.tv_birthday_value) {
            return if (curStep < 2 && mBirthday.isNullOrEmpty()) {
                false
            } else {
                true
            }
        } else if (flowValueTvId == R.id.tv_height_weight_value) {
            return if (curStep < 3 && mHeight <= 0 && mWeight <= 0) {
                false
            } else {
                true
            }
        } else if (flowValueTvId == R.id.tv_ball_level_value) {
            return if (curStep < 4 && mBilliardSelectedLevelInfo == null) {
                false
            } else {
                true
            }
        } else if (flowValueTvId == R.id.tv_train_reason_value) {
            return if (curStep < 5 && mBillTrainReasonSelectedList == null) {
                false
            } else {
                true
            }
        } else if (flowValueTvId == R.id.tv_train_times_per_week_value) {
            return if (curStep < 6 && mTrainTimesPerWeek == 0) {
                false
            } else {
                true
            }
        }
        return false
    }

    /**
     * Collects the flow fields into one update. Gender is always sent, even when it is -1.
     * Birthday, height, weight, level, reason ids and frequency are sent only once set. isClose
     * makes the update report completion through mFillResultLiveData.
     */
    private fun submitMyFillInfo(isClose: Boolean = false) {
        val paramsMap = HashMap<String, Any>()

        //性别
        paramsMap["gender"] = mGender
        if (!mBirthday.isNullOrEmpty()) {
            paramsMap["birthday"] = mBirthday
        }

        if (mHeight != 0) {
            paramsMap["height"] = mHeight
        }
        if (mWeight != 0) {
            paramsMap["weight"] = mWeight
        }

        if (mBilliardSelectedLevelInfo != null) {
            paramsMap["billiardLevelId"] = mBilliardSelectedLevelInfo!!.id
        }

        //打球动机
        if (!mBillTrainReasonSelectedList.isNullOrEmpty()) {
            paramsMap["trainMotivationIds"] = getBallTrainReasonListIds()
        }

        //训练频次
        if (mTrainTimesPerWeek != 0) {
            paramsMap["trainTimesPerWeek"] = mTrainTimesPerWeek
        }

        updateAccountInfo(paramsMap, isClose)
    }

    /**
     * Adds the user id to the caller's map, which is changed in place, and sends it.
     * mFillResultLiveData is set to 1 only after the request returns and only when isClose is
     * true, so a request that throws never closes the flow.
     */
    private fun updateAccountInfo(paramsMap: HashMap<String, Any>, isClose: Boolean = false) {
        paramsMap["id"] = AppDataManager.getInstance().mySelfUID
        launch({
            withContext(Dispatchers.IO) {
                mModel.updateAccountInfo(paramsMap)
            }
            if (isClose) {
                mFillResultLiveData.value = 1
            }
        })
    }

    /**
     * Handles the id the same way as updateAccountInfo, but hands the request and its follow-up to
     * modifyAccountInfoAndRefresh.
     */
    private fun modifyAccountInfo(paramsMap: HashMap<String, Any>, isClose: Boolean = false) {
        paramsMap["id"] = AppDataManager.getInstance().mySelfUID
        launch({
            modifyAccountInfoAndRefresh(this@AccountInfoViewModel, isClose, paramsMap)
        })
    }

    /**
     * Publishes the invite details as returned, null included.
     */
    fun queryInvitedDetail() {
        launch({
            val invitedDetail: InvitedDetailInfo? = withContext(Dispatchers.IO) {
                mModel.queryInvitedDetail()
            }
            mInviteAuthLiveData.value = invitedDetail

        })
    }

    /**
     * mCurPage is shared by this list and the attention/fans list, so paging one resets or moves
     * the other. The page number moves before the request, and a failed "next" request steps it
     * back.
     */
    fun queryInvitedPlayerRecordList(isNext: Boolean) {
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }
        launch({
            val invitedPlayerRecordList: Data<InvitedPlayerRecord>? = withContext(Dispatchers.IO) {
                mModel.queryInvitedPlayerRecordList(mCurPage, 10)
            }
            mInvitedPlayerRecordListLiveData.value = invitedPlayerRecordList

        }, true, object : HttpGlobalExceptionHandler(true) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
            }
        })
    }

    /**
     * Pages the attention or fans list the same way as queryInvitedPlayerRecordList and shares
     * mCurPage with it. Each record's status is converted with mIsFansList before publishing, so
     * that flag has to be set for the list being loaded before this is called.
     */
    fun queryAttentionFansList(isNext: Boolean, userId: Long) {
        if (isNext) {
            mCurPage++
        } else {
            mCurPage = 1
        }
        launch({
            val attentionFansList: Data<AttentionFansUser>? = withContext(Dispatchers.IO) {
                queryAttentionFansListData(this@AccountInfoViewModel, userId)
            }
            attentionFansList?.records?.forEach {
                it.convertStatus(mIsFansList)
            }
            mAttentionFansListLiveData.value = attentionFansList

        }, true, object : HttpGlobalExceptionHandler(true) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                super.handleException(context, exception)
                if (isNext) mCurPage--
            }
        })
    }

    /**
     * Follows or unfollows a user. Without a login, the login screen is launched and nothing else
     * happens. A status of 0 makes this a follow request (isAttention true). The flag lives in a
     * BooleanRef, so AttentionOrCancelCallback and the action hold the same object.
     */
    fun attentionOrCancel(user: AttentionFansUser, callback: (() -> Unit)?) {
        if (!AppDataManager.getInstance().isLogined) {
            AppDataManager.getInstance().launchLogin(1)
            return
        }
        val isAttention = Ref.BooleanRef()
        isAttention.element = user.status == 0
        launch({
            AttentionOrCancelAttentionAction(
                AttentionOrCancelCallback(isAttention, this@AccountInfoViewModel, user, callback),
                isAttention.element, this@AccountInfoViewModel, user.id
            )()
        })
    }

    /**
     * Writes yyyy-MM-dd with a two-digit month and day; for example (1995, 3, 7) gives
     * "1995-03-07". The month is used as given, so it has to be 1-based to match the form of
     * BIRTHDAY_DEFAULT.
     */
    fun changeBirthday(year: Int, month: Int, day: Int) {
        mBirthday =
            "$year-${if (month > 9) month.toString() else "0$month"}-${if (day > 9) day.toString() else "0$day"}"
    }

    /**
     * Toggles a reason in the selection. An entry with the same id is removed; otherwise the given
     * reason is added. The list is created on first use, so afterwards the selection is never
     * null, though it can be empty.
     */
    fun changeSelectedBallTrainReason(trainReasonInfo: BallTrainReasonInfo) {
        if (mBillTrainReasonSelectedList == null) {
            mBillTrainReasonSelectedList = arrayListOf()
        }
        val existSelectedBallTrainReasonInfo = existSelectedBallTrainReasonInfo(trainReasonInfo.id)
        if (existSelectedBallTrainReasonInfo != null) {
            mBillTrainReasonSelectedList?.remove(existSelectedBallTrainReasonInfo)
        } else {
            mBillTrainReasonSelectedList?.add(trainReasonInfo)
        }
    }

    /**
     * True when the cached account has isFirstIndividuation 0, or when this session's flow has
     * reached step 2.
     */
    fun isFilled(): Boolean {
        return AppDataManager.getInstance().accountInfo.customer?.isFirstIndividuation == 0 || mIsFilled
    }

    /**
     * JvmName stops this getter from clashing with the isFirstPage function on the JVM.
     */
    val isFirstPage: Boolean
        @JvmName("isFirstPageProperty") get() = isFirstPage()

    /**
     * True only while mCurPage is 1. A refresh sets it to 1, and a failed next-page request steps
     * it back to its earlier value.
     */
    fun isFirstPage(): Boolean {
        return mCurPage == 1
    }

    /**
     * Stores the result, null included, then runs the optional callback. initData and doNext treat
     * a null list as not yet loaded.
     */
    fun queryBallLevelList(callback: (() -> Unit)? = null) {
        launch({
            val levelList: List<BallLevelInfo>? = withContext(Dispatchers.IO) {
                queryBallLevelListData(this@AccountInfoViewModel)
            }
            mBallLevelList = levelList
            callback?.invoke()
        })
    }

    /**
     * Stores the reasons, null included, so a null list is queried again by initData or doNext
     * step 5.
     */
    private fun queryBallTrainReasonList() {
        launch({
            val reasonList: List<BallTrainReasonInfo>? = withContext(Dispatchers.IO) {
                queryBallTrainReasonListData(this@AccountInfoViewModel)
            }
            mBallTrainReasonInfoList = reasonList
        })
    }

    /**
     * Reads places.json from the app assets into mPlaceList, and builds mProvinceListData from
     * copies that hold only each province's code and name. Only IOException is caught, and in that
     * case both lists keep their earlier values. This has to run before getCityList,
     * getCityAreaList and getInitAreaPosition, which otherwise find nothing.
     */
    fun parsePlace() {
        try {
            val json = LoadJsonUtil.LoadJsonFromAsset(
                MainApplication.getInstance(),
                "places.json"
            )
            val listType = object : TypeToken<List<AreaInfo>>() {}.type
            mPlaceList = GsonUtils.getGson().fromJson(json, listType)
            val list: MutableList<AreaInfo> = arrayListOf()
            mPlaceList?.forEach {
                list.add(AreaInfo(it.code, it.name))
            }
            mProvinceListData = list
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns a province's cities from the cache, or on a miss from mPlaceList, storing what it
     * finds. A missing province, or one with a null cityList, yields an empty list.
     */
    fun getCityList(provinceCode: String): List<AreaInfo> {
        if (mCacheCityMap == null) {
            mCacheCityMap = hashMapOf()
        }
        if (mCacheCityMap!![provinceCode].isNullOrEmpty()) {
            mPlaceList?.forEach {
                if (it.code == provinceCode) {
                    mCacheCityMap!![provinceCode] = it.cityList
                    return it.cityList ?: arrayListOf()
                }
            }
        } else {
            return mCacheCityMap!![provinceCode]!!
        }
        return arrayListOf()
    }

    /**
     * Returns a city's areas, cached by city code alone. On a miss it looks for the city first
     * through getCityList, which also fills the city cache, and then in the province tree
     * directly. An unknown province or city gives an empty list.
     */
    fun getCityAreaList(provinceCode: String, cityCode: String): List<AreaInfo> {
        if (mCacheAreaMap == null) {
            mCacheAreaMap = hashMapOf()
        }
        if (mCacheAreaMap!![cityCode].isNullOrEmpty()) {
            getCityList(provinceCode).forEach {
                if (it.code == cityCode) {
                    mCacheAreaMap!![cityCode] = it.areaList
                    return it.areaList ?: arrayListOf()
                }
            }
            mPlaceList?.forEach {
                if (it.code == provinceCode) {
                    it.cityList?.forEach { city ->
                        if (city.code == cityCode) {
                            mCacheAreaMap!![cityCode] = city.areaList
                            return city.areaList ?: arrayListOf()
                        }
                    }
                }
            }
        } else {
            return mCacheAreaMap!![cityCode]!!
        }
        return arrayListOf()
    }

    /**
     * Maps each area to a picker item, with its name as the label and its code as the value. A
     * null list gives an empty list.
     */
    fun convert(dataList: List<AreaInfo>?): List<OptionsSelectView.OptionItem> {
        val list: MutableList<OptionsSelectView.OptionItem> = arrayListOf()
        dataList?.forEach {
            val option = OptionsSelectView.OptionItem("", "")
            option.name = it.name
            option.value = it.code
            list.add(option)
        }
        return list
    }

    /**
     * Finds the index to preselect in an area picker. queryType 1 looks up the province in
     * mProvinceListData, 2 the city among the province's cities, and 3 the area among the city's
     * areas. Ids picked in this session win over the saved customerTableSetting ones. For example,
     * with mCityId 0 and a saved cityId 12, a city list with codes "10" and "12" gives 1. Anything
     * not found, and any other queryType, gives 0.
     */
    fun getInitAreaPosition(queryType: Int): Int {
        val accountInfo = AppDataManager.getInstance().accountInfo
        if (queryType == 1) {
            var provinceId = mProvinceId
            if (provinceId <= 0) {
                provinceId = accountInfo.customer?.customerTableSetting?.provinceId ?: 0
            }
            mProvinceListData?.forEachIndexed { index, areaInfo ->
                if (areaInfo.code?.toInt() == provinceId) {
                    return index
                }
            }
        } else if (queryType == 2) {
            var provinceId = mProvinceId
            if (provinceId <= 0) {
                provinceId = accountInfo.customer?.customerTableSetting?.provinceId ?: 0
            }
            var cityId = mCityId
            if (cityId <= 0) {
                cityId = accountInfo.customer?.customerTableSetting?.cityId ?: 0
            }
            getCityList(provinceId.toString()).forEachIndexed { index, areaInfo ->
                if (areaInfo.code?.toInt() == cityId) {
                    return index
                }
            }
        } else if (queryType == 3) {
            var provinceId = mProvinceId
            if (provinceId <= 0) {
                provinceId = accountInfo.customer?.customerTableSetting?.provinceId ?: 0
            }
            var cityId = mCityId
            if (cityId <= 0) {
                cityId = accountInfo.customer?.customerTableSetting?.cityId ?: 0
            }
            var areaId = mAreaId
            if (areaId <= 0) {
                areaId = accountInfo.customer?.customerTableSetting?.areaId ?: 0
            }
            getCityAreaList(provinceId.toString(), cityId.toString()).forEachIndexed { index, areaInfo ->
                if (areaInfo.code?.toInt() == areaId) {
                    return index
                }
            }
        }
        return 0
    }

    /**
     * Null when the years list is not loaded or the position is out of range.
     */
    fun getSelectBallYear(position: Int): DictInfo? {
        return mBallYearsList?.getOrNull(position)
    }

    /**
     * Returns the labels in list order, with null labels as empty strings. Returns null for a null
     * or empty input.
     */
    fun getDictNameList(dataList: List<DictInfo>?): List<String>? {
        if (dataList.isNullOrEmpty()) {
            return null
        }
        val list = arrayListOf<String>()
        dataList.forEach {
            list.add(it.dictLabel ?: "")
        }
        return list
    }

    /**
     * Finds the current ball collar's index in mBallYearsList. It uses the picked entry's
     * dictValue if there is one, otherwise the saved numeric setting, and compares as text; a
     * saved 3 matches dictValue "3". It falls back to 0.
     */
    fun getInitBallYearPosition(): Int {
        val yearCollar: Any? = if (mBallCollar != null) {
            mBallCollar?.dictValue
        } else {
            AppDataManager.getInstance().accountInfo.customer?.customerTableSetting?.ballCollar ?: 0
        }
        mBallYearsList?.forEachIndexed { index, dictInfo ->
            if (dictInfo.dictValue == yearCollar.toString()) {
                return index
            }
        }
        return 0
    }

    /**
     * Stores the picked area as ids and names. Codes are parsed to Int, so they must be numeric
     * text. A null or empty code gives id 0, so save leaves that level out. A null or empty name
     * gives an empty string.
     */
    fun saveArea(
        province: AreaInfo,
        city: AreaInfo,
        area: AreaInfo,
    ) {
        mProvinceId = province.code?.toInt() ?: 0
        mProvinceName = province.name ?: ""
        mCityId = if (city.code.isNullOrEmpty()) {
            0
        } else {
            city.code?.toInt() ?: 0
        }
        mCityName = if (city.name.isNullOrEmpty()) {
            ""
        } else {
            city.name ?: ""
        }
        mAreaId = if (area.code.isNullOrEmpty()) {
            0
        } else {
            area.code?.toInt() ?: 0
        }
        mAreaName = if (area.name.isNullOrEmpty()) {
            ""
        } else {
            area.name ?: ""
        }
    }

    /**
     * Only 0 counts here. The unset value -1 and any other value take the smaller defaults in
     * doNext.
     */
    private fun isMale(): Boolean {
        return mGender == 0
    }

    /**
     * Returns the level with the given id, or null when it is not found or the list is empty.
     */
    private fun existBallLevelInfo(levelId: Int): BallLevelInfo? {
        if (mBallLevelList.isNullOrEmpty()) {
            return null
        }
        mBallLevelList!!.forEach {
            if (it.id == levelId) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the level flagged defaultSelect 1, else the first level, else null when the list is
     * empty or not loaded.
     */
    private fun existDefaultBallLevelInfo(): BallLevelInfo? {
        if (mBallLevelList.isNullOrEmpty()) {
            return null
        }
        mBallLevelList?.forEach {
            if (it.defaultSelect == 1) {
                return it
            }
        }
        return mBallLevelList?.getOrNull(0)
    }

    /**
     * Matches each saved id string against the loaded reasons. The result follows the order of the
     * ids, skips ids that match nothing and can be empty; it is null only when the reasons are not
     * loaded. An id with spaces around it, such as " 2", does not match.
     */
    private fun existDefaultBallTrainReasonList(reasonIdsList: List<String>): ArrayList<BallTrainReasonInfo>? {
        if (mBallTrainReasonInfoList == null) {
            return null
        }
        val reasons = arrayListOf<BallTrainReasonInfo>()
        reasonIdsList.forEach {
            mBallTrainReasonInfoList?.forEach { reason ->
                if (reason.id.toString() == it) {
                    reasons.add(reason)
                }
            }
        }
        return reasons
    }

    /**
     * Returns all reasons flagged defaultSelect 1, or just the first reason when none is flagged.
     * It is empty when the loaded list is empty and null when nothing is loaded.
     */
    private fun existDefaultBallTrainReasonList(): ArrayList<BallTrainReasonInfo>? {
        if (mBallTrainReasonInfoList == null) {
            return null
        }
        val reasons = arrayListOf<BallTrainReasonInfo>()
        mBallTrainReasonInfoList?.forEach {
            if (it.defaultSelect == 1) {
                reasons.add(it)
            }
        }
        if (reasons.size > 0) return reasons
        mBallTrainReasonInfoList?.getOrNull(0)?.let {
            reasons.add(it)
        }
        return reasons
    }

    /**
     * Joins each selected reason's content with commas and no spaces, so A and B give "A,B". Empty
     * for a null or empty selection.
     */
    private fun getBallTrainReasonListText(): String {
        if (mBillTrainReasonSelectedList == null) {
            return ""
        }
        val reasonsSB = StringBuilder("")
        mBillTrainReasonSelectedList?.forEachIndexed { index, selectedTrainReasonInfo ->
            reasonsSB.append("${selectedTrainReasonInfo.content}${if (index != (mBillTrainReasonSelectedList?.size ?: 0) - 1) {
                ","
            } else {
                ""
            }}")
        }
        return reasonsSB.toString()
    }

    /**
     * Returns the ids of the selected reasons in selection order, which submitMyFillInfo sends as
     * trainMotivationIds.
     */
    private fun getBallTrainReasonListIds(): List<Int> {
        if (mBillTrainReasonSelectedList == null) {
            return emptyList()
        }
        val ids: MutableList<Int> = arrayListOf()
        mBillTrainReasonSelectedList?.forEach {
            ids.add(it.id)
        }
        return ids
    }

    /**
     * Finds a selected reason by id, so changeSelectedBallTrainReason removes the stored instance
     * rather than the argument.
     */
    fun existSelectedBallTrainReasonInfo(reasonId: Int): BallTrainReasonInfo? {
        if (mBillTrainReasonSelectedList.isNullOrEmpty()) {
            return null
        }
        mBillTrainReasonSelectedList!!.forEach {
            if (it.id == reasonId) {
                return it
            }
        }
        return null
    }

    private fun existBallTrainReasonInfo(reasonId: Int): BallTrainReasonInfo? {
        if (mBallTrainReasonInfoList.isNullOrEmpty()) {
            return null
        }
        mBallTrainReasonInfoList!!.forEach {
            if (it.id == reasonId) {
                return it
            }
        }
        return null
    }

    /**
     * The callback never runs when the list is null or empty, because no upload is started.
     */
    private fun uploadFiles(
        photosList: List<String>?,
        callback: (newPhotoList: List<String>) -> Unit,
    ) {
        val newPhotoList: HashMap<String, Any> = hashMapOf()
        // Uploads run in parallel and results are keyed by local path, so the callback fires once,
        // when the map holds as many entries as the input list has distinct paths. Each distinct
        // path is uploaded once. Failed uploads are
        // stored as "" and dropped from the result, so the list can be shorter than the input or
        // empty.
        photosList?.distinct()?.forEach { originFile ->
            AliFileUploader.uploadFile(
                MainApplication.getInstance(),
                originFile
            ) { uploadedUrl ->
                newPhotoList[originFile] = uploadedUrl ?: ""
                // reports back once every file has a result, keeping the original order
                if (newPhotoList.size == photosList.distinct().size) {
                    val uploadedList = arrayListOf<String>()
                    // Walks the original list, not the distinct one, so a path given twice
                    // contributes its URL twice.
                    photosList.forEach { photo ->
                        val url = newPhotoList[photo]?.toString()
                        if (!url.isNullOrEmpty()) {
                            uploadedList.add(url)
                        }
                    }
                    callback.invoke(uploadedList)
                }
            }
        }
    }

}
