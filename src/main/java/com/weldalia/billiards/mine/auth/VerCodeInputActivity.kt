/*
 * Runs a four-box SMS verification code screen for logging in with a phone number. The number
 * arrives as an intent extra, is stored on LoginViewModel and shown in a styled label. A LiveData
 * flag switches between a 60-step countdown and a resend button. Each box's TextWatcher moves
 * focus on when the box gets a character, and filling the fourth box schedules a delayed runnable
 * that joins the four texts and calls loginByVerifyCode. The delete key cancels that pending login
 * and walks focus back, and a LoginSuccessEvent closes the screen.
 */
package com.weldalia.billiards.mine.auth

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.baseui.BaseVMDBActivity
import com.weldalia.billiards.data.events.LoginSuccessEvent
import com.weldalia.billiards.databinding.ActivityMineVercodeInputBinding
import com.weldalia.billiards.utils.countDownCoroutine
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLEditText
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VerCodeInputActivity : BaseVMDBActivity<LoginViewModel, ActivityMineVercodeInputBinding>() {
    override fun getLayoutResourceId(): Int = R.layout.activity_mine_vercode_input

    /**
     * Holds the Job returned by countDownCoroutine; startTimer overwrites it each time the
     * countdown flag turns true.
     */
    private var mCountdownJob : Job ?= null

    companion object {
        @JvmStatic
        fun startActivity(context: Context, phoneNumber: String) {
            val startIntent = Intent(context, VerCodeInputActivity::class.java)
            startIntent.putExtra("phoneNumber", phoneNumber)
            // An Application context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added
            // only in that case.
            if (context is Application) {
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(startIntent)
        }
    }

    /**
     * 主线程Handler
     */
    private val mMainHandler: Handler by lazy {
        // Delayed login is posted here, and onKeyDown removes it here, so both must use this same
        // handler.
        Handler(Looper.getMainLooper())
    }

    /**
     * 延迟登录
     */
    private val mDelayRunnable = Runnable {
        // A single runnable instance is kept so removeCallbacks can cancel exactly this login;
        // e.g. boxes "1","2","3","4" give "1234", because the leading "" turns each Editable into
        // its text.
        val vc1 = mDataBinding.etInput1Code.text
        val vc2 = mDataBinding.etInput2Code.text
        val vc3 = mDataBinding.etInput3Code.text
        val vc4 = mDataBinding.etInput4Code.text
        // 登录
        val verCode = "" + vc1 + vc2 + vc3 + vc4
        mViewModel.loginByVerifyCode(verCode)
    }

    override fun initView() {
        super.initView()
        // 返回
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        // Tapping the blank area is always consumed; if the keyboard is already up nothing
        // changes, otherwise setFocus reopens it on the first empty box.
        mDataBinding.vSpace.setOnTouchListener { _, _ ->
            if (KeyboardUtils.isSoftInputVisible(this)) {
                return@setOnTouchListener true
            }
            setFocus()
            true
        }

        // 输入框配置
        val inputList = getVerifyCodeInputList()
        // 2：修改背景
        inputList.forEachIndexed { i, editText ->
            setInputStyle(editText, false, true)

            // Every box starts unfocused and emptied before its watcher is attached, so the
            // watchers see no leftover text.
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Acts only when the box holds exactly one character; boxes 1–3 hand focus and
                    // the focused style to the next box, and only the fourth box has no next box,
                    // so it posts the login after 1000 ms.
                    if (s.length == 1) {
                        val curEt = editText
                        curEt.clearFocus()
                        inputList.getOrNull(i + 1)?.let {
                            // 设置下一个EditText的背景为聚焦
                            setVerifyCodeInputStyle(it)
                            // 设置为聚焦
                            it.requestFocus()
                            // 打开键盘
                            KeyboardUtils.showSoftInput(it)
                        } ?: kotlin.run {
                            // 延迟1000毫秒再登录
                            mMainHandler.postDelayed(mDelayRunnable, 1000)
                        }
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence, i0: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(sequence: CharSequence, i0: Int, i1: Int, i2: Int) {
                    // i1 is the count of characters replaced; this matches only the fourth box (i
                    // == 3) losing its single character, which keeps focus there without clearing
                    // anything.
                    if (sequence.isEmpty() && i1 == 1 && i == 3) {
                        val curEt = editText
                        curEt.requestFocus()
                        setInputStyle(curEt, false, false)
                    }
                }
            })
        }

        // 重新发送
        mDataBinding.tvRetrySend.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                mViewModel.retrySendVerifyCode()
            }

        })

        initVerifyCodeInput();
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, so the label then shows " +86  " with no
        // digits.
        mViewModel.mPhoneNumber = intent?.getStringExtra("phoneNumber") ?: "";
        SpanUtils.with(mDataBinding.tvLabelPhoneNumber)
            .append(StringUtils.getString(R.string.send_verify_code_prefix))
            .append(" +86 ${mViewModel.mPhoneNumber} ")
                .setBold()
                .setClickSpan(ColorUtils.string2Int("#1E1F23"), false, null)
            .append(StringUtils.getString(R.string.send_verify_code))
            .create()
        // Focus is turned off on the label so it stays on the code boxes.
        mDataBinding.tvLabelPhoneNumber.isFocusable = false
        mDataBinding.tvLabelPhoneNumber.clearFocus()
        // true shows the countdown via startTimer; false hides it and shows the resend button.
        mViewModel.mIsShowCountdownTimerLiveData.observe(this) {
            if (it) {
                startTimer()
            }else {
                mDataBinding.tvRetrySend.visibility = View.VISIBLE
                mDataBinding.tvLabelCountdownTimer.visibility = View.INVISIBLE
            }
        }
        // Set after the observer is attached so the first countdown starts as soon as the screen
        // opens.
        mViewModel.mIsShowCountdownTimerLiveData.value = true
    }

    override fun registerEventBus(): Boolean {
        return true;
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Any pending login is cancelled before editing, so a code being corrected is not sent;
        // returning true stops the default delete handling.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            mMainHandler.removeCallbacks(mDelayRunnable)
            delWord()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * MAIN thread mode lets finish() run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcvOnLoginSuccessEvent(event: LoginSuccessEvent) {
        finish();
    }

    private fun startTimer() {
        mDataBinding.tvRetrySend.visibility = View.INVISIBLE
        mDataBinding.tvLabelCountdownTimer.visibility = View.VISIBLE
        // Launch the coroutine using lifecycleScope
        mCountdownJob = countDownCoroutine(
            60,
            lifecycleScope,
            { time ->
                // Update UI on tick
                mDataBinding.tvLabelCountdownTimer.text =
                    String.format(getString(R.string.verify_code_countdown_timer), time.toString())

            },
            {
                // Show the full countdown
                mDataBinding.tvLabelCountdownTimer.text =
                    String.format(getString(R.string.verify_code_countdown_timer), "60")
            },
            { isComplete ->
                if (isComplete) {
                    // Countdown completed
                    mViewModel.mIsShowCountdownTimerLiveData.value = false
                }
            }
        )

    }

    /**
     * 删除
     */
    private fun delWord() {
        // Finds the first empty box: if it is not the first box it is restyled, and the box before
        // it is cleared and focused. E.g. "1","2","","" finds index 2, clears box 2 and leaves
        // "1". All boxes empty returns at index 0.
        var i = 0;
        getVerifyCodeInputList().forEachIndexed { index, blEditText ->
            i = index + 1;
            if (blEditText.text.isNullOrEmpty()) {
                // 非第一个则清空并重置背景
                if (blEditText.id != mDataBinding.etInput1Code.id) {
                    blEditText.clearFocus();
                    setInputStyle(blEditText, false, true);
                }

                val lastEt = getVerifyCodeInputList().getOrNull(i - 2);
                lastEt?.let { lastVerifyCode ->
                    lastVerifyCode.setText("")
                    lastVerifyCode.requestFocus()
                    KeyboardUtils.showSoftInput(lastVerifyCode);
                    setInputStyle(lastVerifyCode, true, true);
                    return
                }?: kotlin.run {
                    if (index == 0) {
                        return
                    }
                }

            }
        }
        // Reached only when all four boxes hold text: the fourth is cleared and refocused.
        getVerifyCodeInputList()[3].setText("")
        getVerifyCodeInputList()[3].requestFocus()
        KeyboardUtils.showSoftInput(getVerifyCodeInputList()[3]);
        setInputStyle(getVerifyCodeInputList()[3], true, false)
    }

    /**
     * Focuses the first empty box and opens the keyboard; if all four are filled nothing happens.
     */
    private fun setFocus() {
        for (inputElement in getVerifyCodeInputList()) {
            if (inputElement.text.isNullOrEmpty()) {
                setInputStyle(inputElement, true, false);
                inputElement.isFocusable = true
                inputElement.requestFocus()
                KeyboardUtils.showSoftInput(inputElement)
                break;
            }
        }
    }

    /**
     * 设置验证码输入
     */
    private fun setVerifyCodeInputStyle(focusEt: BLEditText) {
        // isReset is false here, so restyling the other boxes keeps their text.
        getVerifyCodeInputList().forEach {
            setInputStyle(it, focusEt == it , false)
        }
    }

    /**
     * Only the first box gets the focused style; the rest are drawn unfocused and emptied.
     */
    private fun initVerifyCodeInput() {
        getVerifyCodeInputList().forEachIndexed { index, editText ->
            setInputStyle(editText, index == 0, true)
        }

        mDataBinding.etInput1Code.isFocusable = true
        mDataBinding.etInput1Code.requestFocus()
        KeyboardUtils.showSoftInput(mDataBinding.etInput1Code);
    }


    /**
     * 设置输入框样式
     *
     */
    private fun setInputStyle(
        etText: BLEditText,
        isFocus: Boolean,
        isReset: Boolean
    ) {
        // The fill color is the same in both states, so focus shows only through the stroke: width
        // 1 in dark versus width 0 and transparent.
        etText.background = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(16f).toFloat())
            // 颜色
            .setSolidColor(
                ColorUtils.string2Int(if (isFocus) "#F4F8FB" else "#F4F8FB")
            )
            .setStrokeColor(
                ColorUtils.string2Int(if (isFocus) "#1E1F23" else "#00000000")
            )
            // 描边宽度
            .setStrokeWidth(
                if (isFocus) 1f else 0f
            )
            .build()
        // Text is cleared only for an unfocused box when a reset is asked for; focusing never
        // clears it.
        if (!isFocus && isReset) {
            etText.setText("")
        }
    }


    /**
     * A new list is built on each call, in fixed order box 1 to box 4; the watchers and delWord
     * rely on indices 0–3 matching that order.
     */
    private fun getVerifyCodeInputList() =
        listOf(
            mDataBinding.etInput1Code,
            mDataBinding.etInput2Code,
            mDataBinding.etInput3Code,
            mDataBinding.etInput4Code
        )
}
