/*
 * A compound LinearLayout that inflates a layout with three XWheelPicker wheels, each backed by
 * its own OptionItem list. Callers fill a wheel with setOneData, setTwoData or setThreeData, which
 * replace that list's contents and queue the initial selection with post. The getters read a
 * wheel's current position and use it to index the same list, returning a shared empty item when
 * the list has no entries. A selection change on any wheel reaches the one registered listener as
 * 1, 2 or 3.
 */
package com.weldalia.billiards.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.weldalia.billiards.R
import com.weldalia.billiards.ui.wheelpicker.XWheelPicker

class OptionsSelectView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr: Int=0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each list is cleared and refilled in place, never reassigned, so the wheel is always handed
     * the same list instance.
     */
    private val oneOptionsList= mutableListOf<OptionItem>()
    private val twoOptionsList= mutableListOf<OptionItem>()
    private val threeOptionsList= mutableListOf<OptionItem>()
    private lateinit var wheelOneOptions: XWheelPicker
    private lateinit var wheelTwoOptions: XWheelPicker
    private lateinit var wheelThreeOptions: XWheelPicker
    private var mListener: OnItemSelectChangedListener?=null
    /**
     * The item getters return this when a wheel's list is empty, so they never index an empty
     * list.
     */
    private val mEmptyOption= OptionItem("","")

    interface OnItemSelectChangedListener{
        // type is 1, 2 or 3 for the wheel that moved. The picker's data and position are not
        // passed on, so receivers read them back through the getters.
        fun onItemSelectChanged(type:Int)
    }

    fun setOnItemSelectChangedListener(listener: OnItemSelectChangedListener?){
        mListener=listener
    }

    /**
     * Uses the wheel's current position as the list index, so that position must lie within the
     * list's bounds.
     */
    fun getOneOptionCurrentItem():OptionItem{
        return if (oneOptionsList.isEmpty()) mEmptyOption else oneOptionsList[wheelOneOptions.currentItemPosition]
    }

    /**
     * Returns the wheel's position as is, with no check for an empty list.
     */
    fun getOneOptionPosition():Int{
        return wheelOneOptions.currentItemPosition
    }

    fun getTwoOptionCurrentItem():OptionItem{
        return if (twoOptionsList.isEmpty()) mEmptyOption else twoOptionsList[wheelTwoOptions.currentItemPosition]
    }

    fun getTwoOptionPosition():Int{
        return wheelTwoOptions.currentItemPosition
    }

    fun getThreeOptionCurrentItem():OptionItem{
        return if (threeOptionsList.isEmpty()) mEmptyOption else threeOptionsList[wheelThreeOptions.currentItemPosition]
    }

    fun getThreeOptionPosition():Int{
        return wheelThreeOptions.currentItemPosition
    }

    /**
     * Property initializers declared above this block run first, so the lists exist before
     * initialize hands them to the wheels.
     */
    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?){
        // Because attachToRoot is true, the layout's children are added to this view and the
        // returned view is this view.
        val inflateView =LayoutInflater.from(context).inflate(R.layout.layout_common_options_select, this, true)

        wheelOneOptions=inflateView.findViewById(R.id.wheel_one_option)
        wheelOneOptions.setData(oneOptionsList)
        wheelOneOptions.apply {
            // The lambda ignores its arguments and only forwards the wheel's number.
            onItemSelectedListener= XWheelPicker.OnItemSelectedListener { wheelPicker, data, position ->
                mListener?.onItemSelectChanged(1)
            }
        }

        wheelTwoOptions=inflateView.findViewById(R.id.wheel_two_option)
        wheelTwoOptions.setData(twoOptionsList)
        wheelTwoOptions.apply {
            onItemSelectedListener= XWheelPicker.OnItemSelectedListener { wheelPicker, data, position ->
                mListener?.onItemSelectChanged(2)
            }
        }

        wheelThreeOptions=inflateView.findViewById(R.id.wheel_three_option)
        wheelThreeOptions.setData(threeOptionsList)
        wheelThreeOptions.apply {
            onItemSelectedListener= XWheelPicker.OnItemSelectedListener { wheelPicker, data, position ->
                mListener?.onItemSelectChanged(3)
            }
        }
    }

    /**
     * For example, setOneData(listOf(a, b, c), 2) refills the list, redraws, and then selects c
     * once the posted task runs. An empty list returns before any selection is set.
     */
    fun setOneData(optionItemList:List<OptionItem>,selectedPosition:Int=0){
        oneOptionsList.clear()
        oneOptionsList.addAll(optionItemList)
        wheelOneOptions.setData(oneOptionsList)
        wheelOneOptions.invalidate()
        if (optionItemList.isEmpty()) return
        // Posting defers the selection to a later pass of the UI thread's message queue instead of
        // setting it during this call.
        wheelOneOptions.post {
            wheelOneOptions.setSelectedItemPosition(selectedPosition)
        }
    }

    /**
     * Applies the position at once, without posting, so it should be within the current list.
     */
    fun setOneSelectedPosition(selectedPosition: Int){
        wheelOneOptions.setSelectedItemPosition(selectedPosition)
    }

    fun setTwoData(optionItemList:List<OptionItem>,selectedPosition:Int=0){
        twoOptionsList.clear()
        twoOptionsList.addAll(optionItemList)
        wheelTwoOptions.setData(twoOptionsList)
        wheelTwoOptions.invalidate()
        if (optionItemList.isEmpty()) return
        wheelTwoOptions.post {
            wheelTwoOptions.setSelectedItemPosition(selectedPosition)
        }
    }

    fun setTwoSelectedPosition(selectedPosition: Int){
        wheelTwoOptions.setSelectedItemPosition(selectedPosition)
    }

    fun setThreeData(optionItemList:List<OptionItem>,selectedPosition:Int=0){
        threeOptionsList.clear()
        threeOptionsList.addAll(optionItemList)
        wheelThreeOptions.setData(threeOptionsList)
        wheelThreeOptions.invalidate()
        if (optionItemList.isEmpty()) return
        wheelTwoOptions.post {
            wheelThreeOptions.setSelectedItemPosition(selectedPosition)
        }
    }

    fun setThreeSelectedPosition(selectedPosition: Int){
        wheelThreeOptions.setSelectedItemPosition(selectedPosition)
    }

    /**
     * name and value may be null. getLabel maps a null name to an empty string, so the picker
     * always gets a non-null label.
     */
    class OptionItem(var name: String?="",var value:String?=""):XWheelPicker.IPickerItem{
        override fun getLabel(): String {
            return name ?: ""
        }
    }
}
