/*
 * Checks the home tab's nearby lists while logged out at a fixed position, and the location tip
 * when permission is denied. Before each test the account is logged off, any kept location is
 * cleared, the test position is set as a system property, and location permissions are granted, so
 * both tests start alike. rows reads the items straight from the adapter of the first RecyclerView
 * inside a page's refresh layout, and page finds a child fragment of the home tab by type. The
 * waits poll these until the server's answers land.
 */
package com.weldalia.billiards.reservation

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.reservation.home.NearbyCoachListFragment
import com.weldalia.billiards.reservation.home.NearbyStoreShopListFragment
import com.weldalia.billiards.sports.closeOpened
import com.weldalia.billiards.sports.open
import com.weldalia.billiards.utils.LocationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /** The rows of a page's list (the one its refresh layout holds). */
        @Suppress("UNCHECKED_CAST")
        fun <T> rows(fragment: Fragment): List<T> =
            (fragment.requireView().findViewById<ViewGroup>(R.id.sfl).children.filterIsInstance<RecyclerView>().first()
                .adapter as BaseQuickAdapter<T, *>).items
    }

    /** The screens this test opened stop hearing what later tests do. */
    @After
    fun close() = closeOpened()

    /**
     * Both permissions are granted or denied as a pair. The second test denies them after the
     * setup has granted them.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun loggedOutAtThePosition() {
        TestServer.enableClicks()
        AppDataManager.instance.logoff()
        // A location kept from an earlier test is cleared before the test position is set.
        LocationUtil.mLocation = null
        System.setProperty("billiards.location", TestServer.HERE)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
    }

    private fun homeTab(): Fragment {
        val main = open(MainActivity::class.java)
        return main.supportFragmentManager.fragments.first { it is MainReservationFragment }
    }

    private inline fun <reified F : Fragment> page(home: Fragment) = home.childFragmentManager.fragments.first { it is F }

    @Test
    fun nearbyTrainersAndClubsComeNearestFirstTheSortReordersAndLoadMoreBringsTheNextPage() {
        val home = homeTab()
        // The tab's location text is awaited first, and the list checks follow it.
        TestServer.waitFor { home.requireView().findViewById<TextView>(R.id.tv_location).text == "西湖文化广场" }
        TestServer.waitFor { (home as MainReservationFragment).mViewModel.mLivingListLiveData.value?.size == 3 }
        assertTrue(home.requireView().findViewById<View>(R.id.banner).isShown)
        // logged out, the trainer page preselects women trainers (the opposite of an unknown account gender)
        val trainers = page<NearbyCoachListFragment>(home)
        TestServer.waitFor { rows<NearbyCoachInfo>(trainers).map { it.nickName } == listOf("李助教", "陈助教") }
        // Every row has a positive distance, which shows that distances were worked out from the
        // position.
        assertTrue(rows<NearbyCoachInfo>(trainers).all { it.distance > 0 })

        // Moving the pager to its second page brings the clubs page into view for the refresh
        // below.
        home.requireView().findViewById<ViewPager2>(R.id.list_vp).currentItem = 1
        val clubs = page<NearbyStoreShopListFragment>(home)
        // the pull-down refresh of the home tab reloads the page in view, from the position
        (home as MainReservationFragment).run { mDataBinding.sfl.autoRefresh() }
        // firstOrNull with a fallback of 0.0 keeps the wait false while the list is still empty.
        TestServer.waitFor { rows<NearbyBallClubOrTrainerInfo>(clubs).firstOrNull()?.distance ?: 0.0 > 0 }
        val nearest = rows<NearbyBallClubOrTrainerInfo>(clubs)
        assertEquals(10, nearest.size)
        // Comparing with a copy sorted by distance checks the order. A size of 10 is one page, and
        // the eleventh club arrives only with load more.
        assertEquals(nearest.sortedBy { it.distance }, nearest)
        assertEquals("西湖台球俱乐部", nearest.first().clubName)

        // sort: best score first
        clubs.requireView().findViewById<View>(R.id.tv_main_filter).performClick()
        (clubs as NearbyStoreShopListFragment).run { mViewModel.setMainFilter(Pair("好评优先", "3"), false, true) }
        // The sort is set in the view model with the shown pair, and OK applies it. The new first
        // row and the filter's label both show that it took effect.
        clubs.requireView().findViewById<View>(R.id.tv_ok).performClick()
        TestServer.waitFor { rows<NearbyBallClubOrTrainerInfo>(clubs).firstOrNull()?.clubName == "滨江九球会所" }
        assertEquals("好评优先", clubs.requireView().findViewById<TextView>(R.id.tv_main_filter).text)

        // load more: the eleventh club
        clubs.mViewModel.queryNearbyStoreShopList(true, true)
        // Eleven rows after ten means load more added the next page to the first one instead of
        // replacing it.
        TestServer.waitFor { rows<NearbyBallClubOrTrainerInfo>(clubs).size == 11 }

        // a label: the clubs with nine-ball tables
        clubs.mViewModel.queryLabelFilterList()
        TestServer.waitFor { clubs.mViewModel.mLabelFilterListLiveData.value?.any { it.name == "九球" } == true }
        // The label is looked up by name and its id is passed on, so the test does not rely on
        // whatever id the server gives it.
        clubs.mViewModel.changeLabelFilter(clubs.mViewModel.mLabelFilterListLiveData.value!!.first { it.name == "九球" }.id)
        TestServer.waitFor { rows<NearbyBallClubOrTrainerInfo>(clubs).map { it.clubName } == listOf("滨江九球会所") }
    }

    @Test
    fun withoutALocationPermissionTheListsShowTheLocationTip() {
        // The permissions are denied after the @Before grant, so the screen opens without location
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*location)
        val home = homeTab()
        home.requireView().findViewById<ViewPager2>(R.id.list_vp).currentItem = 1
        val clubs = page<NearbyStoreShopListFragment>(home)
        // Both child pages are awaited before the tip and the empty list are checked.
        TestServer.waitFor { home.childFragmentManager.fragments.size == 2 }
        assertTrue(clubs.requireView().findViewById<View>(R.id.lly_location_open_tip).isShown)
        assertTrue(rows<NearbyBallClubOrTrainerInfo>(clubs).isEmpty())
    }
}
