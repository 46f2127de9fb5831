package com.weldalia.billiards.mine.coupon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.common.SplashActivity
import com.weldalia.billiards.data.mine.MineApiService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// What the coupon, red packet and lottery tests do to screens.

/** Seeded buyers (A has red packets, B a written-off order) and the trainer selling coupons 21910-21912. */
internal const val BUYER_A = "13901900001"
internal const val BUYER_B = "13901900005"
internal const val BUYER_C = "13901900006"
internal const val TRAINER = "13901900002"

/** Runs the main looper, its clock included, until the condition holds. */
internal fun waitUntil(condition: () -> Boolean) {
    // A wall-clock limit of 30 seconds, separate from the looper's own clock.
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        // On timeout, the failure lists the toasts, which usually carry the server's error.
        assertTrue("timed out; toasts: ${toasts()}", System.currentTimeMillis() < end)
        // Advances the looper clock, so delayed posts and debounces come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Gives work off the main thread time to post its results.
        Thread.sleep(10)
    }
}

/** A click, then past the app's shared click debounce. */
internal fun click(v: View) {
    v.performClick()
    // 1.1 s is past the shared debounce. Without it, the next click anywhere would be swallowed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
}

internal fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

/** Whether that message was toasted in this test (other toasts may have come after it). */
internal fun toasted(message: String) = toasts().contains(message) || ShadowToast.showedToast(message)

/** The texts of the app's own toasts (a plain toast's text is ShadowToast's). */
internal fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { t ->
    ((t.view as? TextView)?.text ?: t.view?.findViewById<TextView>(android.R.id.message)?.text)?.toString()
}

/**
 * A list with no adapter yet counts as 0.
 */
internal fun items(rv: RecyclerView) = rv.adapter?.itemCount ?: 0

/** The row view at that position, laid out. */
internal fun row(rv: RecyclerView, position: Int): View {
    // Lays the list out 1080 wide and up to 5000 high so view holders exist. A row outside that
    // area has none, and the !! fails.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 1080, 5000)
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

internal fun rowTexts(rv: RecyclerView, id: Int) = (0 until items(rv)).map { text(row(rv, it), id) }

/**
 * Dialog fragments are looked up by their class's simple name as tag.
 */
internal fun dialogView(host: FragmentActivity, cls: Class<*>): View =
    host.supportFragmentManager.findFragmentByTag(cls.simpleName)!!.requireView()

/**
 * The !! fails the test if the server returns no amount.
 */
internal fun balance(): Float = runBlocking { MineApiService.apiService.queryMyselfAccountMoneyAmountInfo().data.amount!! }

/** The next screen started that is of that class; earlier ones are passed over. */
internal fun started(cls: Class<*>): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var intent: Intent?
    do {
        intent = app.nextStartedActivity
        assertNotNull("${cls.simpleName} not started", intent)
    } while (intent!!.component?.className != cls.name)
    return intent
}

/**
 * Every screen built, kept until closeAll.
 */
private val opened = mutableListOf<ActivityController<*>>()

/** A screen set up as Android would; closeAll destroys it, so it hears no later test's logins. */
internal fun <A : Activity> build(cls: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

internal fun closeAll() {
    // Newest first. runCatching lets a screen that already finished or failed not stop the rest.
    opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    // Emptied so the next test starts with none.
    opened.clear()
}

/** That screen, started next, set up. */
internal inline fun <reified A : Activity> next(): A = build(A::class.java, started(A::class.java))

/** The app's start: the first-run consent, then the main screen. */
internal fun start(): MainActivity {
    // Without the stored consent, the splash asks again, so every start sees the same first run.
    SPUtils.getInstance().remove("agree_privacy")
    val splash = build(SplashActivity::class.java)
    // the consent (a wheel another main screen popped may have come after it)
    ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.tv_agree) != null }.findViewById<View>(R.id.tv_agree).performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // The splash's next screen is the main screen, started with that intent.
    return build(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
}

/** The app's start, the mine tab, then one of its entries. */
internal inline fun <reified A : Activity> fromMineTab(entry: Int): A {
    val main = start()
    click(main.findViewById(R.id.tv_menu_mine))
    click(main.findViewById(entry))
    return next<A>()
}
