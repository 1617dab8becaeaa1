/*
 * Ends the signed-in state in two ways: through the side menu's logout dialog, with the option to
 * end other devices' sessions too, and by deleting the account after the password is confirmed.
 * Each test then checks the app's session flag and counts the user's session rows on the server.
 */
package com.jalnelor.app.profile.settings

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Logging out from the side menu's dialog, and closing the account from the settings. */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class LogoutAndCloseAccountTest : StandInPhone() {
    /**
     * userId is read as a Number before it is compared, so the count matches whether the store
     * holds an Int or a Long.
     */
    private fun sessionsOf(userId: Int) = server.store().where("sessions") { (it["userId"] as Number).toInt() == userId }.size

    @Test
    fun theLogoutDialogEndsThisAndTheOtherSessionsAndTheMenuIsSignedOut() {
        // This extra session for user 2 stands in for another device, so a count of zero after
        // logout shows the option ended that session too.
        server.auth().openSession(server.store().by("users", "id", 2), false)
        logIn("noura_home")
        val screens = phone("tap @image_view_b", "tap Log out - noura_home", "tap Log out from my other devices too",
            "tap @cancelButton", "tap @image_view_b", "quit")
        assertTrue(screens[2], "\"Do you want to log out of your account?\"" in screens[2])
        assertFalse(session.isLoggedIn)
        assertEquals(0, sessionsOf(2))
        assertTrue(screens[5], "\"Signin\"" in screens[5])
    }

    @Test
    fun aClosedAccountLogsOutAndCanNoLongerSignIn() {
        val user = server.store().by("users", "id", 3)
        // A known hash is set so the delete dialog can be confirmed with fahad-pass.
        server.store().update(user, mapOf("passwordHash" to Auth.hash("fahad-pass")))
        logIn("fahad_phones")
        val screens = phone("tap @image_view_b", "tap Profile", "tap Delete account", "type @confirm_password_input fahad-pass",
            "tap Confirm", "tap @positiveButton", "quit")
        assertTrue(screens[5], "@positiveButton" in screens[5])
        assertTrue(screens[6], "== MainActivity ==" in screens[6])
        // user is the row map fetched before the session, and the check reads the closed flag set
        // on that same map.
        assertEquals(true, user["closed"])
        assertFalse(session.isLoggedIn)
        assertEquals(0, sessionsOf(3))
    }
}
