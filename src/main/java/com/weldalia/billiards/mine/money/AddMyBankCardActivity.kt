/*
 * Collects a cardholder's name, ID number, ID validity dates, bank card number, phone number and
 * bank province and city, and passes them to the view model's submitBankCardInfo, which closes the
 * screen when it invokes its callback. The four edit fields and the OK buttons of two bottom
 * dialogs all lead to checkInputText, which enables the submit button only while all eight values
 * are non-empty. Province and city lists come from the view model through two LiveData streams.
 * Each stream fills whichever area dialog is held in mAreaPickerDialog at that moment. Choosing a
 * province clears the city, so a city has to be picked again before submitting.
 */
package com.weldalia.billiards.mine.money

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivityMineAddMyBankCardBinding
import com.weldalia.billiards.ui.AutoSeparateTextWatcher
import com.weldalia.billiards.ui.OptionDateSelectView
import com.weldalia.billiards.ui.OptionSelectView
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.noober.background.drawable.DrawableCreator

/**
 * 添加银行卡Activity.
 */
class AddMyBankCardActivity : BaseVMDBActivity<RechargeWithdrawViewModel, ActivityMineAddMyBankCardBinding>() {
    /**
     * Holds the area dialog currently on screen so the LiveData observers can push lists into its
     * picker. It is reset to null on dismiss, so lists that arrive while no dialog is open are
     * applied to no picker.
     */
    private var mAreaPickerDialog: SimpleDialog? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_add_my_bank_card
    }

    override fun initView() {
        super.initView()
        // Each of the four edit fields re-runs the completeness check after every edit, so
        // clearing any one of them disables submit again.
        mDataBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkInputText()
            }
        })
        mDataBinding.etIdNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkInputText()
            }
        })
        mDataBinding.etBankNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkInputText()
            }
        })
        mDataBinding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkInputText()
            }
        })

        // The card number field is given six groups of four with a space separator. Submit reads
        // the field text as shown, so any separators in it reach submitBankCardInfo as part of the
        // string.
        with(mDataBinding.etBankNo) {
            val watcher = AutoSeparateTextWatcher(this)
            watcher.setRULES(intArrayOf(4, 4, 4, 4, 4, 4))
            watcher.setSeparator(' ')
            addTextChangedListener(watcher)
        }

        // The phone field uses groups of three, four and four, with the same separator.
        with(mDataBinding.etPhoneNumber) {
            val watcher = AutoSeparateTextWatcher(this)
            watcher.setRULES(intArrayOf(3, 4, 4))
            watcher.setSeparator(' ')
            addTextChangedListener(watcher)
        }

        // One debounced listener serves all six clickable views. Clicks that come within 200 ms of
        // the previous one are dropped, so a quick double tap does not open two dialogs or submit
        // twice.
        val onClickListener = object : ClickUtils.OnDebouncingClickListener(200) {
            override fun onDebouncingClick(view: View) {
                onClickedView(view)
            }
        }
        mDataBinding.titleBar.ivBack.setOnClickListener(onClickListener)
        mDataBinding.tvIdValidDateStart.setOnClickListener(onClickListener)
        mDataBinding.tvIdValidDateEnd.setOnClickListener(onClickListener)
        mDataBinding.tvBankProvince.setOnClickListener(onClickListener)
        mDataBinding.tvBankCity.setOnClickListener(onClickListener)
        mDataBinding.tvSubmit.setOnClickListener(onClickListener)
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "添加银行卡"

        // A list is shown only if an area dialog is open when it arrives. A null or empty list
        // leaves the picker unchanged.
        mViewModel.mProvinceListLiveData.observe(this) {
            if (it.isNullOrEmpty().not()) {
                val optionSelectView = mAreaPickerDialog?.findViewById<OptionSelectView>(R.id.option_picker)
                val optionList = mViewModel.getAreaNameList(it)
                optionSelectView?.setData(optionList)
            }
        }

        // City lists take the same path. Both observers write into the same picker id, so the open
        // dialog shows whichever list arrived last.
        mViewModel.mCityListLiveData.observe(this) {
            if (it.isNullOrEmpty().not()) {
                val optionSelectView = mAreaPickerDialog?.findViewById<OptionSelectView>(R.id.option_picker)
                val optionList = mViewModel.getAreaNameList(it)
                optionSelectView?.setData(optionList)
            }
        }

        // Asks for the area list with true, the same flag value the province branches pass to the
        // view model elsewhere, and an empty string as the second argument.
        mViewModel.queryAreaList(true, "")
    }

    private fun onClickedView(view: View?) {
        // A null view matches no branch. The two date views share one dialog method, and so do the
        // two area views. The flag is true only for the start-date view or the province view.
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_id_valid_date_start -> {
                val isStart = view.id == R.id.tv_id_valid_date_start
                popupIDValidDateDialog(isStart)
            }
            R.id.tv_id_valid_date_end -> {
                val isStart = view.id == R.id.tv_id_valid_date_start
                popupIDValidDateDialog(isStart)
            }
            R.id.tv_bank_province -> {
                val isProvince = view.id == R.id.tv_bank_province
                popupProvinceCityDialog(isProvince)
            }
            R.id.tv_bank_city -> {
                val isProvince = view.id == R.id.tv_bank_province
                popupProvinceCityDialog(isProvince)
            }
            // All eight values are read as displayed text, including the dates produced by
            // formatPickerDate and the separated card and phone numbers. The trailing lambda,
            // which finishes the activity, runs only if the view model invokes it.
            R.id.tv_submit -> {
                mViewModel.submitBankCardInfo(
                        mDataBinding.etName.text.toString(),
                        mDataBinding.etIdNo.text.toString(),
                        mDataBinding.tvIdValidDateStart.text.toString(),
                        mDataBinding.tvIdValidDateEnd.text.toString(),
                        mDataBinding.etBankNo.text.toString(),
                        mDataBinding.etPhoneNumber.text.toString(),
                        mDataBinding.tvBankProvince.text.toString(),
                        mDataBinding.tvBankCity.text.toString()) {
                    finish()
                }
            }
        }
    }

    /**
     * 设置证件有效期日期.
     */
    private fun popupIDValidDateDialog(isStart: Boolean) {
        // Starts from the field's current text. It is replaced either by the delayed picker
        // listener or, on OK, by a direct read of the picker.
        var optionStr = if (isStart)
            mDataBinding.tvIdValidDateStart.text.toString()
        else
            mDataBinding.tvIdValidDateEnd.text.toString()

        // A new dialog is built on every click and is kept in no field, so only this method's
        // listeners can reach it.
        val optionDialog = SimpleDialog(this, true,
                R.layout.dialog_mine_withdraw_idno_date_option, null, Gravity.BOTTOM
        )
        optionDialog.findViewById<TextView>(R.id.tv_title).text =
                if (isStart) "选择证件生效时间" else "选择证件失效时间"
        optionDialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            optionDialog.dismiss()
        }

        val optionSelectView = optionDialog.findViewById<OptionDateSelectView>(R.id.option_picker)
        optionSelectView.setOnItemSelectChangedListener {
            // The picker value is read 500 ms after the last change, once it has settled. OK reads
            // the picker itself, so it does not wait for this window.
            ThreadUtils.getMainHandler().postDelayed({
                optionStr = formatPickerDate(optionSelectView)
            }, 500)
        }
        // Only the end-date picker gets computeIDValidEndYears, called with 30. The start picker
        // is left as the layout creates it.
        if (isStart.not()) {
            optionSelectView.computeIDValidEndYears(30);
        }

        optionDialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            optionDialog.dismiss()
        }
        // OK writes the formatted date into the field that opened the dialog, then re-checks the
        // form, which may enable submit.
        optionDialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            optionStr = formatPickerDate(optionSelectView)
            optionDialog.dismiss()
            if (isStart) {
                mDataBinding.tvIdValidDateStart.text = optionStr
            } else {
                mDataBinding.tvIdValidDateEnd.text = optionStr
            }
            checkInputText()
        }
        optionDialog.show()
    }

    /**
     * Pads month and day to two digits and joins the parts with dashes. For month 3 and day 7 the
     * checks give "03" and "07", so the result is the year followed by "-03-07". Values of 10 or
     * more are used as they are.
     */
    private fun formatPickerDate(view: OptionDateSelectView): String {
        val month = view.month
        val monthStr = if (month.toInt() < 10) "0$month" else "$month"
        val day = view.day
        val dayStr = if (day.toInt() < 10) "0$day" else "$day"
        return "${view.year}-$monthStr-$dayStr"
    }

    /**
     * 提现省市区选择对话框.
     */
    private fun popupProvinceCityDialog(isProvince: Boolean) {
        var optionStr = if (isProvince)
            mDataBinding.tvBankProvince.text.toString()
        else mDataBinding.tvBankCity.text.toString()
        val areaList = mViewModel.getAreaList(isProvince)

        // Each call replaces the field with a fresh dialog, so the observers set up in initData
        // target this one until it is dismissed.
        mAreaPickerDialog = SimpleDialog(this, true,
                R.layout.dialog_mine_withdraw_area_option, null, Gravity.BOTTOM
        )

        mAreaPickerDialog?.findViewById<TextView>(R.id.tv_title)?.text =
                if (isProvince) "选择省/自治区/直辖市" else "选择市/区"
        mAreaPickerDialog?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            mAreaPickerDialog?.dismiss()
        }
        val optionSelectView = mAreaPickerDialog?.findViewById<OptionSelectView>(R.id.option_picker)
        // Starts at 0. It is then overwritten by the index of the field's current text in the
        // list, or by the settled picker position.
        var selectedIndex = 0
        // The delayed listener records position and name together, so selectedIndex and optionStr
        // stay paired.
        optionSelectView?.setOnItemSelectChangedListener {
            ThreadUtils.getMainHandler().postDelayed({
                selectedIndex = optionSelectView.optionItemPosition
                optionStr = optionSelectView.option
            }, 500)
        }
        // If the view model already holds a list, it is loaded at once and the picker moves to the
        // entry that matches the field's current text. Otherwise the picker stays empty until an
        // observer delivers a list.
        if (areaList.isNullOrEmpty().not()) {
            val options = mViewModel.getAreaNameList(areaList)
            if (options.isNullOrEmpty().not()) {
                optionSelectView?.setData(options)

                selectedIndex = mViewModel.getAreaNameIndex(optionStr, areaList)
                optionSelectView?.setSelectedPosition(selectedIndex)
            }
        }
        mAreaPickerDialog?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            mAreaPickerDialog?.dismiss()
        }
        mAreaPickerDialog?.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener {
            // The live picker position is used, and selectedIndex is only the fallback when the
            // picker view was not found. The name passed is optionStr, which keeps the field's
            // text until the delayed listener records a choice.
            val optionIndex = optionSelectView?.optionItemPosition ?: selectedIndex
            val optionName = mViewModel.setArea(
                    isProvince, optionIndex, optionStr
            )
            mAreaPickerDialog?.dismiss()
            // A new province invalidates the city, so its field is cleared. The check that follows
            // then disables submit until a city is chosen.
            if (isProvince) {
                mDataBinding.tvBankProvince.text = optionName
                mDataBinding.tvBankCity.text = ""
            } else {
                mDataBinding.tvBankCity.text = optionName
            }
            checkInputText()
        }
        // Clearing the field on dismiss keeps later LiveData updates from reaching a closed
        // dialog.
        mAreaPickerDialog?.setOnDismissListener {
            mAreaPickerDialog = null
        }
        mAreaPickerDialog?.show()
    }

    /**
     * 检查是否可以下一步.
     */
    private fun checkInputText() {
        // Submit is enabled only when all eight fields have text. A single empty field disables
        // it.
        if (mDataBinding.etName.text.isNullOrEmpty().not()
                && mDataBinding.etIdNo.text.isNullOrEmpty().not()
                && mDataBinding.tvIdValidDateStart.text.isNullOrEmpty().not()
                && mDataBinding.tvIdValidDateEnd.text.isNullOrEmpty().not()
                && mDataBinding.etBankNo.text.isNullOrEmpty().not()
                && mDataBinding.etPhoneNumber.text.isNullOrEmpty().not()
                && mDataBinding.tvBankProvince.text.isNullOrEmpty().not()
                && mDataBinding.tvBankCity.text.isNullOrEmpty().not()
        ) {
            setWithdrawStyle(true)
        } else {
            setWithdrawStyle(false)
        }
    }

    /**
     * Besides toggling isEnabled, the background is rebuilt as a fully rounded shape. The enabled
     * color is opaque, and the disabled one is the same color with an 80 hex alpha prefix, so it
     * draws semi-transparent.
     */
    private fun setWithdrawStyle(enable: Boolean) {
        mDataBinding.tvSubmit.isEnabled = enable
        mDataBinding.tvSubmit.background = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(100F))
                .setSolidColor(ColorUtils.string2Int(if (enable) "#1E1F23" else "#801E1F23"))
                .build()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, AddMyBankCardActivity::class.java)
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
