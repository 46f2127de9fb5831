/*
 * Account-deletion screen that only supplies its layout; view model and binding setup come from
 * BaseVMDBActivity.
 */
package com.weldalia.billiards.mine

import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.databinding.ActivityMineLogoutBinding
import com.weldalia.billiards.mine.profile.AccountInfoViewModel

/**
 * description: 注销账户
 */
class LogoutActivity : BaseVMDBActivity<AccountInfoViewModel, ActivityMineLogoutBinding>() {
    override fun getLayoutResourceId(): Int = R.layout.activity_mine_logout
}
