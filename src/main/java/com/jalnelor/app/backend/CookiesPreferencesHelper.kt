/*
 * Keeps the cookie set in the application's default SharedPreferences under one key;
 * CookiesInterceptor reads it here.
 */
package com.jalnelor.app.backend

import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.jalnelor.app.Application

object CookiesPreferencesHelper {
    private const val COOKIES_KEY = "cookies_key"

    /**
     * Opened lazily on first access.
     */
    private val pref: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(Application.getInstance())
    }

    /**
     * Returns null when nothing is stored; passing null to setCookies removes the key.
     */
    fun getCookies(): HashSet<String>? =
        pref.getStringSet(COOKIES_KEY, null) as HashSet<String>?

    fun setCookies(value: HashSet<String>?) =
        pref.edit().putStringSet(COOKIES_KEY, value).apply()
}
