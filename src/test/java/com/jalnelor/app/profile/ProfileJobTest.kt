package com.jalnelor.app.profile

import android.content.Intent
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J11: another user's profile from a post in the feed (posts, followers, follow, block and unblock
 * as the server holds it, the report sheet, share the link); the own profile's handle and its pages editor.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileJobTest : StandInPhone() {

    @Test
    fun anotherUsersProfileIsFollowedBlockedUnblockedAndShared() {
        logIn("noura_home")
        val screens = phone(
            "tap khalid_cars", "tap Follow", "tap More options", "tap Block user", "wait 1000", "tap More options", "tap Unblock user",
            "wait 1000", "tap More options", "tap Report the user", "back", "tap More options", "tap Share profile",
            "quit",
        )
        assertTrue(screens[1], "== ProfileActivity ==" in screens[1] && "\"@khalid_cars\"" in screens[1] && "\"0 follower\"" in screens[1])
        assertTrue(screens[1], "\"Toyota Camry 2019 for sale\"" in screens[1])
        assertTrue(screens[2], "\"Followed\"" in screens[2] && "\"1 follower\"" in screens[2])
        // blocking unfollows; the menu then offers the unblock, and the unblock leaves the count right
        assertTrue(screens[6], "\"Unblock user\"" in screens[6] && "@blockIcon" in screens[6])
        assertTrue(screens[9], "\"Block user\"" in screens[9] && "\"0 follower\"" in screens[9])
        assertTrue(screens[10], "\"Why are you reporting this user?\"" in screens[10] && "\"Scam\"" in screens[10])
        assertTrue(screens[13], "android.intent.action.SEND" in screens[13] && "marketplace.example/users/khalid_cars" in screens[13])
        val store = server.store()
        assertNull(store.find("blocks") { true })
        assertNull(store.find("follows") { it["kind"] == "user" })
    }

    @Test
    fun theOwnProfileGetsAHandleAndOpensItsPagesEditor() {
        val store = server.store()
        store.update(store.by("users", "username", "khalid_cars"), mapOf("handler" to null))
        logIn("khalid_cars")
        val screens = phone("tap khalid_cars", "tap @addPostFab", "tap khalid_cars1", "tap @addPostFab", "quit")
        assertTrue(screens[1], "\"Create your handle\"" in screens[1])
        assertTrue(screens[2], "\"Your profile handle\"" in screens[2] && "\"khalid_cars1\"" in screens[2])
        assertTrue(screens[3], "\"@khalid_cars1\"" in screens[3])
        assertNotNull(store.by("profiles", "handler", "khalid_cars1"))
        assertTrue(screens[4], "== ProfilePagesActivity ==" in screens[4] && "New page of @khalid_cars1" in screens[4])
    }

    @Test
    fun aUserBlockedOnTheServerLeavesTheFeedAndHisProfileOffersTheUnblock() {
        server.store().insert("blocks", mutableMapOf<String, Any?>("userId" to 2, "blockedId" to 1))
        logIn("noura_home")
        // as a screen that still names him (a chat, a comment) opens his profile
        steps["open khalid_cars"] = {
            val top = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first()
            top.startActivity(Intent(top, ProfileActivity::class.java).putExtras(ProfileActivity.createArguments("khalid_cars", 1, "chat")!!))
        }
        val screens = phone("open khalid_cars", "wait 1000", "tap More options", "quit")
        assertTrue(screens[0], "\"noura_home\"" in screens[0] && "khalid_cars" !in screens[0])
        assertTrue(screens[3], "\"Unblock user\"" in screens[3])
    }
}
