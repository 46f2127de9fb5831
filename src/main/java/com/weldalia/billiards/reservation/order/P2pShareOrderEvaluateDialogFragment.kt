/*
 * Shows a dialog in which the user rates one other participant of a shared order as bad, fair or
 * good, with optional text. If the user created the order, they also pick who won. `initData`
 * starts observing the view model's evaluation LiveData, renders once from the arguments and then
 * queries for an existing evaluation. Each LiveData update calls `fillData` again, which switches
 * the dialog to a read-only result view once a value exists. Taps store the chosen codes in
 * `mPkWinResultStatus` and `mEvaluateResultStatus` on the view model, and the submit tap hands the
 * text and participant to `evaluateP2pShareOrderMember`.
 */
package com.weldalia.billiards.reservation.order

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.events.UploadVideoNoteEvent
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser
import com.weldalia.billiards.databinding.DialogFragmentReservationShareOrderP2pEvaluateBinding
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil
import org.greenrobot.eventbus.EventBus

/**
 * 1vs1 评价-拼赏
 **/
class P2pShareOrderEvaluateDialogFragment : BaseDialogFragment<DialogFragmentReservationShareOrderP2pEvaluateBinding>() {


    companion object {
        @JvmStatic
        fun newInstance(shareOrderId: Long, creatorUserId: Long, targetUser: ShareOrderParticipantUser) = P2pShareOrderEvaluateDialogFragment().apply {
                arguments = bundleOf("shareOrderId" to shareOrderId,
                                        "creatorUserId" to creatorUserId,
                                        "targetUser" to targetUser)
        }
    }

    /**
     * Assigned in `initData`. The click handlers registered in `initView` dereference it only when
     * a tap arrives.
     */
    private lateinit var mViewModel: ShareOrderListViewModel


    override fun getLayoutResourceId(): Int = R.layout.dialog_fragment_reservation_share_order_p2p_evaluate

