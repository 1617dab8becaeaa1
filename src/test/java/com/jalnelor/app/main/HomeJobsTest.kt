/*
 * Runs the home and browsing flows on the phone over scripted commands against a StandInServer
 * started for each test. It checks the printed screens and, for follows, the server's store. Tests
 * cover the feed and its cards, section levels and the sections tab, region, city and
 * neighbourhood filters, car filters, near-me ordering, seller contact and seller lists, profiles,
 * the side menu, the dark theme and log-out. logIn puts a seed user into hjSession with a server
 * session's tokens before phone runs, and phone always ends the commands with quit. The theme test
 * resets AppCompat's static night mode and its activity registry.
 */
package com.jalnelor.app.main

import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import com.jalnelor.app.Application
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

/**
 * The home and browsing jobs run as `sh start.sh` runs them: the phone over typed commands against
 * an in-process stand-in server, asserting on the printed screens.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class HomeJobsTest {
    /**
     * Created in startServer and stopped in stopServer, so each test reads its own seeded store.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        // The base URL goes into jalnelor.backend before any phone starts; stopServer clears it
        // once the server is down.
        System.setProperty("jalnelor.backend", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    /** The screens printed after each command: [0] is the first screen, [i] follows command i. */
    private fun phone(vararg commands: String): List<String> {
        // quit is appended, so callers list only their steps, and phone() with no steps prints
        // just the first screen.
        val lines = ArrayDeque(commands.toList() + "quit")
        // readLine is overridden to pop from the deque. The empty StringReader only fills the
        // constructor, and the null after the last line ends input.
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        // Splitting on \n> gives one piece per prompt.
        return out.toString().split("\n> ")
    }

    /**
     * Logs a seed user in without the sign-in screens: sets the device id, opens a server session,
     * and hands its access and refresh tokens to hjSession.
     */
    private fun logIn(id: Int) {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val user = server.store().byId("users", id)
        val login = server.auth().openSession(user, false)
        val app = RuntimeEnvironment.getApplication() as Application
        app.hjSession.login(CurrentUser(id, user["username"] as String, login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        // The access token's expiry is copied as well; the cast to Int throws if ATvalidUntil was
        // stored as another type.
        app.hjSession.acValidUntil = login["ATvalidUntil"] as Int
    }

    /**
     * Matches one card: the title line, the price on the very next line, then the location after
     * skipping any lines between them as few as possible. For example, card("iPhone 14 Pro 256GB",
     * "3,400 SAR", "Jeddah") needs the price line directly under the title.
     */
    private fun card(title: String, price: String, city: String) =
        "@text_title AppCompatTextView \"$title\"\n.*@text_price AppCompatTextView \"$price\"\n(.*\n)*?.*@text_location AppCompatTextView \"$city\"".toRegex()

    @Test
    fun theFeedShowsEachPostsTitlePriceCityAndAuthorAndACardOpensThePost() {
        // screens[0] is the feed before any command; screens[1] follows the tap on the sofa card,
        // and screens[2] follows back.
        val screens = phone("tap Sofa set, seven seats", "back")
        assertTrue(screens[0], card("iPhone 14 Pro 256GB", "3,400 SAR", "Jeddah") in screens[0])
        assertTrue(screens[0], card("Toyota Camry 2019 for sale", "72,000 SAR", "Riyadh") in screens[0])
        assertTrue(screens[0], "@text_user AppCompatTextView \"noura_home\"" in screens[0])
        assertTrue(screens[1], "== PostsListActivity ==" in screens[1])
        assertTrue(screens[1], "\"Sofa set, seven seats\"" in screens[1])
        assertTrue(screens[2], "== MainActivity ==" in screens[2])
    }

    @Test
    fun theTagLevelsNarrowTheFeedToTheirSection() {
        // The commands are Cars, then Hyundai, then @labelView, which the last check shows returns
        // to the main section.
        val screens = phone("tap Cars", "tap Hyundai", "tap @labelView")
        // The first level lists the sitemap's sections after the main one.
        assertTrue(screens[0], "@labelView MaterialTextView \"Real estate\"" in screens[0])
        assertTrue(screens[1], "\"Toyota Camry 2019 for sale\"" in screens[1])
        assertTrue(screens[1], "\"Hyundai Elantra 2021\"" in screens[1])
        // The Cars level drops the phone post and shows a Toyota label; the Hyundai level then
        // drops the Camry.
        assertFalse(screens[1], "\"iPhone 14 Pro 256GB\"" in screens[1])
        assertTrue(screens[1], "@labelView AppCompatTextView \"Toyota\"" in screens[1])
        assertTrue(screens[2], "\"Hyundai Elantra 2021\"" in screens[2])
        assertFalse(screens[2], "\"Toyota Camry 2019 for sale\"" in screens[2])
        // The main section brings the whole feed back.
        assertTrue(screens[3], "\"iPhone 14 Pro 256GB\"" in screens[3])
    }

    @Test
    fun aSectionsTabEntryOpensItsSectionByItsPlaceInTheSitemap() {
        // Through the sections tab, a top entry then a brand opens one Hyundai post by screens[3].
        // Reopening the tab and picking another entry opens the Motorbikes section, which is
        // empty.
        val screens = phone("tap @sectionFragment", "tap سيارات", "tap هونداي", "tap @sectionFragment", "tap دبابات")
        // A brand of the Cars group opens Cars > Hyundai with its post; a sub-section tapped first opens too.
        assertTrue(screens[3], "@ads_list RecyclerView items=1\n" in screens[3] && "\"Hyundai Elantra 2021\"" in screens[3])
        assertTrue(screens[5], "@ads_list RecyclerView items=0" in screens[5] && "@labelView AppCompatTextView \"Motorbikes\"" in screens[5])
    }

    @Test
    fun aLoggedInUserFollowsTheTagShownInTheFeed() {
        logIn(2)
        // User 2 sees the Devices tag's switch off, then on after the tap; the store then has that
        // one tag follow.
        val screens = phone("tap Devices", "tap @switch_button")
        assertTrue(screens[1], "@switch_button SwitchCompat [ ]" in screens[1])
        assertTrue(screens[2], "@switch_button SwitchCompat [x]" in screens[2])
        val follows = server.store().where("follows") { it["userId"] == 2 && it["kind"] == "tag" }
        assertEquals(listOf("حراج الأجهزة"), follows.map { it["tag"] })
    }

    @Test
    fun regionCityAndNeighbourhoodNarrowTheFeedAndAnEmptyNeighbourhoodShowsNoPosts() {
        // Each chooser is confirmed with @confirm_button_010a: the region by screens[4], the city
        // by screens[7], and Al Olaya by screens[10]. Commands 11 to 13 pick Al Malqa instead,
        // which is confirmed at 14.
        val screens = phone(
            "tap Real estate",
            "tap Select region", "tap Riyadh Province", "tap @confirm_button_010a",
            "tap Select city", "tap Riyadh", "tap @confirm_button_010a",
            "tap Select neighbourhood", "tap Al Olaya", "tap @confirm_button_010a",
            "tap Al Olaya", "tap Al Olaya", "tap Al Malqa", "tap @confirm_button_010a",
        )
        assertTrue(screens[4], "AppCompatTextView \"Riyadh Province\"" in screens[4])
        // With the province picked, one post shows: the Al Malqa apartment. The \n keeps items=1
        // exact.
        assertTrue(screens[4], "@ads_list RecyclerView items=1\n" in screens[4])
        assertTrue(screens[4], "\"Apartment for rent in Al Malqa\"" in screens[4])
        assertTrue(screens[7], "AppCompatTextView \"Riyadh\" *" in screens[7])
        // Al Olaya has no post, so the list is empty; picking Al Malqa brings the apartment back.
        assertTrue(screens[10], "@ads_list RecyclerView items=0" in screens[10])
        assertTrue(screens[14], "AppCompatTextView \"Al Malqa\" *" in screens[14])
        assertTrue(screens[14], "\"Apartment for rent in Al Malqa\"" in screens[14])
    }

    @Test
    fun aSellersContactFromTheFeedDialsOrOpensTheChat() {
        logIn(2)
        // User 2 opens Contact seller from the Cars feed. screens[2] shows the seller's about text
        // on a button, @icon_image dials, and Chat opens ChatActivity with khalid_cars.
        val screens = phone("tap Cars", "tap Contact seller", "tap @icon_image", "tap Contact seller", "tap Chat")
        assertTrue(screens[2], "MaterialButton \"Used cars dealer in Riyadh.\"" in screens[2])
        assertTrue(screens[3], "-> outside the app: android.intent.action.DIAL tel:+0500000001" in screens[3])
        assertTrue(screens[5], "== ChatActivity ==" in screens[5] && "\"khalid_cars\"" in screens[5])
    }

    @Test
    fun anotherSellersContactAfterACallShowsAndDialsThatSeller() {
        logIn(3)
        // User 3 calls the Cars seller, then opens Contact seller in Real estate. The dialog and
        // the dial must be the second seller's, not the first's.
        val screens = phone("tap Cars", "tap Contact seller", "tap @icon_image", "tap Real estate", "tap Contact seller", "tap @icon_image")
        assertTrue(screens[5], "MaterialButton \"Apartments and villas for rent in north Riyadh.\"" in screens[5])
        assertTrue(screens[6], "-> outside the app: android.intent.action.DIAL tel:+0500000002" in screens[6])
    }

    @Test
    fun theCarFiltersNarrowTheFeedToTheMatchingCars() {
        // Damaged alone empties the feed by screens[4]. The second pass, with Used and Manual
        // applied at screens[8], keeps the Hyundai and drops the Camry.
        val screens = phone("tap Cars", "tap Filters", "tap Damaged", "tap Apply", "tap Filters", "tap Used", "tap Manual", "tap Apply")
        // No damaged car: the feed is empty.
        assertTrue(screens[4], "@ads_list RecyclerView items=0" in screens[4])
        assertTrue(screens[8], "\"Hyundai Elantra 2021\"" in screens[8])
        assertFalse(screens[8], "\"Toyota Camry 2019 for sale\"" in screens[8])
    }

    @Test
    fun anAuthorsNameOpensTheirProfile() {
        // A guest taps noura_home. The profile must lack @addPostFab, and back returns to
        // MainActivity.
        val screens = phone("tap noura_home", "back")
        assertTrue(screens[1], "== ProfileActivity ==" in screens[1])
        assertTrue(screens[1], "\"noura_home\"" in screens[1])
        // The new-post button is the own profile's; back leaves.
        assertFalse(screens[1], "@addPostFab" in screens[1])
        assertTrue(screens[2], "== MainActivity ==" in screens[2])
    }

    @Test
    fun nearMeOrdersThePostsByDistanceFromTheDevicesLocation() {
        // The location command puts the phone in Jeddah before Near me. screens[2] is then read by
        // where each title first appears.
        val screens = phone("location 21.56,39.16", "tap Near me")
        val near = screens[2]
        // The posts nearest the phone (in Jeddah) come first.
        assertTrue(near, near.indexOf("\"Hyundai Elantra 2021\"") < near.indexOf("\"Sofa set, seven seats\""))
        assertTrue(near, near.indexOf("\"Hyundai Elantra 2021\"") < near.indexOf("\"Toyota Camry 2019 for sale\""))
    }

    @Test
    fun theStripsShowMoreOpensTheSellerListAndASellersContactDialsThem() {
        logIn(2)
        // Adds three more sellers for the Cars section, so the strip's Show more list has four
        // rows counting the seed's seller.
        for (name in listOf("dealer_a", "dealer_b", "dealer_c")) {
            // name.last().code gives 97, 98 and 99, so dealer_a's mobile is 0500000097.
            val user = server.store().insert("users", mapOf("username" to name, "mobile" to "05000000${name.last().code}"))
            // Each seller row points at the new user's id and carries the Cars tag.
            server.store().insert("sellers", mapOf("userId" to user["id"], "tags" to listOf("حراج السيارات"), "city" to "Jeddah", "aboutMe" to "Cars of $name"))
        }
        // screens[3], after Show more, is the seller list with four rows, including khalid_cars
        // and the added dealer_c. screens[5], printed by show, must hold the seed seller's about
        // text.
        val screens = phone("tap Cars", "scroll @seller_list", "tap Show more", "tap @seller_subtitle_text", "show")
        assertTrue(screens[1], "@name_text AppCompatTextView \"khalid_cars\"" in screens[1])
        assertTrue(screens[3], "== SellerListActivity ==" in screens[3])
        assertTrue(screens[3], "@chat_list RecyclerView items=4" in screens[3])
        assertTrue(screens[3], "@name_text AppCompatTextView \"dealer_c\"" in screens[3])
        assertTrue(screens[5], screens[5].contains("Used cars dealer in Riyadh."))
    }

    @Test
    fun aSectionsSellersListOpensFromTheStripAndAGuestsContactAsksForSignIn() {
        // As a guest, the Real estate strip offers Show more, its list holds four sellers
        // including olaya_estates, and tapping a seller's subtitle asks the guest to sign in.
        val screens = phone("tap Real estate", "scroll @seller_list", "tap Show more", "tap @seller_subtitle_text")
        assertTrue(screens[2], "@showMoreItemMessage AppCompatTextView \"Show more\"" in screens[2])
        assertTrue(screens[3], "== SellerListActivity ==" in screens[3] && "@chat_list RecyclerView items=4" in screens[3])
        assertTrue(screens[3], "@name_text AppCompatTextView \"olaya_estates\"" in screens[3])
        assertTrue(screens[4], "\"Sign in or create an account\"" in screens[4])
    }

    @Test
    fun theSideMenuOpensItsPagesAndSharesTheApp() {
        // The commands are menu, policy, Terms of use, back twice to home, then menu and Share
        // app.
        val screens = phone(
            "tap @image_view_b", "tap Jalnelor policy", "tap Terms of use", "back", "back",
            "tap @image_view_b", "tap Share app",
        )
        // A guest's menu offers Signin. Terms of use opens a WebView on the terms page, and Share
        // app leaves the app with a text/plain SEND.
        assertTrue(screens[1], "@tv_name AppCompatTextView \"Signin\"" in screens[1])
        assertTrue(screens[2], "== JalnelorPolicyActivity ==" in screens[2])
        assertTrue(screens[3], "WebView https://localhost:" in screens[3] && "/classifieds.example/terms.php?" in screens[3])
        assertTrue(screens[7], "-> outside the app: android.intent.action.SEND type=text/plain" in screens[7])
    }

    @Test
    fun theThemeSwitchShowsTheHomeScreenAgainInTheDarkThemeAndANewStartKeepsIt() {
        // The finally block restores AppCompat's process-wide state even when an assertion fails,
        // so later tests do not start in the dark theme.
        try {
            // The commands are menu, theme switch, menu again. The switch brings MainActivity back
            // dark with the drawer closed, and the reopened menu shows the switch on.
            val screens = phone("tap @image_view_b", "tap @switch_compat", "tap @image_view_b")
            assertTrue(screens[2], "== MainActivity (dark theme) ==" in screens[2])
            assertTrue(screens[2], "\"iPhone 14 Pro 256GB\"" in screens[2])
            assertFalse(screens[2], "SwitchCompat" in screens[2])
            assertTrue(screens[3], "@switch_compat SwitchCompat [x]" in screens[3])
            // A new start: the night mode comes from what the app saved, not from this process.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            // With no commands, again[0] is the first screen of the new start.
            val again = phone()
            assertTrue(again[0], "== MainActivity (dark theme) ==" in again[0])
        } finally {
            // Forgetting the activities first means the reset on the next line cannot recreate the
            // ended phones' activities.
            forgetEndedActivities()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /**
     * The activities of a phone that quit stay registered with AppCompat in this JVM (on a phone
     * the process ends); a night mode change set here would recreate them.
     */
    private fun forgetEndedActivities() {
        // Reads AppCompatDelegate's static sActivityDelegates by reflection and clears it,
        // dropping every delegate registered in this JVM.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
    }

    @Test
    fun aLoggedInUsersMenuOpensTheirPages() {
        logIn(1)
        // User 1's menu shows Buy requests instead of Signin, and Following list opens
        // FollowsActivity.
        val screens = phone("tap @image_view_b", "tap Following list")
        assertFalse(screens[1], "\"Signin\"" in screens[1])
        assertTrue(screens[1], "@tv_name AppCompatTextView \"Buy requests\"" in screens[1])
        assertTrue(screens[2], "== FollowsActivity ==" in screens[2])
    }

    @Test
    fun logOutEndsTheSessionAndTheMenuOffersSignInAgain() {
        logIn(1)
        // After Log out and @cancelButton, the reopened menu offers Signin again and hjSession
        // reports that no one is logged in.
        val screens = phone("tap @image_view_b", "tap Log out - khalid_cars", "tap @cancelButton", "tap @image_view_b")
        assertTrue(screens[4], "@tv_name AppCompatTextView \"Signin\"" in screens[4])
        val app = RuntimeEnvironment.getApplication() as Application
        assertFalse(app.hjSession.isLoggedIn)
    }
}
