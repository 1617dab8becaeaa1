/*
 * Runs a two-step mobile number flow inside the profile settings screen. The user types a number,
 * a request sends a code, and then the typed code is submitted. The userHasMobile argument picks
 * which pair of view-model calls is used: initiateChangeMobile with confirmNewMobile when true, or
 * checkNewMobile with verifyOldId when false. Each call returns a LiveData of EmitUiStatus
 * observed on the view lifecycle, and each handler toggles the progress dialog, shows an alert on
 * error, then casts and reads the payload. Opening the code step starts a five-minute countdown
 * that keeps the resend link disabled, while editing the number hides the code step again.
 */
package com.jalnelor.app.profile.settings

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import apollo.jalnelor.graphql.api.ConfirmNewMobileMutation
import apollo.jalnelor.graphql.api.InitiateChangeMobileMutation
import apollo.jalnelor.graphql.api.ReSendSMSMutation
import apollo.jalnelor.graphql.api.VerifyOldIdMobileMutation
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentChangeMobileBinding
import com.jalnelor.app.profile.data.viewmodel.ChangeMobileViewModel
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.clearText
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.isValidPhone
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showAlerterFragmentWithDismiss
import com.jalnelor.common.utils.showAlerterFragmentWithResId
import com.jalnelor.common.utils.showFragmentDialog
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Reads its operation id and flow choice from the arguments built by newInstance. Without
 * arguments it backs out during onCreate.
 */
@AndroidEntryPoint
class ChangeMobileFragment : Hilt_ChangeMobileFragment() {

    private val viewModel: ChangeMobileViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView. Every use goes through ?. so that callbacks
     * arriving after the view is gone, such as timer ticks, change nothing.
     */
    private var binding: FragmentChangeMobileBinding? = null

    /**
     * True selects initiateChangeMobile then confirmNewMobile, and false selects checkNewMobile
     * then verifyOldId.
     */
    private var userHasMobile: Boolean = false

    private var timer: CountDownTimer? = null
    private val tickInterval: Long = 1000
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000, counted down in 1000 ms ticks.
     */
    private val timerDuration: Long = 5 * 60 * tickInterval


    private fun checkNewMobile() {
        // Returns without a request on a missing view, blank text or a number isValidPhone
        // rejects.
        var phone = binding?.mobileInput?.getTrimmedText() ?: return
        if (phone.isEmpty())
            return
        if (!phone.isValidPhone())
            return

        viewModel.getCodeForMobileVerification(phone).observe(viewLifecycleOwner) {
            onCheckMobileStatus(it)
        }
    }

    /**
     * Here the payload is a Boolean: true opens the code step, false shows a generic error, and a
     * null payload, such as a loading emission, shows nothing more.
     */
    private fun onCheckMobileStatus(it: EmitUiStatus<*>) {
        if (it.isLoading)
            this.showFragmentDialog()
        else
            this.dismissFragmentDialog()

        if (it.hasError == true) {
            this.showAlerterFragmentWithResId(R.string.error_something_went_wrong
            )
            return
        }
        (it.data as Boolean?)?.let { status ->
            if (status)
                showOtpStep()
            else
                this.showAlerterFragmentMessage(getString(R.string.error_something_went_wrong))
        }
    }


    private fun initiateChangeMobile() {
        val phone = binding?.mobileInput?.getTrimmedText() ?: return
        if (phone.isEmpty())
            return
        if (!phone.isValidPhone())
            return
        binding?.mobileInput?.clearFocus()
        viewModel.changeMobile(phone).observe(viewLifecycleOwner) {
            onInitiateChangeStatus(it)
        }

    }

    /**
     * The payload is InitiateChangeMobile, and success opens the code step.
     */
    private fun onInitiateChangeStatus(it: EmitUiStatus<*>) {
        if (it.isLoading)
            this.showFragmentDialog()
        else
            this.dismissFragmentDialog()

        if (it.hasError == true) {
            this.showAlerterFragmentWithResId(R.string.error_something_went_wrong
            )
            return
        }

        (it.data as InitiateChangeMobileMutation.InitiateChangeMobile?)?.let { status ->
            if (status.status)
                showOtpStep()
            else if (status.notValidReason == "استخدم الكود المرسل سابقا")
                // Reached when the server reason equals one exact fixed string, in which case the
                // code step opens as on success. Any other reason is shown as sent, or a generic
                // error is shown when it is null.
                showOtpStep()
            else
                this.showAlerterFragmentMessage(status.notValidReason ?: getString(R.string.error_something_went_wrong)
                )
        }
    }

