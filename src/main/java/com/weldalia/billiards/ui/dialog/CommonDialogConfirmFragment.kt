/*
 * Shows a confirmation dialog with a title, an optional content line and two buttons. newInstance
 * packs the four texts into the fragment arguments, and initData reads them back into the bound
 * views, falling back to the default button labels. initView wires both buttons so each one
 * dismisses the dialog and then notifies the listener stored by setListener.
 */
package com.weldalia.billiards.ui.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SizeUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.databinding.FragmentDialogCommonConfirmBinding

/**
 * 通用对话框，标题加一行内容，两个按钮
 */
class CommonDialogConfirmFragment : BaseDialogFragment<FragmentDialogCommonConfirmBinding>() {

    private var mListener: OnClickListener? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_dialog_common_confirm
    }

    override fun initView() {
        super.initView()
        mDataBinding.tvCancel.setOnClickListener {
            // The dialog is dismissed first and the listener, if any, is told afterwards; with no
            // listener set, a tap only closes the dialog.
            safeDismiss()
            mListener?.onCancel()
        }
        mDataBinding.tvOk.setOnClickListener {
            safeDismiss()
            mListener?.onOk()
        }
    }

    override fun initData() {
        super.initData()
        mDataBinding.tvTitle.text = arguments?.getString("title") ?: ""
        val content = arguments?.getString("content") ?: ""
        mDataBinding.tvContent.text = content
        // With no content, the title gets a 25dp top margin set in code; for example,
        // newInstance("Delete?", "") shows a lone title pushed down instead of one sitting above
        // an empty line.
        if (content.isEmpty()) {
            (mDataBinding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = SizeUtils.dp2px(25f)
            }.let {
                mDataBinding.tvTitle.layoutParams = it
            }
        }
        var cancelText = arguments?.getString("cancelText") ?: "取消"
        // An explicitly passed empty string also falls back to 取消, not only a missing key; the OK
        // label below follows the same rule with 确定.
        cancelText = if (cancelText.isEmpty()) "取消" else cancelText
        mDataBinding.tvCancel.text = cancelText
        var okText = arguments?.getString("okText") ?: "确定"
        okText = if (okText.isEmpty()) "确定" else okText
        mDataBinding.tvOk.text = okText
    }

    fun setListener(listener: OnClickListener) {
        mListener = listener
    }

    override fun isNormalAlignCenter(): Boolean {
        return true
    }

    interface OnClickListener {
        /**
         * 确定
         */
        fun onOk()

        /**
         * 取消
         */
        fun onCancel()
    }

    companion object {
        /**
         * Exposed as a static method so Java callers can call newInstance on the class itself.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            content: String,
            cancelText: String = "取消",
            okText: String = "确定"
        ) = CommonDialogConfirmFragment().apply {
            arguments = bundleOf(
                "title" to title,
                "content" to content,
                "cancelText" to cancelText,
                "okText" to okText
            )
        }
    }
}
