package com.jalnelor.app.refreshToken

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnelor.app.core.common.Result

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RefreshTokenViewModel @Inject constructor(
    private val refreshTokenUseCase: RefreshTokenUseCase
) : ViewModel() {
    private val refreshTokenLiveData = MutableLiveData<RefreshToken?>()

    /**
     * Each call launches a new refresh but returns the same LiveData, so earlier observers also
     * get the newest value.
     */
    fun refreshToken(): LiveData<RefreshToken?> {
        viewModelScope.launch {
            when (val result = refreshTokenUseCase.refreshToken()) {
                is Result.Success -> {
                    result.data.also {
                        // A non-200 status leaves the previous value unchanged, while errors post
                        // null.
                        if (it.status == 200) {
                            refreshTokenLiveData.value = it
                        }
                    }
                }

                is Result.Error -> refreshTokenLiveData.value = null
                else -> Unit
            }
        }

        return refreshTokenLiveData
    }
}
