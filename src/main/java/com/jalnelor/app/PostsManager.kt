/*
 * Reads reported post IDs from a JSON object kept in default shared preferences. Each key is a
 * post ID and each value is an expiry time in epoch milliseconds. Every call drops expired entries
 * and writes the pruned JSON back.
 */
package com.jalnelor.app

import android.content.Context
import android.util.SparseBooleanArray
import androidx.preference.PreferenceManager
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object PostsManager {
  private val REPORT_EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(7)

  private val TAG = PostsManager::class.java.simpleName

  fun getReportedPosts(context: Context): SparseBooleanArray {
    val result = SparseBooleanArray()
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    val savedPosts = prefs.getString("reported_posts", null)
    val json = JSONObject(savedPosts ?: "{}")
    val expired = ArrayList<String>()
    for (key in json.keys()) {
      val millis = json.getLong(key)
      val now = System.currentTimeMillis()
      // An entry whose expiry equals the current time already counts as expired.
      if (now >= millis) {
        expired.add(key)
      } else {
        result.put(key.toInt(), true)
      }
    }
    for (key in expired) {
      json.remove(key)
    }
    prefs.edit().putString("reported_posts", json.toString()).apply()
    return result
  }

}
