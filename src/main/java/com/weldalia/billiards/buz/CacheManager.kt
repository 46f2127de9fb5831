/*
 * One lazily built, synchronized singleton holds an LruCache keyed by image URL; a null URL makes
 * get answer null and put do nothing.
 */
package com.weldalia.billiards.buz

import android.graphics.Bitmap
import android.util.LruCache

/**
 * 内存缓存：按图片地址缓存缩放后的位图，上限为可用内存的 1/8
 */
class CacheManager private constructor() {

    companion object {
        private val gInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheManager() }

        fun getInstance() = gInstance
    }

    /**
     * Capacity and sizeOf both count KiB: a 256 MiB heap limit gives 32768 KiB, so about 32 MiB of
     * bitmaps fit.
     */
    private val mPhotoCache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount / 1024
    }

    fun getPhotoBitmap(url: String?): Bitmap? = url?.let { mPhotoCache.get(it) }

    fun putPhotoBitmap(url: String?, bitmap: Bitmap) {
        url?.let { mPhotoCache.put(it, bitmap) }
    }
}
