package com.jalnelor.app.profile.settings

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The account settings that the side menu's profile row opens: username, email and mobile
 * changed after the password is confirmed (the mobile with the SMS code).
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AccountSettingsJobTest : StandInPhone() {
    /**
     * This is a getter, so each read fetches the row again and sees the changes made during the
     * session.
     */
    private val user get() = server.store().by("users", "id", 1)

    @Before
    fun logInKhalid() {
        // This runs before each test, so both tests confirm with khalid-pass, and only after the
        // hash is set does the user log in.
        server.store().update(user, mapOf("passwordHash" to Auth.hash("khalid-pass")))
        logIn("khalid_cars")
    }

    @Test
    fun theUsernameAndEmailChangeOnceThePasswordIsConfirmed() {
        val screens = phone("tap @image_view_b", "tap Profile", "tap User name", "type @confirm_password_input wrong-pass",
            "tap Confirm", "type @confirm_password_input khalid-pass", "tap Confirm", "type @new_username_input khalid_motors",
            "tap Save", "tap Email", "type @confirm_password_input khalid-pass", "tap Confirm",
            "type @new_email_input khalid@example.com", "tap Save", "quit")
        assertTrue(screens[2], "== ProfileSettingActivity ==" in screens[2] && "\"khalid_cars\"" in screens[2])
        assertTrue(screens[5], "\"The password is wrong\"" in screens[5])
        // After the right password, the username field starts out filled with the current name.
        assertTrue(screens[7], "@new_username_input AppCompatEditText \"khalid_cars\"" in screens[7])
        assertTrue(screens[9], "\"khalid_motors\"" in screens[9] && "@new_username_input" !in screens[9])
        assertTrue(screens[14], "\"khalid@example.com\"" in screens[14])
        assertEquals("khalid_motors", user["username"])
        assertEquals("khalid@example.com", user["email"])
    }

    @Test
    fun theMobileChangesWithTheCodeSentToTheNewNumber() {
        val screens = phone("tap @image_view_b", "tap Profile", "tap Change mobile", "type @confirm_password_input khalid-pass",
            "tap Confirm", "type @mobile_input 0557778899", "tap Continue", "type @code_input {SMS}", "tap Confirm", "quit")
        // The SMS line names the new number, so the code is sent to the number being set and not
        // to the old one.
        assertTrue(screens[7], "SMS to 0557778899: " in screens[7] && "@code_input" in screens[7])
        assertTrue(screens[9], "\"0557778899\"" in screens[9] && "@code_input" !in screens[9])
        assertEquals("0557778899", user["mobile"])
    }
}
