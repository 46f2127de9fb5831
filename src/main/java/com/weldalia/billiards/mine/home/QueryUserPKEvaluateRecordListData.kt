/*
 * Suspends while mModel loads PK evaluation records for mUserId, always with the fixed literals 1
 * and 10.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.UserPKEvaluateRecord

internal suspend fun UserHomepageViewModel.queryUserPKEvaluateRecordListData(): Data<UserPKEvaluateRecord> {
    return mModel.queryUserPKEvaluateRecordList(mUserId, 1, 10)
}
