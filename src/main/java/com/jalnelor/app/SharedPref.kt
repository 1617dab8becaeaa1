/*
 * Wraps default shared preferences in suspend functions that run each read or write on
 * Dispatchers.IO. Besides generic boolean and string setters, it keeps one unpublished post under
 * "unpublished_post". saveSelectedAd stores it as JSON, getSelectedData parses it back, and
 * clearUnpublishedAdFromCache removes it.
 */
package com.jalnelor.app

import android.content.Context
import androidx.preference.PreferenceManager
import com.jalnelor.app.adPost.domain.SelectedPostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SharedPref {

  suspend fun saveInPreferences(context: Context, key: String, value: Boolean) {
    withContext(Dispatchers.IO) {
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      prefs.edit().apply {
        putBoolean(key, value)
        // apply() updates memory at once and writes to disk asynchronously, so this call can
        // return before the disk write finishes.
        apply()
      }
    }
  }

  suspend fun isExistInPreferences(context: Context, key: String): Boolean {
    return withContext(Dispatchers.IO) {
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      // Keys that were never written read as false.
      prefs.getBoolean(key, false)
    }
  }

  suspend fun saveStringInPreferences(context: Context, key: String, value: String) {
    withContext(Dispatchers.IO) {
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      prefs.edit().apply {
        putString(key, value)
        apply()
      }
    }
  }

  suspend fun getSelectedData(context: Context): SelectedPostData? {
    return withContext(Dispatchers.IO) {
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      val data = prefs.getString("unpublished_post", null)
      // Null when nothing is saved. Otherwise the result is whatever fromJson returns on a new
      // SelectedPostData.
      data?.let { SelectedPostData().fromJson(data) }
    }
  }

  suspend fun saveSelectedAd(context: Context, data: SelectedPostData) {
    withContext(Dispatchers.IO) {
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      val dataString = data.toJson()
      prefs.edit().apply {
        putString("unpublished_post", dataString)
        apply()
      }
    }
  }

  suspend fun clearUnpublishedAdFromCache(context: Context) {
    withContext(Dispatchers.IO) {
      val prefs = PreferenceManager.getDefaultSharedPreferences(context)
      prefs.edit().apply {
        remove("unpublished_post")
        apply()
      }
    }
  }

}
