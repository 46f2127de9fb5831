/*
 * Shows and edits the signed-in user's profile: avatar, album photos, nickname, ball level, height
 * and weight, gender, birthday, area, ball years, pay way, favourite play way, career and the
 * user's own posts. Each field shows the pending value held in AccountInfoViewModel when one is
 * set, and otherwise the stored customer record from AppDataManager. fillData redraws everything
 * from those two sources whenever a LiveData observer or an EventBus event fires. Edits made in
 * the bottom dialogs stay in local variables until OK copies them into the view model, and tv_save
 * hands the form text to mViewModel.save. Picking photos or videos goes through the system photo
 * picker on API 33 and above, or PhotoUtil below it: avatar and album images are uploaded through
 * the view model, while post media is passed to PublishNoteActivity.
 */
package com.weldalia.billiards.mine.profile

import kotlin.jvm.internal.Ref
import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.community.NoteDetailInfoActivity
import com.weldalia.billiards.community.PublishNoteActivity
import com.weldalia.billiards.data.community.bean.NoteInfo
import com.weldalia.billiards.data.events.PublishNoteEvent
import com.weldalia.billiards.data.events.RefreshAccountAlbumEvent
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.mine.bean.AlbumInfo
import com.weldalia.billiards.data.mine.bean.AreaInfo
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.reservation.bean.DictInfo
import com.weldalia.billiards.databinding.ActivityMineAccountInfoBinding
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.ui.OptionSelectView
import com.weldalia.billiards.ui.OptionsSelectView
import com.weldalia.billiards.ui.RulerView
import com.weldalia.billiards.ui.SelectDateView
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.DialogUtil
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.PhotoUtil
import com.weldalia.billiards.utils.picutil.CropImageEngine
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLImageView
import com.noober.background.view.BLLinearLayout
import java.io.File
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号信息
 */
