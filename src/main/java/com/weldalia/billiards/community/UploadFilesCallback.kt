/*
 * Receives the upload result for one file path and records it in pathMapUrlMap: the image's size
 * and URL on success, or null on failure. Once the map holds as many entries as filesList has
 * distinct paths, the non-null results are passed to callback in filesList order.
 */
package com.weldalia.billiards.community

import android.graphics.BitmapFactory
import com.weldalia.billiards.data.community.bean.LocalResourceInfo

/**
 *
 * @param path 要上传的文件路径
 * @param pathMapUrlMap 文件路径对应的url map
 * @param filesList 文件路径列表
 * @param callback 上传完成回调
 */
class UploadFilesCallback(
    private val path: String,
    private val pathMapUrlMap: HashMap<String, LocalResourceInfo?>,
    private val filesList: ArrayList<String>,
    private val callback: ((MutableList<LocalResourceInfo>) -> Unit)?
) : (String?) -> Unit {

    override fun invoke(url: String?) {
        if (!url.isNullOrEmpty()) {
            val opt = BitmapFactory.Options()
            //不去加载原图，只是得到图片的尺寸
            opt.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, opt)
            pathMapUrlMap[path] = LocalResourceInfo(
                opt.outWidth,
                opt.outHeight,
                1,
                url
            )
        } else {
            // A null entry still counts toward completion, so a failed upload does not hold up the
            // batch. It is then skipped when the results are collected.
            pathMapUrlMap[path] = null
        }
        //上传完成
        if (pathMapUrlMap.size == filesList.distinct().size) {
            val localUrlModels = mutableListOf<LocalResourceInfo>()
            filesList.forEach lit@{ filePath ->
                val currModel = pathMapUrlMap[filePath] ?: return@lit
                localUrlModels.add(currModel)
            }
            callback?.invoke(localUrlModels)
        }
    }

}
