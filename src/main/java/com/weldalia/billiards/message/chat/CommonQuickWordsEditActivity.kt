/*
 * Adds or edits one saved quick phrase, depending on whether a serialized QuickWords extra arrives
 * under "quickWords". initData uses that extra to fill the text box and title. Submit sends the
 * text to the view model's addQuickWords or editQuickWords. An edit finishes with RESULT_OK and
 * returns the passed-in item. An add just finishes. Callers launch it through the companion
 * startActivity.
 */
package com.weldalia.billiards.message.chat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.message.bean.QuickWords
import com.weldalia.billiards.databinding.ActivityMsgP2pCommonQuickWordsEditBinding
import com.weldalia.billiards.message.chat.p2p.P2pMsgViewModel

/**
 * 描述:添加/编辑常用语
 */
class CommonQuickWordsEditActivity :
    BaseVMDBActivity<P2pMsgViewModel, ActivityMsgP2pCommonQuickWordsEditBinding>() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_msg_p2p_common_quick_words_edit
    }

    override fun initView() {
        super.initView()
        arrayOf<View>(mDataBinding.titleBar.ivBack, mDataBinding.tvSubmit).forEach {
            // A 200 ms debounce drops repeat taps, so a quick double tap on submit does not send
            // the request twice.
            it.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(200L) {
                override fun onDebouncingClick(v: View?) {
                    onClickedView(v)
                }
            })
        }
        // Limits the phrase to 20 characters.
        mDataBinding.etText.filters = arrayOf(InputFilter.LengthFilter(20))
    }

    override fun initData() {
        super.initData()
        val quickWords = getQuickWords()
        quickWords?.let { mDataBinding.etText.setText(it.message) }
        // The title follows the same rule as submit: no extra means add mode, otherwise edit mode.
        mDataBinding.titleBar.tvTitle.text = if (quickWords == null) "添加常用语" else "编辑常用语"
    }

    private fun onClickedView(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_submit -> {
                val quickWords = getQuickWords()
                if (quickWords == null) {
                    mViewModel.addQuickWords(
                        mDataBinding.etText.text.toString()
                    ) { finish() }
                } else {
                    mViewModel.editQuickWords(
                        mDataBinding.etText.text.toString(),
                        quickWords
                    ) { close(quickWords) }
                }
            }
        }
    }

    /**
     * Returns null if the extra is missing or is not a QuickWords, and both cases are treated as
     * adding a new phrase.
     */
    private fun getQuickWords(): QuickWords? {
        return intent?.getSerializableExtra("quickWords") as? QuickWords
    }

    private fun close(item: QuickWords) {
        // The result carries the item under the same "quickWords" key back to the caller's
        // onActivityResult.
        val intent = Intent().apply { putExtra("quickWords", item) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, item: QuickWords? = null) {
            val intent = Intent(context, CommonQuickWordsEditActivity::class.java)
            item?.let { intent.putExtra("quickWords", it) }
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // startActivityForResult needs an Activity, so other contexts fall back to the current
            // top activity, which then receives request code 0x88.
            val activity = if (context is Activity) context else ActivityUtils.getTopActivity()
            activity.startActivityForResult(intent, 0x88)
        }
    }
}
