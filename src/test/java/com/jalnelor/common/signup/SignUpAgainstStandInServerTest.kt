/*
 * Builds the app's default Apollo client and SignUpRepoImpl by hand, the way the Hilt factories
 * build them, and drives them against a StandInServer. An SMS code is read back from the server's
 * outbox and used to register and log in, and the access token then authorizes a feed query. The
 * backend property and the server are set up before any client exists and undone in finally, so a
 * failing assert does not leak them into other tests.
 */
package com.jalnelor.common.signup

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import apollo.jalnelor.graphql.api.FetchAdsQuery
import com.apollographql.apollo3.api.Optional
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.ApolloClientModule_ProvideCookiesSharedPrefFactory
import com.jalnelor.common.di.ApolloClientModule_ProvideDefaultApiClientFactory
import com.jalnelor.common.signup.data.SignUpRepoImpl
import com.jalnelor.standin.server.StandInServer
import java.nio.file.Files
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up, login and the home feed through the app's own client and repository, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpAgainstStandInServerTest {

    @Test
    fun signsUpLogsInAndReadsTheHomeFeed() = runBlocking {
        val server = StandInServer.launch(0)
        try {
            System.setProperty("jalnelor.backend", server.baseUrl())
            val context = ApplicationProvider.getApplicationContext<Context>()
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
            val session = HJSession(context)
            // The default client as the Hilt component builds it.
            val cookies = ApolloClientModule_ProvideCookiesSharedPrefFactory.provideCookiesSharedPref(context)
            val client = ApolloClientModule_ProvideDefaultApiClientFactory.provideDefaultApiClient(session, cookies)
            val repo = SignUpRepoImpl(client, session)
            val mobile = "0551234567"

            // single() requires each repository flow to emit exactly one value, and fails the test
            // otherwise.
            assertEquals(true, repo.sendSMSCode(mobile).single().data?.status)
            // The last outbox line for this mobile holds the newest code. The text after that
            // line's first space is the code, read as an Int.
            val code = Files.readAllLines(server.auth().smsOutbox())
                .last { it.startsWith("$mobile ") }.substringAfter(' ').trim().toInt()
            assertEquals(true, repo.register(mobile, code).single().data?.status)
            // The same code serves as the password for the login.
            val login = repo.login(mobile, code.toString()).single().data!!
            assertTrue(login.accessToken.isNotEmpty())

            // The token is stored on the same session the client was built with, before the feed
            // query runs.
            session.accessToken = login.accessToken
            // The home feed's first page, with no filters, as AdRepositoryImpl.fetchAds builds it.
            val feed = client.query(FetchAdsQuery(page = Optional.presentIfNotNull(1))).execute()
            assertTrue(feed.errors.isNullOrEmpty())
            assertTrue(feed.data!!.posts!!.items!!.isNotEmpty())
        } finally {
            server.stop()
            System.clearProperty("jalnelor.backend")
        }
    }
}
