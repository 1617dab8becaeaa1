/*
 * Fetches one page of the user's invoices with the session's access token and gives the result to
 * the screen as LiveData of EmitUiStatus.
 */
package com.jalnelor.app.profile.invoices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.GetUserInvoicesQuery
import com.jalnelor.app.profile.data.repository.InvoicesRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class UserInvoicesViewModel @Inject constructor(
    private val hjSession: HJSession,
    private val invoicesRepository: InvoicesRepository
) : ViewModel() {

    fun getUserInvoices(
        page: Int
    ): LiveData<EmitUiStatus<GetUserInvoicesQuery.GetUserLatestPaidInvoices>> {
        // Starts as loading, so an observer sees that state before any result arrives; each call
        // makes its own LiveData and request.
        val response =
            MutableLiveData<EmitUiStatus<GetUserInvoicesQuery.GetUserLatestPaidInvoices>>(
                EmitUiStatus.loading()
            )
        // Runs on the main dispatcher because LiveData.value may only be set on the main thread.
        // The coroutine is cancelled when the view model is cleared. An exception thrown by the
        // flow becomes an error status.
        viewModelScope.launch(Dispatchers.Main) {
            invoicesRepository.getUserInvoices(
                page,
                hjSession.accessToken
            ).catch {
                response.value = EmitUiStatus.fromThrowable(it)
            }.collect {
                response.value = it
            }
        }
        return response
    }
}
