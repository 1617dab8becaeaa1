package com.jalnelor.app.profile

import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Another user's profile from a post in the feed (posts, followers, follow, block and unblock
 * as the server holds it, a report with its reason and detail, share the link); the own profile's handle and its pages editor.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileJobTest : StandInPhone() {

    @Test
    fun anotherUsersProfileIsFollowedBlockedUnblockedAndShared() {
        val khalid = server.store().by("users", "username", "khalid_cars")
        // lastSeen is stored in epoch seconds and set 15 minutes and 20 seconds in the past, so
        // the profile is expected to read "Last seen 15 minutes".
        server.store().update(khalid, mapOf("lastSeen" to (System.currentTimeMillis() / 1000).toInt() - 15 * 60 - 20))
        // English, as the app saves the user's language choice
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("language", "en").commit()
        logIn("noura_home")
        val screens = phone(
            "tap khalid_cars", "tap Follow", "tap More options", "tap Block user", "wait 1000", "tap More options", "tap Unblock user",
            "wait 1000", "tap More options", "tap Report the user", "tap Scam", "type [] fake", "tap Send the report",
            "type [fake] He took a deposit and stopped answering.", "tap Send the report", "tap More options", "tap Share profile",
            "quit",
        )
        assertTrue(screens[1], "== ProfileActivity ==" in screens[1] && "\"@khalid_cars\"" in screens[1] && "\"Followers: 0\"" in screens[1])
        assertTrue(screens[1], "\"Toyota Camry 2019 for sale\"" in screens[1] && "\"Last seen 15 minutes\"" in screens[1])
        assertTrue(screens[2], "\"Followed\"" in screens[2] && "\"Followers: 1\"" in screens[2])
        // blocking unfollows; the menu then offers the unblock, and the unblock leaves the count right
        assertTrue(screens[6], "\"Unblock user\"" in screens[6] && "@blockIcon" in screens[6])
        // After the unblock, the menu offers blocking again, and the count has not gone back up to
        // 1, because the block removed the follow.
        assertTrue(screens[9], "\"Block user\"" in screens[9] && "\"Followers: 0\"" in screens[9])
        assertTrue(screens[10], "\"Why are you reporting this user?\"" in screens[10] && "\"Scam\"" in screens[10])
        // a scam report needs five letters of detail
        assertTrue(screens[13], "Send the report is disabled" in screens[13])
        assertTrue(screens[15], "\"Why are you reporting this user?\"" !in screens[15])
        assertTrue(screens[17], "android.intent.action.SEND" in screens[17] && "marketplace.example/users/khalid_cars" in screens[17])
        val store = server.store()
        // The reason is compared through toString, so the lookup matches whether the store keeps
        // it as an enum or as text.
        val report = store.find("reports") { it["reason"].toString() == "SCAM" }!!
        assertEquals("He took a deposit and stopped answering.", report["extraReason"])
        // Block, unblock and the follow undone by the block leave no block row and no user follow;
        // only the report remains.
        assertNull(store.find("blocks") { true })
        assertNull(store.find("follows") { it["kind"] == "user" })
    }

    @Test
    fun theOwnProfileGetsAHandleAndOpensItsPagesEditor() {
        val store = server.store()
        // With the handler cleared, the own profile offers "Create your handle", and the test
        // later taps khalid_cars1 on the handle screen.
        store.update(store.by("users", "username", "khalid_cars"), mapOf("handler" to null))
        logIn("khalid_cars")
        val screens = phone("tap khalid_cars", "tap @addPostFab", "tap khalid_cars1", "tap @addPostFab", "quit")
        assertTrue(screens[1], "\"Create your handle\"" in screens[1])
        assertTrue(screens[2], "\"Your profile handle\"" in screens[2] && "\"khalid_cars1\"" in screens[2])
        assertTrue(screens[3], "\"@khalid_cars1\"" in screens[3])
        // The chosen handle must be stored in the profiles collection, not only shown on screen.
        assertNotNull(store.by("profiles", "handler", "khalid_cars1"))
        assertTrue(screens[4], "== ProfilePagesActivity ==" in screens[4] && "New page of @khalid_cars1" in screens[4])
    }

    @Test
    fun aUserBlockedOnTheServerLeavesTheFeedAndHisProfileOffersTheUnblock() {
        // The block row exists before login, so the feed that loads after login is expected to
        // already leave khalid_cars out.
        server.store().insert("blocks", mutableMapOf<String, Any?>("userId" to 2, "blockedId" to 1))
        logIn("noura_home")
        // as a screen that still names him (a chat, a comment) opens his profile
        steps["open khalid_cars"] = {
            val top = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first()
            top.startActivity(Intent(top, ProfileActivity::class.java).putExtras(ProfileActivity.createArguments("khalid_cars", 1, "chat")!!))
        }
        val screens = phone("open khalid_cars", "wait 1000", "tap More options", "quit")
        // The first screen shows the feed before the custom step opens the profile, and it must
        // not name the blocked user.
        assertTrue(screens[0], "\"noura_home\"" in screens[0] && "khalid_cars" !in screens[0])
        assertTrue(screens[3], "\"Unblock user\"" in screens[3])
    }
}
