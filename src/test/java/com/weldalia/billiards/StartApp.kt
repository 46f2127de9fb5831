package com.weldalia.billiards

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldalia.billiards.common.SplashActivity
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of the start command (README): starts the stand-in server, launches
 * SplashActivity as the launcher intent would, and prints what each screen that comes up shows.
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Runs before Robolectric creates the application, so the base URL and position are set before
     * the app reads them.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // A position already given as -Dbilliards.location is kept. Only a missing one falls
            // back to HERE.
            println("stand-in server at " + TestServer.server.baseUrl())
            // the device's position (AMap's location stand-in reads it)
            if (System.getProperty("billiards.location") == null) System.setProperty("billiards.location", TestServer.HERE)
        }
    }

    /**
     * Visible, non-blank TextView texts, depth-first in child order. isShown also checks
     * ancestors, so a hidden group drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        // the user lets the app use the position, as the home tab asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(BuildConfig.APPLICATION_ID, SplashActivity::class.java.name)
        // Follows the chain of screens. Each screen's next started activity is built in turn, and
        // the loop ends when a screen starts none.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val clazz = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(clazz, intent).setup().get()
            // Three seconds of looper time let delayed and posted work run before the screen is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            println("== screen ${clazz.simpleName}: ${texts(activity.window.decorView)}")
            // Only the latest dialog, and only while it shows. A dialog from an earlier screen
            // that still shows is printed again under this one.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                println("== dialog on ${clazz.simpleName}: ${texts(it.window!!.decorView)}")
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
