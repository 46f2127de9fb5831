/*
 * Drives the profile screens through MineDriver against the shared TestServer. Each test signs in
 * a phone number with TestServer.login, then builds or opens screens. Where a picker dialog would
 * hand back a value, the test sets view-model fields directly, and otherwise it taps. It then runs
 * the main looper until the expected state appears. Checks cover what the views show and what me()
 * reads back from the server. Read-media permissions are granted before every test, and every
 * screen a test built is destroyed after it, so no screen keeps reacting in later tests.
 */
package com.weldalia.billiards.mine

import android.Manifest
import android.view.View
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.common.PhotoShowActivity
import com.weldalia.billiards.community.NoteModel
import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.mine.MineDriver.clickItem
import com.weldalia.billiards.mine.MineDriver.image
import com.weldalia.billiards.mine.MineDriver.items
import com.weldalia.billiards.mine.MineDriver.mineTab
import com.weldalia.billiards.mine.MineDriver.open
import com.weldalia.billiards.mine.MineDriver.pick
import com.weldalia.billiards.mine.MineDriver.tap
import com.weldalia.billiards.mine.MineDriver.text
import com.weldalia.billiards.mine.MineDriver.toast
import com.weldalia.billiards.mine.profile.AccountInfoActivity
import com.weldalia.billiards.mine.profile.FillMyInfoFlowActivity
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The mine tab, editing one's profile and avatar, the album, and the first-login onboarding. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Class-level setup plus me(), the server-side view of whichever account TestServer.login
     * signed in last.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the property before any test, as the chat tests do, so the server is up
            // before the first login.
            TestServer.server
        }

        /**
         * Blocks on the app's own API service; the !! makes a response without data fail the test
         * at once.
         */
        fun me() = runBlocking { MineApiService.apiService.queryMyselfAccountInfo() }.data!!
    }

    /**
     * Destroys every screen built or opened in the test, newest first, then idles the looper.
     */
    @After
    fun close() = MineDriver.closeAll()

    @Before
    fun grant() {
        // Granted before each test, so the avatar and album pickers are reached without a
        // permission prompt.
        shadowOf(MineDriver.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
    }

    @Test
    fun mineTabShowsProfileAlbumNotesAndMoneyAndOpensEditAndThePhotoViewer() {
        TestServer.login("13901700001")
        // Publishes one note before the mine tab opens, which is why the notes list below is
        // expected to hold exactly 1 item.
        runBlocking { NoteModel().publishNote(0, "今日练球", "清台一次", null, null, null, 0, null) }
        val (_, mine) = mineTab()
        val b = mine.mDataBinding
        // The album, the notes and the profile arrive from separate requests, so the wait covers
        // all three before any text is read.
        MineDriver.waitFor { items(b.albumRvList) == 3 && items(b.wonderfullyRvList) == 1 && b.tvNickname.text == "球星小周" }
        assertEquals("ID:21700", b.tvUserId.text.toString())
        assertEquals("178cm 70kg", b.tvHeightWeight.text.toString())
        assertEquals("中式八球", b.tvOriginalBallPlayWay.text.toString())
        assertEquals("¥66.5", b.tvBalance.text.toString())
        assertEquals("12" to "30", b.tvCoin.text.toString() to b.tvBean.text.toString())

        // The photo viewer opened from the mine tab has no more-menu (GONE). In the album test,
        // the viewer opened from the edit screen uses that menu to delete.
        clickItem(b.albumRvList, 0)
        val photos = open(PhotoShowActivity::class.java)
        assertEquals(View.GONE, photos.mDataBinding.ivMore.visibility)
        // The edit icon must start AccountInfoActivity; open fails with the list of started
        // screens if it doesn't.
        tap(b.ivEdit)
        open(AccountInfoActivity::class.java)
    }

    @Test
    fun editedProfileAndCroppedAvatarAreSavedAndTheMineTabShowsThem() {
        TestServer.login("13801700002")
        val (_, mine) = mineTab()
        tap(mine.mDataBinding.ivEdit)
        val edit = open(AccountInfoActivity::class.java)
        val vm = edit.mViewModel
        edit.mDataBinding.etNickname.setText("新昵称")
        edit.mDataBinding.etCareer.setText("厨师")
        // The female option is what the server later stores as gender 1.
        tap(edit.mDataBinding.tvGenderFemale)
        // what the birthday and height/weight pickers' OK sets
        vm.changeBirthday(1990, 5, 6)
        // The picker is bypassed, so the label is copied from the view model; changeBirthday(1990,
        // 5, 6) must produce "1990-05-06" for the save below.
        edit.mDataBinding.tvBirthday.text = vm.mBirthday
        vm.mHeight = 165
        vm.mWeight = 52
        // The dictionary lists and the 3 play-way rows load asynchronously; indexing them before
        // this wait would throw.
        MineDriver.waitFor { vm.mBallYearsList != null && vm.mPayWayList != null && items(edit.mDataBinding.ballPlayWaysRvList) == 3 }
        // Index 2 of the years list and index 1 of the payment list are saved as "3-5年" and "我请客",
        // as checked further down.
        vm.mBallCollar = vm.mBallYearsList!![2]
        vm.mPayWay = vm.mPayWayList!![1]
        // Play-way row 1 is the one saved as "斯诺克".
        clickItem(edit.mDataBinding.ballPlayWaysRvList, 1)
        tap(edit.mDataBinding.tvBallLevel) // the first tap only loads the levels
        MineDriver.waitFor { vm.mBallLevelList != null }
        tap(edit.mDataBinding.tvBallLevel)
        val levels = ShadowDialog.getLatestDialog()
        // Level row 3, the fourth, is saved as "L4".
        clickItem(levels.findViewById(R.id.rv_ball_level_list), 3)
        levels.findViewById<View>(R.id.tv_ok).performClick()
        // the area picker from places.json, as it opens: the first province, city and district
        tap(edit.mDataBinding.tvArea)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals("北京市 北京市 东城区", edit.mDataBinding.tvArea.text.toString())

        // Save finishes the screen only after the server call, so waiting for isFinishing orders
        // the me() read after the write.
        tap(edit.mDataBinding.tvSave)
        MineDriver.waitFor { edit.isFinishing }
        val saved = me()
        assertEquals(listOf("新昵称", "厨师", 1, "1990-05-06", 165, 52), listOf(saved.nickName, saved.occupation, saved.gender, saved.birthday, saved.height, saved.weight))
        assertEquals(listOf("斯诺克", "L4"), listOf(saved.gameTypeDictLabel, saved.billiardLevelName))
        with(saved.customerTableSetting!!) { assertEquals(listOf("东城区", "3-5年", "我请客"), listOf(areaName, ballCollarName, paymentMethodName)) }
        // The mine tab built earlier picks up the new nickname and career without being reopened.
        MineDriver.waitFor { mine.mDataBinding.tvNickname.text == "新昵称" && mine.mDataBinding.tvCareer.text == "厨师" }

        // the avatar: picked, cropped by the crop screen, uploaded, then kept as the profile's
        val again = MineDriver.build(AccountInfoActivity::class.java)
        // A 24x24 PNG file that stands in for the picked photo, and later the reference its upload
        // is compared against.
        val photo = image("avatar17.png")
        tap(again.mDataBinding.ivAvatarEdit)
        pick(again, photo)
        // After the pick, the edit screen starts the crop screen for a result.
        val crop = shadowOf(again).nextStartedActivityForResult
        // The crop screen is only created; the result code and intent it recorded are handed back
        // to the edit screen as the crop's answer.
        val cropped = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
        shadowOf(again).receiveResult(crop.intent, shadowOf(cropped).resultCode, shadowOf(cropped).resultIntent)
        // The upload is finished once the stored account info reports isUpAvatar as 1.
        MineDriver.waitFor { AppDataManager.instance.accountInfo.customer?.isUpAvatar == 1 }
        val avatar = me().avatar!!
        assertTrue(avatar, avatar.endsWith("/CROP_avatar17.png"))
        // The uploaded avatar's bytes must equal the original file, so the crop round trip leaves
        // this PNG's bytes unchanged.
        assertArrayEquals(File(photo.path!!).readBytes(), URL(avatar).readBytes())
    }

    @Test
    fun anEmptyNicknameIsNotSaved() {
        TestServer.login("13801700006")
        val edit = MineDriver.build(AccountInfoActivity::class.java)
        edit.mDataBinding.etNickname.setText("")
        // The save button is disabled for an empty nickname, but performClick still runs its
        // listener. The handler itself must therefore refuse, with the toast checked next.
        assertTrue(!edit.mDataBinding.tvSave.isEnabled)
        tap(edit.mDataBinding.tvSave)
        assertEquals("昵称不能为空", toast())
        // The seeded nickname is unchanged on the server.
        assertEquals("球友0006", me().nickName)
    }

    @Test
    fun areaLookupFindsTheCitiesAndDistrictsOfTheStoredArea() {
        TestServer.login("13901700001")
        // Only built, never tapped; the province list is loaded when the screen is set up.
        val vm = MineDriver.build(AccountInfoActivity::class.java).mViewModel
        assertEquals(listOf("北京市", "上海市"), vm.mProvinceListData!!.map { it.name }.take(2))
        // Lists the districts under that province and city code pair.
        assertEquals(listOf("黄浦区"), vm.getCityAreaList("310000", "310100").map { it.name }.take(1))
        // the stored 上海市 上海市 黄浦区 is where the picker opens
        assertEquals(listOf(1, 0, 0), (1..3).map { vm.getInitAreaPosition(it) })
    }

    @Test
    fun albumPhotosAreAddedViewedAndDeleted() {
        TestServer.login("13801700003")
        val edit = MineDriver.build(AccountInfoActivity::class.java)
        val album = edit.mDataBinding.albumRvList
        // A new account's album lists one row before any photo; tapping row 0 launches the picker
        // that pick answers.
        MineDriver.waitFor { items(album) == 1 }
        clickItem(album, 0)
        pick(edit, image("album17a.png"), image("album17b.png"))
        MineDriver.waitFor { items(album) == 3 }
        // Three rows for two photos, so the list keeps one row more than the count shown in
        // "(2/8)".
        assertEquals("(2/8)", edit.mDataBinding.tvAlbumNumber.text.toString())

        clickItem(album, 2)
        val viewer = open(PhotoShowActivity::class.java)
        tap(viewer.mDataBinding.ivMore)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        // Waits for both the viewer closing and the edit list dropping back to 2 rows, then checks
        // that the server keeps 1 photo.
        MineDriver.waitFor { viewer.isFinishing && items(album) == 2 }
        assertEquals(1, runBlocking { MineApiService.apiService.queryMyAlbumList() }.data.size)
    }

    @Test
    fun firstLoginOnboardingGoesThroughTheSixStepsInOrderAndSavesThem() {
        TestServer.login("13801700004")
        val flow = open(FillMyInfoFlowActivity::class.java)
        val vm = flow.mViewModel
        val next = flow.mDataBinding.tvNext
        // The flow starts on step 1; each step number is read from the live data.
        assertEquals(1, vm.mFillMyInfoFlowLiveData.value)
        vm.mGender = 1
        tap(next)
        // The birthday step defaults to "2000-01-01".
        assertEquals(2 to "2000-01-01", vm.mFillMyInfoFlowLiveData.value to vm.mBirthday)
        tap(next)
        // Height and weight default to 160 and 50.
        assertEquals(Triple(3, 160, 50), Triple(vm.mFillMyInfoFlowLiveData.value, vm.mHeight, vm.mWeight))
        // The level and motivation lists must load before step 3 is passed.
        MineDriver.waitFor { vm.mBallLevelList != null && vm.mBallTrainReasonInfoList != null }
        tap(next)
        // Step 4 shows "L1" until a level is chosen.
        assertEquals(4 to "L1", vm.mFillMyInfoFlowLiveData.value to text(flow, R.id.tv_ball_level_value))
        // Index 2 of the level list is saved as billiardLevelId 3.
        vm.mBilliardSelectedLevelInfo = vm.mBallLevelList!![2]
        tap(next)
        // a step's choice can't be left empty: without a motivation the flow stays on step 5
        vm.changeSelectedBallTrainReason(vm.mBallTrainReasonInfoList!![0])
        tap(next)
        assertEquals(5 to "请选择练球目的", vm.mFillMyInfoFlowLiveData.value to toast())
        // After the calls on the second and third reasons the step passes; their codes are saved
        // as "2,3".
        vm.mBallTrainReasonInfoList!!.subList(1, 3).forEach { vm.changeSelectedBallTrainReason(it) }
        tap(next)
        // Step 6 defaults to 2 trainings a week.
        assertEquals(6 to 2, vm.mFillMyInfoFlowLiveData.value to vm.mTrainTimesPerWeek)
        tap(next)
        // After the last step the video progress view shows, and by then the answers are saved,
        // with isFirstIndividuation reset to 0.
        MineDriver.waitFor { flow.mDataBinding.flowVideoProgress.visibility == View.VISIBLE }
        val saved = me()
        assertEquals(listOf(1, "2000-01-01", 160, 50, 3, "2,3", 2, 0),
            listOf(saved.gender, saved.birthday, saved.height, saved.weight, saved.billiardLevelId, saved.trainMotivationLabelCodes, saved.trainTimesPerWeek, saved.isFirstIndividuation))
    }
}
