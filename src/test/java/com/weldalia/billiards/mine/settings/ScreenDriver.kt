package com.weldalia.billiards.mine.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What the settings, push and web-page tests do to screens: idle, read toasts, follow started screens. */
internal object ScreenDriver {
    /**
     * This runs main-looper work that falls due within `ms` of fake time.
     */
    fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun toastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // A toast with a custom view has no text of its own, so the text is read from the view or
        // its message child. This returns null when no toast was shown.
        return (ShadowToast.getTextOfLatestToast() ?: (toast.view as? TextView)?.text
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text)?.toString()
    }

    /** The next screen started (from any context) that is of that class; earlier ones are passed over. */
    fun started(cls: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each pass takes one start off the queue. The assert fails once the queue runs out with
        // no match.
        while (true) {
            val next = app.nextStartedActivity
            assertNotNull("${cls.simpleName} not started", next)
            if (next.component?.className == cls.name) return next
        }
    }

    /**
     * A tap on a view with a debounced listener. A debounce window that an earlier test left open stays shut for
     * good (its re-enable waits on the main looper, which is cleared between tests), so it is closed first.
     */
    fun tap(view: View) {
        (ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("ENABLE_AGAIN")
            .apply { isAccessible = true }.get(null) as Runnable).run()
        view.performClick()
    }

    fun clickInLatestDialog(id: Int) {
        // Only the most recent dialog is searched; an older one still open is not reached.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    /** The main screen on the mine tab (a login must have landed). */
    fun mineTab(): MainActivity {
        // setup() runs create, start and resume, so the views exist before the tab is clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_menu_mine).performClick()
        idle(100)
        return main
    }
}
