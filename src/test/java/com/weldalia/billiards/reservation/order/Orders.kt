package com.weldalia.billiards.reservation.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.message.Im
import com.weldalia.billiards.utils.LocationUtil
import java.time.Duration
import java.time.LocalDateTime
import java.util.TimeZone
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the order tests share: signing in with the IM, the other accounts' calls and devices, reading screens. */
object Orders {
    /**
     * Holds the default zone that was in force before inChina(), for leaveChina() to restore;
     * while it is null, leaveChina() changes nothing.
     */
    private var zone: TimeZone? = null

    /**
     * The phone keeps China's time, as the server does (the times the app sends are its wall clock); clicks are
     * switched on. For a test's @Before.
     */
    fun inChina() {
        // Saved before the JVM-wide default is replaced. inChina() and leaveChina() must come in
        // pairs, since a second inChina() would save Shanghai itself as the zone to go back to.
        zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        TestServer.enableClicks()
    }

    fun leaveChina() {
        zone?.let { TimeZone.setDefault(it) }
    }

    /** The slot of the current hour ("HH:00～HH:00", as the time picker writes them): the game is on now. */
    fun thisHour(): String = LocalDateTime.now().hour.let { "%02d:00～%02d:00".format(it, it + 1) }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    fun until(condition: () -> Boolean) = TestServer.waitFor {
        // Each poll moves the looper clock on 100 ms so that delayed and posted tasks run; a plain
        // check would spin without the app ever making progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    /** The device stands there ("lat,lng,place"), with the location permission and a fix. */
    fun at(position: String) {
        // The property is JVM-wide and outlives the test, so test classes that call at() save it
        // and put it back.
        System.setProperty("billiards.location", position)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Cleared so that the wait below ends only on a fix from this start, not on one left over
        // from an earlier test.
        LocationUtil.mLocation = null
        LocationUtil.start()
        until { LocationUtil.mLocation != null }
    }

    /** Signs in by SMS code as that phone (after logging the previous account out) and waits for the IM connection. */
    fun signIn(phone: String): Long {
        // Logging off first keeps the IM check below from passing on the previous account's
        // connection.
        AppDataManager.instance.logoff()
        val id = TestServer.login(phone)
        until { RongIMManager.instance.isLogined() }
        return id
    }

    /**
     * Throws when no account is signed in.
     */
    val myToken get() = AppDataManager.instance.accountInfo.token!!

    /** Calls the stand-in server as the app of the account with that token does (GET, or POST with a body); returns the envelope. */
    fun call(token: String?, path: String, body: String? = null): JsonObject = Im.call(token, if (body == null) "GET" else "POST", path, body)

    /** The token of another account, signed in by SMS code on its own phone. */
    fun token(phone: String): String = Im.token(phone)

    /**
     * The "{}" body makes this a POST.
     */
    fun balance(token: String) = call(token, "miniapp/customer/amount", "{}").getAsJsonObject("data").get("amount").asDouble

    /** The contents of what the server pushed to that account (the other device's IM, not connected here), taken off its queue. */
    fun pushed(id: Long): List<JsonObject> = TestServer.server.takeImPushes(id).map {
        // The push's "content" is JSON whose own "content" field is a JSON string, so it is parsed
        // twice. The queue is emptied by this call, so a second call returns only newer pushes.
        JsonParser.parseString(JsonParser.parseString(it["content"]).asJsonObject.get("content").asString).asJsonObject
    }

    /** Builds the activity of that class that the app started last. */
    fun <T : Activity> started(clazz: Class<T>): T {
        var intent: Intent? = null
        until {
            // nextStartedActivity takes the intent off the queue. "?: intent" keeps the last one
            // seen while the queue is empty, so the wait ends only when the latest started
            // activity is of that class.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: intent
            intent?.component?.className == clazz.name
        }
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    /** The dialog or fragment of that class the manager shows (another than `other`), once it is there. */
    inline fun <reified T : Fragment> shown(fm: FragmentManager, other: Fragment? = null): T {
        var f: T? = null
        // A view that is not null is required so that callers can use requireView(). `other` skips
        // a dialog of the same class still held by the manager.
        until { f = fm.fragments.filterIsInstance<T>().lastOrNull { it !== other }; f?.view != null }
        return f!!
    }

    /** A tap on a debounced view, then past the app's click debounce. */
    fun click(view: View) {
        TestServer.enableClicks()
        view.performClick()
        // This wait has to stay longer than the app's debounce, or the next click() in the same
        // test is swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    /** Whether a toast with that text was shown in this test. */
    fun toasted(text: String) = ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any {
        (it.view?.findViewById<TextView>(android.R.id.message) ?: it.view as? TextView)?.text?.toString() == text
    }

    /** The visible texts of a view tree. */
    fun texts(view: View): List<String> = when {
        // Hidden views hide their whole subtree. Blank texts are dropped, so an empty label never
        // matches.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of a list that shows that text, scrolled into view. */
    fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        until {
            // Each position is scrolled to and idled so its holder gets bound, because the list
            // binds only rows on screen. The returned view is the one bound for the match, left
            // scrolled into view. An empty or still-loading list keeps the wait going.
            found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { pos ->
                list.scrollToPosition(pos)
                shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(pos)?.itemView?.takeIf { v -> texts(v).any { it.contains(text) } }
            }
            found != null
        }
        return found!!
    }
}
