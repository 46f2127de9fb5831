package com.weldalia.billiards.mine.profile

import android.widget.TextView
import com.weldalia.billiards.ui.RulerView
import kotlin.jvm.internal.Ref

/**
 * Keeps the picked weight in the shared ref so the confirming handler reads the latest ruler
 * value.
 */
class WeightValueChangeListener(
  private val weightTemp: Ref.IntRef,
  private val weightValueTv: TextView
) :
  RulerView.OnValueChangeListener {
  override fun onValueChange(value: Int) {
    weightTemp.element = value
    weightValueTv.setText(weightTemp.element.toString())
  }
}
