package com.jalnelor.app.postDetails.sellerTools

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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J15 (first part): the owner of a post without a buy button gets both the shipping tools and the
 * buy-request action, which opens the buy tools and then the seller's sheet with the post's price.
 */
@RunWith(Phone.Device::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [Phone.Binding::class, Phone.SystemBack::class], qualifiers = "w411dp-h891dp-xxhdpi")
class BuyButtonJobTest {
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
    fun theOwnerOpensTheBuyRequestSheetFromTheSellerActions() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
        val app = RuntimeEnvironment.getApplication() as Application
        val user = server.store().byId("users", 2)!!
        val login = server.auth().openSession(user, false)
        app.hjSession.login(CurrentUser(2, "noura_home", login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        app.hjSession.acValidUntil = (login["ATvalidUntil"] as Number).toInt()
        val screens = phone("open https://classifieds.example/11104", "tap Activate buy request", "tap Buy requests", "quit")
        assertTrue(screens[1], "compose \"Use shipping tools\"" in screens[1] && "compose \"Activate buy request\"" in screens[1])
        assertTrue(screens[2], "compose \"Buy tools\"" in screens[2])
        val sheet = screens[3].substringAfter("-- window")
        assertTrue(sheet, "compose \"[1500]\"" in sheet && "\"Installments accepted\"" in sheet)
    }
}
