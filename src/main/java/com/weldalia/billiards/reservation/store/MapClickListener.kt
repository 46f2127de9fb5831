/*
 * On any click, opens CommonUtil's map option dialog for the share order given at construction,
 * using the context also given then.
 */
package com.weldalia.billiards.reservation.store

import android.content.Context
import android.view.View
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.utils.CommonUtil

/**
 * 点击拼桌卡片的球厅名称或地址时弹出地图导航选项
 */
class MapClickListener(private val context: Context, private val shareOrder: ShareOrderInfo) : View.OnClickListener {

    override fun onClick(v: View?) {
        CommonUtil.popupMapOptionDialog(context, shareOrder)
    }
}
