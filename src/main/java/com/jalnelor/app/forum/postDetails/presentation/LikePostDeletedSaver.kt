/*
 * Stores the POSTDELETED preference as true for this activity.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.SharedPref

internal suspend fun ForumPostDetailsActivity.saveLikePostDeleted() {
    SharedPref.saveInPreferences(this, "POSTDELETED", true)
}
