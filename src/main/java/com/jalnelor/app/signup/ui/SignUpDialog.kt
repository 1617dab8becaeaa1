/*
 * Runs a bottom-sheet flow for signing in, signing up and resetting a password. Each screen is
 * bound to one SignViewModel through data binding. Input reaches the view model through text
 * watchers, the country-code spinner and the EventHandler methods that the layout calls. The view
 * model's LiveData states, observed in onViewCreated, drive focus, the keyboard, the back/close
 * icon, analytics events and dismissal. The isClose flag is the shared switch: true shows a close
 * icon and makes the icon cancel the sheet, while false shows a back icon that returns to the
 * phone/password screen.
 */
package com.jalnelor.app.signup.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.showKeyboard
import com.jalnelor.common.utils.showView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.databinding.SignupDialogBinding
import com.jalnelor.app.signup.data.viewmodels.SignViewModel

import java.util.regex.Pattern

/**
 * Usually created and attached under the tag SIGN_UP_SHEET by the companion show functions.
 */
class SignUpDialog : BottomSheetDialogFragment() {

    /**
     * Built directly with the fragment, so this dialog instance and its layout, through
     * binding.viewmodel, share the same state.
     */
    val viewModel = SignViewModel()
    /**
     * Receives true about two seconds after a successful finish and false when the user cancels
     * with the close icon; the default does nothing, so callers assign it after show returns.
     */
    var callback: (Boolean) -> Unit = {}
    /**
     * Assigned in onCreateView; onViewCreated, the watchers and EventHandler all read it, so none
     * of them may run before the view is inflated.
     */
    lateinit var binding: SignupDialogBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the sheet, so closing goes through the
        // dismiss calls in this class.
        isCancelable = false

        // Sizes the host activity's window to match parent in both directions, not the sheet's own
        // window.
        activity?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        HJUtilities.logScreenEvent(requireContext(), SignUpDialog::class.java.simpleName, "Sign In")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = SignupDialogBinding.inflate(inflater, container, false)
        binding.handler = EventHandler()
        binding.viewmodel = viewModel
        // Gives the layout's LiveData bindings the view lifecycle, so they stop updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The listener in onViewCreated reads the same array, so a spinner position indexes the
        // code it shows.
        val countryCodeList = resources.getStringArray(R.array.country_codes)
        binding.signupDialogPhonePassword.codesSpinner.adapter = ArrayAdapter<String>(
            this.binding.root.context,
            R.layout.spinner_textview,
            countryCodeList
        ).apply {
            setDropDownViewResource(R.layout.spinner_textview)
        }
        // With ADJUST_RESIZE, the keyboard resizes the sheet window instead of drawing over it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expand the sheet fully once the dialog is shown
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // If the standard sheet container is missing, the listener returns and the sheet keeps
            // its default state.
            val sheetInternal =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener

