/*
 * Drives a change of the signed-in user's mobile number by wrapping SettingRepository calls that
 * each take the session's access token. Every public method returns its own LiveData, seeded with
 * a loading status, and fills it from a repository flow collected on the IO dispatcher, mapping
 * thrown errors through EmitUiStatus.fromThrowable. State is shared between calls: oldId feeds
 * changeMobile and confirmNewMobile, and the number given to changeMobile is kept for
 * confirmNewMobile and reSendSMS, so changeMobile must emit before either of those runs.
 */
package com.jalnelor.app.profile.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.ConfirmNewMobileMutation
import apollo.jalnelor.graphql.api.InitiateChangeMobileMutation
import apollo.jalnelor.graphql.api.ReSendSMSMutation
import apollo.jalnelor.graphql.api.VerifyOldIdMobileMutation

import com.jalnelor.app.profile.data.repository.SettingRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeMobileViewModel @Inject constructor(
    private val session: HJSession,
    private val repository: SettingRepository
) : ViewModel() {
     /**
      * Holds -1 until a caller assigns it, and is sent as-is to changeMobile and confirmNewMobile;
      * verifyOldIdMobile takes its own id and never writes this field.
      */
     var oldId: Int = -1
     private val mobileStatus = MutableLiveData<Any>()
     private val isLoading = MutableLiveData(false)
    // Last number passed to changeMobile; read by confirmNewMobile and reSendSMS.
    private val _tempMobile = MutableLiveData("")

    /**
     * Each call starts a separate coroutine and returns a new LiveData, so a second call does not
     * cancel or reuse the first one's result.
     */
    fun changeMobile(phone: String): LiveData<EmitUiStatus<InitiateChangeMobileMutation.InitiateChangeMobile>> {

        val liveData = MutableLiveData<EmitUiStatus<InitiateChangeMobileMutation.InitiateChangeMobile>>(
            EmitUiStatus.loading()
        )
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeMobile(oldId, phone, session.accessToken)
                .catch {
                    liveData.postValue(EmitUiStatus.fromThrowable(it))

                }
                .collect {
                        // Runs for every emission, whatever its status, and postValue lands later
                        // on the main thread, so a read made right after this may still see the
                        // earlier number.
                        _tempMobile.postValue(phone)
                    liveData.postValue(it)


                }

        }

        return liveData

    }



    fun confirmNewMobile(operationTicketId: Int): LiveData<EmitUiStatus<ConfirmNewMobileMutation.ConfirmNewMobile>>{

        val liveData = MutableLiveData<EmitUiStatus<ConfirmNewMobileMutation.ConfirmNewMobile>>(
            EmitUiStatus.loading()
        )

        viewModelScope.launch(Dispatchers.IO) {
            // Reads the number stored by changeMobile; before changeMobile has emitted, this is
            // the field's initial value.
            val newMobile = _tempMobile.value ?: return@launch
            repository.confirmNewMobile(oldId,newMobile, operationTicketId,session.accessToken).catch {
                liveData.postValue(EmitUiStatus.fromThrowable(it))
            }.collect {

                liveData.postValue(it)

            }
        }
        return liveData

    }
    /**
     * Takes the number as an argument and neither reads nor updates the stored number.
     */
    fun getCodeForMobileVerification(mobile: String): LiveData<EmitUiStatus<Boolean>> {

        val liveData = MutableLiveData<EmitUiStatus<Boolean>>(
            EmitUiStatus.loading()
        )
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCodeForMobileVerification(mobile,session.accessToken).catch {
                liveData.postValue(EmitUiStatus.fromThrowable(it))
            }.collect {

                liveData.postValue(it)

            }

        }
        return liveData

    }
     fun reSendSMS(): LiveData<EmitUiStatus<ReSendSMSMutation.ReSendSMS>> {

        val tempLive = MutableLiveData<EmitUiStatus<ReSendSMSMutation.ReSendSMS>>(
            EmitUiStatus.loading()
        )
        viewModelScope.launch(Dispatchers.IO) {
            // Resends to the number last stored by changeMobile, so it has the same ordering need
            // as confirmNewMobile.
            val newMobile = _tempMobile.value ?: return@launch
            repository.reSendSMS(newMobile,session.accessToken).catch {

                tempLive.postValue(EmitUiStatus.fromThrowable(it))

            }.collect {

                tempLive.postValue(it)

            }
        }
        return tempLive

    }

    /**
     * Uses the given id only for this request; oldId stays unchanged.
     */
    fun verifyOldIdMobile(id: Int): LiveData<EmitUiStatus<VerifyOldIdMobileMutation.VerifyOldIdMobile>> {

        val _resendCodeStatus = MutableLiveData<EmitUiStatus<VerifyOldIdMobileMutation.VerifyOldIdMobile>>(
            EmitUiStatus.loading()
        )
        viewModelScope.launch(Dispatchers.IO) {

            repository.verifyMobileToOldAccount(id, session.accessToken).catch {

                _resendCodeStatus.postValue(EmitUiStatus.fromThrowable(it))

            }.collect {
                _resendCodeStatus.postValue(it)

            }
        }

        return _resendCodeStatus

    }
}
