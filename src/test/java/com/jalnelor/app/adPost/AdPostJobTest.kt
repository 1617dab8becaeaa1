/*
 * Drives the app's screens for creating and editing a post from start to finish against a
 * StandInServer. Each test feeds scripted commands to a Phone session and checks both the printed
 * screens and the rows the server stored. Before every test a server is launched and the
 * jalnelor.backend property is set to its address. A seeded user is logged into the app's
 * hjSession, one command list runs through phone(), and the assertions pick screens by index and
 * read the stored post back from the server's store. The server is stopped and the property
 * cleared after each test, so every test talks to its own freshly launched server.
 */
package com.jalnelor.app.adPost

import android.app.Notification
import android.app.NotificationManager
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
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A logged-in user adds a post from the side menu (title, image, location from the lists,
 * section, text, price, the agreement) and lands on it with the congratulations dialog, as
 * `sh start.sh` runs it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AdPostJobTest {
    /**
     * Launched anew before each test and stopped after it; the helpers read users and posts
     * through its store() and open sessions through its auth().
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Port 0 is passed to launch, and the address actually in use is read back through
        // baseUrl() on the next line rather than assumed.
        server = StandInServer.launch(0)
        System.setProperty("jalnelor.backend", server.baseUrl())
        // Gives the emulated device a fixed Android ID, so code that reads it sees the same value
        // in every test.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
    }

    /**
     * Logs the app in as the seeded user with this id without going through the login screens. The
     * server opens a session for the stored user row, and the row's username with the session's
     * access and refresh tokens go into the CurrentUser handed to hjSession.login. It must run
     * after startServer, since it reads from the server's store.
     */
    private fun login(id: Int) {
        val user = server.store().byId("users", id)
        val login = server.auth().openSession(user, false)
        (RuntimeEnvironment.getApplication() as Application).hjSession
            .login(CurrentUser(id, user["username"] as String, login["accessToken"] as String, 1, null, login["refreshToken"] as String))
    }

    @After
    fun stopServer() {
        // Stops the server before clearing the property, undoing startServer's two steps in
        // reverse order.
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    /**
     * Runs one Phone session over the given commands and returns its output cut at each newline
     * followed by "> ". The tests index the result so that screens[k] is what was printed after
     * the k-th command, and screens[0] is the output before the first one.
     */
    private fun phone(vararg commands: String): List<String> {
        val lines = ArrayDeque(commands.toList())
        val input = object : BufferedReader(StringReader("")) {
            // Serves the queued commands in order and returns null once they run out, although
            // each list here ends with quit.
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        // Autoflush is on, so everything the session printed is in the byte buffer when it is
        // turned into text below.
        Phone().session(input, PrintStream(out, true))
        return out.toString().split("\n> ")
    }

    @Test
    fun aNewPostIsPublishedAndOpensWithTheCongratulations() {
        login(1)
        // The command positions are the screens indexes asserted below: 13 and 14 are the section
        // taps, 16 is the Next that shows the review, and 17 is the first Post ad, tapped with no
        // text. 20 is the Post ad with the price switched on but empty, 24 is Agree and publish,
        // 26 is the first back, 28 is Share profile and 30 is the second back.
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
        // Counts occurrences by splitting on the phrase: a screen that shows it once splits into
        // two pieces, giving 1, so a second dialog stacked on the first would fail.
        assertEquals(published, 1, published.split("\"Congratulations, your post is published\"").size - 1)
        // The notification is headed by the post's title, with its status as the text.
        val notified = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() + ": " + it.extras.getCharSequence(Notification.EXTRA_TEXT) }
        // Each notification held by Robolectric's shadow of the NotificationManager is turned into
        // "title: text", and the list must contain this exact string.
        assertTrue(notified.toString(), "iPhone 13 128GB blue: Your post is published" in notified)
        // Back from the new post is the own profile (its new-post button, its handle shared once), then home.
        assertTrue(screens[26], "== ProfileActivity ==" in screens[26] && "@addPostFab" in screens[26])
        assertTrue(screens[28], "\"marketplace.example/@khalid_cars\"" in screens[28])
        assertTrue(screens[30], "== MainActivity ==" in screens[30])
        // The stored post belongs to user 1, who was logged in. Its two section tags are stored as
        // shown here, not as the English labels that were tapped, and it has one image from the
        // single gallery pick.
        val post = server.store().by("posts", "title", "iPhone 13 128GB blue")
        assertEquals(1, post["authorId"])
        assertEquals(listOf("حراج الأجهزة", "جوالات"), post["tags"])
        assertEquals(1, (post["imagesList"] as List<*>).size)
    }

    @Test
    fun aCarPostGoesThroughEveryStepOfItsSection() {
        login(1)
        // Index guide: 15 is the screen after tapping Toyota, 17 after Confirm, 18 after the first
        // Next, 26 after the second Next and 32 after Agree and publish.
        val screens = phone(
            "tap @image_view_b", "tap Sell your car",
            "type @editTextL Toyota Camry 2020 white",
            "tap Add images", "tap Choose from gallery", "pick stubs/server/static/media/seed/car1.png",
            "tap Choose the location", "tap @map_container", "tap Riyadh Province", "tap Riyadh", "tap Al Olaya", "tap @confirm_button",
            "tap @text_view32", "tap Cars", "tap Toyota", "tap 2020", "tap Confirm", "tap Next",
            "tap Camry", "tap Used", "type @editText 45000", "tap Automatic", "tap Gasoline", "tap No", "tap Sale", "tap Next",
            "type @descriptionText One owner, agency maintained.",
            "tap @radio_button", "type @input_text 68000", "tap Post ad", "tap @cbAgreement", "tap Agree and publish",
            "quit",
        )
        // The model year is a step of a car section: its years come before Confirm.
        assertTrue(screens[15], "@choice_label MaterialTextView \"2020\"" in screens[15] && "@confirmButton" !in screens[15])
        assertTrue(screens[17], "@text_view32 AppCompatTextView \"Cars > Toyota > 2020\"" in screens[17])
        assertTrue(screens[18], "@class_name_text AppCompatTextView \"Camry\"" in screens[18] && "\"Four-wheel drive\"" in screens[18])
        assertTrue(screens[26], "@text_view28 AppCompatTextView \"Cars - Toyota - 2020\"" in screens[26])
        assertTrue(screens[26], "\"Condition : Used  km : 45000  Selected class : Camry  Sale or lease transfer : Sale  Fuel : Gasoline  Four-wheel drive : No  Gear : Automatic\"" in screens[26])
        val published = screens[32]
        assertTrue(published, "== PostsListActivity ==" in published)
        assertTrue(published, "MaterialTextView \"Toyota Camry 2020 white\"" in published)
        // The published text carries the 45000 typed as mileage at command 21 ahead of the
        // description typed at command 27.
        assertTrue(published, "ممشى : 45000 كم One owner, agency maintained.\"" in published)
        val post = server.store().by("posts", "title", "Toyota Camry 2020 white")
        assertEquals(listOf("حراج السيارات", "تويوتا"), post["tags"])
        assertEquals(listOf("Camry"), post["tagsFilters"])
        // The price is converted through its text, so an integer and a floating value both
        // compare; the 68000 typed at command 29 must come back as 68000.0.
        assertEquals(68000.0, post["price"].toString().toDouble(), 0.0)
        val car = post["carInfo"] as Map<*, *>
        // Model and mileage go through Number.toInt(), so the check holds whether the store keeps
        // them as integers or as doubles.
        assertEquals(listOf(2020, 45000), listOf((car["model"] as Number).toInt(), (car["mileage"] as Number).toInt()))
        // The taps map to stored codes: Used becomes USED, Automatic becomes AUTO, Gasoline
        // becomes GASOLINE, No for four-wheel drive becomes false, and Sale becomes SELL.
        assertEquals(listOf("USED", "AUTO", "GASOLINE", false, "SELL"), listOf(car["condition"], car["gear"], car["fuel"], car["is4DW"], car["sellOrWaiver"]))
    }

    @Test
    fun anEditChangesTheTitleTextPriceAndImagesAndKeepsTheOthers() {
        login(3)
        // Post 103 is the post the first command opens and edits, as the title asserted on it
        // afterwards shows; its first image is kept here so the edit can be checked to preserve
        // it.
        val image = (server.store().byId("posts", 103)["imagesList"] as List<*>)[0]
        // Index guide: 1 is the screen after opening the post, 2 after Edit, 8 after the Next
        // tapped with no location, 15 after the second Next following the location step, 18 after
        // Save changes and 20 after tapping Devices.
        val screens = phone(
            "tap iPhone 14 Pro 256GB", "tap Edit",
            "type @editTextL iPhone 14 Pro 256GB, battery 95%",
            "tap Add images", "tap Choose from gallery", "pick stubs/server/static/media/seed/phone1.png", "wait 3000",
            "tap Next",
            "tap Choose the location", "tap @map_container", "tap Makkah Province", "tap Jeddah", "tap @confirm_button",
            "tap Next", "tap Next",
            "type @descriptionText Like new, with box, charger and a spare case.", "type @input_text 3300",
            "tap Save changes", "back", "tap Devices", "quit",
        )
        assertTrue(screens[1], "== PostsListActivity ==" in screens[1])
        assertTrue(screens[2], "== AdPostActivity ==" in screens[2])
        assertTrue(screens[2], "@editTextL AppCompatEditText \"iPhone 14 Pro 256GB\"" in screens[2])
        assertTrue(screens[2], "@text_view32 AppCompatTextView \"حراج الأجهزة > جوالات\"" in screens[2])
        // The location is a step of its own: left empty, Next says so.
        assertTrue(screens[8], "message: Choose the location of the post" in screens[8])
        // Two items, matching the two images the saved post ends with.
        assertTrue(screens[15], "@list RecyclerView items=2" in screens[15])
        val saved = screens[18]
        assertTrue(saved, "== PostsListActivity ==" in saved)
        assertTrue(saved, "MaterialTextView \"iPhone 14 Pro 256GB, battery 95%\"" in saved)
        assertTrue(saved, "\"Like new, with box, charger and a spare case.\"" in saved)
        assertTrue(saved, "@imagesRecyclerView RecyclerView items=2" in saved)
        assertTrue(screens[20], "\"iPhone 14 Pro 256GB, battery 95%\"" in screens[20] && "\"3,300 SAR\"" in screens[20])
        val post = server.store().byId("posts", 103)
        assertEquals("iPhone 14 Pro 256GB, battery 95%", post["title"])
        assertEquals("Like new, with box, charger and a spare case.", post["bodyTEXT"])
        assertEquals(3300.0, post["price"].toString().toDouble(), 0.0)
        assertEquals(listOf("حراج الأجهزة", "جوالات"), post["tags"])
        val images = post["imagesList"] as List<*>
        assertEquals(2, images.size)
        // The kept image is the old first entry made absolute through server.absolute, and it
        // stays first, ahead of the newly picked one.
        assertEquals(server.absolute("media.classifieds.example", image as String), images[0])
    }

    @Test
    fun aSectionPickedAfterTheScreenIsRecreatedFillsItsField() {
        login(1)
        // The language change relaunches the screen under the open section sheet.
        val screens = phone(
            "tap @image_view_b", "tap Sell your car", "tap @text_view32", "language en",
            "tap Devices", "tap Phones", "tap Confirm", "quit",
        )
        // Command 7 is the Confirm tapped after the language change recreated the screen, and the
        // chosen section must still reach the recreated screen's field.
        assertTrue(screens[7], "@text_view32 AppCompatTextView \"Devices > Phones\"" in screens[7])
    }

    @Test
    fun aRegistrationNumberSheetSavedAfterTheScreenIsRecreatedGoesOn() {
        login(1)
        // The language change relaunches the screen under the open registration-number sheet.
        val screens = phone(
            "tap @image_view_b", "tap Sell your car", "type @editTextL Apartment for rent in Al Olaya",
            "tap Add images", "tap Choose from gallery", "pick stubs/server/static/media/seed/phone1.png",
            "tap Choose the location", "tap @map_container", "tap Riyadh Province", "tap Riyadh", "tap Al Olaya", "tap @confirm_button",
            "tap @text_view32", "tap Real estate", "tap Apartments for rent", "tap Confirm", "tap Next",
            "type @editText 120", "tap @action_button", "language en", "tap @agreeCheckBox", "tap Save", "quit",
        )
        // Command 20 is the language change, and the registration-number sheet must still be
        // showing after it. The Save at command 22 must still run the sheet's check and report
        // that no number was entered.
        assertTrue(screens[20], "\"Property registration number\"" in screens[20])
        assertTrue(screens[22], "\"No registration number entered\"" in screens[22])
    }
}
