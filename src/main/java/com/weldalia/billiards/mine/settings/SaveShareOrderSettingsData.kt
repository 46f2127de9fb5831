/*
 * Suspends while mModel saves paramsMap as share-order settings, then returns its result.
 */
package com.weldalia.billiards.mine.settings

suspend fun SettingsViewModel.saveShareOrderSettingsData(paramsMap: HashMap<String, Any>): Any {
    return mModel.saveShareOrderSettings(paramsMap)
}
