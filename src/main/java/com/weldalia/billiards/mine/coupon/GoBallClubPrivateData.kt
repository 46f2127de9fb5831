/*
 * Queries the IM account for a ball club id through mModel.
 */
package com.weldalia.billiards.mine.coupon

suspend fun MyCouponListViewModel.goBallClubPrivateData(id: String) =
    mModel.queryBallClubIMAccount(id)
