package com.jalnelor.app.story

import com.jalnelor.common.signup.StandInPhone
import com.jalnelor.phone.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A signed-in user adds an image story from the gallery, sees it in the home screen's story
 * row, and goes through two other users' stories (tap and time move on, a tap past an item is a
 * skip) to a reply in the owner's chat, as `sh start.sh` runs it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class StoriesJobTest : StandInPhone() {
    @Before
    fun signIn() {
        logIn("khalid_cars")
    }

    @Test
    fun anAddedStoryShowsInTheRowAndTheViewerGoesThroughTwoUsersStoriesToAReply() {
        val screens = phone(
            "tap Add story", "tap Add a story", "tap Gallery", "tap Gallery",
            "pick stubs/server/static/media/seed/car2.png", "tap @imageView", "tap @editor_action_icon",
            "tap Add story", "tap @close_button", "tap @next_tap_view", "tap @next_tap_view", "wait 6000",
            "tap @action_button", "quit"
        )
        assertTrue(screens[0], "@storyLabel AppCompatTextView \"noura_home\"" in screens[0])
        assertTrue(screens[0], "@storyLabel AppCompatTextView \"fahad_phones\"" in screens[0])
        val mine = server.store().where("broadcasts") { it["authorId"] == 1 }
        assertEquals(1, mine.size)
        assertTrue(screens[7], "== MainActivity ==" in screens[7])
        // the own story takes the row's first circle and opens in the viewer
        assertTrue(screens[8], "== StoryActivity ==" in screens[8])
        assertTrue(screens[8], "@author_name_view AppCompatTextView \"khalid_cars\"" in screens[8])
        assertTrue(screens[9], "@author_name_view AppCompatTextView \"noura_home\"" in screens[9])
        assertTrue(screens[9], "page=0" in screens[9])
        assertTrue(screens[10], "page=1" in screens[10])
        assertTrue(screens[11], "@author_name_view AppCompatTextView \"fahad_phones\"" in screens[11])
        assertTrue(screens[11], "page=0" in screens[11])
        assertTrue(screens[12], "page=1" in screens[12])
        assertTrue(screens[13], "== ChatActivity ==" in screens[13])
        assertTrue(screens[13], "\"fahad_phones\"" in screens[13])
        // both of noura's items were seen, and the tap past her last one was a skip
        assertTrue(server.store().find("storyViews") { it["userId"] == 1 && it["story_id"] == "user:2" } != null)
        assertTrue(server.store().where("skips") { it["userId"] == 1 }.isNotEmpty())
    }

    @Test
    fun theFirstTapOnGalleryAsksForThePhotosAndOpensThePicker() {
        val screens = phone("tap Add story", "tap Add a story", "tap Gallery", "pick stubs/server/static/media/seed/car2.png", "quit")
        assertTrue(screens[3], "READ_MEDIA_IMAGES" in screens[3] && "PICK_IMAGES" in screens[3])
        assertTrue(screens[4], "@imageView AppCompatImageView" in screens[4])
    }
}
