/*
 * Screen that hands phone login to the shared OneKeyLoginManager instance. It initializes the SDK
 * when data loads, and again whenever the phone number text is tapped. Tapping the phone login
 * text launches the login.
 */
package com.weldalia.billiards.mine.auth

import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.buz.OneKeyLoginManager
import com.weldalia.billiards.databinding.ActivityMineOneKeyLoginBinding

class OneKeyLoginActivity: BaseVMDBActivity<LoginViewModel, ActivityMineOneKeyLoginBinding>() {

    override fun getLayoutResourceId() = R.layout.activity_mine_one_key_login

    override fun initView() {
        super.initView()
        mDataBinding.tvPhoneNumber.setOnClickListener {
            OneKeyLoginManager.instance.initSDK()
        }
        mDataBinding.tvPhoneLogin.setOnClickListener {
            OneKeyLoginManager.instance.launchLogin()
        }
    }

    override fun initData() {
        super.initData()
        OneKeyLoginManager.instance.initSDK()
    }
}
