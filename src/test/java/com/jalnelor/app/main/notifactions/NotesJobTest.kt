/*
 * Seeds notes by having a second user act through the GraphQL API, then logs in as the post owner.
 * It walks the notifications tab, its settings screen and a pushed note, checking the printed
 * screens and the server's rows. asNoura runs before logIn because it opens its own session for
 * the acting user. A failing server is staged by a step that stops it mid-session.
 */
package com.jalnelor.app.main.notifactions

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The notes another user's follow and comments leave, read in the notifications tab; a note
 * opens its post, its follow is stopped from it, a cancelled clear keeps them and a confirmed one
 * deletes them, and a failed one shows its error only once; the settings screen saves a switch;
 * a pushed note opens the tab.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class NotesJobTest : StandInPhone() {

    @After
    fun logOut() = session.signOut()

    /** A call of the main API as noura's own device makes it. */
    private fun asNoura(query: String) {
        // A fresh session is opened on every call, so each mutation carries a new token.
        val token = server.auth().openSession(server.store().by("users", "username", "noura_home"), false)["accessToken"]
        val http = URL(server.baseUrl() + "/android.classifieds.example/").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        // The query sits inside a JSON string, so the token is wrapped in backslash-escaped
        // quotes, and callers escape their own string arguments the same way; followUser(token:
        // TOKEN, ...) goes out as mutation { followUser(token: \"<token>\", ...) } inside the
        // JSON.
        val body = "{\"query\": \"mutation { $query }\"}".replace("TOKEN", "\\\"$token\\\"")
        http.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, http.responseCode)
        // The reply body is read and dropped; only the 200 status above is checked.
        http.inputStream.use { it.readBytes() }
    }

    @Test
    fun notesOpenTheirPostStopAFollowClearAndAPushOpensTheTab() {
        asNoura("followUser(token: TOKEN, username: \\\"khalid_cars\\\")")
        asNoura("submitComment(token: TOKEN, postId: 101, comment: \\\"Is the car still available?\\\") { status }")
        asNoura("submitComment(token: TOKEN, postId: 101, comment: \\\"Can I see it on Saturday?\\\") { status }")
        logIn("khalid_cars")
        // Screen k is the result of the k-th command: screen 1 is the tab, 5 the unfollow, 7 the
        // cancelled clear, 9 the confirmed one, 11 the switch, 13 the push and 15 the tab after
        // the push.
        val screens = phone(
            "tap @notesFragment", "tap noura_home: Is the car still available?", "back",
            "tap @avatar_image_0433", "tap Unfollow",
            "tap Clear all notes", "tap Cancel", "tap Clear all notes", "tap Clear",
            "settings", "tap Comments on your posts", "back",
            "push body_loc_args={\"aps\":{\"type\":\"note\",\"alert\":\"noura_home commented on your post\",\"subType\":\"replay_ads\"}}",
            "tap @mainAdsFragment", "tap noura_home commented", "quit"
        )
        assertTrue(screens[1], "\"New follower\"" in screens[1] && "\"noura_home: Can I see it on Saturday?\"" in screens[1])
        assertTrue(screens[2], "== PostsListActivity ==" in screens[2] && "\"Toyota Camry 2019 for sale\"" in screens[2])
        assertTrue(screens[5], "You are no longer following" in screens[5])
        assertTrue(screens[7], "\"noura_home: Is the car still available?\"" in screens[7])
        assertTrue(screens[9], "\"All notes cleared\"" in screens[9] && "noura_home:" !in screens[9])
        assertTrue(screens[11], "== NotificationsSettingsActivity ==" in screens[11] && "\"Comments on your posts\" [ ]" in screens[11])
        // Turning the switch off stores exactly one disabled type on the server, replay_ads.
        assertEquals(listOf("replay_ads"), server.store().where("disabledNotifications") { true }.map { it["noteType"] })
        assertTrue(screens[13], "noura_home commented on your post" in screens[13])
        assertTrue(screens[15], "== MainActivity ==" in screens[15] && "\"You have no notifications yet\"" in screens[15])
    }

    @Test
    fun aFailedClearShowsItsErrorOnceAndNotAgainOnReturningToTheTab() {
        asNoura("followUser(token: TOKEN, username: \\\"khalid_cars\\\")")
        logIn("khalid_cars")
        // Stopping the server as a named step makes the clear's request fail; wait 3000 comes
        // before settings is opened, and screen 4 must already show the error once.
        steps["the server stops"] = { server.stop() }
        val screens = phone("tap @notesFragment", "the server stops", "tap Clear all notes", "tap Clear", "wait 3000", "settings", "back", "quit")
        assertTrue(screens[4], "Something went wrong, try again" in screens[4])
        assertTrue(screens[7], "== MainActivity ==" in screens[7] && "Something went wrong, try again" !in screens[7])
    }
}
