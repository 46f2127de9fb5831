package com.weldalia.billiards.ui.explandtext

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Long text shows its first lines ending in "…"; a tap expands it, another tap folds it again.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Starts folded, matching the maxLines set in init.
     */
    private var mExpanded = false

    init {
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
        isClickable = true
    }

    override fun performClick(): Boolean {
        // Only text that is cut off (or was expanded) toggles.
        val cut = layout?.let { it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0 } ?: false
        // END truncation puts the ellipsis on the last shown line. Before the first layout, layout
        // is null, so a folded view ignores taps.
        if (mExpanded || cut) {
            mExpanded = !mExpanded
            // Int.MAX_VALUE lifts the line limit.
            maxLines = if (mExpanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
        return super.performClick()
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
