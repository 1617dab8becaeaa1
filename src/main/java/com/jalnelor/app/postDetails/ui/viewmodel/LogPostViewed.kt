/*
 * Records a post view in two places: a Firebase event with the post id, tags, source and session
 * details, then a view call to a backend service built from the view model's retrofit client.
 * Failures of the backend call are printed and reported, not thrown.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import android.content.Context

import androidx.core.os.bundleOf

import com.jalnelor.app.backend.hjServices.AppViewApiService
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.utils.ConnectivityException
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.reportException

internal suspend fun logPostViewed(
    ad: Ad,
    context: Context,
    source: String,
    model: PostDetailsViewModel
) {
    // Tags are joined into one string, so a and b give "[a __ b]". Null or empty tags give null.
    val hashTags =
        if (ad.tags.isNullOrEmpty()) null
        else {
            ad.tags?.joinToString(" __ ", "[", "]")
                ?: ad.tags.toString()
        }

    context.logFirebaseEvent(
        "post_viewed",
        bundleOf(
            "post_id" to ad.id.toString(),
            "post_tags" to hashTags,
            "source" to source,
            "tags" to hashTags,
            "user_id" to model.hjSession.userId,
            "userAgent" to model.hjSession.userAgent
        )
    )

    // Only the last tag goes to the backend. With no tags it sends an empty string.
    val tag = if (ad.tags.isNullOrEmpty()) "" else ad.tags?.lastOrNull() ?: ""
    val userId: Int = model.hjSession.userId
    val userAgent: String = model.hjSession.userAgent

    try {
        model.retrofitClient
            .createService(
                com.jalnelor.common.utils.backendUrl("https://info.app.example/stapi/"),
                AppViewApiService::class.java,
                false,
                model.hjSession
            )
            .fetchAppView(ad.id, userId, userAgent, tag, hashTags, "postDetail")

    } catch (e: ConnectivityException) {
        e.printStackTrace()
        e.reportException()

    } catch (e: Exception) {
        e.printStackTrace()
        e.reportException()
    }
}
