package com.weldalia.billiards.mine.coupon

import java.util.HashMap

/**
 * 提交创建商券信息数据
 */
suspend fun createCouponData(model: MyCouponListModel, paramsMap:HashMap<String,Any>) = model.createCoupon(paramsMap)
