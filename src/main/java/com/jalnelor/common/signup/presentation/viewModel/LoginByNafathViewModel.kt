/*
 * Drives sign-in and identity checks through the Nafath service. A government ID starts a request,
 * and a passphrase either completes login or is polled for status until the request leaves
 * PENDING. One-shot requests each return a fresh LiveData, filled from background coroutines with
 * postValue. Status polling instead writes into a shared StateFlow that starts in loading. A
 * successful login stores the parsed user in the session and tags Crashlytics and Analytics with
 * the user ID. pollCount is shared between polling and the identity check, so
 * initiateIdentityCheckByNafathService sets it back to zero.
 */
package com.jalnelor.common.signup.presentation.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.signup.LoginViaNafathServiceMutation
import apollo.jalnelor.graphql.signup.type.nafathServiceStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.signup.data.usecases.NafathServicesUseCase
import com.jalnelor.common.signup.domain.repository.SignUpRepo
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService
import com.jalnelor.common.signup.presentation.uimodel.State
import com.jalnelor.common.utils.reportException
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

@HiltViewModel
class LoginByNafathViewModel @Inject constructor(
    private val signUpRepo : SignUpRepo ,
    val hjSession: HJSession ,
    private val nafathUsesCases: NafathServicesUseCase,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * The channel has default rendezvous capacity, so the send of State.PHONE in init suspends
     * until something collects stateEvents. receiveAsFlow hands each event to only one collector.
     */
    private val stateChannel = Channel<State>()
    val stateEvents = stateChannel.receiveAsFlow()

    init {
        viewModelScope.launch {stateChannel.send(State.PHONE) }
    }


    /**
     * Only getNafathServiceStatus writes this, so collectors see loading until the first polled
     * status or error is published.
     */
    private val mutableUiStatus:MutableStateFlow<EmitUiStatus<Any?>> = MutableStateFlow(EmitUiStatus.loading())
    val uiStatus : StateFlow<EmitUiStatus<Any?>> =  mutableUiStatus.asStateFlow()


    /**
     * The SDK calls run on the IO dispatcher in their own coroutine. Both catch branches only
     * report the exception, so a failure here does not reach saveLoggedInUser or the posted login
     * result.
     */
    private fun logUserIdToFirebase(userId: String) {
        viewModelScope.launch (Dispatchers.IO){
            try {
                FirebaseCrashlytics.getInstance().setUserId(userId)
                FirebaseAnalytics.getInstance(context).setUserId(userId)
            } catch (e: IllegalStateException) {
                e.reportException()
            } catch (e: Exception) {
                e.reportException()
            }
        }
    }

    var enabled = true


    /**
     * Each call starts a new collection and returns its own LiveData, seeded with
     * EmitUiStatus(true, null, false). Errors from the repository flow are turned into a failure
     * status with fromThrowable.
     */
    fun loginViaNafathService(passPhrase:String) : LiveData<EmitUiStatus<LoginViaNafathServiceMutation.LoginViaNafathService?>>{
        val result = MutableLiveData<EmitUiStatus<LoginViaNafathServiceMutation.LoginViaNafathService?>>(EmitUiStatus(true, null, false))

        viewModelScope.launch {

            viewModelScope.launch (Dispatchers.IO ){
                signUpRepo.loginViaNafathService(passphrase = passPhrase).catch { result.postValue(EmitUiStatus.fromThrowable(it)) }.collect { status ->
                    if (status.data != null){

                        // The user is saved when there is no message, or when a message comes with
                        // a non-empty username. For example, message "x" with username "" skips
                        // saving, but the status is still posted below.
                        if (status.data.message.isNullOrEmpty() || (status.data.username.isNotEmpty())) {
                            saveLoggedInUser(status.data)
                        }
                    }

                    // postValue is needed because collection runs on the IO dispatcher; observers
                    // get the value on the main thread, and quick successive posts may collapse
                    // into the last one.
                    result.postValue(status)

                }
            }

        }


        return result
    }

    /**
     * The method repeats the message/username check so it guards itself. Parse or session errors
     * are printed and swallowed, so the caller still posts the status.
     */
    private fun saveLoggedInUser(dataAuthentication: LoginViaNafathServiceMutation.LoginViaNafathService?) {
        if (dataAuthentication == null) {
            return
        } else if ((dataAuthentication.message.isNullOrEmpty() || (dataAuthentication.username.isNotEmpty()))) {
            try {
                val loggedInUser: CurrentUser = with(CurrentUser) { dataAuthentication.parseToCurrentUser() }
                hjSession.login(loggedInUser)
                loggedInUser.userId?.let {
                    logUserIdToFirebase(it.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun initiateLoginByNafathService(govId : String): LiveData<EmitUiStatus<InitiateNafathService?>>{
        val result = MutableLiveData<EmitUiStatus<InitiateNafathService?>>(EmitUiStatus.loading())


        viewModelScope.launch (Dispatchers.IO) {



            // retry(3) resubscribes up to three more times, but only when the failure is a
            // SocketTimeoutException. Any other error, or a fourth timeout, reaches catch and is
            // posted as a failure.
            nafathUsesCases.loginByNafath.login(govId).retry(3) { throwable ->
                throwable is SocketTimeoutException
            }.catch { e -> result.postValue(EmitUiStatus.fromThrowable(e)) }.collect {
                                   result.postValue(it)
            }
        }

        return result
    }
    var pollCount = 0 // Track number of polling attempts

    /**
     * Each call collects the status once. While data is PENDING and pollCount is below 60, it
     * increments the count, waits 2 seconds and calls itself again, so waiting lasts about 60 × 2
     * = 120 seconds plus request time. After that the last PENDING status is published. Statuses
     * whose data is null are not published.
     */
    fun getNafathServiceStatus(passPhrase:String){
        viewModelScope.launch {
            signUpRepo.getNafathServiceStatus(passPhrase ).catch { e->
                mutableUiStatus.value = EmitUiStatus.fromThrowable(e)
            }.collect { status ->
                if (status.data != null) {
                    if (status.data.status != nafathServiceStatus.PENDING || pollCount >= 60) {
                        mutableUiStatus.value = status
                    } else {
                        pollCount++
                        delay(2000)
                        getNafathServiceStatus(passPhrase)
                    }
                }
            }
        }
    }
    fun initiateIdentityCheckByNafathService(govId : String): LiveData<EmitUiStatus<InitiateNafathService?>>{
        val result = MutableLiveData<EmitUiStatus<InitiateNafathService?>>(EmitUiStatus.loading())
        // A new request polls its status afresh, not from where a timed-out one stopped.
        pollCount = 0

        viewModelScope.launch (Dispatchers.IO){

            // Uses the same timeout-only retry as initiateLoginByNafathService.
            nafathUsesCases.identityCheckNafath.checkIdentity(govId).retry(3) { throwable ->
                throwable is SocketTimeoutException
            }.catch {e->
                result.postValue(EmitUiStatus.fromThrowable(e))
            }.collect { state->
                result.postValue(state)
            }
        }


        return result
    }

}
