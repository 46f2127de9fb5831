/*
 * Loads PK records for mUserId through mModel, with the fixed values 1 and 10 after the id.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.UserPKRecord

internal suspend fun UserHomepageViewModel.queryUserPKRecordListData(): Data<UserPKRecord> {
    return mModel.queryUserPKRecordList(mUserId, 1, 10)
}
