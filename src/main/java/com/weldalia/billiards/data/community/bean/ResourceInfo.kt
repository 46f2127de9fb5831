/*
 * Serializable note resource with size and URL; type code 1 means photo, 2 video, any other
 * neither.
 */
package com.weldalia.billiards.data.community.bean

import java.io.Serializable

/**
 * 描述：笔记资源
 */
data class ResourceInfo(
        val id: Long,
        val imgHigh: Int,
        val imgWide: Int,
        var resourceType: Int,
        var resourceUrl: String?,
        val contentId: Long
) : Serializable {
    /**
     * JvmName avoids a JVM signature clash with isPhoto().
     */
    val isPhoto: Boolean
        @JvmName("isPhotoProperty") get() = isPhoto()

    fun isPhoto(): Boolean {
        return resourceType == 1
    }

    val isVideo: Boolean get() {
        return resourceType == 2
    }
}
