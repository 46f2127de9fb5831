package com.weldalia.billiards.mine.settings

/**
 * 根据指定的查询类型和编码查询地区列表。
 *
 * @param queryType 查询类型。1：查省列表；2：查市列表；3：查区列表。
 * @param code 地区编码。
 * @return 查询返回的地区列表。
 */
internal suspend fun queryAreaListData(
    model: SettingsModel,
    queryType: Int,
    code: String
) = model.queryAreaList(queryType, if (queryType == 1) "" else code)
