/*
 * Forwards a custom coupon tag's type and text to mModel.
 */
package com.weldalia.billiards.mine.coupon

suspend fun MyCouponListViewModel.addCustomTagData(type: Int, tag: String) =
    mModel.addCustomCouponTag(type, tag)
