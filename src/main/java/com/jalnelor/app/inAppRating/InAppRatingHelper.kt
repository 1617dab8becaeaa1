/*
 * Shows the Play in-app review dialog in two async steps: requestReviewFlow fetches a ReviewInfo,
 * and its completion listener passes a successful result to launchReviewFlow with the same
 * activity. A failed request or null result ends without showing anything.
 */
package com.jalnelor.app.inAppRating

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppRatingHelper(private val activity: Activity) {

    private val reviewManager: ReviewManager =
        ReviewManagerFactory.create(activity)

    fun promptForRating() {
        requestReview()
    }

    fun requestReview() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            onReviewRequestComplete(task)
        }
    }

    private fun onReviewRequestComplete(task: Task<ReviewInfo>) {
        // On failure nothing is shown, logged or retried.
        if (task.isSuccessful) {
            // We got the ReviewInfo object
            task.result?.let { reviewInfo ->
                launchReview(reviewInfo)
            }
        }
    }

    private fun launchReview(reviewInfo: ReviewInfo) {
        reviewManager.launchReviewFlow(activity, reviewInfo)
    }

}
