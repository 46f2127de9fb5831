package com.weldalia.billiards.buz

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.weldalia.billiards.BuildConfig
import com.weldalia.billiards.mine.auth.VerCodeLoginActivity

/**
 * Carrier one-key login. The carrier SDK offers no sign-in page here, so launchLogin opens the
 * SMS-code login.
 */
class OneKeyLoginManager private constructor() {

    companion object {
        /**
         * One instance per process, created on first access under a lock.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { OneKeyLoginManager() }
    }

    fun initSDK() {
        // The init result callback ignores both of its arguments, so the outcome of init is not
        // reported here.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance()
            .init(Utils.getApp(), BuildConfig.ONEKEY_LOGIN_APPID) { _, _ -> }
    }

    fun launchLogin() {
        ActivityUtils.startActivity(VerCodeLoginActivity::class.java)
    }
}
