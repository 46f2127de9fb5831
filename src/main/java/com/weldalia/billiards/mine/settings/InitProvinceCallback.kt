/*
 * Hands the city list stored on the view model to the city callback, then starts city
 * initialization.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.data.mine.bean.AreaInfo

/**
 * 初始化省后的回调：先以市列表回调，再初始化市。
 */
private class InitProvinceCallback(
    private val cityCallback: ((List<AreaInfo>?) -> Unit)?,
    private val viewModel: SettingsViewModel,
    private val areaCallback: ((List<AreaInfo>?) -> Unit)?
) :
    (MutableList<AreaInfo>?) -> Unit {
    override fun invoke(data: MutableList<AreaInfo>?) {
        cityCallback?.invoke(viewModel.mCityListData)
        // This runs only after the city callback has received the list.
        viewModel.initCity(areaCallback)
    }
}
