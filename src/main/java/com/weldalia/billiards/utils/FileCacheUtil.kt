/*
 * Finds the app's cache directory and creates named subdirectories under it. It uses the external
 * cache when external storage is mounted and the internal cache otherwise. The companion's init
 * block creates the root, download and mp4 directories the first time the companion is loaded.
 */
package com.weldalia.billiards.utils

import android.content.Context
import android.os.Environment
import com.weldalia.billiards.MainApplication
import java.io.File

class FileCacheUtil {

    companion object {

        /**
         * This runs before any member of the companion can be used, so MainApplication's instance
         * must already exist by then.
         */
        init {
            buildCacheDir(MainApplication.getInstance())
        }

        const val APP_DOWNLOAD_DIR = "download"
        const val APP_DOWNLOAD_GAME = "game"
        const val APP_DOWNLOAD_GIFT = "gift"
        const val APP_DOWNLOAD_RES_SVGA = "svga"
        const val APP_DOWNLOAD_RES_MP4 = "mp4"
        const val APP_DOWNLOAD_RES_MP3 = "mp3"

        @JvmStatic
        fun buildCacheDir(context: Context) {
            getAppCacheDir(context, "")
            getDownloadDir(context)
            getMp4Dir(context)
        }

        @JvmStatic
        fun getAppCacheDir(context: Context): String {
            val root: File? =
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    context.applicationContext.externalCacheDir
                } else {
                    context.applicationContext.cacheDir
                }
            // Creates the root if it is missing; a null root returns an empty string.
            if (null != root && !root.exists()) {
                root.mkdirs()
            }
            return root?.absolutePath ?: ""
        }

        @JvmStatic
        fun getAppCacheDir(context: Context, dirName: String?): File? {
            var root: File? = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                context.applicationContext.externalCacheDir
            } else {
                context.applicationContext.cacheDir
            }
            if (dirName.isNullOrEmpty()) {
                return root
            }
            // mkdir creates only one level, e.g. "mp4" gives <root>/mp4; if creation fails, the
            // root itself is returned instead.
            val child = File(root, dirName)
            if (child.exists() || child.mkdir()) {
                root = child
            }
            return root
        }

        @JvmStatic
        fun getDownloadDir(context: Context): File? {
            return getAppCacheDir(context!!, APP_DOWNLOAD_DIR)
        }

        @JvmStatic
        fun getMp4Dir(context: Context): File? {
            return getAppCacheDir(context!!, APP_DOWNLOAD_RES_MP4)
        }

    }

}
