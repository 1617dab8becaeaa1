package com.jalnelor.common.signup

import android.provider.Settings
import com.jalnelor.app.Application
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.phone.Phone
import com.jalnelor.standin.server.StandInServer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.io.StringReader
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * The phone over typed commands against an in-process stand-in server, as `sh start.sh` runs
 * them (the job tests extend it).
 */
abstract class StandInPhone {
    protected lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.launch(0)
        System.setProperty("jalnelor.backend", server.baseUrl())
        // the device's ANDROID_ID, for a test that logs in before the phone starts the app
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e7f00d15ea5e1")
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("jalnelor.backend")
    }

    /** Steps of the program run where a command names them (the command itself shows the screen). */
    protected val steps = mutableMapOf<String, () -> Unit>()

    /** The screens after each command; {SMS} stands for the last code the phone printed. */
    protected fun phone(vararg commands: String): List<String> {
        val lines = ArrayDeque(commands.toList())
        val out = ByteArrayOutputStream()
        val input = object : BufferedReader(StringReader("")) {
            override fun readLine(): String? = lines.removeFirstOrNull()?.let { line ->
                steps[line]?.let { it(); "show" } ?: if ("{SMS}" !in line) line
                else line.replace("{SMS}", Regex("SMS to \\S+: (\\d+)").findAll(out.toString()).last().groupValues[1])
            }
        }
        Phone().session(input, PrintStream(out, true))
        return out.toString().split("\n> ")
    }

    protected val session: HJSession get() = (RuntimeEnvironment.getApplication() as Application).hjSession

    /** The user of the store logged in on the phone, as a finished login leaves the session. */
    protected fun logIn(username: String) {
        val user = server.store().by("users", "username", username)
        val login = server.auth().openSession(user, false)
        session.login(CurrentUser((user["id"] as Number).toInt(), username, login["accessToken"] as String, 1, null, login["refreshToken"] as String))
        session.acValidUntil = (login["ATvalidUntil"] as Number).toInt()
    }
}
