/*
 * Each invoke returns a new MutableLiveData for a list of albums, with no initial value.
 */
package com.weldalia.billiards.mine.home

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.mine.bean.AlbumInfo

private object UserAlbumListLiveDataInit : Function0<MutableLiveData<List<AlbumInfo>>> {
    override fun invoke() = MutableLiveData<List<AlbumInfo>>()
}
