/*
 * Wraps one private SharedPreferences file as key-value storage. The generic string, boolean and
 * int accessors take keys from the caller, while the authentication, login and theme pairs use
 * fixed internal keys in the same file. Every setter saves with apply(), so a read right after a
 * write on this instance sees the new value even before it reaches disk.
 */
package com.jalnelor.common.data.prefs

import android.content.Context
import android.content.SharedPreferences

class HjPreference(context: Context) {
    private val authenticatedKey = "isAuthenticated"
    private val loggedInKey = "isLoggedIn"
    private val themeKey = "currentTheme"
    private val prefs = context.getSharedPreferences("jalnelor_perfs", Context.MODE_PRIVATE)
    /**
     * Read once at construction; falls back to a fixed marker when the package reports no version
     * name.
     */
    val versionName = context.packageManager.getPackageInfo(
        context.packageName,
        0
    ).versionName ?: "NA-HPref"

    fun setStoredString(key: String, query: String) {
        prefs.edit().putString(key, query).apply()
    }

    fun getString(key: String): String {
        return prefs.getString(key, "")!!
    }

    fun setStoredBoolean(key: String, value: Boolean){
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }


    fun setInt(key: String, value: Int){
        prefs.edit().putInt(key, value).apply()
    }

    fun getInt(key: String): Int {
        // Returns -1 when the key is absent, so callers cannot tell that apart from a stored -1.
        return prefs.getInt(key, -1)
    }

    fun isAuthenticated(): Boolean {
        return prefs.getBoolean(authenticatedKey, false)
    }

    fun isAuthenticated(value: Boolean) {
        prefs.edit().putBoolean(authenticatedKey, value).apply()
    }

    fun isLoggedIn(): Boolean {
        return prefs.getBoolean(loggedInKey, false)
    }

    fun isLoggedIn(value: Boolean) {
        prefs.edit().putBoolean(loggedInKey, value).apply()
    }

    fun getSavedTheme(): Int {
        // Returns 1 when no theme has been saved yet.
        return prefs.getInt(themeKey, 1)
    }

    fun setCurrentTheme(theme: Int) {
        prefs.edit().putInt(themeKey, theme).apply()
    }
}
