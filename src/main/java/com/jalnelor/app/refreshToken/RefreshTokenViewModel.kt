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

    /**
     * Each call launches a new refresh and returns its own LiveData, so observers only get the
     * result of that refresh.
     */
    fun refreshToken(): LiveData<RefreshToken?> {
        val liveData = MutableLiveData<RefreshToken?>()
        viewModelScope.launch {
            when (val result = refreshTokenUseCase.refreshToken()) {
                is Result.Success -> {
                    result.data.also {
                        // A non-200 status posts null, as errors do.
                        if (it.status == 200) {
                            liveData.value = it
                        } else {
                            liveData.value = null
                        }
                    }
                }

                is Result.Error -> liveData.value = null
                else -> Unit
            }
        }

        return liveData
    }
}
