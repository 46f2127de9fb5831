/*
 * Runs a six-step profile questionnaire (gender, birthday, height and weight, ball level, training
 * reasons, weekly training count), with one pager page per step and a top row of six value chips
 * that show each answer and jump to its step. All six pages are inflated once into mFlowPageList,
 * and each page's inputs write straight into AccountInfoViewModel fields and then refresh the
 * matching chip. The view model owns the current step in mFillMyInfoFlowLiveData, and each change
 * runs refreshFlow, which moves the pager and restores that page's widgets from the view model.
 * refreshFlow reads pages built in initView, so the step observer depends on initView having run
 * first. mFillResultLiveData ends the flow: 666666 closes the screen at once, and any other value
 * plays a bundled video first.
 */
package com.weldalia.billiards.mine.profile

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.VibrateUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.mine.bean.BallLevelInfo
import com.weldalia.billiards.data.mine.bean.BallTrainReasonInfo
import com.weldalia.billiards.databinding.ActivityMineFillMyInfoFlowBinding
import com.weldalia.billiards.ui.CustomPagerAdapter
import com.weldalia.billiards.ui.RulerView
import com.weldalia.billiards.ui.SelectDateView
import com.weldalia.billiards.ui.wheelpicker.WheelPicker
import com.weldalia.billiards.utils.GlideUtil
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

class FillMyInfoFlowActivity : BaseVMDBActivity<AccountInfoViewModel, ActivityMineFillMyInfoFlowBinding>() {

    /**
     * Built in initFlowPage and kept so refreshFlow can submit or rebind the list when its step is
     * shown.
     */
    private var mBallLevelListAdapter: BaseQuickAdapter<BallLevelInfo, QuickViewHolder>? = null
    private var mBallTrainReasonListAdapter: BaseQuickAdapter<BallTrainReasonInfo, QuickViewHolder>? = null
    /**
     * Used only to time the haptic tick that the picker and ruler listeners share.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())
    private val mFlowPageList = arrayListOf<ConstraintLayout>()
    /**
     * One shared instance, so removeCallbacks can cancel the pending tick; each value change
     * restarts a 300 ms wait, and a fast scroll vibrates once for 100 ms after it settles.
     */
    private val mDelayRunnable = Runnable {
        VibrateUtils.vibrate(100)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_fill_my_info_flow
    }

    override fun initView() {
        // Pages must exist before the chips are wired, because chip clicks and step changes index
        // into mFlowPageList.
        super.initView()
        initViewPager()
        (getOptionValueList().toList() + listOf(mDataBinding.tvNext, mDataBinding.tvBreakFlowToHome)).forEach {
            // Taps on the same view within 200 ms are dropped, so a double tap can't advance two
            // steps.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.mFillMyInfoFlowLiveData.observe(this) {
            // Step values above FLOW_MAX_STEP are ignored, so refreshFlow never indexes past the
            // six pages or pager items.
            if (it > mViewModel.FLOW_MAX_STEP) {
                return@observe
            }
            refreshFlow()
        }
        mViewModel.mFillResultLiveData.observe(this) {
            // 666666 means close without the completion animation; any other result plays the
            // video, which closes the screen when it ends.
            if (it != 666666) {
                // 播放动画
                playVideoAnim()
            } else {
                finish()
            }
        }
        // Asks the view model to start the flow; pages and chips change only through the step
        // observer above.
        mViewModel.doNext()
    }

    /**
     * Chip ids map to steps 1 to 6 in the same order as getOptionValueList and the page layouts,
     * so the three lists must stay aligned.
     */
    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.tv_gender_value -> {
                // 设置性别
                mViewModel.jumpFlow(1)
            }

            R.id.tv_birthday_value -> {
                // 选择生日
                mViewModel.jumpFlow(2)
            }

            R.id.tv_height_weight_value -> {
                // 填写身高体重
                mViewModel.jumpFlow(3)
            }

            R.id.tv_ball_level_value -> {
                // 选择球水平
                mViewModel.jumpFlow(4)
            }

            R.id.tv_train_reason_value -> {
                // 选择训练原因
                mViewModel.jumpFlow(5)
            }

