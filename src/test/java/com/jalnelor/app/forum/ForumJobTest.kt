package com.jalnelor.app.forum

import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.StandInServer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J17: the forum tab of the home screen lists the server's forum posts, and a post opens its
 * details with its body, tags and comments, as `sh start.sh` runs it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ForumJobTest {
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

    private fun phone(vararg commands: String): List<String> {
        val lines = ArrayDeque(commands.toList())
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        return out.toString().split("\n> ")
    }

    @Test
    fun theForumTabListsThePostsAndAPostOpensWithItsComments() {
        val screens = phone("tap Forum", "tap Best time to sell a used car?", "quit")
        assertTrue(screens[1], "@time_text AppCompatTextView \"Best time to sell a used car?\"" in screens[1])
        assertTrue(screens[1], "@name_text AppCompatTextView \"khalid_cars\"" in screens[1])
        assertTrue(screens[2], "== ForumPostDetailsActivity ==" in screens[2])
        assertTrue(screens[2], "\"Prices seem to move with the seasons. What do you think?\"" in screens[2])
        assertTrue(screens[2], "Chip \"#Cars\"" in screens[2])
        assertTrue(screens[2], "\"Before the summer holidays, in my experience.\"" in screens[2])
    }
}
