/*
 * Takes a trainer from the mine tab's status label into the resident-club screen, through both
 * pickers, to a submit. It then checks the label, the club row and what the server stores. The
 * club picker's list is not driven; the picker's private listener is fetched by reflection and
 * handed one club directly. The submit closes the screen, and the mine view found at the start
 * stays live, so waiting on its label shows that the new state reached it.
 */
package com.weldalia.billiards.mine.settings

import android.view.View
import android.widget.TextView
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.mine.MainMineFragment
import com.weldalia.billiards.mine.profile.AccountModel
import com.weldalia.billiards.mine.settings.ScreenDriver.clickInLatestDialog
import com.weldalia.billiards.reservation.SelectStoreShopDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StayInBallClubSettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    @Test
    fun aTrainerSetsTheResidentClubAndHoursAndTheMineTabShowsThem() {
        TestServer.login("13902000001")
        val mine = ScreenDriver.mineTab().supportFragmentManager.fragments.first { it is MainMineFragment }.requireView()
        val label = mine.findViewById<TextView>(R.id.tv_label_auth_success)
        TestServer.waitFor { label.text.toString() == "设置常驻门店与在店时间" }
        // tap first closes any debounce window left open, so the label's click is not dropped.
        ScreenDriver.tap(label)
        val intent = ScreenDriver.started(StayInBallClubSettingsActivity::class.java)
        val screen = Robolectric.buildActivity(StayInBallClubSettingsActivity::class.java, intent).setup().get()

        // no club yet: nothing is sent
        ScreenDriver.tap(screen.findViewById(R.id.tv_submit))
        assertEquals("请选择常驻门店", ScreenDriver.toastText())

        // the club picker hands back the club tapped in its list
        screen.findViewById<View>(R.id.tv_ball_club_name).performClick()
        ScreenDriver.idle()
        // The idle before this lets the dialog fragment be added, so it can be found by its tag.
        val picker = screen.supportFragmentManager.findFragmentByTag("SelectStoreShopDialogFragment")!!
        val listener = SelectStoreShopDialogFragment::class.java.getDeclaredField("mEventListener")
            .apply { isAccessible = true }.get(picker) as SelectStoreShopDialogFragment.OnEventListener
        // The first value is the id that the server later returns as clubGaodeId, and the second
        // is the name the screen must show.
        listener.onSingleSelectedStoreShop(NearbyBallClubOrTrainerInfo("B0CLUB0001", "湖滨台球俱乐部", ""))
        (picker as SelectStoreShopDialogFragment).dismiss()
        assertEquals("湖滨台球俱乐部", screen.findViewById<TextView>(R.id.tv_ball_club_name).text.toString())

        // the hours picker opens on 0:00-24:00
        screen.findViewById<View>(R.id.tv_ball_club_stay_time).performClick()
        ScreenDriver.idle()
        // OK accepts the hours dialog's opening range. The server then holds this range as
        // 00:00:00 to 24:00:00.
        clickInLatestDialog(R.id.tv_ok)
        ScreenDriver.tap(screen.findViewById(R.id.tv_submit))
        // The screen finishing marks a submit that went through. The idle after it lets pending
        // main-looper work run before the mine view is read.
        TestServer.waitFor { screen.isFinishing }
        ScreenDriver.idle()

        TestServer.waitFor { label.text.toString() == "在店中" }
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_trainer_stay_ball_club_name).visibility)
        assertTrue(mine.findViewById<TextView>(R.id.tv_trainer_stay_ball_club_name).text.isNotBlank())
        // After the screen checks, the model query confirms that the server stored the club id and
        // the full-day range.
        val held = runBlocking { AccountModel().queryTrainerStayBallClubInfo() }
        assertEquals(listOf("B0CLUB0001", "00:00:00", "24:00:00"), listOf(held.clubGaodeId, held.beginTime, held.endTime))
    }
}
