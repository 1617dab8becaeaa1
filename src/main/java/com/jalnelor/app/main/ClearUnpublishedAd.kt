/*
 * Asks SharedPref to clear the cached unpublished ad for this activity.
 */
package com.jalnelor.app.main

import com.jalnelor.app.SharedPref

suspend fun clearUnpublishedAd(activity: MainActivity) {
    SharedPref.clearUnpublishedAdFromCache(activity)
}
