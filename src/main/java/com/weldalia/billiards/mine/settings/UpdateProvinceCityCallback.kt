/*
 * Ignores its argument, passes mCityListData to cityCallback, then resolves areas for the first
 * city. A list cached in mCacheAreaMap becomes mAreaListData; otherwise queryAreaList runs, and
 * ProvinceAreaQueryCallback relays the result.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.data.mine.bean.AreaInfo

class UpdateProvinceCityCallback(
    private val cityCallback: ((List<AreaInfo>?) -> Unit)?,
    private val viewModel: SettingsViewModel,
    private val areaCallback: ((List<AreaInfo>?) -> Unit)?
) : (List<AreaInfo>?) -> Unit {
    override fun invoke(dataList: List<AreaInfo>?) {
        cityCallback?.invoke(viewModel.mCityListData)

        // A null or empty city list yields a null location, and so a null map key.
        val location = viewModel.mCityListData?.getOrNull(0)
        var areaListCache = viewModel.mCacheAreaMap?.get(location?.code) as List<AreaInfo>?
        // Falls back to querying when nothing is cached or no area callback is set
        areaListCache?.let {
            viewModel.mAreaListData = it
            areaCallback?.invoke(viewModel.mAreaListData)
        } ?: run {
            viewModel.queryAreaList(
                3, location?.code
                    ?: "", ProvinceAreaQueryCallback(areaCallback, viewModel)
            )
        }
    }
}
