/*
 * Saves the share-order settings of a player and of a trainer through the screen and checks that
 * they come back when it opens again. open goes the way the app does: the activity's own starter
 * fires an intent, that intent builds the activity, and the test waits until the settings, the
 * pay-way list, the play-years list and the price-range text have all loaded. The later steps
 * index into those lists. save presses the save row and returns the text of the toast that this
 * press raised.
 */
package com.weldalia.billiards.mine.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.mine.settings.ScreenDriver.clickInLatestDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareOrderSettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    /** The screen as its starter opens it, once the settings, lists and price range have landed. */
    private fun open(isTrainer: Boolean): ShareOrderSettingsActivity {
        // It is started from the application context. ScreenDriver.started then skips any screens
        // started earlier to reach this one.
        ShareOrderSettingsActivity.startActivity(RuntimeEnvironment.getApplication(), isTrainer)
        val intent = ScreenDriver.started(ShareOrderSettingsActivity::class.java)
        val screen = Robolectric.buildActivity(ShareOrderSettingsActivity::class.java, intent).setup().get()
        val vm = screen.mViewModel
        TestServer.waitFor {
            vm.mShareOrderSettingsLiveData.value != null && vm.mPayWayList != null && vm.mBallYearsList != null &&
                    screen.text(R.id.tv_price_range) == "价格设置区间10-300元之间"
        }
        return screen
    }

    private fun ShareOrderSettingsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ShareOrderSettingsActivity.save(): String? {
        // The toast count is taken before the click, so the wait ends only on a toast that this
        // save raised, not one left from an earlier step.
        val shown = ShadowToast.shownToastCount()
        findViewById<View>(R.id.tv_save).performClick()
        TestServer.waitFor { ShadowToast.shownToastCount() > shown }
        return ScreenDriver.toastText()
    }

    @Test
    fun aPlayersFeePayWayPlayWayYearsAndAreaComeBackWhenTheScreenOpensAgain() {
        TestServer.login("13802000002")
        var screen = open(false)
        // The fee price row is chosen before the price is typed. After reopening, the price block
        // must be visible and hold 80.
        screen.findViewById<View>(R.id.tv_partner_fee_set_price).performClick()
        screen.findViewById<EditText>(R.id.et_price).setText("80")
        val vm = screen.mViewModel
        // Game type, pay way and years are set through the view model. Items 1 and 2 of the loaded
        // lists are the ones whose texts are asserted after reopening.
        vm.saveGameType("2")
        vm.savePayWayMode(vm.mPayWayList!![1])
        vm.saveBallYear(vm.mBallYearsList!![2])
        // OK confirms the area dialog's opening choice as it stands, and the reopened screen must
        // show that choice.
        screen.findViewById<View>(R.id.tv_area_value).performClick()
        ScreenDriver.idle()
        clickInLatestDialog(R.id.tv_ok)
        assertEquals("已保存", screen.save())
        screen.finish()

        screen = open(false)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cl_fee_price).visibility)
        assertEquals("80", screen.text(R.id.et_price))
        assertEquals("我请客", screen.text(R.id.tv_pay_fee_mode_value))
        assertEquals("3-5年", screen.text(R.id.tv_ball_year_value))
        assertEquals("北京市 北京市 东城区", screen.text(R.id.tv_area_value))
        // The game type is read from the loaded settings, since no view text is asserted for it.
        assertEquals("2", screen.mViewModel.mShareOrderSettingsLiveData.value!!.gameType)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_trainer_settings).visibility)
    }

    @Test
    fun aTrainersAutoHelloAndOrderSwitchComeBackAndAPriceOutsideTheRangeIsRefused() {
        TestServer.login("13902000001")
        var screen = open(true)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_player_settings).visibility)
        screen.findViewById<EditText>(R.id.et_auto_hello_text).setText("晚上八点后可约")
        // The switch is turned off before saving, and it must read as off after reopening.
        screen.findViewById<CompoundButton>(R.id.order_switch_on).isChecked = false
        assertEquals("已保存", screen.save())
        screen.finish()

        screen = open(true)
        assertEquals("晚上八点后可约", screen.text(R.id.et_auto_hello_text))
        assertFalse(screen.findViewById<CompoundButton>(R.id.order_switch_on).isChecked)

        // a booking price above the range is not kept
        assertEquals("50", screen.text(R.id.et_price))
        // 50 is the price the trainer already holds. 500 lies above the range, so the save toast
        // repeats the range text instead of the saved message.
        screen.findViewById<EditText>(R.id.et_price).setText("500")
        assertEquals("价格设置区间10-300元之间", screen.save())
        // Read straight from the model afterwards, the stored fare is still 50, so the refused
        // price did not reach the server.
        assertEquals(50, runBlocking { SettingsModel().queryMyselfShareOrderSettingsDetail() }.fareAmount)
    }
}
