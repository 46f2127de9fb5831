/*
 * Lets the user rate one participant of a shared order as bad, fair or good, or shows a rating
 * already given. The participant and a mode flag travel in the arguments bundle. initView wires
 * debounced clicks. initData binds the participant's profile and observes the view model's result
 * status. Choosing a rating stores 1, 2 or 3 on the view model and moves the tip tag. Each status
 * that arrives collapses the layout to a single result view. onClickedView relies on mViewModel,
 * which is only assigned in initData.
 */
package com.weldalia.billiards.reservation.order

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser
import com.weldalia.billiards.databinding.DialogFragmentReservationShareOrderEvaluateBinding
import com.weldalia.billiards.utils.GlideUtil
import com.weldalia.billiards.utils.ResourceUtil

class ShareOrderEvaluateDialogFragment :
    BaseDialogFragment<DialogFragmentReservationShareOrderEvaluateBinding>() {
    /**
     * Assigned in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: ShareOrderListViewModel

    companion object {

        @JvmStatic
        fun newInstance(
            isEvaluate: Boolean = true,
            evaluateMemberUser: ShareOrderParticipantUser
        ): ShareOrderEvaluateDialogFragment {
            return ShareOrderEvaluateDialogFragment().apply {
                // The keys must match those read by isEvaluate() and evaluateMemberUser().
                // bundleOf throws IllegalArgumentException for a type it cannot store, and the
                // participant is read back with getSerializable.
                arguments = bundleOf(
                    "isEvaluate" to isEvaluate,
                    "evaluateMemberUser" to evaluateMemberUser,
                )
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_fragment_reservation_share_order_evaluate
    }

    override fun initView() {
        super.initView()
        mDataBinding.run {
            val views = arrayOf(
                ivBack,
                ivClose,
                tvEvaluateBad,
                tvEvaluateFair,
                tvEvaluateGood,
                tvSubmit,
                tvCancel,
            )

            views.forEach {
                // Taps arriving within 300 ms of the last are dropped, so a quick double tap on
                // submit fires once.
                it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(300L) {
                    override fun onDebouncingClick(v: View?) {
                        onClickedView(v)
                    }
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this)[ShareOrderListViewModel::class.java]
        // Bound to the fragment's lifecycle; every emitted status switches the dialog into its
        // result state.
        mViewModel.mEvaluateResultStatusLiveData.observe(this) {
            setEvaluateStatus(it)
        }

        val evaluateMemberUser = evaluateMemberUser()
        mDataBinding.run {
            tvTitle.text = if (isEvaluate()) "评价" else "查看评价"
            // The flag is only ever shown here, never hidden, so its hidden state comes from the
            // layout.
            if (evaluateMemberUser?.isCreateUser == 1) ivShareOrderCreatorFlag.visibility = View.VISIBLE
            context?.let {
                GlideUtil.loadRadiusUrlImage(
                    it,
                    evaluateMemberUser?.avatar ?: "",
                    ivAvatar,
                    8, 8, 18, 8
                )
            }
            tvNickname.text = evaluateMemberUser?.nickName ?: ""
            // A missing age falls back to 25, so a null age shows "25岁".
            tvCareerAge.text = "${evaluateMemberUser?.age ?: 25}岁"
            ivBallLevelName.setImageResource(
                ResourceUtil.getUserBallLevelIcon(evaluateMemberUser?.billiardLevelLabelId)
            )

            // For an already rated participant, the fair face is shown at once as a placeholder.
            // The stored rating is then queried and arrives through the observed LiveData, which
            // replaces it. A null evaluateId is sent as 0.
            if (evaluateMemberUser?.evaluateStatus == true) {
                setEvaluateStatus(2)
                mViewModel.queryShareOrderMemberEvaluate(evaluateMemberUser.evaluateId ?: 0)
            }

            // View-only mode swaps the back arrow for a close button.
            if (isEvaluate().not()) {
                ivBack.visibility = View.GONE
                ivClose.visibility = View.VISIBLE
            }
        }
    }

    private fun onClickedView(v: View?) {
        when (v?.id) {
            R.id.tv_evaluate_bad,
            R.id.tv_evaluate_fair,
            R.id.tv_evaluate_good -> {
                // 1 = bad, 2 = fair, 3 = good
                val status = when (v.id) {
                    R.id.tv_evaluate_bad -> 1
                    R.id.tv_evaluate_good -> 3
                    else -> 2
                }
                // The choice is kept on the view model rather than in the fragment.
                mViewModel.mEvaluateResultStatus = status
                setEvaluateFocus(v as TextView)
            }
            R.id.tv_submit -> {
                mViewModel.evaluateShareOrderMember(evaluateMemberUser())
            }
            R.id.iv_back,
            R.id.tv_cancel,
            R.id.iv_close -> {
                safeDismiss()
            }
        }
    }

    /**
     * Reuses tvEvaluateFair as the one result slot by swapping its top drawable and text, then
     * hides the other choices and the actions. Any value other than 1 or 3 shows fair, so 0 gives
     * "一般般".
     */
    private fun setEvaluateStatus(status: Int) {
        mDataBinding.run {
            ivEvaluateFinishFlag.visibility = View.VISIBLE
            tvEvaluateTitle.text = "评价成功"
            val drawable = when (status) {
                1 -> R.drawable.ic_reservation_share_order_evaluate_bad_emotion
                3 -> R.drawable.ic_reservation_share_order_evaluate_good_emotion
                else -> R.drawable.ic_reservation_share_order_evaluate_fair_emotion
            }
            val text = when (status) {
                1 -> "很糟糕"
                3 -> "超级赞"
                else -> "一般般"
            }
            tvEvaluateFair.setCompoundDrawablesRelativeWithIntrinsicBounds(0,drawable,0,0)
            tvEvaluateFair.text = text
            tvEvaluateBad.visibility = View.GONE
            tvEvaluateGood.visibility = View.GONE
            tvTipTag.visibility = View.GONE
            tvSubmit.visibility = View.GONE
            tvCancel.visibility = View.GONE
        }
    }

    private fun isEvaluate(): Boolean {
        // Missing arguments or a missing key both default to rating mode.
        return arguments?.getBoolean("isEvaluate", true) ?: true
    }

    private fun evaluateMemberUser(): ShareOrderParticipantUser? {
        // as? yields null for a missing or mistyped value, which is why initData reads every field
        // null-safely.
        return arguments?.getSerializable("evaluateMemberUser") as? ShareOrderParticipantUser?
    }



    /**
     * Anchors the tip tag's start and top edges to the chosen view. Reassigning layoutParams makes
     * the new constraints take effect.
     */
    private fun setEvaluateFocus(emotionTv: TextView) {
        mDataBinding.run {
            val layoutParams = tvTipTag.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = emotionTv.id
            layoutParams.topToTop = emotionTv.id
            tvTipTag.layoutParams = layoutParams
        }
    }
}
