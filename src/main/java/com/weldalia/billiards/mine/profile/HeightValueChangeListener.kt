/*
 * Ruler callback for height that stores each value in the holder, passes it to the optional
 * callback, then shows it as text.
 */
package com.weldalia.billiards.mine.profile

import android.widget.TextView
import com.weldalia.billiards.ui.RulerView
import kotlin.jvm.internal.Ref

class HeightValueChangeListener(private val heightTemp: Ref.IntRef, private val heightValueTv: TextView, private val onValue: ((Int) -> Unit)? = null) : RulerView.OnValueChangeListener {
    /**
     * Uses a private holder, so the value reaches others only through the callback.
     */
    constructor(heightValueTv: TextView, onValue: (Int) -> Unit) : this(Ref.IntRef(), heightValueTv, onValue)
    override fun onValueChange(value: Int) {
      heightTemp.element = value
      onValue?.invoke(value)
      heightValueTv.setText(heightTemp.element.toString())
    }
  }