    private fun resendSms() {
        viewModel.reSendSMS().observe(viewLifecycleOwner) { onResendSmsStatus(it) }
    }

    /**
     * Other handlers treat a null hasError as no error and go on to read the payload, but this one
     * stops after toggling the dialog.
     */
    private fun onResendSmsStatus(it: EmitUiStatus<*>) {
        if (it.isLoading)
            this.showFragmentDialog()
        else
            this.dismissFragmentDialog()

        // Nothing is shown while the error state is still unknown
        val hasError = it.hasError ?: return
        if (hasError) {
            this.showAlerterFragmentWithResId(R.string.error_something_went_wrong
            )
            return
        }

        (it.data as ReSendSMSMutation.ReSendSMS?)?.let { data ->
            if (data.status)
                // A successful resend starts the countdown, and its first tick disables the resend
                // link again.
                timer?.start()
            else
                this.showAlerterFragmentMessage(data.notValidReason ?: getString(R.string.some_thing_went_wrong_try_again)
                )
        }
    }

    private fun confirmNewMobile() {
        val code = binding?.codeInput?.getTrimmedText() ?: return
        if (code.isEmpty())
            return
        // The send button enables only once at least six characters are typed, and the trimmed
        // code is passed to the view model as an Int.
        viewModel.confirmNewMobile(code.toInt()).observe(viewLifecycleOwner) {
            onConfirmNewMobileStatus(it)
        }
    }

    private fun onConfirmNewMobileStatus(it: EmitUiStatus<*>) {
        if (it.isLoading)
            this.showFragmentDialog()
        else
            this.dismissFragmentDialog()

        if (it.hasError == true) {
            this.showAlerterFragmentWithResId(R.string.error_something_went_wrong
            )
            return
        }

        (it.data as ConfirmNewMobileMutation.ConfirmNewMobile?)?.let { data ->
            if (data.status)
                // On success, the alert's dismiss callback leaves the screen through the
                // activity's back handling.
                this.showAlerterFragmentWithDismiss(getString(R.string.successfully_done)
                ) { navigateBackFromConfirm() }
            else
                this.showAlerterFragmentMessage(data.notValidReason ?: getString(R.string.error_something_went_wrong)
                )
        }
    }