class AccountInfoActivity :
    BaseVMDBActivity<AccountInfoViewModel, ActivityMineAccountInfoBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_account_info
    }

    /**
     * Builds the static parts of the screen. initRvList must run here, before initData, because
     * fillData casts the three RecyclerView adapters to BaseQuickAdapter and expects them to be
     * attached already.
     */
    override fun initView() {
        super.initView()

        mDataBinding.titleBar.ivBack.setImageResource(R.drawable.ic_common_back_white)
        mDataBinding.titleBar.tvTitle.setTextColor(resources.getColor(R.color.white))

        initRvList()

        //输入框
        val etList = arrayOf(
            mDataBinding.etNickname, mDataBinding.etCareer
        )
        for (etView in etList) {
            // One watcher object is created for each of the two fields. After every change it
            // re-checks whether Save should be enabled and mirrors the text into the view model.
            // fillData then prefers that mirrored text over the customer record, so typed input
            // survives a redraw.
            etView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                override fun afterTextChanged(s: Editable?) {
                    checkInfo()

                    // The branch goes by view id because the same anonymous watcher shape is
                    // attached to both fields. Any new field added to etList needs its own branch
                    // here, or its text will never reach the view model.
                    if (etView.id == R.id.et_nickname) {
                        mViewModel.mNickname = s.toString()
                    } else if (etView.id == R.id.et_career) {
                        mViewModel.mCareer = s.toString()
                    }
                }
            })
        }

        //长度限制
        mDataBinding.etNickname.filters = arrayOf(InputFilter.LengthFilter(8))
        // The nickname is capped at 8 characters and the career at 10. TextView applies input
        // filters in setText as well, so a longer stored nickname or career loaded by fillData is
        // shown cut to these lengths.
        mDataBinding.etCareer.filters = arrayOf(InputFilter.LengthFilter(10))

        // Every view in this array sends its clicks to onClickedView, which dispatches by view id.
        // A view added here does nothing unless it also gets a matching branch in that when block.
        val viewList = arrayOf<View>(
            mDataBinding.titleBar.ivBack, mDataBinding.ivReview, mDataBinding.ivAvatarEdit,
            mDataBinding.tvBallLevel, mDataBinding.tvHeightWeight,
            mDataBinding.tvGenderMale, mDataBinding.tvGenderFemale,
            mDataBinding.tvBirthday,
            mDataBinding.tvArea, mDataBinding.tvBallYear, mDataBinding.tvPayFeeMode,
            mDataBinding.ivWonderfulEmptyAdd, mDataBinding.ivWonderfullyDataAdd,
            mDataBinding.tvSave
        )

        for (view in viewList) {
            view.setOnClickListener {
                onClickedView(it)
            }
        }
    }

    /**
     * The observers are registered before the queries start, so each result that arrives triggers
     * fillData. The final direct fillData call draws the cached customer record at once, before
     * any query returns.
     */
    override fun initData() {
        super.initData()

        mViewModel.mRefreshAlbumDataLiveData.observe(this) {
            fillData()
        }

        mViewModel.mBallPlayWayListLiveData.observe(this) {
            fillData()
        }

        mViewModel.mNotesListLiveData.observe(this) {
            //个人帖子笔记列表
            fillData()
        }

        // Null results are ignored. The screen closes only on the exact value 666666, and any
        // other value leaves it open.
        mViewModel.mFillResultLiveData.observe(this) {
            if (it == null) return@observe
            if (it == 666666) {
                finish()
            }
        }

        mDataBinding.titleBar.tvTitle.text = "编辑资料"

        // Only the album, play way and notes queries have observers here. The ball years and pay
        // way lists are read later by popupModifyDialog through mBallYearsList and mPayWayList,
        // and the dialog queries again if either list is still empty when opened. The area dialog
        // reads mProvinceListData.
        mViewModel.queryMyAlbumList(false)
        mViewModel.queryBallPlayWayInfoList()
        mViewModel.queryMySelfWonderFullyList()
        mViewModel.queryBallYearsList()
        mViewModel.queryBallPayWayInfoList()
        mViewModel.parsePlace()

        fillData()
    }

    /**
     * view may be null, in which case view?.id is null and no branch matches, so nothing happens.
     */
    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_review -> {
                UserHomepageActivity.startActivity(
                    this, AppDataManager.instance.mySelfUID
                )
            }

            // Passing false selects the avatar path: selectPhoto then picks a single image that is
            // cropped and uploaded through onActivityResult, instead of going to the album.
            R.id.iv_avatar_edit -> {

                showPermissionDescDialog(false)
            }

            //段位
            R.id.tv_ball_level -> {
                popupModifyDialog(R.layout.layout_mine_fill_my_info_flow4_ball_level)
            }

            //身高体重
            R.id.tv_height_weight -> {
                popupModifyDialog(R.layout.layout_mine_fill_my_info_flow3_height_weight)
            }

            // Gender can be changed only while the stored customer gender is null or 2. Once the
            // stored value is 0 or 1, taps on either button are ignored. A tap stores 0 for the
            // male button and 1 for the female button, then restyles both buttons so that only the
            // tapped one is highlighted.
            R.id.tv_gender_male, R.id.tv_gender_female -> {
                //修改性别
                val genderValue = AppDataManager.instance.accountInfo.customer?.gender
                if (genderValue == null || genderValue == 2) {
                    mViewModel.mGender = if (view.id == R.id.tv_gender_male) 0 else 1
                    setGenderStyle(mDataBinding.tvGenderMale, view.id == R.id.tv_gender_male)
                    setGenderStyle(mDataBinding.tvGenderFemale, view.id == R.id.tv_gender_female)
                }
            }
            //生日
            R.id.tv_birthday -> {
                popupModifyDialog(R.layout.layout_mine_fill_my_info_flow2_birthday)
            }

            // 所在地区
            R.id.tv_area -> {
                popupModifyDialog(R.layout.layout_mine_share_order_settings_area)
            }
            // 球龄
            R.id.tv_ball_year -> {
                popupModifyDialog(R.layout.layout_mine_share_order_settings_ball_year)
            }

            // 收费方式
            R.id.tv_pay_fee_mode -> {
                popupModifyDialog(R.layout.layout_mine_share_order_settings_payway_options)
            }

            // Both add buttons open the same type picker. Type 1 leads to choosing photos and type
            // 2 to choosing a video, both through showPermissionDescDialogForWonderfully. Any
            // other type opens the camera flow.
            R.id.iv_wonderful_empty_add, R.id.iv_wonderfully_data_add -> {
                //帖子
                DialogUtil.popupPublishNoteTypeDialog(
                    this,
                    { type: Int ->
                        if (type == 1 || type == 2) {
                            //图片，视频选择
                            showPermissionDescDialogForWonderfully(type)
                        } else {
                            showCameraPermissionDescDialog()
                        }
                    }
                )
            }

            //保存
            R.id.tv_save -> {
                // Nickname, ball level, height and weight, birthday and career are passed as the
                // text currently displayed. For example, height and weight arrive as the formatted
                // "170cm 60kg" string built by refreshHeightWeight, not as numbers.
                mViewModel.save(
                    mDataBinding.etNickname.text.toString(),
                    mDataBinding.tvBallLevel.text.toString(),
                    mDataBinding.tvHeightWeight.text.toString(),
                    mDataBinding.tvBirthday.text.toString(),
                    mDataBinding.etCareer.text.toString()
                )
            }
        }
    }

    /**
     * The three subscribers run on the main thread because they touch views or LiveData-driven
     * state. This one only redraws from the cached customer record, while the next two start new
     * queries whose observers then call fillData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent) {
        fillData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshAccountAlbumEvent(event: RefreshAccountAlbumEvent) {
        mViewModel.queryMyAlbumList(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvRefreshNoteEvent(event: PublishNoteEvent) {
        mViewModel.queryMySelfWonderFullyList()
    }

    /**
     * Redraws every field. Each field uses the view model's pending value when one is set, and
     * otherwise the customer record. If the customer record is null it returns at once and leaves
     * all views as they were. It is called from several observers and events in any order, so
     * every step must give the same result when repeated.
     */
    private fun fillData() {
        //刷新界面
        val customer = AppDataManager.instance.accountInfo.customer
        if (customer == null) {
            return
        }
        val context: Context = this
        GlideUtil.loadUrlWithBlurTransfer(
            context, customer.avatar ?: "", mDataBinding.ivAvatarBlur
        )
        GlideUtil.loadUrl(
            context, customer.avatar ?: "", mDataBinding.ivAvatar
        )

        //生活照
        val albumValue = mViewModel.mRefreshAlbumDataLiveData.value
        // A list with zero or one entry counts as empty. For example, size 1 gives the 152dp
        // empty-wall image, while size 2 or more gives the 48dp image.
        val albumEmpty = (albumValue?.size ?: 0) <= 1
        val albumSizeParams = mDataBinding.ivAlbumWall.layoutParams
        albumSizeParams.width = SizeUtils.dp2px(
            if (albumEmpty)
                152f
            else
                48f
        )
        mDataBinding.ivAlbumWall.layoutParams = albumSizeParams
        mDataBinding.ivAlbumWall.setImageResource(
            if (albumEmpty)
                R.drawable.ic_mine_photo_wall_empty
            else
                R.drawable.ic_mine_photo_wall
        )

        // The counter uses mViewModel.albumSize, not the adapter list size, out of a cap of 8.
        // selectPhoto and mMultiPickMedia use the same albumSize to compute the remaining slots as
        // 8 - albumSize.
        mDataBinding.tvAlbumNumber.text = "(${mViewModel.albumSize}/8)"

        (mDataBinding.albumRvList.adapter as BaseQuickAdapter<AlbumInfo, QuickViewHolder>).submitList(
            mViewModel.mRefreshAlbumDataLiveData.value ?: ArrayList()
        )

        // setText fires the nickname watcher. When mNickname is empty, the customer nickname is
        // shown and the watcher then copies it into mNickname, so later redraws read it from the
        // view model.
        mDataBinding.etNickname.setText(
            if (mViewModel.mNickname.isNullOrEmpty())
                customer.nickName
            else
                mViewModel.mNickname
        )
        // A ball level picked in the dialog takes priority over the stored level name. If neither
        // exists the text is empty.
        mDataBinding.tvBallLevel.text =
            if (mViewModel.mBilliardSelectedLevelInfo != null) {
                //球技段位
                mViewModel.mBilliardSelectedLevelInfo?.title ?: ""
            } else
                customer.billiardLevelName ?: ""

        //身高体重
        refreshHeightWeight()

        //性别
        val gender = if (mViewModel.mGender != -1)
            // A value of -1 means no gender is pending, and the customer gender is used instead,
            // with null also turned into -1. Only the matching button is restyled as selected: a
            // gender of 1 highlights female and leaves the male button as it was. When the final
            // value is -1, neither button is touched.
            mViewModel.mGender
        else
            customer.gender ?: -1

        if (gender != -1) {
            setGenderStyle(
                if (gender == 0)
                    mDataBinding.tvGenderMale
                else
                    mDataBinding.tvGenderFemale,
                true
            )
        }

        //生日
        mDataBinding.tvBirthday.text =
            if (!mViewModel.mBirthday.isNullOrEmpty()) {
                // A pending birthday comes from changeBirthday in the dialog. Both this value and
                // the stored birthday are later split on "-" by the birthday dialog, so they are
                // expected in a dash-separated year, month, day form.
                mViewModel.mBirthday
            } else {
                if (customer.birthday.isNullOrEmpty()) {
                    ""
                } else {
                    customer.birthday
                }
            }

        //地区
        val setting = customer.customerTableSetting

        // The area text always comes from the stored customer setting, with null parts turned into
        // empty strings and joined by single spaces. If only the province is set to "P", the text
        // is "P  " and is shown as is. If all three parts are empty, the text is two spaces, which
        // trims to empty, so the view shows "". Ball years and pay way below follow the same
        // pattern: the pending dict label first, then the stored name, then "".
        val provinceValue = setting?.provinceName ?: ""
        val cityValue = setting?.cityName ?: ""
        val areaValue = setting?.areaName ?: ""
        val addressTemp = "$provinceValue $cityValue $areaValue"
        mDataBinding.tvArea.text = if (addressTemp.trim().isEmpty()) {
            ""
        } else {
            addressTemp
        }

        //球龄
        mDataBinding.tvBallYear.text =
            mViewModel.mBallCollar?.dictLabel ?: setting?.ballCollarName ?: ""

        //收费方式
        mDataBinding.tvPayFeeMode.text =
            mViewModel.mPayWay?.dictLabel ?: setting?.paymentMethodName ?: ""

        //职业
        mDataBinding.etCareer.setText(
            if (!mViewModel.mCareer.isNullOrEmpty()) {
                // setText here fires the career watcher, which copies the shown value into mCareer
                // in the same way as the nickname.
                mViewModel.mCareer
            } else
                customer.occupation ?: ""
        )

        //喜欢的台球
        val ballPlayWaysAdapter =
            mDataBinding.ballPlayWaysRvList.adapter as? BaseQuickAdapter<DictInfo, QuickViewHolder>
        // The play way list is submitted only while the adapter is still empty and LiveData holds
        // a non-empty list. After that first fill, later calls only redraw the rows, which
        // refreshes the highlight driven by mBallSelectedPlayWay, without resubmitting the list.
        if (ballPlayWaysAdapter?.items.isNullOrEmpty()) {
            if (!mViewModel.mBallPlayWayListLiveData.value.isNullOrEmpty()
                && ballPlayWaysAdapter != null
            ) {
                ballPlayWaysAdapter.submitList(mViewModel.mBallPlayWayListLiveData.value)
            }
        } else {
            ballPlayWaysAdapter?.notifyDataSetChanged()
        }

        //帖子
        val hint = SpannableString("发布精彩瞬间，获得  积分奖励")
        // The span covers indices 9 and 10, which are the two spaces after 获得 in the hint, and
        // replaces them with the coin icon. If the hint text changes, these indices must be moved
        // to match.
        hint.setSpan(
            ImageSpan(
                context, R.drawable.ic_common_coin_gold
            ),
            9, 11,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mDataBinding.tvWonderfullyEmptyTip.text = hint
        // Despite its name, this flag is true when the notes page has at least one record. Records
        // are submitted only in that case, so an empty page leaves whatever the adapter held
        // before, but the list is then hidden by the visibility rules below.
        val wonderFullyNoteListEmpty =
            mViewModel.mNotesListLiveData.value?.records?.isNotEmpty() == true
        if (wonderFullyNoteListEmpty) {
            (mDataBinding.wonderfullyRvList.adapter as BaseQuickAdapter<NoteInfo, QuickViewHolder>).submitList(
                mViewModel.mNotesListLiveData.value?.records
            )
        }
        // The "+N" badge counts the posts beyond the first four. For example, total 7 shows "+3",
        // while a total of 4 or fewer gives zero or less and the badge is hidden. A null page
        // counts as 0.
        val notesTotal = mViewModel.mNotesListLiveData.value?.total ?: 0
        mDataBinding.tvWonderfullyNumber.text = "+${notesTotal - 4}"
        mDataBinding.tvWonderfullyNumber.visibility =
            if (wonderFullyNoteListEmpty && notesTotal - 4 > 0)
                View.VISIBLE
            else
                View.GONE

        // The empty-state background switches to INVISIBLE rather than GONE, so it keeps its space
        // in the layout. The list, its header image and the add button switch between VISIBLE and
        // GONE.
        mDataBinding.tvBgWonderfully.visibility =
            if (wonderFullyNoteListEmpty)
                View.INVISIBLE
            else
                View.VISIBLE

        mDataBinding.ivBgWonderfullyData.visibility =
            if (wonderFullyNoteListEmpty)
                View.VISIBLE
            else
                View.GONE
        mDataBinding.wonderfullyRvList.visibility =
            if (wonderFullyNoteListEmpty)
                View.VISIBLE
            else
                View.GONE

        mDataBinding.ivWonderfullyDataTop.visibility =
            if (wonderFullyNoteListEmpty)
                View.VISIBLE
            else
                View.GONE

        mDataBinding.ivWonderfullyDataAdd.visibility =
            if (wonderFullyNoteListEmpty)
                View.VISIBLE
            else
                View.GONE

        checkInfo()
    }

    /**
     * 更新数据
     * @param layoutTypeId 布局
     */
    private fun popupModifyDialog(layoutTypeId: Int) {
        //外层容器  编辑布局
        val context: Context = this

        // Builds a bottom sheet by placing the chosen content layout inside the common
        // edit-profile shell. Each branch wires its picker to local variables, and the OK listener
        // copies those into the view model and the matching text view. When the ball level, ball
        // years or pay way list is not loaded yet, the branch starts a query and returns early, so
        // on that tap neither the OK listener is attached nor the dialog shown.
        val dialogContentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_mine_edit_profile, null, false)

        val layoutView = LayoutInflater.from(context)
            .inflate(layoutTypeId, null, false)

        //地区和球龄使用固定高度
        val layoutHeight = if (
            layoutTypeId == R.layout.layout_mine_share_order_settings_area
            ||
            layoutTypeId == R.layout.layout_mine_share_order_settings_ball_year
        ) {
            // Area and ball years get a fixed content height of 350dp. Every other layout is added
            // with MATCH_PARENT height.
            350f
        } else {
            0f
        }

        val containerLayout =
            dialogContentView.findViewById<ConstraintLayout>(R.id.cl_container)

        containerLayout.addView(
            layoutView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (layoutHeight > 0f)
                    SizeUtils.dp2px(
                        layoutHeight
                    ) else
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // okBtn is looked up in the dialog's own view tree because it belongs to the shared shell,
        // not to the content layout. The area branch also passes it to CityOptionsChangeListener.
        val dialog = SimpleDialog(context, true, dialogContentView, null, Gravity.BOTTOM)
        val okBtn = dialog.findViewById<TextView>(R.id.tv_ok)

        val customer = AppDataManager.instance.accountInfo.customer

        //日期
        var selectDateYear = 0
        // These locals are captured by the listeners below and read by OK. Height and weight start
        // at 0, so pressing OK before either ruler reports a value stores 0, and
        // refreshHeightWeight treats 0 as unset and falls back to the stored value. The birthday
        // OK reads the picker directly, not these date fields.
        var selectDateMonth = 0
        var selectDateDay = 0
        //身高体重
        var heightTemp = 0
        var weightTemp = 0
        //球技
        var billiardSelectedLevelInfo: BallLevelInfo? = null
        //地区
        var areaSelectView: OptionsSelectView? = null
        //球龄
        var ballYearInfo: DictInfo? = null
        var payWayInfo: DictInfo? = null

        when (layoutTypeId) {
            //球技
            R.layout.layout_mine_fill_my_info_flow4_ball_level -> {
                // The adapter's constructor callback hands back the default selection, and a tap
                // replaces it. notifyDataSetChanged redraws every row so the adapter can move the
                // highlight.
                val ballLevelRvList = dialog.findViewById<RecyclerView>(R.id.rv_ball_level_list)

                ballLevelRvList.layoutManager = LinearLayoutManager(context)

                val ballLevelAdapter =
                    BallLevelAdapter(this, customer) {
                        //默认选中
                        billiardSelectedLevelInfo = it
                    }

                ballLevelAdapter.setOnItemClickListener { adapter, _, position ->
                    billiardSelectedLevelInfo = adapter.getItem(position) as? BallLevelInfo
                    ballLevelAdapter.notifyDataSetChanged()
                }

                ballLevelRvList.adapter = ballLevelAdapter
                // With no cached levels, the list is fetched through BallLevelListCallback, and
                // this call returns before okBtn gets a listener and before dialog.show.
                if (mViewModel.mBallLevelList.isNullOrEmpty()) {
                    //加载数据
                    mViewModel.queryBallLevelList(
                        BallLevelListCallback(ballLevelAdapter, this)
                    )
                    return
                } else {
                    ballLevelAdapter.submitList(mViewModel.mBallLevelList)
                }
            }
            //身高体重
            R.layout.layout_mine_fill_my_info_flow3_height_weight -> {
                // Each ruler has a listener class that receives its text view and a lambda. The
                // lambda stores the latest value so OK can commit it.
                val rulerHeightView = dialog.findViewById<RulerView>(R.id.ruler_height_view)
                val tvHeightValue = dialog.findViewById<TextView>(R.id.tv_height_value)

                rulerHeightView.setOnValueChangeListener(HeightValueChangeListener(tvHeightValue) {
                    heightTemp = it
                })

                val rulerWeightView = dialog.findViewById<RulerView>(R.id.ruler_weight_view)

                val tvWeightValue = dialog.findViewById<TextView>(R.id.tv_weight_value)

                rulerWeightView.setOnValueChangeListener(WeightValueChangeListener(tvWeightValue) {
                    weightTemp = it
                })

                //是否设置过
                val gender = if (mViewModel.mGender != -1)
                    mViewModel.mGender
                else
                    customer?.gender ?: -1

                // Start values are the pending view model value when it is non-zero, then the
                // stored customer value, then a default by gender. Gender 1 defaults to 160 for
                // height and 50 for weight, and any other gender, including -1, defaults to 170
                // and 60. For example, a female user with nothing stored opens at 160 and 50.
                val height = if (mViewModel.mHeight != 0)
                    mViewModel.mHeight
                else
                    customer?.height
                        ?: if (gender == 1) 160 else 170

                val weight = if (mViewModel.mWeight != 0)
                    mViewModel.mWeight
                else
                    customer?.weight
                        ?: if (gender == 1) 50 else 60

                rulerHeightView.scrollToSelectedValue(height)
                rulerWeightView.scrollToSelectedValue(weight)
            }
            //生日
            R.layout.layout_mine_fill_my_info_flow2_birthday -> {
                val birthdayPicker =
                    dialog.findViewById<SelectDateView>(R.id.birthday_picker)

                // selectDateYear, selectDateMonth and selectDateDay are only written here. The OK
                // branch reads the picker's fields itself, so these values do not decide what gets
                // saved.
                birthdayPicker.setOnItemSelectChangedListener {
                    // The picker's fields are read 500ms after a change so that they reflect the
                    // settled wheel position. OK reads the picker's current fields when pressed.
                    ThreadUtils.getMainHandler().postDelayed(
                        {
                            selectDateYear = birthdayPicker.year
                            selectDateMonth = birthdayPicker.month
                            selectDateDay = birthdayPicker.day
                        }, 500
                    )
                }

                // The pending birthday wins over the stored one. A birthday of "1995-7-3" starts
                // the picker at 1995, 7 and 3. Missing parts use "2000", "1" and "1", so with no
                // birthday at all the picker opens on 2000-1-1.
                val dateArray = if (!mViewModel.mBirthday.isNullOrEmpty()) {
                    mViewModel.mBirthday?.split("-")
                } else if (!customer?.birthday.isNullOrEmpty()) {
                    customer?.birthday?.split("-")
                } else {
                    null
                }

                val defaultYear = dateArray?.getOrNull(0) ?: "2000"
                val defaultMonth = dateArray?.getOrNull(1) ?: "1"
                val defaultDay = dateArray?.getOrNull(2) ?: "1"
                birthdayPicker.setSelectDate(
                    defaultYear.toInt(), defaultMonth.toInt(), defaultDay.toInt()
                )
            }
            //地区
            R.layout.layout_mine_share_order_settings_area -> {

                // areaSelectView keeps this picker so OK can read its three current items. The
                // change listener gets the same picker through a Ref.ObjectRef holder and is given
                // okBtn as well.
                val optionPickerView =
                    dialog.findViewById<OptionsSelectView>(R.id.option_picker)
                areaSelectView = optionPickerView

                optionPickerView.setOnItemSelectChangedListener(
                    CityOptionsChangeListener(okBtn, Ref.ObjectRef<OptionsSelectView?>().apply { element = optionPickerView }, this)
                )
                val provinceDataList =
                    mViewModel.convert(mViewModel.mProvinceListData)
                // Levels 1, 2 and 3 passed to getInitAreaPosition select the province, city and
                // area start indexes. The province index is then used directly to index
                // provinceDataList, so it must lie within that list.
                val position = mViewModel.getInitAreaPosition(1)
                optionPickerView.setOneData(
                    provinceDataList,
                    position
                )
                // The city list is looked up by the selected province's value, with a null value
                // passed as "". When no cities come back, the city and area columns are left
                // unset.
                val provinceValue = provinceDataList[position].value
                val cityList = mViewModel.getCityList(provinceValue ?: "")
                if (!cityList.isNullOrEmpty()) {
                    val cityDataList =
                        mViewModel.convert(cityList)
                    val cityPosition = mViewModel.getInitAreaPosition(2)
                    optionPickerView.setTwoData(cityDataList, cityPosition)

                    // The area list is taken from the initial city index. Changes after that are
                    // handled by CityOptionsChangeListener, which replaces areaSelectView.
                    val areaList = cityList[cityPosition].areaList ?: ArrayList()
                    // The area column is filled only when the starting city has areas. Otherwise
                    // the third column is not given data.
                    if (areaList.isNotEmpty()) {
                        val areaDataList = mViewModel.convert(areaList)
                        optionPickerView.setThreeData(
                            areaDataList, mViewModel.getInitAreaPosition(3)
                        )
                    }
                }
            }

            //球龄
            R.layout.layout_mine_share_order_settings_ball_year -> {
                //设置配置
                val optionPickerView =
                    dialog.findViewById<OptionSelectView>(R.id.option_picker)

                // Like the birthday picker, the selection is read 500ms after a change so it
                // reflects the settled wheel, and it is then mapped to a DictInfo by position. If
                // the user presses OK without ever moving the wheel, ballYearInfo stays null and
                // nothing is committed.
                optionPickerView.setOnItemSelectChangedListener {
                    ThreadUtils.getMainHandler().postDelayed(
                        {
                            val yearPosition = optionPickerView.getOptionItemPosition()
                            ballYearInfo = mViewModel.getSelectBallYear(yearPosition)
                        }, 500
                    )
                }
                // With no cached years, the list is loaded and filled into the picker by the
                // lambda, and this call returns before OK is wired and before show. The starting
                // position is set only when the list is already cached.
                if (mViewModel.mBallYearsList.isNullOrEmpty()) {
                    mViewModel.queryBallYearsList {
                        val yearDataList = mViewModel.getDictNameList(it)
                        optionPickerView.setData(yearDataList)
                    }
                    return
                } else {
                    val ballYearDataList = mViewModel.getDictNameList(mViewModel.mBallYearsList)
                    optionPickerView.setData(ballYearDataList)
                    optionPickerView.setSelectedPosition(mViewModel.getInitBallYearPosition())
                }
            }

            //支付方式
            R.layout.layout_mine_share_order_settings_payway_options -> {
                // The pay way options use a two-column grid. As with ball level, the constructor
                // callback gives the default choice, and a tap replaces it and redraws all rows.
                val payWayAdapter: PayWayAdapter
                val payWaysRvList =
                    dialog.findViewById<RecyclerView>(R.id.rv_list)

                payWaysRvList.layoutManager = GridLayoutManager(context, 2)
                payWayAdapter = PayWayAdapter(this) {
                    //默认选中
                    payWayInfo = it
                }

                payWayAdapter.setOnItemClickListener { adapter, _, position ->
                    val element = adapter.getItem(position) ?: return@setOnItemClickListener

                    payWayInfo = element as DictInfo
                    payWayAdapter.notifyDataSetChanged()
                }
                payWaysRvList.adapter = payWayAdapter
                // With no cached pay ways, PayWayListCallback receives the adapter, and this call
                // returns before OK is wired and before show.
                if (mViewModel.mPayWayList.isNullOrEmpty()) {
                    //加载数据
                    mViewModel.queryBallPayWayInfoList(
                        PayWayListCallback(payWayAdapter, this)
                    )
                    return
                } else {
                    payWayAdapter.submitList(mViewModel.mPayWayList)
                }
            }
        }

        // OK commits only the state of the branch that was opened, then dismisses the dialog.
        // Nothing is sent to the server here; the committed values wait in the view model until
        // Save.
        okBtn.setOnClickListener {
            when (layoutTypeId) {
                //球技
                R.layout.layout_mine_fill_my_info_flow4_ball_level -> {
                    // A null selection clears the pending level and empties the text. fillData
                    // then falls back to the stored level name on its next run.
                    mViewModel.mBilliardSelectedLevelInfo = billiardSelectedLevelInfo
                    mDataBinding.tvBallLevel.text = billiardSelectedLevelInfo?.title ?: ""
                }
                //身高体重
                R.layout.layout_mine_fill_my_info_flow3_height_weight -> {
                    mViewModel.mHeight = heightTemp
                    mViewModel.mWeight = weightTemp
                    refreshHeightWeight()
                }
                //生日
                R.layout.layout_mine_fill_my_info_flow2_birthday -> {
                    // The date comes from the picker at the moment OK is pressed, and
                    // changeBirthday is what builds mBirthday, which is then shown as it is.
                    val birthdayPicker = dialog.findViewById<SelectDateView>(R.id.birthday_picker)
                    mViewModel.changeBirthday(
                        birthdayPicker.year, birthdayPicker.month, birthdayPicker.day
                    )
                    val birthday = mViewModel.mBirthday
                    mDataBinding.tvBirthday.text = birthday
                }
                //地区
                R.layout.layout_mine_share_order_settings_area -> {
                    // The shown text is the province name followed by the city and area names,
                    // each added with a leading space only when it is not blank. For example, "P",
                    // " " and "Q" give "P Q". saveArea receives value and name pairs, with "" in
                    // place of any null item.
                    val provinceItem = areaSelectView?.getOneOptionCurrentItem()
                    val cityItem = areaSelectView?.getTwoOptionCurrentItem()
                    val areaItem = areaSelectView?.getThreeOptionCurrentItem()

                    val printContent = StringBuffer(provinceItem?.name ?: "")
                    if (!cityItem?.name?.trim().isNullOrEmpty()) {
                        printContent.append(" " + (cityItem?.name ?: ""))
                    }
                    if (!areaItem?.name?.trim().isNullOrEmpty()) {
                        printContent.append(" " + (areaItem?.name ?: ""))
                    }
                    mDataBinding.tvArea.text = printContent

                    mViewModel.saveArea(
                        AreaInfo(
                            provinceItem?.value ?: "", provinceItem?.name ?: ""
                        ),
                        AreaInfo(
                            cityItem?.value ?: "", cityItem?.name ?: ""
                        ),
                        AreaInfo(areaItem?.value ?: "", areaItem?.name ?: "")
                    )
                }

                //球龄
                R.layout.layout_mine_share_order_settings_ball_year -> {
                    // The pending ball years value is replaced only when a wheel change produced
                    // one, so pressing OK with no selection keeps the earlier value.
                    val yearInfo = ballYearInfo
                    if (yearInfo != null) {
                        mDataBinding.tvBallYear.text = yearInfo.dictLabel
                        mViewModel.mBallCollar = yearInfo
                    }
                }

                //支付方式
                R.layout.layout_mine_share_order_settings_payway_options -> {
                    // A null payWayInfo, meaning neither a default nor a tap produced one, leaves
                    // both the text and the pending value unchanged.
                    payWayInfo?.let {
                        mDataBinding.tvPayFeeMode.text = it.dictLabel
                        mViewModel.mPayWay = it
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 根据权限判断系统选择图片入口
     * 帖子上传
     */
    private fun showPermissionDescDialogForWonderfully(type: Int) {
        // Post media flow. If the photo or video permission (chosen by whether type is 1) is
        // already granted, it goes straight to selectMedia. Otherwise a rationale dialog is shown
        // first, and only its OK continues, while cancel does nothing.
        if (
            CommonUtil.isRWAndAlbumOrVideoPermission(
                type == 1
            )
        ) {
            selectMedia(type == 1)
        } else {
            val dialog = CommonDialogConfirmFragment.newInstance(
                "球乐坊提示",
                "是否允许应用获取您的相册，便于为您展示要上传的" + if (type == 1) "照片" else "视频"
            )

            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    selectMedia(type == 1)
                }

                override fun onCancel() {}
            })

            dialog.show(supportFragmentManager, CommonDialogConfirmFragment::class.simpleName)
        }
    }

    /**
     * 根据权限判断系统选择图片入口
     */
    private fun showPermissionDescDialog(isAlbum: Boolean) {
        // Avatar and album flow. It always checks the photo permission, then either picks at once
        // or shows a rationale dialog whose OK leads to selectPhoto.
        if (CommonUtil.isRWAndAlbumOrVideoPermission(true)) {
            selectPhoto(isAlbum)
        } else {
            val dialog = CommonDialogConfirmFragment.newInstance(
                "球乐坊提示",
                "是否允许应用获取您的相册，便于为您展示要上传的照片"
            )

            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    selectPhoto(isAlbum)
                }

                override fun onCancel() {}
            })

            dialog.show(supportFragmentManager, CommonDialogConfirmFragment::class.simpleName)
        }
    }

    /**
     * 选择目标
     */
    private fun selectPhoto(isAlbum: Boolean) {
        // The album allows 8 - albumSize images and the avatar allows 1. For example, with 5 album
        // photos the limit is 3. This limit is used only by the pre-33 chooser; on API 33 and
        // above, mMultiPickMedia works out the limit again when the result arrives.
        val maxSize = if (isAlbum) 8 - mViewModel.albumSize else 1
        // API 33 and above use the system photo picker instead of the legacy chooser. On exactly
        // 33, after a request, a denied READ_MEDIA_IMAGES with no rationale available means the
        // user chose "don't ask again", so only app settings can grant it.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            val showPermissionDesc =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED
                        && !ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_IMAGES
                    )

            // Above 33, partial access (READ_MEDIA_VISUAL_USER_SELECTED) is accepted when granted
            // or when a rationale can still be shown. If neither holds after a request, the user
            // is sent to settings instead.
            val checkPermission =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) != PackageManager.PERMISSION_DENIED
                        || ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )

            // The settings screen is opened only after this activity has already made one media
            // permission request. The flag is shared with the post flow in selectMedia, so a
            // request made there counts here as well.
            if (mHasRequestedMediaPermission && (showPermissionDesc || !checkPermission)) {
                AppUtils.launchAppDetailsSettings()
                ToastUtils.showShort("请授予应用文件读写权限")
            } else {
                // The mode is stored in the view model because the picker may only be launched
                // later, from the permission callback, and systemPickImages reads mIsAlbum to
                // choose between the multi picker and the single picker.
                mViewModel.mIsAlbum = isAlbum
                if (CommonUtil.isRWAndAlbumOrVideoPermission(true)) {
                    systemPickImages()
                } else {
                    val permissions = CommonUtil.getRWAndAlbumOrVideoPermission(true)
                    mHasRequestedMediaPermission = true
                    mPermissionLauncher.launch(permissions)
                }
            }
        } else {
            // Pre-33 path. A null result is ignored, and the chosen paths are copied into a new
            // list and uploaded with the isAlbum flag.
            PhotoUtil.choosePhotoMediaList(
                this, maxSize, -1, -1, object : PhotoUtil.OnMediaListChooseListener {
                    override fun onResult(path: List<String>?) {
                        if (path != null) {
                            val uploadList = ArrayList<String>()
                            uploadList.addAll(path)
                            mViewModel.uploadPhotos(isAlbum, uploadList)
                        }
                    }

                    override fun onCancel() {

                    }

                    override fun onMediaResult(media: List<LocalMedia>?) {

                    }
                }
            )
        }
    }

    /**
     * When called from the permission callback, it stops if the user is now in a denied state with
     * no rationale left, or if permission is still missing. Otherwise the album opens the
     * multi-image picker and the avatar opens the single-image picker, whose result goes on to
     * cropping.
     */
    private fun systemPickImages(isFormPermission: Boolean = false) {
        if (isFormPermission) {
            val showPermissionDesc =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED
                        && !ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_IMAGES
                    )

            val checkPermission =
                DeviceUtils.getSDKVersionCode() != Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) == PackageManager.PERMISSION_DENIED
                        && !ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )

            if (showPermissionDesc || checkPermission) {
                return
            }
            if (!CommonUtil.isRWAndAlbumOrVideoPermission(true)) {
                return
            }
        }
        if (mViewModel.mIsAlbum) {
            mMultiPickMedia.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
            )
        } else {
            mSinglePickMedia.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }

    /**
     * Handles the crop started by mSinglePickMedia with request code 686868. The cropped output
     * URI is used when it resolves to an existing file. Otherwise the original input URI string is
     * used. Both cases upload with false, meaning the avatar path.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 686868) {
            if (null != data) {
                //剪切后的图展示
                val realUri =
                    data.getParcelableExtra<Parcelable>("com.yalantis.ucrop.OutputUri") as? Uri
                if (realUri != null) {
                    val realPath = PhotoUtil.getRealPathFromUri(realUri)
                    val tempFile = File(realPath)
                    if (tempFile.exists()) {
                        val uploadList = ArrayList<String>()
                        uploadList.add(realPath)
                        mViewModel.uploadPhotos(false, uploadList)
                        return
                    }
                }

                val originUri = data.getStringExtra("com.yalantis.ucrop.CropInputOriginal")
                if (originUri != null) {
                    val uploadList = ArrayList<String>()
                    val realPath = PhotoUtil.getRealPathFromUri(Uri.parse(originUri))
                    uploadList.add(realPath)
                    mViewModel.uploadPhotos(false, uploadList)
                }
            }
        }
    }

    /**
     * Starts false for each activity instance and becomes true on the first media permission
     * request from either selectPhoto or selectMedia. While it is false, a denied state never
     * redirects to the settings screen.
     */
    private var mHasRequestedMediaPermission = false

    /**
     * All launchers are created in property initializers so they are registered before the
     * activity starts, as registerForActivityResult requires. The result of this one is ignored:
     * systemPickImages(true) checks the current permission state again itself.
     */
    private val mPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            systemPickImages(true)
        }

    /**
     * Keeps only as many images as the album has room for. With albumSize 6, the limit is 2, so
     * picking 5 shows the toast and uploads the first 2. With albumSize 8, the limit is 0 and
     * nothing is uploaded.
     */
    private val mMultiPickMedia =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia()
        ) { imageUris ->
            val maxSize = 8 - mViewModel.albumSize
            val uploadList = ArrayList<String>()

            if (imageUris.size > maxSize) {
                ToastUtils.showShort("只取前" + maxSize + "张")
            }
            imageUris.forEach {
                if (uploadList.size < maxSize) {
                    uploadList.add(PhotoUtil.getRealPathFromUri(it))
                }
            }
            if (uploadList.isNotEmpty()) {
                mViewModel.uploadPhotos(true, uploadList)
            }
        }

    /**
     * A null URI means the user closed the picker. A chosen image is sent to cropping, and its
     * result comes back in onActivityResult with code 686868.
     */
    private val mSinglePickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                CropImageEngine.startCropSingleActivity(this, uri, 686868)
            }
        }

    /**
     * Branches on mIsWonderfullyPhoto, which selectMedia sets before launching the request, to
     * resume either the photo flow or the video flow.
     */
    private val mWonderfullyPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            if (mViewModel.mIsWonderfullyPhoto) {
                //图片
                systemPickWonderfullyImages(true)
            } else {
                //视频
                systemPickVideo(true)
            }
        }

    /**
     * Post photos use a fixed limit of 8, which does not depend on the album. The kept paths open
     * the post editor in photo mode (true).
     */
    private val mWonderfullyMultiPickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia()
        ) { imageUris: List<Uri> ->
            val maxSize = 8
            val uploadList = ArrayList<String>()
            if (imageUris.size > maxSize) {
                ToastUtils.showShort("只取前" + maxSize + "张")
            }
            imageUris.forEach {
                if (uploadList.size < maxSize) {
                    uploadList.add(PhotoUtil.getRealPathFromUri(it))
                }
            }
            if (uploadList.isNotEmpty()) {
                PublishNoteActivity.startActivity(this, true, uploadList)
            }
        }

    /**
     * A null URI means the user cancelled. The single video path opens the post editor in video
     * mode (false).
     */
    private val mSingleVideoPickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { videoUri: Uri? ->
            if (videoUri == null) {
                return@registerForActivityResult
            }
            val list = ArrayList<String>()
            val realPath = PhotoUtil.getRealPathFromUri(videoUri)
            list.add(realPath)
            PublishNoteActivity.startActivity(this, false, list)
        }

    /**
     * For request code 102, only the first entry in grantResults is checked. If it is not granted,
     * the user is sent to the app settings screen with a toast.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 102 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            AppUtils.launchAppDetailsSettings()
            ToastUtils.showShort("请授予应用文件读写权限")
        }
    }

    /**
     * Builds the text from height and weight, for example "170cm 60kg". A pending value of 0
     * counts as unset and falls back to the customer value. The space is added only when a height
     * part is already present, so a pending weight of 55 with no height anywhere gives "55kg".
     */
    fun refreshHeightWeight() {
        val customer = AppDataManager.instance.accountInfo.customer
        val printContent = StringBuilder()
        if (mViewModel.mHeight != 0) {
            printContent.append(mViewModel.mHeight.toString() + "cm")
        } else if (customer != null) {
            customer.height?.let {
                printContent.append(it.toString() + "cm")
            }
        }

        if (mViewModel.mWeight != 0) {
            printContent.append(
                (if (printContent.isNotEmpty())
                    " "
                else
                    "") + mViewModel.mWeight.toString() + "kg"
            )
        } else if (customer != null) {
            customer.weight?.let {
                printContent.append(
                    (if (printContent.isNotEmpty())
                        " "
                    else
                        "") + it.toString() + "kg"
                )
            }
        }

        mDataBinding.tvHeightWeight.text = printContent
    }

    /**
     * Only the nickname decides whether Save is enabled, so every other field may be empty.
     */
    private fun checkInfo() {
        //昵称
        val nickname = mDataBinding.etNickname.text.toString()

        val isNicknameEmpty = nickname.isEmpty()
        setSaveStyle(!isNicknameEmpty)
    }

    /**
     * The disabled colour is the enabled colour with an 80 alpha prefix, which makes it half
     * transparent. The button is also disabled through isEnabled, so clicks stop as well.
     */
    private fun setSaveStyle(enable: Boolean) {
        mDataBinding.tvSave.isEnabled = enable
        mDataBinding.tvSave.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (enable) "#1E1F23" else "#801E1F23"))
            .build()
    }

    /**
     * The icon is chosen by the view's id: the male id gets the male icons and any other id gets
     * the female icons. Both the background and the icon are set on every call, so one call can
     * switch a button either on or off.
     */
    private fun setGenderStyle(genderIv: BLImageView, isFocus: Boolean) {
        genderIv.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (isFocus) "#FF768F" else "#FAFAFA"))
            .build()

        genderIv.setImageResource(
            if (genderIv.id == R.id.tv_gender_male)
                if (isFocus)
                    R.drawable.ic_common_checked_gender_male
                else
                    R.drawable.ic_common_gender_male
            else
                if (isFocus)
                    R.drawable.ic_common_checked_gender_female
                else
                    R.drawable.ic_common_gender_female
        )
    }

    //帖子发布时，选择图片，视频
    private fun selectMedia(isPhoto: Boolean) {
        // The post version of selectPhoto's permission logic. It shares
        // mHasRequestedMediaPermission, stores the photo or video choice for the permission
        // callback, and requests only the permission that matches that choice.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.TIRAMISU) {
            val showPermissionDesc =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED
                        && !ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_IMAGES
                    )

            val checkPermission =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) != PackageManager.PERMISSION_DENIED
                        || ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )

            if (mHasRequestedMediaPermission && (showPermissionDesc || !checkPermission)) {
                AppUtils.launchAppDetailsSettings()
                ToastUtils.showShort("请授予应用文件读写权限")
            } else {
                mViewModel.mIsWonderfullyPhoto = isPhoto
                if (
                    CommonUtil.isRWAndAlbumOrVideoPermission(
                        isPhoto
                    )
                ) {
                    if (isPhoto) {
                        systemPickWonderfullyImages()
                    } else {
                        systemPickVideo()
                    }
                } else {
                    val permissions =
                        CommonUtil.getRWAndAlbumOrVideoPermission(isPhoto)
                    mHasRequestedMediaPermission = true
                    mWonderfullyPermissionLauncher.launch(permissions)
                }
            }
        } else {
            // Pre-33 path with a fixed limit of 8. Chosen photo paths are passed on only when the
            // list is an ArrayList, otherwise null reaches the editor. Videos are collected from
            // each non-null LocalMedia's realPath.
            val maxSize = 8
            if (isPhoto) {
                PhotoUtil.choosePhotoMediaList(
                    this, maxSize, -1, -1, object : PhotoUtil.OnMediaListChooseListener {
                        override fun onResult(path: List<String>?) {
                            PublishNoteActivity.startActivity(
                                this@AccountInfoActivity, true, path as? ArrayList<String>
                            )
                        }

                        override fun onCancel() {

                        }

                        override fun onMediaResult(media: List<LocalMedia>?) {

                        }
                    }
                )
            } else {
                PhotoUtil.chooseVideoMediaList(
                    this, object : PhotoUtil.OnMediaListChooseListener {
                        override fun onMediaResult(mediaList: List<LocalMedia>?) {
                            val uploadList = ArrayList<String>()
                            mediaList?.forEach {
                                it?.let { media -> uploadList.add(media.realPath) }
                            }
                            PublishNoteActivity.startActivity(this@AccountInfoActivity, false, uploadList)
                        }

                        override fun onCancel() {}

                        override fun onResult(path: List<String>?) {
                        }
                    }
                )
            }
        }
    }

    /**
     * Goes straight to the camera only when read storage, write storage and camera are all
     * granted. Otherwise the rationale dialog's OK calls takeCameraPhoto without making a
     * permission request here.
     */
    private fun showCameraPermissionDescDialog() {
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            takeCameraPhoto()
        } else {
            val dialog = CommonDialogConfirmFragment.newInstance(
                "球乐坊提示",
                "是否允许应用获取您的相机，便于为您拍摄要上传的图片"
            )

            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    takeCameraPhoto()
                }

                override fun onCancel() {

                }
            })

            dialog.show(supportFragmentManager, CommonDialogConfirmFragment::class.simpleName)
        }
    }

    //拍照发帖
    private fun takeCameraPhoto() {
        // An empty or null path is ignored. A captured photo opens the post editor in photo mode
        // with a one-item list.
        PhotoUtil.takeCamera(
            this, -1, -1, object : PhotoUtil.OnPicChooseListener {
                override fun onResult(path: String?) {
                    if (!path.isNullOrEmpty()) {
                        val list = ArrayList<String>()
                        list.add(path)
                        PublishNoteActivity.startActivity(this@AccountInfoActivity, true, list)
                    }
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * After a permission result, the launch is skipped when READ_MEDIA_IMAGES is denied with no
     * rationale on API 33, or when partial access is denied with no rationale above 33. A direct
     * call (the default false) launches without these checks.
     */
    private fun systemPickWonderfullyImages(isFormPermission: Boolean = false) {
        if (isFormPermission) {
            val showPermissionDesc =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED
                        && !ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_IMAGES
                    )

            val checkPermission =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) != PackageManager.PERMISSION_DENIED
                        || ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )

            if (showPermissionDesc || !checkPermission) {
                return
            }
        }

        mWonderfullyMultiPickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * Same gate as systemPickWonderfullyImages, but on API 33 it checks READ_MEDIA_VIDEO and then
     * launches the video-only picker.
     */
    private fun systemPickVideo(isFormPermission: Boolean = false) {
        if (isFormPermission) {
            val showPermissionDesc =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_VIDEO
                ) == PackageManager.PERMISSION_DENIED
                        && !ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_VIDEO
                    )

            val checkPermission =
                DeviceUtils.getSDKVersionCode() == Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) != PackageManager.PERMISSION_DENIED
                        || ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
            if (showPermissionDesc || !checkPermission) {
                return
            }
        }

        mSingleVideoPickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
        )
    }

    /**
     * Sets up the three lists. They are created empty here and filled later by fillData.
     */
    private fun initRvList() {
        val context = this
        //相册列表
        mDataBinding.albumRvList.layoutManager =
            LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )

        val albumAdapter = AlbumWallAdapter()
        albumAdapter.setOnItemClickListener { adapter, _, position ->
            val accountAlbumInfo = adapter.getItem(position) ?: return@setOnItemClickListener
            // An item whose id is 6666666 starts an album upload instead of opening the viewer.
            // Any other item opens PhotoShowActivity with a one-item list, made of its image
            // paired with "", starting at index 0.
            if (accountAlbumInfo.id == 6666666.toLong()) {
                showPermissionDescDialog(true)
                return@setOnItemClickListener
            }

            val list = ArrayList<Pair<String, String>>()
            list.add(Pair(accountAlbumInfo.image ?: "", ""))

            PhotoShowActivity.startActivity(
                this, AppDataManager.instance.mySelfUID, list, 0, true, accountAlbumInfo
            )
        }
        mDataBinding.albumRvList.adapter = albumAdapter

        //我的信息
        val mySelfInfo = AppDataManager.instance.accountInfo.customer

        mDataBinding.ballPlayWaysRvList.layoutManager =
            GridLayoutManager(context, 3)

        // The play way list uses a three-column grid. Each row is forced to 44dp high and gets a
        // pill background, highlighted when its dictValue matches the pending play way or else the
        // customer's gameType.
        val ballPlayWaysAdapter = object : BaseQuickAdapter<DictInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(
                    R.layout.item_resevation_share_order_ball_play_way_list, parent
                )
            }

            override fun onBindViewHolder(
                holder: QuickViewHolder, position: Int, item: DictInfo?
            ) {
                holder.setText(R.id.tv_name, item?.dictLabel ?: "")
                GlideUtil.loadUrl(
                    this.context, item?.cssClass ?: "",
                    holder.getView(R.id.iv_play_way_flag)
                )

                val dictValue = item?.dictValue
                // When there is neither a pending play way nor a gameType, the comparison value is
                // "". A row whose dictValue is null therefore never matches, while a row whose
                // dictValue is "" would match.
                val selectedGameType = mViewModel.mBallSelectedPlayWay?.dictValue
                    ?: mySelfInfo?.gameType ?: ""
                val isFocus = dictValue == selectedGameType

                val cl = holder.getView<BLLinearLayout>(R.id.cl_item)
                val params = cl.layoutParams
                params.height = SizeUtils.dp2px(44f)

                cl.layoutParams = params
                cl.background = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
                    .setSolidColor(ColorUtils.string2Int(if (isFocus) "#C1F00C" else "#FAFAFA"))
                    .build()
            }
        }

        // A tap stores the choice in the view model and redraws every row, so the highlight moves.
        // Only the view model changes here, not the customer record.
        ballPlayWaysAdapter.setOnItemClickListener { adapter, _, position ->
            val element = adapter.getItem(position) ?: return@setOnItemClickListener
            mViewModel.mBallSelectedPlayWay = element as DictInfo

            ballPlayWaysAdapter.notifyDataSetChanged()
        }

        mDataBinding.ballPlayWaysRvList.adapter = ballPlayWaysAdapter

        //精彩瞬间列表
        mDataBinding.wonderfullyRvList.layoutManager =
            LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )

        // Tapping a post opens its detail screen with the NoteInfo from that row. Empty rows are
        // ignored.
        val adapter = WonderfullyAdapter()
        adapter.setOnItemClickListener { adapter, _, position ->
            val noteInfo = adapter.getItem(position) ?: return@setOnItemClickListener
            NoteDetailInfoActivity.startActivity(this, noteInfo)
        }
        mDataBinding.wonderfullyRvList.adapter = adapter
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, AccountInfoActivity::class.java)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK. Here the flag is added only when the context is an
            // Application, and any other context starts the activity without it.
            if (context is Application) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
