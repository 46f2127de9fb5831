/*
 * Backs the share-order settings screen. It loads saved settings, dictionary lists and the fee
 * range through the model on the IO dispatcher, then publishes them through LiveData or callbacks.
 * A cascading province, city and area picker reads lists from network queries or from two
 * code-keyed caches. getCityList and getCityAreaList fill those caches from the tree that
 * parsePlace reads out of places.json. Edits go into the ShareOrderSettingsDetail held in
 * mShareOrderSettingsLiveData, and saveShareOrderSettings flattens it into a map. Saved ids in
 * that detail decide which picker rows start selected, so it should be loaded before initArea or
 * getInitAreaPosition run.
 */
package com.weldalia.billiards.mine.settings

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bun.miitmdid.utils.LoadJsonUtil
import com.google.gson.reflect.TypeToken
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.mine.bean.AppUpgradeInfo
import com.weldalia.billiards.data.mine.bean.AreaInfo
import com.weldalia.billiards.data.mine.bean.ShareOrderSettingsDetail
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.ui.OptionsSelectView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class SettingsViewModel : BaseViewModel<SettingsModel>() {
    /**
     * Query levels passed to mModel.queryAreaList and used by getInitAreaPosition to pick which
     * list and which saved id to match.
     */
    companion object {
        /**
         * 省份
         */
        const val QUERY_AREA_PROVINCE = 1

        /**
         * 城市
         */
        const val QUERY_AREA_CITY = 2

        /**
         * 区域
         */
        const val QUERY_AREA_AREA = 3
    }

    /**
     * 分享抢单设置
     */
    val mShareOrderSettingsLiveData: MutableLiveData<ShareOrderSettingsDetail> by lazy {
        MutableLiveData<ShareOrderSettingsDetail>()
    }

    /**
     * 球员玩法
     */
    val mBallPlayWayListLiveData: MutableLiveData<List<DictInfo>> by lazy {
        MutableLiveData<List<DictInfo>>()
    }

    /**
     * 当前界面有变动的刷新
     */
    val mRefreshLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * App升级信息
     */
    val mAppUpgradeInfoLiveData: MutableLiveData<AppUpgradeInfo> by lazy {
        MutableLiveData<AppUpgradeInfo>()
    }
    /**
     * Full province tree parsed from places.json, with nested city and area lists. getCityList and
     * getCityAreaList search it when their caches miss.
     */
    private var mPlaceList: List<AreaInfo>? = null
    /**
     * Keyed by province code string, holding that province's city list. In this class it is filled
     * only by getCityList, and initProvince and updateProvince read it to skip a network query.
     */
    var mCacheCityMap: HashMap<String, List<AreaInfo>?>? = null
    /**
     * Keyed by city code string, holding that city's area list. In this class it is filled only by
     * getCityAreaList.
     */
    var mCacheAreaMap: HashMap<String, List<AreaInfo>?>? = null
    @JvmField var mProvinceListData: List<AreaInfo>? = null
    @JvmField var mCityListData: List<AreaInfo>? = null
    @JvmField var mAreaListData: List<AreaInfo>? = null
    @JvmField var mPayWayList: List<DictInfo>? = null
    @JvmField var mBallYearsList: List<DictInfo>? = null
    /**
     * Defaults used until queryPriceRange replaces them with the dictionary bounds.
     */
    @JvmField var mShareOrderMinPrice = 1
    @JvmField var mShareOrderMaxPrice = 500
    @JvmField var mIsTrainer: Boolean = false

    //region >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 属性 <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    /**
     * 省份数据列表
     */
    fun getMProvinceListData(): List<AreaInfo>? {
        return mProvinceListData
    }

    /**
     * 省份数据列表
     */
    fun setMProvinceListData(mProvinceListData: List<AreaInfo>?) {
        this.mProvinceListData = mProvinceListData
    }

    /**
     * 城市数据列表
     */
    fun getMCityListData(): List<AreaInfo>? {
        return mCityListData
    }

    /**
     * 城市数据列表
     */
    fun setMCityListData(mCityListData: List<AreaInfo>?) {
        this.mCityListData = mCityListData
    }

    /**
     * 区县数据列表
     */
    fun getMAreaListData(): List<AreaInfo>? {
        return mAreaListData
    }

    /**
     * 区县数据列表
     */
    fun setMAreaListData(mAreaListData: List<AreaInfo>?) {
        this.mAreaListData = mAreaListData
    }

    /**
     * 付款方式
     */
    fun getMPayWayList(): List<DictInfo>? {
        return mPayWayList
    }

    /**
     * 付款方式
     */
    fun setMPayWayList(mPayWayList: List<DictInfo>?) {
        this.mPayWayList = mPayWayList
    }

    /**
     * 球龄
     */
    fun getMBallYearsList(): List<DictInfo>? {
        return mBallYearsList
    }

    /**
     * 球龄
     */
    fun setMBallYearsList(mBallYearsList: List<DictInfo>?) {
        this.mBallYearsList = mBallYearsList
    }

    /**
     * 抢单出场费最小值
     */
    fun getMShareOrderMinPrice(): Int {
        return mShareOrderMinPrice
    }

    /**
     * 抢单出场费最小值
     */
    fun setMShareOrderMinPrice(mShareOrderMinPrice: Int) {
        this.mShareOrderMinPrice = mShareOrderMinPrice
    }

    /**
     * 抢单出场费最大值
     */
    fun getMShareOrderMaxPrice(): Int {
        return mShareOrderMaxPrice
    }

    /**
     * 抢单出场费最大值
     */
    fun setMShareOrderMaxPrice(mShareOrderMaxPrice: Int) {
        this.mShareOrderMaxPrice = mShareOrderMaxPrice
    }

    /**
     * 是否打球教练
     */
    fun getMIsTrainer(): Boolean {
        return mIsTrainer
    }

    /**
     * 是否打球教练
     */
    fun setMIsTrainer(mIsTrainer: Boolean) {
        this.mIsTrainer = mIsTrainer
    }

    //endregion >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 属性 <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<


    /**
     * 查询分享抢单设置
     */
    fun queryMyselfShareOrderSettingsDetail() {
        // The result replaces the whole detail. initProvince and initCity then take their starting
        // province and city from its provinceId and cityId.
        launch {
            val shareOrderSettings = withContext(Dispatchers.IO) {
                mModel.queryMyselfShareOrderSettingsDetail()
            }
            mShareOrderSettingsLiveData.value = shareOrderSettings
        }
    }

    /**
     * 查询球员玩法列表
     */
    fun queryBallPlayWayInfoList() {
        launch {
            val playWayList = withContext(Dispatchers.IO) {
                queryBallPlayWayData(mModel)
            }
            mBallPlayWayListLiveData.value = playWayList
        }
    }

    /**
     * 查询付款方式列表
     */
    fun queryBallPayWayInfoList(callback: ((dataList: List<DictInfo>) -> Unit)? = null) {
        launch {
            val payWayList = withContext(Dispatchers.IO) {
                queryBallPayWayData(mModel)
            }
            // Kept in the field as well as passed to the callback, so picker code can read it
            // later through getMPayWayList.
            mPayWayList = payWayList
            callback?.invoke(payWayList)
        }
    }

    /**
     * 出场费价格区间
     */
    fun queryPriceRange() {
        launch {
            val dataList = withContext(Dispatchers.IO) {
                queryPriceRangeData()
            }
            // Element 0 holds the minimum and element 1 the maximum, each parsed from its label.
            // For example, labels "10" and "300" give min 10 and max 300. A null label resets that
            // bound to 1 or 500, a missing element leaves it untouched, and a non-numeric label
            // throws.
            dataList?.getOrNull(0)?.let {
                mShareOrderMinPrice = it.dictLabel?.toInt() ?: 1
            }
            dataList?.getOrNull(1)?.let {
                mShareOrderMaxPrice = it.dictLabel?.toInt() ?: 500
            }
            mRefreshLiveData.value = mRefreshLiveData.value?.plus(1)
        }
    }

    /**
     * 查询区域型号
     */
    fun queryAreaList(
        queryType: Int,
        code: String,
        callback: ((dataList: List<AreaInfo>) -> Unit)? = null
    ) {
        launch {
            val dataList = withContext(Dispatchers.IO) {
                mModel.queryAreaList(queryType, code)
            }
            // A null model result becomes an empty list, so callbacks never receive null.
            callback?.invoke(dataList ?: ArrayList())
        }
    }

    /**
     * 注销
     */
    fun logoff() {
        launch {
            withContext(Dispatchers.IO) {
                mModel.logoff()
            }
            // Local logoff runs only after the model call has returned normally on the IO
            // dispatcher.
            AppDataManager.getInstance().logoff()
        }
    }

    /**
     * 检测App版本
     */
    fun checkAppVersion() {
        AppDataManager.getInstance().checkAppVersion { appUpgradeInfo ->
            appUpgradeInfo ?: return@checkAppVersion
            if (appUpgradeInfo.isNeedUpgrade) {
                mAppUpgradeInfoLiveData.value = appUpgradeInfo
            }
        }
    }

    /**************************************** 区域 start ************************************/
    /**
     * 加载地区信息列表
     */
    fun initArea(
        provinceCallback: ((dataList: List<AreaInfo>) -> Unit)?,
        cityCallback: ((dataList: List<AreaInfo>) -> Unit)?,
        areaCallback: ((dataList: List<AreaInfo>) -> Unit)?
    ) {
        // A province list already present, from an earlier query or from parsePlace, is reused
        // without a query. Each later level is loaded only after the level above has been
        // delivered.
        if (getMProvinceListData() != null) {
            provinceCallback?.invoke(mProvinceListData!!)
            initProvince(cityCallback, areaCallback)
            return
        }
        queryAreaList(
            QUERY_AREA_PROVINCE,
            "",
            { dataList ->
                mProvinceListData = dataList
                provinceCallback?.invoke(dataList)
                initProvince(cityCallback, areaCallback)
            }
        )
    }

    internal fun initProvince(
        cityCallback: ((dataList: List<AreaInfo>) -> Unit)?,
        areaCallback: ((dataList: List<AreaInfo>) -> Unit)?,
    ) {
        // The saved provinceId wins; otherwise the first province's code is parsed. For example,
        // with no detail and a first code of "110000", the code is 110000. A result of 0 stops the
        // chain here, so the city and area callbacks are never called.
        val provinceCode =
            mShareOrderSettingsLiveData.value?.provinceId ?: getMProvinceListData().let {
                it?.getOrNull(0)?.code?.toInt() ?: 0
            }
        if (provinceCode > 0) {
            // The cache key is the decimal string of the int code.
            if (mCacheCityMap?.get(provinceCode.toString()) != null) {
                mCityListData = mCacheCityMap!![provinceCode.toString()]
                cityCallback?.invoke(mCityListData!!)
                initCity(areaCallback)
                return
            }
            queryAreaList(
                QUERY_AREA_CITY,
                provinceCode.toString(),
                { dataList ->
                    mCityListData = dataList
                    cityCallback?.invoke(dataList)
                    initCity(areaCallback)
                }
            )
        }
    }

    internal fun initCity(
        areaCallback: ((dataList: List<AreaInfo>) -> Unit)?,
    ) {
        // Same choice as in initProvince: saved cityId first, then the first city's code, and 0
        // ends the chain without calling areaCallback.
        val cityCode = mShareOrderSettingsLiveData.value?.cityId ?: getMCityListData().let {
            it?.getOrNull(0)?.code?.toInt() ?: 0
        }
        if (cityCode > 0) {
            if (mCacheAreaMap?.get(cityCode.toString()) != null) {
                mAreaListData = mCacheAreaMap!![cityCode.toString()]
                // 没有回调时仍会重新查询
                if (areaCallback != null) {
                    areaCallback.invoke(mAreaListData!!)
                    return
                }
            }
            queryAreaList(
                QUERY_AREA_AREA,
                cityCode.toString(),
                { dataList ->
                    mAreaListData = dataList
                    areaCallback?.invoke(dataList)
                }
            )
        }
    }

    /**
     * 更新省份逻辑
     */
    fun updateProvince(
        province: AreaInfo?,
        isSameProvince: Boolean,
        city: AreaInfo?,
        isSameCity: Boolean,
        cityCallback: ((dataList: List<AreaInfo>) -> Unit)?,
        areaCallback: ((dataList: List<AreaInfo>) -> Unit)?
    ) {
        // Runs before the null check, so the detail exists even when no province is given. This
        // method changes only lists and callbacks, never the detail's province fields; saveArea
        // records the final choice.
        buildDetail()
        province ?: return

        // 优先加载对应的城市数据，再进行加载区域数据，由于缓存了，若判断城市不为空才需要选中
        var newCity = city
        if (mCacheCityMap?.get(province.code) != null) {
            mCityListData = mCacheCityMap!![province.code]
            // On a cache hit, the city list is pushed only when the province changed, and the area
            // list only when the city changed. Areas loaded by query are always pushed.
            if (!isSameProvince) {
                cityCallback?.invoke(mCityListData!!)
            }

            // 查询地区列表
            if (newCity == null) {
                // With no city given, the first city of the cached list is used. If there is none,
                // the query is sent with an empty code.
                newCity = getMCityListData()?.getOrNull(0)
            }
            val area: List<AreaInfo>? = mCacheAreaMap?.get(newCity?.code)
            if (area != null) {
                mAreaListData = area
                if (!isSameCity) {
                    areaCallback?.invoke(mAreaListData!!)
                }
            } else {
                queryAreaList(
                    QUERY_AREA_AREA,
                    newCity?.code ?: "",
                    { dataList ->
                        mAreaListData = dataList
                        areaCallback?.invoke(dataList)
                    }
                )
            }
        } else {
            // Cache miss: cities are queried first, then areas for the first returned city. The
            // city argument is not used in this branch. An empty city list leaves the area list
            // unchanged and areaCallback uncalled.
            queryAreaList(
                QUERY_AREA_CITY,
                province.code ?: "",
                { dataList ->
                    mCityListData = dataList
                    cityCallback?.invoke(dataList)
                    dataList.getOrNull(0)?.code?.let { firstCityCode ->
                        queryAreaList(QUERY_AREA_AREA, firstCityCode, { areaList ->
                            mAreaListData = areaList
                            areaCallback?.invoke(areaList)
                        })
                    }
                }
            )
        }
    }

    /**
     * 更新城市逻辑
     */
    fun updateCity(city: AreaInfo, areaCallback: ((dataList: List<AreaInfo>) -> Unit)?) {
        // The comparison parses city.code as an int. If it equals the saved cityId, nothing is
        // reloaded. For example, code "320100" against cityId 320100 returns early.
        buildDetail()
        if (city.code?.toInt() == mShareOrderSettingsLiveData.value?.cityId) {
            return
        }
        // The city is written into the detail right away, before its areas arrive.
        mShareOrderSettingsLiveData.value?.cityId = city.code?.toInt()
        mShareOrderSettingsLiveData.value?.cityName = city.name ?: ""

        // 查询地区列表
        val area: List<AreaInfo>? = mCacheAreaMap?.get(city.code)
        if (area != null) {
            mAreaListData = area
            // 没有回调时仍会重新查询
            if (areaCallback != null) {
                areaCallback.invoke(mAreaListData!!)
                return
            }
        }
        queryAreaList(
            QUERY_AREA_AREA,
            city.code ?: "",
            { dataList ->
                mAreaListData = dataList
                areaCallback?.invoke(dataList)
            }
        )
    }

    /**
     * 更新其他地区信息
     */
    fun updateArea(area: AreaInfo) {
        buildDetail()
        // Fields are set on the existing object, and setting a field does not call setValue, so
        // LiveData observers are not notified.
        mShareOrderSettingsLiveData.value?.areaId = area.code?.toInt()
        mShareOrderSettingsLiveData.value?.areaName = area.name ?: ""
    }

    /**
     * 获取当前区域所在的位置
     */
    fun getInitAreaPosition(queryType: Int): Int {
        // Returns the index of the saved id in the list for that level, or 0 when no row matches,
        // no list exists or the type is unknown. Codes must parse as integers. City and area lists
        // come from the parsed places.json tree, and looking them up also fills the caches.
        when (queryType) {
            QUERY_AREA_PROVINCE -> {
                getMProvinceListData()?.forEachIndexed { position, areaInfo ->
                    if (areaInfo.code?.toInt() == (mShareOrderSettingsLiveData.value?.provinceId
                            ?: 0)
                    ) {
                        return position
                    }
                }
                return 0
            }
            QUERY_AREA_CITY -> {
                val cityList: List<AreaInfo> =
                    getCityList((mShareOrderSettingsLiveData.value?.provinceId ?: 0).toString())
                cityList.forEachIndexed { position, areaInfo ->
                    if (areaInfo.code?.toInt() == (mShareOrderSettingsLiveData.value?.cityId ?: 0)
                    ) {
                        return position
                    }
                }
                return 0
            }
            QUERY_AREA_AREA -> {
                val areaList = getCityAreaList(
                    (mShareOrderSettingsLiveData.value?.provinceId ?: 0).toString(),
                    (mShareOrderSettingsLiveData.value?.cityId ?: 0).toString()
                )
                areaList.forEachIndexed { position, areaInfo ->
                    if (areaInfo.code?.toInt() == (mShareOrderSettingsLiveData.value?.areaId ?: 0)
                    ) {
                        return position
                    }
                }
                return 0
            }
        }
        return 0
    }

    /**
     * Null and empty input both return null, not an empty list. Otherwise the labels keep input
     * order, with null labels as "", so a picker index maps straight back to dataList.
     */
    fun getDictNameList(dataList: List<DictInfo>?): List<String>? {
        dataList ?: return null
        if (dataList.isEmpty()) {
            return null
        }
        val nameList: ArrayList<String> = ArrayList()
        for (dictInfo in dataList) {
            nameList.add(dictInfo.dictLabel ?: "")
        }
        return nameList
    }

    /**
     * Maps each area to a picker item, with name as the visible text and code as the value. Null
     * input yields an empty list.
     */
    fun convert(dataList: List<AreaInfo>?): List<OptionsSelectView.OptionItem> {
        val nameList: ArrayList<OptionsSelectView.OptionItem> = ArrayList()
        dataList?.forEach {
            val item = OptionsSelectView.OptionItem()
            item.name = it.name
            item.value = it.code
            nameList.add(item)
        }
        return nameList
    }
    /**************************************** 区域 end **************************************/

    /**************************************** 球龄 start *************************************/
    /**
     * 选中球龄
     */
    fun getSelectBallYear(position: Int): DictInfo? = getMBallYearsList()?.getOrNull(position)

    /**
     * 获取当前球龄对应位置
     */
    fun getInitBallYearPosition(): Int {
        // Match is by string: a ballCollar of 3 selects the entry whose dictValue is "3". A
        // missing ballCollar compares as "0", and no match gives position 0.
        val ballYear = mShareOrderSettingsLiveData.value?.ballCollar ?: 0
        getMBallYearsList()?.forEachIndexed { index, dictInfo ->
            if (dictInfo.dictValue == ballYear.toString()) {
                return index
            }
        }
        return 0
    }

    /**
     * 查询球龄列表
     */
    fun queryBallYearsList(callback: ((dataList: List<DictInfo>) -> Unit)? = null) {
        launch {
            val ballYears = withContext(Dispatchers.IO) {
                queryBallYearsData(mModel)
            }
            mBallYearsList = ballYears
            callback?.invoke(ballYears)
        }
    }
    /**************************************** 球龄 end ***************************************/

    /**************************************** 更新设置 start *********************************/
    /**
     * 保存地区相关信息
     */
    fun saveArea(province: AreaInfo, city: AreaInfo, area: AreaInfo) {
        buildDetail()
        mShareOrderSettingsLiveData.value?.provinceId = province.code?.toInt()
        mShareOrderSettingsLiveData.value?.provinceName = province.name ?: ""
        // Empty or null city and area codes and names are stored as null, which
        // saveShareOrderSettings later sends as 0 and "".
        mShareOrderSettingsLiveData.value?.cityId = city.code.takeIf { !it.isNullOrEmpty() }?.toInt()
        mShareOrderSettingsLiveData.value?.cityName = city.name.takeIf { !it.isNullOrEmpty() }
        mShareOrderSettingsLiveData.value?.areaId = area.code.takeIf { !it.isNullOrEmpty() }?.toInt()
        mShareOrderSettingsLiveData.value?.areaName = area.name.takeIf { !it.isNullOrEmpty() }
    }

    /**
     * 保存球龄信息
     */
    fun saveBallYear(ballCollar: DictInfo) {
        buildDetail()
        mShareOrderSettingsLiveData.value?.ballCollar = ballCollar.dictValue?.toInt()
        mShareOrderSettingsLiveData.value?.ballCollarName = ballCollar.dictLabel
    }

    /**
     * 保存出场费
     */
    fun saveFeePrice(
        isFree: Boolean,
        feePrice: Int
    ) {
        buildDetail()
        // A free fee stores fareType 1 and amount 0. A paid fee stores fareType 2 with the given
        // amount; for example, isFree false with 80 stores type 2 and amount 80.
        mShareOrderSettingsLiveData.value?.fareType = if (isFree) 1 else 2
        mShareOrderSettingsLiveData.value?.fareAmount = if (isFree) 0 else feePrice
    }

    /**
     * 更新参与抢单出场费
     */
    fun updateShareOrderPrice(price: Int) {
        buildDetail()
        // Changes only the amount and leaves fareType as it was.
        mShareOrderSettingsLiveData.value?.fareAmount = price
    }

    /**
     * 保存支付方式
     */
    fun savePayWayMode(payWay: DictInfo) {
        buildDetail()
        // A null dictValue is stored as method 0 and a null label as "".
        mShareOrderSettingsLiveData.value?.paymentMethod = payWay.dictValue?.toInt() ?: 0
        mShareOrderSettingsLiveData.value?.paymentMethodName = payWay.dictLabel ?: ""
    }

    /**
     * 保存系统自动打招呼内容
     */
    fun saveAutoHelloText(helloText: String) {
        buildDetail()
        mShareOrderSettingsLiveData.value?.autoReply = helloText
    }

    /**
     * 保存接单开关信息
     */
    fun saveOrderSwitchOn(isOn: Boolean) {
        buildDetail()
        // On is stored as 1 and off as 2.
        mShareOrderSettingsLiveData.value?.takeFlag = if (isOn) 1 else 2
    }

    /**
     * 保存游戏种类
     */
    fun saveGameType(gameType: String) {
        buildDetail()
        mShareOrderSettingsLiveData.value?.gameType = gameType
    }

    /**
     * 保存分享抢单设置资料信息
     */
    fun saveShareOrderSettings() {
        // Nothing is sent when no detail exists yet. Null fields get fixed defaults below.
        // ballCollarName and paymentMethodName are not put into the map.
        val map = HashMap<String, Any>()
        val detail = mShareOrderSettingsLiveData.value ?: return
        map["provinceId"] = detail.provinceId ?: 0
        map["provinceName"] = detail.provinceName ?: ""
        map["cityId"] = detail.cityId ?: 0
        map["cityName"] = detail.cityName ?: ""
        map["areaId"] = detail.areaId ?: 0
        map["areaName"] = detail.areaName ?: ""
        map["ballCollar"] = detail.ballCollar ?: 0
        map["fareType"] = detail.fareType ?: 1
        map["fareAmount"] = detail.fareAmount
        map["paymentMethod"] = detail.paymentMethod ?: 0
        map["autoReply"] = detail.autoReply ?: ""
        map["takeFlag"] = detail.takeFlag ?: 0
        // A null game type is sent as "3".
        map["gameType"] = detail.gameType ?: "3"
        launch {
            withContext(Dispatchers.IO) {
                mModel.saveShareOrderSettings(map)
            }
            // Shown only after the model call has returned normally.
            ToastUtils.showShort("已保存")
        }
    }
    /**************************************** 更新设置 end ***********************************/

    /**************************************** 解析省市区 start *********************************/
    fun parsePlace() {
        try {
            // Reads the asset synchronously on the calling thread. On IOException the stack trace
            // is printed and both mPlaceList and mProvinceListData keep their earlier values.
            val dataBaseJson = LoadJsonUtil.LoadJsonFromAsset(
                MainApplication.getInstance(),
                "places.json"
            );
            val listType = object : TypeToken<List<AreaInfo>>() {}.type
            mPlaceList = GsonUtils.getGson().fromJson(dataBaseJson, listType)
            val provinceList: ArrayList<AreaInfo> = ArrayList()
            mPlaceList?.forEach {
                // Province entries copy only code and name, so the picker's province list carries
                // no children. The nested lists stay reachable through mPlaceList.
                provinceList.add(AreaInfo(it.code, it.name))
            }
            mProvinceListData = provinceList
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the cache on first use. A cached empty or null list counts as a miss and is searched
     * again. An unknown province code returns an empty list and caches nothing, while a province
     * with a null city list caches null.
     */
    fun getCityList(provinceCode: String): List<AreaInfo> {
        if (null == mCacheCityMap) {
            mCacheCityMap = HashMap()
        }
        if (!mCacheCityMap!![provinceCode].isNullOrEmpty()) {
            return mCacheCityMap!![provinceCode]!!
        }
        var result: List<AreaInfo>? = null
        if (!mPlaceList.isNullOrEmpty()) {
            for (placeInfo in mPlaceList!!) {
                if (placeInfo.code == provinceCode) {
                    mCacheCityMap!![provinceCode] = placeInfo.cityList
                    result = placeInfo.cityList
                    break
                }
            }
        }
        return result ?: ArrayList()
    }

    /**
     * Looks through the province's city list from getCityList, caching the city's areas on a
     * match. When that finds nothing, the parsed tree is walked directly. An unmatched code
     * returns an empty list, and cached empty lists are searched again, as in getCityList.
     */
    fun getCityAreaList(provinceCode: String, cityCode: String): List<AreaInfo> {
        if (null == mCacheAreaMap) {
            mCacheAreaMap = HashMap()
        }
        if (!mCacheAreaMap!![cityCode].isNullOrEmpty()) {
            return mCacheAreaMap!![cityCode]!!
        }
        val cityList: List<AreaInfo> = getCityList(provinceCode)
        if (cityList.isNotEmpty()) {
            for (placeInfo in cityList) {
                if (placeInfo.code == cityCode) {
                    mCacheAreaMap!![cityCode] = placeInfo.areaList
                    return placeInfo.areaList ?: ArrayList()
                }
            }
        }
        mPlaceList?.let { placeList ->
            for (placeInfo in placeList) {
                if (placeInfo.code == provinceCode) {
                    if (placeInfo.cityList != null) {
                        for (placeCityInfo in placeInfo.cityList!!) {
                            if (placeCityInfo.code == cityCode) {
                                mCacheAreaMap!![cityCode] = placeCityInfo.areaList
                                return placeCityInfo.areaList ?: ArrayList()
                            }
                        }
                    }
                }
            }
        }
        return ArrayList()
    }
    /**************************************** 解析省市区 end ***********************************/

    private fun buildDetail() {
        // Creates an empty detail so the save and update methods have an object to write into.
        // This assignment is the only step in those methods that notifies observers.
        if (null == mShareOrderSettingsLiveData.value) {
            mShareOrderSettingsLiveData.value = ShareOrderSettingsDetail()
        }
    }
}
