package com.jalnelor.app.profile.reviews.repository

interface RatingRepository {
    /**
     * Every call returns Any?, so callers must check the result's runtime type themselves.
     */
    suspend fun fetchRatings(username: String): Any?
    suspend fun fetchReviewsPage(username: String, page: Int): Any?
    suspend fun submitReview(
        sellerName: String,
        sellerId: Int,
        vote: String,
        text: String,
        comment3: String,
    ): Any?
    suspend fun updateReview(
        sellerName: String,
        postId: Int,
        replyText: String
    ): Any?
    suspend fun deleteReview(postId: Int): Any?
    suspend fun updateSellerFeedback(postId: Int, replyText: String): Any?
    suspend fun voteReview(postId: Int, vote: Int): Any?
}
