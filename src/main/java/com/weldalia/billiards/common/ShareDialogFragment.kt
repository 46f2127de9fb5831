/*
 * Shows a set of share and action options and reports which one the user picks. initView gives
 * each option view and the close icon a debounced click listener that passes the view to
 * onClickedView and then dismisses the dialog. onClickedView turns the view id into an OPTION_
 * constant for the listener set through setEventListener. initData reads the "from" and "id"
 * arguments that newInstance stores and hides the options that do not fit that source.
 * setBtnVisibility can show or hide a button again after initData has run.
 */
package com.weldalia.billiards.common

import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ClickUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseDialogFragment
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.databinding.FragmentDialogCommonShareBinding

class ShareDialogFragment : BaseDialogFragment<FragmentDialogCommonShareBinding>() {
    override fun getLayoutResourceId(): Int = R.layout.fragment_dialog_common_share

    override fun initView() {
        super.initView()
        val views = arrayOf<View>(
            mDataBinding.tvShareWeixinFriend,
            mDataBinding.tvShareWeixinFriends,
            mDataBinding.tvSharePhoto,
            mDataBinding.tvCopyLink,
            mDataBinding.tvReport,
            mDataBinding.tvBlack,
            mDataBinding.tvDelete,
            mDataBinding.ivClose
        )
        for (view in views) {
            // The debouncing listener ignores clicks that come too quickly after an earlier one,
            // so a double tap reports only one option.
            view.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                public override fun onDebouncingClick(v: View) {
                    // The option is reported before the dialog is dismissed. ivClose has no branch
                    // in onClickedView, so it only dismisses.
                    this@ShareDialogFragment.onClickedView(v)
                    this@ShareDialogFragment.safeDismiss()
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // If there are no arguments, or the "from" key is missing, the dialog behaves as if opened
        // from a note detail.
        val from = if (arguments != null) requireArguments().getInt("from", FROM_NOTE_DETAIL) else FROM_NOTE_DETAIL
        // Any "from" value without a branch leaves every option visible.
        when (from) {
            FROM_USER_HOME_PAGE -> {
                // newInstance stores a null id as "", so the id always reads as a string here.
                val id = if (arguments != null) requireArguments().getString("id", "") ?: "" else ""
                // The id is compared as text with the user's own UID. For example, a UID of 1024
                // matches an id of "1024", and then report and block are hidden on the user's own
                // page.
                if (id == AppDataManager.getInstance().getMySelfUID().toString()) {
                    mDataBinding.tvReport.visibility = View.GONE
                    mDataBinding.tvBlack.visibility = View.GONE
                }
            }

            FROM_NOTE_DETAIL, FROM_STORE_SHOP -> {
                mDataBinding.tvBlack.visibility = View.GONE
            }

            FROM_WEB -> {
                mDataBinding.tvBlack.visibility = View.GONE
                mDataBinding.tvReport.visibility = View.GONE
            }

            FROM_SHARE_ORDER -> {
                mDataBinding.tvCopyLink.visibility = View.GONE
                mDataBinding.tvBlack.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * A null view, the close icon or any unmatched id sends nothing. Nothing is sent either while
     * mEventListener is null.
     */
    private fun onClickedView(view: View?) {
        if (null == view) return
        when (view.getId()) {
            R.id.tv_share_weixin_friend -> {
                mEventListener?.onSelect(OPTION_FRIEND)
            }

            R.id.tv_share_weixin_friends -> {
                mEventListener?.onSelect(OPTION_FRIENDS)
            }

            R.id.tv_share_photo -> {
                mEventListener?.onSelect(OPTION_PIC)
            }

            R.id.tv_copy_link -> {
                mEventListener?.onSelect(OPTION_LINK)
            }

            R.id.tv_report -> {
                mEventListener?.onSelect(OPTION_REPORT)
            }

            R.id.tv_black -> {
                mEventListener?.onSelect(OPTION_BLACK)
            }

            R.id.tv_delete -> {
                mEventListener?.onSelect(OPTION_DELETE)
            }
        }
    }

    /**
     * This stays null until setEventListener is called. Clicks made before then still dismiss the
     * dialog but report nothing.
     */
    private var mEventListener: OnEventListener? = null

    fun setEventListener(listener: OnEventListener) {
        mEventListener = listener
    }

    fun interface OnEventListener {
        /**
         * 具体参数，参考 OPTION_xxx 常量
         */
        fun onSelect(type: Int)
    }

    fun setBlackText(blackText: String) {
        mDataBinding.tvBlack.text = blackText
    }

    /**
     * The id is looked up under the binding root. If no view has that id, the call does nothing.
     */
    fun setBtnVisibility(@IdRes btnId: Int, isShow: Boolean) {
        val view = mDataBinding.getRoot().findViewById<View?>(btnId)
        view?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The FROM_ values are read only in initData and decide which options are hidden.
         */
        const val FROM_NOTE_DETAIL: Int = 0
        const val FROM_USER_HOME_PAGE: Int = 1
        const val FROM_STORE_SHOP: Int = 2
        const val FROM_WEB: Int = 3
        const val FROM_SHARE_ORDER: Int = 4

        /**
         * These values are the type argument passed to OnEventListener.onSelect.
         */
        const val OPTION_FRIEND: Int = 1
        const val OPTION_FRIENDS: Int = 2
        const val OPTION_PIC: Int = 3
        const val OPTION_LINK: Int = 4
        const val OPTION_REPORT: Int = 5
        const val OPTION_BLACK: Int = 6
        const val OPTION_DELETE: Int = 7

        /**
         * @param from 0-笔记列表 1-用户主页 2-商家 3-Web 4-赏赛订单分享
         */
        @JvmStatic
        fun newInstance(from: Int = 0, id: String? = null): ShareDialogFragment {
            // The default from of 0 equals FROM_NOTE_DETAIL.
            val fragment = ShareDialogFragment()
            fragment.arguments =
                bundleOf("from" to from, "id" to (id ?: ""))
            return fragment
        }
    }
}
