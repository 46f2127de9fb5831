/*
 * Shows a screen where a trainer picks a resident billiards club and a daily in-store hour range,
 * then submits them through AccountInfoViewModel. An optional TrainerStayBallClubInfo passed as
 * the "stayInBallClub" extra fills both text views at start. Picking a club or hours writes into
 * mViewModel.mStayBallClubInfo, which is created on first edit with the other half copied from the
 * extra, so one edit does not blank the other field. Submit sends that object and closes the
 * screen only from the update callback.
 */
package com.weldalia.billiards.mine.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.mine.bean.TrainerStayBallClubInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.databinding.ActivityMineSettingsStayInBallClubBinding
import com.weldalia.billiards.mine.profile.AccountInfoViewModel
import com.weldalia.billiards.reservation.SelectStoreShopDialogFragment
import com.weldalia.billiards.ui.OptionSelectPickerView
import com.weldalia.billiards.ui.OptionsSelectView.OptionItem
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.noober.background.view.BLTextView

class StayInBallClubSettingsActivity: BaseVMDBActivity<AccountInfoViewModel, ActivityMineSettingsStayInBallClubBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, stayBallClubInfo: TrainerStayBallClubInfo? = null) {
            val intent = Intent(context, StayInBallClubSettingsActivity::class.java)
            if (stayBallClubInfo != null) {
                intent.putExtra("stayInBallClub", stayBallClubInfo)
            }
            // An Application context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there or startActivity throws.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_mine_settings_stay_in_ball_club

