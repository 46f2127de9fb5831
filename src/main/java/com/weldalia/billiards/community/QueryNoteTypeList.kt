/*
 * Loads note types on the IO dispatcher, optionally puts a "全部" entry first, selects the first
 * entry's code, publishes the list to LiveData and then reloads notes with queryNoteList(false).
 */
package com.weldalia.billiards.community

import com.weldalia.billiards.data.community.bean.NoteTypeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询动态类型列表
 * @param isAdd 是否需要"全部"
 */
suspend fun NoteViewModel.queryNoteTypeList(isAdd: Boolean) {
    val result: List<NoteTypeInfo>? = withContext(Dispatchers.IO) {
        mModel.queryNoteTypeList()
    }
    val types = mutableListOf<NoteTypeInfo>()
    if (isAdd) {
        types.add(NoteTypeInfo(-6666666L, "", "全部", 0))
    }
    if (!result.isNullOrEmpty()) {
        types.addAll(result)
    }
    //设置默认选中第一个
    if (types.isNotEmpty()) {
        // When isAdd is true, the "全部" entry is first, so its code becomes the selection.
        mSelectedType = types[0].classificationCode
    }
    mNoteTypesListLiveData.value = types
    queryNoteList(false)
}
