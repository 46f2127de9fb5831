/*
 * Shows and edits a user's order-sharing settings: a profile header, a grid of play modes, free or
 * priced fees, area, ball years, payment method, and for trainers an order switch and an
 * auto-reply text. initData reads the trainer flag from the intent, observes three view-model
 * LiveData streams that all redraw the screen through fillData, and starts the view-model queries.
 * fillData also runs once at once and on each RefreshAccountInfoEvent. Each edit goes to the view
 * model through an update or save call as it happens, but only the save button calls
 * saveShareOrderSettings. popupModifyDialog builds one bottom dialog per field by inflating a
 * content layout into a shared shell, and it branches on that layout id both when building the
 * dialog and when OK is pressed.
 */
package com.weldalia.billiards.mine.settings

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.mine.bean.AreaInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.databinding.ActivityMineShareOrderSettingsBinding
import com.weldalia.billiards.mine.profile.AccountInfoActivity
import com.weldalia.billiards.ui.OptionSelectView
import com.weldalia.billiards.ui.OptionsSelectView
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity takes its view model and data binding from BaseVMDBActivity; fields such as
 * mShareOrderMinPrice, mPayWayList and mIsTrainer live in the view model and are read from many
 * places here.
 */
class ShareOrderSettingsActivity : BaseVMDBActivity<SettingsViewModel, ActivityMineShareOrderSettingsBinding>() {

    override fun getLayoutResourceId(): Int {
        return  R.layout.activity_mine_share_order_settings
    }

