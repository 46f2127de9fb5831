/*
 * After the area data loads, passes the province list stored on the view model to the province
 * callback, then starts province initialization with the city and area callbacks.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.data.mine.bean.AreaInfo

/**
 * 初始化地区后的回调：先以省列表回调，再初始化省。
 */
private class InitAreaCallback(
    private val viewModel: SettingsViewModel,
    private val provinceCallback: ((List<AreaInfo>?) -> Unit)?,
    private val cityCallback: ((List<AreaInfo>?) -> Unit)?,
    private val areaCallback: ((List<AreaInfo>?) -> Unit)?,
) : (MutableList<AreaInfo>?) -> Unit {
    override fun invoke(data: MutableList<AreaInfo>?) {
        provinceCallback?.invoke(viewModel.mProvinceListData)
        viewModel.initProvince(cityCallback, areaCallback)
    }
}
