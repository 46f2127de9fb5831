/*
 * Tests the red packet list and the points lottery wheel under Robolectric against the shared test
 * server. Each test logs in, opens a screen through the shared helpers and waits with waitUntil.
 * The page extension picks the list fragment by its status; going by the assertions, 1 is the used
 * tab, 2 unused and 3 expired. The wheel helper returns the dialog's view only once its go button
 * is visible. Lottery state is also read straight from queryLotteryStatus to check what a draw or
 * a give-up changed on the server.
 */
package com.weldalia.billiards.mine.redpacket

import android.view.View
import androidx.fragment.app.DialogFragment
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.WebPageActivity
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.reservation.ReservationApiService
import com.weldalia.billiards.main.wheellottery.WheelLotteryGameDialogFragment
import com.weldalia.billiards.mine.coupon.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My red packets by status; the points lottery wheel: its popup, a draw paid with points, a free draw given up. */
@RunWith(RobolectricTestRunner::class)
class RedPacketLotteryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /**
         * Tag of the wheel the main screen shows; a second wheel opened by hand gets its own tag,
         * so the two lookups stay apart.
         */
        private val WHEEL = WheelLotteryGameDialogFragment::class.java.simpleName
    }

    @Before
    fun clicksOn() = TestServer.enableClicks()

    @After
    fun close() = closeAll()

    private fun RedPacketListActivity.page(status: Int) =
        supportFragmentManager.fragments.filterIsInstance<RedPacketPageListFragment>().first { it.mViewModel.mStatus == status }.mDataBinding.rvList

    /** The wheel the main screen popped up, once its prize pool is in. */
    private fun wheel(main: MainActivity, tag: String = WHEEL): View {
        // The visible go button is the sign that the prize pool has loaded.
        waitUntil { (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view?.findViewById<View>(R.id.tv_go)?.visibility == View.VISIBLE }
        return main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun myRedPacketsShowByStatusAndTheLotteryButtonOpensTheWheelPage() {
        TestServer.login(BUYER_A)
        val list = fromMineTab<RedPacketListActivity>(R.id.tv_red_packet)
        val unused = list.page(2)
        waitUntil { rowTexts(unused, R.id.tv_name).contains("满减红包") }
        // The requirement is read from the same row as the name, matched by index across the two
        // lists.
        assertEquals("满150.0可用", rowTexts(unused, R.id.tv_require)[rowTexts(unused, R.id.tv_name).indexOf("满减红包")])
        waitUntil { rowTexts(list.page(1), R.id.tv_valid_date).contains("2025-01-10 12:00:00 已使用") }
        waitUntil { rowTexts(list.page(3), R.id.tv_valid_date) == listOf("过期原因：已过期") }

        click(list.mDataBinding.ivLottery)
        waitUntil { list.mViewModel.mLotteryStatusLiveData.value != null }
        val url = started(WebPageActivity::class.java).getStringExtra("url")
        // The opened page must be the wheel URL format filled with the account's token.
        assertEquals(String.format(Constants.LOTTERY_WHEEL_URL, AppDataManager.instance.accountInfo.token), url)
    }

    @Test
    fun theWheelPopsUpForAPlayerWithPointsAndADrawSpendsThemOnAPrize() {
        TestServer.login("13901900003")
        val main = start()
        val wheel = wheel(main)
        // A paid draw: the button shows the paid text and the price is 50 points per draw.
        assertEquals("立即抽奖", text(wheel, R.id.tv_go).trim())
        assertEquals("50/次", text(wheel, R.id.tv_lottery_price))
        click(wheel.findViewById(R.id.tv_go))
        waitUntil { wheel.findViewById<View>(R.id.iv_prize_goods_accept).visibility == View.VISIBLE }
        // The prize is random, so the test checks whichever result view is shown: a red packet
        // must appear in the unused list with the same amount, and points must read +20 or +30.
        if (wheel.findViewById<View>(R.id.tv_go_red_packet_list).visibility == View.VISIBLE) {
            // a red packet: it is among my unused ones
            val amount = "¥" + text(wheel, R.id.tv_prize_value).removeSuffix("元")
            click(wheel.findViewById(R.id.tv_go_red_packet_list))
            val unused = next<RedPacketListActivity>().page(2)
            waitUntil { rowTexts(unused, R.id.tv_amount) == listOf(amount) }
        } else if (wheel.findViewById<View>(R.id.tv_score_value).visibility == View.VISIBLE) {
            assertTrue(text(wheel, R.id.tv_score_value).matches(Regex("\\+[23]0 积分")))
        }

        // the 50 points are spent, what was won is less: the next draw is refused
        assertFalse(runBlocking { ReservationApiService.apiService.queryLotteryStatus() }.data.popupFlag)
        // A second wheel opened by hand must refuse the draw with the not-enough-points toast.
        WheelLotteryGameDialogFragment.newInstance(false, 0).show(main.supportFragmentManager, "again")
        click(wheel(main, "again").findViewById(R.id.tv_go))
        waitUntil { toasted("积分不足") }
    }

    @Test
    fun aFreeDrawPopsTheWheelInFreeModeAndGivingItUpStopsItForToday() {
        TestServer.login("13901900004")
        val main = start()
        val wheel = wheel(main)
        assertEquals("免费抽1次", text(wheel, R.id.tv_go).trim())
        assertEquals(View.GONE, wheel.findViewById<View>(R.id.tv_lottery_price).visibility)
        // the give-up goes out at once; the wheel closes 200 ms later, time the looper's clock only takes after it
        wheel.findViewById<View>(R.id.tv_give_up).performClick()
        // status starts with the reply from before the give-up and is replaced on each poll. After
        // the wait it holds the first reply with popupFlag false, where freeDrawNum must still be
        // 1.
        var status = runBlocking { ReservationApiService.apiService.queryLotteryStatus() }.data
        TestServer.waitFor { !runBlocking { ReservationApiService.apiService.queryLotteryStatus() }.data.also { status = it }.popupFlag }
        assertEquals(1, status.freeDrawNum)
        waitUntil { main.supportFragmentManager.findFragmentByTag(WHEEL) == null }
        // A fresh main screen loads the lottery status and must not show the wheel again.
        val again = start()
        waitUntil { again.mViewModel.mLotteryStatusLiveData.value != null }
        assertNull(again.supportFragmentManager.findFragmentByTag(WHEEL))
    }
}
