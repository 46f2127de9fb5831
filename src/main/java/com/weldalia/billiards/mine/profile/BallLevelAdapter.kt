/*
 * Lists ball levels and highlights the one that counts as selected. A click stores the level in
 * the holder. Binding then compares each row's id with the first id found among the holder, the
 * view model's saved level and the customer's stored level id. Until a click happens, the callback
 * reports the matched row as the default choice.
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
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.mine.bean.Customer
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import kotlin.jvm.internal.Ref

class BallLevelAdapter(private val billiardSelectedLevelInfo: Ref.ObjectRef<BallLevelInfo?>, private val activity: AccountInfoActivity, private val mySelfInfo: Customer?, private val onDefaultSelected: ((BallLevelInfo?) -> Unit)? = null) : BaseQuickAdapter<BallLevelInfo, QuickViewHolder>() {
    /**
     * Creates a private holder, so clicks made here are not visible to any other listener.
     */
    constructor(activity: AccountInfoActivity, mySelfInfo: Customer?, onDefaultSelected: (BallLevelInfo?) -> Unit) : this(Ref.ObjectRef(), activity, mySelfInfo, onDefaultSelected)
    override fun onItemClick(v: View, position: Int) {
      // The holder is written before super runs, so click listeners see the new selection.
      billiardSelectedLevelInfo.element = getItem(position)
      super.onItemClick(v, position)
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
      return QuickViewHolder(R.layout.item_mine_fill_my_info_flow_ball_level_info, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BallLevelInfo?) {
      // Order of precedence is the clicked level, then the view model's saved level, then the
      // customer's billiardLevelId. If all are null, only an item with a null id would match.
      var temp = billiardSelectedLevelInfo.element?.id ?: activity.mViewModel.mBilliardSelectedLevelInfo?.id?:mySelfInfo?.billiardLevelId
      val selected = temp == item?.id
      // Fires only while nothing has been clicked. It can fire again each time the matching row is
      // rebound.
      if (selected && billiardSelectedLevelInfo.element == null) onDefaultSelected?.invoke(item)

      holder.setText(
        R.id.tv_title,
        item?.title ?: ""
      ).setText(
        R.id.tv_desc,
        item?.content
      ).setBackgroundResource(
        R.id.cl_item,
        if (selected) R.drawable.bg_mine_fill_my_info_flow_ball_level_selected else R.drawable.bg_mine_fill_my_info_flow_ball_level_unselected
      )

      GlideUtil.loadUrl(
        activity,
        item?.icon?:"",
        holder.getView(R.id.iv_slogan)
      )

      // The mask gradient runs at angle 0 from the opaque color to the same color with zero alpha,
      // for example #89F00C fading to #0089F00C when the row is selected.
      holder.getView<BLTextView>(R.id.iv_slogan_mask).background =
        DrawableCreator.Builder().setCornersRadius(
          0F,
          SizeUtils.dp2px(12f).toFloat(),
          0F,
          SizeUtils.dp2px(12f).toFloat()
        ).setGradientColor(
          ColorUtils.string2Int(if (selected) "#89F00C" else "#FAFAFA"),
          ColorUtils.string2Int(if (selected) "#0089F00C" else "#00FAFAFA")
        ).setGradientAngle(
          0
        ).build()
    }
  }
