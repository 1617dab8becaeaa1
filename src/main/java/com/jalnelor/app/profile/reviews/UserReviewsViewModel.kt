/*
 * Backs a user-reviews screen by holding the state for loading, rating deletion and the review
 * action sheet, and by returning observable results for fetching and submitting reviews. Each
 * request method launches a coroutine in viewModelScope, collects a flow from RatingRepository and
 * writes what it emits into a state holder. The two deletion calls share StateFlows that any
 * observer reads. The LiveData methods instead create a new holder on every call, which starts in
 * a loading status, so each caller sees only its own request. The submit calls read the session
 * access token when they are called.
 */
package com.jalnelor.app.profile.reviews

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.GetUserReviewsQuery
import apollo.jalnelor.graphql.api.ObjectionOnReviewMutation
import apollo.jalnelor.graphql.api.SubmitRatingMutation
import apollo.jalnelor.graphql.api.SubmitReplyOnReviewMutation

import com.jalnelor.app.profile.reviews.models.Review
import com.jalnelor.app.profile.reviews.models.SubmittedReview
import com.jalnelor.app.profile.reviews.repository.RatingRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class UserReviewsViewModel @Inject constructor(
    private val ratingRepository: RatingRepository,
    private val hjSession: HJSession
) : ViewModel() {

    /**
     * Only setLoading changes this value; none of the request methods here touch it.
     */
    private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow

    /**
     * Starts as not loading with no data. Each fetchDeleteRatingInfo call resets it to loading,
     * then replaces it on every emission.
     */
    private val mutableDeleteRatingInfo =
        MutableStateFlow(EmitUiStatus<DeleteRateInfo>(false))
    val deleteRatingInfo = mutableDeleteRatingInfo.asStateFlow()

    private val mutableDeleteRatingState =
        MutableStateFlow(EmitUiStatus<DeleteRateState>(false))
    val deleteRatingState: StateFlow<EmitUiStatus<DeleteRateState>> = mutableDeleteRatingState

    /**
     * This is Compose state, so composables that read its value recompose when a new instance is
     * assigned.
     */
    val reviewMenuState = mutableStateOf(ReviewMenuState())

    var page = 0

    fun setMenuVisible(visible: Boolean) {
        // copy keeps every other menu field and changes only showSheet.
        reviewMenuState.value = reviewMenuState.value.copy(showSheet = visible)
    }

    /**
     * Every emission from the repository flow marks the deletion as done, whatever it contains.
     * The result stores rateId in DeleteRateState.ratingId.
     */
    fun deleteRating(ratingId: Int, rateId: Int) {
        viewModelScope.launch {
            // Replaces the whole status and drops any earlier data, so observers see a fresh
            // loading state.
            mutableDeleteRatingState.update {
                EmitUiStatus(
                    isLoading = true
                )
            }
            ratingRepository.deleteRating(ratingId, rateId)
                .collect {
                    mutableDeleteRatingState.update {
                        it.copy(
                            isLoading = false,
                            data = DeleteRateState(
                                isDeleted = true,
                                ratingId = rateId,
                            )
                        )
                    }
                }
        }
    }

    fun fetchDeleteRatingInfo(rateId: Int) {
        viewModelScope.launch {
            mutableDeleteRatingInfo.update {
                EmitUiStatus(
                    isLoading = true
                )
            }
            ratingRepository.getRatingDeleteInfo(rateId)
                .collect { it ->
                    val deleteRateInfo = it.data?.let { info -> DeleteRateInfo.fromGraphQl(info) }
                    mutableDeleteRatingInfo.update {
                        EmitUiStatus(
                            isLoading = false,
                            data = deleteRateInfo
                        )
                    }
                }
        }
    }

    /**
     * Returns a new LiveData that holds no value until the repository emits. viewModelScope runs
     * on the main dispatcher, so setting value directly is allowed.
     */
    fun getUserId(username: String): LiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch {
            ratingRepository.getUserId(username).collect { id ->
                data.value = id
            }
        }
        return data
    }

    fun getUserReviews(
        username: String,
        page: Int
    ): LiveData<EmitUiStatus<GetUserReviewsQuery.Ratings>> {
        // Starts as loading with no data, so observers can show progress right away.
        val data = MutableLiveData(EmitUiStatus<GetUserReviewsQuery.Ratings>(true, null))

        // The work runs on the IO dispatcher, so results must go through postValue rather than
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            // catch turns an upstream failure into an error status. Each response's data is
            // wrapped with isLoading false.
            ratingRepository.getUserReviews(username, page)
                .catch { cause -> data.postValue(EmitUiStatus.fromThrowable(cause)) }
                .collect { data.postValue(EmitUiStatus(false, it.data)) }
        }

        return data
    }

    fun setReviewMenuState(reviewMenu: ReviewMenuState) {
        reviewMenuState.value = reviewMenu
    }

    fun setLoading(value: Boolean) {
        loadingFlow.value = value
    }

    fun submitObjectionOnReview(
        review: Review,
        objectionMessage: String
    ): LiveData<EmitUiStatus<ObjectionOnReviewMutation.ReportRating>> {
        val data = MutableLiveData(EmitUiStatus<ObjectionOnReviewMutation.ReportRating>(true, null))

        // Runs on the main dispatcher, so value is set directly. Repository emissions are passed
        // on unchanged.
        viewModelScope.launch {
            ratingRepository.submitObjectionOnReview(review.id, objectionMessage)
                .catch { c -> data.value = EmitUiStatus.fromThrowable(c) }
                .collect { data.value = it }
        }

        return data
    }

    fun submitRating(submittedReview: SubmittedReview): LiveData<EmitUiStatus<SubmitRatingMutation.SubmitRating>> {
        val data = MutableLiveData(EmitUiStatus<SubmitRatingMutation.SubmitRating>(true))
        // The token is read once, before launching. If it is null, the coroutine returns and data
        // keeps its initial loading status.
        val accessToken = hjSession.accessToken

        viewModelScope.launch(Dispatchers.IO) {
            if (accessToken == null) return@launch

            // Boolean flags are sent as "yes"/"no" strings.
            ratingRepository.submitRating(
                token = accessToken,
                sellerId = submittedReview.sellerId,
                rating = submittedReview.text,
                recommendYes = if (submittedReview.isRecommended) "yes" else "no",
                recommendNo = if (submittedReview.isBuyFrom) "yes" else "no",
            )
                .catch { c -> data.postValue(EmitUiStatus.fromThrowable(c)) }
                .collect { data.postValue(it) }
        }

        return data
    }

    fun submitReplyOnReview(
        review: Review, sellerFeedback: String
    ): LiveData<EmitUiStatus<SubmitReplyOnReviewMutation.SubmitReplyToRating>> {
        // As in submitRating, a null token leaves the returned LiveData in its initial loading
        // status.
        val accessToken = hjSession.accessToken
        val data = MutableLiveData(EmitUiStatus<SubmitReplyOnReviewMutation.SubmitReplyToRating>(true, null))

        viewModelScope.launch(Dispatchers.IO) {
            if (accessToken == null) return@launch

            // Failures become an error status through fromThrowable, and emissions are posted
            // unchanged.
            ratingRepository.submitReplyOnReview(accessToken, review.id, sellerFeedback)
                .catch { c -> data.postValue(EmitUiStatus.fromThrowable(c)) }
                .collect { data.postValue(it) }
        }

        return data
    }
}
