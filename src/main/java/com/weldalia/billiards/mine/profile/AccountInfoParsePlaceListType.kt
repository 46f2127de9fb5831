/*
 * Gson type token that keeps the List<AreaInfo> element type for JSON parsing.
 */
package com.weldalia.billiards.mine.profile

import com.google.gson.reflect.TypeToken
import com.weldalia.billiards.data.mine.bean.AreaInfo

class AccountInfoParsePlaceListType : TypeToken<List<AreaInfo>>(){}
