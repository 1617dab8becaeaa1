/*
 * Data for a review sent about a seller: its text plus two yes/no flags.
 */
package com.jalnelor.app.profile.reviews.models

import androidx.annotation.Keep

@Keep
data class SubmittedReview(
    val sellerId: Int,
    val text: String,
    val isRecommended: Boolean,
    val isBuyFrom: Boolean
)
