/*
 * Drives two whole live-stream sessions on a Robolectric phone against a local server started for
 * each test. Each test logs a user into the app with tokens the server issues, scripts the phone
 * with text commands, and passes a callback that runs before each command to make the other
 * party's API calls, so remote events land at fixed points in the script. Assertions then read the
 * screen text printed after each command and the rows the server stored.
 */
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
 * The live stream, as `sh start.sh` runs it. The viewer's side: a stream the post's author has opened on the
 * stand-in server opens from its link and plays; the viewer sees the streamer's live comment,
 * comments twice (an empty comment is not sent), follows the streamer, and the streamer's end
 * closes the stream. The broadcaster's side: the post's owner goes live from the post, the session
 * connects, the controls work, a viewer's comment arrives, the owner answers and ends the stream.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class LiveStreamJobTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Port 0 is passed and the address is read back through baseUrl() rather than assumed.
        server = StandInServer.launch(0)
        // The app reads its backend address from this property, so it must be set before the phone
        // session starts; stopServer clears it so no later test sees a stopped server.
        System.setProperty("jalnelor.backend", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    /**
     * Opens a server session for the users row with that id; the returned map carries the
     * accessToken and refreshToken the tests use.
     */
    private fun token(userId: Int) = server.auth().openSession(server.store().byId("users", userId), false)

    /** The streamer's own calls to the livestream API (their phone is not the one under test). */
    private fun streamer(method: String, path: String, body: String? = null, userId: Int = 1): String {
        val call = URL("${server.baseUrl()}/livestream.classifieds.example/$path").openConnection() as HttpURLConnection
        call.requestMethod = method
        // Each call opens a new session for userId, so user 1, the post's owner, acts unless
        // another id is given.
        call.setRequestProperty("Authorization", "Bearer ${token(userId)["accessToken"]}")
        if (body != null) {
            // doOutput has to be set before the output stream is opened; calls without a body,
            // such as DELETE, send none.
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection throws on an error status when the input stream is read, so a rejected
        // call fails the test here.
        return call.inputStream.use { it.readBytes().decodeToString() }
    }

    /**
     * Runs one phone session from a script of commands, calling before with each command just
     * before the phone receives it; readLine returns null once the script is used up. The output
     * is split on the prompt, so element k holds what the k-th command printed and element 0 what
     * came before the first.
     */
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

        // Both "wait 500" steps go through the callback: on the first no comment is stored yet, so
        // the streamer posts a welcome comment; by the second the viewer's two comments exist, so
        // the streamer ends the stream, which screens[7] shows.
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

        // screens[5], after the empty comment, is not read; the stored comments below check that
        // step instead.
        assertTrue(screens[1], "== JoinStreamActivity ==" in screens[1])
        assertTrue(screens[1], "\"Toyota Camry 2019 for sale\"" in screens[1])
        // The player reports it plays, so the video takes the cover's place.
        assertFalse(screens[1], "streamer cover" in screens[1])
        // The viewer count of the event stream: this viewer.
        assertTrue(screens[1], "compose \"1\"" in screens[1])
        assertTrue(screens[2], "\"khalid_cars Welcome, ask me anything\"" in screens[2])
        assertTrue(screens[3], "\"noura_home Is the price negotiable?\"" in screens[3])
        assertTrue(screens[4], "\"noura_home Does it have service history?\"" in screens[4])
        assertTrue(screens[6], "\"Following\"" in screens[6])
        assertTrue(screens[7], "\"The live stream has ended\"" in screens[7])
        // Every stored comment, matched by an always-true filter; the empty third comment must not
        // be among them, so there are exactly three, the streamer's first.
        val comments = server.store().where("streamComments") { true }.map { it["content"] }
        assertEquals(listOf("Welcome, ask me anything", "Is the price negotiable?", "Does it have service history?"), comments)
        assertFalse(comments.any { (it as String).isBlank() })
    }

    @Test
    fun theOwnerGoesLiveAnswersAViewerAndEndsTheStream() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val login = token(1)
        val app = RuntimeEnvironment.getApplication() as Application
        app.hjSession.login(CurrentUser(1, "khalid_cars", login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        app.hjSession.acValidUntil = Int.MAX_VALUE

        // Twelve commands: screens[3] follows Go live, screens[4] the wait, screens[7] and
        // screens[8] the Mic and Videocam taps, screens[10] the back press that asks for
        // confirmation and screens[11] the confirmed end.
        val screens = phone(
            "tap Toyota Camry 2019 for sale", "tap Activate live stream", "tap Go live", "wait 500",
            "type Add Yes, a little\\n", "type Add \\n", "tap Mic", "tap Videocam", "tap FlipCameraAndroid", "back",
            "tap End the broadcast", "quit"
        ) { command ->
            // The viewer, on their own phone, joins and asks.
            if (command == "wait 500") {
                // The viewer joins and comments as user 2 before the phone handles the wait, so
                // the comment shows on screens[4].
                streamer("POST", "streams/101/join", userId = 2)
                streamer("POST", "streams/101/comments", "{\"content\":\"Is the price negotiable?\"}", userId = 2)
            }
        }

        assertTrue(screens[2], "== LiveStreamActivity ==" in screens[2])
        assertTrue(screens[2], "compose \"Go live\"" in screens[2])
        // Connected: the comments footer shows, with the controls.
        assertTrue(screens[3], "\"Add a comment []\"" in screens[3])
        assertTrue(screens[3], "desc=\"FlipCameraAndroid\"" in screens[3] && "desc=\"Mic\"" in screens[3] && "desc=\"Videocam\"" in screens[3])
        assertTrue(screens[4], "\"noura_home Is the price negotiable?\"" in screens[4])
        assertTrue(screens[5], "\"khalid_cars Yes, a little\"" in screens[5])
        assertTrue(screens[7], "desc=\"MicOff\"" in screens[7])
        assertTrue(screens[8], "desc=\"VideocamOff\"" in screens[8])
        assertTrue(screens[10], "Do you want to end the broadcast?" in screens[10])
        assertTrue(screens[11], "== PostsListActivity ==" in screens[11])
        // After the end the stored stream is ENDED and its device map records both toggles as off;
        // flipping the camera sets neither field.
        val stream = server.store().byId("streams", 101)
        assertEquals("ENDED", stream["status"])
        assertEquals(mapOf("camera_state" to false, "mic_state" to false), stream["device"])
        val comments = server.store().where("streamComments") { true }.map { it["content"] }
        // Only two rows: the viewer's question, then the owner's answer, with nothing from the
        // empty comment.
        assertEquals(listOf("Is the price negotiable?", "Yes, a little"), comments)
    }
}
