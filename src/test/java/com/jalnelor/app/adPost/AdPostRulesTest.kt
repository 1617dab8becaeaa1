/*
 * Checks the first step of a new post through one scripted Phone session against a freshly
 * launched StandInServer. It uses the same setup, login and command-running helpers as the other
 * post tests. The single test walks through the step's refusals in the order the step raises them,
 * then ends on the review without publishing.
 */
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
 * The first step of a new post refuses to go on while a required field is missing or wrong, and
 * says which: the location, the section, the title's length; a section chosen to its last level
 * (Furniture > Sofas) goes on.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AdPostRulesTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        System.setProperty("jalnelor.backend", server.baseUrl())
        // Fixes the device's Android ID, so every test sees the same one.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
    }

    /**
     * Opens a server session for the stored user and logs the app's hjSession in with its username
     * and tokens, so the test starts already signed in.
     */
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

    /**
     * Returns the session's output split at each prompt, with screens[k] being the output printed
     * after the k-th command.
     */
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
    fun theFirstStepNamesTheMissingFieldAndASectionIsChosenToItsLastLevel() {
        login(1)
        // The Next at command 4, with the two-letter title ab and no location, reports the
        // location first. The Next at 14, once a location is set, reports the title as too short.
        // The Next at 16, with a longer title but no section, asks for both. After Furniture at 18
        // the sub-section Sofas is offered with no Confirm, and the Next at 21 reaches the review.
        val screens = phone(
            "tap @image_view_b", "tap Sell your car", "type @editTextL ab", "tap Next",
            "tap Add images", "tap Choose from gallery", "pick stubs/server/static/media/seed/sofa1.png",
            "tap Choose the location", "tap @map_container", "tap Riyadh Province", "tap Riyadh", "tap Al Olaya", "tap @confirm_button",
            "tap Next", "type @editTextL Grey sofa set, seven seats", "tap Next",
            "tap @text_view32", "tap Furniture", "tap Sofas", "tap Confirm", "tap Next", "quit",
        )
        assertTrue(screens[4], "message: Choose the location of the post" in screens[4])
        assertTrue(screens[14], "message: The title is too short" in screens[14])
        assertTrue(screens[16], "message: Write a title and choose a section" in screens[16])
        // A section with sub-sections offers them before Confirm; its last level is a section.
        assertTrue(screens[18], "@choice_label MaterialTextView \"Sofas\"" in screens[18] && "@confirmButton" !in screens[18])
        assertTrue(screens[21], "@text_view28 AppCompatTextView \"Furniture - Sofas\"" in screens[21])
        assertFalse(screens[21], "message: Write a title and choose a section" in screens[21])
        // Reaching the review creates nothing on the server: no stored post has this title yet.
        assertEquals(null, server.store().by("posts", "title", "Grey sofa set, seven seats"))
    }
}
