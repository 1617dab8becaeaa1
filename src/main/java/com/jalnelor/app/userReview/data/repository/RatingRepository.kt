/*
 * Contract for submitting a seller rating with an access token, returning a Boolean Result.
 */
package com.jalnelor.app.userReview.data.repository

import com.jalnelor.app.core.common.Result

interface RatingRepository {
    suspend fun submitRating(
        token: String,
        sellerId: Int,
        rateTxt: String,
        isRecommeded: String,
        didBuy: String
    ): Result<Boolean>

}
