/*
 * On invoke, drops the given list and sends the view model's mAreaListData to areaCallback, when
 * that callback is present.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.data.mine.bean.AreaInfo

class UpdateCityAreaCallback(
    private val areaCallback: ((List<AreaInfo>?) -> Unit)?,
    private val viewModel: SettingsViewModel
) : (List<AreaInfo>?) -> Unit {
    override fun invoke(data: List<AreaInfo>?) {
        areaCallback?.invoke(viewModel.mAreaListData)
    }
}
