/*
 * Backs the sign-up and login screens by turning each `SignUpRepo` flow into LiveData that the UI
 * can observe. Every request method builds its own `MutableLiveData` and seeds it with
 * `EmitUiStatus(true, null, null)`. It then collects the repository flow on `Dispatchers.IO` and
 * posts each emission to that LiveData, or posts a status built from the exception if the flow
 * throws. Two values are kept across calls: the text the user typed, which `getSuggestedUsername`
 * reads, and a login-result event. `getUserBlockedList` copies the server's blocked IDs into
 * `userRepository`.
 */
package com.jalnelor.app.signup.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.ChangeUsernameMutation
import apollo.jalnelor.graphql.api.CreateSMSCodeMutation
import apollo.jalnelor.graphql.api.CreateUserByMobileMutation
import apollo.jalnelor.graphql.api.IsSignUpInputRegisteredQuery
import apollo.jalnelor.graphql.api.LoginMutation
import apollo.jalnelor.graphql.api.ResetPasswordMutation

import com.garvito.EmitUiStatus
import com.jalnelor.app.profile.data.localDataSource.UserRepository
import com.jalnelor.app.profile.models.BlockedUser
import com.jalnelor.app.profile.models.SingleLiveEvent
import com.jalnelor.app.signup.data.SignUpRepo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * `userRepository` is used only by `getUserBlockedList`; every other request goes through the
 * `SignUpRepo` object.
 */
class SignUpViewModel @Inject constructor(val userRepository: UserRepository): ViewModel() {

    private val TAG = SignUpViewModel::class.java.simpleName

     /**
      * Starts as "" rather than null, so readers such as `getSuggestedUsername` get "" until
      * `setUserInputForUserName` is called.
      */
     private val _userInputForUserNameOrMobile: MutableLiveData<String> = MutableLiveData("")

    private val _userLoggedInSuccess: SingleLiveEvent<Boolean?> = SingleLiveEvent()

    val userInputForUserNameOrMobile: LiveData<String>
        get() = _userInputForUserNameOrMobile
    fun setUserInputForUserName (userInput: String){
             // Assigning `.value` is a LiveData `setValue`, so this must be called on the main
             // thread.
             _userInputForUserNameOrMobile.value = userInput
         }

    /**
     * Each call returns a fresh LiveData, so an observer of an earlier call's result never sees
     * this request. `postValue` is needed because the coroutine runs on IO, where `setValue` would
     * throw. `catch` sits before `collect`, so it handles exceptions from the repository flow but
     * not from the `collect` block. If several emissions are posted quickly, LiveData may deliver
     * only the latest.
     */
    fun checkIsUserRegistered(username: String): LiveData<EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered>> {
        val isSignUpInputRegistered: MutableLiveData<EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered>> = MutableLiveData(EmitUiStatus(true))

        viewModelScope.launch(Dispatchers.IO) {
            SignUpRepo.isSignUpInputRegistered(username).catch {
                isSignUpInputRegistered.postValue(EmitUiStatus.fromException(it))
            }.collect { emitEntity ->
                isSignUpInputRegistered.postValue(emitEntity)
            }
        }
        return isSignUpInputRegistered
    }

    val userLoggedInSuccess: SingleLiveEvent<Boolean?>
        get() = _userLoggedInSuccess

    /**
     * Sets the event directly, so, like `setUserInputForUserName`, it needs the main thread.
     */
    fun setUserLoggedInSuccessfully(success: Boolean?) {
        _userLoggedInSuccess.value = success
    }

    /**
     * Same seed, post and catch pattern as `checkIsUserRegistered`. `mobile` and `password` are
     * passed through unchanged.
     */
    fun login(mobile: String, password: String): LiveData<EmitUiStatus<LoginMutation.Login>> {
        val loginInputRegistered: MutableLiveData<EmitUiStatus<LoginMutation.Login>> = MutableLiveData(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            SignUpRepo.login(mobile, password).catch {
                loginInputRegistered.postValue(EmitUiStatus.fromException(it))
            }.collect { emitEntity ->
                loginInputRegistered.postValue(emitEntity)
            }
        }
        return loginInputRegistered
    }

