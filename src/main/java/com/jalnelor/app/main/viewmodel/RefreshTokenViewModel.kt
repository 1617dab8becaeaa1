/*
 * Runs the refresh use case in the view model's coroutine scope and exposes the outcome as
 * LiveData. A success posts the returned token, an error posts null, and any other result posts
 * nothing.
 */
package com.jalnelor.app.Main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.refreshToken.RefreshToken
import com.jalnelor.app.main.usecases.RefreshTokenUseCase
import com.jalnelor.app.core.common.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class RefreshTokenViewModel @Inject constructor(
    private val refreshTokenUseCase: RefreshTokenUseCase
) : ViewModel() {

    /**
     * One instance is shared by every refreshToken call, so observers see whichever outcome was
     * posted last.
     */
    private val _refreshTokenStatus: MutableLiveData<RefreshToken> = MutableLiveData<RefreshToken>()


    fun refreshToken(): LiveData<RefreshToken> {
        viewModelScope.launch {
            when (val result = refreshTokenUseCase.invoke()) {
                is Result.Success -> {
                    _refreshTokenStatus.postValue(result.data)
                }
                is Result.Error -> {
                    // Observers receive null on error, so they must handle a null value.
                    _refreshTokenStatus.postValue(null)
                }
                else -> {}
            }


        }
        // Returned at once, before the launched work finishes; the value arrives later through
        // postValue.
        return _refreshTokenStatus
    }

}
