package com.weldalia.billiards.data.community.bean

import com.weldalia.billiards.data.mine.bean.CouponInfo
import java.io.Serializable

//笔记详情->data
data class NoteDetailInfo(val content: NoteInfo?,
                          val title: String?,
                          val resources: List<ResourceInfo>? = null,
                          val createUserAvatar: String?,
                          val createUserNickName: String?,
                          val createUserPhone: String?,//手机号
                          val viewCount: Int?,//浏览数量
                          val hasInterest: Boolean?,
                          var isLike: Int = 0,//点赞
                          val isSave: Int?,//收藏
                          val grouponCoupon: CouponInfo?,  //优惠券（团购券）
                          val grouponCouponId: Long = 0,  //优惠券id（团购券）
                          val grouponCouponType: Int = 1,  //优惠券类型（团购券）
                          val locationAddress: String? = null,  //选择的定位地址
) : Serializable
