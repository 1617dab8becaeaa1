package com.jalnelor.app.profile.reviews

/**
 * The outcome of deleting the rating [ratingId].
 */
data class DeleteRateState(
    val isDeleted: Boolean,
    val ratingId: Int
)
