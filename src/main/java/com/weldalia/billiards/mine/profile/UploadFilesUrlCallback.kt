/*
 * Each instance stores its path's uploaded URL in pathMapUrlMap. A failed upload is stored as
 * null. Once the map has an entry for every photo, the successful URLs go to the callback on the
 * main thread, in photosList order.
 */
package com.weldalia.billiards.mine.profile

import com.blankj.utilcode.util.ThreadUtils

private class UploadFilesUrlCallback(
    private val pathMapUrlMap: HashMap<String, String?>,
    private val path: String,
    private val photosList: List<String>,
    private val callback: ((List<String>) -> Unit)?
) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url.isNullOrEmpty()) {
            // A null entry still counts toward the size check below.
            pathMapUrlMap[path] = null
        } else {
            pathMapUrlMap[path] = url
        }
        if (pathMapUrlMap.size == photosList.size){
            val photoUrlList = arrayListOf<String>()
            photosList.forEach {
                pathMapUrlMap[it]?.let {
                    photoUrlList.add(it)
                }
            }
            ThreadUtils.getMainHandler().post {
                callback?.invoke(photoUrlList)
            }
        }
    }
}
