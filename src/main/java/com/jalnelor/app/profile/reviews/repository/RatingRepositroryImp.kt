/*
 * Sends rating GraphQL requests (submitting a rating, paging a user's reviews, replying to a
 * review, reporting a review) and returns each result as a Flow of EmitUiStatus. Every method
 * takes the same path once its flow is collected. It builds a fresh Apollo client tagged with an
 * operation name, builds the request from the arguments, awaits the response and emits the
 * unwrapped payload. Exceptions from sending or awaiting become one error status instead of
 * propagating. No state is shared between calls or between methods.
 */
package com.jalnelor.app.profile.reviews.repository

import apollo.jalnelor.graphql.api.GetUserReviewsQuery
import apollo.jalnelor.graphql.api.ObjectionOnReviewMutation
import apollo.jalnelor.graphql.api.SubmitRatingMutation
import apollo.jalnelor.graphql.api.SubmitReplyOnReviewMutation

import com.apollographql.apollo.coroutines.toDeferred
import com.garvito.EmitUiStatus
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Has no fields, so one instance can serve any number of collectors.
 */
class RatingRepositroryImp : RatingRepository {

    override suspend fun submitRating(
        token: String,
        sellerId: Int,
        rateTxt: String,
        isRecommeded: String,
        didBuy: String
    ): Flow<EmitUiStatus<SubmitRatingMutation.SubmitRating>> {
        // The flow is cold: nothing is built or sent until a collector subscribes, and each new
        // collection sends the request again.
        return flow {
            //region Apollo client
            val apolloClient =
                ApolloClientHelper.Builder().setQueryName("submitRating")
                    .build(ClientsType.DEFAULT)
            //endregion

            //region Mutation Request
            val mutationCall = SubmitRatingMutation.builder()
                .token(token)
                .sellerId(sellerId)
                .ratingTxt(rateTxt)
                .isRecommeded(isRecommeded)
                .didBuy(didBuy)
                .build()
            //endregion

            try {
                // toDeferred turns Apollo's callback call into a Deferred, so the flow can suspend
                // on await instead of registering callbacks.
                val call = apolloClient.mutate(mutationCall).toDeferred()
                val response = call.await()
                // If the response has no data or no submitRating field, nothing is emitted and the
                // flow completes empty, so collectors cannot assume a status arrives.
                response.data()?.submitRating()?.let {
                    emit(EmitUiStatus.dataReceived(it))
                }
            } catch (e: Exception) {
                // Only failures inside the try reach here; errors while building the client or the
                // request are not caught.
                emit(EmitUiStatus.fromException(e))
            }
        }
    }


    override suspend fun getUserReviews(
        username: String,
        page: Int
    ): Flow<EmitUiStatus<GetUserReviewsQuery.Ratings>> {
        // Each page is a separate request, and page is passed through with no bounds check.
        return flow {
            //region Apollo client
            val apolloClient =
                ApolloClientHelper.Builder().setQueryName("ratings")
                    .build(ClientsType.DEFAULT)
            //endregion

            //region Query Request
            val queryCall = GetUserReviewsQuery.builder()
                .username(username)
                .page(page)
                .build()
            //endregion

            try {
                val call = apolloClient.query(queryCall).toDeferred()
                val response = call.await()
                response.data()?.ratings()?.let {
                    emit(EmitUiStatus.dataReceived(it))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    override suspend fun submitReplyOnReview(
        token: String,
        reviewId: Int,
        sellerFeedback: String
    ): Flow<EmitUiStatus<SubmitReplyOnReviewMutation.SubmitReplyToRating>> {
        return flow {
            //region Apollo client
            val apolloClient =
                ApolloClientHelper.Builder().setQueryName("submitReplyToRating")
                    .build(ClientsType.DEFAULT)
            //endregion

            //region Mutation Request
            val mutationCall = SubmitReplyOnReviewMutation.builder()
                .token(token)
                .rateId(reviewId)
                .feedbackText(sellerFeedback)
                .build()
            //endregion

            try {
                val call = apolloClient.mutate(mutationCall).toDeferred()
                val response = call.await()
                response.data()?.submitReplyToRating()?.let {
                    emit(EmitUiStatus.dataReceived(it))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    /**
     * Unlike the other mutations, this request carries no token, only the review id and the
     * objection text.
     */
    override suspend fun submitObjectionOnReview(
        reviewId: Int,
        objectionText: String
    ): Flow<EmitUiStatus<ObjectionOnReviewMutation.ReportRating>> {
        return flow {
            //region Apollo client
            val apolloClient =
                ApolloClientHelper.Builder().setQueryName("reportRating")
                    .build(ClientsType.DEFAULT)
            //endregion

            //region Mutation Request
            val mutationCall = ObjectionOnReviewMutation.builder()
                .rateId(reviewId)
                .objectionText(objectionText)
                .build()
            //endregion

            try {
                val call = apolloClient.mutate(mutationCall).toDeferred()
                val response = call.await()
                // A null reportRating likewise yields no emission.
                response.data()?.reportRating()?.let {
                    emit(EmitUiStatus.dataReceived(it))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    }

}
