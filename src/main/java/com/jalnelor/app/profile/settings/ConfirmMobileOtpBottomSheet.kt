/*
 * Shows a bottom sheet where the user types a six-digit SMS code to confirm a new mobile number.
 * Callers must open it with show(fragmentManager, operationTicketId, newMobile), which stores both
 * values as arguments. onCreate then posts the number into ConfirmMobileOtpViewModel, and the
 * data-bound layout reads it from there. Six one-character fields are chained by OtpTextWatcher,
 * so focus moves forward as digits arrive and back when a field is cleared. A digit in the sixth
 * field sends the code and ticket id to the view model, whose error and state LiveData drive
 * snackbars and analytics.
 */
package com.jalnelor.app.profile.settings

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jalnelor.common.utils.showSnackbar
import com.jalnelor.common.utils.logEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.SheetConfirmMobileOtpBinding
import com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel

class ConfirmMobileOtpBottomSheet : BottomSheetDialogFragment() {
    /**
     * Read from the arguments show(fragmentManager, operationTicketId, newMobile) sets, which a
     * sheet the system restores keeps, as it keeps newMobile. Stays -1 unless show sets it.
     */
    val operationTicketId: Int get() = arguments?.getInt("operationTicketId", -1) ?: -1

    private val newMobile: String get() = arguments?.getString("newMobile").orEmpty()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses a safe
     * call.
     */
    private var binding: SheetConfirmMobileOtpBinding? = null
    /**
     * Assigned in onCreate, which runs before onCreateView hands it to the layout as vm.
     */
    lateinit var viewModel: ConfirmMobileOtpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AccountSettingBottomSheetDialogTheme
        )

        viewModel = ViewModelProvider(this).get(
            ConfirmMobileOtpViewModel::class.java
        ).apply {
            // The number comes from the arguments show() sets, so a sheet restored after a
            // recreation posts the same number again.
            this.newMobile.postValue(this@ConfirmMobileOtpBottomSheet.newMobile)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetConfirmMobileOtpBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Ties the layout's LiveData bindings to the view's lifecycle, so they stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.handler = EventHandler()
            vm = viewModel
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run { this.logEvent("confirm_mobile_otp") }

        binding?.let { b ->
            val inputOTP1 = b.inputOtp1
            val inputOTP2 = b.inputOtp2

            // Each field's watcher gets the field after it and the field before it; the first
            // field has no earlier one, so it passes itself as previous.
            inputOTP1.addTextChangedListener(
                OtpTextWatcher(
                    inputOTP2,
                    inputOTP1
                )
            )
            inputOTP2.addTextChangedListener(
                OtpTextWatcher(
                    b.inputOtp3,
                    b.inputOtp1
                )
            )
            (b.inputOtp3)?.addTextChangedListener(
                OtpTextWatcher(
                    b.inputOtp4,
                    b.inputOtp2
                )
            )
            (b.inputOtp4)?.addTextChangedListener(
                OtpTextWatcher(
                    b.inputOtp5,
                    b.inputOtp3
                )
            )
            (b.inputOtp5)?.addTextChangedListener(
                OtpTextWatcher(
                    b.inputOtp6,
                    b.inputOtp4
                )
            )
            (b.inputOtp6)?.addTextChangedListener(
                OtpTextWatcher(
                    b.inputOtp6,
                    b.inputOtp5
                ) {
                    // The sixth field passes a callback, so a digit there submits instead of
                    // moving focus; fields are joined in order 1 to 6, so 1,2,3,4,5,6 gives
                    // "123456" before parsing.
                    val smsCodeString =
                        "${b.inputOtp1.text}${b.inputOtp2.text}${b.inputOtp3.text}${b.inputOtp4.text}${b.inputOtp5.text}${b.inputOtp6.text}"
                    viewModel.confirmNewMobile(operationTicketId, smsCodeString.toInt())
                })
        }

        // The emitted value is ignored; any API failure shows the fixed server-error text.
        viewModel.apiError.observe(viewLifecycleOwner, Observer {
            this.showSnackbar(getString(R.string.server_error))
        })

        viewModel.responseError.observe(viewLifecycleOwner, Observer {
            this.showSnackbar(it)
        })

        // Only CONFIRMED is acted on, and only to log an analytics event.
        viewModel.confirmationState.observe(viewLifecycleOwner, Observer {
            if (it == ConfirmMobileOtpViewModel.State.CONFIRMED) {
                activity?.run { HJUtilities.logEvent(this, "phone_change_success") }
            }
        })
    }

    fun show(fragmentManager: FragmentManager, operationTicketId: Int, newMobile: String) {
        // Arguments are set before the sheet is committed, so onCreate and a restored sheet both
        // read them.
        arguments = bundleOf("operationTicketId" to operationTicketId, "newMobile" to newMobile)

        show(fragmentManager, ConfirmMobileOtpBottomSheet::class.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    inner class EventHandler {
        fun onDismissClick() {
            dismiss()
        }
    }

    /**
     * Moves focus between OTP fields: nextEditText gets focus when a field holds one character and
     * previousEditText when it is emptied, while onInputFinished, if given, takes the place of the
     * forward move.
     */
    class OtpTextWatcher(
        private val nextEditText: EditText,
        private val previousEditText: EditText,
        private val onInputFinished: (() -> Unit)? = null
    ) :
        TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Required to implement
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Required to implement
        }

        override fun afterTextChanged(editable: Editable) {
            val string = editable.toString()
            // Keeps only the newest character: typing "7" after "3" gives "37", and the first
            // character is dropped to leave "7". Because string still holds "37", this pass moves
            // no focus; the deletion runs the watcher again, which sees "7" and advances.
            if (editable.length > 1) editable.delete(0, 1)
            // invoke() returns Unit, never null, so when a callback is set the elvis branch never
            // focuses nextEditText.
            when {
                (string.length == 1) -> onInputFinished?.invoke() ?: nextEditText.requestFocus()
                (string.isEmpty()) -> previousEditText.requestFocus()
            }
            // Puts the cursor after the text, so the next keystroke appends and is then trimmed as
            // above.
            Selection.setSelection(editable, editable.length)
        }

    }
}
