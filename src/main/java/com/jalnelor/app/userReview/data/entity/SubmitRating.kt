/*
 * Data class carrying one Boolean status flag for a rating submission.
 */
package com.jalnelor.app.userReview.data.entity

data class SubmitRating(
    val status: Boolean
)
