package com.weldalia.billiards.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.common.SplashActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the profile and social tests do to screens: start the app on the mine tab, tap, follow started screens. */
internal object MineDriver {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A debounced tap (the shared debounce switched on first), then past its delay. */
    fun tap(view: View) {
        // The shared debounce may have been left off by an earlier tap, so it is switched on
        // first; the idle after the click lets the tap's work run.
        TestServer.enableClicks()
        view.performClick()
        idle()
    }

    /** What a tap on the list's row at that position does. */
    @Suppress("UNCHECKED_CAST")
    fun clickItem(rv: RecyclerView, position: Int) {
        // Expects a BaseQuickAdapter with an item-click listener set; otherwise this throws.
        val adapter = rv.adapter as BaseQuickAdapter<Any, *>
        adapter.getOnItemClickListener()!!.onClick(adapter, rv, position)
        idle()
    }

    fun items(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    fun toast(): String? {
        val t = ShadowToast.getLatestToast() ?: return null
        return (ShadowToast.getTextOfLatestToast() ?: t.view?.findViewById<TextView>(android.R.id.message)?.text)?.toString()
    }

    /** Runs the main looper, its clock included (delayed refreshes), until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        // This is a wall-clock deadline of 30 s, apart from the looper clock that idle advances.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out, last toast: ${toast()}", System.currentTimeMillis() < end)
            idle(100)
            // The sleep gives background threads, such as server calls, real time to finish.
            Thread.sleep(10)
        }
    }

    /** The next screen started (from any context) of that class; earlier ones are passed over. */
    fun started(cls: Class<*>): Intent {
        val seen = mutableListOf<String?>()
        var found: Intent? = null
        // runCatching keeps waitFor's timeout from ending the test, so the check below can report
        // the screens that did start.
        runCatching {
            waitFor {
                // Drains started intents until one matches. firstOrNull stops there, so later
                // intents stay queued for the next call.
                found = generateSequence { shadowOf(app).nextStartedActivity }.onEach { seen += it.component?.shortClassName }
                    .firstOrNull { it.component?.className == cls.name }
                found != null
            }
        }
        assertNotNull("${cls.simpleName} not started, only $seen", found)
        return found!!
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** A screen set up as Android would; closeAll destroys it, so it stops hearing events of later tests. */
    fun <A : Activity> build(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    fun <A : Activity> open(cls: Class<A>): A = build(cls, started(cls))

    fun closeAll() {
        // Screens close newest first. runCatching covers screens that have already finished or
        // been destroyed.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        idle()
    }

    /** The app's start: the consent on the splash screen, then the main screen on the mine tab. */
    fun mineTab(): Pair<MainActivity, MainMineFragment> {
        // Without the stored consent, the splash screen shows its consent dialog every time.
        SPUtils.getInstance().remove("agree_privacy")
        build(SplashActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
        // Gives the splash time to move on to the main screen.
        idle(1000)
        val main = open(MainActivity::class.java)
        tap(main.findViewById(R.id.tv_menu_mine))
        return main to main.supportFragmentManager.fragments.first { it is MainMineFragment } as MainMineFragment
    }

    /** A small real PNG in the app's cache, as a photo picker hands it over. */
    fun image(name: String): Uri {
        val file = File(app.cacheDir, name)
        // A 24×24 all-black RGB image.
        ImageIO.write(BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB), "png", file)
        return Uri.fromFile(file)
    }

    /** The system photo picker the screen launched answers with these photos. */
    fun pick(a: Activity, vararg photos: Uri) {
        // Throws if the screen launched no activity for a result.
        val request = shadowOf(a).nextStartedActivityForResult
        // The first photo goes in data. With more than one, clipData lists all of them, the first
        // included.
        val data = Intent().setData(photos[0])
        if (photos.size > 1) {
            data.clipData = android.content.ClipData.newRawUri("", photos[0]).apply { photos.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } }
        }
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, data)
    }
}
