/*
 * Each invoke returns a new MutableLiveData for a list of notes, with no initial value.
 */
package com.weldalia.billiards.mine.home

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.community.bean.NoteInfo

private object NotesListLiveDataInit : Function0<MutableLiveData<List<NoteInfo>>> {
    override fun invoke() = MutableLiveData<List<NoteInfo>>()
}