    override fun initView() {
        super.initView()

        arrayOf(mDataBinding.ivClose, mDataBinding.tvPkMyWin, mDataBinding.tvPkTaWin, mDataBinding.tvEvaluateBad, mDataBinding.tvEvaluateFair,
                mDataBinding.tvEvaluateGood, mDataBinding.tvSubmit, mDataBinding.tvCancel, mDataBinding.tvUploadVideo, mDataBinding.tvFinish).forEach {
            // A second tap on any of these views within 300 ms is dropped, so a quick double tap
            // on submit calls the view model once.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(300L) {
                override fun onDebouncingClick(v: View?) {
                    if (null == v) {
                        return
                    }
                    onClickedView(v)
                }
            })
        }


        mDataBinding.etEvaluateText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the remaining characters, not the typed count; for example, 12 typed
                // characters show 38.
                mDataBinding.tvNumberLimit.text = (50 - (s?.length ?: 0)).toString()
            }
        })
        // Capping input at 50 keeps the counter above from going below 0.
        mDataBinding.etEvaluateText.filters = arrayOf(InputFilter.LengthFilter(50))
    }

    override fun initData() {
        super.initData()

        // Scoped to this fragment, so the evaluation state lives only as long as the dialog.
        mViewModel = ViewModelProvider(this).get(ShareOrderListViewModel::class.java)
        mViewModel.apply {
            // 评价信息更新后刷新
            mP2pShareOrderEvaluateLiveData.observe(this@P2pShareOrderEvaluateDialogFragment) {
                fillData()
            }
        }

        // Renders the participant immediately from the arguments while the LiveData is still null,
        // before the query returns.
        fillData()

        // A missing argument queries with order id 0.
        mViewModel.queryP2pShareOrderEvaluateInfo(arguments?.getLong("shareOrderId", 0) ?: 0)
    }

    private fun fillData() {
        val pendingEvaluateMember = evaluateMemberUser()

        context?.apply {
            GlideUtil.loadUrlRadiusImage(this, pendingEvaluateMember?.avatar
                    ?: "", mDataBinding.ivAvatar, 8, 8, 18, 8,
                    40)
        }

        mDataBinding.tvNickname.text = pendingEvaluateMember?.nickName ?: ""

        // For example, occupation "Teacher" and age 30 give "Teacher · 30岁". An empty or null
        // occupation drops the prefix, giving "30岁", and a null age shows 25.
        mDataBinding.tvCareerAge.text = "${pendingEvaluateMember?.occupation?.takeIf { it.isNotEmpty() }?.run { "$this · " }
                ?: ""}${pendingEvaluateMember?.age ?: 25}岁"

        mDataBinding.ivBallLevelName.setImageResource(ResourceUtil.getUserBallLevelIcon(pendingEvaluateMember?.billiardLevelLabelId))


        // 仅赏单创建者且未评价时显示输赢选项
        if (!isMyselfCreator() || mViewModel.mP2pShareOrderEvaluateLiveData.value != null) {
            // Nothing sets these back to visible, so once an evaluation exists or the user is not
            // the creator, the win options stay hidden for the life of the dialog.
            mDataBinding.tvPkWinTitle.visibility = View.GONE
            mDataBinding.tvPkMyWin.visibility = View.GONE
            mDataBinding.tvPkTaWin.visibility = View.GONE
            mDataBinding.ivPkWinFocus.visibility = View.GONE
        }

        // 评价过
        mViewModel.mP2pShareOrderEvaluateLiveData.value?.also { evaluateInfo ->
            setEvaluateStatus(evaluateInfo.winnerType, evaluateInfo.starLevel)
        }
    }

    private fun onClickedView(v: View) {
        when (v.id) {
            R.id.iv_close, R.id.iv_back, R.id.tv_cancel, R.id.tv_finish -> safeDismiss()
            R.id.tv_upload_video -> {
                safeDismiss()
                EventBus.getDefault().post(UploadVideoNoteEvent(arguments?.getLong("shareOrderId", 0) ?: 0))
            }
            R.id.tv_pk_my_win, R.id.tv_pk_ta_win -> {  // 用户胜出
                // 1 means the current user won and 2 means the other player won.
                // `setEvaluateStatus` shows the my-win icon only for 1.
                val resultType = if (v.id == R.id.tv_pk_my_win) 1 else 2
                mViewModel.mPkWinResultStatus = resultType
                setPkWinEvaluateFocus(v as TextView)
            }
            R.id.tv_evaluate_bad, R.id.tv_evaluate_fair, R.id.tv_evaluate_good -> { // 打分
                // Codes are bad 1, fair 2 and good 3, the same codes `setEvaluateStatus` maps back
                // to an icon and label.
                val score = if (v.id == R.id.tv_evaluate_bad) 1 else if (v.id == R.id.tv_evaluate_good) 3 else 2
                mViewModel.mEvaluateResultStatus = score
                setEvaluateFocus(v as TextView)
            }
            R.id.tv_submit -> { // 提交评价
                // The win and score choices are not passed here; the view model reads them from
                // the fields set by the taps above. Any value it posts to
                // `mP2pShareOrderEvaluateLiveData` re-runs `fillData` and so shows the result
                // view.
                mViewModel.evaluateP2pShareOrderMember(mDataBinding.etEvaluateText.text.toString(), isMyselfCreator(), evaluateMemberUser())
            }
        }
    }

    /**
     * 设置评价成功的状态
     */
    private fun setEvaluateStatus(pkWinStatus: Int, status: Int) {
        mDataBinding.ivEvaluateFinishFlag.visibility = View.VISIBLE
        mDataBinding.tvEvaluateTitle.text = "评价成功"

        // The win result is shown only to the creator, matching the fact that only the creator was
        // offered the win options.
        if (isMyselfCreator()) {
            mDataBinding.ivPkWinResult.setImageResource(if (pkWinStatus == 1) R.drawable.ic_reservation_share_order_p2p_evaluate_my_win
            else R.drawable.ic_reservation_share_order_p2p_evaluate_ta_win)
            mDataBinding.ivPkWinResult.visibility = View.VISIBLE
        }

        // 评价结果
        val stateIcIcon = when (status) {
            // Any status other than 1 or 3, including 2, falls through to the fair icon and label.
            1 -> R.drawable.ic_reservation_share_order_p2p_evaluate_bad_emotion
            3 -> R.drawable.ic_reservation_share_order_p2p_evaluate_good_emotion
            else -> R.drawable.ic_reservation_share_order_p2p_evaluate_fair_emotion
        }

        val stateName = when (status) {
            1 -> "很糟糕"
            3 -> "超级赞"
            else -> "一般般"
        }
        mDataBinding.tvEvaluateResult.setCompoundDrawablesRelativeWithIntrinsicBounds(stateIcIcon, 0, 0, 0)
        mDataBinding.tvEvaluateResult.text = stateName
        mDataBinding.tvEvaluateResult.visibility = View.VISIBLE

        // 显示上传视频和完成按钮
        mDataBinding.tvUploadVideo.visibility = View.VISIBLE
        mDataBinding.tvFinish.visibility = View.VISIBLE

        // Reads the content from the LiveData rather than the input field, so an evaluation loaded
        // from the query shows its saved text.
        mDataBinding.tvEvaluateText.text = mViewModel.mP2pShareOrderEvaluateLiveData.value?.content ?: ""

        // 隐藏评价输入相关控件
        mDataBinding.tvEvaluateBad.visibility = View.GONE
        mDataBinding.tvEvaluateFair.visibility = View.GONE
        mDataBinding.tvEvaluateGood.visibility = View.GONE
        mDataBinding.ivEvaluateFocus.visibility = View.GONE
        mDataBinding.etEvaluateText.visibility = View.GONE
        mDataBinding.tvNumberLimit.visibility = View.GONE
        // INVISIBLE keeps the space these buttons occupy in the layout, unlike the GONE views
        // above.
        mDataBinding.tvSubmit.visibility = View.INVISIBLE
        mDataBinding.tvCancel.visibility = View.INVISIBLE

        // The keyboard is hidden only when it is showing, using the input field that was just
        // hidden as the target.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(mDataBinding.etEvaluateText)
        }
    }

    /**
     * 是否是我自己创建的赏单
     */
    private fun isMyselfCreator() = AppDataManager.instance.getMySelfUID() == (arguments?.getLong("creatorUserId", 0) ?: 0)

    /**
     * 获取需要评价的用户
     */
    private fun evaluateMemberUser(): ShareOrderParticipantUser? = arguments?.getSerializable("targetUser") as? ShareOrderParticipantUser

    /**
     * 评价
     */
    private fun setEvaluateFocus(emotionTv: TextView) {
        // Moves the selection indicator by re-anchoring its start and top constraints to the
        // tapped view. Assigning `layoutParams` back triggers the relayout.
        val focusLayoutParams = mDataBinding.ivEvaluateFocus.layoutParams as ConstraintLayout.LayoutParams
        focusLayoutParams.startToStart = emotionTv.id
        focusLayoutParams.topToTop = emotionTv.id
        mDataBinding.ivEvaluateFocus.layoutParams = focusLayoutParams
    }

    /**
     * 输赢
     */
    private fun setPkWinEvaluateFocus(emotionTv: TextView) {
        // Same re-anchoring as `setEvaluateFocus`, but aligned on the bottom edge instead of the
        // top.
        val focusPkWinLayoutParams = mDataBinding.ivPkWinFocus.layoutParams as ConstraintLayout.LayoutParams
        focusPkWinLayoutParams.startToStart = emotionTv.id
        focusPkWinLayoutParams.bottomToBottom = emotionTv.id
        mDataBinding.ivPkWinFocus.layoutParams = focusPkWinLayoutParams
        // The indicator image also changes with the pick, so it is not only its position that
        // marks the choice.
        mDataBinding.ivPkWinFocus.setImageResource(if (emotionTv.id == R.id.tv_pk_my_win) R.drawable.ic_msg_p2p_evaluate_pk_my_focus
        else R.drawable.ic_msg_p2p_evaluate_pk_ta_focus)
    }

}
