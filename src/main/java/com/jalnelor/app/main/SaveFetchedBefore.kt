/*
 * Stores false under the "fetched_before" preference key for this activity.
 */
package com.jalnelor.app.main

import com.jalnelor.app.SharedPref

suspend fun saveFetchedBefore(activity: MainActivity) {
    SharedPref.saveInPreferences(activity, "fetched_before", false)
}
