/*
 * Wraps Apollo GraphQL queries and mutations for seller ratings, review replies, objections,
 * deletion and user lookup in cold flows that send one request each time they are collected. Five
 * methods put a non-null payload into EmitUiStatus.success and turn any thrown exception into
 * EmitUiStatus.fromException, while deleteRating reports a Boolean and getUserId a String. Except
 * in getUserReviews, a response with no payload emits nothing, so collectors may see the flow
 * complete without a value.
 */
package com.jalnelor.app.profile.reviews.repository

import apollo.jalnelor.graphql.api.DeleteRatingMutation
import apollo.jalnelor.graphql.api.GetDeletingRatingInfoQuery
import apollo.jalnelor.graphql.api.GetUserReviewsQuery
import apollo.jalnelor.graphql.api.ObjectionOnReviewMutation
import apollo.jalnelor.graphql.api.SubmitRatingMutation
import apollo.jalnelor.graphql.api.SubmitReplyOnReviewMutation
import apollo.jalnelor.graphql.api.UserQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state beyond the injected client, so calls are independent; nothing is sent until the
 * returned flow is collected, and each new collection repeats the request.
 */
class RatingRepositoryImpl(private val apolloClient: ApolloClient) : RatingRepository {

    override suspend fun submitRating(token: String, sellerId: Int, rating: String, recommendYes: String, recommendNo: String): Flow<EmitUiStatus<SubmitRatingMutation.SubmitRating>> = flow {

        try {
            val response = apolloClient.mutation(SubmitRatingMutation(token, sellerId, rating ,recommendYes ,recommendNo)).execute()
            // GraphQL errors are not inspected here, so a response with errors and a null
            // submitRating ends the flow with no emission.
            if (response.data?.submitRating != null){
                emit(EmitUiStatus.success(response.data?.submitRating))
            }
        }catch (e :Exception){
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun submitReplyOnReview(
        token: String,
        rateId: Int,
        feedbackText: String
    ): Flow<EmitUiStatus<SubmitReplyOnReviewMutation.SubmitReplyToRating>> = flow {

        try {
            val response = apolloClient.mutation(SubmitReplyOnReviewMutation(token, rateId, feedbackText)).execute()
            if (response.data?.submitReplyToRating != null){
                emit(EmitUiStatus.success(response.data?.submitReplyToRating))
            }
        }catch (e :Exception){
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun getRatingDeleteInfo(rateId: Int): Flow<EmitUiStatus<GetDeletingRatingInfoQuery.GetDeleteRatingInfo>> = flow {

        try {
            val response = apolloClient.query(GetDeletingRatingInfoQuery(rateId)).execute()
            if (response.data?.getDeleteRatingInfo != null){
                emit(EmitUiStatus.success(response.data?.getDeleteRatingInfo))
            }
        }catch (e :Exception){
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun submitObjectionOnReview(
        rateId: Int,
        feedbackText: String
    ): Flow<EmitUiStatus<ObjectionOnReviewMutation.ReportRating>> = flow {
        try {
            val response = apolloClient.mutation(ObjectionOnReviewMutation(rateId, feedbackText)).execute()
            if (response.data?.reportRating != null) {
                emit(EmitUiStatus.success(response.data?.reportRating))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }


    /**
     * Yields false for GraphQL errors or a thrown exception, and true only when there are no
     * errors and deleteRating is non-null; no errors with null data emits nothing.
     */
    override suspend fun deleteRating(operationTicket: Int, rateId: Int): Flow<Boolean> = flow {

        try {
            val response = apolloClient.mutation(DeleteRatingMutation(operationTicket, rateId)).execute()
            // Errors are checked before data, so partial data alongside errors still counts as
            // failure.
            if (response.hasErrors()) {
                emit(false)
            }else{
                if (response.data?.deleteRating != null) {
                    emit(true)
                }
            }

        }catch (e : Exception){
            emit(false)
        }
    }

    override suspend fun getUserId(username: String): Flow<String> = flow {

        try {
            // only the third query variable is set, the others stay absent
            val response = apolloClient.query(UserQuery(Optional.Absent, Optional.Absent, Optional.present(username))).execute()
            if (response.data?.user != null) {
                // The safe-call chain makes the receiver nullable, so a null id would become the
                // text "null" rather than being skipped.
                emit(response.data?.user?.id.toString())
            }
        } catch (e: Exception) {
            // Failure is reported as a plain value rather than an error status, so collectors get
            // no exception details.
            emit("")
        }
    }

    override suspend fun getUserReviews(username: String, page: Int): Flow<EmitUiStatus<GetUserReviewsQuery.Ratings>> = flow {

        try {
            val response = apolloClient.query(GetUserReviewsQuery(username, page)).execute()
            if (response.data?.ratings != null) {
                emit(EmitUiStatus.success(response.data?.ratings))
            }else {
                // A null ratings payload emits an explicit unsuccessful status with no data, so
                // this flow emits exactly one value whichever way the request ends.
                emit(EmitUiStatus(false, null))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }
}
