/*
 * Shows and edits the message notification settings: whether the system allows notifications, the
 * new-message sound and vibration. The two switches write straight into flags on the RongIMManager
 * singleton and also persist them as "T" or "F" through AppDataManager.saveSettings. Each onResume
 * reads those flags and the live system notification state back into the views. Because of that,
 * coming back from the system settings page updates the status row. Tapping the status row opens a
 * bottom confirm dialog when notifications are on, and goes straight to the system push settings
 * when they are off.
 */
package com.weldalia.billiards.mine.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.MainApplication
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.databinding.ActivityMineMsgSettingsBinding
import com.weldalia.billiards.ui.dialog.SimpleDialog
import com.weldalia.billiards.utils.NotificationUtil

class MsgSettingsActivity : BaseVMDBActivity<SettingsViewModel, ActivityMineMsgSettingsBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_msg_settings
    }

    override fun initView() {
        super.initView()
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }

        // 通知状态
        mDataBinding.tvNotificationStatus.setOnClickListener {
            // 关闭通知
            if (NotificationUtils.areNotificationsEnabled()) {
                // Notifications cannot be turned off from inside the app, so the confirm dialog
                // also ends in the system settings page.
                popupCloseNotificationConfirmDialog()
            }
            // 开启通知
            else {
                NotificationUtil.openSystemPushSetting(this, MainApplication.getInstance().packageManager, MainApplication.getInstance().packageName)
            }
        }

        // 开启新消息提示音
        mDataBinding.switchMsgAudio.setOnCheckedChangeListener { _, isChecked ->
            RongIMManager.getInstance().mMsgAudioOn = isChecked
            // The flag on RongIMManager is set first, then the setting is persisted;
            // "msg_audio_on" holds "T" or "F".
            AppDataManager.getInstance().saveSettings("msg_audio_on", if (isChecked) "T" else "F", true)
        }
        // 开启震动
        mDataBinding.switchMsgVibrate.setOnCheckedChangeListener{ _, isChecked ->
            RongIMManager.getInstance().mMsgVibrateOn = isChecked

            // Same pattern as the sound switch, under the key "msg_vibrate_on".
            AppDataManager.getInstance().saveSettings("msg_vibrate_on", if (isChecked) "T" else "F", true)
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "消息设置"
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than once at creation picks up changes the user made in the
        // system settings while this screen was in the background.
        fillData();
    }

    private fun popupCloseNotificationConfirmDialog() {
        // The dialog is anchored to the bottom of the screen.
        val dialog: SimpleDialog = SimpleDialog(this, true, R.layout.dialog_msg_settings, null, Gravity.BOTTOM)
        dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog.dismiss()

            // OK dismisses the dialog before leaving, so it is not still showing when the user
            // returns.
            NotificationUtil.openSystemPushSetting(this, MainApplication.getInstance().packageManager, MainApplication.getInstance().packageName)
        }
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The switches mirror the in-memory flags on RongIMManager, not the persisted strings.
     */
    private fun fillData() {
        // 通知状态
        refreshNotification(NotificationUtils.areNotificationsEnabled())
        // 开启新消息提示音
        mDataBinding.switchMsgAudio.isChecked = RongIMManager.getInstance().mMsgAudioOn;
        // 开启震动
        mDataBinding.switchMsgVibrate.isChecked = RongIMManager.getInstance().mMsgVibrateOn;
    }

    private fun refreshNotification(isOpened: Boolean) {
        // The top padding grows from 23dp to 39dp when notifications are off, making room for the
        // explanatory text; left and bottom stay at 16dp and right at 0.
        mDataBinding.tvNotificationDesc.setPadding(SizeUtils.dp2px(16f), SizeUtils.dp2px(if (isOpened) 23f else 39f), 0, SizeUtils.dp2px(16f));
        mDataBinding.tvNotificationDesc.text = if (isOpened) "" else "你已在系统中关闭球趣App的通知。点击「去开启」前往系统设置-通知」中，打开「允许通知」";

        mDataBinding.tvNotificationStatus.text = if (isOpened) "已开启" else "去开启";
        // Enabled shows a grey "已开启", while disabled shows a dark "去开启" that reads as an action.
        mDataBinding.tvNotificationStatus.setTextColor(ColorUtils.string2Int(if (isOpened) "#A0A7AD" else "#1E1F23"))
    }

    // 启动Activity

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, MsgSettingsActivity::class.java);
            // An Application context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK. From an Activity, the new screen joins the caller's task.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            }
            context.startActivity(intent);
        }
    }
}
