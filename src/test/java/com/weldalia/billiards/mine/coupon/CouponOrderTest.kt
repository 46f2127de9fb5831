package com.weldalia.billiards.mine.coupon

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My coupon orders by status: the write-off code and usable clubs, a refund of an unused one, the rules on used and deleted ones. */
@RunWith(RobolectricTestRunner::class)
class CouponOrderTest {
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

    /** The order list page of that status (2 to use, 6 written off, 5 refunded). */
    private fun CouponOrderListActivity.page(status: Int) =
        supportFragmentManager.fragments.filterIsInstance<CouponOrderPageListFragment>().first { it.mViewModel.mCouponOrderStatusList == status }

    @Test
    fun anUnusedCouponShowsItsWriteOffCodeAndClubsAndIsRefundedToTheBalance() {
        TestServer.login(BUYER_B)
        runBlocking { MyCouponListModel().buyTrainerCoupon(21911, 1, 0, "60", 0) }
        val before = balance()
        val orders = fromMineTab<CouponOrderListActivity>(R.id.tv_order_waiting_use)
        val toUse = orders.page(2).mDataBinding.rvList
        waitUntil { items(toUse) == 1 }
        assertEquals("【教学】杆法入门课", text(row(toUse, 0), R.id.tv_name))
        assertEquals("待使用", text(row(toUse, 0), R.id.tv_status))

        click(row(toUse, 0).findViewById(R.id.tv_see_qrcode))
        val code = next<CouponOrderWriteOffActivity>()
        waitUntil { code.mDataBinding.tvId.text.matches(Regex("\\d{4} \\d{4}")) && code.mDataBinding.tvUsedStoreShopNumber.text.toString() == "共1家门店可用" }
        assertEquals("余额支付", code.mDataBinding.tvPayType.text.toString())
        click(code.mDataBinding.tvUsedStoreShopNumber)
        val clubs = dialogView(code, SelectStoreShopWithCouponDialogFragment::class.java).findViewById<RecyclerView>(R.id.ball_club_rv_list)
        waitUntil { items(clubs) == 1 }
        assertEquals(listOf("滨江九球会所"), rowTexts(clubs, R.id.tv_name))

        click(row(toUse, 0).findViewById(R.id.tv_apply_refund))
        val confirm = orders.page(2).childFragmentManager.findFragmentByTag(CommonDialogConfirmFragment::class.java.simpleName)!!
        click(confirm.requireView().findViewById(R.id.tv_ok))
        waitUntil { items(toUse) == 0 }
        assertEquals(before + 60, balance(), 0.001f)
        val refunded = orders.page(5).mDataBinding.rvList
        waitUntil { items(refunded) == 1 }
        assertEquals("退款成功: ¥60", text(row(refunded, 0), R.id.tv_refund_tip))
    }

    @Test
    fun aWrittenOffCouponCannotBeRefundedAndADeletedOrderLeavesTheList() {
        TestServer.login(BUYER_B)
        val written = fromMineTab<CouponOrderListActivity>(R.id.tv_coupon_order_all).page(6)
        val rv = written.mDataBinding.rvList
        waitUntil { items(rv) == 1 }
        assertEquals("交易成功", text(row(rv, 0), R.id.tv_status))
        @Suppress("UNCHECKED_CAST")
        val order = (rv.adapter as BaseQuickAdapter<CouponAndOrderInfo, *>).items[0]
        written.mViewModel.cancelCouponOrder(order) {}
        waitUntil { toasted("券已使用，不能退款") }

        written.mViewModel.deleteCouponOrder(order) { written.mViewModel.queryCouponOrderList(false) }
        waitUntil { items(rv) == 0 }
        assertTrue(runBlocking { MyCouponListModel().queryCouponOrderList(0, 1, 10) }.records!!.none { it.couponOrder!!.id == order.couponOrder!!.id })
    }
}
