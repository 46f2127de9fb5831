/*
 * Lists pay ways as rounded chips and highlights the one that counts as selected. The selected
 * chip is the clicked entry, else the view model's pay way, else the customer's stored payment
 * method. Until a click happens, the matched row is reported through the default callback.
 */
package com.weldalia.billiards.mine.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import kotlin.jvm.internal.Ref

class PayWayAdapter(private val payWay: Ref.ObjectRef<DictInfo?>, private val activity: AccountInfoActivity, private val onDefaultSelected: ((DictInfo?) -> Unit)? = null) : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
    constructor(activity: AccountInfoActivity, onDefaultSelected: (DictInfo?) -> Unit) : this(Ref.ObjectRef(), activity, onDefaultSelected)
    override fun onItemClick(v: View, position: Int) {
      payWay.element = getItem(position)
      super.onItemClick(v, position)
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
      return QuickViewHolder(R.layout.item_resevation_start_sharing_order_payway_options_list, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DictInfo?) {
      // With no click and no view-model pay way, the customer's paymentMethod is used as a string,
      // and "0" is used if it is missing.
      val obj = if (payWay.element != null) {
        payWay.element?.dictValue
      } else if (activity.mViewModel.mPayWay == null) {
        AppDataManager.getInstance().accountInfo.customer?.customerTableSetting?.paymentMethod?.toString()
          ?: "0"
      } else {
        activity.mViewModel.mPayWay?.dictValue
      }
      // An item with a null dictValue counts as "0". With nothing clicked, no mPayWay and no
      // stored method, obj is "0", so that item is selected.
      val selected = obj == (item?.dictValue?:"0")
      // Fires only before any click and may repeat on each rebind of the matching row.
      if (selected && payWay.element == null) onDefaultSelected?.invoke(item)

      holder.setText(R.id.tv_name, item?.dictLabel)
      holder.getView<BLTextView>(R.id.tv_name).background = DrawableCreator.Builder()
        .setCornersRadius(
          SizeUtils.dp2px(100f).toFloat()
        )
        .setSolidColor(ColorUtils.string2Int(if (selected) "#C1F00C" else "#FAFAFA"))
        .build()
    }
  }
