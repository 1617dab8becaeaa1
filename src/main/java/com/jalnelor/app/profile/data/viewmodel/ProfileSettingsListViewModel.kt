/*
 * Exposes three one-shot profile requests to the UI, each returning a new LiveData that is fed by
 * a coroutine in viewModelScope on the IO dispatcher. Each request first publishes a loading
 * status, then collects a repository flow and posts every emission. Exceptions from the flow
 * become an EmitUiStatus through fromThrowable. The returned instances share no state, so each
 * call starts a separate request.
 */
package com.jalnelor.app.profile.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.CloseUserAccountMutation
import apollo.jalnelor.graphql.api.IsAllowedToChangeMobileQuery
import com.jalnelor.app.profile.data.repository.ProfileSettingsRepo
import com.jalnelor.app.profile.data.repository.SettingRepository
import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class ProfileSettingsListViewModel @Inject constructor(
    private val hjSession: HJSession,
    private val profileSettingsRepo: ProfileSettingsRepo,
    private val settingRepository: SettingRepository
) : ViewModel() {
    /**
     * Callers must observe the returned instance; calling this again creates another LiveData and
     * another request.
     */
    fun getProfileData(): LiveData<EmitUiStatus<UserModel>> = MutableLiveData<EmitUiStatus<UserModel>>().apply {
        viewModelScope.launch(Dispatchers.IO) {
            // withContext suspends until the loading status is set on the main thread, so it is in
            // place before collection starts.
            withContext(Dispatchers.Main) {
                value = EmitUiStatus(true, null, null)
            }
            profileSettingsRepo.getProfileInfo()
                .catch {
                    postValue(
                        EmitUiStatus.fromThrowable(
                            it
                        )
                    )
                }.collect {
                    postValue(it)
                }
        }
    }

    fun checkIfUserCanChangeMobile(): LiveData<EmitUiStatus<IsAllowedToChangeMobileQuery.IsAllowedToChangeMobile>> = MutableLiveData<EmitUiStatus<IsAllowedToChangeMobileQuery.IsAllowedToChangeMobile>>(
        EmitUiStatus.loading()).apply {
        viewModelScope.launch(Dispatchers.IO) {
            // The access token is read from the session once, when the coroutine starts.
            settingRepository.isAllowedToChangeMobile(
                hjSession.accessToken
            )
                .catch {
                    postValue(
                        EmitUiStatus.fromThrowable(
                            it
                        )
                    )
                }.collectLatest {
                    postValue(it)
                }
        }
    }

    fun closeAccount(operationTicketId: Int): LiveData<EmitUiStatus<CloseUserAccountMutation.CloseUserAccount?>> = MutableLiveData<EmitUiStatus<CloseUserAccountMutation.CloseUserAccount?>>().apply {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                value = EmitUiStatus(true, null, null)
            }
            profileSettingsRepo.closeUserAccount(operationTicketId)
                .catch {
                    postValue(
                        EmitUiStatus.fromThrowable(
                            it
                        )
                    )
                }.collect {
                    // Builds a new status from it.data alone, with loading false and a null third
                    // argument, rather than posting the emitted status as is.
                    withContext(Dispatchers.Main) {
                        value = EmitUiStatus(false, it.data, null)
                    }
                }
        }
    }
}
