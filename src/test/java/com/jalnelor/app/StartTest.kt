package com.jalnelor.app

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.StandInServer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app starts from its launcher (the manifest's Application and its Hilt component, the
 * splash, then MainActivity) against the stand-in server, as `sh start.sh` runs it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {
    /**
     * Set in startServer before every test; each test gets a new server.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Launched with 0 rather than a fixed port, so the address is read back through baseUrl().
        server = StandInServer.launch(0)
        System.setProperty("jalnelor.backend", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so a value set here, or overwritten by a test, does not leak into the next test.
        System.clearProperty("jalnelor.backend")
    }

    /** Runs the phone over the commands; [before] runs on the main thread ahead of each command. */
    private fun phone(vararg commands: String, before: (String) -> Unit = {}): String {
        // The commands are handed out one at a time, in order, from this queue.
        val lines = ArrayDeque(commands.toList())
        // The empty StringReader only satisfies the constructor. readLine hands out the next
        // command after passing it to before, and returns null once the queue is empty.
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()?.also(before)
        }
        // The PrintStream flushes on each line, so out holds everything the session printed once
        // session returns.
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        return out.toString()
    }

    @Test
    fun launcherOpensHomeWithTheServersPostsAndAPostOpensItsDetails() {
        // Screens are split on the prompt. Index 0 is what was shown before the first command, and
        // index n is what followed the nth command: here 1 is after the tap, and 2 is after back.
        val screens = phone("tap Young camel for sale", "back", "quit").split("\n> ")
        assertTrue(screens[0], screens[0].startsWith("backend: ${server.baseUrl()}"))
        // The splash has opened the home screen, whose feed holds the seed's newest posts.
        assertTrue(screens[0], "== MainActivity ==" in screens[0])
        assertTrue(screens[0], "\"iPhone 14 Pro 256GB\"" in screens[0])
        assertTrue(screens[0], "\"Young camel for sale\"" in screens[0])
        assertTrue(screens[1], "== PostsListActivity ==" in screens[1])
        assertTrue(screens[1], "\"Young camel for sale\"" in screens[1])
        assertTrue(screens[2], "== MainActivity ==" in screens[2])
    }

    @Test
    fun anUncaughtExceptionOpensTheCrashScreenWhoseRetryReturnsHome() {
        // When "show" is read, an exception is posted to the main looper. It is thrown while that
        // command is handled, so screens[1] is the crash screen and screens[2] follows the Retry
        // tap.
        val screens = phone("show", "tap Retry", "quit") { command ->
            if (command == "show") Handler(Looper.getMainLooper()).post { throw IllegalStateException("boom") }
        }.split("\n> ")
        assertTrue(screens[1], "== ExceptionActivity ==" in screens[1])
        assertTrue(screens[1], "\"Something went wrong\"" in screens[1])
        assertTrue(screens[2], "== MainActivity ==" in screens[2])
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAtStart() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val app = RuntimeEnvironment.getApplication() as Application
        // The server opens a real session for user 1 to get a refresh token it will accept.
        val login = server.auth().openSession(server.store().byId("users", 1), false)
        // The stored access token is the unusable "expired", paired with the server's genuine
        // refresh token.
        app.hjSession.login(CurrentUser(1, "khalid_cars", "expired", 1, null, login["refreshToken"] as String))
        // Validity is in epoch seconds, as the check below shows, so 1 is long past.
        app.hjSession.acValidUntil = 1
        // Only "quit" is sent, so anything that changes the token happens during start-up.
        phone("quit")
        assertNotEquals("expired", app.hjSession.accessToken)
        // The new access token must belong to user 1 on the server. The id comes back as a Number,
        // hence toInt().
        assertEquals(1, (server.auth().userOfAccessToken(app.hjSession.accessToken)!!["id"] as Number).toInt())
        // The new validity must lie after now, in seconds, for example about 1.7 billion or more.
        assertTrue(app.hjSession.acValidUntil!! > System.currentTimeMillis() / 1000)
    }

    @Test
    fun anUnreachableServerLeavesTheHomeScreenUpWithoutPosts() {
        // Replaces the address set in startServer with port 1 on localhost; stopServer still
        // clears it afterwards.
        System.setProperty("jalnelor.backend", "http://localhost:1")
        val screen = phone("quit")
        assertTrue(screen, "== MainActivity ==" in screen)
        // No crash screen appears, and none of the seed's posts can show without the server.
        assertFalse(screen, "ExceptionActivity" in screen)
        assertFalse(screen, "\"iPhone 14 Pro 256GB\"" in screen)
    }
}
