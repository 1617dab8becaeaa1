/*
 * Streams the user's profile from ProfileSettingsRepo to the UI as LiveData of EmitUiStatus. Each
 * call to getProfileData builds a new LiveData and starts its own collection in viewModelScope,
 * which ends when the ViewModel is cleared.
 */
package com.jalnelor.app.profile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.profile.data.repository.ProfileSettingsRepo
import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.common.di.base.EmitUiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class VerificationSettingsViewModel @Inject constructor(private val profileSettingsRepo: ProfileSettingsRepo) :
    ViewModel() {

    /**
     * Start observing data
     * */
    fun getProfileData(): LiveData<EmitUiStatus<UserModel>> =
        MutableLiveData<EmitUiStatus<UserModel>>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                // Assigned on Main because LiveData.value may only be set there; later updates
                // come from the IO thread through postValue.
                withContext(Dispatchers.Main) { value = EmitUiStatus(true, null, null) }
                profileSettingsRepo.getProfileInfo().catch {
                    postValue(EmitUiStatus.fromThrowable(it))
                }.collect { postValue(it) }
            }
        }

}
