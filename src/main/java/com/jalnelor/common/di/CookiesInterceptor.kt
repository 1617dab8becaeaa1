package com.jalnelor.common.di

import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class CookiesInterceptor(
    val cph: CookiesPreferencesHelper,
   ) : Interceptor {
    /**
     * Replaces any Cookie header with the saved entries, each cut to its name=value pair and written
     * as "<pair>;". A saved set {"a=1; Path=/"} gives "a=1;". With nothing saved the header is
     * empty. Read errors are printed and the request still proceeds.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()

        try {
            val stringBuilder = StringBuilder()
            for (cookie in cph.getCookies() ?: listOf()) {
                stringBuilder.append("${cookie.substringBefore(';')};")
            }
            builder.header("Cookie", stringBuilder.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return chain.proceed(builder.build())
    }
}
