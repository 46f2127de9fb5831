/*
 * Function object that returns a new, empty MutableLiveData for album lists on every call, holding
 * no value until one is set.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.mine.bean.AlbumInfo

internal object AccountInfoRefreshAlbumDataLiveDataInit : () -> MutableLiveData<List<AlbumInfo>>{
    override fun invoke(): MutableLiveData<List<AlbumInfo>> {
        return MutableLiveData()
    }
}
