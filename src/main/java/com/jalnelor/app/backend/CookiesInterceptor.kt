/*
 * OkHttp interceptor that adds the stored cookies from CookiesPreferencesHelper as one cookie
 * header, then proceeds when the device reports a network. With no network, it throws
 * NoInternetException before any request is sent.
 */
package com.jalnelor.app.backend

import android.content.Context
import android.util.Log

import com.jalnelor.common.utils.isNetworkAvailable

import okhttp3.Interceptor
import okhttp3.Response

class CookiesInterceptor(val appContext: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (appContext.isNetworkAvailable()){

            try {
                val cookies = CookiesPreferencesHelper.getCookies()
                val cookiesBuilder = StringBuilder()
                cookies?.forEach {
                    // Keeps only the part before the first ';', so attributes are dropped; for
                    // example, "a=1; Path=/" becomes "a=1;".
                    cookiesBuilder.append("${it.substringBefore(';')};")
                }


                // With no stored cookies, the header is set to an empty string.
                builder.header("cookie", cookiesBuilder.toString())
                Log.v("CookiesInterceptor", "cookies count ${cookies?.size ?: 0}")
            } catch (ex: Exception) {
                // Any failure while reading cookies is reported as NoInternetException, an
                // IOException, which OkHttp passes back to the caller.
                throw NoInternetException()
            }
            return chain.proceed(builder.build())
        }
        else{
            throw NoInternetException()
        }
    }

}
