/*
 * Forwards the district list stored on the view model to the optional area callback.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.data.mine.bean.AreaInfo

/**
 * 初始化市后的回调：以区县列表回调。
 */
private class InitCityCallback(
    private val areaCallback: ((List<AreaInfo>?) -> Unit)?,
    private val viewModel: SettingsViewModel
) :
    (MutableList<AreaInfo>?) -> Unit {
    override fun invoke(data: MutableList<AreaInfo>?) {
        // Reads the field instead of the passed data argument.
        areaCallback?.invoke(viewModel.mAreaListData)
    }
}
