package com.weldalia.billiards.message.chat.p2p

import android.text.Editable
import android.text.TextWatcher

/**
 * 输入框回车即发送，粘贴进来的换行去掉
 */
class EtTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s ?: return
        val index = s.indexOf('\n')
        // Removes only the first newline per call. The delete fires afterTextChanged again, which
        // removes the next one.
        if (index >= 0) s.delete(index, index + 1)
    }
}
