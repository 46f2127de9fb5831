package com.weldalia.billiards.reservation.order

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.reservation.StartSharingOrderDialogFragment
import com.weldalia.billiards.reservation.StartSharingOrderViewModel
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareOrderTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            TestServer.server
            Orders.inChina()
        }

        @AfterClass
        @JvmStatic
        fun end() {
            Orders.leaveChina()
        }
    }

    @Before
    fun clicks() {
        TestServer.enableClicks()
    }

    /** The club's detail screen, its start dialog open and filled in: tomorrow 20:00, the first pay way, the terms agreed. */
    private fun startDialog(payChannel: Int): StartSharingOrderDialogFragment {
        val club = Robolectric.buildActivity(StoreShopDetailInfoActivity::class.java,
            Intent().putExtra("gaoDeStoreShopId", "B0CLUB0001")).setup().get()
        Orders.until { club.findViewById<android.view.View>(R.id.tv_share_order).isShown }
        club.findViewById<android.view.View>(R.id.tv_share_order).performClick()
        val dialog = Orders.shown<StartSharingOrderDialogFragment>(club.supportFragmentManager)
        val vm = ViewModelProvider(dialog)[StartSharingOrderViewModel::class.java]
        Orders.until { vm.mPayWayListLiveData.value != null && AppDataManager.instance.mDepositInfo != null && vm.mPayChannelListLiveData.value != null }
        dialog.requireView().findViewById<EditText>(R.id.et_title).setText("周末一起练球")
        vm.changeTimeType(2)
        vm.changeHourTime("20:00～21:00")
        vm.mSelectedPayWayLiveData.value = vm.mPayWayListLiveData.value!!.first()
        dialog.requireView().findViewById<android.view.View>(if (payChannel == 0) R.id.tv_pay_balance else R.id.tv_pay_weixin).performClick()
        dialog.requireView().findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        return dialog
    }

    @Test
    fun startAShareOrderAtAClubPaysTheDepositFromTheBalanceAndOpensItsGroupChat() {
        val me = Orders.signIn("13901300000")
        val dialog = startDialog(0)
        Orders.click(dialog.requireView().findViewById(R.id.tv_pay))
        Orders.until { Orders.balance(Orders.myToken) == 90.0 }
        assertEquals(listOf("MYD:SpeelCreate:Tips"), Orders.deliver(me))
        val group = Orders.started(GroupMsgActivity::class.java)
        Orders.until { Orders.texts(group.window.decorView).any { it.contains("周末一起练球") } }
        assertTrue(Orders.texts(group.window.decorView).any { it.contains("发布拼桌成功") })
    }
}
