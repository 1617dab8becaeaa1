/*
 * Rewrites every outgoing request URL. Its existing query is discarded and replaced by parameters
 * built from HJSession and LanguageConfig. If the rebuilt string does not parse as a URL, the
 * original request URL is kept unchanged.
 */
package com.jalnelor.common.di

import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.LanguageConfig
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor injects the provided url with the query parameters
 * this just for dynamic requests to apollo app
 */

class DynamicUrlInterceptor(val hjSession: HJSession) : Interceptor {


    private fun buildQueryString(userPreferences: HJSession): String {
        val lang = LanguageConfig.language ?: "ar"
        // With no appId the string starts "?&versionName=…". With appId "abc", versionName "1.2",
        // model "X", no countryCode and language "ar", it is
        // "?clientId=abc&versionName=1.2&modelName=X".
        var queryString = if (userPreferences.appId.isNullOrEmpty()) {
            "?"
        } else {
            "?clientId=${userPreferences.appId}"
        }
        queryString += "&versionName=${userPreferences.versionName}"
        queryString += "&modelName=${userPreferences.deviceManufacturerAndModel}"
        val localeRegion = userPreferences.countryCode
        if (localeRegion != null) {
            queryString += "&localeRegion=${localeRegion}"
        }
        // Arabic and a missing language add no lang parameter. Any other non-empty language is
        // appended.
        if (lang.isNotEmpty() && lang != "ar") {
            queryString += "&lang=${lang}"
        }
        return queryString
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val actualUrl = request.url
        // Everything after the first "?" is dropped, including any query the caller set.
        val baseUrl = actualUrl.toString().split("?")[0]
        val queryString = buildQueryString(hjSession)
        // Build new url with parameters
        val newUrl: HttpUrl = baseUrl.plus(queryString).toHttpUrlOrNull() ?: actualUrl

        // Build new request
        request = request.newBuilder().url(newUrl).build()

        return chain.proceed(request) //this is the important line !
    }

}
