/*
 * Delegates straight to the model's conversation id query with no arguments.
 */
package com.weldalia.billiards.mine.coupon

internal suspend fun MyCouponListViewModel.queryOfficeServiceConversationIdData() = mModel.queryOfficeServiceConversationId()
