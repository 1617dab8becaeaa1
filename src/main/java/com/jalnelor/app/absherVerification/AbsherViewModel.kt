/*
 * Exposes the repository's flow-based verification calls to the UI as LiveData. Each call returns
 * a new LiveData that starts in the loading state. A coroutine then collects the repository flow
 * and posts each emitted status, and an exception thrown by the flow becomes a status built by
 * `fromException`.
 */
package com.jalnelor.app.absherVerification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvito.EmitUiStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AbsherViewModel : ViewModel() {

    fun verifyUserWithAbsher(nationalId: String): LiveData<EmitUiStatus<String>> {
        val data = MutableLiveData<EmitUiStatus<String>>(EmitUiStatus.loading())

        // The coroutine is cancelled when the ViewModel is cleared. Calling the method again
        // starts a separate request with its own LiveData.
        viewModelScope.launch {
            // `postValue` can merge emissions that arrive close together, so an observer may see
            // only the latest status.
            AbsherRepository.verifyUserWithAbsher(nationalId)
                .catch { data.postValue(EmitUiStatus.fromException(it)) }
                .collect { result ->
                    data.postValue(result)
                }
        }
        return data
    }

    /**
     * Follows the same pattern, but the status carries a Boolean result for the submitted code.
     */
    fun confirmAbsherCode(verificationId: String, code:String): LiveData<EmitUiStatus<Boolean>> {
        val data = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus.loading())

        viewModelScope.launch {
            AbsherRepository.confirmAbsherCode(verificationId, code)
                .catch { data.postValue(EmitUiStatus.fromException(it)) }
                .collect { result ->
                    data.postValue(result)
                }
        }
        return data
    }


}
