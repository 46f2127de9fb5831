/*
 * Runs a timed sports session screen. The start button requires a login, switches the buttons to
 * the running layout and starts the view model's timer, whose value is shown in tvTime. Holding
 * the end button for three seconds fills a progress view and then stops the session and restores
 * the start layout; releasing early cancels the hold. mCountdownJob is the shared state between
 * the long-press, touch, finish and onDestroy paths. The screen also shows a horizontal course
 * list that reloads on every resume, a pk dialog, and scan buttons that go through a
 * camera-permission flow before opening the scanner.
 */
package com.weldalia.billiards.sports

import android.Manifest
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.ScanQrcodeActivity
import com.weldalia.billiards.data.sports.bean.SportsCourse
import com.weldalia.billiards.databinding.FragmentSportsCleanTableBinding
import com.weldalia.billiards.reservation.StartSharingOrderDialogFragment
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.utils.CommonUtil
import com.weldalia.billiards.utils.countDownCoroutine
import kotlinx.coroutines.Job

class SportsCleanTableFragment : BaseVMDBFragment<SportsViewModel, FragmentSportsCleanTableBinding>() {
    /**
     * Holds the running hold countdown. It is non-null only between startTimer and stopTimer, and
     * the touch listener uses it to tell whether a press is still counting.
     */
    private var mCountdownJob: Job? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_sports_clean_table
    }

    override fun initView() {
        super.initView()
        // One debouncing listener is shared by all six clickable views so that rapid repeat taps
        // are dropped; onClickedView then dispatches by view id.
        val clickListener = object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                onClickedView(v)
            }
        }
        mDataBinding.ivAllCourse.setOnClickListener(clickListener)
        mDataBinding.tvStart.setOnClickListener(clickListener)
        mDataBinding.tvEnd.setOnClickListener(clickListener)
        mDataBinding.ivPk.setOnClickListener(clickListener)
        mDataBinding.ivScanCode.setOnClickListener(clickListener)
        mDataBinding.ivScanCodeStart.setOnClickListener(clickListener)

        // Long-pressing the end button starts the 3-second hold; returning false leaves the event
        // unconsumed.
        mDataBinding.tvEnd.setOnLongClickListener {
            startTimer()
            return@setOnLongClickListener false
        }
        // Releasing or cancelling the press before the countdown finishes cancels it and hides the
        // progress. Returning false in every case lets the view keep its own click and long-press
        // detection.
        mDataBinding.tvEnd.setOnTouchListener { v, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (mCountdownJob != null) {
                    stopTimer()
                    setProgressVisibility(false)
                    return@setOnTouchListener false
                }
            }
            return@setOnTouchListener false
        }

        initRvList()
    }

    override fun initData() {
        super.initData()
        // The view model's value is converted to Long and formatted as minutes and seconds for
        // tvTime.
        mViewModel.mDurationTimerLiveData.observe(this) {
            mDataBinding.tvTime.text = CommonUtil.formatMinuteSeconds(it.toLong())
        }
        mViewModel.mSportsCourseListLiveData.observe(this) {
            // A null result is ignored and the current list stays shown. The cast relies on the
            // CourseListAdapter installed by initRvList.
            if (it == null) {
                return@observe
            }
            (mDataBinding.rvList.adapter as BaseQuickAdapter<SportsCourse, QuickViewHolder>).submitList(it.records)
        }
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_all_course -> {
                //所有课程
                SportsCourseListActivity.startActivity(requireContext())
            }
            R.id.tv_start -> {
                //开始
                if (!AppDataManager.getInstance().isLogined()) {
                    AppDataManager.getInstance().launchLogin()
                    return
                }
                // Switches the buttons to the running layout before the view model timer starts.
                showPause()
                mViewModel.startCountdownTimer()
            }
            R.id.tv_end -> {
                //结束
            }
            R.id.iv_pk -> {
                //pk搭子
                val fragment = StartSharingOrderDialogFragment.newInstance()
                fragment.show(childFragmentManager, StartSharingOrderDialogFragment::class.java.simpleName)
            }
            R.id.iv_scan_code -> {
                //scan
                showCameraPermissionDescDialog()
            }
            R.id.iv_scan_code_start -> {
                //开始的scan
                showCameraPermissionDescDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the course list on every resume, so it is fetched again after returning from the
        // course list or detail screens.
        mViewModel.queryMyLevelCoursesList()
    }

    override fun onDestroy() {
        // Stops the view model's session timer and cancels the local hold countdown before the
        // base teardown runs.
        mViewModel.stopCountTimer()
        stopTimer()
        super.onDestroy()
    }

    private fun initRvList() {
        // Horizontal list. Tapping an item opens its detail screen, and a position with no item is
        // ignored.
        mDataBinding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = CourseListAdapter()
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<SportsCourse> {
            override fun onClick(adapter: BaseQuickAdapter<SportsCourse, *>, view: View, position: Int) {
                val course = adapter.getItem(position) ?: return
                SportsCourseDetailInfoActivity.startActivity(requireContext(), course)
            }
        })
        mDataBinding.rvList.adapter = adapter
        mDataBinding.rvList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    // On each touch down, the list asks its parent not to intercept, so the parent
                    // does not take the swipe from the list. Returning false keeps the
                    // RecyclerView handling the gesture itself.
                    MotionEvent.ACTION_DOWN -> mDataBinding.rvList.parent.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })
    }

    private fun requestHealthPermission() {
        PermissionUtils.permission(Manifest.permission.BODY_SENSORS, Manifest.permission.ACTIVITY_RECOGNITION)
            .callback { isAllGranted, granted, deniedForever, denied ->
                if (!isAllGranted) {
                    if (deniedForever.isNotEmpty()) {
                        AppUtils.launchAppDetailsSettings()
                    }
                }
            }
            .request()
    }

    /**
     * 开启计时器
     */
    private fun startTimer() {
        // The hold lasts 3000 ms. Each tick sets the progress to (duration - now) / duration as a
        // percent; for example, now = 1500 gives 50 and now = 0 gives 100.
        val duration = 3 * 1000
        mCountdownJob = countDownCoroutine(duration, lifecycleScope, { now ->
            setProgressVisibility(true)
            mDataBinding.progress.strokeWidth = SizeUtils.dp2px(3f)
            mDataBinding.progress.setProgress(((duration - now) / duration.toFloat() * 100).toInt())
        }, {
        }, {
            // The session ends only when the finish callback reports true: the view model timer
            // stops, the job is cleared and the start button returns.
            if (it) {
                mViewModel.stopCountTimer()
                stopTimer()
                showStart()
            }
        }, 300L, 300)
    }

    /**
     * 停止计时器
     */
    private fun stopTimer() {
        // Cancels any running countdown and clears the field, so a later release no longer treats
        // the press as counting. With no job, only the field is reset.
        if (mCountdownJob != null) {
            mCountdownJob!!.cancel()
        }
        mCountdownJob = null
    }

    /**
     * 显示开始按钮
     */
    private fun showStart() {
        // Resets the displayed time and shows only the start button, hiding the end button, the
        // stop tip and the progress.
        mDataBinding.tvTime.text = "00:00"
        setStartVisibility(true)
        setEndVisibility(false)
        setStopTipVisibility(false)
        //关闭进度条
        setProgressVisibility(false)
    }

    /**
     * 显示暂停或者进行中的
     */
    private fun showPause() {
        // Running layout: the end button and stop tip are visible, while the start button and
        // progress stay hidden until a hold begins.
        setStartVisibility(false)
        setEndVisibility(true)
        setProgressVisibility(false)
        setStopTipVisibility(true)
    }

    private fun setStartVisibility(isShow: Boolean) {
        mDataBinding.tvStart.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setEndVisibility(isShow: Boolean) {
        mDataBinding.tvEnd.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setProgressVisibility(isShow: Boolean) {
        mDataBinding.progress.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setStopTipVisibility(isShow: Boolean) {
        mDataBinding.tvStopTip.visibility = if (isShow) View.VISIBLE else View.GONE
        // The stop tip and its arrow always share one visibility.
        mDataBinding.ivArrowDown.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showCameraPermissionDescDialog() {
        val permissions = CommonUtil.getPermissions(arrayOf(Manifest.permission.CAMERA), false)
        // If the camera permission is already granted, the scanner opens directly. Otherwise an
        // explanation dialog comes first, only its OK button triggers the system request, and
        // cancel does nothing.
        if (PermissionUtils.isGranted(*permissions)) {
            startScanQCodeActivity()
        } else {
            val dialog = CommonDialogConfirmFragment.newInstance("球友助手提示", "是否允许应用获取您的相机，便于扫码")
            dialog.setListener(object : CommonDialogConfirmFragment.OnClickListener {
                override fun onOk() {
                    requestCameraPermission()
                }

                override fun onCancel() {

                }
            })
            dialog.show(childFragmentManager, CommonDialogConfirmFragment::class.java.simpleName)
        }
    }

    private fun requestCameraPermission() {
        PermissionUtils.permission(Manifest.permission.CAMERA)
            .callback { isAllGranted, granted, deniedForever, denied ->
                if (isAllGranted) {
                    startScanQCodeActivity()
                } else if (deniedForever.isNotEmpty()) {
                    AppUtils.launchAppDetailsSettings()
                }
            }
            .request()
    }

    private fun startScanQCodeActivity() {
        ScanQrcodeActivity.startActivity(this)
    }
}