    fun resetPassword(mobile: String): LiveData<EmitUiStatus<ResetPasswordMutation.ResetPassword>> {
        val resetPassword: MutableLiveData<EmitUiStatus<ResetPasswordMutation.ResetPassword>> = MutableLiveData(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            SignUpRepo.resetPassword(mobile).catch {
                resetPassword.postValue(EmitUiStatus.fromException(it))
            }.collect { emitEntity ->
                resetPassword.postValue(emitEntity)
            }
        }
        return resetPassword
    }


    fun sendSmsCode(mobile: String): LiveData<EmitUiStatus<CreateSMSCodeMutation.CreateSMSCode>> {
        val sendSMSCode: MutableLiveData<EmitUiStatus<CreateSMSCodeMutation.CreateSMSCode>> = MutableLiveData(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            SignUpRepo.sendSMSCode(mobile).catch {
                sendSMSCode.postValue(EmitUiStatus.fromException(it))
            }.collect { emitEntity ->
                sendSMSCode.postValue(emitEntity)
            }
        }
        return sendSMSCode
    }

    /**
     * `code` is passed as an `Int`, so any leading zeros in the entered SMS code are lost before
     * it reaches `SignUpRepo.register`.
     */
    fun register(mobile: String, code: Int): LiveData<EmitUiStatus<CreateUserByMobileMutation.CreateUserByMobile>> {
        val accountCreated: MutableLiveData<EmitUiStatus<CreateUserByMobileMutation.CreateUserByMobile>> = MutableLiveData(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            SignUpRepo.register(mobile, code).catch {
                accountCreated.postValue(EmitUiStatus.fromException(it))
            }.collect { emitEntity ->
                accountCreated.postValue(emitEntity)
            }
        }
        return accountCreated
    }

    /**
     * Calls `SignUpRepo.updateUsername`, not a create call.
     */
    fun createUsername(username: String): LiveData<EmitUiStatus<ChangeUsernameMutation.ChangeUsername>> {
        val registeredUsername: MutableLiveData<EmitUiStatus<ChangeUsernameMutation.ChangeUsername>> = MutableLiveData(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            SignUpRepo.updateUsername(username).catch {
                registeredUsername.postValue(EmitUiStatus.fromException(it))
            }.collect { emitEntity ->
                registeredUsername.postValue(emitEntity)
            }
        }
        return registeredUsername
    }

    fun getSuggestedUsername(username: String): LiveData<EmitUiStatus<String>> {
        val getSuggestedUsername: MutableLiveData<EmitUiStatus<String>> = MutableLiveData(EmitUiStatus(true, null, null))

        viewModelScope.launch(Dispatchers.IO) {
            // Read inside the coroutine, so this sees whatever was set before the coroutine
            // started, not necessarily the value at call time. Example: if the input was never
            // set, "" is passed as the second argument.
            val userInput = _userInputForUserNameOrMobile.value ?: ""
            SignUpRepo.getSuggestedUsername(username, userInput).catch {
                getSuggestedUsername.postValue(EmitUiStatus.fromException(it))
            }.collect { emitEntity ->
                getSuggestedUsername.postValue(emitEntity)
            }
        }
        return getSuggestedUsername
    }

    /**
     * Returns nothing and reports no errors, because there is no `catch` before `collect`. It runs
     * on `viewModelScope`'s default dispatcher and is cancelled when the ViewModel is cleared.
     */
    fun getUserBlockedList(){
        viewModelScope.launch{
            userRepository.getUserBlockedList().collect {
                // For each emission, calls `blockUser` once per ID, so duplicate IDs cause
                // repeated calls and an empty list causes none. The list that `map` builds is
                // discarded.
                it.usersIds().map {
                    userRepository.blockUser(BlockedUser(userId = it))
                }
            }
        }
    }



}
