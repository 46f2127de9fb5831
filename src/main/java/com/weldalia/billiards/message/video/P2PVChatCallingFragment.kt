/*
 * Screen shown while a one-to-one video call is ringing. Its view model is scoped to the activity,
 * so it reads the launch parameters the activity already set. initData fills the views from those
 * parameters. Outgoing calls show a connecting animation. Incoming calls show the refuse and
 * pickup buttons, plus a per-minute price line when the call is not free. Debounced taps on those
 * buttons call refuseVCall or pickupVCall on the shared view model.
 */
package com.weldalia.billiards.message.video

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.databinding.FragmentVideoP2pVchatCallingBinding
import com.weldalia.billiards.ui.CenterAlignImageSpan
import com.weldalia.billiards.utils.GlideUtil

class P2PVChatCallingFragment :
    BaseVMDBFragment<P2PVChatCallViewModel, FragmentVideoP2pVchatCallingBinding>() {

    override fun getLayoutResourceId() = R.layout.fragment_video_p2p_vchat_calling


    override fun initView() {
        super.initView()
        arrayOf(
            mDataBinding.ivRefuse,
            mDataBinding.ivPickup
        ).forEach {
            // Debouncing stops a fast double tap from refusing or picking up the call twice.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(v: View) {
                    onClickedView(v)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        fillData()
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_refuse -> mViewModel.refuseVCall()
            R.id.iv_pickup -> mViewModel.pickupVCall()
        }
    }

    private fun fillData() {

        mDataBinding.tvNickname.text = mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.otherCustomerNickName ?: ""
        GlideUtil.loadUrlWithBlurTransfer(
            requireContext(),
            mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.otherCustomerAvatar ?: "",
            mDataBinding.ivAvatarBlur)
        GlideUtil.loadUrlCircleImage(
            requireContext(),
            mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.otherCustomerAvatar ?: "",
            mDataBinding.ivAvatar)

        // For outgoing calls the refuse and pickup buttons keep their visibility from the layout.
        if (mViewModel.mVideoCallLaunchParam.isOutGoingCall){
            GlideUtil.loadImage(requireContext(),
                R.drawable.video_call_connecting,mDataBinding.ivConnectingDotAnim)
        } else{
            mDataBinding.tvStatus.text = "邀请你开启视频通话"
            mDataBinding.ivRefuse.visibility = View.VISIBLE
            mDataBinding.ivPickup.visibility = View.VISIBLE
            mDataBinding.ivConnectingDotAnim.visibility = View.GONE
        }

        // The price line appears only for incoming calls that are not free.
        if (!mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.isFree) {
            if (!mViewModel.mVideoCallLaunchParam.isOutGoingCall) {
                // The paying party sees the coin cost and a coin icon. The other party sees the
                // bean amount it earns and a bean icon.
                val isPayParty =
                    mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.isPayParty
                val preStr =
                    if (!isPayParty) "接通后可获得  " else "接通后需支付  "
                val num =
                    if (!isPayParty) mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.mbean
                    else mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.mcoin
                // Worked example: a prefix of 6 characters plus 2 spaces has length 8. With num
                // 20, adding the 3-character per-minute suffix makes the total length 13.
                val sp = SpannableString(preStr + "$num/分钟")
                val id = if (!isPayParty) R.drawable.ic_mine_coin_bean
                else R.drawable.ic_mine_coin_coin
                val drawable = ResourceUtils.getDrawable(id)
                // An image span draws nothing without bounds, so the icon is fixed at 14dp square.
                drawable.setBounds(0, 0, SizeUtils.dp2px(14f), SizeUtils.dp2px(14f))
                val span = CenterAlignImageSpan(drawable)
                // the coin icon replaces the two trailing spaces of the prefix
                sp.setSpan(
                    span,
                    preStr.length - 2,
                    preStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Bolds only the amount, from the end of the prefix up to the 3-character suffix.
                // In the example above, that is positions 8 to 10, which covers "20".
                sp.setSpan(
                    StyleSpan(Typeface.BOLD),
                    preStr.length,
                    sp.length - 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mDataBinding.tvPrice.text = sp
                mDataBinding.tvPrice.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The activity scope shares this view model with the hosting activity, so it holds the same
     * launch parameters and call actions.
     */
    override fun bindingModelLifeOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

}
