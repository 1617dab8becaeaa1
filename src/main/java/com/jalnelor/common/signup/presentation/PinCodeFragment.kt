/*
 * Runs the SMS-code step of sign-up or login. The mobile number comes from the activity-scoped
 * SignUpViewModel, and the user types a 6-digit code. On submit the code takes one of three paths:
 * register and then log in, log in only, or go straight to password creation. Each network call
 * returns LiveData that is observed against the view lifecycle, and every emission shows or hides
 * the progress bar and the error text. A 90-second countdown keeps the resend link disabled until
 * it ends, and each successful resend restarts the countdown.
 */
package com.jalnelor.common.signup.presentation

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.jalnelor.common.R
import com.jalnelor.common.data.CurrentUser
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.databinding.FragmentPinCodeBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel
import com.jalnelor.common.utils.focusAndShowKeyboard
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects hjSession. The fragment reads accessToken from the session and calls login on it
 * once a code is verified.
 */
@AndroidEntryPoint
class PinCodeFragment : Hilt_PinCodeFragment() {

    @Inject
    lateinit var hjSession: HJSession

    /**
     * Non-null only between onCreateView and onDestroyView. Every access goes through ?., so
     * LiveData or timer callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentPinCodeBinding? = null
    /**
     * Scoped to the activity, so the username, isLoading and isNameSetLiveData values set on
     * earlier screens are visible here.
     */
    private val viewModel: SignUpViewModel by activityViewModels()
    /**
     * Created by startCountdown and cancelled only in onDetach, so it can outlive the view. Its
     * callbacks rely on the nullable binding for that case.
     */
    private var timer: CountDownTimer? = null

    // The countdown label is only updated while the fragment is in the foreground.
    private var resumed: Boolean = true

