/*
 * Shows a gift-picking dialog for one chat peer. The userId argument is handed to GiftViewModel,
 * which loads gift groups, and each emitted group list rebuilds a ViewPager2 with one
 * GiftGroupFragment per group. The recharge and send labels route through onClickedView, which
 * either opens RechargeCoinDialogFragment as a child dialog or asks the view model to send the
 * selected gift. When the view model emits a sent-gift message, it is passed to the OnListener set
 * by setListener and the dialog closes. The coin balance label is filled from AppDataManager at
 * start and again on each RefreshAccountInfoEvent.
 */
package com.weldalia.billiards.message.chat.gift

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.RefreshAccountInfoEvent
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.databinding.FragmentDialogMsgP2pGiftBinding
import com.weldalia.billiards.mine.money.RechargeCoinDialogFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftDialogFragment : BaseDialogFragment<FragmentDialogMsgP2pGiftBinding>() {

    private lateinit var mViewModel: GiftViewModel

    private var mListener: OnListener? = null

    interface OnListener{
        fun onSendGiftMsg(giftMsg: RongCustomMsg)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_dialog_msg_p2p_gift
    }

    override fun initView() {
        super.initView()
        mDataBinding.run {
            listOf(tvRecharge, tvSend).forEach{
                // Taps within 200 ms of the previous accepted tap are dropped, so a quick double
                // tap cannot trigger a send twice.
                it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L){
                    override fun onDebouncingClick(v: View) {
                        onClickedView(v)
                    }
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this).get(GiftViewModel::class.java)
        mViewModel.mGiftGroupListLiveData.observe(this, Observer {
            initGiftGroupVp()
        })
        mViewModel.mSendGiftGoodsLiveData.observe(this, Observer {
            // The dialog is dismissed even when no listener was set, in which case the message is
            // not passed on.
            mListener?.onSendGiftMsg(it)
            safeDismiss()
        })
        mViewModel.mShowRechargeCoinDialogLiveData.observe(this, Observer {
            // Reuses the recharge click path, so this trigger and the recharge label open the same
            // dialog.
            onClickedView(mDataBinding.tvRecharge)
        })


        // Falls back to "0" when arguments are absent or lack the key; the id must be on the view
        // model before queryGiftGroupList runs.
        var userId = arguments?.getString("userId", "0") ?: "0"
        mViewModel.mUserId = userId
        mViewModel.queryGiftGroupList()

        refreshMCoinAmount()
    }


    private fun onClickedView(v: View?){
        when (v?.id){
            R.id.tv_recharge -> {
                RechargeCoinDialogFragment.newInstance().show(
                    childFragmentManager,
                    RechargeCoinDialogFragment::class.simpleName
                )
            }
            R.id.tv_send -> {
                mViewModel.sendGift()
            }
        }
    }
    override fun registerEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRcvRefreshAccountInfoEvent(event: RefreshAccountInfoEvent){
        refreshMCoinAmount()
    }
    private fun refreshMCoinAmount(){
        // Shows 0 when the dynamic data or the coin value is missing.
        var amount = AppDataManager.instance.accountInfo.customerDynamicData?.mcoin?: 0
        mDataBinding.tvMcoinAmount.text = "$amount"
    }


    // 2.设置 ViewPager，礼物目录和礼物条目关联
    private fun initGiftGroupVp() {
        // Swiping is off, so the visible page changes only when code sets the current item.
        mDataBinding.giftGoodsVp.setUserInputEnabled(false)
        // 2.1 准备类别，条目包含的 Fragment 列表
        val fragments = mutableListOf<Fragment>()
        mViewModel.mGiftGroupListLiveData.value?.forEach {
            fragments.add(GiftGroupFragment.newInstance(it.id))
        }
        // 2.2 ViewPager 的 Adapter
        val vpAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        // 2.3 设置给 ViewPager
        mDataBinding.giftGoodsVp.apply {
            adapter = vpAdapter
            // ViewPager2 rejects 0, so an empty group list keeps the default; otherwise every page
            // stays alive, e.g. 3 groups give a limit of 3.
            offscreenPageLimit = if (fragments.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else fragments.size
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(userId: String) =
            GiftDialogFragment().apply {
                arguments = bundleOf(
                    "userId" to userId)
            }
    }
    public fun setListener(listener: OnListener){
        mListener = listener
    }
}
