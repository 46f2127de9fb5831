/*
 * Suspends while mModel fetches dictionary entries for the "price_range" key.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.data.reservation.bean.DictInfo

suspend fun SettingsViewModel.queryPriceRangeData(): List<DictInfo> {

    return mModel.queryDictInfo("price_range")
}
