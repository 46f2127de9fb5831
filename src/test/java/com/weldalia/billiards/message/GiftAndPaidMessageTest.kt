package com.weldalia.billiards.message

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.weldalia.billiards.R
import com.weldalia.billiards.data.message.msg.RongCustomMsg
import com.weldalia.billiards.data.message.msg.model.RongCustomGiftMessage
import com.weldalia.billiards.data.message.msg.model.RongCustomMsgType
import com.weldalia.billiards.message.chat.gift.GiftDialogFragment
import com.weldalia.billiards.mine.money.RechargeCoinDialogFragment
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class GiftAndPaidMessageTest : ImTest() {
    companion object {
        private fun lists(view: View): List<RecyclerView> = if (view !is ViewGroup) emptyList()
            else listOfNotNull(view as? RecyclerView) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }

        /** Opens the gift panel from that screen's gift button and gives the gift with that name. */
        fun giveGift(fragments: FragmentManager, button: View, name: String): GiftDialogFragment {
            Im.click(button)
            Im.until { fragments.findFragmentByTag(GiftDialogFragment::class.java.simpleName)?.view != null }
            val panel = fragments.findFragmentByTag(GiftDialogFragment::class.java.simpleName) as GiftDialogFragment
            Im.until { lists(panel.requireView()).any { Im.rows(it).flatten().contains(name) } }
            Im.click(Im.row(lists(panel.requireView()).last { Im.rows(it).flatten().contains(name) }, name))
            Im.click(panel.requireView().findViewById(R.id.tv_send))
            return panel
        }
    }

    @Test
    fun aGiftTakesItsPriceInCoinsGivesTheReceiverBeansAndShowsInTheChatsAndTheWallet() {
        val me = Im.signIn("13901400001")
        val coins = Im.money(me, "mcoin")
        val beans = Im.money(21402, "mbean")
        val chat = Im.openChat(21402)
        giveGift(chat.supportFragmentManager, chat.findViewById(R.id.iv_gift), "球杆")
        Im.until { Im.chat(chat).contains("送出 球杆×1") && Im.history(21402)[0].sentStatus == Message.SentStatus.SENT }
        assertEquals(coins - 10, Im.money(me, "mcoin"))
        assertEquals(beans + 8, Im.money(21402, "mbean"))

        // the other side's gift, as the IM cloud delivers it
        val gift = RongCustomGiftMessage(1, "巧克粉", 1, "", 1, null).apply { eventCode = RongCustomMsgType.Gift.typeCode }
        Im.receive(21402, RongCustomMsg.obtain(GsonUtils.getGson().toJson(gift), RongCustomMsgType.Gift.ordinal))
        Im.until { Im.chat(chat).contains("送出 巧克粉") }

        SystemWalletListActivity.startActivity(RuntimeEnvironment.getApplication())
        val wallet = Im.next(SystemWalletListActivity::class.java)
        Im.until { Im.rows(wallet.findViewById(R.id.rv_list)).flatten().contains("赠送礼物") }
    }

    @Test
    fun tooFewCoinsForAGiftOpenTheRecharge() {
        Im.signIn("13801400006")
        val chat = Im.openChat(21402)
        val panel = giveGift(chat.supportFragmentManager, chat.findViewById(R.id.iv_gift), "球杆")
        Im.until { panel.childFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }
        assertEquals("瞄币不足，请先充值", Im.toast())
    }

    @Test
    fun aMessageToAnAccountThatChargesIsPaidInCoinsAndEarnsItBeans() {
        val me = Im.signIn("13901400001")
        val coins = Im.money(me, "mcoin")
        val beans = Im.money(21400, "mbean")
        val chat = Im.openChat(21400)
        Im.send(chat, "周老师在吗")
        Im.until { Im.history(21400)[0].sentStatus == Message.SentStatus.SENT }
        assertEquals(coins - 2, Im.money(me, "mcoin"))
        assertEquals(beans + 2, Im.money(21400, "mbean"))
        Im.until { Im.chat(chat).containsAll(listOf("周老师在吗", "-2")) }
    }

    @Test
    fun tooFewCoinsForAPaidMessageFailItAndShowTheRechargeTip() {
        Im.signIn("13801400007")
        val chat = Im.openChat(21400)
        Im.send(chat, "你好")
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        Im.until { Im.history(21400).any { it.sentStatus == Message.SentStatus.FAILED } && Im.rows(list).any { it.contains("Recharge") } }
        assertTrue(Im.row(list, "你好").findViewById<View>(R.id.iv_failure).isShown)
        Im.click(Im.row(list, "Recharge").findViewById(R.id.tv_recharge))
        Im.until { chat.supportFragmentManager.fragments.any { it is RechargeCoinDialogFragment } }
    }
}
