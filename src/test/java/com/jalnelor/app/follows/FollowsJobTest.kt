/*
 * Drives a signed-in phone through following a tag, a search, a post's author and its similar
 * posts, then checks the following lists and the post's buttons, and finally which follow rows the
 * server kept. The phone, logIn, session, server and steps members come from StandInPhone. Each
 * test asserts on the screens printed after its commands. Two tests stop the server partway
 * through a run with a named step, to check that a failed unfollow leaves its control as it was
 * with no spinner.
 */
package com.jalnelor.app.follows

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A tag, a search, a post's author and its similar posts, followed where they are shown, are
 * listed in FollowsActivity's pages; unfollowed there, the post's buttons show it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class FollowsJobTest : StandInPhone() {

    /**
     * Signs out after each test so that one test's login does not carry into the next.
     */
    @After
    fun logOut() = session.signOut()

    @Test
    fun whatIsFollowedIsListedAndUnfollowedThere() {
        logIn("noura_home")
        val screens = phone(
            "tap Devices", "tap @switch_button",
            "tap @home_search", "type @search_input camel\\n", "tap @switch_button", "tap @nav_icon", "back",
            "open https://classifieds.example/11101", "tap Follow", "tap @card_view_0274", "back",
            "tap @image_view_b", "tap Following list", "tap Following", "tap @title_text_06f4", "tap Keywords", "tap @card",
            "tap Navigate up", "open https://classifieds.example/11101", "quit"
        )
        // The post opened by its link must show both the author button and the similar-posts
        // button reading Unfollow.
        val post = screens[10]
        assertTrue(post, "AppCompatTextView \"Unfollow\" *" in post && "@tvViewAllSimilar AppCompatTextView \"Unfollow\"" in post)
        // The Following tab lists khalid_cars with its button reading Following, and after the tap
        // on that button the next screen shows Follow.
        assertTrue(screens[14], "\"khalid_cars\"" in screens[14] && "@title_text_06f4 AppCompatTextView \"Following\"" in screens[14])
        assertTrue(screens[15], "@title_text_06f4 AppCompatTextView \"Follow\"" in screens[15])
        // Cutting at @view_pager limits the match to the pager's rows. The regex needs the car tag
        // marked and reading Following, then camel, then the devices tag, with [\s\S]* spanning
        // the lines between them.
        val keywords = screens[16].substringAfter("@view_pager")
        assertTrue(keywords, Regex("\"حراج السيارات\" \\*\\s+@title_text \\w+ \"Following\"[\\s\\S]*\"camel\"[\\s\\S]*\"حراج الأجهزة\"").containsMatchIn(keywords))
        // After the tap on its card the car tag reads Follow; the \n after the closing quote means
        // nothing else may follow on that line.
        assertTrue(screens[17], Regex("\"حراج السيارات\" \\*\\s+@title_text \\w+ \"Follow\"\n").containsMatchIn(screens[17]))
        val again = screens[19]
        assertTrue(again, "AppCompatTextView \"Follow\" *" in again && "@tvViewAllSimilar AppCompatTextView \"Follow\"" in again)
        // Ids are compared as text, so a userId stored as Int or as String both match. Each row
        // becomes its kind plus its tag, or its keyword when the tag is null.
        val left = server.store().where("follows") { it["userId"].toString() == "2" }.map { it["kind"].toString() + " " + (it["tag"] ?: it["keyword"]) }
        // Only the devices tag and the camel search remain, in this order; every follow undone on
        // the lists is gone from the store.
        assertEquals(listOf("tag حراج الأجهزة", "search camel"), left)
    }

    @Test
    fun theFollowersCountOpensTheFollowersPage() {
        // User 2 following user 1 gives khalid_cars the single follower behind the Followers: 1
        // label.
        server.store().insert("follows", mutableMapOf<String, Any?>("userId" to 2, "kind" to "user", "target" to 1, "date" to 1765000000))
        logIn("khalid_cars")
        val screens = phone("tap @image_view_b", "tap Following list", "tap Keywords", "tap Followers: 1", "quit")
        val page = screens[4].substringAfter("@view_pager")
        // page=0 at the start of the pager part shows the followers open on the pager's first
        // page, with noura_home listed.
        assertTrue(page, page.startsWith(" ViewPager2 page=0") && "\"noura_home\"" in page)
    }

    @Test
    fun aFailedUnfollowStopsTheSpinner() {
        // User 1 following user 2 puts one entry in the Following tab that the test can try to
        // unfollow.
        server.store().insert("follows", mutableMapOf<String, Any?>("userId" to 1, "kind" to "user", "target" to 2, "date" to 1765000000))
        logIn("khalid_cars")
        // The named step runs between taps, so the unfollow tap right after it meets a stopped
        // server.
        steps["the server stops"] = { server.stop() }
        val screens = phone("tap @image_view_b", "tap Following list", "tap Following", "the server stops", "tap @title_text_06f4", "quit")
        assertTrue(screens[5], "@title_text_06f4 AppCompatTextView \"Following\" *" in screens[5] && "ProgressBar" !in screens[5])
    }

    @Test
    fun aFailedKeywordUnfollowStopsTheSpinnerAndKeepsTheKeyword() {
        logIn("khalid_cars")
        steps["the server stops"] = { server.stop() }
        val screens = phone("tap Cars", "tap @switch_button", "tap @image_view_b", "tap Following list", "tap Keywords", "the server stops", "tap @card", "quit")
        // The car tag, followed through the switch, must still read Following with no ProgressBar
        // after its card tap fails.
        assertTrue(screens[7], Regex("\"حراج السيارات\" \\*\\s+@title_text \\w+ \"Following\"").containsMatchIn(screens[7]) && "ProgressBar" !in screens[7])
    }
}
