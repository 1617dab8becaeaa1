/*
 * Drives the app through phone commands while signed in as khalid_cars: a video link opens the
 * story pager, and the test checks each printed screen for the page index, like counts, comments
 * and the share intent, then checks the server's likes table. screens[i] holds the output after
 * the i-th command, so adding or removing a command shifts every later asserted index.
 */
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
 * A video link opens the video player's pager on that post's video, then the similar videos:
 * like toggles with its count, the comments sheet lists the video's comments and takes a new one,
 * share, and the title opens the post, as `sh start.sh` runs it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class VideoStoriesJobTest : StandInPhone() {
    @Before
    fun signIn() {
        logIn("khalid_cars")
    }

    @Test
    fun aVideoLinkOpensThePagerWhereLikesCommentsShareAndThePostWork() {
        val screens = phone(
            "open https://classifieds.example/video/105", "tap Like", "tap Comments",
            "type @commentInput Is it still under warranty?", "tap Send", "back",
            "scroll @pager", "tap Like", "tap Like", "tap Share", "tap Sofa set, seven seats", "quit"
        )
        assertTrue(screens[1], "== VideoStoryPlayer ==" in screens[1] && "page=0" in screens[1])
        // The opened post's video must be listed before the similar one that the pager scrolls to
        // next.
        assertTrue(screens[1], screens[1].indexOf("\"Hyundai Elantra 2021\"") < screens[1].indexOf("\"Sofa set, seven seats\""))
        assertTrue(screens[1], "@userReviews AppCompatTextView \"0\"" in screens[1])
        assertTrue(screens[2], "@userReviews AppCompatTextView \"1\"" in screens[2])
        assertTrue(screens[3], "\"Does it have a sunroof?\"" in screens[3])
        assertTrue(screens[5], "\"Is it still under warranty?\"" in screens[5])
        assertTrue(screens[5], "@comment_count_text AppCompatTextView \"2\"" in screens[5])
        assertTrue(screens[7], "page=1" in screens[7] && "@userReviews AppCompatTextView \"0\"" in screens[7])
        assertTrue(screens[8], "@userReviews AppCompatTextView \"1\"" in screens[8])
        // A second Like on the same page takes the like back, so the count goes from 1 to 0.
        assertTrue(screens[9], "@userReviews AppCompatTextView \"0\"" in screens[9])
        assertTrue(screens[10], "android.intent.action.SEND" in screens[10] && "video/104" in screens[10])
        assertTrue(screens[11], "== PostsListActivity ==" in screens[11] && "\"Sofa set, seven seats\"" in screens[11])
        // Only the like on post 105 is left, because the like on the second page was toggled off.
        assertEquals(listOf(105), server.store().where("likes") { it["userId"] == 1 }.map { it["postId"] })
    }
}