    private val tickMillis: Long = 1000L
    /**
     * 90 seconds, which is 90000 ms, ticking once every 1000 ms.
     */
    private val totalMillis: Long = TimeUnit.SECONDS.toMillis(90)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPinCodeBinding.inflate(layoutInflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and clearing the field releases the view hierarchy so the fragment does not
        // hold it after the view is destroyed.
        binding?.unbind()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Stops pending ticks once the fragment leaves its activity.
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Paused and stopped both clear the flag, and only onResume sets it again.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStop() {
        super.onStop()
        resumed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.root?.focusAndShowKeyboard()

        setupViews()
        // Order matters here. setupViews fills pinInputOne before sendSmsCode reads it.
        // startCountdown must create the timer before start is called, or timer?.start() would do
        // nothing. When isLoading is true, a code is requested as soon as the screen opens.
        if (viewModel.isLoading.value == true) sendSmsCode()
        startCountdown()
        timer?.start()
    }

    private fun setupViews() {
        // Prefills the number field, which submitOtp and sendSmsCode later read as the mobile.
        viewModel.usernameLiveData.value?.let { binding?.pinInputOne?.setText(it) }

        binding?.pinInputTwo?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled only at exactly 6 characters. For example, "12345" disables it
                // and "123456" enables it. The null or empty check is already covered by the
                // length test.
                binding?.submitButton?.isEnabled = !(s.isNullOrEmpty() || s.length != 6)
            }
        })

        binding?.let {
            it.submitButton.setOnSingleClickListener {
                submitOtp()
            }
            // messageText acts as the resend link. The countdown disables it and onFinish enables
            // it again.
            it.messageText.setOnSingleClickListener {
                sendSmsCode()
            }
        }
    }

    private fun submitOtp() {
        context?.logFirebaseEvent(
            "logpage_next_button_clicked",
            bundleOf("page_name" to "PinCodeFragment")
        )
        val code = binding?.pinInputTwo?.getTrimmedText()
        val mobile = binding?.pinInputOne?.getTrimmedText()

        context?.logFirebaseEvent("logpage_otp_entered")

        // Returns silently, with no error text, if either field is empty.
        if (mobile.isNullOrEmpty() || code.isNullOrEmpty()) return

        // The paths are checked in order. With isLoading true, the user is registered first. With
        // isNameSetLiveData true, the network is skipped. Otherwise the code goes to verifyOtp.
        if (viewModel.isLoading.value == true) {
            registerUser(mobile, code)
            return
        }

        if (viewModel.isNameSetLiveData.value == true) {
            // Passes the code with the token already stored in the session. If the session has no
            // token, orEmpty sends an empty string.
            this@PinCodeFragment.binding?.root?.findNavController()
                ?.navigateToDirections(
                    PinCodeFragmentDirections.toCreatePasswordFragment(
                        code = code,
                        token = hjSession.accessToken.orEmpty()
                    )
                )
            return
        }
        // false makes a successful login lead to password creation, not username creation.
        verifyOtp(mobile, code, false)
    }

    private fun registerUser(mobileNumber: String, otpCode: String) {
        // Hides any error from an earlier attempt before the new request.
        binding?.titleText?.setViewGone()
        // The code text is sent as an Int, so "012345" is sent as 12345. Each call attaches a new
        // observer to a new LiveData.
        viewModel.register(
            mobile = mobileNumber,
            code = otpCode.toInt(),
        ).observe(viewLifecycleOwner) { uiStatus ->

            if (uiStatus.hasError == false &&
                uiStatus.data?.status == true
            ) context?.logFirebaseEvent(
                "logpage_registered_successfully",
                bundleOf("page_name" to "PinCodeFragment")
            )

            this@PinCodeFragment.binding?.progressBar?.apply {
                // The bar is visible only while the emission reports isLoading as true.
                if (uiStatus.isLoading == true) showView() else setViewGone()
            }

            // hasError is nullable. When it is null, neither branch runs and only the progress bar
            // changes.
            if (uiStatus.hasError == true) {
                this@PinCodeFragment.binding?.titleText?.apply {
                    // message is a string resource id, and error_dialog_title is used when it is
                    // absent.
                    text = getString(uiStatus.message ?: R.string.error_dialog_title)
                    showView()
                }
            } else if (uiStatus.hasError == false) {
                val data = uiStatus.data
                data?.let {
                    if (data.status) {
                        // A successful registration goes on to log in with shouldCreateName true,
                        // so the user is sent to username creation next.
                        verifyOtp(mobileNumber, otpCode, true)
                    } else {
                        context?.logFirebaseEvent("logpage_otp_failed")
                        this@PinCodeFragment.binding?.titleText?.apply {
                            // Shows the server's reason if one is given, otherwise the generic
                            // error string.
                            text = data.notValidReason ?: getString(R.string.error_ocured)
                            showView()
                        }
                    }
                }
            }
        }
    }


    /**
     * Called from submitOtp with shouldCreateName false and from registerUser with true. That flag
     * alone picks the next screen after a successful login.
     */
    private fun verifyOtp(mobileNumber: String, otpCode: String, shouldCreateName: Boolean) {
        binding?.titleText?.setViewGone()
        viewModel.login(mobileNumber, otpCode)
            .observe(viewLifecycleOwner) { uiStatus ->

                this@PinCodeFragment.binding?.progressBar?.apply {
                    if (uiStatus.isLoading == true) showView() else setViewGone()
                }

                if (uiStatus.hasError == true) {
                    this@PinCodeFragment.binding?.titleText?.apply {
                        text = getString(uiStatus.message ?: R.string.error_dialog_title)
                        showView()
                    }
                } else if (uiStatus.hasError == false) {
                    val data = uiStatus.data
                    data?.let {
                        // Counts as success when the response has no message or has a username.
                        // For example, message "x" with an empty username goes to the failure
                        // branch and shows "x".
                        if (data.message.isNullOrEmpty() || data.username.isNotEmpty()) {
                            // Any exception from parsing, session login or navigation is
                            // printed and the generic error text is shown.
                            try {
                                // parseToCurrentUser is resolved inside the CurrentUser scope,
                                // which is why the call sits inside with(CurrentUser).
                                val currentUser = with(CurrentUser) { data.parseToCurrentUser() }
                                // The session is logged in before navigation, so the next screen
                                // already has an authenticated session.
                                hjSession.login(currentUser)
                                currentUser.userId?.let {
                                    // The id is converted to Int and back to text before it is
                                    // logged. A conversion failure lands in the catch below.
                                    viewModel.logUserIdToFirebase(it.toInt().toString())
                                }
                                this@PinCodeFragment.binding?.root?.hideKeyboard()
                                if (shouldCreateName) {
                                    this@PinCodeFragment.binding?.root?.findNavController()
                                        ?.navigateToDirections(
                                            PinCodeFragmentDirections.toCreateUsernameFragment(
                                                code = otpCode,
                                                token = data.accessToken
                                            )
                                        )
                                } else {
                                    // Unlike the direct path in submitOtp, this uses the access
                                    // token from the login response, not the one held by the
                                    // session.
                                    this@PinCodeFragment.binding?.root?.findNavController()
                                        ?.navigateToDirections(
                                            PinCodeFragmentDirections.toCreatePasswordFragment(
                                                code = otpCode,
                                                token = data.accessToken
                                            )
                                        )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                this@PinCodeFragment.binding?.titleText?.apply {
                                    text = getString(R.string.error_ocured)
                                    showView()
                                }
                            }
                        } else {
                            context?.logFirebaseEvent(
                                "logpage_otp_failed",
                                bundleOf("page_name" to "PinCodeFragment")
                            )
                            this@PinCodeFragment.binding?.titleText?.apply {
                                text = data.message
                                showView()
                            }
                        }
                    }
                }
            }
    }

    private fun sendSmsCode() {
        binding?.titleText?.setViewGone()
        val mobile = binding?.pinInputOne?.getTrimmedText()
        // Without a mobile number nothing is sent and no error is shown.
        if (mobile.isNullOrEmpty()) return

        viewModel.sendSmsCode(mobile)
            .observe(viewLifecycleOwner) { uiStatus ->

                this@PinCodeFragment.binding?.progressBar?.apply {
                    // Uses invisible rather than gone here, so the bar keeps its layout space,
                    // unlike in registerUser and verifyOtp.
                    if (uiStatus.isLoading == true) showView() else setViewInvisible()
                }

                if (uiStatus.hasError == true) {
                    this@PinCodeFragment.binding?.titleText?.apply {
                        text = getString(uiStatus.message ?: R.string.error_dialog_title)
                        showView()
                    }
                } else if (uiStatus.hasError == false) {
                    val data = uiStatus.data
                    data?.let {
                        if (data.status) {
                            this@PinCodeFragment.binding?.messageText
                                ?.setTextColor(
                                    context?.let { ctx -> ContextCompat.getColor(ctx, R.color.secondary) }
                                        ?: R.color.secondary
                                )
                            // Restarts the 90-second countdown, so the next tick disables the
                            // resend link again.
                            timer?.start()
                            context?.logFirebaseEvent(
                                "logpage_resend_otp",
                                bundleOf("page_name" to "PinCodeFragment")
                            )
                        } else {
                            // The failure is logged under the same event name as a successful
                            // resend, with the shown reason added as error_message.
                            context?.logFirebaseEvent(
                                "logpage_resend_otp",
                                bundleOf(
                                    "page_name" to "PinCodeFragment",
                                    "error_message" to (data.notValidReason ?: getString(R.string.error_ocured))
                                )
                            )
                            this@PinCodeFragment.binding?.titleText?.apply {
                                text = data.notValidReason ?: getString(R.string.error_ocured)
                                showView()
                            }
                        }
                    }
                }
            }
    }

    private fun startCountdown() {
        // Cancels any existing timer before replacing it, so at most one timer is held in the
        // field.
        timer?.cancel()
        timer = object : CountDownTimer(totalMillis, tickMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 89500 ms gives 1 minute and 89 % 60 = 29 seconds, which formats as
                // "01:29". Locale.US keeps the digits in ASCII.
                val formattedRemainingTime = String.format(
                    Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                binding?.apply {
                    // Ticks that arrive while the fragment is paused or stopped are skipped. The
                    // label catches up on the first tick after it resumes.
                    if (!resumed) return@apply
                    messageText.text = "${getString(R.string.resend_sms)} : $formattedRemainingTime"
                    messageText.isEnabled = false
                }
            }

            override fun onFinish() {
                // Unlike onTick, this runs whether or not the fragment is resumed. It restores the
                // link colour and plain text and re-enables the resend link.
                binding?.apply {
                    messageText.setTextColor(ContextCompat.getColor(messageText.context, R.color.link))
                    messageText.text = getString(R.string.resend_sms)
                    messageText.isEnabled = true
                }
            }
        }
    }
}
