package com.jalnelor.app.profile.reviews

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
 * A buyer rates the seller of a post from the post's options (an empty review is not sent),
 * the post then shows the seller's rating, which opens the reviews; the seller replies to a review.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ReviewsJobTest {
    /**
     * A new server is assigned before each test and stopped after it, so no store state carries
     * over between tests.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        // The property is set here and cleared in stopServer, so each test sees only its own
        // server's address.
        System.setProperty("jalnelor.backend", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    private fun loginAs(id: Int) {
        // A fixed ANDROID_ID is written before the session is built, so the device id is the same
        // on every run.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val app = RuntimeEnvironment.getApplication() as Application
        val user = server.store().byId("users", id)!!
        // The session is opened on the server side, which skips the sign-in screens; its access
        // and refresh tokens then go into the app's session along with the user's id and username.
        val login = server.auth().openSession(user, false)
        app.hjSession.login(CurrentUser(id, user["username"] as String, login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        // ATvalidUntil arrives as some Number and is narrowed to Int for acValidUntil.
        app.hjSession.acValidUntil = (login["ATvalidUntil"] as Number).toInt()
    }

    private fun phone(vararg commands: String): List<String> {
        val lines = ArrayDeque(commands.toList())
        val input = object : BufferedReader(StringReader("")) {
            // Each readLine call hands out one command; once the deque is empty it returns null,
            // which signals the end of input to the session.
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        // The output is split at each newline followed by the prompt, so element 0 is the text
        // before the first prompt and element n is the text after the n-th prompt; for example,
        // screens[3] comes after "tap Rate the seller".
        return out.toString().split("\n> ")
    }

    @Test
    fun aBuyerRatesTheSellerAndThePostShowsTheRating() {
        loginAs(2)
        val screens = phone(
            "open https://classifieds.example/11101", "tap Settings", "tap Rate the seller", "tap Add rating",
            "tap Send review", "type @editText Honest seller, car as described", "tap @checkBox", "tap Send review",
            "open https://classifieds.example/11101", "tap Ratings: 1", "quit"
        )
        // Before any review is written, the seller's reviews list is empty.
        assertTrue(screens[3], "\"No reviews yet\"" in screens[3])
        // An empty review stays in its dialog and nothing reaches the server.
        assertTrue(screens[5], "@btn_submit AppCompatButton \"Send review\"" in screens[5])
        assertTrue(screens[9], "\"Ratings: 1\"" in screens[9])
        assertTrue(screens[10], "== UserReviewsActivity ==" in screens[10])
        assertTrue(screens[10], "@name_view AppCompatTextView \"noura_home\"" in screens[10])
        assertTrue(screens[10], "\"Honest seller, car as described\"" in screens[10])
        val ratings = server.store().where("ratings") { true }
        // Exactly one row shows that the first, empty "Send review" stored nothing.
        assertEquals(1, ratings.size)
        assertEquals(1, ratings[0]["vote"])
        assertEquals(1, ratings[0]["sellerId"])
    }

    @Test
    fun theSellerRepliesToAReview() {
        // buyerId 3 is the reviewer, whose name fahad_phones must appear on the reviews screen.
        server.store().insert("ratings", mutableMapOf<String, Any?>("sellerId" to 1, "buyerId" to 3, "date" to 1765000000,
            "rating_text" to "Quick answers, fair price", "vote" to 1))
        loginAs(1)
        val screens = phone(
            "open https://classifieds.example/11101", "tap Ratings: 1", "tap Review options", "wait 1000", "tap Reply",
            "type @reply_edit Thank you, enjoy the phone", "tap Send reply", "quit"
        )
        assertTrue(screens[2], "\"fahad_phones\"" in screens[2])
        assertTrue(screens[3], "\"Reply\"" in screens[3])
        assertTrue(screens[5], "@reply_edit" in screens[5])
        assertTrue(screens[7], "\"Seller reply: Thank you, enjoy the phone\"" in screens[7])
        val rating = server.store().where("ratings") { true }.single()
        assertEquals("Thank you, enjoy the phone", rating["sellerFeedback"])
    }
}
