package com.jalnelor.app.absherVerification

import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J10: the Absher sheet as the ad-posting step offers it after a submit the server answered with
 * MUST_LINKED_TO_ABSHER (AdPostOtherFragment.verifyAbsher): the national ID, the code Absher sends
 * to the user's mobile, then verified.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class AbsherJobTest : StandInPhone() {
    private var verified = 0

    @Before
    fun offerAbsher() {
        logIn("noura_home")
        steps["offer Absher"] = {
            val top = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first() as FragmentActivity
            AbsherVerificationFragment.show({ verified++ }, {}, top.supportFragmentManager)
        }
    }

    @Test
    fun theIdGetsACodeByAnSmsAndTheCodeVerifiesTheUser() {
        val screens = phone("offer Absher", "type @id_edit_text 123", "tap Verify", "type @id_edit_text 1098765432",
            "tap Verify", "type @code_edit_text 000000", "tap Verify", "type @code_edit_text {SMS}", "tap Verify",
            "quit")
        assertTrue(screens[1], "\"Verify your identity with Absher\"" in screens[1] && "@code_edit_text" !in screens[1])
        assertTrue(screens[3], "The national ID must be 10 digits" in screens[3])
        assertTrue(screens[5], "SMS to 0500000002: " in screens[5] && "@code_edit_text" in screens[5])
        assertTrue(screens[7], "\"The Absher verification failed\"" in screens[7])
        // the success message shows, then the sheet closes and the posting flow goes on
        assertFalse(screens[9], "\"Verify your identity with Absher\"" in screens[9])
        assertEquals(1, verified)
        assertEquals(true, server.store().by("users", "id", 2)["absherVerified"])
    }
}