    override fun initView() {
        super.initView()
        initRvList()
        // The watcher runs on every keystroke and also when fillData or the fee buttons call
        // setText, so programmatic text changes push a price too.
        mDataBinding.etPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s:  Editable?) {
                // An empty or non-numeric field counts as price 0 and is still pushed to the view
                // model, but the range toast is shown only for non-empty text.
                val price = if(!s.isNullOrEmpty()) s.toString().toIntOrNull() ?: 0 else 0
                mViewModel.updateShareOrderPrice(price)
                // Each intermediate value is checked, so with a range of 10-200, typing "150"
                // shows the toast at "1" but not at "15" or "150".
                if (!s.isNullOrEmpty()&& (price<mViewModel.mShareOrderMinPrice  || price>mViewModel.mShareOrderMaxPrice)) {
                    ToastUtils.showShort("价格设置区间${mViewModel.mShareOrderMinPrice}-${mViewModel.mShareOrderMaxPrice}元之间")
                }
            }

        })
        mDataBinding.etAutoHelloText.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
               // The counter shows the characters left, so 12 typed characters give "18/30"; the
               // 30-character LengthFilter below keeps it from going negative.
               mDataBinding.tvAutoHelloTextNumberLimit.text = "${(30 - (s?.length?:0))}/30"
                // The text is saved on every change, including when fillData fills in the stored
                // auto reply.
                mViewModel.saveAutoHelloText(mDataBinding.etAutoHelloText.text.toString())
            }
        })
        mDataBinding.etAutoHelloText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter (30))
        // All these views share one listener, and onClickedView picks the action by view id.
        arrayOf<View>(mDataBinding.ivBack, mDataBinding.tvEdit, mDataBinding.tvAreaValue,
            mDataBinding.tvBallYearValue,mDataBinding.tvPartnerFeeFree,mDataBinding.tvPartnerFeeSetPrice,
            mDataBinding.tvPayFeeModeValue, mDataBinding.tvSave).forEach { view ->
            view.setOnClickListener {
                onClickedView(it)
            }
        }
        // The switch value is saved at once; CompoundButton also fires this listener when fillData
        // sets isChecked and the state changes.
        mDataBinding.orderSwitchOn.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.saveOrderSwitchOn(isChecked)
        }
    }

    override fun initData() {
        super.initData()

        // This must be set before any fillData call, because fillData picks the trainer or player
        // layout from it; a missing intent or extra means false.
        mViewModel.mIsTrainer = intent?.getBooleanExtra("isTrainer",false)?:false
        // Any of the three streams redraws the whole screen rather than only the part that
        // changed.
        mViewModel.mShareOrderSettingsLiveData.observe(this){fillData()}
        mViewModel.mRefreshLiveData.observe(this){fillData()}
        mViewModel.mBallPlayWayListLiveData.observe(this){fillData()}


        //获取自己分享设置
        mViewModel.queryMyselfShareOrderSettingsDetail()
        //获取可打球方式
        mViewModel.queryBallPlayWayInfoList()
        //获取支付方式
        mViewModel.queryBallPayWayInfoList()
        //球龄
        mViewModel.queryBallYearsList()
        //获取地方列表
        mViewModel.parsePlace()
        //获取价格的范围(区间)
        mViewModel.queryPriceRange()

        // The first call draws the account header at once; the settings part returns early until
        // mShareOrderSettingsLiveData has a value.
        fillData()
    }


    /**
     * A null view or an unlisted id matches no branch and does nothing.
     */
    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_edit -> {
                AccountInfoActivity.startActivity(this)
            }
            R.id.tv_area_value -> {
                popupModifyDialog(R.layout.layout_mine_share_order_settings_area)
            }
            R.id.tv_ball_year_value -> {
                popupModifyDialog(R.layout.layout_mine_share_order_settings_ball_year)
            }
            R.id.tv_partner_fee_free, R.id.tv_partner_fee_set_price -> {
                // isFree is true when the free button is tapped: the price panel is hidden, the two
                // buttons swap styles, and the price is cleared and saved as 0.
                val isFree = v.id == R.id.tv_partner_fee_free
                setPriceMode(isFree)
                setFeeBtnStyle(mDataBinding.tvPartnerFeeFree, isFree)
                setFeeBtnStyle(mDataBinding.tvPartnerFeeSetPrice, !isFree)
                // Clearing the field also runs the price watcher, which pushes price 0 through
                // updateShareOrderPrice, in addition to saveFeePrice.
                mDataBinding.etPrice.setText("")
                mViewModel.saveFeePrice(isFree,0)
            }

            R.id.tv_pay_fee_mode_value -> {
                //支付方式
                popupModifyDialog(R.layout.layout_mine_share_order_settings_payway_options)
            }
            R.id.tv_save -> {
                mViewModel.saveShareOrderSettings()
            }
        }
    }


    /**
     * EventBus delivers the event on the main thread because registerEventBus returns true; the
     * handler redraws everything, including the header from the account data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        fillData()
    }

    @SuppressLint("SetTextI18n")
    private fun popupModifyDialog(layoutTypeId: Int) {
        // The shell layout holds the close, cancel and OK controls and cl_container; the
        // field-specific content is added into cl_container with match-parent size.
        val customerSelectDialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_mine_share_order_settings, null)
        val contentView = LayoutInflater.from(this).inflate(layoutTypeId, null)
        val llContainer = customerSelectDialogView.findViewById<ConstraintLayout>(R.id.cl_container)
        llContainer.addView(
            contentView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val customerChoiceDialog = SimpleDialog(this, true, customerSelectDialogView, null, Gravity.BOTTOM)
        // tv_ok comes from the shell, so every branch shares it; the area branch disables and
        // re-enables it while columns reload.
        val tvOK = customerChoiceDialog.findViewById<TextView>(R.id.tv_ok)
        // These locals belong to this dialog instance; the listeners and the OK handler below
        // capture them, so a choice lives only until the dialog closes.
        var optionsPicker : OptionsSelectView?= null
        var ballYear : DictInfo?= null
        var payWay: DictInfo? = null
        if (layoutTypeId == R.layout.layout_mine_share_order_settings_area) {
            optionsPicker = customerChoiceDialog.findViewById(R.id.option_picker)
            optionsPicker!!.setOnItemSelectChangedListener(object :
                OptionsSelectView.OnItemSelectChangedListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemSelectChanged(type: Int) {
                    // Dependent columns are rebuilt 500 ms after a change; for a change in column
                    // 1 or 2, OK is disabled right away and re-enabled in the delayed block, so it
                    // can't read lower columns before they reload.
                    ThreadUtils.getMainHandler().postDelayed({
                        when (type) {
                            // When the first column changes, the cities for the new province are
                            // loaded, the first city is selected, and its areas fill the third
                            // column; a province with no cities empties both lower columns.
                            1 -> {
                                val oneOptionItem = optionsPicker?.getOneOptionCurrentItem()
                                val cityList =
                                    mViewModel.getCityList(oneOptionItem?.value ?: "")
                                if (!cityList.isNullOrEmpty()) {
                                    optionsPicker?.setTwoData(
                                        mViewModel.convert(
                                            cityList
                                        ), 0
                                    )
                                    // The third column is looked up with the first city's code,
                                    // while the province key comes from the picker item's value.
                                    val areaList = mViewModel.getCityAreaList(oneOptionItem?.value ?:"",cityList[0].code ?:"")
                                    if(!areaList.isNullOrEmpty()){
                                        optionsPicker?.setThreeData(
                                            mViewModel.convert(areaList),
                                            0
                                        )
                                    }else{
                                        optionsPicker?.setThreeData(arrayListOf(), 0)
                                    }
                                } else {
                                    //如果一级区域没有下一级, 二级和三级置空
                                    optionsPicker?.setTwoData(arrayListOf(), 0)
                                    optionsPicker?.setThreeData(arrayListOf(), 0)
                                }
                            }
                            // When the second column changes, only the third column is reloaded
                            // for the current province and city; an empty result clears it.
                            2 -> {
                                val oneOptionItem = optionsPicker?.getOneOptionCurrentItem()
                                val twoOptionItem = optionsPicker?.getTwoOptionCurrentItem()
                                val cityAreaList = mViewModel.getCityAreaList(
                                    oneOptionItem?.value ?: "",
                                    twoOptionItem?.value ?: ""
                                )
                                if (!cityAreaList.isNullOrEmpty()) {
                                    optionsPicker?.setThreeData(
                                        mViewModel.convert(
                                            cityAreaList
                                        ), 0
                                    )
                                } else {
                                    optionsPicker?.setThreeData(arrayListOf(), 0)
                                }

                            }
                        }
                        // This also runs for type 3, the third column, which matches no branch and
                        // only re-enables OK.
                        tvOK.isEnabled = true
                    }, 500L)
                    if (type != 3){
                        tvOK.isEnabled = false
                    }
                }
            })
            // The picker opens on the saved area: getInitAreaPosition(1), (2) and (3) give the
            // start index of each column.
            val areaProvinceList = mViewModel.convert(mViewModel.mProvinceListData)
            val initProvincePosition = mViewModel.getInitAreaPosition(1)
            optionsPicker?.setOneData(areaProvinceList, initProvincePosition)
            //初始化市区县数据
            val provinceId = areaProvinceList[initProvincePosition].value
            val cityList = mViewModel.getCityList(provinceId ?: "")

            if(!cityList.isNullOrEmpty()) {
                val initCityPosition = mViewModel.getInitAreaPosition(2)
                optionsPicker?.setTwoData(mViewModel.convert(cityList), initCityPosition)
                // The start data for the third column comes from the selected city's own areaList,
                // not from getCityAreaList; if that list is empty the third column is left unset.
                val cityId = cityList[initCityPosition].areaList
                val initCounty = cityId ?: arrayListOf()
                if (initCounty.isNotEmpty()) {
                    optionsPicker?.setThreeData(
                        mViewModel.convert(
                            initCounty
                        ), mViewModel.getInitAreaPosition(3)
                    )
                }
            }
        }else if (layoutTypeId == R.layout.layout_mine_share_order_settings_ball_year){
            // The ball-year picker has one column, and its selection is read 500 ms after each
            // change into ballYear.
            val ballYearOptionSelectView  = customerChoiceDialog.findViewById<OptionSelectView>(R.id.option_picker)
            ballYearOptionSelectView.setOnItemSelectChangedListener(object :OptionSelectView.OnItemSelectChangedListener{
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemSelectChanged() {
                    ThreadUtils.getMainHandler().postDelayed({
                        val position = ballYearOptionSelectView.optionItemPosition
                        // ballYear stays null until the user moves the picker, so pressing OK
                        // without scrolling keeps the current ball year.
                        ballYear = mViewModel.getSelectBallYear(position)
                    }, 500L)
                }
            })
            // A cached list fills the picker directly and also moves it to the current ball year
            // from getInitBallYearPosition; without a cache the list is fetched and the picker is
            // filled in the callback.
            val ballYearsList = mViewModel.mBallYearsList
            if (ballYearsList.isNullOrEmpty()){
                mViewModel.queryBallYearsList {
                    //首次加载转换数据
                   val data = mViewModel.getDictNameList(it)
                    ballYearOptionSelectView.setData(data)
                }
                return
            }else{
                //有缓存时直接使用
                ballYearOptionSelectView.setData(mViewModel.getDictNameList(mViewModel.mBallYearsList))
                //需要传入当前球龄选择的位置
                ballYearOptionSelectView.setSelectedPosition(mViewModel.getInitBallYearPosition())
            }
        } else if (layoutTypeId == R.layout.layout_mine_share_order_settings_payway_options) {
            // Payment methods are shown in a two-column grid with a single selection.
            val rvList = customerChoiceDialog.findViewById<RecyclerView>(R.id.rv_list)
            rvList.layoutManager = GridLayoutManager(this, 2)

            val adapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(
                        R.layout.item_resevation_start_sharing_order_payway_options_list,
                        parent
                    )
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: DictInfo?
                ) {
                    // After a tap, payWay decides the highlight; before that, the saved
                    // paymentMethod is compared with the item's dictValue read as an Int, so
                    // paymentMethod 2 highlights the item with dictValue "2", and a null dictValue
                    // counts as 0.
                    val isSelected = if(payWay!=null){
                        payWay?.dictValue == item?.dictValue
                    }else{
                        mViewModel.mShareOrderSettingsLiveData.value?.let {
                            it.paymentMethod == (item?.dictValue?.toInt()?:0)
                        } ?: false
                    }


                    holder.setText(R.id.tv_name, item?.dictLabel)
                    val area = holder.getView<BLTextView>(R.id.tv_name)
                    area.background = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                        .setSolidColor(ColorUtils.string2Int(if (isSelected) "#C1F00C" else "#FAFAFA"))
                        .build()
                }

            }
            // A tap only stores the item and rebinds every row so that only it is highlighted;
            // nothing is saved until OK.
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)?:return@setOnItemClickListener
                payWay = item
                adapter.notifyDataSetChanged()
            }
            rvList.adapter = adapter

            // With a cached list the adapter is filled at once; otherwise the list is fetched and
            // submitted in the callback.
            val payWayList = mViewModel.mPayWayList
            if (payWayList.isNullOrEmpty()){
                mViewModel.queryBallPayWayInfoList {
                    adapter.submitList(mViewModel.mPayWayList)
                }
                return
            }else{
                adapter.submitList(mViewModel.mPayWayList)
            }
        }

        customerChoiceDialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            customerChoiceDialog.dismiss()
        }
        customerChoiceDialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            customerChoiceDialog.dismiss()
        }
        // OK branches on the same layout id that built the dialog, and it reads the picker and the
        // captured selections as they are at the moment of the press.
        tvOK.setOnClickListener {
            if (layoutTypeId == R.layout.layout_mine_share_order_settings_area) {
                val one = optionsPicker?.getOneOptionCurrentItem()
                val two = optionsPicker?.getTwoOptionCurrentItem()
                val three = optionsPicker?.getThreeOptionCurrentItem()
                // The label joins non-blank names with single spaces, so province "P", a blank
                // city and area "D" give "P D".
                val sb = StringBuffer(one?.name ?: "")
                if (!two?.name?.trim().isNullOrEmpty()) {
                    sb.append(" " + (two?.name ?: ""))
                }
                if (!three?.name?.trim().isNullOrEmpty()) {
                    sb.append(" " + (three?.name ?: ""))
                }
                mDataBinding.tvAreaValue.text = sb.toString()
                // Three AreaInfo values are always passed; a missing level becomes an AreaInfo
                // with empty value and name.
                mViewModel.saveArea(
                    AreaInfo(one?.value ?:"",one?.name?:""),
                    AreaInfo(two?.value ?:"",two?.name?:""),
                    AreaInfo(three?.value ?:"",three?.name?:"")
                )
            }else if (layoutTypeId == R.layout.layout_mine_share_order_settings_ball_year){
                // A null selection means the user never changed the picker, so nothing is saved
                // and the dialog just closes.
                if(ballYear!=null) {
                    mDataBinding.tvBallYearValue.text = ballYear?.dictLabel
                    mViewModel.saveBallYear(ballYear!!)
                }
            }else if (layoutTypeId == R.layout.layout_mine_share_order_settings_payway_options){
                if(payWay!=null) {
                    mDataBinding.tvPayFeeModeValue.text = payWay?.dictLabel
                    mViewModel.savePayWayMode(payWay!!)
                }
            }
            // Every branch closes the dialog, whether or not anything was saved.
            customerChoiceDialog.dismiss()
        }


        customerChoiceDialog.show()
    }


    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun fillData() {
        // The header comes from the account data in AppDataManager, not from the view model, so it
        // is redrawn on every call.
        val customer = AppDataManager.getInstance().accountInfo.customer

        GlideUtil.loadUrlCircleImage(
            this,
            customer?.avatar ?: "",
            mDataBinding.ivAvatar
        )
        mDataBinding.tvNickname.text = customer?.nickName ?: ""
        // The real-name flag is only ever made visible here and is never hidden again.
        if (customer?.isRealAuth == true){
            mDataBinding.tvRealnameFlag.visibility = View.VISIBLE
        }
        // Height, weight and city are joined with " / " and zero or empty parts are skipped, so
        // height 175, weight 0 and city "X" give "175cm / X".
        val builder = StringBuilder()
        val height = customer?.height ?: 0
        if (height > 0) {
            builder.append("${height}cm")
        }
        val weight = customer?.weight ?: 0
        if (weight > 0) {
            val separator = if (builder.isEmpty()) {
                ""
            } else {
                " / "
            }
            builder.append("${separator}${customer?.weight ?: 0}kg")
        }
        val cityName = customer?.customerTableSetting?.cityName
        if(!cityName.isNullOrEmpty()){
            val separator = if (builder.isEmpty()) ""else " / "
            builder.append(separator+cityName)
        }
        mDataBinding.tvCityWeightTall.text = builder
        // For trainers the fee buttons and player section are hidden, the trainer section is
        // shown, and tvBg's bottom is anchored to it; nothing here switches back to the player
        // layout.
        if(mViewModel.mIsTrainer){
            mDataBinding.tvLabelHourPrice.text = "预约单价"
            mDataBinding.tvLabelHourPriceDesc.text =  "球友需另向你支付的费用，结束后自动结算到余额"
            mDataBinding.tvBgPartnerFeeValue.visibility = View.GONE
            mDataBinding.tvPartnerFeeFree.visibility = View.GONE
            mDataBinding.tvPartnerFeeSetPrice.visibility = View.GONE
            mDataBinding.clTrainerSettings.visibility = View.VISIBLE
            mDataBinding.clPlayerSettings.visibility = View.GONE
            val layoutParams = mDataBinding.tvBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomToBottom = mDataBinding.clTrainerSettings.id
            mDataBinding.tvBg.layoutParams = layoutParams
        }


        // Everything below needs the loaded settings, so until the query fills the LiveData only
        // the header is drawn.
        val value = mViewModel.mShareOrderSettingsLiveData.value ?: return
        @Suppress("UNCHECKED_CAST")
        val adapter = mDataBinding.ballPlayWaysRvList.adapter as? BaseQuickAdapter<DictInfo, *>
        // If the play-way grid already has items, its rows are only rebound so the highlight
        // follows the current gameType; otherwise the loaded list is submitted once it is
        // available.
        if (!adapter?.items.isNullOrEmpty()) {
            adapter?.notifyDataSetChanged()
        } else {
            if (!mViewModel.mBallPlayWayListLiveData.value.isNullOrEmpty() && adapter != null) {
                adapter.submitList(mViewModel.mBallPlayWayListLiveData.value)
            }
        }
        // The fee mode is applied only when fareType is set; in free mode only the price panel is
        // hidden and the button styles are left as they are.
        if(value.fareType !=null) {
            setPriceMode(value.isFree)
            if(!value.isFree) {
                setFeeBtnStyle(mDataBinding.tvPartnerFeeFree, false)
                setFeeBtnStyle(mDataBinding.tvPartnerFeeSetPrice, true)
            }
        }
        // A price of 0 or less shows an empty field, and this setText also runs the price watcher,
        // which pushes that price to the view model.
        mDataBinding.etPrice.setText(if (value.fareAmount > 0) value.fareAmount.toString() else "")
        mDataBinding.tvPriceRange.text = "价格设置区间${mViewModel.mShareOrderMinPrice}-${mViewModel.mShareOrderMaxPrice}元之间"

        // Trainers get the order switch and auto reply; other users get area, ball years and
        // payment method, each shown only when the saved value is there.
        if(mViewModel.mIsTrainer) {
            mDataBinding.orderSwitchOn.isChecked = value.takeFlag == 1
            mDataBinding.etAutoHelloText.setText(value.autoReply ?: "")

        }else {
            if (value.provinceId != null) {
                // The area label is built the same way as in the area dialog's OK handler.
                val sb = StringBuffer(value.provinceName ?: "")
              if(!value.cityName?.trim().isNullOrEmpty()){
                    sb.append(" " + (value.cityName ?: ""))
                }
               if(!value.areaName?.trim().isNullOrEmpty()){
                    sb.append(" " + (value.areaName ?: ""))
                }
                mDataBinding.tvAreaValue.text = sb.toString()
            }
            if(!value.ballCollarName.isNullOrEmpty()) {
                mDataBinding.tvBallYearValue.text = value.ballCollarName
            }
            if (value.paymentMethod != null) {
                mDataBinding.tvPayFeeModeValue.text = value.paymentMethodName ?: ""
            }
        }
    }

    private fun setPriceMode(isFree: Boolean) {
        // In free mode the price panel is hidden entirely.
        mDataBinding.clFeePrice.visibility = if (isFree) View.GONE else View.VISIBLE
    }

    /**
     * The focused button gets a dark pill with white fake-bold text, and the other a transparent
     * background with grey, non-bold text.
     */
    private fun setFeeBtnStyle(feeTv: BLTextView, isFocus: Boolean) {
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#00000000"))
            .build()
        feeTv.background = drawable
        feeTv.setTextColor(
            ColorUtils.string2Int(
                if (isFocus) "#FFFFFF" else "#A0A7AD"
            )
        )
        feeTv.paint.isFakeBoldText = isFocus
    }

    private fun initRvList() {
        val mySelfInfo = AppDataManager.getInstance().accountInfo.customer
        // Play modes are shown in a three-column grid.
        mDataBinding.ballPlayWaysRvList.layoutManager = GridLayoutManager(this, 3)
        val adapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_resevation_share_order_ball_play_way_list,
                    parent
                )
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: DictInfo?
            ) {
                holder.setText(R.id.tv_name, item?.dictLabel?:"")
                //设置图片
                GlideUtil.loadUrl(context, item?.cssClass?:"", holder.getView(R.id.iv_play_way_flag))
                // The highlighted mode is the gameType from the loaded settings, falling back to
                // the account's gameType before the settings arrive.
                val dictValue = mViewModel.mShareOrderSettingsLiveData.value?.gameType
                    ?: mySelfInfo?.gameType ?: ""
                val selected = item?.dictValue == dictValue

                val parent = holder.getView<BLLinearLayout>(R.id.cl_item)


                // Every item's height is set to 44 dp on each bind, whatever the item layout
                // declares.
                val layoutParams = parent.layoutParams
                layoutParams.height = SizeUtils.dp2px(44f)
                parent.layoutParams = layoutParams
                val drawable = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                    .setSolidColor(ColorUtils.string2Int(if (selected) "#C1F00C" else "#FAFAFA"))
                    .build()
                parent.background = drawable
            }
        }
        // A tap saves the tapped mode's dictValue, using a fixed fallback when it is null, then
        // rebinds all rows so the highlight is read again from gameType.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            if (data!=null) {
                val dictValue =data.dictValue
                mViewModel.saveGameType(dictValue?:"3")
                adapter.notifyDataSetChanged()
            }
        }
        mDataBinding.ballPlayWaysRvList.adapter = adapter
    }

    /**
     * Returning true opts this screen into EventBus registration, which
     * onRcvRefreshAccountInfoEvent relies on.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context,isTrainer:Boolean = false) {
            val intent = Intent(
                context,
                ShareOrderSettingsActivity::class.java
            )
            intent.putExtra("isTrainer",isTrainer)
            // An Application context is not an activity, so the new activity needs
            // FLAG_ACTIVITY_NEW_TASK to start from it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

}
