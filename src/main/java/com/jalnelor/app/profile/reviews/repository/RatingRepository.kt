/*
 * Declares the rating operations a caller can run. Every method suspends and returns a Flow. Most
 * of them wrap a GraphQL query or mutation result in EmitUiStatus, while deleteRating yields a
 * Boolean and getUserId yields a String.
 */
package com.jalnelor.app.profile.reviews.repository

import apollo.jalnelor.graphql.api.GetDeletingRatingInfoQuery
import apollo.jalnelor.graphql.api.GetUserReviewsQuery
import apollo.jalnelor.graphql.api.ObjectionOnReviewMutation
import apollo.jalnelor.graphql.api.SubmitRatingMutation
import apollo.jalnelor.graphql.api.SubmitReplyOnReviewMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

/**
 * A user's ratings: reading them, rating, replying, objecting and deleting. Each call returns a
 * cold flow of its result.
 */
interface RatingRepository {
    suspend fun submitRating(token: String, sellerId: Int, rating: String, recommendYes: String, recommendNo: String): Flow<EmitUiStatus<SubmitRatingMutation.SubmitRating>>

    suspend fun submitReplyOnReview(token: String, rateId: Int, feedbackText: String): Flow<EmitUiStatus<SubmitReplyOnReviewMutation.SubmitReplyToRating>>

    /**
     * Only submitRating and submitReplyOnReview take a token; this call and the other rate-id
     * calls below do not.
     */
    suspend fun getRatingDeleteInfo(rateId: Int): Flow<EmitUiStatus<GetDeletingRatingInfoQuery.GetDeleteRatingInfo>>

    suspend fun submitObjectionOnReview(rateId: Int, feedbackText: String): Flow<EmitUiStatus<ObjectionOnReviewMutation.ReportRating>>

    /**
     * Unlike the other writes, this one reports only a Boolean rather than an EmitUiStatus
     * payload.
     */
    suspend fun deleteRating(operationTicket: Int, rateId: Int): Flow<Boolean>

    suspend fun getUserId(username: String): Flow<String>

    suspend fun getUserReviews(username: String, page: Int): Flow<EmitUiStatus<GetUserReviewsQuery.Ratings>>
}
