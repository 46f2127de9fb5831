/*
 * Suspends while mModel fetches the share-order settings detail, then returns it unchanged.
 */
package com.weldalia.billiards.mine.settings

import com.weldalia.billiards.data.mine.bean.ShareOrderSettingsDetail

suspend fun SettingsViewModel.queryMyselfShareOrderSettingsDetailData(): ShareOrderSettingsDetail {

    return mModel.queryMyselfShareOrderSettingsDetail()
}
