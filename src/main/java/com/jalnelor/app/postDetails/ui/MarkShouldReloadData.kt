package com.jalnelor.app.postDetails.ui

import android.content.Context
import com.jalnelor.app.SharedPref

/**
 * Set that data should be reloaded from API
 */
internal suspend fun markShouldReloadData(context: Context) {
    // Readers must use this exact key string, including its case.
    SharedPref.saveInPreferences(context, "shouldReloadDataFromApi", true)
}
