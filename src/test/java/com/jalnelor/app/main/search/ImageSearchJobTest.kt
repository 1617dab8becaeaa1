package com.jalnelor.app.main.search

import android.Manifest
import android.provider.Settings
import com.jalnelor.common.utils.backendUrl
import com.jalnelor.common.utils.searchBaseUrl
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Image search from the search bar: the picked photo goes to the visual search service (the
 * stand-in ranks the posts' images by likeness), and the posts found open their details.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ImageSearchJobTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        System.setProperty("jalnelor.backend", server.baseUrl())
        // The service's URL is read once a process; each test here has its own server.
        searchBaseUrl = backendUrl("https://app-vsearch.classifieds.example")
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5ea2c4f00d15ea5e")
        // The user allowed the app to read photos earlier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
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
    fun aPickedPhotoFindsThePostsWhoseImagesLookLikeItAndOneOpens() {
        val s = phone(
            "tap @home_search", "tap @search_icon", "tap Choose from gallery", "pick stubs/server/static/media/seed/phone1.png",
            "tap iPhone 14 Pro 256GB", "back", "tap Select image", "tap Choose from gallery", "pick stubs/server/static/media/seed/car2.png",
            "quit"
        )
        assertTrue(s[2], "== ImageSearchActivity ==" in s[2] && "\"Choose from gallery\"" in s[2])
        assertTrue(s[3], "-> outside the app: android.provider.action.PICK_IMAGES" in s[3])
        // Only the phone's post has an image like the phone's photo.
        assertTrue(s[4], "@recycler_view RecyclerView items=1" in s[4] && "@text_title AppCompatTextView \"iPhone 14 Pro 256GB\"" in s[4])
        assertTrue(s[5], "== PostsListActivity ==" in s[5] && "\"Like new, with box and charger.\"" in s[5])
        // The blue car's image is in two posts.
        assertTrue(s[9], "@recycler_view RecyclerView items=2" in s[9] && "iPhone" !in s[9])
    }

    @Test
    fun aPhotoLikeNoPostsImagesFindsNothing() {
        val white = java.io.File.createTempFile("white", ".png")
        val image = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 48) image.setRGB(x, y, 0xfafafa)
        javax.imageio.ImageIO.write(image, "png", white)
        val s = phone("tap @home_search", "tap @search_icon", "tap Choose from gallery", "pick ${white.path}", "quit")
        assertTrue(s[4], "== ImageSearchActivity ==" in s[4] && "@recycler_view RecyclerView items=0" in s[4])
    }
}
