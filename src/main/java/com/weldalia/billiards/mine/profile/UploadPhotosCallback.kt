/*
 * Routes uploaded URLs: album uploads go to the album wall, and otherwise the first URL becomes
 * the avatar. A null or empty list shows an upload-failure toast.
 */
package com.weldalia.billiards.mine.profile

import com.blankj.utilcode.util.ToastUtils

class UploadPhotosCallback(
    private val isAlbum: Boolean,
    private val viewModel: AccountInfoViewModel
): (List<String>?) -> Unit{
    override fun invoke(newPhotoList: List<String>?) {
        if (newPhotoList.isNullOrEmpty()) {
            ToastUtils.showShort("上传图片失败")
            return
        }
        if (isAlbum) {
            viewModel.addAlbumWall(newPhotoList)
        } else {
            viewModel.updateAvatar(newPhotoList[0])
        }
    }
}
