/*
 * Keeps a three-column area picker consistent. When column 1 or 2 changes, the OK button is
 * disabled at once. After 500 ms the columns to its right are reloaded from the view model and
 * reset to index 0, and then OK is enabled again.
 */
package com.weldalia.billiards.mine.profile

import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import com.weldalia.billiards.ui.OptionsSelectView
import kotlin.jvm.internal.Ref

class CityOptionsChangeListener(
  private val okButton: TextView,
  private val optionsPickerView: Ref.ObjectRef<OptionsSelectView?>,
  private val activity: AccountInfoActivity
) : OptionsSelectView.OnItemSelectChangedListener {
  override fun onItemSelectChanged(type: Int) {
    // refresh the dependent columns shortly afterwards, then re-enable the OK button
    ThreadUtils.getMainHandler().postDelayed({

      var oneOptionCurrentItem: OptionsSelectView.OptionItem? = null
      when (type) {
        // A first-column change reloads the second column and then fills the third column from the
        // first city in the new list.
        1 -> {
          oneOptionCurrentItem = optionsPickerView.element?.getOneOptionCurrentItem()
          val twoData =
            activity.mViewModel.getCityList(oneOptionCurrentItem?.value ?: "")
          // A null or empty city list clears both dependent columns.
          if (null == twoData || twoData.isEmpty()) {
            optionsPickerView.element?.setTwoData(ArrayList(), 0)
            optionsPickerView.element?.setThreeData(ArrayList(), 0)
          } else {
            optionsPickerView.element?.setTwoData(activity.mViewModel.convert(twoData),0)
            // Index 0 matches the position the second column was just reset to. Its code, not
            // value, is passed to the area lookup.
            val twoOptionCurrentItem = twoData[0]
            val threeData =
              activity.mViewModel.getCityAreaList(oneOptionCurrentItem?.value ?: "", twoOptionCurrentItem.code?:"")
            if (null == threeData || threeData.isEmpty()) {
              optionsPickerView.element?.setThreeData(ArrayList(), 0)
            } else {
              optionsPickerView.element?.setThreeData(activity.mViewModel.convert(threeData),0)
            }
          }
        }

        // A second-column change reloads only the third column, using the picker's current first
        // and second values.
        2 -> {
          oneOptionCurrentItem = optionsPickerView.element?.getOneOptionCurrentItem()
          val twoOptionCurrentItem = optionsPickerView.element?.getTwoOptionCurrentItem()
          val threeData =
            activity.mViewModel.getCityAreaList(oneOptionCurrentItem?.value?:"", twoOptionCurrentItem?.value?:"")
          if (null == threeData || threeData.isEmpty()) {
            optionsPickerView.element?.setThreeData(ArrayList(), 0)
          } else {
            optionsPickerView.element?.setThreeData(activity.mViewModel.convert(threeData),0)
          }
        }
      }

      okButton.isEnabled = true
    }, 500L)

    // A change in column 3 has no dependent columns, so OK stays enabled. The posted block still
    // sets it enabled.
    if (type != 3) {
      okButton.isEnabled = false
    }
  }
}
