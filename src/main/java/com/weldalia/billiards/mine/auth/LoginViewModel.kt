/*
 * Handles login by SMS verification code. sendVerifyCode checks privacy consent, then the phone
 * format, and requests a code off the main thread; only after that request returns does it store
 * the number and open VerCodeInputActivity. retrySendVerifyCode and loginByVerifyCode both use
 * that stored number. A successful login saves the account and reloads the user's own info; in its
 * callback it sends first-time users to FillMyInfoFlowActivity and then posts LoginSuccessEvent.
 */
package com.weldalia.billiards.mine.auth

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.weldalia.billiards.BuildConfig
import com.weldalia.billiards.baseui.BaseViewModel
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.loadMyselfAccountInfo
import com.weldalia.billiards.data.events.LoginSuccessEvent
import com.weldalia.billiards.mine.profile.FillMyInfoFlowActivity
import com.weldalia.billiards.utils.CheckParamUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class LoginViewModel : BaseViewModel<LoginModel>() {

    /**
     * 验证码发往的手机号
     */
    var mPhoneNumber: String = ""

    /**
     * 是否显示重发倒计时
     */
    val mIsShowCountdownTimerLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 是否提示未勾选隐私协议
     */
    val mIsShowUncheckPrivacyLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 发送验证码，成功后进入验证码输入页
     */
    fun sendVerifyCode(context: Context, phoneNumber: String, isAgreed: Boolean) {
        // Consent is checked before the number, so an unchecked box only raises the privacy
        // prompt.
        if (!isAgreed) {
            mIsShowUncheckPrivacyLiveData.value = true
            return
        }
        if (!CheckParamUtil.isPhone(phoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        launch({
            // If this request throws, the number is not stored and no page opens.
            withContext(Dispatchers.IO) { mModel.sendVerifyCode(phoneNumber) }
            mPhoneNumber = phoneNumber
            context.startActivity(Intent(context, VerCodeInputActivity::class.java).putExtra("phoneNumber", phoneNumber))
        })
    }

    fun retrySendVerifyCode() {
        launch({
            withContext(Dispatchers.IO) { mModel.sendVerifyCode(mPhoneNumber) }
            // The countdown starts only once the resend request has returned.
            mIsShowCountdownTimerLiveData.value = true
        })
    }

    /**
     * 验证码登录：保存账号，刷新账号信息并连接 IM，然后通知登录成功
     */
    fun loginByVerifyCode(code: String) {
        launch({
            val accountInfo = withContext(Dispatchers.IO) {
                mModel.loginByVerifyCode(mPhoneNumber, code, BuildConfig.CHANNEL_ID).data
            } ?: return@launch
            val manager = AppDataManager.instance
            manager.saveAccountInfo(accountInfo)
            loadMyselfAccountInfo(manager, true) {
                if (accountInfo.firstLogin) {
                    // The view model holds no Activity, so the application context is used.
                    FillMyInfoFlowActivity.startActivity(Utils.getApp())
                }
                EventBus.getDefault().post(LoginSuccessEvent())
            }
        })
    }
}
