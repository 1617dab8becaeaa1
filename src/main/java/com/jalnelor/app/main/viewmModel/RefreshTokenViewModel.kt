/*
 * Runs the refresh use case on the view model's coroutine scope and exposes the resulting
 * AuthResult through LiveData.
 */
package com.jalnelor.app.main.viewmModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.main.model.AuthResult
import com.jalnelor.app.main.usecase.RefreshTokenUseCase
import kotlinx.coroutines.launch

class RefreshTokenViewModel(private val refreshTokenUseCase: RefreshTokenUseCase) : ViewModel(){

    private val result = MutableLiveData<AuthResult>()
    /**
     * Returns at once; the result arrives later, and repeated calls post into the same LiveData
     * instance.
     */
    fun refreshToken() : LiveData<AuthResult> {
        viewModelScope.launch {
            result.postValue(refreshTokenUseCase())
        }
        return result
    }

}
