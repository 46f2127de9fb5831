package com.weldalia.billiards.data.community.bean

/**
 * 描述：笔记分类
 */
data class NoteTypeInfo(
        val id: Long,
        val classificationCode: String?,
        val classificationName: String?,
        val status: Int)
