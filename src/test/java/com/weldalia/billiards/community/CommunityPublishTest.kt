/*
 * Publishes notes through the real publish screen under Robolectric and checks the result against
 * the shared test server. The companion touches that server once per class, writes real PNG files
 * into the app cache and launches the publish activity through its own startActivity. Each test
 * logs in a separate account, drives the screen through its data binding and the tap and clickItem
 * helpers from CommunityFeedTest, then checks what the server stored through NoteModel.
 * closeScreens runs after every test, so each test opens its own screens.
 */
package com.weldalia.billiards.community

import android.os.Looper
import android.Manifest
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter4.BaseQuickAdapter
import com.weldalia.billiards.data.community.bean.NoteTypeInfo
import com.weldalia.billiards.R
import com.weldalia.billiards.sports.MainDiscoverFragment
import com.weldalia.billiards.ui.dialog.CommonDialogConfirmFragment
import org.junit.Assert.assertNotEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.community.CommunityFeedTest.Companion.clickItem
import com.weldalia.billiards.community.CommunityFeedTest.Companion.lastToast
import com.weldalia.billiards.community.CommunityFeedTest.Companion.notes
import com.weldalia.billiards.community.CommunityFeedTest.Companion.openFeed
import com.weldalia.billiards.community.CommunityFeedTest.Companion.tap
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Publishing a note with a title, a #topic and two photos; a note with no text and no media is refused. */
@RunWith(RobolectricTestRunner::class)
class CommunityPublishTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The property is only read; the read runs once, before the first test of the class,
            // rather than inside any single test.
            TestServer.server
        }

        /** A small real PNG in the app's cache, as a photo picker hands it over. */
        fun image(name: String, width: Int = 30, height: Int = 20): String {
            // mkdirs creates the folder part of the name, so "left/cue.png" and "right/cue.png"
            // become two separate files. parentFile cannot be null because every file sits under
            // cacheDir.
            val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { parentFile!!.mkdirs() }
            // A blank RGB image of the requested size. The first test expects these pixel sizes
            // back as imgWide and imgHigh, 30 by 20 by default.
            ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
            return file.path
        }

        /** The publish screen as the album picker starts it. */
        fun openPublish(photos: ArrayList<String>?): PublishNoteActivity {
            val app = RuntimeEnvironment.getApplication()
            // Starting from the application only records the intent on the shadow.
            // nextStartedActivity takes that intent, so buildActivity runs the screen with exactly
            // the extras startActivity put in.
            PublishNoteActivity.startActivity(app, true, photos)
            val publish = Robolectric.buildActivity(PublishNoteActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // One second of idling on the main looper lets the new screen's posted and delayed
            // work run before the test touches it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return publish
        }
    }

    @After
    fun closeScreens() = TestServer.closeScreens()

    @Test
    fun aNoteWithTitleTopicAndTwoPhotosIsPublishedToTheFeedAndMyNotes() {
        val me = TestServer.login("13801500006")
        // two photos of one file name, from two folders, are two photos
        val photos = arrayListOf(image("left/cue.png"), image("right/cue.png", 20, 40))
        val publish = openPublish(photos)
        // The media list's first component is the picked paths in order with the PHOTO_ADD entry
        // appended, so two photos give three items.
        assertEquals(photos + NoteViewModel.PHOTO_ADD, publish.mViewModel.mMediaListLiveData.value!!.first)
        publish.mDataBinding.etTitle.setText("新买的球杆")
        // The topics arrive from the server; clicking the first one writes its #topic into the
        // body, which is why the stored text starts with it.
        TestServer.waitFor { publish.mDataBinding.topicRvList.adapter!!.itemCount == 3 }
        clickItem(publish.mDataBinding.topicRvList, 0)
        publish.mDataBinding.etText.append("手感不错")
        tap(publish.mDataBinding.tvPublish)
        // The screen finishing is the only sign the test waits on that publishing succeeded.
        TestServer.waitFor { publish.isFinishing }

        // the feed shows it first, and so do my notes; its photos are served back
        assertTrue(notes(openFeed().second).any { it.title == "新买的球杆" })
        val note = runBlocking { NoteModel().queryNoteListByUser(1, 10, me) }.records!![0]
        assertEquals("#技术交流 手感不错", note.textContent)
        // The topic "#技术交流" is 5 characters, the hash included, so its highlight entry must have
        // length 5.
        assertTrue(note.highLightJson!!.contains("\"length\":5"))
        // Sizes come back in the order the photos were picked: 30x20 from the default, then 20x40.
        assertEquals(listOf(30 to 20, 20 to 40), note.resources!!.map { it.imgWide to it.imgHigh })
        // Each served file must match its local file byte for byte, so the two same-named photos
        // were neither swapped nor re-encoded.
        note.resources!!.forEachIndexed { i, res -> assertArrayEquals(File(photos[i]).readBytes(), URL(res.resourceUrl).readBytes()) }
    }

    @Test
    fun aTopicKeepsItsColourWhenTextIsTypedBeforeItAndAnotherTopicIsAdded() {
        TestServer.login("13801500009")
        val publish = openPublish(null)
        val topics = publish.mDataBinding.topicRvList
        TestServer.waitFor { topics.adapter!!.itemCount == 3 }
        clickItem(topics, 0)
        // Inserting two characters at 0 moves the first topic two places to the right; its colour
        // span must move with it.
        publish.mDataBinding.etText.text.insert(0, "今天")
        // With the caret at the end, the second topic is added after the existing text.
        publish.mDataBinding.etText.setSelection(publish.mDataBinding.etText.length())
        clickItem(topics, 1)
        val text = publish.mDataBinding.etText.text
        val second = (topics.adapter as BaseQuickAdapter<NoteTypeInfo, *>).getItem(1)!!.classificationName
        // Sorting by start position puts the spans in text order, matching the expected list:
        // first topic, then second.
        val coloured = text.getSpans(0, text.length, ForegroundColorSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("#技术交流", "#$second"), coloured.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
    }

    @Test
    fun theFirstPhotoPickFromTheDiscoverTabAsksForTheMediaPermission() {
        TestServer.login("13801500008")
        val (main, feed) = openFeed()
        // The feed fragment sits inside the discover fragment. The parent holds the publish
        // button, and its child fragment manager holds the confirm dialog.
        val discover = feed.requireParentFragment() as MainDiscoverFragment
        tap(discover.requireView().findViewById(R.id.tv_publish_note))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_photo))
        val confirm = discover.childFragmentManager.findFragmentByTag(CommonDialogConfirmFragment::class.java.simpleName)!!
        tap(confirm.requireView().findViewById(R.id.tv_ok))
        // a permission never asked for is asked for, not taken as refused for good
        assertTrue(shadowOf(main).lastRequestedPermission!!.requestedPermissions.contains(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED))
        // This is the toast that would show if the request were treated as refused; it must not
        // appear.
        assertNotEquals("请授予应用文件读写权限", lastToast())
    }

    @Test
    fun aNoteWithoutTextAndMediaIsRefused() {
        TestServer.login("13801500007")
        val publish = openPublish(null)
        publish.mDataBinding.etTitle.setText("空笔记")
        tap(publish.mDataBinding.tvPublish)
        assertEquals("请输入正文", lastToast())
        // the server holds the same rule
        val refused = runCatching { runBlocking { NoteModel().publishNote(0, "空笔记", "", null, null, null, 0, null) } }
        assertEquals("请输入正文", refused.exceptionOrNull()!!.message)
    }
}
