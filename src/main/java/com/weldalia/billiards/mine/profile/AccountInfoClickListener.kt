/*
 * Handles the OK click of the profile-editing dialogs by turning what was picked in the dialog
 * into view-model state and on-screen text. The layout id passed as type decides which shared
 * holder is read. Each branch copies that value into the activity's view model and the matching
 * text view. The holders are only read here and are filled by whichever callbacks were given the
 * same refs. The dialog is dismissed after the branch, whatever the type.
 */
package com.weldalia.billiards.mine.profile

import android.view.View
import com.weldalia.billiards.R
import com.weldalia.billiards.data.mine.bean.AreaInfo
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.ui.OptionsSelectView
import com.weldalia.billiards.ui.dialog.SimpleDialog
import kotlin.jvm.internal.Ref

/**
 * Applies the dialog's choice for its layout type, as AccountInfoActivity's OK handler does; the
 * shared Ref holders carry state between dialog callbacks, so writes made there are seen by other
 * listeners holding the same refs.
 */
class AccountInfoClickListener(private val type: Int, private val activity: AccountInfoActivity, private val objectRef: Ref.ObjectRef<*>, private val intRef1: Ref.IntRef, private val intRef2: Ref.IntRef, private val intRef3: Ref.IntRef, private val intRef4: Ref.IntRef, private val intRef5: Ref.IntRef, private val objectRef1: Ref.ObjectRef<*>, private val objectRef2: Ref.ObjectRef<*>, private val objectRef3: Ref.ObjectRef<*>, private val dialog: SimpleDialog) : View.OnClickListener {
    override fun onClick(v: View) {
      // the dialog OK handler: refs hold level, height, weight, birthday, area view, ball year, pay way
      when (type) {
        R.layout.layout_mine_fill_my_info_flow4_ball_level -> {
          // The holder is null when no level was picked, which clears the stored level and empties
          // the text.
          val level = objectRef.element as BallLevelInfo?
          activity.mViewModel.mBilliardSelectedLevelInfo = level
          activity.mDataBinding.tvBallLevel.text = level?.title ?: ""
        }
        R.layout.layout_mine_fill_my_info_flow3_height_weight -> {
          // Both values are stored before refreshHeightWeight runs, so the refresh sees the new
          // height and weight.
          activity.mViewModel.mHeight = intRef1.element
          activity.mViewModel.mWeight = intRef2.element
          activity.refreshHeightWeight()
        }
        R.layout.layout_mine_fill_my_info_flow2_birthday -> {
          activity.mViewModel.changeBirthday(intRef3.element, intRef4.element, intRef5.element)
          // Reads mBirthday only after changeBirthday has been given the three picked values.
          activity.mDataBinding.tvBirthday.text = activity.mViewModel.mBirthday
        }
        R.layout.layout_mine_share_order_settings_area -> {
          val areaView = objectRef1.element as OptionsSelectView?
          val provinceItem = areaView?.getOneOptionCurrentItem()
          val cityItem = areaView?.getTwoOptionCurrentItem()
          val areaItem = areaView?.getThreeOptionCurrentItem()
          // Null, empty or whitespace-only names are dropped before joining, so names "A", "B" and
          // a null area show as "A B".
          activity.mDataBinding.tvArea.text = listOf(provinceItem?.name, cityItem?.name, areaItem?.name)
            .filter { !it?.trim().isNullOrEmpty() }.joinToString(" ")
          // Unlike the text above, a missing column is still saved, as an AreaInfo with empty
          // value and name.
          activity.mViewModel.saveArea(
            AreaInfo(provinceItem?.value ?: "", provinceItem?.name ?: ""),
            AreaInfo(cityItem?.value ?: "", cityItem?.name ?: ""),
            AreaInfo(areaItem?.value ?: "", areaItem?.name ?: "")
          )
        }
        // With no entry picked, nothing changes for ball year, and the same holds for pay way
        // below.
        R.layout.layout_mine_share_order_settings_ball_year -> (objectRef2.element as DictInfo?)?.let {
          activity.mDataBinding.tvBallYear.text = it.dictLabel
          activity.mViewModel.mBallCollar = it
        }
        R.layout.layout_mine_share_order_settings_payway_options -> (objectRef3.element as DictInfo?)?.let {
          activity.mDataBinding.tvPayFeeMode.text = it.dictLabel
          activity.mViewModel.mPayWay = it
        }
      }
      // Runs for every type, including one that matches no branch.
      dialog.dismiss()
    }
}
