/*
 * A Gson type token that keeps the generic List<AreaInfo> type for deserialization.
 */
package com.weldalia.billiards.mine.settings

import com.google.gson.reflect.TypeToken
import com.weldalia.billiards.data.mine.bean.AreaInfo

private class AreaInfoListType : TypeToken<List<AreaInfo>>()
