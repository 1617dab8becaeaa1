package com.jalnelor.nativeandroidchat

import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.jalnelor.app.Application
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.nativeandroidchat.presentation.messaging.ListElement
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.Json
import com.jalnelor.standin.server.StandInServer
import java.awt.image.BufferedImage
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The native chat as `sh start.sh` runs it, for a logged-in khalid_cars (user 1): a shared
 * text opens the inbox, a new chat with noura_home (user 2) sends it, noura's reply comes in over
 * the websocket, an image is picked, uploaded and sent, an empty message is refused, a second
 * chat goes to fahad_phones (user 3), and the inbox lists both. A chat push opens its
 * conversation with the server's messages. A chat from a post goes to the post's author, and the
 * post's card stays in the conversation when a new list comes while the one before is compared.
 * The block dialog asks about the peer in its header, a conversation opened from a message search
 * highlights the searched word, and back on the IBAN sheet steps back to its first step.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ChatJobTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        System.setProperty("jalnelor.backend", server.baseUrl())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val app = RuntimeEnvironment.getApplication() as Application
        val login = server.auth().openSession(server.store().byId("users", 1), false)
        app.hjSession.login(CurrentUser(1, "khalid_cars", login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        app.hjSession.acValidUntil = (login["ATvalidUntil"] as Number).toInt()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    /** Runs the phone over the commands; [before] runs on the main thread ahead of each command. */
    private fun phone(vararg commands: String, before: (String) -> Unit = {}): List<String> {
        val lines = ArrayDeque(commands.toList())
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()?.also(before)
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        return out.toString().split("\n> ")
    }

    /** A chat REST call as another user's phone makes it; the answer's data. */
    private fun chat(user: Int, method: String, path: String, body: Map<String, Any?>): Map<String, Any?> {
        val token = server.auth().openSession(server.store().byId("users", user), false)["accessToken"]
        var answer: Map<String, Any?>? = null
        // Off the main thread, as the server answers while the phone's looper waits.
        Thread {
            val connection = URL("${server.baseUrl()}/chat/users/$user/$path").openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.doOutput = true
            connection.outputStream.use { it.write(Json.write(body).toByteArray()) }
            @Suppress("UNCHECKED_CAST")
            answer = Json.readObject(connection.inputStream.bufferedReader().readText())["data"] as Map<String, Any?>
        }.apply { start() }.join()
        return answer!!
    }

    /** The push of noura's new message in [topic], as the app's messaging service gets it. */
    private fun newMessagePush(topic: Any?, message: String) = "push xtype=NEW_MESSAGE xdata=" + Json.write(mapOf("from_id" to 2,
        "name" to "noura_home", "topic_id" to topic, "topic_title" to "noura_home", "content" to text(message)["content"]))

    private fun text(value: String) = mapOf("content" to mapOf("type" to "text/plain", "payload" to mapOf("text" to value)))

    private fun messages(topic: Any?) = server.store().where("chatMessages") { it["topic_id"] == topic }

    @Test
    fun sharedTextImageAndRepliesGoBetweenTwoUsersAndTheInboxListsBothChats() {
        val photo = File.createTempFile("camel", ".jpg").apply {
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        val screens = phone(
            "share Is the camel still for sale?",
            "tap @fab", "type @search_src_text noura_home\\n", "tap @userNameText",
            "tap @messagingFifthImage",
            "wait 1000",
            "tap @messagingSixthImage", "tap Photos", "pick ${photo.path}", "tap @send_image",
            "type Message", "tap @messagingFifthImage",
            "back",
            "tap @fab", "type @search_src_text fahad_phones\\n", "tap @userNameText",
            "type Message Do you still have the iPhone?", "tap @messagingFifthImage",
            "back",
            "quit"
        ) { command ->
            if (command == "wait 1000") {
                val topic = server.store().find("chatTopics") { true }!!["topic_id"]
                chat(2, "POST", "topics/$topic/messages", text("Yes, come and see it"))
            }
        }
        // The shared text waits in the input of the new conversation with noura_home.
        val opened = screens[4]
        assertTrue(opened, "\"noura_home\"" in opened && "[Is the camel still for sale?]" in opened)
        assertTrue(screens[5], "@messageText AppCompatTextView \"Is the camel still for sale?\"" in screens[5])
        // noura's reply arrives over the websocket while the conversation is open.
        assertTrue(screens[6], "\"Yes, come and see it\"" in screens[6])
        // The picked image is uploaded, then sent as an image message.
        assertTrue(screens[10], "@thumbnailImage" in screens[10])
        val noura = server.store().find("chatTopics") { (it["members"] as List<*>).contains(2) }!!["topic_id"]
        val sent = messages(noura).filter { it["from_id"] == 1 }
        assertEquals(listOf("text/plain", "image/jpeg"), sent.map { (it["content"] as Map<*, *>)["type"] })
        val url = ((sent[1]["content"] as Map<*, *>)["payload"] as Map<*, *>)["url"] as String
        assertTrue(url, server.store().find("uploads") { url.endsWith(it["key"] as String) } != null)
        // Blank text is not sent.
        assertEquals(3, messages(noura).size)
        // Both conversations are listed, newest first, with their last messages.
        val inbox = screens[19]
        assertTrue(inbox, inbox.indexOf("\"fahad_phones\"") in 0 until inbox.indexOf("\"noura_home\""))
        assertTrue(inbox, "\"Do you still have the iPhone?\"" in inbox)
        val fahad = server.store().find("chatTopics") { (it["members"] as List<*>).contains(3) }!!["topic_id"]
        assertEquals(listOf("Do you still have the iPhone?"), messages(fahad).map { ((it["content"] as Map<*, *>)["payload"] as Map<*, *>)["text"] })
    }

    @Test
    fun aChatPushOpensItsConversationWithTheServersMessages() {
        val topic = (chat(2, "POST", "topics", mapOf("type" to "p2p", "with_id" to 1))["topic"] as Map<*, *>)["topic_id"]
        chat(2, "POST", "topics/$topic/messages", text("Is the Land Cruiser available?"))
        val screens = phone(newMessagePush(topic, "Is the Land Cruiser available?"), "tap Land Cruiser", "back", "quit")
        assertTrue(screens[1], "notifications: [Message from noura_home: Is the Land Cruiser available?" in screens[1])
        assertTrue(screens[2], "== ChatActivity ==" in screens[2])
        assertTrue(screens[2], "@messageText AppCompatTextView \"Is the Land Cruiser available?\"" in screens[2])
        // Shown is read: the server drops khalid from the message's unread list.
        assertFalse((messages(topic).single()["unread_by"] as List<*>).contains(1))
        // Back from the conversation is the inbox, with that conversation.
        assertTrue(screens[3], "\"noura_home\"" in screens[3])
    }

    @Test
    fun aMessageThatComesWhileTheInboxShowsIsInTheConversationOpenedAgain() {
        val topic = (chat(2, "POST", "topics", mapOf("type" to "p2p", "with_id" to 1))["topic"] as Map<*, *>)["topic_id"]
        chat(2, "POST", "topics/$topic/messages", text("Is the Land Cruiser available?"))
        val screens = phone(newMessagePush(topic, "Is the Land Cruiser available?"), "tap Land Cruiser", "back", "wait 1000", "tap noura_home", "quit") { command ->
            if (command == "wait 1000") chat(2, "POST", "topics/$topic/messages", text("Is it still for sale?"))
        }
        // The inbox hears it over the websocket, and the conversation opened again in the same screen shows it.
        assertTrue(screens[4], "\"Is it still for sale?\"" in screens[4])
        assertTrue(screens[5], "@messageText AppCompatTextView \"Is it still for sale?\"" in screens[5])
    }

    @Test
    fun theBlockDialogAsksAboutThePeerInItsHeader() {
        val topic = (chat(2, "POST", "topics", mapOf("type" to "p2p", "with_id" to 1))["topic"] as Map<*, *>)["topic_id"]
        chat(2, "POST", "topics/$topic/messages", text("Is the Land Cruiser available?"))
        val screens = phone(newMessagePush(topic, "Is the Land Cruiser available?"), "tap Land Cruiser", "tap Block", "quit")
        assertTrue(screens[3], "@header_text AppCompatTextView \"Block noura_home?\"" in screens[3])
    }

    @Test
    fun aConversationOpenedFromAMessageSearchHighlightsTheSearchedWord() {
        val topic = (chat(2, "POST", "topics", mapOf("type" to "p2p", "with_id" to 1))["topic"] as Map<*, *>)["topic_id"]
        chat(2, "POST", "topics/$topic/messages", text("Is the Land Cruiser available?"))
        var highlighted: List<String>? = null
        phone(newMessagePush(topic, "Is the Land Cruiser available?"), "tap Land Cruiser", "back", "tap @message_input",
            "tap @search_button", "type @search_src_text cruiser", "tap Is the Land Cruiser available?", "show", "quit") { command ->
            if (command == "show") {
                val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
                fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
                val shown = views(activity.window.decorView).filterIsInstance<TextView>().single { it.text.toString() == "Is the Land Cruiser available?" }.text as Spanned
                highlighted = shown.getSpans(0, shown.length, BackgroundColorSpan::class.java).map { shown.substring(shown.getSpanStart(it), shown.getSpanEnd(it)) }
            }
        }
        assertEquals(listOf("Cruiser"), highlighted)
    }

    @Test
    fun backOnTheIbanSheetsSavedListStepsBackToItsFirstStep() {
        val topic = (chat(2, "POST", "topics", mapOf("type" to "p2p", "with_id" to 1))["topic"] as Map<*, *>)["topic_id"]
        chat(2, "POST", "topics/$topic/messages", text("Is the Land Cruiser available?"))
        val screens = phone(newMessagePush(topic, "Is the Land Cruiser available?"), "tap Land Cruiser",
            "tap @messagingSixthImage", "tap IBAN", "tap Add an IBAN", "back", "quit")
        assertTrue(screens[5], "\"Choose an IBAN to send\"" in screens[5])
        assertTrue(screens[6], "\"Add an IBAN\"" in screens[6] && "\"Choose an IBAN to send\"" !in screens[6])
    }

    @Test
    fun anImageStillUploadingOpensInTheViewerThroughTheAppsFileProvider() {
        val topic = (chat(2, "POST", "topics", mapOf("type" to "p2p", "with_id" to 1))["topic"] as Map<*, *>)["topic_id"]
        chat(2, "POST", "topics/$topic/messages", text("Is the Land Cruiser available?"))
        val photo = File.createTempFile("cruiser", ".jpg").apply {
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        val screens = phone(newMessagePush(topic, "Is the Land Cruiser available?"), "tap Land Cruiser",
            "tap @messagingSixthImage", "tap Photos", "pick ${photo.path}", "tap @send_image", "tap Images",
            "tap @imageView", "quit") { command ->
            // The server answers nothing while the image is sent, as on a slow network.
            if (command == "tap @send_image") {
                Thread { synchronized(server.store()) { held.countDown(); release.await(30, TimeUnit.SECONDS) } }.start()
                held.await()
            }
            if (command == "tap @imageView") release.countDown()
        }
        // The image's stored value is its local file, which the viewer gets from the app's provider.
        assertTrue(screens[8], "-> outside the app: android.intent.action.VIEW content://com.jalnelor.app.provider/cache/chat_image_" in screens[8])
    }

    @Test
    fun aMessageSentInAFullConversationShowsAtItsBottom() {
        val topic = (chat(2, "POST", "topics", mapOf("type" to "p2p", "with_id" to 1))["topic"] as Map<*, *>)["topic_id"]
        (1..24).forEach { chat(2, "POST", "topics/$topic/messages", text("Question $it")) }
        val screens = phone(newMessagePush(topic, "Question 24"), "tap Question 24",
            *(1..8).flatMap { listOf("type Message Answer $it", "tap @messagingFifthImage") }.toTypedArray(), "quit")
        // The conversation fills the screen: its first message is out of sight.
        assertTrue(screens[3], "\"Question 24\"" in screens[3] && "\"Question 1\"" !in screens[3])
        // Each message sent shows at once below the newest, and no page of the list stands twice, also
        // once the conversation holds more than a page.
        (1..8).forEach { n ->
            val screen = screens[2 + 2 * n]
            assertTrue(screen, "@messageText AppCompatTextView \"Answer $n\"" in screen && screen.split("\"Answer 1\"").size == 2)
        }
    }

    @Test
    fun aVoiceNoteStillRecordingIsSentFromTheRecordersSendIcon() {
        val topic = (chat(2, "POST", "topics", mapOf("type" to "p2p", "with_id" to 1))["topic"] as Map<*, *>)["topic_id"]
        chat(2, "POST", "topics/$topic/messages", text("Can you send me a voice note?"))
        val screens = phone(newMessagePush(topic, "Can you send me a voice note?"), "tap Can you send me a voice note?",
            "tap @messagingFifthImage", "wait 2000", "tap @sendIcon", "quit")
        // The empty input's send starts the recorder; its own send icon stops it and sends the note.
        assertTrue(screens[3], "@sendIcon AppCompatImageView" in screens[3])
        assertTrue(screens[5], "@voicePlayIcon" in screens[5] && "@sendIcon AppCompatImageView" !in screens[5])
        val sent = messages(topic).filter { it["from_id"] == 1 }.map { it["content"] as Map<*, *> }
        assertEquals(listOf("audio/aac"), sent.map { it["type"] })
    }

    @Test
    fun aChatFromAPostOpensTheAuthorsTopicAndItsFirstMessagePinsThePost() {
        val topic = (chat(2, "POST", "topics", mapOf("type" to "p2p", "with_id" to 1))["topic"] as Map<*, *>)["topic_id"]
        chat(2, "POST", "topics/$topic/messages", text("Welcome, ask me anything"))
        val photo = File.createTempFile("flat", ".jpg").apply {
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        val screens = phone(
            "tap Apartment for rent in Al Malqa", "tap Contact", "tap Chat",
            "type Message Is the apartment furnished?", "tap @messagingFifthImage",
            "tap @messagingSixthImage", "tap Photos", "pick ${photo.path}", "tap @send_image",
            "type Message Is the rent yearly?", "tap @messagingFifthImage",
            "back", "quit"
        )
        // The conversation is noura's existing topic, titled with her name.
        assertTrue(screens[3], "@messagingThirdText MaterialTextView \"noura_home\"" in screens[3] && "\"Welcome, ask me anything\"" in screens[3])
        assertTrue(screens[5], "@ad_title AppCompatTextView \"Apartment for rent in Al Malqa\"" in screens[5] && "@ad_price AppCompatTextView \"Is the apartment furnished?\"" in screens[5])
        // Only the first message carries the post, also after a photo's screen.
        assertTrue(screens[11], "@messageText AppCompatTextView \"Is the rent yearly?\"" in screens[11] && "@ad_price AppCompatTextView \"Is the rent yearly?\"" !in screens[11])
        val sent = messages(topic).filter { it["from_id"] == 1 && (it["content"] as Map<*, *>)["type"] == "text/plain" }
            .map { (it["content"] as Map<*, *>)["payload"] as Map<*, *> }
        assertEquals(listOf("Is the apartment furnished?", "Is the rent yearly?"), sent.map { it["text"] })
        val pinned = sent[0]["pinned_ad"] as Map<*, *>
        assertEquals(listOf(102, 2), listOf(pinned["id"], pinned["author_id"]).map { (it as Number).toInt() })
        assertEquals(null, sent[1]["pinned_ad"])
        assertTrue(screens[12], "\"noura_home\"" in screens[12] && "\"Is the rent yearly?\"" in screens[12])
    }

    @Test
    fun thePostsCardStaysInTheOpenConversationWhenItsListIsHandedOnWhileTheOneBeforeIsCompared() {
        val screens = phone(
            "tap iPhone 14 Pro 256GB", "tap Contact", "tap Chat",
            "type Message Is the iPhone still for sale?", "tap @messagingFifthImage",
            "show", "quit"
        ) { command ->
            if (command == "show") {
                val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity
                val screen = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                    .filterIsInstance<MessagingFragment>().single()
                val adapter = screen.getAdapter()!!
                val differ = PagingDataAdapter::class.java.getDeclaredField("differ").apply { isAccessible = true }.get(adapter)
                // Paging keeps the list on screen here while it compares a new list with it.
                val compared = differ.javaClass.getDeclaredField("previousPresenter").apply { isAccessible = true }.get(differ) as AtomicReference<*>
                // The device's other cores are busy, so a comparison run off the main thread waits for one.
                val busy = CountDownLatch(1)
                val cores = (1..maxOf(2, Runtime.getRuntime().availableProcessors())).map { CountDownLatch(1) }
                cores.forEach { started -> CoroutineScope(Dispatchers.Default).launch { started.countDown(); busy.await() } }
                cores.forEach { it.await(10, TimeUnit.SECONDS) }
                try {
                    val topic = server.store().find("chatTopics") { (it["members"] as List<*>).contains(3) }!!["topic_id"]
                    chat(3, "POST", "topics/$topic/messages", text("Yes, it is"))
                    // The looper runs until the list with fahad's reply is compared with the one on screen, or shows.
                    val looper = shadowOf(Looper.getMainLooper())
                    val end = System.currentTimeMillis() + 10_000
                    while (System.currentTimeMillis() < end && compared.get() == null
                        && adapter.snapshot().items.none { (it as? ListElement.Item)?.itemData?.content?.payload?.text == "Yes, it is" }) {
                        if (looper.isIdle) Thread.sleep(1) else looper.runOneTask()
                    }
                    // The list is handed on again, as each start of the screen hands it on.
                    screen.messagingViewModel.sheetVisible.tryEmit(screen.messagingViewModel.sheetVisible.replayCache.single())
                } finally {
                    busy.countDown()
                }
            }
        }
        assertTrue(screens[6], "@ad_title AppCompatTextView \"iPhone 14 Pro 256GB\"" in screens[6] && "\"Yes, it is\"" in screens[6])
    }
}
