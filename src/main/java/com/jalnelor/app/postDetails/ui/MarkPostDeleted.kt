/*
 * Stores true under the post-deleted preference key; throws NullPointerException when the fragment
 * has no context.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.SharedPref

internal suspend fun markPostDeleted(fragment: PostsItemDetailsFragment) {
    val ctx = fragment.context!!
    SharedPref.saveInPreferences(ctx, "POSTDELETED", true)
}
