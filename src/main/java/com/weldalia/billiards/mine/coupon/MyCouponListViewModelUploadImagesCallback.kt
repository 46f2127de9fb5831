/*
 * Stores each upload result under its local path, with null for an empty url. Once the map has as
 * many entries as photosList, it collects the urls in photosList order, drops the nulls, and posts
 * the list to callback on the main thread.
 */
package com.weldalia.billiards.mine.coupon

import com.blankj.utilcode.util.ThreadUtils

import java.util.ArrayList
import java.util.HashMap

class MyCouponListViewModelUploadImagesCallback(private val pathMapUrlMap: HashMap<String, String?>,
												private val path: String,private val photosList: ArrayList<String>,private val callback: ((List<String>) -> Unit)?
): Function1<String?, Unit> {
	override fun invoke(url: String?) {
		if(url.isNullOrEmpty()) {
			// A failed upload still adds a key, so it counts toward the size check and does not
			// hold back completion.
			pathMapUrlMap[path] = null
		}
		else pathMapUrlMap[path] = url
		if(pathMapUrlMap.size == photosList.size) {
			val newPhotoList = ArrayList<String>()
			this@MyCouponListViewModelUploadImagesCallback.photosList.forEach {
				pathMapUrlMap[it]?.run(newPhotoList::add)
			}
			ThreadUtils.getMainHandler().post{ callback?.invoke(newPhotoList) }
		}
	}
}
