package com.jalnelor.stream

import android.provider.Settings
import com.jalnelor.app.Application
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.StandInServer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J21, the viewer's side: a stream the post's author has opened on the stand-in server opens from
 * its link; the viewer sees the streamer's live comment, comments twice (an empty comment is not
 * sent), follows the streamer, and the streamer's end closes the stream, as `sh start.sh` runs it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class LiveStreamJobTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        System.setProperty("jalnelor.backend", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    private fun token(userId: Int) = server.auth().openSession(server.store().byId("users", userId), false)

    /** The streamer's own calls to the livestream API (their phone is not the one under test). */
    private fun streamer(method: String, path: String, body: String? = null): String {
        val call = URL("${server.baseUrl()}/livestream.classifieds.example/$path").openConnection() as HttpURLConnection
        call.requestMethod = method
        call.setRequestProperty("Authorization", "Bearer ${token(1)["accessToken"]}")
        if (body != null) {
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toByteArray()) }
        }
        return call.inputStream.use { it.readBytes().decodeToString() }
    }

    private fun phone(vararg commands: String, before: (String) -> Unit): List<String> {
        val lines = ArrayDeque(commands.toList())
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()?.also(before)
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        return out.toString().split("\n> ")
    }

    @Test
    fun aViewerWatchesCommentsFollowsAndSeesTheEnd() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val login = token(2)
        val app = RuntimeEnvironment.getApplication() as Application
        app.hjSession.login(CurrentUser(2, "noura_home", login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        app.hjSession.acValidUntil = Int.MAX_VALUE
        streamer("POST", "streams", "{\"post_id\":101}")

        val screens = phone(
            "open https://classifieds.example/stream/101", "wait 500", "type Add Is the price negotiable?\\n",
            "type Add Does it have service history?\\n", "type Add \\n", "tap Follow", "wait 500", "quit"
        ) { command ->
            when (command) {
                "wait 500" -> if (server.store().where("streamComments") { true }.isEmpty()) {
                    streamer("POST", "streams/101/comments", "{\"content\":\"Welcome, ask me anything\"}")
                } else {
                    streamer("DELETE", "streams/101")
                }
            }
        }

        assertTrue(screens[1], "== JoinStreamActivity ==" in screens[1])
        assertTrue(screens[1], "\"Toyota Camry 2019 for sale\"" in screens[1])
        // The viewer count of the event stream: this viewer.
        assertTrue(screens[1], "compose \"1\"" in screens[1])
        assertTrue(screens[2], "\"khalid_cars Welcome, ask me anything\"" in screens[2])
        assertTrue(screens[3], "\"noura_home Is the price negotiable?\"" in screens[3])
        assertTrue(screens[4], "\"noura_home Does it have service history?\"" in screens[4])
        assertTrue(screens[6], "\"Following\"" in screens[6])
        assertTrue(screens[7], "\"The live stream has ended\"" in screens[7])
        val comments = server.store().where("streamComments") { true }.map { it["content"] }
        assertEquals(listOf("Welcome, ask me anything", "Is the price negotiable?", "Does it have service history?"), comments)
        assertFalse(comments.any { (it as String).isBlank() })
    }
}
