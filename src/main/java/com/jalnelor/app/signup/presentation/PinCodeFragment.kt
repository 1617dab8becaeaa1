/*
 * Runs the one-time-code step of sign-in and sign-up: it sends and resends an SMS code, checks the
 * six-digit code the user enters, and on success writes the returned tokens into the session. Each
 * server call returns an observable status from the shared view model, and the observer handles
 * loading, error and data in the same way. The mobile or username field, prefilled from the view
 * model, is the only source of the identifier for every request. Registration first creates the
 * user and then runs the same login path, which then moves on to choosing a username. A
 * five-minute countdown gates the resend link.
 */
package com.jalnelor.app.signup.presentation

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import apollo.jalnelor.graphql.api.CreateSMSCodeMutation
import apollo.jalnelor.graphql.api.CreateUserByMobileMutation
import apollo.jalnelor.graphql.api.LoginMutation
import com.auth0.android.jwt.JWT
import com.adjust.sdk.AdjustEvent
import com.garvito.EmitUiStatus
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.app.HJSession
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.adjust.AdjustLog
import com.jalnelor.app.databinding.FragmentPinCodeBinding
import com.jalnelor.app.jalnelorAlertDialog.JalnelorAlertDialog
import com.jalnelor.app.signup.domain.SignUpViewModel
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.showKeyboard
import com.jalnelor.common.utils.showView
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.textColor

class PinCodeFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the safe calls elsewhere do nothing
     * once the view is gone.
     */
    var binding: FragmentPinCodeBinding? = null
    /**
     * Read from the fragment arguments in onViewCreated; a missing key gives false, which selects
     * the login path.
     */
    private var isRegistration: Boolean = false
    /**
     * Scoped to the activity, so login results set here are seen by the other fragments of the
     * same activity.
     */
    internal val viewModel: SignUpViewModel by activityViewModels()
    /**
     * Evaluated once on first use; if mContext is null at that moment the dialog stays null and
     * later showAlert calls are skipped.
     */
    private val jalnelorAlertDialog by lazy { mContext?.let { JalnelorAlertDialog(it) } }
    private var mContext: Context? = null
    private val ONE_SECOND: Long = 1000
    private var countDownTimer: CountDownTimer? = null
    /**
     * 300000 ms, a five-minute resend countdown.
     */
    private val DEFAULT_RESEND_CODE_TIMER: Long = 1000 * 60 * 5
    /**
     * Cleared in onPause and onStop and set again in onResume, so countdown ticks skip updating
     * the label while the screen is not visible.
     */
    private var isAppForeground = true


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPinCodeBinding.inflate(layoutInflater, container, false)
        // Safe to force-unwrap because binding was assigned on the line before.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: views are wired and prefilled before isRegistration is read, because
        // resendCode reads the identifier from the field that applyViewsActions just filled.
        binding?.root?.let { it.showKeyboard() }
        applyViewsActions()
        arguments?.let { bunble ->
            isRegistration = bunble.getBoolean("isRegistration")
            if (isRegistration)
                // For registration a code is requested as soon as the screen opens; for login none
                // is sent at this point.
                resendCode()
        }
        // Builds a fresh timer, cancelling any old one, and starts it at once, so the resend
        // countdown runs from the first display.
        countDown()
        countDownTimer?.start()
    }

    override fun onResume() {
        super.onResume()
        isAppForeground = true
    }

    private fun applyViewsActions() {
        viewModel.getUserInputForUserNameOrMobile().value?.let { usernameOrMobile ->
            binding?.etEmailOrMobile?.setText(usernameOrMobile)
        }

        binding?.etPinCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Confirm is enabled only at exactly six characters, so "12345" keeps it disabled
                // and "123456" enables it.
                binding?.btnConfirm?.isEnabled = !s.isNullOrEmpty() && s.length == 6
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding?.btnConfirm?.setOnSingleClickListener {
            confirmPinCode()
        }

        binding?.tvResend?.setOnSingleClickListener {
            resendCode()
        }

    }

    /**
     * Sends both analytics events before validating, so a tap is logged even when a field is empty
     * and no request is made.
     */
    private fun confirmPinCode() {
        mContext?.let {
            HJUtilities.logEvent(
                it, "logpage_next_button_clicked",
                bundleOf(Pair("page_name", PinCodeFragment::class.java.simpleName))
            )
        }
        val pinCode = binding?.etPinCode?.getTrimmedText()
        val userNameOrMobile = binding?.etEmailOrMobile?.getTrimmedText()
        mContext?.let {
            HJUtilities.logEvent(
                it, "logpage_otp_entered"
            )
        }

        if (!userNameOrMobile.isNullOrEmpty() && !pinCode.isNullOrEmpty())
            if (isRegistration)
                register(userNameOrMobile, pinCode)
            else
                login(userNameOrMobile, pinCode, true)

    }

    /**
     * dismissSignUpDialog selects the ending: true stores the session and stops, false (the
     * registration path) opens the create-username screen after the user confirms.
     */
    private fun login(userNameOrMobile: String, pinCode: String, dismissSignUpDialog: Boolean) {

        binding?.tvErrorMessage?.setViewGone()

        viewModel.login(userNameOrMobile, pinCode)
            .observe(this@PinCodeFragment.viewLifecycleOwner) { status: EmitUiStatus ->

                if (status.isLoading)
                    binding?.pbLoading?.showView()
                else
                    binding?.pbLoading?.setViewGone()

                // A null hasError, as while loading, leaves the message and data untouched;
                // status.message is a string resource id, with server_error as the fallback.
                status.hasError?.let {
                    if (it)
                        binding?.tvErrorMessage?.apply {
                            text = getString(status.message?:R.string.server_error)
                            showView()
                        }
                    else (status.data as? LoginMutation.Login)?.let { data ->
                        if (data.message().isNullOrEmpty() || data.username().isNotEmpty()) {
                            jalnelorAlertDialog?.showAlert(
                                getString(R.string.app_name),
                                getString(
                                    R.string.fg_pin_code_confirmed_message,
                                    pinCode
                                ),
                                getString(R.string.ok),
                                getString(R.string.ok),
                                false, onConfirmListener = {
                                    try {
                                        // The token is decoded before any session field is
                                        // written, so a malformed token or a non-numeric id claim
                                        // throws into the catch below and leaves the session
                                        // unchanged.
                                        val jwt = JWT(data.accessToken())
                                        val sessionId =
                                            HJUtilities.extractSessionId(data.accessToken())
                                        val userId =
                                            jwt.getClaim("id").asString()
                                                ?.toInt()

                                        HJSession.getSession().setLoggedIn(true)
                                        HJSession.getSession().setUserName(data.username())
                                        HJSession.getSession().setSessionId(sessionId)
                                        HJSession.getSession().setUserLevel(data.ul())
                                        HJSession.getSession().setUserId(userId)
                                        HJSession.getSession().setAccessToken(data.accessToken())
                                        HJSession.getSession()
                                            .setRefreshAccessToken(data.refreshToken())

                                        // Tells the activity-scoped view model the outcome; the
                                        // flag passed on controls whether the sign-up dialog is
                                        // closed.
                                        viewModel.setUserLoggedInSuccessfully(dismissSignUpDialog)
                                        binding?.root?.let { view -> view.hideKeyboard() }

                                        if (!dismissSignUpDialog)
                                            binding?.root?.let { view ->
                                                Navigation.findNavController(view)
                                                    .navigateToDirections(
                                                        PinCodeFragmentDirections.pinCodeFragmentToCreateUsernameFragment()
                                                    )
                                            }
                                        else
                                            HJSession.getSession().setUserName(data.username())
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            )
                        } else {
                            mContext?.let {
                                HJUtilities.logEvent(
                                    it, "logpage_otp_failed",
                                    bundleOf(Pair("page_name", PinCodeFragment::class.java.simpleName))
                                )
                            }
                            // Reports failure to the view model so that observers do not treat the
                            // session as logged in.
                            viewModel.setUserLoggedInSuccessfully(false)
                            binding?.tvErrorMessage?.apply {
                                text = data.message() ?: getString(R.string.common_message_failure)
                                showView()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Shared by the resend link and by the automatic send when registration opens.
     */
    private fun resendCode() {
        binding?.tvErrorMessage?.setViewGone()
        val userNameOrMobile = binding?.etEmailOrMobile?.getTrimmedText()

        if (userNameOrMobile.isNullOrEmpty())
            // Nothing is sent without an identifier, so the error stays hidden and the timer is
            // not restarted.
            return

        viewModel.sendSmsCode(userNameOrMobile)
            .observe(this@PinCodeFragment.viewLifecycleOwner) { status: EmitUiStatus ->

                if (status.isLoading)
                    binding?.pbLoading?.showView()
                else
                    binding?.pbLoading?.setViewInvisible()
                status.hasError?.let {
                    if (it)
                        binding?.tvErrorMessage?.apply {
                            text = getString(status.message?:R.string.server_error)
                            showView()
                        }
                    else {
                        (status.data as? CreateSMSCodeMutation.CreateSMSCode)?.let { sendSMSCodeResponse ->

                            if (sendSMSCodeResponse.status()) {
                                // The timer restarts from the full five minutes and the link stays
                                // disabled until onFinish enables it again.
                                countDownTimer?.start()
                                binding?.tvResend?.isEnabled = false

                                mContext?.let {
                                    HJUtilities.logEvent(
                                        it, "logpage_resend_otp",
                                        bundleOf(Pair("page_name", PinCodeFragment::class.java.simpleName))
                                    )
                                }
                            } else {
                                // The failed-send event uses the same name as the success event
                                // and differs only by the error_message parameter.
                                mContext?.let {
                                    HJUtilities.logEvent(
                                        it, "logpage_resend_otp",
                                        bundleOf(
                                            Pair("page_name", PinCodeFragment::class.java.simpleName),
                                            Pair(
                                                "error_message",
                                                sendSMSCodeResponse.notValidReason()
                                                    ?: getString(R.string.common_message_failure)
                                            )
                                        )
                                    )
                                }
                                binding?.tvErrorMessage?.apply {
                                    text = sendSMSCodeResponse.notValidReason() ?: getString(R.string.common_message_failure)
                                    showView()
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * The code is sent as an Int, so this path needs pinCode to hold digits only.
     */
    private fun register(userNameOrMobile: String, pinCode: String) {

        binding?.tvErrorMessage?.setViewGone()

        viewModel.register(
            userNameOrMobile, pinCode.toInt()
        ).observe(this@PinCodeFragment.viewLifecycleOwner) { status: EmitUiStatus ->

            if (status.isLoading)
                binding?.pbLoading?.showView()
            else
                binding?.pbLoading?.setViewGone()

            status.hasError?.let {
                if (it)
                    binding?.tvErrorMessage?.apply {
                        text = getString(status.message?:R.string.server_error)
                        showView()
                    }
                else (status.data as? CreateUserByMobileMutation.CreateUserByMobile)?.let { data ->

                    if (data.status()) {
                        mContext?.let {
                            HJUtilities.logEvent(
                                it, "logpage_registered_successfully",
                                bundleOf(Pair("page_name", PinCodeFragment::class.java.simpleName))
                            )
                        }
                        AdjustLog.logAdjustEvent(AdjustEvent("ks455f"))
                        // Registration reuses the login flow with dismissSignUpDialog false, so
                        // after the user confirms, the user is routed to create a username.
                        login(userNameOrMobile, pinCode, false)
                    } else {
                        context?.let {
                            HJUtilities.logEvent(it, "logpage_otp_failed")
                        }
                        binding?.tvErrorMessage?.apply {
                            // The server's reason is shown when present, otherwise a generic
                            // failure message.
                            text = data.notValidReason()
                                ?: getString(R.string.common_message_failure)
                            showView()
                        }
                    }
                }
            }
        }
    }


    private fun countDown() {
        // Cancels any earlier timer before replacing it, so two timers never write to the resend
        // label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(DEFAULT_RESEND_CODE_TIMER, ONE_SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // Formats the time left as mm:ss; for 272000 ms, minutes are 4 and seconds 272 %
                // 60 = 32, giving "04:32".
                val text: String = String.format(
                    Locale.US,
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )

                if (isAppForeground)
                    binding?.tvResend?.text =
                        getString(R.string.fg_pin_code_resend) + " : " + text
            }

            // At zero the link turns blue, loses its countdown suffix and becomes tappable again.
            override fun onFinish() {
                binding?.tvResend?.apply {
                    textColor = ContextCompat.getColor(context, R.color.hj_color_blue)
                    text = getString(R.string.fg_pin_code_resend)
                    isEnabled = true
                }
            }
        }

    }


    override fun onStop() {
        super.onStop()
        isAppForeground = false
    }

    override fun onPause() {
        super.onPause()
        isAppForeground = false
    }

    override fun onDetach() {
        super.onDetach()
        // Stopped here because onTick and onFinish call getString, which needs the fragment to be
        // attached.
        countDownTimer?.cancel()
        mContext = null
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's hold on the view tree before the reference is dropped.
        binding?.unbind()
        binding = null
    }


}
