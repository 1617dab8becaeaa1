package com.jalnelor.app.absherVerification

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A post in a section that asks for Absher (the stand-in's Real estate) is held, and the
 * posting step (AdPostReviewFragment) offers the Absher sheet: the national ID, the code Absher
 * sends to the user's mobile, then the user is verified, the post published and opened.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AbsherJobTest : StandInPhone() {

    @Test
    fun aHeldPostIsPublishedOnceTheIdAndItsCodeVerifyTheUser() {
        logIn("noura_home")
        val screens = phone(
            "tap @image_view_b", "tap Sell your car", "type @editTextL Two-bedroom flat in Al Yasmin",
            "tap Add images", "tap Choose from gallery", "pick stubs/server/static/media/seed/flat1.png",
            "tap @text_view32", "tap Real estate", "tap Apartments for rent", "tap Confirm",
            "tap Choose the location", "tap @map_container", "tap Riyadh Province", "tap Riyadh", "tap Al Malqa", "tap @confirm_button",
            "tap Next", "type @editText 160", "tap Next", "tap @agreeCheckBox", "tap @confirmButton", "tap Ok",
            "type @descriptionText Two bedrooms, two baths, near the park.", "tap Post ad", "tap @cbAgreement",
            "tap Agree and publish", "tap Verify with Absher", "type @id_edit_text 12345", "tap Verify",
            "type @id_edit_text 1087654321", "tap Verify", "type @code_edit_text 000000", "tap Verify",
            "type @code_edit_text {SMS}", "tap Verify", "quit",
        )
        val post = server.store().by("posts", "title", "Two-bedroom flat in Al Yasmin")
        assertTrue(screens[26], "\"Your post is saved. Verify your identity with Absher to publish it.\"" in screens[26])
        assertTrue(screens[29], "\"The national ID must be 10 digits starting with 1 or 2\"" in screens[29])
        assertTrue(screens[31], "SMS to 0500000002: " in screens[31] && "@code_edit_text" in screens[31])
        assertTrue(screens[33], "\"Absher verification failed\"" in screens[33])
        // the sheet closes, the flow goes on to the published post
        assertFalse(screens[35], "\"Verify your identity with Absher\"" in screens[35])
        assertTrue(screens[35], "== PostsListActivity ==" in screens[35] && "\"Two-bedroom flat in Al Yasmin\"" in screens[35])
        assertEquals(true, server.store().by("users", "id", 2)["absherVerified"])
        assertEquals(true, post["status"])
    }
}
