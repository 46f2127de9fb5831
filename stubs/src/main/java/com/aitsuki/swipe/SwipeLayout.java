// Stand-in for the aitsuki swipe-menu row (com.aitsuki.swipe is not served by any registry here): a plain FrameLayout holding the row's views.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No swipe gesture here, so menu views stay stacked as in any FrameLayout, unlike the library's
 * row, which drags open to reveal them.
 */
public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
