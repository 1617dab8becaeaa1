/*
 * Drives post-detail sessions through StandInPhone's phone, server and logIn: links opened
 * directly, posts tapped in the feed, a guest, a reader and the owner. Each test reads screen k as
 * the result of command k. The comments sheet is read as the text after the screen's window
 * marker. Store checks made after a session see the server's state at its end, through helpers
 * such as comments().
 */
package com.jalnelor.app.postDetails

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
 * A post's details opened by its link, as `sh start.sh` runs them against the stand-in
 * server: the page, its comments sheet and its images' slideshow; an unknown post's link; the
 * feed's posts paged through; a reader's and the owner's actions.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class PostDetailsJobTest : StandInPhone() {

    /**
     * Every stored comment on the given post, in store order; the reader test takes the reader's
     * last two from it.
     */
    private fun comments(postId: Int) = server.store().where("comments") { it["postId"] == postId }

    @Test
    fun aPostsLinkOpensItsDetailsCommentsAndSlideshow() {
        // The second link names a post the server does not have, and screen 5 expects it to show
        // the deleted-post page.
        val screens = phone(
            "open https://classifieds.example/11101", "tap Comments", "back", "tap @image",
            "open https://classifieds.example/1199999", "quit"
        )
        val page = screens[1]
        assertTrue(page, "== PostsListActivity ==" in page)
        assertTrue(page, "\"Toyota Camry 2019 for sale\"" in page)
        assertTrue(page, "\"Riyadh\"" in page)
        assertTrue(page, "@price_text AppCompatTextView \"72,000 SAR\"" in page)
        assertTrue(page, "Clean car, one owner" in page)
        assertTrue(page, "Chip \"#تويوتا\"" in page)
        assertTrue(page, "\"Hyundai Elantra 2021\"" in page)
        // The sheet lists the post's comments from the server.
        val sheet = screens[2].substringAfter("-- window")
        assertTrue(sheet, "\"Is the price negotiable?\"" in sheet)
        assertTrue(sheet, "\"@noura_home a little, call me.\"" in sheet)
        assertTrue(sheet, "hint=\"Write a comment\"" in sheet)
        assertTrue(screens[4], "== ImagesSlideShow ==" in screens[4] && "\"1 / 2\"" in screens[4])
        assertTrue(screens[5], "== PostDeletedActivity ==" in screens[5])
        assertTrue(screens[5], "\"This post has been deleted\"" in screens[5])
    }

    @Test
    fun aLoggedOutReaderSeesThePostsVideoAndOpensIt() {
        // The video API answers only a logged-in user, so the video comes from the GraphQL API.
        val screens = phone("tap Hyundai Elantra 2021", "tap Play video", "quit")
        // The pattern includes the newline and the indentation, so it holds only when the
        // thumbnail is printed as a child of the video view; its asterisks are matched literally.
        assertTrue(screens[1], "@video_details_view FrameLayout desc=\"Play video\" *\n        @thumbnail AppCompatImageView *" in screens[1])
        assertTrue(screens[2], "== VideoStoryPlayer ==" in screens[2] && "\"Hyundai Elantra 2021\"" in screens[2])
    }

    @Test
    fun aGuestWhoClosesTheSignUpSheetOfAReportIsBackOnThePost() {
        // Closing the sign-up sheet must leave the guest on the post page.
        val screens = phone("open https://classifieds.example/11101", "tap Settings", "tap Report the post", "tap Close", "quit")
        assertTrue(screens[3], "Sign in or create an account" in screens[3])
        assertTrue(screens[4], "== PostsListActivity ==" in screens[4] && "Sign in or create an account" !in screens[4])
    }

    @Test
    fun aPostOpenedFromTheFeedPagesThroughTheFeed() {
        // Next, then a swipe of the pager, then Previous: the 0-based page index goes 2, 3, 4 and
        // back to 3.
        val screens = phone("tap Toyota Camry 2019 for sale", "tap Next post", "scroll @view_pager_073c", "tap Previous post", "quit")
        // The Toyota is the third of the feed's six posts.
        assertTrue(screens[1], "ViewPager2 page=2" in screens[1] && "\"Toyota Camry 2019 for sale\"" in screens[1])
        assertFalse(screens[1], "desc=\"Next post\" disabled" in screens[1])
        assertTrue(screens[2], "ViewPager2 page=3" in screens[2] && "\"Apartment for rent in Al Malqa\"" in screens[2])
        assertFalse(screens[2], "desc=\"Previous post\" disabled" in screens[2])
        assertTrue(screens[3], "ViewPager2 page=4" in screens[3] && "\"Hyundai Elantra 2021\"" in screens[3])
        assertTrue(screens[4], "ViewPager2 page=3" in screens[4])
    }

    @Test
    fun aReaderCommentsRepliesReportsLikesFollowsAndShares() {
        logIn("noura_home")
        val screens = phone(
            "open https://classifieds.example/11101", "tap Like", "tap Comments", "tap Send",
            "type @commentInput @fahad_phones would you take 70,000?", "tap Send", "tap Reply", "type @commentInput I can come today",
            "tap Send", "tap Options", "tap Report as spam", "tap Follow", "back", "tap Share",
            "tap Settings", "tap Report the post", "tap Another reason, described below", "type @notes Sold already", "tap Send report",
            "type @notes The car was sold last week, the post is stale", "tap Send report", "quit"
        )
        assertTrue(screens[2], "AppCompatTextView \"1\"" in screens[2])
        // The logged-in reader is user 2 in the store, and exactly one like row exists for post
        // 101.
        assertEquals(1, server.store().where("likes") { it["postId"] == 101 && it["userId"] == 2 }.size)
        // An empty comment is not sent.
        assertEquals(2, screens[4].substringAfter("-- window").substringAfter("RecyclerView items=").take(1).toInt())
        assertTrue(screens[6], "\"@fahad_phones would you take 70,000?\"" in screens[6])
        // The reply quotes the comment replied to; the server keeps both, and the mentioned user hears of it.
        assertTrue(screens[9], "@loading_bar AppCompatTextView \"khalid_cars\"" in screens[9] && "\"I can come today\"" in screens[9])
        val mine = comments(101).filter { it["authorId"] == 2 }.takeLast(2)
        assertEquals(listOf("@fahad_phones would you take 70,000?", "I can come today"), mine.map { it["body"] })
        // The reply's replyToCommentId must equal the id of user 1's first comment on the post.
        assertEquals(comments(101).first { it["authorId"] == 1 }["id"], mine[1]["replyToCommentId"])
        // Checked as a note of type replay_replay stored for user 3.
        assertTrue(server.store().where("notes") { it["userId"] == 3 && it["type"] == "replay_replay" }.isNotEmpty())
        // Report as spam on a comment leaves exactly one comment report by user 2.
        assertEquals(1, server.store().where("reports") { it["kind"] == "comment" && it["by"] == 2 }.size)
        assertTrue(screens[12], "@sheet_title AppCompatTextView \"Following\"" in screens[12])
        // Share hands the server's share link to the chooser.
        val share = server.store().where("shares") { it["postId"] == 101 }.single()
        assertTrue(screens[14], "android.intent.action.SEND" in screens[14] && "/classifieds.example/shared-post/${share["shareId"]}" in screens[14])
        // A report needs a reason of twenty characters or more.
        assertTrue(screens[19], "!! Send report is disabled" in screens[19])
        // Sold already is 12 characters and leaves the button disabled at screen 19; the
        // 45-character text typed next lets the report go at screen 21.
        assertTrue(screens[21], "Your report is sent" in screens[21])
        assertEquals(1, server.store().where("reports") { it["kind"] == "post" && it["target"] == 101 }.size)
    }

    @Test
    fun aReaderInAnotherLanguageTranslatesThePostAndAComment() {
        logIn("noura_home")
        val screens = phone(
            "open https://classifieds.example/11101", "back", "language en", "open https://classifieds.example/11101",
            "tap Translate post", "tap Comments", "tap Translate comment", "quit"
        )
        // The app starts in Arabic, where nothing offers a translation.
        assertFalse(screens[1], "Translate post" in screens[1])
        // After switching to English and opening the link again, the page offers Translate post;
        // tapping it turns the label into Show original.
        assertTrue(screens[4], "\"Translate post\"" in screens[4])
        assertTrue(screens[5], "\"Show original\"" in screens[5])
        val sheet = screens[7].substringAfter("-- window")
        assertTrue(sheet, "\"Show original\"" in sheet && "\"Translate\"" in sheet)
    }

    @Test
    fun theOwnerEditsClosesCommentsRefreshesAndDeletesThePost() {
        logIn("khalid_cars")
        val screens = phone(
            "open https://classifieds.example/11101", "tap Edit", "open https://classifieds.example/11101",
            "tap Settings", "tap Disable comments", "tap Comments", "type @commentInput Still for sale", "tap Send", "back",
            "tap Refresh", "tap Settings", "tap Delete the post", "tap Delete", "tap Sold outside Jalnelor", "tap Delete",
            "tap Close", "open https://classifieds.example/11101", "quit"
        )
        assertTrue(screens[2], "== AdPostActivity ==" in screens[2] && "\"Toyota Camry 2019 for sale\"" in screens[2])
        // Read once after the session, so every check on post below sees the state the whole
        // session left.
        val post = server.store().byId("posts", 101)!!
        assertEquals(false, post["commentEnabled"])
        // Comments were disabled at command 5, so the comment typed and sent at commands 7 and 8
        // gets the closed message instead.
        assertTrue(screens[8], "\"Comments are closed on this post\"" in screens[8])
        assertTrue(screens[10], "The post was refreshed" in screens[10])
        // No reason chosen, no deletion.
        assertTrue(screens[13], "!! Delete is disabled" in screens[13])
        // Choosing the sold-outside reason and deleting leads to a Pay commission prompt, which
        // Close dismisses before the link is opened again.
        assertTrue(screens[15], "\"Pay commission\"" in screens[15])
        assertEquals(true, post["deleted"])
        assertEquals("Sold outside Jalnelor", post["deleteReason"])
        // Opening the link after deletion shows the deleted-post page, the same page an unknown
        // post's link shows.
        assertTrue(screens[17], "== PostDeletedActivity ==" in screens[17])
    }
}
