/*
 * Ruler callback for weight that stores each value in the holder, passes it to the optional
 * callback, then shows it as text.
 */
package com.weldalia.billiards.mine.profile

import android.widget.TextView
import com.weldalia.billiards.ui.RulerView
import kotlin.jvm.internal.Ref

class WeightValueChangeListener(
  private val weightTemp: Ref.IntRef,
  private val weightValueTv: TextView,
  private val onValue: ((Int) -> Unit)? = null
) :
  RulerView.OnValueChangeListener {
  /**
   * Uses a private holder, so the value reaches others only through the callback.
   */
  constructor(weightValueTv: TextView, onValue: (Int) -> Unit) : this(Ref.IntRef(), weightValueTv, onValue)
  override fun onValueChange(value: Int) {
    weightTemp.element = value
    onValue?.invoke(value)
    weightValueTv.setText(weightTemp.element.toString())
  }
}
