/*
 * Data class that wraps a single SubmitRating value in its submitRating field.
 */
package com.jalnelor.app.userReview.data.entity

data class Data(
    val submitRating: SubmitRating
)
