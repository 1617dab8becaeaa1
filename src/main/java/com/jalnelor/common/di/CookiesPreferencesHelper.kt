/*
 * Keeps the cookie strings as one string set under a single key in the default SharedPreferences.
 * The preferences are opened lazily on the first read or write. CookiesInterceptor reads this set
 * and CustomInterceptor replaces it.
 */
package com.jalnelor.common.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import javax.inject.Singleton

@Singleton
class CookiesPreferencesHelper(context: Context) {
    private val preferences: Lazy<SharedPreferences> = lazy { getDefaultPreferences(context) }
    val cookiesKey = "cookies_key"

    fun getCookies(): HashSet<String>? {
        // Returns null when nothing has been saved yet, and callers treat that as an empty set.
        return getPreferences().getStringSet(cookiesKey, null) as HashSet<String>?
    }
    fun saveCookies(cookies: HashSet<String>) {
        getPreferences().edit().putStringSet(cookiesKey, cookies).apply()
    }

    private fun getPreferences(): SharedPreferences {
        return preferences.value
    }

    companion object {
        fun getDefaultPreferences(context: Context): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }
    }
}
