package com.jalnelor.app.main.search

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.jalnelor.app.Application
import com.jalnelor.app.main.search.data.SearchSuggestImpl
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.ApolloClientModule_ProvideCookiesSharedPrefFactory
import com.jalnelor.common.di.ApolloClientModule_ProvideDefaultApiClientFactory
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.StandInServer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import kotlinx.coroutines.runBlocking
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

/**
 * Text search from the home screen's search entry, against the stand-in server: the server's
 * suggestions while typing, the posts matching the words, recent searches, voice search and
 * following a search.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class SearchJobTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        // Cleared again in stopServer so no later test points at a stopped server.
        System.setProperty("jalnelor.backend", server.baseUrl())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5ea2c4f00d15ea5e")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    /** The screens the phone printed, one a command (the first is the start). */
    private fun phone(vararg commands: String): List<String> {
        val lines = ArrayDeque(commands.toList())
        val input = object : BufferedReader(StringReader("")) {
            // One queued command per call, then null, which ends input; nothing is appended, so
            // callers here list quit themselves.
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        return out.toString().split("\n> ")
    }

    @Test
    fun typedTextGivesSuggestionsThenTheMatchingPostsAndIsKeptAsARecentSearch() {
        // wait 300 comes before screen 3 is read for the suggestions; the two backs at the end
        // return from the post to the results, then from the results to the recent list.
        val s = phone(
            "tap @home_search", "type @search_input i", "wait 300", "tap iPhone 14 Pro 256GB", "tap @nav_icon",
            "type @search_input camel\\n", "tap Young camel for sale", "back", "back", "quit"
        )
        assertTrue(s[1], "== SearchActivity ==" in s[1] && "\"No recent searches\"" in s[1])
        // The server's suggestions for "i": the titles and tags starting with it.
        assertTrue(s[3], "@results_list RecyclerView items=1" in s[3] && "\"iPhone 14 Pro 256GB\"" in s[3])
        // The suggestion runs the search: only the post matching its words.
        assertTrue(s[4], "@ads_list RecyclerView items=1" in s[4] && "@text_title AppCompatTextView \"iPhone 14 Pro 256GB\"" in s[4])
        // Back on the search page the search is a recent one.
        assertTrue(s[5], "@search_hint AppCompatTextView \"Recent searches\"" in s[5] && "compose \"iPhone 14 Pro 256GB\"" in s[5])
        // The camel search must list only its own post, with no trace of the Camry.
        assertTrue(s[6], "@ads_list RecyclerView items=1" in s[6] && "\"Young camel for sale\"" in s[6] && "Camry" !in s[6])
        assertTrue(s[7], "== PostsListActivity ==" in s[7] && "\"Young camel for sale\"" in s[7])
        assertTrue(s[8], "== SearchActivity ==" in s[8] && "@ads_list" in s[8])
        assertTrue(s[9], "compose \"iPhone 14 Pro 256GB\"" in s[9] && "compose \"camel\"" in s[9])
    }

    @Test
    fun theWordsFindForumPostsTooAndOneOpensItsDetails() {
        val s = phone("tap @home_search", "type @search_input used car\\n", "tap Best time to sell a used car?", "quit")
        assertTrue(s[2], "@ads_list RecyclerView items=1" in s[2] && "\"Best time to sell a used car?\"" in s[2])
        assertTrue(s[3], "== ForumPostDetailsActivity ==" in s[3] && "\"Prices seem to move with the seasons. What do you think?\"" in s[3])
    }

    @Test
    fun theSpokenTextIsSearched() {
        val s = phone("tap @home_search", "tap @mic_icon", "pick young camel", "quit")
        assertTrue(s[2], "-> outside the app: android.speech.action.RECOGNIZE_SPEECH" in s[2])
        assertTrue(s[3], "@search_input AppCompatEditText \"young camel\"" in s[3])
        assertTrue(s[3], "@ads_list RecyclerView items=1" in s[3] && "\"Young camel for sale\"" in s[3])
    }

    @Test
    fun aSpokenSearchReplacesTheResultsAlreadyShown() {
        val s = phone("tap @home_search", "type @search_input camel\\n", "tap @close_icon", "tap @mic_icon", "pick iPhone", "quit")
        assertTrue(s[3], "\"Young camel for sale\"" in s[3])
        assertTrue(s[5], "@search_input AppCompatEditText \"iPhone\"" in s[5])
        assertTrue(s[5], "\"iPhone 14 Pro 256GB\"" in s[5] && "\"Young camel for sale\"" !in s[5])
    }

    @Test
    fun aLoggedInUserFollowsAndUnfollowsASearch() {
        val app = RuntimeEnvironment.getApplication() as Application
        val login = server.auth().openSession(server.store().byId("users", 1), false)
        app.hjSession.login(CurrentUser(1, "khalid_cars", login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        // acValidUntil is in seconds: the millisecond clock divided by 1000, plus 3600, puts the
        // token's expiry an hour ahead.
        app.hjSession.acValidUntil = (System.currentTimeMillis() / 1000 + 3600).toInt()
        // Counted when called, after the session, so it reflects the server's follows once the
        // switch has been turned on and off.
        val following = { server.store().where("follows") { it["kind"] == "search" && it["keyword"] == "camel" }.size }

        val s = phone(
            "tap @home_search", "type @search_input camel\\n", "tap @switch_button", "tap @nav_icon",
            "type @search_input camel\\n", "tap @switch_button", "quit"
        )
        // The first search shows the follow switch off, for a user not yet following camel.
        assertTrue(s[2], "@text_view15 AppCompatTextView \"Follow camel\"" in s[2] && "@switch_button SwitchCompat [ ]" in s[2])
        assertTrue(s[3], "@switch_button SwitchCompat [x]" in s[3])
        // Searched again, the server reports the search as followed; switched off, it is no longer.
        assertTrue(s[5], "@switch_button SwitchCompat [x]" in s[5])
        assertTrue(s[6], "@switch_button SwitchCompat [ ]" in s[6])
        // The last tap must remove the server's row, not just flip the switch on screen.
        assertEquals(0, following())
    }

    @Test
    fun recentSearchesKeepEachTermOnceInTheOrderFirstSearchedShowingFiveThenMore() {
        // Each term is typed and submitted, then @nav_icon goes back to the recent list: fourteen
        // commands, with camel searched first and last.
        val searches = listOf("camel", "sofa", "iphone", "toyota", "hyundai", "apartment", "camel")
            .flatMap { listOf("type @search_input $it\\n", "tap @nav_icon") }
        val s = phone("tap @home_search", *searches.toTypedArray(), "tap Show more", "tap Clear history", "quit")
        // After @home_search and the fourteen commands, screen 15 is the recent list after the
        // last search, 16 is the list after Show more and 17 is the list after Clear history.
        val page = s[searches.size + 1]
        val chips = Regex("compose \"([^\"]+)\"").findAll(page).map { it.groupValues[1] }.toList()
        // The repeated camel keeps its first place rather than moving to the front, and only the
        // first five terms show before Show more.
        assertEquals(page, listOf("camel", "sofa", "iphone", "toyota", "hyundai", "Show more"), chips)
        val all = Regex("compose \"([^\"]+)\"").findAll(s[searches.size + 2]).map { it.groupValues[1] }.toList()
        assertEquals(listOf("camel", "sofa", "iphone", "toyota", "hyundai", "apartment"), all)
        val cleared = s[searches.size + 3]
        assertTrue(cleared, "\"No recent searches\"" in cleared && "compose" !in cleared)
    }

    @Test
    fun anEmptyQueryIsNotSearchedAndAnUnmatchedOneFindsNoPosts() {
        // The first typed command submits empty text; zzqx is submitted and finds nothing, then
        // @nav_icon returns to the recent list.
        val s = phone("tap @home_search", "type @search_input \\n", "type @search_input zzqx\\n", "tap @nav_icon", "quit")
        assertTrue(s[2], "@search_input AppCompatEditText hint=" in s[2] && "\"No recent searches\"" in s[2] && "@ads_list" !in s[2])
        assertTrue(s[3], "@search_input AppCompatEditText \"zzqx\"" in s[3] && "@ads_list" !in s[3] && "@text_title" !in s[3])
        // An unmatched term is still kept as a recent search.
        assertTrue(s[4], "compose \"zzqx\"" in s[4])
    }

    @Test
    fun suggestionsAreTheServersWordsStartingWithTheTypedText() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val session = HJSession(context)
        val cookies = ApolloClientModule_ProvideCookiesSharedPrefFactory.provideCookiesSharedPref(context)
        val suggest = SearchSuggestImpl(ApolloClientModule_ProvideDefaultApiClientFactory.provideDefaultApiClient(session, cookies))
        assertEquals(listOf("Toyota Camry 2019 for sale"), suggest.searchSuggestions("toy").map { it.searchTerm })
        // A prefix in Arabic script is matched against the Arabic tags as well.
        assertEquals(listOf("تويوتا"), suggest.searchSuggestions("تو").map { it.searchTerm })
        assertTrue(suggest.searchSuggestions("qqq").isEmpty())
        // Every suggestion for c must start with C in either case; an empty list also passes this
        // check.
        assertFalse(suggest.searchSuggestions("c").any { !it.searchTerm.startsWith("C", ignoreCase = true) })
    }
}
