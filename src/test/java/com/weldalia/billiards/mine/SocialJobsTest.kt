/*
 * Drives other accounts' homepages, the follow and fan lists, the share sheet, invites and the
 * scanner against the shared server. UserHomepageModel and MineApiService calls made straight from
 * the test read or change server state without a screen. This lets the test check both what a
 * screen shows and what the server keeps. Most tests visit the seeded account STAR as another
 * signed-in account. Every screen a test built is destroyed after it.
 */
package com.weldalia.billiards.mine

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.lanbebex.scanqrcode.CameraScan
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.common.ReportActivity
import com.weldalia.billiards.common.ScanQrcodeActivity
import com.weldalia.billiards.data.constants.Constants
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.AttentionFansUser
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.MineDriver.app
import com.weldalia.billiards.mine.MineDriver.clickItem
import com.weldalia.billiards.mine.MineDriver.idle
import com.weldalia.billiards.mine.MineDriver.items
import com.weldalia.billiards.mine.MineDriver.mineTab
import com.weldalia.billiards.mine.MineDriver.open
import com.weldalia.billiards.mine.MineDriver.started
import com.weldalia.billiards.mine.MineDriver.tap
import com.weldalia.billiards.mine.MineDriver.toast
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.mine.home.UserHomepageModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Homepages with follows, fans, block, share and report; invites; the scanner. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {
    /**
     * Helpers shared by the tests; each runs as the account signed in last.
     */
    companion object {
        /** Seeded 21700: two album photos, one follow (mutual with 21701), two fans, two invites. */
        const val STAR = 21700L

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Read before any test so the server is up before the first login.
            TestServer.server
        }

        /**
         * Blocking read of an account's detail as the signed-in account sees it, so hasBlack and
         * follow counts reflect that viewer.
         */
        fun detail(id: Long) = runBlocking { UserHomepageModel().queryUserDetail(id.toString()) }

        fun homepage(id: Long): UserHomepageActivity {
            // Starts the screen the way the app does, then builds exactly that started intent.
            UserHomepageActivity.startActivity(app, id)
            return open(UserHomepageActivity::class.java)
        }

        /** The share sheet of a homepage, and a tap on one of its rows. */
        fun share(page: UserHomepageActivity, row: Int) {
            tap(page.mDataBinding.ivShare)
            // The sheet is found by its fragment tag; row is a view id inside its layout.
            val sheet = page.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment
            tap(sheet.requireView().findViewById(row))
        }
    }

    @After
    fun close() = MineDriver.closeAll()

    @Test
    fun homepageShowsTheProfileAndFollowsAndUnfollowsWithTheListsOfFollowsAndFans() {
        // login returns the signed-in account's id, which the fan row is expected to carry.
        val me = TestServer.login("13801700005")
        val page = homepage(STAR)
        val top = page.mDataBinding.collContent
        MineDriver.waitFor { top.tvNickname.text == "球星小周" && items(top.albumRvList) == 2 }
        // One follow and two fans as seeded; "关注" shows that this account doesn't follow STAR yet.
        assertEquals(listOf("1", "2", "黄浦区", "AA制", "1-3年", "关注"),
            listOf(top.tvAttentionNumber, top.tvFansNumber, top.tvArea, top.tvPayWay, top.tvBallYear, top.tvAttention).map { it.text.toString() })

        tap(top.tvAttention)
        // Following moves STAR's fan count from 2 to 3 and flips the button to "已关注".
        MineDriver.waitFor { top.tvAttention.text == "已关注" && top.tvFansNumber.text == "3" }

        // the fans list: newest first, a row opens that fan's homepage
        tap(top.vGoFansList)
        val lists = open(AttentionFansListActivity::class.java)
        // The list screen hosts a fans page and a follows page as fragments; the idle lets both
        // attach before they are searched.
        idle(500)
        val fans = lists.supportFragmentManager.fragments.filterIsInstance<AttentionFansPageListFragment>().first { it.mViewModel.mIsFansList }
        MineDriver.waitFor { items(fans.mDataBinding.rvList) == 3 }
        // The fan just added sits at row 0, so tapping it opens the homepage of this test's own
        // account.
        clickItem(fans.mDataBinding.rvList, 0)
        assertEquals(me, started(UserHomepageActivity::class.java).getLongExtra("userId", 0))

        // my follows list: unfollowing from the row
        AttentionFansListActivity.startActivity(app, me, true)
        val mine = open(AttentionFansListActivity::class.java)
        idle(500)
        // My own lists, opened for my id; the follows page is the fragment whose view model isn't
        // the fans list.
        val follows = mine.supportFragmentManager.fragments.filterIsInstance<AttentionFansPageListFragment>().first { !it.mViewModel.mIsFansList }
        MineDriver.waitFor { items(follows.mDataBinding.rvList) == 1 }
        val adapter = follows.mDataBinding.rvList.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>
        // Calls the row's follow toggle directly on the first record, STAR, with an empty
        // callback.
        follows.mViewModel.attentionOrCancel(follows.mViewModel.mAttentionFansListLiveData.value!!.records!![0]) { }
        MineDriver.waitFor { (adapter.items[0] as AttentionFansUser).status == 0 }
        // The unfollow reaches the server: STAR's fans drop back to 2, and the homepage still open
        // shows "关注" again.
        assertEquals(2, detail(STAR).fansNumber)
        MineDriver.waitFor { top.tvAttention.text == "关注" }
    }

    @Test
    fun followingTwiceCountsOnce() {
        TestServer.login("13801700007")
        val before = detail(STAR).fansNumber
        // Two follow calls from the same account must count as one.
        repeat(2) { runBlocking { UserHomepageModel().attentionUser(STAR) } }
        assertEquals(before + 1, detail(STAR).fansNumber)
        assertEquals(true, runBlocking { MineApiService.apiService.queryAttentionFansInfo(mapOf("customerId" to STAR)) }.data.hasInterest)
    }

    @Test
    fun homepageSharesBlocksAndReportsAndShowsATrainersClubs() {
        TestServer.login("13801700008")
        val page = homepage(STAR)
        // The share sheet needs the loaded detail, so the test waits for it first.
        MineDriver.waitFor { page.mViewModel.mUserDetailLiveData.value != null }
        share(page, R.id.tv_copy_link)
        // Copy link puts STAR's id, formatted into SHARE_USER_URL, on the clipboard.
        assertEquals(String.format(Constants.SHARE_USER_URL, "$STAR"), app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())

        share(page, R.id.tv_black)
        MineDriver.waitFor { toast() == "拉黑成功" }
        // Blocking is stored on the server, as this account's detail reports.
        assertEquals(true, detail(STAR).hasBlack)

        share(page, R.id.tv_report)
        val report = started(ReportActivity::class.java)
        // The report screen gets the id as a string and source type 1.
        assertEquals("$STAR" to 1, report.getStringExtra("reportSourceId") to report.getIntExtra("reportSourceType", 0))

        val trainer = homepage(10003)
        // This homepage shows the store section, with "2家门店" as its count.
        MineDriver.waitFor { trainer.mDataBinding.collContent.clTrainerStore.visibility == View.VISIBLE }
        assertEquals("2家门店", trainer.findViewById<android.widget.TextView>(R.id.tv_stay_store_shop_number).text.toString())
    }

    @Test
    fun invitesShowTheirCountsAndRecordsThatOpenTheInvitedUser() {
        TestServer.login("13901700001")
        val (_, mine) = mineTab()
        tap(mine.mDataBinding.tvTrainerInvite)
        val invite = open(InviteAuthActivity::class.java)
        // The invite summary loads asynchronously; it shows 2 players and a total reward of ¥20.
        MineDriver.waitFor { invite.mDataBinding.tvInvitePlayerNumber.text == "2" }
        assertEquals("¥20", invite.mDataBinding.tvTotalRewardAmount.text.toString())

        tap(invite.mDataBinding.tvInvitePlayerNumber)
        val records = open(InvitedPlayerRecordListActivity::class.java)
        val rv = records.mDataBinding.rvList
        MineDriver.waitFor { items(rv) == 2 }
        assertEquals("共2人", records.mDataBinding.tvNumber.text.toString())
        // Without a measure and layout the list creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("路人甲", row.findViewById<android.widget.TextView>(R.id.tv_nickname).text.toString())
        row.performClick()
        // A row tap opens the invited user's homepage, 21702, and its message button starts the
        // private chat.
        assertEquals(21702L, started(UserHomepageActivity::class.java).getLongExtra("userId", 0))
        row.findViewById<View>(R.id.tv_p2p_msg).performClick()
        started(P2pMsgActivity::class.java)
    }

    @Test
    fun scanReturnsTheScannedTextToTheCaller() {
        TestServer.login("13901700001")
        // Camera permission granted so the scanner screen can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (_, mine) = mineTab()
        tap(mine.mDataBinding.tvScanCode)
        val scan = open(ScanQrcodeActivity::class.java)
        val link = String.format(Constants.SHARE_USER_URL, "$STAR")
        // Hands the screen a decoded QR result directly. It must accept it, finish with RESULT_OK
        // and return the text in the SCAN_RESULT extra, without the "not recognised" toast.
        assertTrue(scan.onScanResultCallback(Result(link, null, null, BarcodeFormat.QR_CODE)))
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals(link, shadowOf(scan).resultIntent.getStringExtra(CameraScan.SCAN_RESULT))
        assertNotEquals("未识别出任何东西", toast())
    }
}
