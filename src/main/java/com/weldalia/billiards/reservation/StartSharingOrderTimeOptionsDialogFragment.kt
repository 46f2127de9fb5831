/*
 * Shows a dialog where the user picks one of three days and then an hour from a list, keeping all
 * selection state in StartSharingOrderViewModel. Because that view model is scoped to the parent
 * fragment, the parent sees the same selection. initView wires debounced clicks on the three day
 * tabs and the close icon, and builds the hour list adapter. initData relies on that adapter
 * already existing. It then binds the view model's LiveData, fills the date labels and restores
 * the focused tab. The tab styling paints rounded notches beside the selected tab so that tab
 * appears to join the hour list panel.
 */
package com.weldalia.billiards.reservation

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.databinding.DialogFragmentReservationSharingOrderTimeOptionsBinding
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

class StartSharingOrderTimeOptionsDialogFragment :
    BaseDialogFragment<DialogFragmentReservationSharingOrderTimeOptionsBinding>() {

    /**
     * Obtained from the parent fragment rather than this dialog, so the chosen day and hour
     * survive after the dialog is dismissed.
     */
    private lateinit var mViewModel: StartSharingOrderViewModel
    /**
     * Created in initRvList; it must exist before initData registers observers that call it, or
     * the lateinit access throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<String, QuickViewHolder>

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_reservation_sharing_order_time_options
    }

    @JvmName("dataBinding")
    private fun getMDataBinding() = mDataBinding

    override fun initView() {
        super.initView()
        arrayListOf(
            getMDataBinding().tvToday,
            getMDataBinding().tvTomorrow,
            getMDataBinding().tvNextTomorrow,
            getMDataBinding().ivClose
        ).forEach {
            // Clicks arriving within 20 ms of the previous one are dropped, so a double tap does
            // not send two changes.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(20L) {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
        initRvList()
    }

    override fun initData() {
        super.initData()
        mViewModel =
            ViewModelProvider(requireParentFragment())[StartSharingOrderViewModel::class.java]
        // Each emitted list replaces the adapter contents wholesale, so switching days swaps the
        // whole hour list.
        mViewModel.mHourTimeListLiveData.observe(this) { mAdapter.submitList(it) }
        // Every row is rebound because the checkmark depends on comparing each row against the
        // selected value, and the old checked row must clear.
        mViewModel.mSelectedHourTimeLiveData.observe(this) { mAdapter.notifyDataSetChanged() }
        // Offsets 0, 1 and 2 days line up with the today, tomorrow and day-after-tomorrow tabs.
        getMDataBinding().tvTodayDate.text = mViewModel.getMonthDay(0)
        getMDataBinding().tvTomorrowDate.text = mViewModel.getMonthDay(1)
        getMDataBinding().tvNextTomorrowDate.text = mViewModel.getMonthDay(2)
        // 1 selects today and 2 selects tomorrow. Any other value, including 3, falls through to
        // the day after tomorrow.
        val btn = if (mViewModel.mSelectedTimeType == 1) {
            getMDataBinding().tvToday
        } else if (mViewModel.mSelectedTimeType == 2) {
            getMDataBinding().tvTomorrow
        } else {
            getMDataBinding().tvNextTomorrow
        }
        setBtnStyle(btn)
        // Passes the restored type through the same call a tab click uses, so the view model
        // handles the opening tab like a click.
        mViewModel.changeTimeType(mViewModel.mSelectedTimeType)
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.tv_today, R.id.tv_tomorrow, R.id.tv_next_tomorrow -> {
                // 1: today, 2: tomorrow, 3: the day after tomorrow
                val timeType = if (view.id == R.id.tv_today) {
                    1
                } else if (view.id == R.id.tv_tomorrow) {
                    2
                } else {
                    3
                }
                mViewModel.changeTimeType(timeType)
                // The cast holds because the three tab ids belong to the binding's BLTextViews,
                // the same views setBtnStyle accepts in initData.
                setBtnStyle(view as BLTextView)
            }

            R.id.iv_close -> {
                safeDismiss()
            }
        }
    }

    private fun initRvList() {

        getMDataBinding().timesRvList.layoutManager =
            LinearLayoutManager(activity)
        mAdapter =
            object :
                BaseQuickAdapter<String, QuickViewHolder>() {
                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): QuickViewHolder {
                    return QuickViewHolder(
                        R.layout.item_resevation_start_sharing_order_time_options_list,
                        parent
                    )
                }

                override fun onBindViewHolder(
                    holder: QuickViewHolder,
                    position: Int,
                    item: String?
                ) {
                    // Both tests must pass: the text must match, and the tab being viewed must be
                    // the day the hour was picked on. For example, picking "10:00" under tomorrow
                    // and then switching to today leaves today's "10:00" unchecked.
                    val isCheck =
                        TextUtils.equals(
                            item,
                            mViewModel.mSelectedHourTimeLiveData.value
                        )
                                && mViewModel.mSelectedTimeType == mViewModel.mSelectedHourTimeType
                    holder.setText(R.id.tv_name, item)
                        .setTextColor(
                            R.id.tv_name,
                            ColorUtils.string2Int(if (isCheck) "#1E1F23" else "#57585C")
                        )
                        .setImageResource(
                            R.id.iv_checked,
                            if (isCheck) R.drawable.ic_reservation_time_option_checked else 0
                        )
                }
            }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val name = adapter.getItem(i) ?: return@setOnItemClickListener
            mViewModel.changeHourTime(name)
        }
        getMDataBinding().timesRvList.adapter =
            mAdapter
    }

    /**
     * The tapped tab gets the focused look, and each neighbour rounds the corner that faces it.
     * For example, when tomorrow is focused, today rounds its bottom-right by 12 dp and the day
     * after tomorrow rounds its top-right by 12 dp, cutting a notch around the focused tab.
     */
    private fun setBtnStyle(timeTv: BLTextView) {
        when (timeTv.id) {
            R.id.tv_today -> {
                setBtnStyle(
                    timeTv,
                    getMDataBinding().tvTodayDate,
                    true,
                    0,
                    0
                )
                setBtnStyle(
                    getMDataBinding().tvTomorrow,
                    getMDataBinding().tvTomorrowDate,
                    false,
                    12,
                    0
                )
                setBtnStyle(
                    getMDataBinding().tvNextTomorrow,
                    getMDataBinding().tvNextTomorrowDate,
                    false,
                    0,
                    0
                )
                // The panel behind the list keeps a square top-right corner unless the last tab is
                // selected.
                setBtnStyle(false)
            }

            R.id.tv_tomorrow -> {
                setBtnStyle(
                    timeTv,
                    getMDataBinding().tvTomorrowDate,
                    true,
                    0,
                    0
                )
                setBtnStyle(
                    getMDataBinding().tvToday,
                    getMDataBinding().tvTodayDate,
                    false,
                    0,
                    12
                )
                setBtnStyle(
                    getMDataBinding().tvNextTomorrow,
                    getMDataBinding().tvNextTomorrowDate,
                    false,
                    12,
                    0
                )
                setBtnStyle(false)
            }

            R.id.tv_next_tomorrow -> {
                setBtnStyle(
                    timeTv,
                    getMDataBinding().tvNextTomorrowDate,
                    true,
                    12,
                    0
                )
                setBtnStyle(
                    getMDataBinding().tvToday,
                    getMDataBinding().tvTodayDate,
                    false,
                    0,
                    0
                )
                setBtnStyle(
                    getMDataBinding().tvTomorrow,
                    getMDataBinding().tvTomorrowDate,
                    false,
                    0,
                    12
                )
                // With the last tab focused, the panel rounds its top-right corner instead of the
                // tab below it.
                setBtnStyle(true)
            }
        }
    }

    /**
     * rightTop and rightBottom are dp radii for the tab's right-hand corners; the left corners
     * always stay square.
     */
    private fun setBtnStyle(
        timeTv: BLTextView,
        timeDateTv: TextView,
        isFocus: Boolean,
        rightTop: Int,
        rightBottom: Int
    ) {
        timeTv.setTextColor(ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#83878B"))
        timeDateTv.setTextColor(ColorUtils.string2Int(if (isFocus) "#57585C" else "#A0A7AD"))
        // Arguments run bottom-left, bottom-right, top-left, top-right, so only the right corners
        // round. Each dp value is converted to pixels first. The focused tab gets a transparent
        // fill, letting the panel colour show through.
        timeTv.background = DrawableCreator.Builder()
            .setCornersRadius(
                0f,
                SizeUtils.dp2px(rightBottom.toFloat()).toFloat(),
                0f,
                SizeUtils.dp2px(rightTop.toFloat()).toFloat()
            )
            .setSolidColor(
                ColorUtils.string2Int(if (isFocus) "#00000000" else "#FAFAFA")
            ).build()
    }

    private fun setBtnStyle(isFocus: Boolean) {
        // Only the fourth argument, the top-right corner, can round here: 12 dp when focused and 0
        // otherwise.
        getMDataBinding().tvBgTime.background = DrawableCreator.Builder()
            .setCornersRadius(
                0f, 0f, 0f,
                SizeUtils.dp2px(if (isFocus) 12f else 0f).toFloat()
            )
            .setSolidColor(
                ColorUtils.string2Int("#FAFAFA")
            ).build()
    }
}
