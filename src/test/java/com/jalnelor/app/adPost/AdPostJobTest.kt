package com.jalnelor.app.adPost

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J8: a logged-in user adds a post from the side menu (title, image, location from the lists,
 * section, text, price, the agreement) and lands on it with the congratulations dialog, as
 * `sh start.sh` runs it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AdPostJobTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        System.setProperty("jalnelor.backend", server.baseUrl())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
    }

    private fun login(id: Int) {
        val user = server.store().byId("users", id)
        val login = server.auth().openSession(user, false)
        (RuntimeEnvironment.getApplication() as Application).hjSession
            .login(CurrentUser(id, user["username"] as String, login["accessToken"] as String, 1, null, login["refreshToken"] as String))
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
    fun aNewPostIsPublishedAndOpensWithTheCongratulations() {
        login(1)
        val screens = phone(
            "tap @image_view_b", "tap Sell your car",
            "type @editTextL iPhone 13 128GB blue",
            "tap Add images", "tap Choose from gallery", "pick stubs/server/static/media/seed/phone1.png",
            "tap Choose the location", "tap @map_container", "tap Makkah Province", "tap Jeddah", "tap @confirm_button",
            "tap @text_view32", "tap Devices", "tap Phones", "tap Confirm", "tap Next", "tap Post ad",
            "type @descriptionText iPhone 13, 128GB, blue, battery at 91 percent, with its box.",
            "tap @radio_button", "tap Post ad", "type @input_text 2100", "tap Post ad", "tap @cbAgreement", "tap Agree and publish",
            "tap Close", "back", "tap More options", "tap Share profile", "tap @close", "back", "quit",
        )
        val review = screens[16]
        assertTrue(review, "@text_view27 AppCompatTextView \"iPhone 13 128GB blue\"" in review)
        assertTrue(review, "@text_view28 AppCompatTextView \"Devices - Phones\"" in review)
        assertTrue(review, "\"Makkah Province, Jeddah, Al Rawdah\"" in review)
        // Choosing the section shows no message (the dialog's traces go to the log).
        assertFalse(screens[13] + screens[14], "message:" in screens[13] + screens[14])
        // No text, then a price switched on but empty: each refusal says why.
        assertTrue(screens[17], "message: The post text is too short" in screens[17])
        assertTrue(screens[20], "message: Enter the price" in screens[20])
        val published = screens[24]
        assertTrue(published, "== PostsListActivity ==" in published)
        assertTrue(published, "MaterialTextView \"iPhone 13 128GB blue\"" in published)
        assertTrue(published, "\"iPhone 13, 128GB, blue, battery at 91 percent, with its box.\"" in published)
        assertEquals(published, 1, published.split("\"Congratulations, your post is published\"").size - 1)
        // Back from the new post is the own profile (its new-post button, its handle shared once), then home.
        assertTrue(screens[26], "== ProfileActivity ==" in screens[26] && "@addPostFab" in screens[26])
        assertTrue(screens[28], "\"marketplace.example/@khalid_cars\"" in screens[28])
        assertTrue(screens[30], "== MainActivity ==" in screens[30])
        val post = server.store().by("posts", "title", "iPhone 13 128GB blue")
        assertEquals(1, post["authorId"])
        assertEquals(listOf("Devices", "Phones"), post["tags"])
        assertEquals(1, (post["imagesList"] as List<*>).size)
    }

    @Test
    fun anEditChangesThePostsTitleAndText() {
        login(3)
        val screens = phone(
            "tap iPhone 14 Pro 256GB", "tap Edit",
            "type @editTextL iPhone 14 Pro 256GB, battery 95%",
            "tap Choose the location", "tap @map_container", "tap Makkah Province", "tap Jeddah", "tap @confirm_button",
            "tap Next", "wait 3000", "tap Next",
            "type @descriptionText Like new, with box, charger and a spare case.",
            "tap Save changes", "quit",
        )
        assertTrue(screens[1], "== PostsListActivity ==" in screens[1])
        assertTrue(screens[2], "== AdPostActivity ==" in screens[2])
        assertTrue(screens[2], "@editTextL AppCompatEditText \"iPhone 14 Pro 256GB\"" in screens[2])
        assertTrue(screens[2], "@text_view32 AppCompatTextView \"Devices > Phones\"" in screens[2])
        assertTrue(screens[13], "== PostsListActivity ==" in screens[13])
        val post = server.store().byId("posts", 103)
        assertEquals("iPhone 14 Pro 256GB, battery 95%", post["title"])
        assertEquals("Like new, with box, charger and a spare case.", post["bodyTEXT"])
        assertEquals(listOf("Devices", "Phones"), post["tags"])
    }
}
