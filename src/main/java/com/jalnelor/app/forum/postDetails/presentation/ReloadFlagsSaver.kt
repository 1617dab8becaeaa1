/*
 * Sets shouldReloadDataFromApi to true, and also POSTDELETED when source contains "Favourite".
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.SharedPref

internal suspend fun ForumPostDetailsActivity.saveReloadFlags() {
    SharedPref.saveInPreferences(this, "shouldReloadDataFromApi", true)
    // The match is case-sensitive, so "favourite" alone sets only the first flag.
    if (source.contains(
            "Favourite",
        )
    ) {
        SharedPref.saveInPreferences(this, "POSTDELETED", true)
    }
}
