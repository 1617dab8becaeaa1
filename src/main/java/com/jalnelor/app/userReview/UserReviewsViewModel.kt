/*
 * Submits a seller rating in a coroutine and publishes the repository's Result through LiveData,
 * so callers invoke submitRating and observe ratingResponse for the outcome.
 */
package com.jalnelor.app.userReview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.userReview.data.repository.RatingRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class UserReviewsViewModel @Inject constructor(private val ratingRepository: RatingRepository) :
    ViewModel() {

    private val _ratingResponse = MutableLiveData<Result<Boolean>>()

    val ratingResponse: LiveData<Result<Boolean>>
        get() = _ratingResponse


    fun submitRating(sellerId: Int, rateTxt: String, isRecommeded: String, didBuy: String) {
        // The access token is read when submitRating is called, before the coroutine starts.
        val token = HJSession.getSession().accessToken
        viewModelScope.launch {
            val result = ratingRepository.submitRating(token, sellerId, rateTxt, isRecommeded, didBuy)

            // postValue hands the Result to observers on the main thread, whether it is Success or
            // Error.
            _ratingResponse.postValue(result)
        }
    }

}