    private fun navigateBackFromConfirm() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.onBackPressed()
    }

    private fun verifyOldId() {
        val code = binding?.codeInput?.getTrimmedText() ?: return
        if (code.isEmpty())
            return
        // Same input rules as confirmNewMobile, but the call goes to verifyOldIdMobile.
        viewModel.verifyOldIdMobile(code.toInt()).observe(viewLifecycleOwner) {
            onVerifyOldIdStatus(it)
        }
    }

    private fun onVerifyOldIdStatus(it: EmitUiStatus<*>) {
        if (it.isLoading)
            this.showFragmentDialog()
        else
            this.dismissFragmentDialog()

        if (it.hasError == true) {
            this.showAlerterFragmentWithResId(R.string.error_something_went_wrong
            )
            return
        }

        (it.data as VerifyOldIdMobileMutation.VerifyOldIdMobile?)?.let { data ->
            if (data.status)
                this.showAlerterFragmentWithDismiss(getString(R.string.successfully_verified)
                ) { navigateBackFromVerify() }
            else
                this.showAlerterFragmentMessage(data.notValidReason ?: getString(R.string.error_something_went_wrong)
                )
        }
    }

    private fun navigateBackFromVerify() {
        activity?.onBackPressed()
    }

    private fun createTimer() {
        // Cancels any earlier instance before replacing it so that it cannot keep ticking.
        timer?.cancel()
        timer = object : CountDownTimer(timerDuration, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Formats the remaining time as mm:ss. For example, 125000 ms gives toMinutes 2
                // and toSeconds 125 % 60 = 5, so the text reads "02:05".
                val time = String.format(
                    Locale.US,
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                binding?.errorText?.apply {
                    text = "${getString(R.string.resend_verification_code)} : $time"
                    // Keeps the resend link disabled while counting, so onResendClick cannot fire
                    // before the countdown ends.
                    isEnabled = false
                }
            }

            override fun onFinish() {
                binding?.errorText?.apply {
                    // When the countdown ends, the link turns red and becomes clickable for a
                    // resend.
                    setTextColor(ContextCompat.getColor(context, R.color.mainRed))
                    text = getString(R.string.resend_verification_code)
                    isEnabled = true
                }
            }
        }
    }


    /**
     * Hides the next button, reveals the code section and clears any old code. Calling cancel
     * before start makes repeated calls restart from five minutes.
     */
    private fun showOtpStep() {
        binding?.cancelButton?.setViewGone()
        binding?.rootContainer?.showView()
        binding?.codeInput?.run {
            requestFocus()
            clearText()
        }
        timer?.cancel()
        timer?.start()
    }

    private fun onNextClick() {
        // Sends the number with the request chosen by the flow flag.
        if (userHasMobile)
            initiateChangeMobile()
        else
            checkNewMobile()
    }

    private fun onSubmitClick() {
        // Submits the code with the request chosen by the flow flag.
        if (userHasMobile)
            confirmNewMobile()
        else
            verifyOldId()
    }

    private fun onResendClick() {
        resendSms()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle getInt and getBoolean return 0 and false for a missing key. With no arguments at
        // all, the fragment asks a hosting ProfileSettingActivity to go back.
        arguments?.run {
            viewModel.oldId = getInt(OPERATION_ID_KEY)
            userHasMobile = getBoolean(IS_USER_HAS_MOBILE)
        } ?: (activity as? ProfileSettingActivity)?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeMobileBinding.inflate(
            inflater,
            container, false
        ).also {
            // Lets the layout bind to the view model directly. The lifecycle owner lets LiveData
            // bindings update only while the view is alive.
            it.setViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Nulling the binding here is why every later access uses ?. instead of touching the
        // released view.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // The timer outlives the view until detach, and its callbacks reach the binding only
        // through ?.
        timer?.cancel()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(
            if (userHasMobile)
                R.string.edit_mobile_number
            else
                R.string.verify_mobile
        )
        (activity as? ProfileSettingActivity)?.setToolbarTitle(title)
        // The button named cancelButton acts as the next step, sendButton submits the code, and
        // errorText doubles as the resend link.
        binding?.cancelButton?.setOnSingleClickListener { onNextClick() }
        binding?.sendButton?.setOnSingleClickListener { onSubmitClick() }
        binding?.mobileInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Enables next only for exactly 10 characters that isValidPhone accepts, so 9
                    // digits leave it disabled.
                    binding?.cancelButton?.isEnabled =
                        (it.length == 10) && it.toString().isValidPhone()
                }
                // Any edit to the number hides the code section and shows next again, so a changed
                // number needs a new request before a code can be submitted.
                binding?.rootContainer?.setViewGone()
                binding?.cancelButton?.showView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding?.codeInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // A length greater than 5 means at least six characters are needed to enable
                    // submit.
                    binding?.sendButton?.isEnabled = it.length > 5
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding?.errorText?.setOnSingleClickListener { onResendClick() }
        // Only builds the timer here. It first starts in showOtpStep or after a successful resend.
        createTimer()
    }

    companion object {
        /**
         * Keys are read back in onCreate, and only the operation id key is visible outside this
         * class.
         */
        const val OPERATION_ID_KEY: String = "operation-ticket-id-key"
        private const val IS_USER_HAS_MOBILE = "isUserHasMobile"

        fun newInstance(
            operationId: Int,
            isUserHasMobile: Boolean
        ) = ChangeMobileFragment().apply {
            // Arguments are set on the new instance before it is attached, so onCreate can read
            // them.
            arguments = bundleOf(OPERATION_ID_KEY to operationId, IS_USER_HAS_MOBILE to isUserHasMobile)
        }
    }
}
