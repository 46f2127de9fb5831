package com.weldalia.billiards.message

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldalia.billiards.R
import com.weldalia.billiards.TestServer
import com.weldalia.billiards.buz.AppDataManager
import com.weldalia.billiards.buz.RongIMManager
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import io.rong.imlib.LocalImStore
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Chat tests start the server first and leave no one signed in. */
@RunWith(RobolectricTestRunner::class)
abstract class ImTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the property is what starts the server; the value itself is unused.
            TestServer.server
        }

        /**
         * The next test class starts signed out, not with this class's last account.
         */
        @AfterClass
        @JvmStatic
        fun signOut() = AppDataManager.instance.logoff()
    }
}

/** Signing in, the other side's IM deliveries and server calls, reading screens. */
object Im {
    /** Runs the main looper, its clock moving on, until the condition holds. */
    fun until(timeoutMs: Long = 30_000, condition: () -> Boolean) = TestServer.waitFor(timeoutMs) {
        // The main looper is paused, so its clock moves 50 ms per check and delayed posts come
        // due; the condition is read after each step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /** A tap after the app's debounce of the last one (whose re-enable task a test's end may have dropped). */
    fun click(view: View) {
        // The debounce flag is static (set with a null receiver). It is forced back on so a tap is
        // not swallowed when an earlier re-enable task never ran.
        ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("mEnabled").apply { isAccessible = true }.set(null, true)
        // Idle past the debounce delay before tapping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    /** Signs in by SMS code (the previous account logs out) and waits for the IM connection. */
    fun signIn(phone: String): Long {
        val manager = AppDataManager.instance
        // Only a different signed-in account is logged off; the same phone keeps its session.
        if (manager.isLogined() && manager.accountInfo.customer?.phone != phone) manager.logoff()
        // Returns the server's id for the account once the IM connection is up, not merely after
        // the HTTP login.
        return TestServer.login(phone).also { until { RongIMManager.instance.isLogined() } }
    }

    /** A message of a sender that is no account of the server (a club's IM account, a notice), as the IM cloud delivers it. */
    fun receive(from: Any, content: MessageContent, target: String = from.toString(),
                type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE): Message {
        // The sender travels in the content, with an empty name and no portrait, since no server
        // account stands behind it.
        content.userInfo = UserInfo(from.toString(), "", null)
        val message = Message.obtain(target, type, content).apply { senderUserId = from.toString() }
        // until { true } runs one 50 ms looper step, so listeners posted by the delivery run
        // before returning.
        return LocalImStore.deliver(message).also { until { true } }
    }

    /**
     * A message that account sends from its own phone: its IM client hands it to the server's IM cloud (with the IM
     * token the server issued that account), which relays it to its receivers.
     */
    fun sendAs(phone: String, content: MessageContent, target: Any,
               type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE) {
        // The IM token differs from the app token: it is fetched with the account's app token.
        val im = call(token(phone), "GET", "app/rong/user/token").getAsJsonObject("data").get("token").asString
        val message = JsonObject().apply {
            addProperty("type", type.name)
            addProperty("targetId", target.toString())
            // The message type is the content class's MessageTag value; a class without that
            // annotation fails here.
            addProperty("objectName", content.javaClass.getAnnotation(MessageTag::class.java).value)
            // Kotlin's String(ByteArray) decodes UTF-8.
            addProperty("content", String(content.encode()))
        }
        call(im, "POST", "im/messages", message.toString())
    }

    /** A conversation in this client's IM store, newest first. */
    fun history(target: Any, type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE): List<Message> {
        var list = listOf<Message>()
        // At most 100 messages. The list is whatever the callback set before this call returns;
        // onError leaves it empty.
        RongIMClient.getInstance().getHistoryMessages(type, target.toString(), -1, 100, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(t: List<Message>) { list = t }
            override fun onError(e: RongIMClient.ErrorCode) {}
        })
        return list
    }

    /** Calls the server as the app of that token's account does. */
    fun call(token: String?, method: String, path: String, body: String? = null): JsonObject {
        val c = URL(TestServer.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // A null token sends no Authorization header, as before sign-in.
        token?.let { c.setRequestProperty("Authorization", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection's inputStream throws on an error status, so a failing call ends the
        // test here. The body must be a JSON object.
        return c.inputStream.use { JsonParser.parseReader(it.reader()).asJsonObject }
    }

    /** Another account's token, signed in on its own phone. */
    fun token(phone: String): String {
        // Requesting the code puts it in the server's outbox; the last entry is the one just sent.
        call(null, "GET", "sms/sendCode?mobile=$phone")
        return call(null, "POST", "miniapp/login", """{"phone":"$phone","code":"${TestServer.server.outbox(phone).last()}"}""")
            .getAsJsonObject("data").get("token").asString
    }

    /** An account's money on the server. */
    fun money(id: Long, key: String): Int = call(null, "GET", "miniapp/customer/otherDetail?customerId=$id")
        .getAsJsonObject("data").getAsJsonObject("dynamicData").get(key).asInt

    /**
     * Builds the screen from the intent the app started for it, so its extras are the app's own.
     */
    fun <T : Activity> next(clazz: Class<T>): T = Robolectric.buildActivity(clazz, started(clazz)).setup().get()

    fun started(clazz: Class<out Activity>): Intent {
        var intent: Intent? = null
        until {
            // nextStartedActivity pops the queue. Intents of other classes are passed over, and a
            // null poll keeps the last one seen.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: intent
            intent?.component?.className == clazz.name
        }
        return intent!!
    }

    /** The chat with that account, opened as a homepage's "message" does. */
    fun openChat(target: Long): P2pMsgActivity {
        P2pMsgActivity.startActivity(RuntimeEnvironment.getApplication(), target.toString())
        // The chat counts as open once its history LiveData has any value, even an empty list.
        return next(P2pMsgActivity::class.java).also { until { it.mViewModel.mHistoryMsgListLiveData.value != null } }
    }

    fun send(chat: Activity, text: String) = chat.findViewById<EditText>(R.id.et_text).run {
        setText(text)
        // Sends as the keyboard's send key does, through the editor action rather than a button.
        onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    fun texts(view: View): List<String> = when {
        // A hidden view adds nothing, and neither do its children.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /** Each row's texts, scrolled into view one by one. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { pos ->
        holder(list, pos)?.let { texts(it) }
    }

    /** The messages a chat screen shows. */
    fun chat(chat: Activity) = rows(chat.findViewById(R.id.rv_list)).flatten()

    private fun holder(list: RecyclerView, pos: Int): View? {
        // The holder exists only after the scroll is laid out, hence the idle before the lookup.
        list.scrollToPosition(pos)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(pos)?.itemView
    }

    /**
     * Throws if no row holds that text.
     */
    fun row(list: RecyclerView, text: String): View = holder(list, rows(list).indexOfFirst { it.contains(text) })!!

    /** The latest toast's text (the app's toasts hold it in their own view). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // The app's toasts carry their own view, so the shadow's text may be null. The text is
        // then taken from that view or from its message child.
        return (ShadowToast.getTextOfLatestToast() ?: (toast.view as? TextView)?.text
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text)?.toString()
    }
}
