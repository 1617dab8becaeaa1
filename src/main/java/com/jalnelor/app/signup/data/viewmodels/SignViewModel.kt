/*
 * Holds the LiveData state behind the sign-up, login, one-time-code and password-reset screens.
 * Most actions follow the same path. They set flags and a LOADING state on the main thread, launch
 * on viewModelScope, call SignUpRepository or SettingRepository, and publish AVAILABLE or ERROR
 * with postValue. Some steps are handed to helper functions that receive this view model, often
 * inside withContext(Dispatchers.Main). The resend CountDownTimer is shared by resetTimer and
 * onCleared. The isClose and showSuccess flags are reset at the start of most actions.
 */
package com.jalnelor.app.signup.data.viewmodels

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.View.GONE
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.HJSession
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.profile.data.repository.SettingRepository
import com.jalnelor.app.profile.models.SimpleResponse
import com.jalnelor.app.profile.models.SingleLiveEvent
import com.jalnelor.app.signup.data.repository.SignUpRepository
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignViewModel : ViewModel() {
    /**
     * At most one timer is live. resetTimer cancels the previous one before replacing it, and
     * onCleared cancels it so ticks stop posting after the view model is cleared.
     */
    var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * 5 * 60 * 1000 = 300000 ms, so the resend countdown lasts five minutes and ticks once per
         * ONE_SECOND.
         */
        private const val DEFAULT_RESEND_CODE_TIMER = 5 * 60 * 1000L
        private const val ONE_SECOND = 1000L
    }

    /**
     * changePassword reads this value as the ticket for SettingRepository.updatePassword and sends
     * 0 when it is unset.
     */
    val operationTicketId = SingleLiveEvent<Int>()
    var mobile = MutableLiveData<String>()
    val isInputIsNotEmpty = MutableLiveData<Boolean>()
    val username = MutableLiveData("")
    val password = MutableLiveData<String?>()
    val countryCode = MutableLiveData("+966")
    val isResetPassword = SingleLiveEvent<Boolean>()
    val loginState = MutableLiveData<GeneralState?>()
    val loginErrorMessage = MutableLiveData<String>()
    val sendSMSState = MutableLiveData(GeneralState.IDLE)
    /**
     * login compares this with AVAILABLE to choose between finishing login and going to the
     * password-validation step.
     */
    val SMSStateforpasswordReset = MutableLiveData(GeneralState.IDLE)
    val ValidUserByPasswordState = MutableLiveData(GeneralState.IDLE)
    val confirmationCodeState = MutableLiveData(GeneralState.IDLE)
    val agreementState = MutableLiveData(true)
    val isRegistered = MutableLiveData(false)
    val isMobile = MutableLiveData<Boolean>()
    val isRegisteredState = MutableLiveData<GeneralState?>()
    val isPasswordShown = MutableLiveData(false)
    val suggestedUsername = MutableLiveData("")
    val remainingResendTimer = MutableLiveData<String?>()
    val resendButtonEnabled = MutableLiveData(false)
    val mobileWithCountryCode = MutableLiveData<String>()
    val isRegistration = MutableLiveData(false)
    val showSuccess = MutableLiveData(false)
    val registrationState = MutableLiveData<GeneralState?>()
    val notvalidSignUpreeason = MutableLiveData<String>()
    val registrationError = MutableLiveData("")
    val phoneNumber = MutableLiveData<String>()
    val passwordChangedstate = MutableLiveData(GeneralState.IDLE)
    val apiError = SingleLiveEvent<String>()
    val loading = MutableLiveData(false)
    val newPassword = MutableLiveData("")
    val newPasswordFocus = MutableLiveData(false)
    /**
     * Copies the view's focus into LiveData so bindings can react to the new-password field
     * gaining or losing focus.
     */
    val newPasswordFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
        newPasswordFocus.value =
            hasFocus
    }
    val confirmNewPassword = MutableLiveData("")
    val confirmNewPasswordFocus = MutableLiveData(false)
    val confirmNewPasswordFocusChangeListener =
        View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            confirmNewPasswordFocus.value =
                hasFocus
        }


    /**
     * Sets the flags with setValue before launching, so the caller must be on the main thread. The
     * repository call and the result posting then run on IO.
     */
    fun createUser(code: Int) {
        isClose.value = false
        showSuccess.value = false
        confirmationCodeState.value = GeneralState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val response = SignUpRepository.createUserByMobile(mobile.value?:"", code)
            val data = response.data
            // Data false means the code was rejected. Data true runs the main-thread helper, then
            // records registration and stores the code as the password. Null data with no error
            // leaves the state at LOADING.
            if(data!=null){
                if(!data) confirmationCodeState.postValue(GeneralState.ERROR)
                else {
                    withContext(Dispatchers.Main) {
                        createUserOnMain(this@SignViewModel)
                    }
                    isRegistration.postValue(true)
                    password.postValue(code.toString())
                    confirmationCodeState.postValue(GeneralState.AVAILABLE)

                }
            }
            // This is checked independently of data, so a response carrying both a result and an
            // error ends in ERROR.
            if (response.error != null) {
                confirmationCodeState.postValue(GeneralState.ERROR)
            }
        }
    }

    /**
     * The input is captured before launching. The coroutine runs on viewModelScope's main
     * dispatcher, so isRegistered is read only after the suspend helper returns, and that value
     * picks the analytics event name.
     */
    fun checkIsSignUpInputRegistered(view: View) {
        isClose.value = true
        showSuccess.value = false
        val inputMobileOrEmail = mobile.value ?: ""
        isRegisteredState.value = GeneralState.LOADING
        viewModelScope.launch {
            checkIsSignUpInputRegisteredCoroutine(inputMobileOrEmail, this@SignViewModel)
            view.context?.let {
                HJUtilities.logEvent(
                    it,
                    if (isRegistered.value == true) "logpage_phone_entered" else "logpage_phone_failed",
                    bundleOf("page_name" to "validateInput", "phone_no" to inputMobileOrEmail)
                )
            }
        }
    }

    fun forgetPassword() {
        isResetPassword.value = true
        loginState.value = null
    }

    fun resetPassword() {
        isClose.value = false
        // Unlike sendSMS, the reset path reads mobileEmailTxt rather than mobile.
        val inputMobileOrEmail = mobileEmailTxt.value ?: ""
        SMSStateforpasswordReset.value = GeneralState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            resetPasswordCoroutine(inputMobileOrEmail, this@SignViewModel)
        }
    }


    fun sendSMS() {
        isClose.value = false
        val inputMobile = mobile.value ?: ""
        sendSMSState.value = GeneralState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            sendSMSCoroutine(inputMobile, this@SignViewModel)
        }
    }

    /**
     * Branches on isResetPassword. True sends the reset code for mobileEmailTxt, and anything
     * else, including null, sends a sign-up SMS to mobile.
     */
    fun sendOtp() {
        isClose.value = false
        if (isResetPassword.value == true)
            resetPassword()
        else
            sendSMS()
    }

    /**
     * Uses postValue because login calls this from its IO coroutine.
     */
    private fun isValidUserByPassword() {
        val enteredPassword = password.value ?: ""

        ValidUserByPasswordState.postValue(GeneralState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            isValidUserByPasswordCoroutine(enteredPassword, this@SignViewModel)
        }
    }
    fun authenticateUser(code: String){
        isClose.value = false
        // postValue applies on a later main-loop pass, so password.value keeps the old value until
        // then.
        password.postValue(code)
    }


    /**
     * Both inputs are read inside the IO coroutine, so they reflect the values at that moment, not
     * at the call. Any non-null data marks the session logged in before branching.
     */
    fun login() {
        loginState.value = GeneralState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val usernameInput = mobile.value ?: ""
            val passwordInput = password.value ?: ""
            val response = SignUpRepository.login(usernameInput, passwordInput)
            val data = response.data
            if(data!=null) {
                HJSession.getSession().setLoggedIn(true)
                if (SMSStateforpasswordReset.value != GeneralState.AVAILABLE) {
                    loginState.postValue(GeneralState.AVAILABLE)

                    withContext(Dispatchers.Main){
                        finishLoginOnMain(this@SignViewModel)
                    }

                } else {
                    withContext(Dispatchers.Main){
                        showLoginPasswordStepOnMain(this@SignViewModel)
                    }
                    isValidUserByPassword()
                }
            }
            // Only NOT_CONNECTED and SERVER_ERROR change loginState here. Any other error leaves
            // whatever state the data branch set, or LOADING.
            when (response.error) {
                APIError.NOT_CONNECTED -> loginState.postValue(GeneralState.NOT_CONNECTED_ERROR)
                APIError.SERVER_ERROR -> {loginState.postValue(GeneralState.ERROR)
                    loginErrorMessage.postValue(response.errorMessage!!)}
                else -> {}
            }
        }
    }

    fun togglePasswordVisibility() {
        // Flips false to true and back. A null value stays null.
        isPasswordShown.value = isPasswordShown.value?.not()
    }

    /**
     * The error and LOADING are set before the null check. Because username starts as "", a return
     * here only happens after someone stores null.
     */
    fun updateUsername() {
        registrationError.value =""
        registrationState.value = GeneralState.LOADING
        val username = username.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            updateUsernameCoroutine(username, this@SignViewModel)
        }
    }

    /**
     * Switches to Main only for the setValue calls. The repository call then runs on the caller's
     * context, and the state changes only when a suggestion comes back.
     */
    internal suspend fun suggestUsername() {
        withContext(Dispatchers.Main){
        isClose.value = false
        showSuccess.value = false
        }
        val usernameInput = username.value ?: ""
        val mobileWithCountryCode = mobileWithCountryCode.value ?: ""
         val response = SignUpRepository.suggestUsername(usernameInput, mobileWithCountryCode)
        val data = response.data
            if(data!=null){
                suggestedUsername.postValue(data)

            }
        }

    /**
     * Must run on the main thread, both for the setValue on isClose and for the CountDownTimer.
     * sendSMS(mobile) wraps its call in withContext(Dispatchers.Main) for that reason.
     */
    internal fun resetTimer() {
        isClose.value = false
        resendButtonEnabled.postValue(false)
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(DEFAULT_RESEND_CODE_TIMER, ONE_SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 299000 ms left gives toMinutes 4 and toSeconds 299 % 60 = 59, which
                // formats as "04:59".
                val timer = String.format(
                    Locale.US,
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                remainingResendTimer.postValue(timer)
            }

            override fun onFinish() {
                resendButtonEnabled.postValue(true)
            }
        }.start()
    }
    /**
     * LOADING is posted first. The new password is trimmed before sending, so surrounding spaces
     * are never part of it.
     */
    fun changePassword() {
        viewModelScope.launch(Dispatchers.IO) {
                passwordChangedstate.postValue(GeneralState.LOADING)
                val enteredPassword = newPassword.value?.trim() ?: return@launch
                val value = operationTicketId.value

                val response: SimpleResponse =SettingRepository.updatePassword(
                    value ?:0,
                    enteredPassword)

                // A transport error reports the error's text through apiError. A successful
                // response is then judged by its status flag.
                if (response.error != null) {
                    passwordChangedstate.postValue(GeneralState.ERROR)
                    apiError.postValue(response.error.toString())

                } else {
                    // On success, the main-thread block clears isResetPassword with setValue
                    // before the AVAILABLE states are posted.
                    if (response.status) {
                        withContext(Dispatchers.Main){
                        changePasswordSucceededOnMain(this@SignViewModel)
                        isResetPassword.value = false
                        }

                        isRegisteredState.postValue(GeneralState.AVAILABLE)
                        passwordChangedstate.postValue(GeneralState.AVAILABLE)
                    } else {
                        passwordChangedstate.postValue(GeneralState.ERROR)
                        withContext(Dispatchers.Main){
                            changePasswordFailedOnMain(this@SignViewModel)
                        }

                        apiError.postValue(response.notValidReason.toString())
                    }
                }

        }
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    fun setMobileEmailValidity(isValid: Boolean) {

        isValidMobileOrEmail.value = isValid
    }

    var mobileEmailTxt = MutableLiveData<String?>()

    /**
     * Each source recomputes from the field that changed against the current value of the other.
     * For example, "abc" and "abc" give true, but two blank strings give false.
     */
    val isPasswordValid = MediatorLiveData<Boolean>().apply {
        addSource(newPassword) {
            value = it.isNotBlank() && it == confirmNewPassword.value
        }
        addSource(confirmNewPassword) {
            value = it.isNotBlank() && it == newPassword.value
        }
    }

    var mobileEmailNotValidReason = MutableLiveData("")
    var isValidMobileOrEmail = MutableLiveData(false)

    val isClose = MutableLiveData(true)

    val isFromRegistration= MutableLiveData(false)


    /**
     * The observer resets the registration check each time mobile changes, so an earlier
     * "registered" answer never carries over to new input.
     */
    init {
        isClose.value = true
        showSuccess.value = false
        isFromRegistration.value = false
        mobile.observeForever {
            isInputIsNotEmpty.value = it?.isNotBlank()!!
            isRegisteredState.value = null
            isRegistered.value = false
            notvalidSignUpreeason.value = ""

        }
       // Posted rather than set, so the false value arrives on a later main-loop pass.
       isResetPassword.postValue(false)
        password.value=null

    }

    /**
     * The resend countdown starts hidden at 60.
     */
    var resendTimerVisibility = MutableLiveData<Int>(GONE)
    var resendTimeCount = MutableLiveData<Int>(60)

    /**
     * Runs on viewModelScope's main dispatcher with the repository call suspending. The timer
     * restarts after every attempt, whether it succeeded, failed or returned no data.
     */
    fun sendSMS(mobile: String) = viewModelScope.launch {
        val response = SignUpRepository.sendSMSCode(mobile)
        Log.e("responsesms", response.toString())
        val data = response.data
        // A missing result leaves the SMS state untouched
        if (data != null) {
            if (data) {
                sendSMSState.postValue(GeneralState.AVAILABLE)
            }
            else {

                // The error kind is inspected only when data is false. SERVER_ERROR also publishes
                // the server's message as the reason.
                when (response.error) {
                    APIError.SERVER_ERROR -> {
                        sendSMSState.postValue(GeneralState.ERROR)
                        notvalidSignUpreeason.postValue(response.errorMessage!!)
                    }

                    APIError.NOT_CONNECTED -> {
                        sendSMSState.postValue(GeneralState.ERROR)
                    }

                    else -> {
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            resetTimer()
        }
    }

    /**
     * On success, the main-thread flags switch to the success view, and then the session stores
     * the username and marks it logged in.
     */
    fun updateUsername(username: String) = viewModelScope.launch {
        val response = SignUpRepository.updateUsername(username)
        if (response.data == true) {

            withContext(Dispatchers.Main) {
                showSuccess.value = true
                isClose.value = true
                isFromRegistration.value = false
            }
            HJSession.getSession().setUserName(username)
            HJSession.getSession().setLoggedIn(true)
            registrationState.postValue(GeneralState.AVAILABLE)
        } else {
            // A fresh suggestion is fetched before the error is posted. Every error kind other
            // than NOT_CONNECTED ends in ERROR.
            suggestUsername()
            registrationError.postValue(response.errorMessage ?: "")
            when (response.error) {
                APIError.SERVER_ERROR -> {
                    registrationState.postValue(GeneralState.ERROR)
                }

                APIError.NOT_CONNECTED -> registrationState.postValue(GeneralState.NOT_CONNECTED_ERROR)

                else -> {
                    registrationState.postValue(GeneralState.ERROR)
                }
            }
        }
    }
}
