/*
 * Requests one page of the ball club's order list using the current page and page size; a missing
 * club id is sent as "0".
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo

suspend fun ShareOrderListViewModel.requestShareOrderListOfBallClubData(): Data<ShareOrderInfo> {
    return mModel.queryBallClubOrderList(
        (mBallClubInfo?.clubId?:0).toString(),
        mCurPage,
        mPageSize
    )
}
