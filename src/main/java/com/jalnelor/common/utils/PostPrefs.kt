package com.jalnelor.common.utils

import android.content.Context
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val POST_CACHE_PREFS = "post_cache"
private const val NAFATH_PREFS = "nafath"

/** Records on this device that post [postId] was viewed, with the time (ms) it was. */
suspend fun Context.markPostAsViewed(postId: Int) = withContext(Dispatchers.IO) {
    getSharedPreferences(POST_CACHE_PREFS, Context.MODE_PRIVATE).edit()
        .putLong("viewed_$postId", System.currentTimeMillis())
        .commit()
}

/** Drops what this device keeps about posts, so they are read afresh. */
suspend fun Context.invalidatePostCache() = withContext(Dispatchers.IO) {
    getSharedPreferences(POST_CACHE_PREFS, Context.MODE_PRIVATE).edit().clear().commit()
}

/** Keeps the Nafath sign-in request in progress (its text form) until it ends. */
fun Fragment.saveSession(session: String) {
    requireContext().getSharedPreferences(NAFATH_PREFS, Context.MODE_PRIVATE).edit()
        .putString("session", session)
        .apply()
}
