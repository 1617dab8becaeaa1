/*
 * Sends a new password to the settings repository and reports progress as LiveData. changePassword
 * returns a new LiveData that starts in the loading state. It then collects the repository flow on
 * the IO dispatcher inside viewModelScope and posts each emitted status, or a status built from a
 * thrown error. ticketId is sent as it stands, so it is -1 unless the caller sets it first.
 */
package com.jalnelor.app.profile.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.UpdatePasswordMutation

import com.jalnelor.app.profile.data.repository.SettingRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val session: HJSession,
    private val repository: SettingRepository
) :
    ViewModel() {
    var ticketId = -1

    fun changePassword(password: String): LiveData<EmitUiStatus<UpdatePasswordMutation.UpdatePassword>> {
        // Each call makes its own LiveData, so observers of an earlier call never see a later
        // attempt's results.
        val data: MutableLiveData<EmitUiStatus<UpdatePasswordMutation.UpdatePassword>> =
            MutableLiveData(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) {
            repository.updatePassword(ticketId, password, session.accessToken)
                .catch {
                    data.postValue(EmitUiStatus.fromThrowable(it))
                }
                .collect {
                    data.postValue(it)
                }
        }
        return data
    }

}