            val behavior: BottomSheetBehavior<*> = bottomSheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetInternal.parent.parent.requestLayout()
        }
        // Each edit of the sign-up OTP field copies the text into viewModel.password. At exactly
        // six characters the code goes to createUser as an Int, so "012345" arrives as 12345.
        binding.signupDialogOtp.etOtpInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                viewModel.password.value = s.toString()
                if (s.isNotEmpty() && s.length == 6) {
                    viewModel.createUser(s.toString().toInt())
                    activity?.let { activity->
                        HJUtilities.logEvent(activity,"logpage_otp_entered",
                            bundleOf("page_name" to "createUser"))
                    }
                }
            }
        })
        // Adds a second OTP watcher, this one on the field inside the reset-password screen.
        getOtpFromUser()
        val countryCodeList = resources.getStringArray(R.array.country_codes)
        view.findViewById<Spinner>(R.id.codesSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // When the selection is cleared, the first code in the array is used.
                    viewModel.countryCode.value = countryCodeList[0]
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.countryCode.value = countryCodeList[position]
                }
            }

        // Once the reset SMS is available, focus leaves the mobile/email field.
        viewModel.smsStateforpasswordReset.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                if (state == GeneralState.AVAILABLE) {
                    binding.resetPassword.mobileEmailTXT.apply {
                        // Clearing focus and then switching focusability off and on drops focus
                        // while leaving the field tappable afterwards.
                        clearFocus()
                        isFocusableInTouchMode = false
                        isFocusable = false
                        isFocusableInTouchMode = true
                        isFocusable = true
                    }
                    binding.signupDialogOtp.etOtpInput.requestFocus()
                }
            }
        }

        // Any state other than AVAILABLE is handled as a failed login.
        viewModel.loginState.observe(viewLifecycleOwner) { state ->
            if (state == GeneralState.AVAILABLE) {
                // With the back icon showing, onDismissClick returns to the first screen instead
                // of cancelling.
                viewModel.isClose().value = false
                HJUtilities.fetchAndSendDeviceToken(activity)
                activity?.let { activity ->
                    HJUtilities.logEvent(activity,"login_success")
                    HJUtilities.logAdjustEvent(activity,R.string.login_token_adjust_event)
                }
                binding.signupDialogOtp.etOtpInput.hideKeyboard()
                // Only an explicit false counts as a plain sign-in; true or null leads on to the
                // username step, which opens the keyboard on usernameET.
                if (viewModel.isRegistration().value == false) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        callback(true)
                        // dismissAllowingStateLoss lets the delayed dismissal run even if the host
                        // has already saved its state.
                        dismissAllowingStateLoss()
                    }, 2000L)
                } else {
                    view.findViewById<AppCompatEditText>(R.id.usernameET).showKeyboard()
                }
            } else {
                viewModel.isClose().value = true
                if (state == GeneralState.NOT_CONNECTED_ERROR) {
                    // Only the no-connection case overwrites the message. Other failures keep the
                    // view model's message, which is logged as the reason, or an empty string if
                    // it is null.
                    viewModel.loginErrorMessage.value = getString(R.string.no_internet_connection)
                }

                activity?.let { activity->
                    HJUtilities.logEvent(activity,"login_failed", Bundle().apply {
                        putString("reason",viewModel.loginErrorMessage.value?:"")
                    })
                }
            }
        }

        // A confirmed code starts login right away.
        viewModel.confirmationCodeState.observe(viewLifecycleOwner) { state ->
            if (state == GeneralState.AVAILABLE) {
                viewModel.login()
            }
        }

        viewModel.sendSMSState.observe(viewLifecycleOwner) { state ->
            if (state == GeneralState.AVAILABLE) {
                binding.signupDialogOtp.etOtpInput.showKeyboard()
            }
        }

        viewModel.isClose().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it == true) {
                binding.ivBack.setImageResource(R.drawable.ic_close)
            } else binding.ivBack.setImageResource(R.drawable.ic_back)
        }

        // When the check completes and the number is not registered, an SMS is sent for sign-up.
        // Registered numbers get password focus from the isRegistered observer below.
        viewModel.isRegisteredState.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it == GeneralState.AVAILABLE && viewModel.isRegistered().value == false) {
                viewModel.sendSMS()
            }
            if (it == GeneralState.NOT_CONNECTED_ERROR) {
                viewModel.loginErrorMessage.value = getString(R.string.no_internet_connection)
            }
        }

        viewModel.isRegistered().observe(viewLifecycleOwner) {
            // Registered users get password focus after a 100 ms delay; unregistered users are
            // logged as a Sign Up screen view.
            if (it) {
                binding.signupDialogPhonePassword.passwordET.apply {
                    postDelayed(
                        {
                            requestFocus()
                        },
                        100
                    )
                }
            } else HJUtilities.logScreenEvent(requireContext(), SignUpDialog::class.java.simpleName, "Sign Up")
        }

        // Registration and password change end the same way as a sign-in: callback(true), then
        // dismissal two seconds later.
        viewModel.registrationState.observe(viewLifecycleOwner) { state ->
            if (state == GeneralState.AVAILABLE) {
                Handler(Looper.getMainLooper()).postDelayed({
                    callback(true)
                    dismissAllowingStateLoss()
                }, 2000L)
            }
        }
        viewModel.passwordChangedstate.observe(viewLifecycleOwner) { state ->
            if (state == GeneralState.AVAILABLE) {
                Handler(Looper.getMainLooper()).postDelayed({
                    callback(true)
                    dismissAllowingStateLoss()
                }, 2000L)

            }
        }
        binding.resetPassword.mobileEmailTXT.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The field is valid if it passes either the phone rule or the email pattern.
                val isValid = validatePhone(s.toString()) || validateEmail(s.toString())
                viewModel.setMobileEmailValidity(isValid)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Dismisses the dialog once the sheet reaches the hidden state.
     */
    fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dismiss()
        }
    }

    /**
     * Does the same as the sign-up OTP watcher, but sends the six-character code as a String to
     * authenticateUser and logs the page as resetPassword.
     */
    private fun getOtpFromUser() {
        binding.resetPassword.signupDialogOtp.etOtpInput.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                viewModel.password.value = s.toString()
                if (s.isNotEmpty() && s.length == 6) {
                    viewModel.authenticateUser(s.toString())
                    activity?.let { activity->
                        HJUtilities.logEvent(activity,"logpage_otp_entered",
                            bundleOf("page_name" to "resetPassword"))
                    }
                }
            }
        })
    }

    /**
     * Every dismissal, including the delayed ones, resets isClose to true and showSuccess to false
     * in the view model.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        with(viewModel) {
            isClose().value = true
            showSuccess.value = false
        }
    }

    private fun validateEmail(email: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * The letter check rejects only strings made up entirely of letters. For example, "0501234567"
     * passes (10 characters, starts with 0), "5123" fails its length, and "abcdefghij" fails as
     * all letters.
     */
    private fun validatePhone(input: String): Boolean {
        val onlyLetters = Pattern.matches("[a-zA-Z]+", input)
        return !onlyLetters && input.length in 9..13 && (input.startsWith("0") || input.startsWith("5"))
    }

    /**
     * Its methods are called from the layout through binding.handler.
     */
    inner class EventHandler {
        fun onDismissClick() {
            // When the close icon shows, the click cancels with callback(false). Otherwise it
            // shows the phone/password screen, hides the other four and restores the close icon.
            val isCancel = viewModel.isClose().value == true
            if (isCancel) {
                callback(false)
                dismiss()
            } else {
                binding.signupDialogPhonePassword.root.showView()
                binding.signupDialogOtp.root.setViewGone()
                binding.resetPassword.root.setViewGone()
                binding.signupDialogCheckSuccess.setViewGone()
                binding.signupDialogUsername.root.setViewGone()
                viewModel.isClose().value = true
            }
            activity?.let { activity->
                HJUtilities.logEvent(activity,if (isCancel)"logpage_cancel_icon_clicked"else "logpage_back_icon_clicked")
            }
        }

        fun login() {
            viewModel.login()
        }

        fun sendSMS() {
            viewModel.sendOtp()
        }

        fun forgetPassword() {
            // The mobile number is copied into mobileEmailTxt only if it passes the phone rule;
            // otherwise the field keeps its previous value.
            if (validatePhone(binding.signupDialogPhonePassword.mobileET.text.toString())) {
                viewModel.mobileEmailTxt.value =
                    binding.signupDialogPhonePassword.mobileET.text.toString()
            }
            viewModel.isClose().value = true
            viewModel.forgetPassword()
            HJUtilities.logScreenEvent(requireContext(), SignUpDialog::class.java.simpleName, "Forget Password")
        }

        /**
         * Copies the suggestion into username, clears the suggestion and the error, and puts the
         * cursor at the end of the field, or at 0 if the text is null.
         */
        fun useSuggestUsername() {
            viewModel.username.value = viewModel.suggestedUsername.value
            viewModel.suggestedUsername.value = ""
            viewModel.registrationError.value = ""
            binding.signupDialogUsername.usernameET.setSelection(binding.signupDialogUsername.usernameET.text?.length?:0)
            activity?.let { activity->
                HJUtilities.logEvent(activity,"logpage_username_entered",
                    bundleOf("page_name" to "UserNamePage"))
            }
        }
    }

    companion object {
        /**
         * Attaches to the activity's supportFragmentManager and returns the dialog so the caller
         * can set callback.
         */
        fun show(context: AppCompatActivity): SignUpDialog {
            val dialogFragment = SignUpDialog()
            dialogFragment.show(context.supportFragmentManager, "SIGN_UP_SHEET")
            return dialogFragment
        }

        fun show(fm: FragmentManager): SignUpDialog {
            val dialogFragment = SignUpDialog()
            dialogFragment.show(fm, "SIGN_UP_SHEET")
            return dialogFragment
        }
    }

}
