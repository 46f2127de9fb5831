/*
 * Handles the result of one video upload. On a non-empty URL it reads the video's width and height
 * from the local file with MediaMetadataRetriever and passes a LocalResourceInfo carrying the URL
 * to callback. On a null or empty URL it passes null.
 */
package com.weldalia.billiards.community

import android.media.MediaMetadataRetriever
import com.weldalia.billiards.data.community.bean.LocalResourceInfo

/**
 * 上传视频回调
 * @param videoPath 视频路径
 * @param callback 上传完成回调
 */
class UploadVideoCallback(
    private val videoPath: String,
    private val callback: ((LocalResourceInfo?) -> Unit)?
) : (String?) -> Unit {

    override fun invoke(url: String?) {
        if (!url.isNullOrEmpty()) {
            val media = MediaMetadataRetriever()
            media.setDataSource(videoPath)
            // A missing width or height value becomes 0.
            val width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            val height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0

            val videoModel = LocalResourceInfo(
                width,
                height,
                2,
                url
            )
            callback?.invoke(videoModel)
        } else {
            callback?.invoke(null)
        }
    }

}