    override fun initView() {
        super.initView()
        for (v in arrayOf(mDataBinding.titleBar.ivBack, mDataBinding.tvBallClubName, mDataBinding.tvBallClubStayTime)) {
            v.setOnClickListener {
                onClickedView(it)
            }
        }
        // Only submit is debounced, so rapid taps do not fire repeated update requests; the other
        // views use plain listeners.
        mDataBinding.tvSubmit.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                onClickedView(v)
            }
        })
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "设置常驻门店与在店时间"

        // Without the extra, both fields keep their layout defaults.
        val stayInBallClub = intent?.getSerializableExtra("stayInBallClub") as? TrainerStayBallClubInfo ?: return
        mDataBinding.tvBallClubName.text = stayInBallClub.clubName ?: ""

        val beiginTime = stayInBallClub.beginTime
        val endTime = stayInBallClub.endTime
        // The hour range is shown only when both ends are present.
        if (beiginTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return
        // Drop the seconds part of "HH:mm:ss"
        val start = if ((beiginTime.split(":").size >= 3)) beiginTime.split(":")[0] + ":" + beiginTime.split(":")[1]
        else stayInBallClub.beginTime ?: ""
        val end = if ((endTime.split(":").size >= 3)) endTime.split(":")[0] + ":" + endTime.split(":")?.get(1)
        else stayInBallClub.endTime ?: ""
        // For example, "08:30:00" and "22:00:00" display as "08:30-22:00"; values with fewer than
        // three parts, such as "9", are shown unchanged.
        mDataBinding.tvBallClubStayTime.text = start + "-" + end
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {

            R.id.iv_back -> {
                finish()
            }

            R.id.tv_ball_club_name -> {
                // The edited value in the view model wins over the value held in
                // mCommonStayBallClubInfoLiveData; an empty id passes a null list, so no club is
                // preselected.
                val storeShopUID = mViewModel.mStayBallClubInfo?.clubGaodeId ?: mViewModel.mCommonStayBallClubInfoLiveData.value?.clubGaodeId ?: ""
                val storeIDList = if (storeShopUID.isEmpty()) { null } else { arrayListOf(storeShopUID) }
                val selectStoreShopDlg = SelectStoreShopDialogFragment.newInstance(false, storeIDList, AppDataManager.instance.mySelfUID)
                val stayInBallClub = intent?.getSerializableExtra("stayInBallClub") as? TrainerStayBallClubInfo
                selectStoreShopDlg.setEventListener(object : SelectStoreShopDialogFragment.OnEventListener {
                    override fun onSingleSelectedStoreShop(ballClubOrTrainerInfo: NearbyBallClubOrTrainerInfo) {
                        // Created lazily, with hours copied from the extra, so the submit that
                        // follows still carries the original times.
                        if (mViewModel.mStayBallClubInfo == null) {
                            mViewModel.mStayBallClubInfo = TrainerStayBallClubInfo()
                            mViewModel.mStayBallClubInfo?.apply {
                                beginTime = stayInBallClub?.beginTime
                                endTime = stayInBallClub?.endTime
                            }
                        }
                        mViewModel.mStayBallClubInfo?.apply {
                            clubName = ballClubOrTrainerInfo.clubName
                            clubGaodeId = ballClubOrTrainerInfo.id
                        }
                        mDataBinding.tvBallClubName.text = ballClubOrTrainerInfo.clubName
                    }
                })
                selectStoreShopDlg.show(supportFragmentManager, SelectStoreShopDialogFragment::class.simpleName)
            }

            R.id.tv_ball_club_stay_time -> {
                popupTimeDialog()
            }

            R.id.tv_submit -> {
                // Submits whatever mStayBallClubInfo holds; finish runs only through the callback,
                // so the screen stays open unless the view model invokes it.
                mViewModel.updateTrainerStayBallClubInfo {
                    finish()
                }
            }

        }
    }

    private fun popupTimeDialog() {
        val dialog = SimpleDialog(this, true, R.layout.dialog_mine_stay_in_ball_club_settings_time, gravity = Gravity.BOTTOM)
        val tvCancel: BLTextView = dialog.findViewById(R.id.tv_cancel)
        val tvOk: BLTextView = dialog.findViewById(R.id.tv_ok)
        val optionPicker1: OptionSelectPickerView? = dialog.findViewById(R.id.option_picker1)
        val optionPicker2: OptionSelectPickerView? = dialog.findViewById(R.id.option_picker2)
        val optionPickerList = arrayOf(optionPicker1, optionPicker2)
        // Builds 25 options, hours 0 to 24, each named like "9:00" with value "9"; 24 lets the
        // range end at midnight.
        val optionItemList_0_24 = mutableListOf<OptionItem>().apply {
            (0..24).forEach { hour ->
                add(OptionItem("$hour" + ":00", hour.toString()))
            }
        }
        optionPickerList.forEach {
            it?.setData(optionItemList_0_24)
            it?.setOnItemSelectChangedListener {
                // Each scroll refreshes the on-screen range 500 ms later, showing the pending
                // picks; the view model changes only when OK is pressed.
                ThreadUtils.getMainHandler().postDelayed({
                    val startTimePickerOption = optionPicker1?.getOption()
                    val endTimePickerOption = optionPicker2?.getOption()
                    mDataBinding.tvBallClubStayTime.text = " " + startTimePickerOption?.name + "-" + endTimePickerOption?.name
                }, 500)
            }
        }

        val stayInBallClub = intent?.getSerializableExtra("stayInBallClub") as? TrainerStayBallClubInfo
        // Edits already made on this screen take priority over the values from the extra.
        val codeStayInBallClub = mViewModel.mStayBallClubInfo ?: stayInBallClub

        optionItemList_0_24.forEachIndexed { index, optionItem ->
            val start = codeStayInBallClub?.beginTime?.takeIf { it.isNotEmpty() }?.split(":")?.get(0)?.toInt()?.toString() ?: "0"
            val end = codeStayInBallClub?.endTime?.takeIf { it.isNotEmpty() }?.split(":")?.get(0)?.toInt()?.toString() ?: "24"
            // Selecting by matching value rather than index; a stored hour outside 0 to 24 matches
            // nothing and leaves the picker at its default.
            if (optionItem.value == start) optionPicker1?.setSelectedPosition(index)
            if (optionItem.value == end) optionPicker2?.setSelectedPosition(index)
        }

        val ivCancel = dialog.findViewById<ImageView?>(R.id.iv_close)
        ivCancel?.setOnClickListener { dialog.dismiss() }

        tvCancel.setOnClickListener { dialog.dismiss() }
        tvOk.setOnClickListener {
            // These fallbacks apply only when a picker view is absent, giving the full 0 to 24
            // range.
            val op1 = optionPicker1?.getOption() ?: OptionItem("", "0")
            val op2 = optionPicker2?.getOption() ?: OptionItem("", "24")
            val start = op1.value ?: ""
            val end = op2.value ?: ""
            if (start.isEmpty() || end.isEmpty()) return@setOnClickListener
            // Equal hours would give an empty range, so they are rejected.
            if (start == end) {
                ToastUtils.showShort("不能设置为相同的时间")
                return@setOnClickListener
            }
            // Compared as integers because string comparison would rank "9" above "10"; with start
            // 9 and end 10 this passes.
            if (start.toInt() > end.toInt()) {
                ToastUtils.showShort("结束时间要大于开始时间")
                return@setOnClickListener
            }

            // Created lazily with club id and name from the extra, mirroring the club picker, so a
            // time-only edit keeps the club.
            if (mViewModel.mStayBallClubInfo == null) {
                mViewModel.mStayBallClubInfo = TrainerStayBallClubInfo()
                mViewModel.mStayBallClubInfo?.apply {
                    clubGaodeId = stayInBallClub?.clubGaodeId
                    clubName = stayInBallClub?.clubName
                }
            }
            mViewModel.mStayBallClubInfo?.apply {
                // Stored as bare hour strings like "8" and "24", not "HH:mm:ss"; the parsing above
                // still reads them because it takes only the first ":" part.
                beginTime = start
                endTime = end
            }
            // Uses the same leading-space format as the scroll preview.
            mDataBinding.tvBallClubStayTime.text = " " + op1.name + "-" + op2.name
            dialog.dismiss()
        }
        dialog.show()
    }

}
