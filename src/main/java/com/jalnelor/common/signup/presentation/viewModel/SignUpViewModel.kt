/*
 * Holds sign-up screen state and runs sign-up requests through SignUpRepo. The UI writes plain
 * state through the setters and reads it back through read-only LiveData or StateFlow views. Each
 * request method builds a new MutableLiveData with a starting status and launches a coroutine that
 * collects the repository flow. That coroutine posts every emission and maps any upstream
 * exception to EmitUiStatus.fromThrowable, and the method returns the LiveData at once.
 * getSuggestedUsername also reads the stored username, and getUserBlockedList writes blocked ids
 * into UserRepository instead of returning them.
 */
package com.jalnelor.common.signup.presentation.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.signup.ChangeUsernameMutation
import apollo.jalnelor.graphql.signup.CreateSMSCodeMutation
import apollo.jalnelor.graphql.signup.CreateUserByMobileMutation
import apollo.jalnelor.graphql.signup.IsSignUpInputRegisteredQuery
import apollo.jalnelor.graphql.signup.IsValidUserByPasswordQuery
import apollo.jalnelor.graphql.signup.LoginMutation
import apollo.jalnelor.graphql.signup.ResetPasswordMutation
import apollo.jalnelor.graphql.signup.UpdatePasswordMutation
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.domain.BlockedUser
import com.jalnelor.common.signup.domain.repository.SignUpRepo
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.reportException
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Hilt builds this through constructor injection; the context carries the ApplicationContext
 * qualifier, so it is the application context used for Firebase Analytics and not an activity.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val signUpRepo: SignUpRepo,
    private val userRepository: UserRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    // ---- Loading ----
    val isLoading = MutableLiveData(false)

    // ---- Screen label (1-time send) ----
    private val screenLabelChannel = Channel<String>()
    /**
     * The channel has no buffer, and receiveAsFlow hands each label to only one collector; with
     * several collectors, labels are split between them rather than copied.
     */
    val screenLabelFlow = screenLabelChannel.receiveAsFlow()

    // ---- Availability ----
    private val isAvailable = MutableLiveData(true)
    /**
     * Read-only view of isAvailable, which starts as true until setAvailable changes it.
     */
    val availableLiveData: LiveData<Boolean> get() = isAvailable

    // ---- Location ----
    private val locationState = MutableStateFlow(UserLocationState())
    /**
     * StateFlow skips a value equal to the current one, so setting an equal UserLocationState
     * notifies no collectors.
     */
    fun setLocationState(state: UserLocationState) { locationState.value = state }
    val locationStateFlow: StateFlow<UserLocationState> get() = locationState.asStateFlow()

    // ---- Submission flags ----
    private val isSubmitted = MutableLiveData<Boolean>()
    /**
     * isSubmitted has no initial value, so observers receive nothing until setIsSubmitted is first
     * called.
     */
    val isSubmittedLiveData: LiveData<Boolean> get() = isSubmitted

    private val isNameSet = MutableLiveData<Boolean>()
    val isNameSetLiveData: LiveData<Boolean> get() = isNameSet

    // ---- Username & events ----
    private val username = MutableLiveData("")
    val usernameLiveData: LiveData<String> get() = username
    val resultEvent = SingleLiveEvent<Boolean>()
    /**
     * Public and mutable, so callers can write it directly as well as through setIsEnabled.
     */
    val isEnabled = MutableLiveData(false)

    // ---- Geo result ----
    private val geoLocationResult = MutableLiveData<Boolean>()
    val geoLocationResultLiveData: LiveData<Boolean> get() = geoLocationResult

    // ---------------- Public API ----------------

    /** Set screen label and deliver exactly one time. */
    fun setScreenLabel(title: String) {
        // send suspends until a collector takes the label, so it runs in its own coroutine; a
        // label sent with no collector waits until one appears or viewModelScope is cancelled.
        viewModelScope.launch {
            screenLabelChannel.send(title)
        }
    }

    fun setIsEnabled(isEnabled: Boolean) {
        // These setters use value, which LiveData only permits on the main thread.
        this.isEnabled.value = isEnabled
    }

    fun setResultEvent(value: Boolean?) {
        resultEvent.value = value
    }

    fun setUsername(userInput: String) {
        username.value = userInput
    }

    fun setAvailable(isAvailable: Boolean) {
        this.isAvailable.value = isAvailable
    }

    fun setIsSubmitted(isSubmitted: Boolean) {
        this.isSubmitted.value = isSubmitted
    }

    fun setIsNameSet(isNameSet: Boolean) {
        this.isNameSet.value = isNameSet
    }

    fun login(mobile: String, password: String): LiveData<EmitUiStatus<LoginMutation.Login>> {
        // Seeding an initial value lets an observer see a status as soon as it attaches, before
        // the request has emitted.
        val loginLiveData = MutableLiveData<EmitUiStatus<LoginMutation.Login>>(EmitUiStatus(true, null, null))

        // Each call creates a separate LiveData and request, so calling login twice runs two
        // requests with independent results.
        viewModelScope.launch(Dispatchers.IO) {
            // catch handles only failures from the repository flow; after it posts the error
            // status the flow completes. postValue is used because this runs on the IO dispatcher,
            // and if several posts happen before the main thread runs, only the latest is
            // delivered.
            signUpRepo.login(mobile, password)
                .catch { loginLiveData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { loginLiveData.postValue(it) }
        }

        return loginLiveData
    }

    fun register(mobile: String, code: Int): LiveData<EmitUiStatus<CreateUserByMobileMutation.CreateUserByMobile>> {
        // Starts from EmitUiStatus.loading() rather than the three-argument constructor used by
        // login.
        val createUserByMobileLiveData= MutableLiveData<EmitUiStatus<CreateUserByMobileMutation.CreateUserByMobile>>( EmitUiStatus.loading())

        viewModelScope.launch(Dispatchers.IO) {
            signUpRepo.register(mobile, code)
                .catch { createUserByMobileLiveData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { createUserByMobileLiveData.postValue(it) }
        }

        return createUserByMobileLiveData
    }

    fun sendSmsCode(mobile: String): LiveData<EmitUiStatus<CreateSMSCodeMutation.CreateSMSCode>> {
        val createSMSCodeMutation = MutableLiveData<EmitUiStatus<CreateSMSCodeMutation.CreateSMSCode>>(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            signUpRepo.sendSMSCode(mobile)
                .catch {
                    // Any failure, including network errors, arrives here as a single status built
                    // by fromThrowable, after which no further emissions follow.
                    createSMSCodeMutation.postValue(EmitUiStatus.fromThrowable(it))
                }
                .collect { createSMSCodeMutation.postValue(it) }
        }

        return createSMSCodeMutation
    }

    fun resetPassword(mobile: String): LiveData<EmitUiStatus<ResetPasswordMutation.ResetPassword>> {
        val resetPasswordMutation = MutableLiveData<EmitUiStatus<ResetPasswordMutation.ResetPassword>>(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            signUpRepo.resetPassword(mobile)
                .catch { resetPasswordMutation.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { resetPasswordMutation.postValue(it) }
        }

        return resetPasswordMutation
    }

    fun updatePassword(
        operationTicketId: Int,
        password: String,
        token: String,
    ): LiveData<EmitUiStatus<UpdatePasswordMutation.UpdatePassword>> {
        val updatePasswordMutation = MutableLiveData<EmitUiStatus<UpdatePasswordMutation.UpdatePassword>>(EmitUiStatus.loading())

        viewModelScope.launch(Dispatchers.IO) {
            // Arguments are passed by position, in the order the repository method takes them, not
            // in this method's parameter order.
            signUpRepo.updatePassword(operationTicketId, token, password)
                .catch { updatePasswordMutation.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { updatePasswordMutation.postValue(it) }
        }

        return updatePasswordMutation
    }

    fun checkIsUserRegistered(username: String): LiveData<EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered?>> {
        // Result type is nullable, so a successful status may still carry no payload.
        val liveData = MutableLiveData<EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered?>>(EmitUiStatus(true))

        viewModelScope.launch(Dispatchers.IO) {
            signUpRepo.isSignUpInputRegistered(username)
                .catch { liveData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { liveData.postValue(it) }
        }

        return liveData
    }

    fun createUsername(username: String): LiveData<EmitUiStatus<ChangeUsernameMutation.ChangeUsername>> {
        val liveData = MutableLiveData<EmitUiStatus<ChangeUsernameMutation.ChangeUsername>>(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            signUpRepo.updateUsername(username)
                .catch { liveData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { liveData.postValue(it) }
        }

        return liveData
    }

    fun isUserValid(
        code: String,
        token: String,
    ): LiveData<EmitUiStatus<IsValidUserByPasswordQuery.IsValidUserByPassword?>> {
        val liveData = MutableLiveData<EmitUiStatus<IsValidUserByPasswordQuery.IsValidUserByPassword?>>(EmitUiStatus.loading())

        viewModelScope.launch(Dispatchers.IO) {
            // As with updatePassword, the repository receives token before code.
            signUpRepo.isUserValidByPassword(token, code)
                .catch { liveData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { liveData.postValue(it) }
        }

        return liveData
    }

    /** Suggests usernames for the given name, taking the current user input into account. */
    fun getSuggestedUsername(username: String): LiveData<EmitUiStatus<String?>> {
        val liveData = MutableLiveData<EmitUiStatus<String?>>(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            // The username is read once when the coroutine starts, so edits made after the call do
            // not change this request; the elvis operator supplies an empty string for a null
            // value.
            val currentUser = this@SignUpViewModel.username.value ?: ""
            signUpRepo.getSuggestedUsername(username, currentUser)
                .catch { liveData.postValue(EmitUiStatus.fromThrowable(it)) }
                .collect { liveData.postValue(it) }
        }

        return liveData
    }

    fun submitGeoLocation(latitude: Double, longitude: Double, address: String?) {
        // Runs on the scope's default main dispatcher rather than IO; postValue still works from
        // there.
        viewModelScope.launch {
            // A null address is sent as an empty string.
            signUpRepo.submitGeoLocation(latitude, longitude, address ?: "")
                .catch { geoLocationResult.postValue(false) }
                .collect { geoLocationResult.postValue(it) }
        }
    }

    fun logUserIdToFirebase(userId: String) {
        // Failures while setting the Firebase user id are reported and never reach the caller.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                FirebaseCrashlytics.getInstance().setUserId(userId)
                FirebaseAnalytics.getInstance(context).setUserId(userId)
            } catch (e: IllegalStateException) {
                // IllegalStateException gets its own catch, but it is handled the same way as the
                // general Exception branch below; Throwables that are not Exceptions are not
                // caught.
                e.reportException()
            } catch (e: Exception) {
                e.reportException()
            }
        }
    }

    fun getUserBlockedList() {
        viewModelScope.launch {
            // A failing request is caught and reported; it ends the coroutine and no ids from that
            // emission are stored.
            signUpRepo.getUserBlockedList()
                .catch { (it as? Exception)?.reportException() }
                .collect { blockUsersList ->
                    blockUsersList.usersIds.forEach {
                        // Ids that do not parse as Int are stored as 0: "42" becomes
                        // BlockedUser(userId = 42), while "abc" becomes BlockedUser(userId = 0).
                        // Ids are stored one at a time as they are iterated.
                        userRepository.blockUser(BlockedUser(userId = it.toIntOrNull() ?: 0))
                    }
                }
        }
    }
}
