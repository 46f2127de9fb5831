/*
 * Queries an area list on the IO dispatcher within viewModelScope, stores it on the view model by
 * query type, and passes it to the optional callback.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.data.mine.bean.AreaInfo

import java.util.HashMap

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 查询地区列表。
 *
 * @param queryType 查询类型。1：查省列表；2：查市列表；3：查区列表。
 * @param code 地区编码。
 * @param callback 成功时回调参数为地区列表。
 */
internal fun SettingsViewModel.queryAreaList(
    queryType: Int,
    code: String,
    callback: ((areaList: List<AreaInfo>?) -> Unit)?
) {
    viewModelScope.launch {
        val areaList =
            withContext(Dispatchers.IO) { queryAreaListData(mModel, queryType, code) }
        when (queryType) {
            1 -> mProvinceListData = areaList
            2 -> {
                mCityListData = areaList
                // City and district results are also cached under the queried code, and each cache
                // map is created on first use.
                if (mCacheCityMap == null) mCacheCityMap = HashMap()
                mCacheCityMap?.put(code, areaList)
            }
            3 -> {
                mAreaListData = areaList
                if (mCacheAreaMap == null) mCacheAreaMap = HashMap()
                mCacheAreaMap?.put(code, areaList)
            }
            else -> {
            }
        }
        // The callback runs for every query type, and unrecognized types leave all fields
        // untouched.
        callback?.invoke(areaList)
    }
}
