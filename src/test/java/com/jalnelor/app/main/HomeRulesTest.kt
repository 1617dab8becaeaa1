package com.jalnelor.app.main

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The rules the home feed rests on: pages of twenty, blocked users left out. */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class HomeRulesTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        // The backend property names this test's server; stopServer clears it, so a later test
        // never inherits the address of a stopped server.
        System.setProperty("jalnelor.backend", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    private fun phone(vararg commands: String): List<String> {
        // quit is appended so every session ends after the given commands; the list then holds the
        // start screen at index 0 and one screen for each command after it.
        val lines = ArrayDeque(commands.toList() + "quit")
        val input = object : BufferedReader(StringReader("")) {
            // Hands out one queued command per call, and null once the queue is empty, which is
            // the reader's end-of-stream value.
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        // Splitting on the newline-and-prompt separator is what makes screen k the output of
        // command k.
        return out.toString().split("\n> ")
    }

    @Test
    fun theFeedLoadsTwentyPostsAPageAndTheNextPageOnScroll() {
        val camel = server.store().byId("posts", 106)
        for (i in 1..25) {
            // The id is removed so each copy is stored as a post of its own; the dates fall from
            // -1000 for copy 1 to -25000 for copy 25, so every copy has a distinct date.
            server.store().insert("posts", camel.toMutableMap().apply { remove("id"); put("title", "Camel number $i"); put("postDate", -1000 * i); put("updateDate", -1000 * i) })
        }
        val screens = phone("tap Animals", "scroll @ads_list", "scroll @ads_list")
        assertTrue(screens[1], "@ads_list RecyclerView items=20" in screens[1])
        // The 26 camels and the load-state row.
        assertTrue(screens[3], "@ads_list RecyclerView items=27" in screens[3])
    }

    @Test
    fun aBlockedUsersPostsAreLeftOutOfTheFeed() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val user = server.store().byId("users", 1)
        val login = server.auth().openSession(user, false)
        val app = RuntimeEnvironment.getApplication() as Application
        app.hjSession.login(CurrentUser(1, user["username"] as String, login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        app.hjSession.acValidUntil = login["ATvalidUntil"] as Int
        server.store().insert("blocks", mapOf("userId" to 1, "blockedId" to 2))
        // No commands but the appended quit, so only the start screen at index 0 is checked: the
        // feed as user 1, who blocks user 2, first sees it.
        val feed = phone()[0]
        assertTrue(feed, "\"iPhone 14 Pro 256GB\"" in feed)
        assertFalse(feed, "\"Sofa set, seven seats\"" in feed)
        assertFalse(feed, "\"Apartment for rent in Al Malqa\"" in feed)
    }
}
