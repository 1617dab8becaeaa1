/*
 * Drives one session that starts signed out and then signs in, through the favourites tab and the
 * side menu. It uses the phone, server, steps and logIn that StandInPhone supplies, then checks
 * the printed screens and the server's likes. The logOut hook signs out after the test so the
 * login does not carry over.
 */
package com.jalnelor.app.main.favourite

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Signed out, the favourites tab asks for sign-in; liked posts are listed in the tab and the
 * side menu's Favourites, a listed post opens, and a removal (confirmed, not cancelled) takes it out.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class FavouritesJobTest : StandInPhone() {

    @After
    fun logOut() = session.signOut()

    @Test
    fun likedPostsAreListedOpenAndAreRemoved() {
        // A named step the command list can call mid-session: the login happens only after the
        // signed-out tab has been seen and closed.
        steps["log in as noura_home"] = { logIn("noura_home") }
        val screens = phone(
            "tap @favoritesFragment", "tap Close", "log in as noura_home", "tap @mainAdsFragment",
            "tap iPhone 14 Pro 256GB", "tap Like", "back", "tap Hyundai Elantra 2021", "tap Like", "back",
            "tap @image_view_b", "tap Favourites list", "tap Hyundai Elantra 2021", "back",
            "tap @image2", "tap Cancel", "tap @image2", "tap Remove from favorites", "quit"
        )
        assertTrue(screens[1], "@validate_title_text AppCompatTextView \"Sign in or create an account\"" in screens[1])
        assertTrue(screens[12], "@list_post_favorite RecyclerView items=2" in screens[12] && "\"Hyundai Elantra 2021\"" in screens[12])
        assertTrue(screens[13], "== PostsListActivity ==" in screens[13] && "MaterialTextView \"Hyundai Elantra 2021\"" in screens[13])
        // The first tap on @image2 asks about the iPhone, and the Cancel that follows must leave
        // both posts listed, as screen 16 checks.
        assertTrue(screens[15], "\"Remove iPhone 14 Pro 256GB from your favorites?\"" in screens[15])
        assertTrue(screens[16], "@list_post_favorite RecyclerView items=2" in screens[16])
        assertTrue(screens[18], "@list_post_favorite RecyclerView items=1" in screens[18] && "\"iPhone 14 Pro 256GB\"" !in screens[18])
        // Only post 105's like is left, so the removal deleted the iPhone's like on the server and
        // not just its row on screen.
        assertEquals(listOf("105"), server.store().where("likes") { true }.map { it["postId"].toString() })
    }
}
