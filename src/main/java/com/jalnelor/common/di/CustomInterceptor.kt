package com.jalnelor.common.di

import android.os.Build
import com.jalnelor.common.data.prefs.HJSession
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class CustomInterceptor(
    val userPreference: HJSession,
    val chp: CookiesPreferencesHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        // addHeader appends, so a header already on the request is kept alongside this one.
        builder.addHeader("Authorization", "Bearer ${userPreference.accessToken}")
        val versionName = userPreference.versionName
        // With release "13", appId "abcdefghijkl" and version "5.2", this gives
        // "Android_v13_abcdefghij_5.2". A null appId prints as "null".
        builder.addHeader(
            "User-Agent",
            String.format(
                "Android_v%s_%s_%s",
                Build.VERSION.RELEASE,
                userPreference.appId?.substring(0, 10),
                versionName
            )
        )
        builder.addHeader("apollographql-client-name", "Android")
        builder.addHeader("apollographql-client-version", versionName)
        val response = chain.proceed(builder.build())
        // Only responses that send set-cookie change the stored set: each cookie they send replaces
        // the stored one of its name, and the others are kept. A failed save is printed and the
        // response is still returned.
        if (response.headers("set-cookie").isNotEmpty()) {
            val names = response.headers("set-cookie").map { it.substringBefore('=') }
            val cookies = HashSet<String>(chp.getCookies().orEmpty().filter { it.substringBefore('=') !in names })
            cookies.addAll(response.headers("set-cookie"))
            try {
                chp.saveCookies(cookies)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return response
    }


}
