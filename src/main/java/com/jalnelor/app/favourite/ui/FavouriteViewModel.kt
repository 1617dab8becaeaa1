/*
 * Loads favourite ads page by page through FavouriteUseCase and removes favourites through
 * LogPostsRepo. Loaded pages are appended to one running list that favouritesLD publishes.
 * Meanwhile uiState reports success, a server error carrying cause, exception and code, or a
 * general failure. Removal reports only a true or false outcome through resultEvent.
 */
package com.jalnelor.app.favourite.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.error.ErrorType
import com.jalnelor.app.favourite.domain.FavouriteUseCase
import com.jalnelor.app.fetchAds.domain.models.Ad
import com.jalnelor.app.logposts.data.LogPostResponse
import com.jalnelor.app.logposts.data.LogPostsRepo
import com.jalnelor.app.profile.models.ApiResponse
import com.jalnelor.common.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavouriteViewModel(
val favouriteUseCase: FavouriteUseCase,
private val logPostsRepo: LogPostsRepo,
) : ViewModel() {

    private val favouritesLiveData: MutableLiveData<java.util.ArrayList<Ad>> =
        MutableLiveData<java.util.ArrayList<Ad>>(arrayListOf())
    private val uiStateLiveData: MutableLiveData<ErrorType> = MutableLiveData<ErrorType>()
    val uiState: LiveData<ErrorType> get() = uiStateLiveData
    /**
     * Holds the ads of every page loaded so far; nothing here clears it, so each successful load
     * appends to it.
     */
    private var favourites = arrayListOf<Ad>()
    val resultEvent = SingleLiveEvent<Boolean>()

    fun loadFavourites(page: Int) {
        viewModelScope.launch {
            val response = favouriteUseCase(page)
            response.onSuccess { success: ApiResponse<ArrayList<Ad>> ->
               uiStateLiveData.value = ErrorType.SUCCESS_STATE
               // A null data payload counts as an empty page, so the list is left unchanged but
               // the success state is still set.
               favourites.addAll(success.data ?: arrayListOf())
                favouritesLiveData.value = favourites
            }
                .onError { cause, exception, code ->
                    uiStateLiveData.value = ErrorType(source = cause, exception = exception, errorcode = code)
                }
                .onException {
                    uiStateLiveData.value = ErrorType(generalError = true)
                }

        }
    }
    val favouritesLD: LiveData<java.util.ArrayList<Ad>> get() = favouritesLiveData

    fun removeFavourites(ids: ArrayList<Int>){
        // Runs on Dispatchers.IO, and outcomes are sent through resultEvent's emit.
        viewModelScope.launch(Dispatchers.IO) {
            when(val response = logPostsRepo.removeFromFavourites(ids)){
                is LogPostResponse.Failure -> {
                    resultEvent.emit(false)
                }
                is LogPostResponse.Success -> {
                    // A Success response still yields false unless its payload's isSuccess flag is
                    // true.
                    if (response.data.isSuccess){
                        resultEvent.emit(true)
                    }else{
                        resultEvent.emit(false)
                    }
                }
            }
        }
    }

}
