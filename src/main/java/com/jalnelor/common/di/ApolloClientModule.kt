/*
 * Builds six qualified ApolloClients, each created once as a singleton. Each client gets its own
 * OkHttpClient with the same timeouts and interceptor chain. On the way out, saved cookies are set
 * on the request and the URL query is rebuilt from HJSession. Then auth, User-Agent and Apollo
 * client headers are added, and any set-cookie headers on the response are saved. All clients
 * share the one HJSession and read the same stored cookie set.
 */
package com.jalnelor.common.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import com.jalnelor.common.data.prefs.HJSession
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
internal object ApolloClientModule {




    /**
     * Each call makes a fresh in-memory CookieManager that accepts every cookie, so one client's
     * jar never sees another's cookies. Sharing across clients goes only through
     * CookiesPreferencesHelper.
     */
    fun createCookieJar(): JavaNetCookieJar {
        val manager = CookieManager()
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

        return JavaNetCookieJar(manager)
    }

    private fun createApolloClient(
        url: String,
        session: HJSession,
        helper: CookiesPreferencesHelper,

    ): ApolloClient {

        // Application interceptors run in the order added: CookiesInterceptor,
        // DynamicUrlInterceptor, logging, then CustomInterceptor. CustomInterceptor sits closest
        // to the network, so it handles the response first. Logging never sees the headers
        // CustomInterceptor adds. Connect and read time out after 60 seconds, writes after 120.
        return ApolloClient.Builder()
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .serverUrl(url)
            .okHttpClient(
                OkHttpClient().newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(CookiesInterceptor(helper))
                    .addInterceptor(DynamicUrlInterceptor(session))
                    .cookieJar(createCookieJar())
                    .addInterceptor(createLoggingInterceptor())
                    .addInterceptor(
                        CustomInterceptor(
                            userPreference = session,
                            chp = helper
                        )
                    )
                    .build()
            )
            .build()
    }

    /**
     * Unscoped, so each client provider receives its own helper instance. Every instance reads and
     * writes the same key in the default preferences.
     */
    @Provides
    fun provideCookiesPreferencesHelper(@ApplicationContext ctx: Context): CookiesPreferencesHelper {
        return CookiesPreferencesHelper(ctx)
    }

    /**
     * The qualifier picks this client; all clients share the one HJSession. Each qualified client
     * is created once per application.
     */
    @Android
    @Singleton
    @Provides
    fun provideAndroidApolloClient(
        hjPreference: HJSession,
        cph: CookiesPreferencesHelper,
    ): ApolloClient {
        return this.createApolloClient(getAndroidUrl(), hjPreference, cph)
    }

    @Forum
    @Singleton
    @Provides
    fun provideForumApolloClient(
        hjPreference: HJSession,
        cph: CookiesPreferencesHelper,
    ): ApolloClient {
        return this.createApolloClient(getForumApiUrl(), hjPreference, cph)
    }

    @Meta
    @Singleton
    @Provides
    fun provideMetaApolloClient(
        hjPreference: HJSession,
        cph: CookiesPreferencesHelper,
    ): ApolloClient {
        // Unlike the other providers, this one passes its address straight to backendUrl rather
        // than through a getter in ApolloClientHelper.
        return this.createApolloClient(com.jalnelor.common.utils.backendUrl("https://meta.classifieds.example/"), hjPreference, cph)
    }

    @Recommendations
    @Singleton
    @Provides
    fun provideRecommendationsApolloClient(
        hjPreference: HJSession,
        cph: CookiesPreferencesHelper,
    ): ApolloClient {
        return this.createApolloClient(getRecommendationsUrl(), hjPreference, cph)
    }

    @Matjar
    @Singleton
    @Provides
    fun provideMatjarApolloClient(
        hjPreference: HJSession,
        cph: CookiesPreferencesHelper,
    ): ApolloClient {
        return this.createApolloClient(getMatjarUrl(), hjPreference, cph)
    }

    @Singleton
    @Stories
    @Provides
    fun provideStoriesApolloClient(
        hjPreference: HJSession,
        cph: CookiesPreferencesHelper
    ): ApolloClient {
        return this.createApolloClient(getStoriesUrl(), hjPreference, cph)
    }

    /**
     * Level NONE makes this interceptor pass every request and response through without logging
     * anything.
     */
    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level =
                HttpLoggingInterceptor.Level.NONE
        }
    }



}
