/*
 * Keeps a local blocked-users list and an avatar counter in the default shared preferences. The
 * blocked list is stored as a JSON array string under one key. Each call reads and parses that
 * string, changes it and writes the whole string back with apply, so the write finishes in the
 * background. Lookups compare each entry with the username by equality.
 */
package com.jalnelor.app.profile

import android.content.Context

import androidx.preference.PreferenceManager

import org.json.JSONArray
import org.json.JSONException

object UsersManager {
    private const val BLOCKED_USERS_KEY = "blocked_users"
    private const val AVATAR_INCREMENTAL_KEY = "avatar_incremental"
    @Throws(JSONException::class)
    fun blockUser(context: Context, username: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val blockedUsers = preferences.getString(BLOCKED_USERS_KEY, null)
        // Appends without checking for an existing entry, so blocking the same name twice stores
        // it twice.
        val jsonArray = if (blockedUsers != null) JSONArray(blockedUsers) else JSONArray()
        jsonArray.put(username)
        preferences.edit().putString(BLOCKED_USERS_KEY, jsonArray.toString()).apply()
    }

    @Throws(JSONException::class)
    fun isUserBlocked(context: Context, username: String): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // If no list has been stored, nobody is blocked.
        val blockedUsers = preferences.getString(BLOCKED_USERS_KEY, null) ?: return false
        val jsonArray = JSONArray(blockedUsers)
        for (i in 0 until jsonArray.length()) {
            if (jsonArray.get(i) == username) {
                return true
            }
        }
        return false
    }

    @Throws(JSONException::class)
    fun unBlockUser(context: Context, username: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val blockedUsers = preferences.getString(BLOCKED_USERS_KEY, null)
        val jsonArray = if (blockedUsers != null) JSONArray(blockedUsers) else JSONArray()
        val index = getIndex(jsonArray, username)
        // Only the first match is removed, so a name stored twice remains in the list once.
        if (index != -1) {
            jsonArray.remove(index)
        }
        preferences.edit().putString(BLOCKED_USERS_KEY, jsonArray.toString()).apply()
    }

    @Throws(JSONException::class)
    private fun getIndex(jsonArray: JSONArray, username: String): Int {
        for (i in 0 until jsonArray.length()) {
            if (jsonArray.get(i) == username) {
                return i
            }
        }
        return -1
    }

    fun getAvatarIncremental(context: Context): Int {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getInt(AVATAR_INCREMENTAL_KEY, 0)
    }

    fun updateAvatarIncremental(context: Context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Read-then-write: a stored 3 becomes 4, and with nothing stored the count starts from 0
        // and writes 1.
        val result = getAvatarIncremental(context) + 1
        preferences.edit().putInt(AVATAR_INCREMENTAL_KEY, result).apply()
    }

}
