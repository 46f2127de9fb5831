/*
 * Walks a trainer through the coupon screens and checks what buyers and the trainer see
 * afterwards. The first test fills in the creation form, partly by clicks and partly by setting
 * the view model's state where a system picker would; the new coupon lands on the offline page. It
 * then batch-moves the coupon online, finds it on the trainer's homepage list, and moves it
 * offline again, which needs a confirmation. The second test makes a purchase as a buyer, logs in
 * as the trainer, and reads the sales record pages, which sit two fragment levels deep.
 */
package com.weldalia.billiards.mine.coupon

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.reservation.SelectStoreShopDialogFragment
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A trainer's coupons: create one, take it online and offline in a batch, on the homepage; and the trainer's sales. */
@RunWith(RobolectricTestRunner::class)
class CouponSellTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the server before any test makes its initialization run once for the class.
            TestServer.server
        }
    }

    @Before
    fun clicksOn() = TestServer.enableClicks()

    /**
     * Destroys every screen built in the test, so none of them hears the next test's logins.
     */
    @After
    fun close() = closeAll()

    /** The coupon page of that list (offline or on sale) of the trainer's coupon screen. */
    private fun MyCouponListActivity.page(offline: Boolean) =
        supportFragmentManager.fragments.filterIsInstance<MyCouponListPageFragment>().first { it.mViewModel.mIsDisabled == offline }

    /** A price typed into the price dialog the row opens. */
    private fun price(create: CouponCreateActivity, id: Int, value: String) {
        click(create.findViewById(id))
        // The latest dialog is the price dialog the row click just opened; its OK click applies
        // the typed value.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_text).setText(value)
        click(dialog.findViewById(R.id.tv_ok))
    }

    @Test
    fun aTrainersNewCouponGoesOnlineToTheHomepageAndOfflineInABatch() {
        val me = TestServer.login("13800000003")
        val mine = fromMineTab<MyCouponListActivity>(R.id.tv_coupon_settings)
        click(mine.mDataBinding.tvCreate)
        val create = next<CouponCreateActivity>()
        val form = create.mDataBinding
        // The form is used only after both lists have loaded: three type tags, the last being the
        // custom entry, and four equities.
        waitUntil { items(form.typeRvList) == 3 && items(form.equityRvList) == 4 }
        // a custom type tag of the trainer's own
        click(row(form.typeRvList, 2))
        // The editor action GO submits the typed tag, which is then listed before the custom
        // entry, at position 2.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_text).apply { setText("集训") }.onEditorAction(EditorInfo.IME_ACTION_GO)
        waitUntil { rowTexts(form.typeRvList, R.id.tv_name) == listOf("陪练", "教学", "集训", "自定义") }

        // the cover as the photo picker hands it over, the days and hours as the time pickers set them
        val cover = File(RuntimeEnvironment.getApplication().cacheDir, "cover.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        create.mViewModel.mCouponCoverListLiveData.value = arrayListOf(cover.path)
        create.mViewModel.apply { mWeekStart = 6; mWeekEnd = 7; mTimeStartHour = 9; mTimeEndHour = 18 }
        click(form.tvSelectStoreShop)
        val clubs = dialogView(create, SelectStoreShopDialogFragment::class.java).findViewById<RecyclerView>(R.id.ball_club_rv_list)
        waitUntil { items(clubs) == 2 }
        click(row(clubs, 0))
        // Position 2 now holds the new tag, so this selects it as the coupon's type.
        click(row(form.typeRvList, 2))
        click(row(form.equityRvList, 0))
        click(row(form.equityRvList, 1))
        price(create, R.id.tv_price, "88")
        price(create, R.id.tv_original_price, "128")
        form.etCouponDesc.setText("周末两天集训")
        form.etCouponName.setText("周末营")
        click(form.tvSubmit)
        // The create screen finishing marks the submission as accepted.
        waitUntil { create.isFinishing }

        // it starts offline; managed, it is taken online
        val offline = mine.page(true).mDataBinding.rvList
        // The row name is the type tag in brackets followed by the coupon name.
        waitUntil { rowTexts(offline, R.id.tv_name).contains("【集训】周末营") }
        val created = rowTexts(offline, R.id.tv_name).indexOf("【集训】周末营")
        assertEquals("周六至周日 09:00-18:00", rowTexts(offline, R.id.tv_time)[created])
        // The manager button turns on selection; a row is picked and the page's action button
        // moves the picked coupons online.
        click(mine.mDataBinding.tvManager)
        click(row(offline, created))
        click(mine.page(true).mDataBinding.tvAction)
        val online = mine.page(false).mDataBinding.rvList
        waitUntil { rowTexts(online, R.id.tv_name).contains("【集训】周末营") }

        // the homepage's list of the trainer's coupons shows it
        CouponListActivity.startActivity(RuntimeEnvironment.getApplication(), me)
        val homepage = next<CouponListActivity>().mDataBinding.rvList
        waitUntil { rowTexts(homepage, R.id.tv_name).contains("【集训】周末营") }

        // and offline again, after the confirmation
        click(mine.mDataBinding.tvManager)
        click(row(online, rowTexts(online, R.id.tv_name).indexOf("【集训】周末营")))
        // Going offline, unlike going online, shows a confirmation dialog held by the on-sale
        // page's child fragment manager.
        click(mine.page(false).mDataBinding.tvAction)
        val confirm = mine.page(false).childFragmentManager.findFragmentByTag(CommonDialogConfirmFragment::class.java.simpleName)!!
        click(confirm.requireView().findViewById(R.id.tv_ok))
        waitUntil { rowTexts(offline, R.id.tv_name).contains("【集训】周末营") && !rowTexts(online, R.id.tv_name).contains("【集训】周末营") }
    }

    @Test
    fun aTrainersSalesShowTodaysBuyersAndTheWrittenOffOrders() {
        TestServer.login(BUYER_C)
        // A purchase is made as a buyer first, so the trainer's sales have a record for today.
        runBlocking { MyCouponListModel().buyTrainerCoupon(21910, 1, 0, "99", 0) }
        TestServer.login(TRAINER)
        val sales = fromMineTab<SaleCouponRecordListActivity>(R.id.tv_sale_coupon_record_list)
        /** The page of that record type (0 all, 6 written off, 2 to be written off) and period (1 today, 2 yesterday, 0 all). */
        fun page(type: Int, period: Int) = sales.supportFragmentManager.fragments.filterIsInstance<SaleCouponRecordListFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SaleCouponRecordPageListFragment>()
            .first { it.mViewModel.mCouponRecordType == type && it.mViewModel.mCouponRecordPeriodType == period }.mDataBinding.rvList

        // The all-types page for today must show the new buyer with a status of waiting for
        // write-off, while yesterday's page is empty.
        val today = page(0, 1)
        waitUntil { rowTexts(today, R.id.tv_nickname).contains("球友阿杰") }
        assertEquals("待核销", rowTexts(today, R.id.tv_status)[rowTexts(today, R.id.tv_nickname).indexOf("球友阿杰")])
        assertEquals(0, items(page(0, 2)))
        click(sales.mDataBinding.tvTitleWriteoff)
        // After the tab switch, the written-off page for all periods must hold only the seeded
        // order, with its write-off time.
        val writtenOff = page(6, 0)
        waitUntil { rowTexts(writtenOff, R.id.tv_nickname) == listOf("券友阿梅") }
        assertEquals("核销时间:2025-04-05 19:30:00", rowTexts(writtenOff, R.id.tv_coupon_writeoff_time)[0])
    }
}
