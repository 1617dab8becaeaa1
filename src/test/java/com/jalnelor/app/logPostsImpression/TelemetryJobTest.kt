package com.jalnelor.app.logPostsImpression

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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J29: what the app reports of what it showed, as `sh start.sh` runs it against the stand-in
 * server: a post's view, the impressions of its similar posts and of a profile's posts.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class TelemetryJobTest {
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
        val lines = ArrayDeque(commands.toList() + "quit")
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        return out.toString().split("\n> ")
    }

    @Test
    fun postsViewedAndThePostsListedWithThemReachTheServer() {
        val screens = phone("tap Toyota Camry 2019 for sale", "back", "tap fahad_phones")
        assertTrue(screens[1], "@rv_similar_posts RecyclerView items=1" in screens[1] && "\"Hyundai Elantra 2021\"" in screens[1])
        assertTrue(screens[3], "== ProfileActivity ==" in screens[3])
        val views = server.store().where("events") { true }.map { it["postId"] to it["type"] }
        assertEquals(listOf(101 to "postDetail"), views)
        val impressions = server.store().where("analyticsEvents") { it["event_name"] == "list_impression" }
            .map { (it["parameters"] as Map<*, *>)["post_ids"] }
        // The similar post shown under the Camry, then the profile's posts (fahad_phones has two).
        assertTrue(impressions.toString(), impressions.first() == listOf(105))
        assertTrue(impressions.toString(), impressions.any { (it as List<*>).toSet() == setOf(103, 106) })
    }
}
