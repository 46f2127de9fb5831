/*
 * Login screen where the user types a phone number and asks for a verification code. The phone
 * field has two watchers: one turns the login button on when the digits form a valid phone number,
 * and one inserts spaces in 3-4-4 groups. Spaces are stripped before the number is checked or
 * sent. The privacy checkbox feeds a ViewModel LiveData that shows or hides an "unchecked" tip.
 * When opened from the one-key login flow, the checkbox copies the one-key manager's checkbox on
 * start and writes its state back on destroy. A LoginSuccessEvent from EventBus closes this screen
 * and the one-key authorization page.
 */
package com.weldalia.billiards.mine.auth

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.events.LoginSuccessEvent
import com.weldalia.billiards.databinding.ActivityMineVercodeLoginBinding
import com.weldalia.billiards.ui.AutoSeparateTextWatcher
import com.weldalia.billiards.utils.CheckParamUtil
import com.noober.background.drawable.DrawableCreator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VerCodeLoginActivity : BaseVMDBActivity<LoginViewModel, ActivityMineVercodeLoginBinding>() {

    override fun getLayoutResourceId(): Int = R.layout.activity_mine_vercode_login

    override fun initView() {
        super.initView()
        // The back, clear and login views share one debouncing listener, so rapid repeat taps are
        // dropped and onClickedView dispatches by view id.
        val clickViews = arrayOf(mDataBinding.ivBack, mDataBinding.ivClean, mDataBinding.tvLogin)
        val clickListener = object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                onClickedView(v)
            }
        }
        clickViews.forEach { it.setOnClickListener(clickListener) }

        // Checking the box only hides the tip. Unchecking leaves the tip's visibility to the
        // ViewModel, which initData observes.
        mDataBinding.cbAgree.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                mViewModel.mIsShowUncheckPrivacyLiveData.value = false
            }
            mDataBinding.cbAgree.setButtonDrawable(if (checked) R.drawable.ic_common_privacy_checked else R.drawable.ic_common_privacy_unchecked)
        }
        mDataBinding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The separator watcher inserts spaces, so they are removed before validation. For
                // example, "138 0013 8000" is checked as "13800138000".
                setLoginStyle(CheckParamUtil.isPhone(s.toString().trim().replace(" ", "")))
                mDataBinding.ivClean.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                mDataBinding.etPhoneNumber.paint.isFakeBoldText = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // This watcher is added after the validating watcher and groups the digits 3-4-4 with a
        // space. For example, eleven digits become "xxx xxxx xxxx".
        val separateTextWatcher = AutoSeparateTextWatcher(mDataBinding.etPhoneNumber)
        separateTextWatcher.RULES = intArrayOf(3, 4, 4)
        separateTextWatcher.separator = ' '
        mDataBinding.etPhoneNumber.addTextChangedListener(separateTextWatcher)
        // The field starts empty, so the button starts disabled until afterTextChanged finds a
        // valid number.
        setLoginStyle(false)
        initUserPrivacy()

        // This only happens when the one-key flow launched this screen, so consent given there
        // carries over here.
        intent?.let {
            if (it.getBooleanExtra("isFromOneKey", false)) {
                mDataBinding.cbAgree.isChecked = OneKeyLoginManager.getInstance().privacyCheckBox.isChecked
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.mIsShowUncheckPrivacyLiveData.observe(this) {
            setUncheckPrivacyStyle(it)
        }
    }

    fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_clean -> {
                mDataBinding.etPhoneNumber.setText("")
            }

            R.id.tv_login -> {
                // The stripped number and the consent flag go to the ViewModel, which decides what
                // to do when consent is missing.
                mViewModel.sendVerifyCode(this, mDataBinding.etPhoneNumber.text.toString().trim().replace(" ", ""), mDataBinding.cbAgree.isChecked)
            }
        }
    }

    /**
     * This enables EventBus registration so that onRcvOnLoginSuccessEvent receives events.
     */
    override fun registerEventBus() = true

    override fun onDestroy() {
        super.onDestroy()
        intent?.let {
            if (it.getBooleanExtra("isFromOneKey", false)) {
                // The consent state is written back so the one-key screen shows the same choice
                // when the user returns to it.
                OneKeyLoginManager.getInstance().privacyCheckBox.isChecked = mDataBinding.cbAgree.isChecked
            }
        }
    }
    /**
     * This runs on the main thread. Finishing the one-key authorization page as well keeps neither
     * login screen on the back stack after success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvOnLoginSuccessEvent(event: LoginSuccessEvent) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        finish()
    }

    /**
     * The enabled flag, the icon and the rounded background colour are always switched together.
     */
    private fun setLoginStyle(enable: Boolean) {
        mDataBinding.tvLogin.isEnabled = enable
        mDataBinding.tvLogin.setImageResource(if (enable) R.drawable.ic_common_vercode_unenable_next else R.drawable.ic_common_vercode_enable_next)
        mDataBinding.tvLogin.background = DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setSolidColor(ColorUtils.string2Int(if (enable) "#1E1F23" else "#EAEFF1")).build()
    }

    private fun setUncheckPrivacyStyle(enable: Boolean) {
        mDataBinding.tvLoginPrivacyUncheckTip.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        mDataBinding.ivLoginPrivacyUncheckTipArrow.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    private fun initUserPrivacy() {
        // This builds the consent sentence with two agreement titles as clickable spans. Each one
        // opens WebPageActivity, with taps debounced by 200 ms.
        SpanUtils.with(mDataBinding.tvPrivacyContent)
            .append("本人已阅读并同意").append("《示例应用用户协议》").setForegroundColor(ColorUtils.string2Int("#1E1F23"))
            .setClickSpan(ColorUtils.string2Int("#1E1F23"), false, object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View) {
                    WebPageActivity.startActivity(this@VerCodeLoginActivity, "示例应用用户协议", "https://www.app.example/h5/pages/agreement/protocol")
                }
            })
            .append("&")
            .append("《示例应用隐私协议》").setForegroundColor(ColorUtils.string2Int("#1E1F23"))
            .setClickSpan(ColorUtils.string2Int("#1E1F23"), false, object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View) {
                    WebPageActivity.startActivity(this@VerCodeLoginActivity, "示例应用隐私协议", "https://www.app.example/h5/pages/agreement/policy")
                }
            }).create()

    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, isFromOneKey: Boolean = false) {
            val intent = Intent(context, VerCodeLoginActivity::class.java)
            // An Application context has no task of its own, so NEW_TASK is needed to start an
            // activity from it.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The extra is only added when true. Readers use false as the default, so leaving it
            // out means not from the one-key flow.
            if (isFromOneKey) {
                intent.putExtra("isFromOneKey", true)
            }
            context.startActivity(intent)
        }
    }
}
