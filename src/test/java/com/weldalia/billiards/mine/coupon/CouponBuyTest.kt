package com.weldalia.billiards.mine.coupon

import android.app.Activity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.mine.redpacket.SelectRedPacketListActivity
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Buying a trainer's or a club's group-buy coupon: usable clubs, a red packet off the price, paid from the balance or not paid. */
@RunWith(RobolectricTestRunner::class)
class CouponBuyTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Before
    fun clicksOn() = TestServer.enableClicks()

    @After
    fun close() = closeAll()

    @Test
    fun aTrainersCouponBoughtWithARedPacketIsPaidFromTheBalanceAndTheRedPacketServesOnce() {
        TestServer.login(BUYER_A)
        val before = balance()
        // as the trainer's homepage opens it
        CouponDetailActivity.startActivity(RuntimeEnvironment.getApplication(), 21910, "21901", false)
        val detail = next<CouponDetailActivity>()
        val top = detail.mDataBinding.collContent
        waitUntil { top.tvCouponName.text.toString() == "【陪练】一对一陪练1小时" && top.tvStayStoreShopNumber.text.toString() == "共2家门店可用" }
        assertEquals("赵助教", detail.mDataBinding.tvNickname.text.toString())
        assertEquals(2, items(detail.mDataBinding.couponRvList))

        click(detail.mDataBinding.ivBuy)
        val buy = dialogView(detail, BuyCouponDialogFragment::class.java)
        waitUntil { text(buy, R.id.tv_red_pkg_value) == "1张可用" }
        assertEquals("99", text(buy, R.id.tv_pay_amount))
        click(buy.findViewById(R.id.tv_red_pkg_value))
        val request = shadowOf(detail).nextStartedActivityForResult
        val pick = build(SelectRedPacketListActivity::class.java, request.intent)
        row(pick.mDataBinding.rvList, 0).performClick()
        click(pick.mDataBinding.tvOk)
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(pick).resultIntent)
        waitUntil { text(buy, R.id.tv_pay_amount) == "94" }
        click(buy.findViewById(R.id.tv_pay))
        waitUntil { toasted("支付成功") }
        assertEquals(before - 94, balance(), 0.001f)
        val order = runBlocking { MyCouponListModel().queryCouponOrderList(2, 1, 10) }.records!!.first().couponOrder!!
        assertEquals(21910L to 5.0, order.grouponCouponId to order.couponReductionAmount)

        // the red packet is spent: a second purchase has none to offer, and the server takes it no more
        waitUntil { detail.supportFragmentManager.findFragmentByTag(BuyCouponDialogFragment::class.java.simpleName) == null }
        click(detail.mDataBinding.ivBuy)
        waitUntil { text(dialogView(detail, BuyCouponDialogFragment::class.java), R.id.tv_red_pkg_value) == "无可用红包" }
        val again = runCatching { runBlocking { MyCouponListModel().computeTrainerCouponPayAmount(21910, 1, order.redCouponCustomerId!!) } }
        assertEquals("红包已使用", again.exceptionOrNull()?.message)
    }

    @Test
    fun aClubCouponIsRefusedWithTooLittleBalanceAndByWeChatStaysUnpaid() {
        TestServer.login("13801900001")
        StoreShopDetailInfoActivity.startActivity(RuntimeEnvironment.getApplication(), "B0CLUB0001")
        val club = next<StoreShopDetailInfoActivity>()
        val coupons = club.mDataBinding.storeShopCouponRvList
        waitUntil { items(coupons) == 2 }
        click(row(coupons, 0).findViewById(R.id.iv_buy))
        val buy = dialogView(club, BuyCouponDialogFragment::class.java)
        waitUntil { text(buy, R.id.tv_ball_club_name) == "西湖台球俱乐部" }
        assertEquals("59.9", text(buy, R.id.tv_pay_amount))
        click(buy.findViewById(R.id.tv_pay))
        waitUntil { toasted("余额不足") }

        click(buy.findViewById(R.id.tv_pay_weixin))
        click(buy.findViewById(R.id.tv_pay))
        waitUntil { toasted("WeChat is not installed: not paid") }
        assertEquals(0f, balance())
        assertEquals(0, runBlocking { MyCouponListModel().queryCouponOrderList(0, 1, 10) }.total)
    }
}
