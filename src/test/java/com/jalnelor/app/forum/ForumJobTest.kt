/*
 * Runs the phone over scripted commands against a StandInServer launched for each test. It checks
 * the forum list, a post's details with body, tags and comments, a submitted and then edited post
 * with one image, and a report sent after the post screen is recreated. startServer puts the
 * server's base URL in the jalnelor.backend system property before any test runs the phone, and
 * stopServer stops the server and clears the property. Tests that need a user open a session on
 * the server and hand its tokens to the app's hjSession before the phone starts. Assertions read
 * both the printed screens and the server's store.
 */
package com.jalnelor.app.forum

import android.provider.Settings
import com.jalnelor.app.Application
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.StandInServer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The forum tab of the home screen lists the server's forum posts, a post opens its details
 * with its body, tags and comments, and a logged-in user submits a post with an image and edits
 * it, as `sh start.sh` runs it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ForumJobTest {
    /**
     * Set in startServer before each test, so each test gets a fresh server and store.
     */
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

    /**
     * Feeds the commands one per readLine and returns the printed output cut into screens: [0] is
     * the first screen and [i] follows command i. Callers must pass quit themselves.
     */
    private fun phone(vararg commands: String): List<String> {
        val lines = ArrayDeque(commands.toList())
        // The empty StringReader only satisfies the constructor. readLine is overridden, and the
        // null it returns once the deque is empty reads as end of input.
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        // The PrintStream flushes on every write, and the session runs to its end before out is
        // read.
        Phone().session(input, PrintStream(out, true))
        // Splitting on \n> gives one piece per prompt, so piece i is the output after command i.
        return out.toString().split("\n> ")
    }

    @Test
    fun theForumTabListsThePostsAndAPostOpensWithItsComments() {
        val screens = phone("tap Forum", "tap Best time to sell a used car?", "quit")
        // screens[1] is the forum tab, where the post's title is printed in @time_text.
        assertTrue(screens[1], "@time_text AppCompatTextView \"Best time to sell a used car?\"" in screens[1])
        assertTrue(screens[1], "@name_text AppCompatTextView \"khalid_cars\"" in screens[1])
        assertTrue(screens[2], "== ForumPostDetailsActivity ==" in screens[2])
        assertTrue(screens[2], "\"Prices seem to move with the seasons. What do you think?\"" in screens[2])
        assertTrue(screens[2], "Chip \"#حراج السيارات\"" in screens[2])
        assertTrue(screens[2], "\"Before the summer holidays, in my experience.\"" in screens[2])
    }

    @Test
    fun aSubmittedPostOpensWithItsImageAndItsEditShows() {
        // Sets the device id, then logs user 1 in directly with tokens from a server session
        // instead of going through the sign-in screens.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val user = server.store().byId("users", 1)
        val login = server.auth().openSession(user, false)
        (RuntimeEnvironment.getApplication() as Application).hjSession
            .login(CurrentUser(1, "khalid_cars", login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        val screens = phone(
            "tap Forum", "tap Add post", "tap Select a category", "tap Cars", "tap Toyota", "tap Confirm",
            "type @editTextL Which Toyota keeps its value?",
            "type @post_edit_text Which Toyota model keeps its value best after five years of use?",
            "tap Add images", "tap Gallery", "pick stubs/server/static/media/seed/car1.png",
            "wait 2000", "tap Submit",
            "tap More", "tap Edit", "type @post_edit_text The Corolla keeps its value best after five years of use.",
            "tap Save", "wait 3000",
            "back", "tap Cars", "quit",
        )
        // screens[13] follows Submit and shows the new post's details: its body, the Toyota tag
        // chip and one image.
        val details = screens[13]
        assertTrue(details, "== ForumPostDetailsActivity ==" in details)
        assertTrue(details, "\"Which Toyota model keeps its value best after five years of use?\"" in details)
        assertTrue(details, "Chip \"#تويوتا\"" in details)
        assertTrue(details, "@imagesRecyclerView RecyclerView items=1" in details)
        // screens[18] follows the wait after Save and shows the edited body. screens[20] is the
        // Cars list after back, where the post keeps the title it was submitted with.
        assertTrue(screens[18], "\"The Corolla keeps its value best after five years of use.\"" in screens[18])
        assertTrue(screens[20], "@time_text AppCompatTextView \"Which Toyota keeps its value?\"" in screens[20])
        // The submitted post is id 2 in the store; its stored body is the edited text and it still
        // has its single image.
        val post = server.store().byId("forumPosts", 2)
        assertEquals("The Corolla keeps its value best after five years of use.", post["bodyTEXT"])
        assertEquals(1, (post["imagesList"] as List<*>).size)
    }

    @Test
    fun aReportSentAfterThePostIsRecreatedReachesTheServer() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val login = server.auth().openSession(server.store().byId("users", 2), false)
        (RuntimeEnvironment.getApplication() as Application).hjSession
            .login(CurrentUser(2, "noura_home", login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        // The language change relaunches the post under the open report dialog.
        val screens = phone(
            "tap Forum", "tap Best time to sell a used car?", "tap More", "tap Report", "tap Another reason, described below",
            "type @notes The post repeats an older one word for word", "language en", "tap Send report", "quit",
        )
        // screens[8] follows Send report, which comes after the language change. Exactly one post
        // report by user 2 must reach the store.
        assertTrue(screens[8], "Report submitted" in screens[8])
        assertEquals(1, server.store().where("reports") { it["kind"] == "post" && it["by"] == 2 }.size)
    }
}
