/*
 * Checks that HJSession keeps its login in storage that later instances read back, and how
 * isTokenExpired treats the saved validity. Each new HJSession(context) plays the part of a
 * restart: values set on one instance are asserted on the next.
 */
package com.jalnelor.common.data.prefs

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.jalnelor.app.refreshToken.isTokenExpired
import com.jalnelor.common.data.CurrentUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HJSessionTest {

    @Test
    fun keepsTheLoginAcrossInstancesAndTheTokenExpiresAMinuteEarly() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val fresh = HJSession(context)
        assertFalse(fresh.isLoggedIn)
        assertEquals(-1, fresh.userId)
        assertTrue(fresh.appId!!.endsWith("and"))

        fresh.login(CurrentUser(userId = 7, userName = "sara", accessToken = "at", userLevel = 9, sessionID = "s1", refreshToken = "rt"))
        fresh.acValidUntil = 1_000

        val reloaded = HJSession(context)
        assertTrue(reloaded.isLoggedIn)
        assertEquals(7, reloaded.userId)
        assertEquals("sara", reloaded.userName)
        assertEquals("at", reloaded.accessToken)
        assertEquals("rt", reloaded.refreshToken)
        // A userLevel of 9 in the login counts as admin.
        assertTrue(reloaded.isAdmin())
        assertEquals(fresh.appId, reloaded.appId)
        // With a validity of 1000, a clock of 939 is still valid and a clock of 940 is expired, so
        // the cutoff is 60 seconds before the saved time.
        assertFalse(isTokenExpired(reloaded.acValidUntil!!) { 939 })
        assertTrue(isTokenExpired(reloaded.acValidUntil!!) { 940 })

        reloaded.signOut()
        val signedOut = HJSession(context)
        assertFalse(signedOut.isLoggedIn)
        assertNull(signedOut.accessToken)
        assertEquals(-1, signedOut.acValidUntil)
        // Signing out resets the validity to -1, which the default clock treats as expired.
        assertTrue(isTokenExpired(signedOut.acValidUntil!!))
    }
}
