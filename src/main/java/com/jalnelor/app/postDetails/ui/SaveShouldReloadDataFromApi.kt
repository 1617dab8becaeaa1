/*
 * Sets the shouldReloadDataFromApi preference flag to true through SharedPref.
 */
package com.jalnelor.app.postDetails.ui

import android.content.Context
import com.jalnelor.app.SharedPref

suspend fun saveShouldReloadDataFromApi(context: Context) {
    SharedPref.saveInPreferences(
        context,
        "shouldReloadDataFromApi",
        true
    )
}
