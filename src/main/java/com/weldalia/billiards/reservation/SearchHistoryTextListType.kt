package com.weldalia.billiards.reservation

import com.google.gson.reflect.TypeToken

/** 搜索历史数据类型 */
class SearchHistoryTextListType : TypeToken<List<String>>()
