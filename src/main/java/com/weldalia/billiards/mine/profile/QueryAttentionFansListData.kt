/*
 * Loads one page of 10 users for the given id: the fans list when mIsFansList is true, else the
 * followed list, with mCurPage as the page number.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.AttentionFansUser

suspend fun queryAttentionFansListData(viewModel : AccountInfoViewModel,id: Long): Data<AttentionFansUser> =
    if(viewModel.mIsFansList) viewModel.mModel.queryFansList(id, viewModel.mCurPage, 10)
    else {
        viewModel.mModel.queryAttentionList(id, viewModel.mCurPage, 10)
    }
