/*
 * Checks the forum's rules through the phone and through one adapter used directly. A repeated
 * vote is taken back and the opposite vote replaces it, both from the post and from its tools bar.
 * A non-owner's settings menu offers Report but not the owner's actions. Appending a page notifies
 * only inserted rows. A submit is refused when empty and otherwise stores the title, body, tags,
 * place and author. Each test starts its own StandInServer in startServer and stops it after, and
 * phoneAs logs a seed user in through a server session before feeding the commands.
 */
package com.jalnelor.app.forum

import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.Application
import com.jalnelor.app.forum.list.ForumPostsAdapter
import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.StandInServer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The rules the forum job rests on: vote toggling, owner-only settings, what a submit sends. */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class ForumRulesTest {
    /**
     * A fresh server per test, so the votes and posts counted below start from the seed data.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        System.setProperty("jalnelor.backend", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    /** Runs the phone over the commands with the seed's user [id] logged in. */
    private fun phoneAs(id: Int, vararg commands: String): List<String> {
        // Sets the device id, then opens a server session for the user and logs it into hjSession
        // with the session's tokens and the seed username.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val user = server.store().byId("users", id)
        val login = server.auth().openSession(user, false)
        (RuntimeEnvironment.getApplication() as Application).hjSession
            .login(CurrentUser(id, user["username"] as String, login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        // Unlike HomeJobsTest's phone, this adds no quit; every caller ends its own commands with
        // quit.
        val lines = ArrayDeque(commands.toList())
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        // Piece 0 of the split is the first screen, and piece i is the screen printed after
        // command i.
        return out.toString().split("\n> ")
    }

    @Test
    fun aSecondTapOnTheSameVoteTakesItBackAndTheOtherVoteReplacesIt() {
        // User 3 votes on post 1: screens[3], after the first Vote up, shows 1; the second tap
        // takes it back to 0; Vote down from there shows -1.
        val screens = phoneAs(3, "tap Forum", "tap Best time to sell a used car?", "tap Vote up", "tap Vote up", "tap Vote down", "quit")
        assertTrue(screens[3], "AppCompatImageView desc=\"Vote up\" *\n    AppCompatTextView \"1\"" in screens[3])
        assertTrue(screens[4], "AppCompatImageView desc=\"Vote up\" *\n    AppCompatTextView \"0\"" in screens[4])
        assertTrue(screens[5], "AppCompatImageView desc=\"Vote up\" *\n    AppCompatTextView \"-1\"" in screens[5])
        val votes = server.store().where("reactions") { it["kind"] == "post" && it["targetId"] == 1 }
        // Only one reaction row for post 1 remains, and it is DOWN_VOTE: taking the vote back
        // removed the up vote rather than adding a row.
        assertEquals(listOf("DOWN_VOTE"), votes.map { it["reaction"] })
    }

    @Test
    fun theToolsBarsDownVoteReplacesTheUpVote() {
        // From the tools bar, Down vote after Up vote moves the count from 1 straight to -1,
        // replacing the up vote in one step.
        val screens = phoneAs(3, "tap Forum", "tap Best time to sell a used car?", "tap Up vote", "tap Down vote", "quit")
        assertTrue(screens[3], "@upvote_text AppCompatTextView \"Up vote\"\n  MaterialTextView \"1\"" in screens[3])
        assertTrue(screens[4], "@upvote_text AppCompatTextView \"Up vote\"\n  MaterialTextView \"-1\"" in screens[4])
        val votes = server.store().where("reactions") { it["kind"] == "post" && it["targetId"] == 1 }
        assertEquals(listOf("DOWN_VOTE"), votes.map { it["reaction"] })
    }

    @Test
    fun onlyThePostsOwnerIsOfferedEditDeleteAndClosingComments() {
        val screens = phoneAs(3, "tap Forum", "tap Best time to sell a used car?", "tap More", "quit")
        // Cutting at -- window: limits the checks to the popup window's printout.
        val settings = screens[3].substringAfter("-- window:")
        assertTrue(settings, "\"Report\"" in settings)
        assertFalse(settings, "\"Edit\"" in settings)
        assertFalse(settings, "\"Delete\"" in settings)
        assertFalse(settings, "\"Close or open comments\"" in settings)
    }

    @Test
    fun aPageAppendedToTheForumListIsAnnouncedAsRowsInsertedAfterTheShownOnes() {
        // Builds posts that differ only by id and title.
        val post = { id: Int -> ForumPost(id, 1, "khalid_cars", "Post $id", 0, null, null, null, null, 0, null, 0, null, null, true) }
        val adapter = ForumPostsAdapter { }
        // The first page replaces the list. The observer is registered after it, so only the
        // append is recorded.
        adapter.submitPosts(listOf(post(1), post(2)), reset = true)
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes += "inserted $positionStart+$itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { changes += "removed $positionStart+$itemCount" }
        })
        adapter.submitPosts(listOf(post(3)), reset = false)
        // With two rows shown and one appended, the result is a single insert at position 2 with
        // count 1, and no removal.
        assertEquals(listOf("inserted 2+1"), changes)
    }

    @Test
    fun anEmptyPostIsRefusedAndAFilledOneSendsItsTitleBodyTagsAndPlace() {
        // User 1 taps Submit on an empty form first. screens[3] must still be the submit screen
        // showing the 30-character message, and screens[10], after the filled-in Submit, is the
        // new post's details.
        val screens = phoneAs(
            1, "tap Forum", "tap Add post", "tap Submit",
            "tap Select a category", "tap Cars", "tap Toyota", "tap Confirm",
            "type @editTextL Which Toyota keeps its value?",
            "type @post_edit_text Which Toyota model keeps its value best after five years of use?",
            "tap Submit", "quit",
        )
        assertTrue(screens[3], "== SubmitForumPostActivity ==" in screens[3])
        assertTrue(screens[3], "\"The post must have at least 30 characters\"" in screens[3])
        assertTrue(screens[10], "== ForumPostDetailsActivity ==" in screens[10])
        // The store holds the seed post and the new one, which comes second.
        val posts = server.store().table("forumPosts")
        assertEquals(2, posts.size)
        val post = posts[1]
        assertEquals("Which Toyota keeps its value?", post["title"])
        assertEquals("Which Toyota model keeps its value best after five years of use?", post["bodyTEXT"])
        // Tags are sent as the section, then the brand picked in the category dialog.
        assertEquals(listOf("حراج السيارات", "تويوتا"), post["tags"])
        // The place must be exactly these coordinates, and the author must be the logged-in user
        // 1.
        assertEquals(24.6353, post["lat"])
        assertEquals(46.6808, post["lon"])
        assertEquals(1, post["authorId"])
    }
}
