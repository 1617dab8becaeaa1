/*
 * Runs the campaign screens from start to finish. Each test launches a StandInServer on one port
 * shared by the whole class, logs user 3 into the app's hjSession, feeds a command list to a Phone
 * session and checks the printed screens. The coin amounts asserted follow from the server's
 * seeded balance and the purchases and vouchers made inside the same test. The last test seeds
 * campaign rows straight into the store before any screen opens.
 */
package com.jalnelor.app.campaign

import android.provider.Settings
import com.jalnelor.app.Application
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.StandInServer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The owner of a post buys a campaign for it with coins, sees it in the campaign history,
 * and tops up the balance with a voucher or a coins package, as `sh start.sh` runs it.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class CampaignJobTest {
    private lateinit var server: StandInServer

    companion object {
        /** The checkout page's base address is read once per process, so every test's server takes one port. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    @Before
    fun startServerAndLogIn() {
        // Every test reuses the port chosen once in the companion, so the server's address stays
        // the same across tests. ServerSocket.use has already closed the probe socket, leaving the
        // port free for launch to bind.
        server = StandInServer.launch(port)
        System.setProperty("jalnelor.backend", server.baseUrl())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        // User 3's row is looked up to open the session, while the CurrentUser below is built with
        // the username written out by hand, so the two must name the same user.
        val login = server.auth().openSession(server.store().byId("users", 3), false)
        (RuntimeEnvironment.getApplication() as Application).hjSession
            .login(CurrentUser(3, "fahad_phones", login["accessToken"] as String, 1, null, login["refreshToken"] as String))
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    private fun phone(vararg commands: String): List<String> {
        val lines = ArrayDeque(commands.toList())
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()
        }
        val out = ByteArrayOutputStream()
        Phone().session(input, PrintStream(out, true))
        return out.toString().split("\n> ")
    }

    @Test
    fun twoCampaignsBoughtWithCoinsLowerTheBalanceAndShowInTheHistory() {
        // Index guide: 2 and 8 are the Create campaign screens before each purchase, 4 is the
        // first purchase's result, 12 is the Create campaign tapped after the second purchase and
        // 13 is the history entry tapped. The balance drops from 150 to 100 between screens 2 and
        // 8, so the first campaign cost 50 coins.
        val screens = phone(
            "tap iPhone 14 Pro 256GB", "tap Create campaign", "tap @checkBox", "tap Buy with your balance", "tap Ok",
            "back", "tap Young camel for sale", "tap Create campaign", "tap @checkBox", "tap Buy with your balance",
            "tap Ok", "tap Create campaign", "tap Campaign #2", "quit"
        )
        assertTrue(screens[2], "\"Your campaign balance in coins: 150\"" in screens[2])
        assertTrue(screens[4], "\"Successfully charged\"" in screens[4])
        assertTrue(screens[8], "\"Your campaign balance in coins: 100\"" in screens[8])
        assertTrue(screens[12], "== UserCampaignsActivity ==" in screens[12])
        assertTrue(screens[12], "@status_view AppCompatTextView \"Campaign #2\"" in screens[12])
        assertTrue(screens[12], "@footer_view AppCompatTextView \"Running\"" in screens[12])
        assertTrue(screens[13], "== PostsListActivity ==" in screens[13])
        assertTrue(screens[13], "\"Young camel for sale\"" in screens[13])
    }

    @Test
    fun aWrongVoucherIsRefusedAGoodOneAddsCoinsAndACardCheckoutStaysUnpaid() {
        // The balance starts at 150. BADCODE at command 6 is refused and leaves it unchanged, and
        // WELCOME50 at command 9 raises it to 200. The 550-coin package only opens the checkout
        // page at command 13 without charging, so the campaign screen still shows 200 at command
        // 15.
        val screens = phone(
            "tap iPhone 14 Pro 256GB", "tap Create campaign", "tap @checkBox", "tap Charge your balance",
            "type @amount_input BADCODE", "tap Redeem", "tap Ok",
            "type @amount_input WELCOME50", "tap Redeem", "tap Ok",
            "type @amount_input ", "tap Coins: 550", "tap Continue to payment", "back", "back", "tap @image_view_b",
            "back", "tap @image_view_b", "tap Balance", "back", "quit"
        )
        assertTrue(screens[4], "\"Your balance in coins: 150\"" in screens[4])
        // Each package shows its price in SAR, and a bonus its free coins.
        assertTrue(screens[4], "@coins_text AppCompatTextView \"Free coins: +50\"\n      @price_text AppCompatTextView \"Coins: 550\"\n      @bonus_text AppCompatTextView \"For 50.0 SAR\"" in screens[4])
        assertTrue(screens[6], "\"The voucher is not valid\"" in screens[6])
        assertTrue(screens[9], "\"Your balance in coins: 200\"" in screens[9])
        assertTrue(screens[13], "/promote/" in screens[13])
        assertTrue(screens[13], "Nothing was charged and the order stays unpaid." in screens[13])
        // Back leaves the payment page, then the charging step; the toolbar's arrow, the screen.
        assertTrue(screens[15], "\"Your campaign balance in coins: 200\"" in screens[15])
        assertTrue(screens[16], "== PostsListActivity ==" in screens[16])
        // The side menu's Balance opens the packages alone: back leaves them.
        assertTrue(screens[19], "\"Coin packages\"" in screens[19])
        assertTrue(screens[20], "== MainActivity ==" in screens[20])
    }

    @Test
    fun thePaymentPageAddressCarriesNoSessionToken() {
        val screens = phone(
            "tap iPhone 14 Pro 256GB", "tap Create campaign", "tap @checkBox", "tap Charge your balance",
            "tap Coins: 550", "tap Continue to payment", "quit"
        )
        assertTrue(screens[6], "Nothing was charged and the order stays unpaid." in screens[6])
        // The whole printed checkout page, including its address, must not contain the session
        // parameter name.
        assertFalse(screens[6], "appSession=" in screens[6])
    }

    @Test
    fun scrollingToTheEndOfTheCampaignHistoryLoadsItsSecondPage() {
        // Seeds 25 running campaigns of user 3 on post 103 before the app starts. The list holds
        // 20 once Campaigns opens, and after five scrolls, at screens[7], it holds all 25, so the
        // second page brings the remaining 5.
        repeat(25) {
            server.store().insert("campaigns", mutableMapOf<String, Any?>("postId" to 103, "userId" to 3, "status" to "RUNNING",
                "purchasePriceInCoins" to 50, "totalPurchasedViews" to 5000, "targetedCity" to "Riyadh", "startedAt" to 1765000000))
        }
        val screens = phone("tap @image_view_b", "tap Campaigns", *Array(5) { "scroll @campaigns_list" }, "quit")
        assertTrue(screens[2], "@campaigns_list RecyclerView items=20" in screens[2])
        assertTrue(screens[7], "@campaigns_list RecyclerView items=25" in screens[7])
    }
}
