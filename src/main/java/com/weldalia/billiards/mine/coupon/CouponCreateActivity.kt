/*
 * Runs the form screen for creating a group-buy coupon: up to three cover images, a name and
 * description, one type tag, a set of equity tags, sale and original prices, the stores it applies
 * to, and a weekday-plus-hour usage window. Most form state lives in MyCouponListViewModel. The
 * activity draws that state and writes the user's choices back into it, and every change ends in
 * checkSubmitInfo, which enables preview and submit only when all fields are valid. Cover images
 * come from the system photo picker on API 33 and above, after a permission flow, or from
 * PhotoUtil below that. The usage time is picked in a two-step dialog, weekdays first and then
 * hours, which reuses one SimpleDialog instance while it is showing.
 */
package com.weldalia.billiards.mine.coupon

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.mine.bean.CouponTypeEquityInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.ActivityMineCouponCreateBinding
import com.weldalia.billiards.reservation.SelectStoreShopDialogFragment
import com.weldalia.billiards.ui.OptionSelectPickerView
import com.weldalia.billiards.ui.OptionsSelectView
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.PhotoUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

/**
 * 发布团购券和设置团购券的输入页面
 */
class CouponCreateActivity :
    BaseVMDBActivity<MyCouponListViewModel, ActivityMineCouponCreateBinding>() {

  /**
   * Mode codes for popupInputTextDialog. The first two enter a custom tag name (type or equity),
   * and the last two edit the sale or the original price.
   */
  companion object {
    private const val TYPE_STR = 1
    private const val DETAIL_STR = 2
    private const val SALE_PRICE_TYPE = 3
    private const val ORIGINAL_PRICE_TYPE = 4

    @JvmStatic
    fun startActivity(context: Context) {
      val intent = Intent(context, CouponCreateActivity::class.java)
      if (context is Application) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      context.startActivity(intent)
    }
  }

  override fun getLayoutResourceId() = R.layout.activity_mine_coupon_create

  /**
   * Builds the inputs and both tag lists, then routes every clickable control through one
   * debounced listener into onClickedView. Rapid repeated taps therefore cannot open the same
   * dialog or start the same submit twice.
   */
  override fun initView() {
    initInputText()
    initRvList(mDataBinding.typeRvList)
    initRvList(mDataBinding.equityRvList)
    listOf<View>(
      mDataBinding.titleBar.ivBack,
      mDataBinding.tvEmptyAdd,
      mDataBinding.tvPrice,
      mDataBinding.tvOriginalPrice,
      mDataBinding.tvSelectStoreShop,
      mDataBinding.tvSelectUseTime,
      mDataBinding.tvPreview,
      mDataBinding.tvSubmit,
    ).forEach {
      it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
          onClickedView(v)
        }
      })
    }
  }

  override fun initData() {
    super.initData()
    // The emitted value is ignored, because refreshCouponCoverView reads the current LiveData
    // value itself.
    mViewModel.mCouponCoverListLiveData.observe(this) {
      refreshCouponCoverView()
    }
    mViewModel.mCouponTypesListLiveData.observe(this) {
      (mDataBinding.typeRvList.adapter as BaseQuickAdapter<CouponTypeEquityInfo, *>).submitList(it)
    }
    mViewModel.mCouponEquityListLiveData.observe(this) {
      (mDataBinding.equityRvList.adapter as BaseQuickAdapter<CouponTypeEquityInfo, *>).submitList(it)
    }
    // Status codes from the view model: show the loading dialog, hide it, or hide it and close
    // this page.
    mViewModel.mStatusLiveData.observe(this) { it ->
      when (it) {
        MyCouponListViewModel.ACTION_SHOW_LOADING -> showLoadingDialog()
        MyCouponListViewModel.ACTION_HIDE_LOADING -> dismissLoadingDialog()
        MyCouponListViewModel.ACTION_CLOSE -> {
          dismissLoadingDialog()
          finish()
        }
      }
    }
    mDataBinding.titleBar.tvTitle.text = "团券设置"
    // Shows both price labels with a zero value. Each setPrice call also runs checkSubmitInfo, so
    // the preview and submit buttons get their initial state here.
    setPrice("0", false)
    setPrice("0", true)
    mViewModel.queryCouponTypeOrEquityList(false) // 查询类型
    mViewModel.queryCouponTypeOrEquityList(true) // 查询附加权益
  }

  /**
   * Dispatches on the clicked view's id. A null view matches no branch and does nothing.
   */
  private fun onClickedView(view: View?) {
    when (view?.id) {
      R.id.iv_back -> {
        finish()
      }

      // The large empty-cover "add" control goes through the same permission explanation and photo
      // selection path as the per-slot empty labels.
      R.id.tv_empty_add,
      -> {
        showPermissionDescDialog()
      }

      R.id.tv_price -> {
        popupInputTextDialog(SALE_PRICE_TYPE)
      }

      R.id.tv_original_price -> {
        popupInputTextDialog(ORIGINAL_PRICE_TYPE)
      }

      R.id.tv_select_store_shop -> {
        // Collects the ids of the stores already chosen so the selection dialog can receive them.
        val existIds = arrayListOf<String>()
        mViewModel.mSelectedStoreShopList?.forEach {
          existIds.add(it.id)
        }
        val bottomDialog = SelectStoreShopDialogFragment.newInstance(
          false,
          existIds,
          AppDataManager.getInstance().mySelfUID
        )
        bottomDialog.setEventListener(object : SelectStoreShopDialogFragment.OnEventListener {
          override fun onSingleSelectedStoreShop(ballClubOrTrainerInfo: NearbyBallClubOrTrainerInfo) {
            // A single pick replaces the whole selection with a one-item list and shows that
            // club's name. A null name is shown as empty text.
            mDataBinding.tvSelectStoreShopValue.text = ballClubOrTrainerInfo.clubName ?: ""
            val selectedStoreShopList = arrayListOf<NearbyBallClubOrTrainerInfo>()
            selectedStoreShopList.add(ballClubOrTrainerInfo)
            mViewModel.mSelectedStoreShopList = selectedStoreShopList
          }

          override fun onMultipleSelectedStoreShop(storeShopList: List<NearbyBallClubOrTrainerInfo>) {
            // A multiple pick stores the list as given and shows only the count of stores.
            mDataBinding.tvSelectStoreShopValue.text = "已选${storeShopList?.size ?: 0}个门店"
            mViewModel.mSelectedStoreShopList = storeShopList
          }
        })
        bottomDialog.show(
          supportFragmentManager,
          SelectStoreShopDialogFragment::class.java.simpleName
        )
      }

      R.id.tv_select_use_time -> {
        // mWeekStart and mWeekEnd are 1-based positions into the weekday list, with 0 meaning
        // unset. For example, mWeekStart 3 preselects dataList[2] with value "3". When unset, the
        // start defaults to the first entry with value "1" and the end to "周日" with value "7".
        val dataList = MyCouponListViewModel.getDataList(true)
        popupTimeDialog(
          true,
          if (mViewModel.mWeekStart > 0) {
            OptionsSelectView.OptionItem(
              dataList[mViewModel.mWeekStart - 1].name,
              mViewModel.mWeekStart.toString()
            )
          } else {
            OptionsSelectView.OptionItem(dataList[0].name, "1")
          },
          if (mViewModel.mWeekEnd > 0) {
            OptionsSelectView.OptionItem(
              dataList[mViewModel.mWeekEnd - 1].name,
              mViewModel.mWeekEnd.toString()
            )
          } else {
            OptionsSelectView.OptionItem("周日", "7")
          }
        )
      }

      // Reruns validation, then opens the detail screen with an unsaved coupon built from the
      // current name and description. The button can only be tapped once checkSubmitInfo has
      // enabled it.
      R.id.tv_preview -> {
        checkSubmitInfo()
        CouponDetailActivity.startActivity(
          this,
          -1, AppDataManager.getInstance().mySelfUID.toString(),
          false, null, mViewModel.getPrevCouponInfo(
            mDataBinding.etCouponName.text.toString(),
            mDataBinding.etCouponDesc.text.toString(),
          )
        )
      }

      R.id.tv_submit -> {
        // Sends the text fields to the view model. Loading and closing are then handled by the
        // status observer in initData when the view model posts ACTION_SHOW_LOADING,
        // ACTION_HIDE_LOADING or ACTION_CLOSE.
        mViewModel.createCoupon(
          mDataBinding.etCouponName.text.toString(),
          mDataBinding.etCouponDesc.text.toString()
        )
      }
    }
  }

  /**
   * Renders a price as "¥" plus the view model's converted value, shrinking only the first
   * character (the currency sign) to 65% size. The original price additionally gets a
   * strikethrough over the whole string. Both paths end by re-evaluating the submit state.
   */
  private fun setPrice(price: String, isOriginalPrice: Boolean) {
    val sale = SpannableString("¥${(mViewModel.getConvertPrice(price))}")
    sale.setSpan(
      RelativeSizeSpan(0.65f),
      0, 1,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (isOriginalPrice) {
      sale.setSpan(
        StrikethroughSpan(),
        0, sale.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      mDataBinding.tvOriginalPriceValue.text = sale
    } else {
      mDataBinding.tvPriceValue.text = sale
    }
    checkSubmitInfo()
  }

  /**
   * The form is complete only when all of these hold: at least one cover, a non-empty name and
   * description, a chosen type, at least one equity, both converted prices above zero, at least
   * one store, both weekdays set, a start hour of 0 or more and an end hour above 0. A start hour
   * of 0 is therefore accepted, while an end hour of 0 is not.
   */
  private fun checkSubmitInfo() {
    val isEnabled = !mViewModel.mCouponCoverListLiveData.value.isNullOrEmpty()
        && !mDataBinding.etCouponName.text.isNullOrEmpty()
        && mViewModel.mSelectedCouponType != null
        && !mViewModel.mSelectedCouponEquityList.isNullOrEmpty()
        && !mDataBinding.etCouponDesc.text.isNullOrEmpty()
        && (!mViewModel.mPrice.isNullOrEmpty() && mViewModel.getConvertPrice(mViewModel.mPrice)
      .toFloat() > 0)
        && (!mViewModel.mOriginalPrice.isNullOrEmpty() && mViewModel.getConvertPrice(mViewModel.mOriginalPrice)
      .toFloat() > 0)
        && !mViewModel.mSelectedStoreShopList.isNullOrEmpty()
        && (mViewModel.mWeekStart > 0 && mViewModel.mWeekEnd > 0
        && (mViewModel.mTimeStartHour >= 0 && mViewModel.mTimeEndHour > 0))
    setSubmitStyle(isEnabled)
  }

  /**
   * Preview and submit share one enabled state. The disabled fill is the same colour with alpha
   * 0x80, about half opacity, and the 100dp corner radius draws a pill shape.
   */
  private fun setSubmitStyle(isEnabled: Boolean) {
    mDataBinding.tvPreview.isEnabled = isEnabled
    mDataBinding.tvSubmit.isEnabled = isEnabled
    mDataBinding.tvSubmit.background = DrawableCreator.Builder()
      .setCornersRadius(SizeUtils.dp2px(100f))
      .setSolidColor(
        ColorUtils.string2Int("${
          if (isEnabled) {
            "#1E1F23"
          } else {
            "#801E1F23"
          }
        }")
      ).build()
  }

  /**
   * Lays out the three cover slots from the cover list. A slot is visible when it holds an image,
   * or when it is the first free slot after the images. For example, with one image, slot 0 shows
   * it, slot 1 shows "还可添加2张" and slot 2 is hidden. With no images all three slots are hidden and
   * the large empty-cover view shows instead.
   */
  private fun refreshCouponCoverView() {
    val coverList = mViewModel.mCouponCoverListLiveData.value
    val coverSize = coverList?.size ?: 0
    val isEmpty = coverList.isNullOrEmpty()
    mDataBinding.vEmptyCover.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
    mDataBinding.tvEmptyAdd.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
    var position = 0
    listOf(mDataBinding.clCover1, mDataBinding.clCover2, mDataBinding.clCover3).forEach {
      val coverPath = coverList?.getOrNull(position)
      it.root.visibility =
        if ((coverPath == null) &&
          !(coverSize == 1 && position == 1)
          && !(coverSize == 2 && position == 2)
        ) {
          View.INVISIBLE
        } else {
          View.VISIBLE
        }
      it.ivDelete.visibility = if (coverPath != null) View.VISIBLE else View.INVISIBLE
      it.ivCover.visibility = if (coverPath != null) View.VISIBLE else View.INVISIBLE
      // The remaining count is computed from the slot index, so the visible empty slot after n
      // images reads 3 - n.
      it.tvCoverEmpty.text = "还可添加${3 - position}张"
      // Listeners are reattached on every refresh, replacing the previous ones rather than
      // stacking them.
      it.tvCoverEmpty.setOnClickListener {
        showPermissionDescDialog()
      }
      // The index is copied because position keeps changing while the loop runs. The delete
      // listener must remove the slot it was built for.
      val currentPosition = position
      it.ivDelete.setOnClickListener {
        // The list is changed in place inside the LiveData without setting a new value, which does
        // not notify observers, so the slots are redrawn directly here.
        coverList?.removeAt(currentPosition)
        refreshCouponCoverView()
      }
      coverPath?.let { path ->
        GlideUtil.loadLocalImage(this, path, it.ivCover, 12)
      }
      position++
    }
  }

  /**
   * 自定义类型标签名称和自定义附加权益标签名称输入框和价格的输入
   * TYPE_STR 1 DETAIL_STR 2 SALE_PRICE_TYPE 3 ORIGINAL_PRICE_TYPE 4
   */
  private fun popupInputTextDialog(type: Int) {
    // Opens a bottom-sheet input in one of four modes. The tag modes accept up to four characters
    // and submit through the keyboard's GO action. The price modes accept digits and a dot, are
    // prefilled with the stored price, and are confirmed with the OK button, which checks the
    // limit and the order between sale and original price.
    val dialog = SimpleDialog(
      this, true, R.layout.dialog_mine_coupon_input,
      null, Gravity.BOTTOM
    )
    val textEt = dialog.findViewById<EditText>(R.id.et_text)
    val charLengthTv = dialog.findViewById<TextView>(R.id.tv_text_char_length)
    val okBt = dialog.findViewById<BLTextView>(R.id.tv_ok)
    // 输入框监听
    textEt.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        if (type == TYPE_STR || type == DETAIL_STR) {
          charLengthTv.text = "${s?.length ?: 0}/4"
        } else {
          val isEnabled = !(s.isNullOrEmpty())
          okBt.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.sp2px(100f))
            .setSolidColor(ColorUtils.string2Int(if (isEnabled) "#1E1F23" else "#801E1F23"))
            .build()
          okBt.isEnabled = isEnabled
        }
      }
    })
    // 关闭窗口
    dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
      dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id.tv_name).text = when (type) {
      TYPE_STR -> "添加类型"
      DETAIL_STR -> "添加附加权益"
      SALE_PRICE_TYPE -> "售价"
      else -> "原价"
    }
    // 自定义类型标签和自定义附加权益标签时
    if (type == TYPE_STR || type == DETAIL_STR) {
      // The 4-character limit matches the "/4" counter shown beside the field.
      textEt.filters = arrayOf(LengthFilter(4))
      textEt.hint = if (type == TYPE_STR) {
        "自定义类型标签名称"
      } else {
        "自定义附加权益标签名称"
      }
      charLengthTv.text = "0/4"
      textEt.imeOptions = EditorInfo.IME_ACTION_GO
      textEt.inputType = InputType.TYPE_CLASS_TEXT
      textEt.setImeActionLabel("确定", EditorInfo.IME_ACTION_GO)
      // Only the GO action is consumed. addCustomTag receives a callback that hides the keyboard
      // and closes the dialog. Returning false for other actions leaves them to the default
      // handling.
      textEt.setOnEditorActionListener { _, actionId, _ ->
        val isEnabled = actionId == EditorInfo.IME_ACTION_GO
        if (isEnabled) {
          mViewModel.addCustomTag(
            type, textEt.text.toString()
          ) {
            KeyboardUtils.hideSoftInput(textEt)
            dialog.dismiss()
          }
          true
        } else {
          false
        }
      }
    }

    // 设置售价和原价逻辑
    if (type == SALE_PRICE_TYPE || type == ORIGINAL_PRICE_TYPE) {
      // The keyListener set below is applied after the input type, and DigitsKeyListener limits
      // accepted characters to digits and the dot. The 8-character filter caps values such as
      // "99999.99".
      textEt.inputType =
        InputType.TYPE_NUMBER_FLAG_DECIMAL // 允许小数点
      textEt.filters = arrayOf<InputFilter>(LengthFilter(8))
      // A transparent background, zero minimum height, 40dp text and fake bold make the field look
      // like a large bare amount next to the currency mark.
      textEt.background = DrawableCreator.Builder()
        .setCornersRadius(0f)
        .setSolidColor(ColorUtils.string2Int("#00000000"))
        .build()
      textEt.minHeight = 0
      textEt.setTextSize(
        TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_40)
          .toFloat()
      )
      textEt.paint.isFakeBoldText = true
      // 设置被允许输入的字符
      textEt.keyListener =
        DigitsKeyListener.getInstance("0123456789.")
      textEt.setText(if (type == SALE_PRICE_TYPE) mViewModel.mPrice else mViewModel.mOriginalPrice)
      dialog.findViewById<TextView>(R.id.tv_subname).apply {
        text = if (type == SALE_PRICE_TYPE) {
          "券上展示的当前售价"
        } else {
          "券上展示的原价"
        }
        visibility = View.VISIBLE
      }
      // Checks run in order. An empty or non-positive converted value is ignored without a
      // message, and anything above 10000 shows a toast. The other price only restricts this one
      // when it is non-zero. For example, with an original price of 100, a sale price of 120 is
      // rejected with "售价必须小于原价", while with no original price set, any sale price up to 10000 is
      // stored.
      okBt.setOnClickListener {
        val money = textEt.text.toString()
        val realMoney = mViewModel.getConvertPrice(money)
        if (realMoney.isNullOrEmpty() || realMoney.toFloat() <= 0) {
          return@setOnClickListener
        }
        // 设置的价格上限为1w
        if (realMoney.toFloat() > 10000) {
          ToastUtils.showShort("设置价格不能大于10000")
          return@setOnClickListener
        }
        if (type == SALE_PRICE_TYPE) {
          if ((realMoney.toDouble() >= mViewModel.mOriginalPrice.toDouble()
                && mViewModel.mOriginalPrice.toDouble() != 0.0)
          ) {
            ToastUtils.showShort("售价必须小于原价")
            return@setOnClickListener
          }
          mViewModel.mPrice = realMoney
          setPrice(mViewModel.mPrice, false)
        } else {
          if ((realMoney.toDouble() <= mViewModel.mPrice.toDouble()
                && mViewModel.mPrice.toDouble() != 0.0)
          ) {
            ToastUtils.showShort("原价必须大于售价")
            return@setOnClickListener
          }
          mViewModel.mOriginalPrice = realMoney
          setPrice(mViewModel.mOriginalPrice, true)
        }
        checkSubmitInfo()
        dialog.dismiss()
      }
      okBt.visibility = View.VISIBLE
      dialog.findViewById<TextView>(R.id.tv_money_flag).visibility = View.VISIBLE
      dialog.findViewById<View>(R.id.v_line).visibility = View.VISIBLE
    }
    dialog.show()
  }

  /**
   * Holds the usage-time dialog across both steps. The dismiss listener clears it, so the next tap
   * on the time row builds a fresh dialog.
   */
  private var mWeekTimeDialog: SimpleDialog? = null
  /**
   * With isWeek true, the two pickers hold weekdays. OK validates them and calls this method again
   * with isWeek false, passing the chosen weekday options. The hour step repopulates the same
   * pickers with getDataList(false), shows the weekday range in its summary, and on OK writes all
   * four values to the view model. "上一步" calls back into the weekday step with the weekdays passed
   * in.
   */
  private fun popupTimeDialog(
    isWeek: Boolean,
    weekStart: OptionsSelectView.OptionItem,
    weekEnd: OptionsSelectView.OptionItem,
  ) {
    // A new dialog is built only when none is open. When switching steps the dialog is still
    // showing, so the same instance receives new data and new listeners.
    if (isWeek && (mWeekTimeDialog == null || mWeekTimeDialog?.isShowing == false)) {
      mWeekTimeDialog = SimpleDialog(
        this, true, R.layout.dialog_mine_coupon_settings_time,
        null, Gravity.BOTTOM
      )
    }
    val closeBt = mWeekTimeDialog?.findViewById<BLTextView>(R.id.tv_cancel)
    val okBt = mWeekTimeDialog?.findViewById<BLTextView>(R.id.tv_ok)
    val subNameTv = mWeekTimeDialog?.findViewById<TextView>(R.id.tv_subname)
    val selector1 = mWeekTimeDialog?.findViewById<OptionSelectPickerView>(R.id.option_picker1)
    val selector2 = mWeekTimeDialog?.findViewById<OptionSelectPickerView>(R.id.option_picker2)
    val dataList = MyCouponListViewModel.getDataList(isWeek)
    val selectList = arrayOf(selector1, selector2)
    for (index in 0..1) {
      selectList[index]?.setData(dataList)
      // Each picker change schedules a summary refresh 500 ms later that reads both pickers'
      // current options. In weekday mode it reads "已选：A至B". In hour mode the weekday range from
      // the previous step comes first, followed by "start-end".
      selectList[index]?.setOnItemSelectChangedListener {
        ThreadUtils.getMainHandler().postDelayed({
          val option1 = selector1?.option
          val option2 = selector2?.option
          subNameTv?.let { nameText ->
            val name1 = option1?.name
            val name2 = option2?.name
            val selectStr = StringBuilder()
            selectStr.append("已选：")
            if (isWeek) {
              selectStr.append(name1).append("至")
            } else {
              selectStr.append(weekStart.name)
                .append("至").append(weekEnd.name)
                .append(" ").append(name1).append("-")
            }
            selectStr.append(name2)
            nameText.text = selectStr
          }
        }, 500)
      }
    }
    // 设置默认值
    dataList.forEachIndexed { index, item ->
      val defSelectWeekStart = if (isWeek) {
        weekStart.value
      } else {
        if (mViewModel.mTimeStartHour > 0) {
          mViewModel.mTimeStartHour.toString()
        } else {
          "0"
        }
      }

      val defSelectWeekEnd = if (isWeek) {
        weekEnd.value
      } else {
        if (mViewModel.mTimeEndHour > 0) {
          mViewModel.mTimeEndHour.toString()
        } else {
          "24"
        }
      }
      if (item.value == defSelectWeekStart) {
        selector1?.setSelectedPosition(index)
      }
      if (item.value == defSelectWeekEnd) {
        selector2?.setSelectedPosition(index)
      }
    }
    selector1?.apply {
      // After 500 ms sets the initial summary and the button labels for the current step. Only the
      // hour step sets the hour indicator icon to full opacity and its label to the dark colour.
      postDelayed({
        subNameTv?.apply {
          text = if (isWeek) {
            "已选：${weekStart.name}至${weekEnd.name}"
          } else {
            "已选：${weekStart.name}至${weekEnd.name} ${selector1?.option?.name}-${selector2?.option?.name}"
          }
        }
        if (isWeek) {
          closeBt?.text = "取消"
          okBt?.text = "下一步"
        } else {
          mWeekTimeDialog?.findViewById<ImageView>(R.id.iv_hour_minus_flag)?.alpha = 1f
          mWeekTimeDialog?.findViewById<TextView>(R.id.tv_label_hour_minus)
            ?.setTextColor(ColorUtils.string2Int("#1E1F23"))
          closeBt?.text = "上一步"
          okBt?.text = "确定"
        }
      }, 500)
    }
    mWeekTimeDialog?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
      mWeekTimeDialog?.dismiss()
    }
    // In the weekday step this cancels. In the hour step it returns to the weekday step,
    // preselecting the weekdays chosen before.
    closeBt?.setOnClickListener {
      if (isWeek) {
        mWeekTimeDialog?.dismiss()
      } else {
        popupTimeDialog(true, weekStart, weekEnd)
      }
    }
    okBt?.setOnClickListener {
      // Missing options fall back to "1" and "0", which then fail the order check below. Equal
      // values are rejected only for hours, so a single weekday such as Wednesday to Wednesday is
      // allowed. Any start greater than its end is rejected, for example hour 18 to 9. Values are
      // compared as integers.
      val option1 = selector1?.option ?: OptionsSelectView.OptionItem("", "1")
      val option2 = selector2?.option ?: OptionsSelectView.OptionItem("", "0")
      val dateStart = option1.value ?: ""
      val dateEnd = option2.value ?: ""
      if (dateStart.isEmpty() || dateEnd.isEmpty()) {
        return@setOnClickListener
      }
      if (!isWeek && dateStart == dateEnd) {
        ToastUtils.showShort("不能设置为相同的时间")
        return@setOnClickListener
      }
      if (dateStart.toInt() > dateEnd.toInt()) {
        ToastUtils.showShort("结束时间要大于开始时间")
        return@setOnClickListener
      }
      if (isWeek) {
        popupTimeDialog(false, option1, option2)
      } else {
        // The weekday values come from the parameters carried over from the first step, because
        // the pickers now hold hours.
        mViewModel.mWeekStart = weekStart.value?.toInt() ?: 0
        mViewModel.mWeekEnd = weekEnd.value?.toInt() ?: 0
        mViewModel.mTimeStartHour = option1.value?.toInt() ?: 0
        mViewModel.mTimeEndHour = option2.value?.toInt() ?: 0
        mDataBinding.tvSelectUseTimeValue.text = "${weekStart.name}到${weekEnd.name}"
          .plus(option1.name).plus("-").plus(option2.name)
        checkSubmitInfo()
        mWeekTimeDialog?.dismiss()
      }
    }
    mWeekTimeDialog?.setOnDismissListener {
      mWeekTimeDialog = null
    }
    mWeekTimeDialog?.show()
  }

  /**
   * 展示权限询问弹窗
   */
  private fun showPermissionDescDialog() {
    if (CommonUtil.isRWAndAlbumOrVideoPermission(true)) {
      selectPhoto()
    } else {
      val dialog = CommonDialogConfirmFragment.newInstance(
        "示例应用提示",
        "是否允许应用获取您的相册，便于为您展示要上传的照片"
      )
      dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
        override fun onOk() {
          selectPhoto()
        }

        override fun onCancel() {
        }
      })
      dialog.show(supportFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
    }
  }

  private fun selectPhoto() {
    val coverList = mViewModel.mCouponCoverListLiveData.value
    // Only the PhotoUtil branch uses this limit. For example, with one cover already present, up
    // to two more can be chosen. The system picker result recomputes the limit itself.
    val maxOfChooseImg = 3 - (coverList?.size ?: 0)
    // From API 33 the system photo picker is used, and older versions use PhotoUtil. On 33 the
    // check is READ_MEDIA_IMAGES, and on later versions READ_MEDIA_VISUAL_USER_SELECTED. When that
    // permission is denied and no rationale is due after this screen has asked once, the app
    // settings page is opened instead of asking again.
    if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
      var isImagesDeniedForever = false
      if (DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
        && ContextCompat.checkSelfPermission(
          this, Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
          this, Manifest.permission.READ_MEDIA_IMAGES
        )
      ) {
        isImagesDeniedForever = true
      }
      var isPartialMediaDeniedForever = false
      if (DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU
        && ContextCompat.checkSelfPermission(
          this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        ) == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
          this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        )
      ) {
        isPartialMediaDeniedForever = true
      }
      // Before any request has been made, shouldShowRequestPermissionRationale also returns false,
      // so the denied-forever check alone cannot tell "never asked" from "permanently refused".
      // The flag makes the settings redirect apply only after this screen has asked once.
      if ((isImagesDeniedForever || isPartialMediaDeniedForever) && mHasRequestedMediaPermission) {
        AppUtils.launchAppDetailsSettings()
        ToastUtils.showShort("请授予应用文件读写权限")
      } else {
        // 首次触发权限申请
        if (CommonUtil.isRWAndAlbumOrVideoPermission(true)) {
          systemPickImages()
        } else {
          val permissions = CommonUtil.getRWAndAlbumOrVideoPermission(true)
          // The flag is set before launching, so a later denial with no rationale is treated as
          // permanent.
          mHasRequestedMediaPermission = true
          mPermissionLauncher.launch(permissions)
        }
      }
    } else {
      PhotoUtil.choosePhotoMediaList(
        this, maxOfChooseImg,
        -1, -1, object : PhotoUtil.OnMediaListChooseListener {
          override fun onResult(path: List<String>?) {
            // New paths are placed after the existing covers and published as a new list, which
            // triggers the observer that redraws the slots. A null result, as on cancel, changes
            // nothing.
            path?.let {
              val newPathList = arrayListOf<String>()
              newPathList.addAll(it)
              val imageList =
                mViewModel.mCouponCoverListLiveData.value
              imageList?.let { path ->
                newPathList.addAll(0, path)
              }
              mViewModel.mCouponCoverListLiveData.value = newPathList
              checkSubmitInfo()
            }
          }

          override fun onMediaResult(result: List<LocalMedia>?) {
          }

          override fun onCancel() {
          }
        })
    }
  }

  /**
   * Records whether this activity instance has launched the media permission request. It starts as
   * false in every new instance.
   */
  private var mHasRequestedMediaPermission = false

  /**
   * The launcher is registered as a field initializer, because registerForActivityResult must be
   * called before the activity is started. The grant map is ignored, and systemPickImages(true)
   * checks the permission state again.
   */
  private val mPermissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
  ) {
    systemPickImages(true)
  }

  /**
   * Keeps at most the number of free cover slots and drops the rest with a toast. For example,
   * with two covers present, choosing three images keeps only the first and shows "只取前1张". Each
   * Uri is turned into a file path by PhotoUtil, and new paths go after the existing ones.
   */
  private val mMultiPickMedia = registerForActivityResult(
    ActivityResultContracts.PickMultipleVisualMedia()
  ) { uris: List<Uri> ->
    val maxOfChooseImg = 3 - (mViewModel.mCouponCoverListLiveData.value?.size ?: 0)
    val newPathList = arrayListOf<String>()
    if (uris.size > maxOfChooseImg) {
      ToastUtils.showShort("只取前${maxOfChooseImg}张")
    }
    for (uri in uris) {
      if (newPathList.size < maxOfChooseImg) {
        newPathList.add(PhotoUtil.getRealPathFromUri(uri))
      }
    }
    if (newPathList.isNotEmpty()) {
      // 添加的图片
      if (mViewModel.mCouponCoverListLiveData.value == null) {
        mViewModel.mCouponCoverListLiveData.value = newPathList
      } else {
        mViewModel.mCouponCoverListLiveData.value?.let {
          newPathList.addAll(0, it)
          mViewModel.mCouponCoverListLiveData.value = newPathList
        }
      }
    }
    // This runs even when nothing was picked, so a cancelled picker still refreshes the button
    // state.
    checkSubmitInfo()
  }

  /**
   * @param isFormPermission 是否通过获取权限后调用
   */
  private fun systemPickImages(isFormPermission: Boolean = false) {
    // 检测权限
    if (isFormPermission) {
      var isImagesDeniedForever = false
      if (DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
        && ContextCompat.checkSelfPermission(
          this,
          Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_DENIED
        && !ActivityCompat.shouldShowRequestPermissionRationale(
          this, Manifest.permission.READ_MEDIA_IMAGES
        )
      ) {
        isImagesDeniedForever = true
      }
      var isPartialMediaDeniedForever = false
      if (DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU
        && ContextCompat.checkSelfPermission(
          this,
          Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        ) == PackageManager.PERMISSION_DENIED
        && !ActivityCompat.shouldShowRequestPermissionRationale(
          this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        )
      ) {
        isPartialMediaDeniedForever = true
      }
      if (isImagesDeniedForever || isPartialMediaDeniedForever || !(CommonUtil.isRWAndAlbumOrVideoPermission(
          true
        ))
      ) {
        return
      }
    }
    mMultiPickMedia.launch(
      PickVisualMediaRequest.Builder()
        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
    )
  }

  /**
   * 初始化输入框和输入框文字长度监听
   */
  private fun initInputText() {
    // Both text fields re-evaluate the submit state on every edit and update their counters. The
    // "/20" and "/100" counters match the length filters set below.
    listOf(mDataBinding.etCouponName, mDataBinding.etCouponDesc).forEach { editText ->
      editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
          checkSubmitInfo()
          val length = s?.length ?: 0
          when (editText.id) {
            R.id.et_coupon_name -> {
              mDataBinding.tvCouponNameNumber.text = "$length/20"
            }

            R.id.et_coupon_desc -> {
              mDataBinding.tvCouponDescNumber.text = "$length/100"
            }
          }
        }
      })
    }
    // 最大输入字数限制
    mDataBinding.etCouponName.filters = arrayOf<InputFilter>(LengthFilter(20))
    mDataBinding.etCouponDesc.filters = arrayOf<InputFilter>(LengthFilter(100))
  }

  /**
   * Sets up one tag list, either types or equities, told apart by comparing with typeRvList.
   * Flexbox wraps the tags onto new lines. Selection is read from the view model while binding:
   * types are single-select by id, and equities count as selected when existSelectedCouponEquity
   * finds the item.
   */
  private fun initRvList(listType: RecyclerView) {
    val isCouponListType = listType == mDataBinding.typeRvList
    listType.layoutManager = FlexboxLayoutManager(this)
    val adapter = object : BaseQuickAdapter<CouponTypeEquityInfo, QuickViewHolder>() {
      override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
      ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_mine_coupon_create_type_equity_list, parent)
      }

      override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CouponTypeEquityInfo?
      ) {
        val isSelected = if (isCouponListType) {
          item?.id == mViewModel.mSelectedCouponType?.id
        } else {
          mViewModel.existSelectedCouponEquity(
            mViewModel.mSelectedCouponEquityList,
            item?.id ?: -1
          ) != null
        }
        // The item with id 6666666 is drawn with a white fill, a 5dp dashed translucent border and
        // an add icon at its end, and tapping it opens the custom-name input.
        val isCustom = item?.id == 6666666
        holder.setText(R.id.tv_name, item?.definedName ?: "")
        holder.getView<TextView>(R.id.tv_name).apply {
          // Type tags are pills, filled dark with white bold text when selected and white with
          // regular dark text otherwise. Equity tags use 8dp corners, a light grey fill and bold
          // text, with a 1dp border that is dark when selected and fully transparent when not.
          background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(if (isCouponListType) 100f else 8f))
            .setSolidColor(
              ColorUtils.string2Int(
                if (isCouponListType) {
                  if (isSelected) "#1E1F23" else "#FFFFFF"
                } else {
                  if (isCustom) "#FFFFFF" else "#F7F8FA"
                }
              )
            ).setStrokeWidth(
              SizeUtils.dp2px(if (isCouponListType && !isCustom) 0f else 1f)
            )
            .setStrokeColor(
              ColorUtils.string2Int(
                if (isCustom) {
                  "#331E1F23"
                } else {
                  if (isSelected) "#1E1F23" else "#001E1F23"
                }
              ),
            )
            .setStrokeDashGap(SizeUtils.dp2px(if (isCustom) 5f else 0f))
            .setStrokeDashWidth(SizeUtils.dp2px(if (isCustom) 5f else 0f))
            .build()
          setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this@CouponCreateActivity.resources.getDimensionPixelSize(if (isCouponListType) R.dimen.dp_12 else R.dimen.dp_14)
              .toFloat()
          )
          paint.isFakeBoldText = !(isCouponListType && !isSelected)
          setTextColor(
            ColorUtils.string2Int(
              if (isCouponListType) {
                if (isSelected) "#FFFFFF" else "#1E1F23"
              } else "#1E1F23"
            )
          )
          // 添加类型时
          setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (isCustom) R.drawable.ic_common_add_black else 0, 0
          )
        }
      }
    }
    // A custom-item tap only opens the tag input. Other taps update the selection in the view
    // model and rebind every row, because choosing a type changes the look of the previously
    // selected one too.
    adapter.setOnItemClickListener { _, _, position ->
      val item = adapter.getItem(position) ?: return@setOnItemClickListener
      if (item.id == 6666666) { // 添加类型和添加附加权益逻辑
        popupInputTextDialog(if (isCouponListType) TYPE_STR else DETAIL_STR)
        return@setOnItemClickListener
      }
      if (isCouponListType) {
        mViewModel.mSelectedCouponType = item
      } else {
        mViewModel.addOrRemoveEquity(item)
      }
      adapter.notifyDataSetChanged()
      checkSubmitInfo()
    }
    listType.adapter = adapter
  }
}
