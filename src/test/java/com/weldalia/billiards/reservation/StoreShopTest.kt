/*
 * Covers three routes into club data on the test server: a search from the home tab, a club's
 * detail page with the screens it starts, and a trainer's homepage listing the clubs the trainer
 * works at. Screens are opened with the shared open helper. Started screens are read one at a time
 * from the shadow's queue, so before each check that queue is cleared or consumed past what
 * earlier clicks left. items reads a RecyclerView's rows from its BaseQuickAdapter, which the
 * waits poll until the server's answers arrive.
 */
package com.weldalia.billiards.reservation

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.MainActivity
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.data.message.bean.StoreShopGroup
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.message.chat.group.GroupMsgActivity
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import com.weldalia.billiards.mine.home.UserHomepageActivity
import com.weldalia.billiards.reservation.store.StoreShopAlbumListActivity
import com.weldalia.billiards.reservation.store.StoreShopDetailInfoActivity
import com.weldalia.billiards.sports.closeOpened
import com.weldalia.billiards.sports.open
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog

/** Search from the home tab, a club's detail page and what it hands on, a trainer's clubs. */
@RunWith(RobolectricTestRunner::class)
class StoreShopTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> items(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<T, *>).items
    }

    /** The screens this test opened stop hearing what later tests do. */
    @After
    fun close() = closeOpened()

    @Before
    fun atThePosition() {
        TestServer.enableClicks()
        // The position comes from a system property and the permissions are granted, so the lists
        // that depend on position can load.
        System.setProperty("billiards.location", TestServer.HERE)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun searchFromTheHomeTabFindsAClubThatOpensItsDetailAndAnUnknownNameFindsNothing() {
        val main = open(MainActivity::class.java)
        main.findViewById<View>(R.id.tv_bg_search).performClick()
        val search = open(SearchStoreTrainerListActivity::class.java, shadowOf(main).nextStartedActivity)

        val box = search.findViewById<EditText>(R.id.et_search)
        val list = search.findViewById<RecyclerView>(R.id.rv_list)
        box.setText("黄龙")
        // Firing the search action on the box is what starts the query here. Setting the text
        // alone does not.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.waitFor { items<NearbyBallClubOrTrainerInfo>(list).map { it.clubName } == listOf("黄龙桌球馆") }

        // The list is measured and laid out at 1080 by 1920, so a first row view exists to click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(StoreShopDetailInfoActivity::class.java.name, detail.component!!.className)
        assertEquals("B0CLUB0002", detail.getStringExtra("gaoDeStoreShopId"))

        // A name that no club matches must empty the list that still holds the earlier result.
        box.setText("没有这家球房")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.waitFor { items<NearbyBallClubOrTrainerInfo>(list).isEmpty() }
    }

    @Test
    fun aClubShowsItsDetailTrainersCouponsAndVisitorsAndHandsOnCallMapAlbumAndChat() {
        // The logged-in customer id is kept so it can be matched against the first visitor that
        // opening the club records.
        val me = TestServer.login("13801200001")
        // The club is opened by both of its ids.
        val club = open(StoreShopDetailInfoActivity::class.java,
            Intent().putExtra("gaoDeStoreShopId", "B0CLUB0001").putExtra("storeShopId", "1"))
        val vm = club.mViewModel
        // the lists below the detail are asked for half a second after it (here: after its answer, which records the visit)
        TestServer.waitFor { vm.mStoreShopDetailInfoLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        TestServer.waitFor {
            vm.mStoreShopRecentUserListLiveData.value != null && vm.mStoreShopCouponListLiveData.value != null
                && vm.mStoreShopTrainerListLiveData.value != null
        }
        assertEquals("西湖台球俱乐部", club.findViewById<TextView>(R.id.tv_store_shop_name).text)
        assertEquals("周一至周日 10:00-次日02:00", club.findViewById<TextView>(R.id.tv_time).text)
        assertEquals("4.8", club.findViewById<TextView>(R.id.tv_score).text)
        // Three feature tags are expected in the row, one view each.
        assertEquals(3, club.findViewById<LinearLayout>(R.id.lly_feature_tags).childCount)
        assertEquals(listOf("店面招牌", "相册"), vm.mCoverTagsList!!.map { it.first })
        assertEquals(listOf("周教练"), vm.mStoreShopTrainerListLiveData.value!!.records!!.map { it.nickName })
        assertEquals(2, vm.mStoreShopCouponListLiveData.value!!.total)
        // opening the club recorded the visit
        assertEquals(me, items<BallFriendInfo>(club.findViewById(R.id.ball_friend_rv_list)).first().customerId)
        // its share orders and its group chats; a group opens its chat
        shadowOf(club).clearNextStartedActivities()
        // The started screens were cleared just before this, so the next one to start is the group
        // chat's.
        TestServer.waitFor { vm.mStoreShopOrderListLiveData.value != null && vm.mStoreShopGroupChatLiveData.value != null }
        assertTrue(vm.mStoreShopOrderListLiveData.value!!.records!!.any { it.tableShareResp?.title == "周六中八约球" })
        val groups = club.findViewById<RecyclerView>(R.id.store_shop_group_chat_rv_list)
        assertEquals(listOf("西湖球房球友群"), items<StoreShopGroup>(groups).map { it.groupName })
        @Suppress("UNCHECKED_CAST")
        (groups.adapter as BaseQuickAdapter<StoreShopGroup, *>).let { it.getOnItemClickListener()!!.onClick(it, groups, 0) }
        val group = shadowOf(club).nextStartedActivity
        assertEquals(GroupMsgActivity::class.java.name, group.component!!.className)

        // call: the phone's dialer gets the club's number
        shadowOf(club).clearNextStartedActivities()
        // A dialer that resolves ACTION_DIAL for the club's number is registered, so the call
        // button has a target. The started intent then carries that tel uri.
        shadowOf(club.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:13905710001")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.dialer"; name = "Dialer" } })
        club.findViewById<View>(R.id.iv_store_shop_call).performClick()
        assertEquals("tel:13905710001", shadowOf(club).nextStartedActivity.data.toString())

        // navigate: the map app chosen in the sheet gets the club's position
        shadowOf(club.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        TestServer.enableClicks()
        club.findViewById<View>(R.id.iv_store_shop_location).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gaode).performClick()
        val map = shadowOf(club).nextStartedActivity
        assertEquals("com.autonavi.minimap", map.`package`)
        assertTrue(map.data.toString().contains("30.2812"))

        // the album tag opens the club's photos
        club.findViewById<LinearLayout>(R.id.lly_cover_tags).getChildAt(1).performClick()
        val album = shadowOf(club).nextStartedActivity
        assertEquals(StoreShopAlbumListActivity::class.java.name, album.component!!.className)

        // chat with the club's own account
        TestServer.enableClicks()
        club.findViewById<View>(R.id.tv_msg).performClick()
        var chat: Intent? = null
        // The chat screen does not start straight from the click, so the queue is polled and the
        // first intent that appears is kept.
        TestServer.waitFor { shadowOf(club).nextStartedActivity?.also { chat = it } != null }
        assertEquals(P2pMsgActivity::class.java.name, chat!!.component!!.className)
        // The session id is the club's id with a prefix. The type is read with 0 as the default,
        // so a missing extra fails the assert.
        assertEquals("SU_B0CLUB0001", chat!!.getStringExtra("sessionId"))
        assertEquals(71, chat!!.getIntExtra("sessionType", 0))
    }

    @Test
    fun aTrainersHomepageCountsTheClubsTheTrainerWorksAtAndListsThem() {
        TestServer.login("13801200002")
        // The homepage is opened for a fixed user id, and the test expects that user's count of
        // two clubs.
        val page = open(UserHomepageActivity::class.java, Intent().putExtra("userId", 10003L))
        val count = page.findViewById<TextView>(R.id.tv_stay_store_shop_number)
        TestServer.waitFor { count.text == "2家门店" }
        count.performClick()
        // Clicking the count starts the trainer's club list, and that intent builds the screen.
        val clubs = open(BallTrainerDetailActivity::class.java, shadowOf(page).nextStartedActivity)
        val list = clubs.findViewById<RecyclerView>(R.id.rv_list)
        // Two rows match the two clubs counted on the homepage.
        TestServer.waitFor { items<NearbyBallClubOrTrainerInfo>(list).size == 2 }
        // nearest first
        assertEquals(listOf("西湖台球俱乐部", "滨江九球会所"), items<NearbyBallClubOrTrainerInfo>(list).map { it.clubName })
    }
}
