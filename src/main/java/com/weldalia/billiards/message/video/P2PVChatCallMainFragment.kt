/*
 * Runs the screen of a connected one-to-one video call on the view model it shares with the
 * activity. initView wires up the message list, the hang-up button and the gift button. initData
 * fills in the nickname, mounts the remote video and subscribes to the view model's LiveData:
 * timer actions update the duration text, Message payloads are appended to the list, and
 * remote-join events remount the video. Gifts picked in GiftDialogFragment go back out through the
 * view model's sendCustomMessage.
 */
package com.weldalia.billiards.message.video

import android.view.TextureView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBFragment
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.databinding.FragmentVideoP2pVchatCallMainBinding
import com.weldalia.billiards.message.chat.gift.GiftDialogFragment
import com.weldalia.billiards.message.video.msg.P2PVChatCallMessageBuilderAdapter
import com.weldalia.billiards.utils.TimeUtil
import io.rong.imlib.model.Message

/**
 * 视频通话接通后的页面：对方画面、通话时长、礼物消息，送礼和挂断。
 */
class P2PVChatCallMainFragment :
    BaseVMDBFragment<P2PVChatCallViewModel, FragmentVideoP2pVchatCallMainBinding>() {

    /**
     * Set in initView; the message observer in initData adds to it, so it must exist before a
     * message arrives.
     */
    private lateinit var mAdapter: P2PVChatCallMessageBuilderAdapter

    override fun getLayoutResourceId() = R.layout.fragment_video_p2p_vchat_call_main

    override fun initView() {
        super.initView()
        mAdapter = P2PVChatCallMessageBuilderAdapter(mViewModel)
        mDataBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvList.adapter = mAdapter
        mDataBinding.tvHangup.setOnClickListener { mViewModel.hangupVCall() }
        mDataBinding.tvGift.setOnClickListener {
            val dialog = GiftDialogFragment.newInstance(mViewModel.targetId)
            dialog.setListener(object : GiftDialogFragment.OnListener {
                override fun onSendGiftMsg(giftMsg: RongCustomMsg) {
                    mViewModel.sendCustomMessage(giftMsg)
                }
            })
            dialog.show(childFragmentManager, GiftDialogFragment::class.java.simpleName)
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.tvNickname.text = mViewModel.mVideoCallLaunchParam.connectionPaymentInfo.otherCustomerNickName ?: ""
        // 对方画面：已加入则立即挂上，否则等对方加入
        setRemoteVideo()
        mViewModel.mRemoteUserJoinedLiveData.observe(viewLifecycleOwner) { setRemoteVideo() }
        mViewModel.mOperationActionLiveData.observe(viewLifecycleOwner) {
            // Only timer actions are handled here, and a payload that is not a Number shows as 0.
            if (it.first == P2PVChatCallViewModel.ACTION_REFRESH_TIMER) {
                mDataBinding.tvDuration.text = TimeUtil.formatToSeconds((it.second as? Number)?.toLong() ?: 0L)
            }
        }
        mViewModel.mForeverOperationActionLiveData.observe(viewLifecycleOwner) {
            // Payloads that are not a Message are ignored.
            val msg = it.second as? Message ?: return@observe
            mAdapter.add(msg)
            // Keeps the newest message, which is the last row, in view.
            mDataBinding.rvList.scrollToPosition(mAdapter.itemCount - 1)
        }
    }

    private fun setRemoteVideo() {
        val textureView = TextureView(requireContext())
        // Old views are cleared first, so repeated calls leave exactly one TextureView in the
        // frame.
        mDataBinding.flRemoteVideo.removeAllViews()
        mDataBinding.flRemoteVideo.addView(textureView)
        mViewModel.setRemoteLocalVideoView(true, textureView)
    }

    // 与通话页共用 Activity 的 ViewModel
    override fun bindingModelLifeOwner(): ViewModelStoreOwner {
        return requireActivity()
    }
}
