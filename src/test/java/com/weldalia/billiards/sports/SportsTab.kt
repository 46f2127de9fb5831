package com.weldalia.billiards.sports

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.data.sports.bean.SportsCourse
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Shared by every test in these files; closeOpened empties it after each test.
 */
private val opened = ArrayList<ActivityController<*>>()

/** Opens a screen as the app's start does and keeps it, to be closed after the test. */
internal fun <T : Activity> open(clazz: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(clazz, intent).setup().also { opened.add(it) }.get()

/** Closes the screens a test opened, so the answers still on their way find no screen to fill once it is over. */
internal fun closeOpened() {
    // setup() left each screen resumed, so it is taken down in lifecycle order.
    opened.forEach { it.pause().stop().destroy() }
    opened.clear()
}

/** MainActivity with tab 1 (sports) chosen, as the user opens it. */
internal fun openSportsTab(): MainActivity {
    val main = open(MainActivity::class.java)
    tap(main.findViewById(R.id.tv_menu_discover))
    // Lets the tab's fragments attach before a test looks them up.
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/**
 * Depth first, each fragment before its children, so fragments of nested tabs are found too.
 */
private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

/** A fragment of that kind inside tab 1 (the timer, the discover pages and their tabs). */
internal inline fun <reified T : Fragment> MainActivity.inSportsTab(): T =
    sportsTabFragments(this).first { it is T } as T

/**
 * first throws NoSuchElementException when no MainSportsFragment has been added yet.
 */
internal fun sportsTabFragments(main: MainActivity) =
    fragments(main.supportFragmentManager.fragments.first { it is MainSportsFragment }.childFragmentManager)

/**
 * A click as a user makes it, a while after the last one: the app's debounced listeners take clicks again a second
 * after one (their re-enabling is run here too when an earlier test's looper was dropped before it ran).
 */
internal fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    (ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("ENABLE_AGAIN").apply { isAccessible = true }.get(null) as Runnable).run()
    view.performClick()
}

/**
 * Fails with a ClassCastException when the list's adapter is not a BaseQuickAdapter of
 * SportsCourse.
 */
internal fun courseTitles(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).items.map { (it as SportsCourse).title }
