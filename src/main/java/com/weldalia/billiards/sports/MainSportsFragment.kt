package com.weldalia.billiards.sports

import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.databinding.FragmentSportsDataBinding

/**
 * Second main tab: the practice timer (SportsCleanTableFragment) above the discover pages
 * (MainDiscoverFragment).
 */
class MainSportsFragment : BaseVMDBFragment<SportsViewModel, FragmentSportsDataBinding>() {

    override fun getLayoutResourceId(): Int = R.layout.fragment_sports_data

    override fun initView() {
        super.initView()
        // Fragments restored by the fragment manager are kept; only missing ones are added.
        if (childFragmentManager.findFragmentById(R.id.fcv_discover) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fcv_clean_table, SportsCleanTableFragment())
                .add(R.id.fcv_discover, MainDiscoverFragment())
                .commit()
        }
    }
}
