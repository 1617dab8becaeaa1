package com.jalnelor.app.postDetails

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
 * J7: a post's details opened by its link, as `sh start.sh` runs them against the stand-in
 * server: the page, its comments sheet and its images' slideshow; an unknown post's link.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PostDetailsJobTest {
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
    fun aPostsLinkOpensItsDetailsCommentsAndSlideshow() {
        val screens = phone(
            "open https://classifieds.example/11101", "tap Comments", "back", "tap @image",
            "open https://classifieds.example/1199999", "quit"
        )
        val page = screens[1]
        assertTrue(page, "== PostsListActivity ==" in page)
        assertTrue(page, "\"Toyota Camry 2019 for sale\"" in page)
        assertTrue(page, "\"Riyadh\"" in page)
        assertTrue(page, "Clean car, one owner" in page)
        assertTrue(page, "Chip \"#Toyota\"" in page)
        assertTrue(page, "\"Hyundai Elantra 2021\"" in page)
        // The sheet lists the post's comments from the server.
        val sheet = screens[2].substringAfter("-- window")
        assertTrue(sheet, "\"Is the price negotiable?\"" in sheet)
        assertTrue(sheet, "\"@noura_home a little, call me.\"" in sheet)
        assertTrue(sheet, "hint=\"Write a comment\"" in sheet)
        assertTrue(screens[4], "== ImagesSlideShow ==" in screens[4] && "\"1 / 2\"" in screens[4])
        assertTrue(screens[5], "== PostDeletedActivity ==" in screens[5])
        assertTrue(screens[5], "\"This post has been deleted\"" in screens[5])
    }
}
