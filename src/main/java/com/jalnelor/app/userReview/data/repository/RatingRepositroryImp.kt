/*
 * Sends the submitRating GraphQL mutation through an Apollo client and maps the reply to a Result:
 * Success(true) only when the response carries a submitRating object whose status is true,
 * otherwise Error carrying either the server's notValidReason or the Apollo exception message.
 */
package com.jalnelor.app.userReview.data.repository

import android.util.Log

import apollo.jalnelor.graphql.api.SubmitRatingMutation

import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result

class RatingRepositroryImp : RatingRepository {
    override suspend fun submitRating(
        token: String,
        sellerId: Int,
        rateTxt: String,
        isRecommeded: String,
        didBuy: String
    ): Result<Boolean> {

        // A new client is built on every call and tagged with the query name submitRating.
        val defaultClient = ApolloClientHelper.Builder()
            .setQueryName("submitRating")
            .build(ClientsType.DEFAULT)
        val submitRating = SubmitRatingMutation.builder()
            .token(token)
            .sellerId(sellerId)
            .ratingTxt(rateTxt)
            .isRecommeded(isRecommeded)
            .didBuy(didBuy)
            .build()

        try {
            val response =
                defaultClient.mutate(submitRating).toDeferred().await()

            val listingPagesFilled =
                response.data()?.submitRating()

            // A null payload, meaning no data or no submitRating field, falls through to the error
            // path just as status false does.
            if (listingPagesFilled != null && listingPagesFilled.status()) {
                return Result.Success(true)
            }
            Log.e("result", listingPagesFilled?.notValidReason().toString())
            return Result.Error(DataSourceException.Server(listingPagesFilled?.notValidReason()))

        } catch (e: ApolloException) {
            e.printStackTrace()
            // Only ApolloException is caught here, so any other exception propagates to the
            // calling coroutine.
            return Result.Error(DataSourceException.Server(e.message.toString()))

        }
    }

}
