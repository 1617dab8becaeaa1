/*
 * Runs two sign-up sheet flows as phone commands on StandInPhone, then checks the screens,
 * HJSession and the server's users table. {SMS} in a command becomes the last code the phone
 * printed, and screens[i] is the output after the i-th command, so the two openSheet commands
 * count toward every index.
 */
package com.jalnelor.common.signup

import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Sign-up by SMS code, username and password, and log-in by password, through the sign-up
 * sheet that the home screen's side menu opens, against the stand-in server.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SignUpJobTest : StandInPhone() {
    private val openSheet = arrayOf("tap @image_view_b", "tap Signin")

    @Test
    fun aNewMobileSignsUpWithTheSmsCodeAFreeUsernameAndAPassword() {
        val screens = phone(*openSheet, "type @validate_input_edit_text 0551112233", "tap I agree to the terms of use",
            "tap Continue", "type @pinInputTwo {SMS}", "tap Confirm", "type @usernameInput khalid_cars", "tap Continue",
            "type @usernameInput samir_b19", "tap Continue", "type @passwordInput secret123",
            "type @passwordEditText secret123", "tap Save", "tap @image_view_b", "quit")
        // Continue on the new number makes the server send a code, which the phone prints for
        // {SMS} to read.
        assertTrue(screens[5], "SMS to 0551112233: " in screens[5])
        assertTrue(screens[7], "\"Choose the username other users see\"" in screens[7])
        // A taken username is refused, and the server's free suggestion is offered.
        assertTrue(screens[9], "\"The username is taken\"" in screens[9] && "\"khalid_cars1\"" in screens[9])
        assertTrue(screens[11], "\"Create a password\"" in screens[11])
        // The sheet has closed on success and the side menu is the logged-in one.
        assertFalse(screens[14], "\"Save\"" in screens[14])
        // The side menu, reopened by image_view_b, shows settings and no sign-in entry, with or
        // without a space and in any letter case.
        assertTrue(screens[15], "@right_list_settings" in screens[15] && !Regex("\"Sign ?in\"", RegexOption.IGNORE_CASE).containsMatchIn(screens[15]))
        assertTrue(session.isLoggedIn)
        assertEquals("samir_b19", session.userName)
        val user = server.store().by("users", "mobile", "0551112233")
        assertEquals("samir_b19", user["username"])
        assertEquals(Auth.hash("secret123"), user["passwordHash"])
    }

    @Test
    fun aUsernameWithAPasswordLogsInByPasswordAndAWrongOneShowsTheMessage() {
        // Gives the seeded user a known password before the phone starts.
        server.store().update(server.store().by("users", "username", "noura_home"), mapOf("passwordHash" to Auth.hash("noura-pass")))
        val screens = phone(*openSheet, "type @validate_input_edit_text noura_home", "tap I agree to the terms of use",
            "tap Continue", "type @passwordEditText wrong-pass", "tap Log in", "type @passwordEditText noura-pass",
            "tap Log in", "quit")
        // A known username goes to the password form with the name already filled in.
        assertTrue(screens[5], "@loginUsernameInput AppCompatEditText \"noura_home\"" in screens[5])
        assertTrue(screens[7], "\"Wrong username or password\"" in screens[7])
        // Log in being gone from the screen means the sheet closed after the right password.
        assertFalse(screens[9], "\"Log in\"" in screens[9])
        assertTrue(session.isLoggedIn)
        assertEquals("noura_home", session.userName)
    }
}