            R.id.tv_train_times_per_week_value -> {
                // 每周训练次数
                mViewModel.jumpFlow(6)
            }

            R.id.tv_next -> {
                // 下一步
                mViewModel.doNext()
            }

            R.id.tv_break_flow_to_home -> {
                // 稍后填写，返回首页
                mViewModel.ignore()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The completion video view follows the activity lifecycle so playback pauses and resumes
        // with the screen.
        mDataBinding.flowVideoProgress.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.flowVideoProgress.suspend()
    }

    private fun initViewPager() {
        initFlowPage()
        val adapter = CustomPagerAdapter()
        adapter.setData(this.mFlowPageList)
        mDataBinding.vpFlow.offsetLeftAndRight(mViewModel.FLOW_MAX_STEP)
        mDataBinding.vpFlow.adapter = adapter
    }

    /**
     * Step i uses layout step2layout[i - 1] and lands at index i - 1, which is the index that
     * refreshFlow and the listeners below use. With a null parent, the root's layout_ attributes
     * are not applied.
     */
    private fun initFlowPage() {
        val step2layout = listOf(R.layout.layout_mine_fill_my_info_flow1_gender, R.layout.layout_mine_fill_my_info_flow2_birthday,
            R.layout.layout_mine_fill_my_info_flow3_height_weight, R.layout.layout_mine_fill_my_info_flow4_ball_level,
            R.layout.layout_mine_fill_my_info_flow5_train_reason, R.layout.layout_mine_fill_my_info_flow6_per_week_times)
        for (i in 1..mViewModel.FLOW_MAX_STEP) {
            mFlowPageList.add(LayoutInflater.from(this).inflate(step2layout[i - 1], null) as ConstraintLayout)
        }

        // 步骤1，性别选择
        setGenderHiFlag()
        val tv_gender_male = mFlowPageList[0].findViewById<RoundedImageView>(R.id.tv_gender_male)
        val tv_gender_female = mFlowPageList[0].findViewById<RoundedImageView>(R.id.tv_gender_female)
        // mGender uses 0 for male and 1 for female; the chip text is set from a string resource
        // here, not from getFlowValue.
        tv_gender_male.setOnClickListener {
            mViewModel.mGender = 0
            mDataBinding.tvGenderValue.text = getString(R.string.gender_male)
            setGenderStyle(tv_gender_male, true)
            setGenderStyle(tv_gender_female, false)
        }
        tv_gender_female.setOnClickListener {
            mViewModel.mGender = 1
            mDataBinding.tvGenderValue.text = getString(R.string.gender_female)
            setGenderStyle(tv_gender_female, true)
            setGenderStyle(tv_gender_male, false)
        }

        // 步骤2，日期选择
        val birthday_picker = mFlowPageList[1].findViewById<SelectDateView>(R.id.birthday_picker)
        // Each change posts its own 500 ms update and none is cancelled. Each update reads the
        // picker when it runs, so after a scroll every pending update writes the final date.
        birthday_picker.setOnItemSelectChangedListener {
            ThreadUtils.getMainHandler().postDelayed({
                mViewModel.changeBirthday(birthday_picker.getYear(), birthday_picker.getMonth(), birthday_picker.getDay())
                mDataBinding.tvBirthdayValue.text = mViewModel.mBirthday
            }, 500L)
            mMainHandler.removeCallbacks(mDelayRunnable)
            mMainHandler.postDelayed(mDelayRunnable, 300L)
        }

        // 步骤3，身高体重填写
        val rulerHeightView = mFlowPageList[2].findViewById<RulerView>(R.id.ruler_height_view)
        val heightValueTv = mFlowPageList[2].findViewById<TextView>(R.id.tv_height_value)
        // The chip shows height and weight together, so both rulers rebuild it from the view model
        // through getFlowValue, keyed by the chip's id.
        rulerHeightView.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChange(value: Int) {
                mViewModel.mHeight = value
                heightValueTv.text = "$value"
                mDataBinding.tvHeightWeightValue.text = mViewModel.getFlowValue(mDataBinding.tvHeightWeightValue.id)
                mMainHandler.removeCallbacks(mDelayRunnable)
                mMainHandler.postDelayed(mDelayRunnable, 300L)
            }
        })

        val rulerWeightView = mFlowPageList[2].findViewById<RulerView>(R.id.ruler_weight_view)
        val weightValueTv = mFlowPageList[2].findViewById<TextView>(R.id.tv_weight_value)
        rulerWeightView.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChange(value: Int) {
                mViewModel.mWeight = value
                weightValueTv.text = "$value"
                mDataBinding.tvHeightWeightValue.text = mViewModel.getFlowValue(mDataBinding.tvHeightWeightValue.id)
                mMainHandler.removeCallbacks(mDelayRunnable)
                mMainHandler.postDelayed(mDelayRunnable, 300L)
            }
        })

        // 步骤4，选择球水平
        val rvBallLevelList = mFlowPageList[3].findViewById<RecyclerView>(R.id.rv_ball_level_list)
        rvBallLevelList.layoutManager = LinearLayoutManager(this)
        // Single choice: a row is highlighted when its id equals the selected level's id.
        mBallLevelListAdapter = object : BaseQuickAdapter<BallLevelInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_fill_my_info_flow_ball_level_info, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BallLevelInfo?) {
                val isSelected = mViewModel.mBilliardSelectedLevelInfo?.id == item?.id
                holder.setText(R.id.tv_title, item?.title.orEmpty())
                    .setText(R.id.tv_desc, item?.content)
                    .setBackgroundResource(R.id.cl_item,
                        if (isSelected) R.drawable.bg_mine_fill_my_info_flow_ball_level_selected else R.drawable.bg_mine_fill_my_info_flow_ball_level_unselected)
                GlideUtil.loadUrl(this@FillMyInfoFlowActivity, item?.icon.orEmpty(), holder.getView<ImageView>(R.id.iv_slogan))
                // A left-to-right gradient fades from the row's background color to the same color
                // at zero alpha. It is green when selected and light grey otherwise, with two
                // corners rounded by 12 dp.
                holder.getView<BLTextView>(R.id.iv_slogan_mask).background = DrawableCreator.Builder()
                    .setCornersRadius(0f, SizeUtils.dp2px(12f).toFloat(), 0f, SizeUtils.dp2px(12f).toFloat())
                    .setGradientColor(if (isSelected) ColorUtils.string2Int("#89F00C") else ColorUtils.string2Int("#FAFAFA"),
                        if (isSelected) ColorUtils.string2Int("#0089F00C") else ColorUtils.string2Int("#00FAFAFA"))
                    .setGradientAngle(0)
                    .build()
            }
        }
        // Stores the chosen level and rebinds every row so the old highlight is cleared.
        mBallLevelListAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            mViewModel.mBilliardSelectedLevelInfo = item
            mDataBinding.tvBallLevelValue.text = mViewModel.getFlowValue(mDataBinding.tvBallLevelValue.id)
            mBallLevelListAdapter?.notifyDataSetChanged()
        }
        rvBallLevelList.adapter = mBallLevelListAdapter

        // 步骤5：选择训练原因
        val rvBallReasonList = mFlowPageList[4].findViewById<RecyclerView>(R.id.rv_ball_reason_list)
        rvBallReasonList.layoutManager = LinearLayoutManager(this)
        mBallTrainReasonListAdapter = object : BaseQuickAdapter<BallTrainReasonInfo, QuickViewHolder>() {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_mine_fill_my_info_flow_ball_train_reason_info, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BallTrainReasonInfo?) {
                // Selection is looked up in the view model for each row, and a missing id is
                // looked up as 0.
                val isSelected = mViewModel.existSelectedBallTrainReasonInfo(item?.id ?: 0) != null
                holder.setText(R.id.tv_title, item?.content.orEmpty())
                    .setBackgroundResource(R.id.iv_selected,
                        if (isSelected) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked)
            }
        }
        // Selection state lives in the view model; the adapter only redraws the checkboxes from
        // it.
        mBallTrainReasonListAdapter?.setOnItemClickListener { adapter, view, position ->
            // 选择训练原因
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            mViewModel.changeSelectedBallTrainReason(item)
            mDataBinding.tvTrainReasonValue.text = mViewModel.getFlowValue(mDataBinding.tvTrainReasonValue.id)
            mBallTrainReasonListAdapter?.notifyDataSetChanged()
        }
        rvBallReasonList.adapter = mBallTrainReasonListAdapter

        // 步骤6：每周训练次数
        val wheel_per_week_times = mFlowPageList[5].findViewById<WheelPicker>(R.id.wheel_per_week_times)
        // The wheel position is an index into this list, so position 2 stores 3 sessions per week.
        val timesDataList = listOf(1, 2, 3, 4, 5, 6, 7)
        wheel_per_week_times.setData(timesDataList)
        wheel_per_week_times.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                mViewModel.mTrainTimesPerWeek = timesDataList[position]
                mDataBinding.tvTrainTimesPerWeekValue.text = mViewModel.getFlowValue(mDataBinding.tvTrainTimesPerWeekValue.id)
                mMainHandler.removeCallbacks(mDelayRunnable)
                mMainHandler.postDelayed(mDelayRunnable, 300L)
            }
        })
    }

    private fun refreshFlow() {
        // Falls back to step 1 while the live data has no value yet.
        val step = mViewModel.mFillMyInfoFlowLiveData.value ?: 1
        mDataBinding.pbProgress.setProgress(step, true)

        // 更新顶部各选项的值
        getOptionValueList().forEach {
            it.text = mViewModel.getFlowValue(it.id)
            it.visibility = if (mViewModel.getFlowValueVisibility(it.id)) View.VISIBLE else View.INVISIBLE
        }
        setTopFlowStyle()

        // Steps are 1-based and pager items are 0-based, so step 3 shows item 2.
        mDataBinding.vpFlow.setCurrentItem(step - 1, true)
        when (step) {
            1 -> {
                setGenderHiFlag()
                val tv_gender_male = mFlowPageList[0].findViewById<RoundedImageView>(R.id.tv_gender_male)
                val tv_gender_female = mFlowPageList[0].findViewById<RoundedImageView>(R.id.tv_gender_female)
                // Any value other than 1, such as 0, highlights male.
                setGenderStyle(tv_gender_male, !(mViewModel.mGender == 1))
                setGenderStyle(tv_gender_female, mViewModel.mGender == 1)
            }

            2 -> {
                val birthday_picker = mFlowPageList[1].findViewById<SelectDateView>(R.id.birthday_picker)
                // The birthday is read as year-month-day split on "-", and missing parts default.
                // For example, "1995-07" gives 1995, 7, 1, and a lone "1995" gives 1995, 1, 1.
                val birthdaySplit = mViewModel.mBirthday.split("-")
                var year = 2000
                var month = 1
                var day = 1
                if (birthdaySplit.isNotEmpty()) {
                    year = birthdaySplit.getOrElse(0) { "2000" }.toInt()
                }
                if (birthdaySplit.size > 1) {
                    month = birthdaySplit.getOrElse(1) { "1" }.toInt()
                }
                if (birthdaySplit.size > 2) {
                    day = birthdaySplit.getOrElse(2) { "1" }.toInt()
                }

                birthday_picker.setSelectDate(year, month,day)
            }

            3 -> {
                mFlowPageList[2].findViewById<RulerView>(R.id.ruler_height_view).scrollToSelectedValue(mViewModel.mHeight)
                mFlowPageList[2].findViewById<RulerView>(R.id.ruler_weight_view).scrollToSelectedValue(mViewModel.mWeight)
            }

            4 -> {
                // The list is submitted only the first time, while the adapter is empty and the
                // view model has data. Later visits just rebind so the highlight matches the
                // stored choice.
                if (mBallLevelListAdapter != null && mBallLevelListAdapter?.items.isNullOrEmpty() && !mViewModel.mBallLevelList.isNullOrEmpty()) {
                    mBallLevelListAdapter?.submitList(mViewModel.mBallLevelList)
                } else {
                    mBallLevelListAdapter?.notifyDataSetChanged()
                }
            }

            5 -> {
                // Same first-fill rule as the ball level list; otherwise the rows are rebound to
                // show the current checkmarks.
                if (mBallTrainReasonListAdapter != null && mBallTrainReasonListAdapter?.items.isNullOrEmpty() && !mViewModel.mBallTrainReasonInfoList.isNullOrEmpty()) {
                    mBallTrainReasonListAdapter?.submitList(mViewModel.mBallTrainReasonInfoList)
                } else {
                    mBallTrainReasonListAdapter?.notifyDataSetChanged()
                }
            }

            6 -> {
                val wheel_per_week_times = mFlowPageList[5].findViewById<WheelPicker>(R.id.wheel_per_week_times)
                // Maps the stored count back to its wheel position; for example, 3 becomes index
                // 2.
                wheel_per_week_times.setSelectedItemPosition(wheel_per_week_times.data.indexOf(mViewModel.mTrainTimesPerWeek))
            }
        }
    }

    private fun setTopFlowStyle() {
        val step = mViewModel.mFillMyInfoFlowLiveData.value ?: 1
        // The chip at index + 1 == step gets the focused fill; for step 4 that is the ball level
        // chip.
        getOptionValueList().forEachIndexed { index, btb ->
            setFlowValueStyle(btb, step == index + 1)
        }
    }

    private fun setFlowValueStyle(etText: BLTextView, isFocus: Boolean) {
        // Pill-shaped chip with 100 dp corners, in a solid accent color when focused and a
        // translucent tint otherwise.
        etText.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100F).toFloat())
            .setSolidColor(if (isFocus) ColorUtils.string2Int("#C1F00C") else ColorUtils.string2Int("#1A87EF2C"))
            .build()
    }

    /**
     * Order matches steps 1 to 6, which setTopFlowStyle relies on to pick the focused chip by
     * index.
     */
    private fun getOptionValueList(): Array<BLTextView> {
        return arrayOf(mDataBinding.tvGenderValue, mDataBinding.tvBirthdayValue, mDataBinding.tvHeightWeightValue, mDataBinding.tvBallLevelValue,
            mDataBinding.tvTrainReasonValue, mDataBinding.tvTrainTimesPerWeekValue)
    }

    /**
     * Selected: a dark border at full opacity. Unselected: a transparent border at half opacity,
     * so only one option looks active.
     */
    private fun setGenderStyle(ivGender: RoundedImageView, isFocus: Boolean) {
        ivGender.setBorderWidth(R.dimen.dp_3)
        ivGender.setBorderColor(if (isFocus) ColorUtils.string2Int("#1E1F23") else ColorUtils.string2Int("#00ffffff"))
        ivGender.setCornerRadiusDimen(R.dimen.dp_32)
        ivGender.alpha = if (isFocus) 1.0f else 0.5f
    }

    private fun setGenderHiFlag() {
        // Both greeting views are hidden once the view model reports the profile as filled.
        mFlowPageList[0].findViewById<View>(R.id.tv_first_fill_hi).visibility = if (mViewModel.isFilled()) View.INVISIBLE else View.VISIBLE
        mFlowPageList[0].findViewById<View>(R.id.tv_first_fill_hand).visibility = if (mViewModel.isFilled()) View.INVISIBLE else View.VISIBLE
    }

    private fun playVideoAnim() {
        val resId = R.raw.mine_fill_my_info_finished
        // Builds an android.resource URI so the VideoView can play the bundled raw clip by its
        // resource id.
        val videoUrl = "android.resource://${packageName}/${resId}"
        mDataBinding.flowVideoProgress.visibility = View.VISIBLE
        // Closes the screen only after the clip finishes.
        mDataBinding.flowVideoProgress.setOnCompletionListener {
            finish()
        }
        mDataBinding.flowVideoProgress.setVideoPath(videoUrl)
        mDataBinding.flowVideoProgress.start()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, FillMyInfoFlowActivity::class.java)
            // An Application context has no task of its own, so it needs FLAG_ACTIVITY_NEW_TASK. A
            // fresh intent starts with no flags, so += just sets that bit.
            if (context is Application) {
                intent.flags += Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
