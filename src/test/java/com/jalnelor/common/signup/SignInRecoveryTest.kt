/*
 * Runs three sign-in paths as phone commands against StandInServer, checking each on the printed
 * screens and then in the store and in HJSession. screens[i] is the output after the i-th command,
 * counting the two openSheet commands, so inserting a command shifts every later index.
 */
package com.jalnelor.common.signup

import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A wrong SMS code, a registered number's log-in by the code (a new password), and the log-in through Nafath. */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SignInRecoveryTest : StandInPhone() {
    /**
     * Opens the side menu and then the sign-up sheet; it is spread first into each command list.
     */
    private val openSheet = arrayOf("tap @image_view_b", "tap Signin")

    @Test
    fun aWrongSmsCodeShowsTheMessageAndLogsNobodyIn() {
        val screens = phone(*openSheet, "type @validate_input_edit_text 0559998877", "tap I agree to the terms of use",
            "tap Continue", "type @pinInputTwo 000000", "tap Confirm", "quit")
        // screens[7] is the output after Confirm with the wrong code, 000000.
        assertTrue(screens[7], "\"The code is wrong or expired\"" in screens[7])
        assertFalse(session.isLoggedIn)
        // Neither the session nor the store gained a user from the failed code.
        assertNull(server.store().by("users", "mobile", "0559998877"))
    }

    @Test
    fun aRegisteredMobileLogsInAsItsUserWithTheSmsCodeAndANewPassword() {
        // This row is read before the run; the asserts after the run check its password and its
        // unchanged username.
        val user = server.store().by("users", "username", "noura_home")
        val screens = phone(*openSheet, "type @validate_input_edit_text 0500000002", "tap I agree to the terms of use",
            "tap Continue", "tap Forgot your password?", "tap Send code",
            "type @pinInputTwo {SMS}", "tap Confirm", "type @passwordInput new-password",
            "type @passwordEditText new-password", "tap Save", "tap @image_view_b", "quit")
        // a registered number is asked for its password, not sent to the new-account steps
        assertTrue(screens[5], "@loginUsernameInput AppCompatEditText \"0500000002\"" in screens[5] && "\"Log in\"" in screens[5])
        // Send code printed the SMS line that {SMS} in the next command takes its code from, and
        // the code form carries the mobile number over.
        assertTrue(screens[7], "SMS to 0500000002: " in screens[7] && "@pinInputOne AppCompatEditText \"0500000002\"" in screens[7])
        // The username step does not appear, which shows that recovery keeps the existing account
        // instead of creating a new one.
        assertTrue(screens[9], "\"Create a password\"" in screens[9] && "Choose the username" !in screens[9])
        assertTrue(screens[13], "\"Profile\"" in screens[13] && "\"Log out - noura_home\"" in screens[13])
        assertEquals(Auth.hash("new-password"), user["passwordHash"])
        assertEquals("noura_home", user["username"])
        assertEquals("noura_home", session.userName)
    }

    @Test
    fun nafathShowsTheNumberToChooseAndLogsInOnceAccepted() {
        // wait 3000 gives the app time to finish the Nafath log-in before quit.
        val screens = phone(*openSheet, "tap Log in with Nafath", "type @inputField 1012345678", "tap Log in", "wait 3000", "quit")
        val request = server.store().by("nafath", "govId", "1012345678")
        // The number shown on screens[5] must match the one the server stored for this govId's
        // request.
        assertTrue(screens[5], "@messageText AppCompatTextView \"${request["number"]}\"" in screens[5])
        assertTrue(session.isLoggedIn)
        assertTrue(session.isLoginViaNafath)
        assertEquals(server.store().by("users", "govId", "1012345678")["username"], session.userName)
    }
}
