/*
 * Settings screen that sends taps on seven rows through one handler keyed by view id, and shows
 * the app version. initData observes the view model's upgrade-info LiveData and then calls
 * checkAppVersion. When a value arrives, the new-version marker becomes visible, and tapping About
 * builds the upgrade dialog from that same value. Logoff runs through a confirm fragment and then
 * the view model's logoff. Logout finishes the screen and then calls AppDataManager.logout.
 */
package com.weldalia.billiards.mine.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.databinding.ActivityMineSettingsBinding
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import com.weldalia.billiards.ui.dialog.SimpleDialog

class SettingsActivity : BaseVMDBActivity<SettingsViewModel, ActivityMineSettingsBinding>() {
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_mine_settings
    }

    override fun initView() {
        super.initView()
        // Every slot is filled below, so the !! in the loop never meets null. Adding a row means
        // growing the array and adding a branch in onClickedView.
        val views = arrayOfNulls<View>(7)
        views[0] = mDataBinding.titleBar.ivBack
        views[1] = mDataBinding.tvPrivacy
        views[2] = mDataBinding.tvAbout
        views[3] = mDataBinding.tvUserProtocol
        views[4] = mDataBinding.tvBlackUser
        views[5] = mDataBinding.tvLogoff
        views[6] = mDataBinding.tvLogout
        for (i in 0 until views.size) {
            views[i]!!.setOnClickListener { view -> onClickedView(view) }
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.titleBar.tvTitle.text = "设置"
        mDataBinding.tvAppVersion.setText("v" + AppUtils.getAppVersionName());
        // The observer is registered before checkAppVersion, so the result of that check reaches
        // the version marker.
        mViewModel.mAppUpgradeInfoLiveData.observe(this) {
            mDataBinding.tvAppNewVersion.visibility = View.VISIBLE
        }
        mViewModel.checkAppVersion();
    }

    private fun onClickedView(view: View?) {
        val id = view?.id;
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.tv_privacy) {
            WebPageActivity.startActivity(this, "球趣隐私协议", "https://www.app.example/h5/pages/agreement/policy");
        } else if (id == R.id.tv_about) {
            // About acts only once an upgrade value has been received; before that, the tap does
            // nothing.
            if (mViewModel.mAppUpgradeInfoLiveData.getValue() != null) {
                popupAppUpgradeDialog();
            }
        } else if (id == R.id.tv_user_protocol) {
            WebPageActivity.startActivity(this, "球趣用户协议", "https://www.app.example/h5/pages/agreement/protocol");
        } else if (id == R.id.tv_black_user) {
            // This row only reacts when the user is not logged in, by launching the login flow.
            if (!AppDataManager.getInstance().isLogined()) {
                AppDataManager.getInstance().launchLogin();
            }
        } else if (id == R.id.tv_logoff) {
            popupLogoffDialog();
        } else if (id == R.id.tv_logout) {
            // The screen is finished first, then the session is cleared.
            finish();
            AppDataManager.getInstance().logout();
        }
    }

    private fun popupAppUpgradeDialog() {
        // The value is read again here and the method returns if it is null.
        val info = mViewModel.mAppUpgradeInfoLiveData.getValue() ?: return
        val isForce = info.isForce;
        // isForce goes in negated as the second constructor argument, and also hides the cancel
        // button below, so a forced upgrade leaves no cancel button.
        val dialog: SimpleDialog = SimpleDialog(this, !isForce, R.layout.dialog_mine_app_upgrade)
        dialog.findViewById<TextView>(R.id.tv_update).setOnClickListener {
            val uri: Uri? = Uri.parse(info.updateUrl);
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri);
            // The update link opens in another app through ACTION_VIEW in a new task. The dialog
            // is left open.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        dialog.findViewById<TextView>(R.id.tv_cancel).also {
            it.setOnClickListener {dialog.dismiss()}
            if (isForce) {
                it.visibility = View.GONE
            }
        }
        // The online version gets a capital "V", so an onlineVersion of "2.1.0" shows "V2.1.0".
        // The installed version on the screen uses a lowercase "v".
        dialog.findViewById<TextView>(R.id.tv_app_version).setText("V" + info.onlineVersion)
        dialog.findViewById<TextView>(R.id.tv_text).setText(info.updateContent)
        dialog.show();
    }

    private fun popupLogoffDialog() {
        val fragment = CommonDialogConfirmFragment.newInstance("球趣提示", "确定要注销该账号吗？");
        fragment.setListener(object : CommonDialogConfirmFragment.OnClickListener {
            override fun onOk() {
                // As with logout, the screen closes before the view model's logoff runs.
                finish();
                mViewModel.logoff();
            }

            override fun onCancel() {

            }
        });
        // The class's simple name is used as the fragment tag.
        fragment.show(supportFragmentManager, CommonDialogConfirmFragment::class.java.getSimpleName());
    }

    // 启动Activity

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, SettingsActivity::class.java);
            // From an Application context there is no task to join, so NEW_TASK is required.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            }
            context.startActivity(intent);
        }
    }
}
