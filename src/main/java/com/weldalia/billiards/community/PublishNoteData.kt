/*
 * publishNoteData forwards to mModel.publishNote with 0L first. It sends mNoteTopicProperty
 * serialized by Gson, or an empty string when there are no topics, and the mRelationCoupon id, or
 * 0. An address equal to the mark_location string resource is sent as an empty string.
 */
package com.weldalia.billiards.community

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.data.community.bean.LocalResourceInfo

/**
 * 发布笔记
 *
 * @param title             笔记标题
 * @param text              笔记内容
 * @param resourceList      资源
 * @param address           地址
 */
suspend fun NoteViewModel.publishNoteData(
    title: String,
    text: String,
    resourceList: List<LocalResourceInfo>,
    address: String
) = mModel.publishNote(
    0L,
    title,
    text,
    resourceList,
    if (mNoteTopicProperty.isNullOrEmpty()) "" else GsonUtils.getGson()
        .toJson(mNoteTopicProperty),
    when (mNoteTopicProperty.isNullOrEmpty()) {
        // With no topics the id list is null, while the JSON argument is an empty string.
        true -> null
        else -> {
            // Ids keep the topic order, so topics 3 then 7 give [3, 7].
            val topicIds = ArrayList<Long>()
            mNoteTopicProperty?.forEach {
                topicIds.add(it.id)
            }
            topicIds
        }
    },
    mRelationCoupon?.id ?: 0L,
    if (address != StringUtils.getString(R.string.mark_location)) address else ""
)
