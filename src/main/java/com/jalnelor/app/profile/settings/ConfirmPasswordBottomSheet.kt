package com.jalnelor.app.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.jalnelor.app.R
import com.jalnelor.app.api.APIError
import com.jalnelor.app.databinding.SheetConfirmPasswordBinding
import com.jalnelor.app.profile.data.viewmodel.ConfirmPasswordViewModel
import com.jalnelor.common.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the account password before a setting is changed. A valid password gives an operation
 * ticket, which goes to the listener with the type the sheet was opened for
 * (1 username, 2 password, 3 email, 4 mobile, 5 close account).
 */
@AndroidEntryPoint
class ConfirmPasswordBottomSheet : Hilt_ConfirmPasswordBottomSheet() {

    interface ConfirmPasswordListener {
        fun onPasswordSubmitted(type: Int, requestType: Int)

        /**
         * The user has no valid session, so the password cannot be checked.
         */
        fun onCancel()
    }

    private val viewModel: ConfirmPasswordViewModel by viewModels()
    private var binding: SheetConfirmPasswordBinding? = null
    private var listener: ConfirmPasswordListener? = null

    private val type: Int
        get() = arguments?.getInt(TYPE_KEY) ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AccountSettingBottomSheetDialogTheme)
        // After a recreation show() has not run again; the sheet is shown from its listener's
        // child fragment manager.
        if (listener == null) listener = parentFragment as? ConfirmPasswordListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SheetConfirmPasswordBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setEventHandler(EventHandler())
            setViewModel(this@ConfirmPasswordBottomSheet.viewModel)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.ticketEvent.observe(viewLifecycleOwner) { ticket ->
            dismiss()
            (ticket as? Int)?.let { listener?.onPasswordSubmitted(type, it) }
        }

        viewModel.validationError.observe(viewLifecycleOwner) {
            binding?.passwordLayout?.error = it
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it == APIError.TOKEN_NULL) {
                dismiss()
                listener?.onCancel()
            } else {
                showSnackbar(getString(R.string.server_error))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    inner class EventHandler {
        fun dismiss() {
            this@ConfirmPasswordBottomSheet.dismiss()
        }
    }

    companion object {
        private const val TYPE_KEY = "confirm-password-type-key"

        fun show(fragmentManager: FragmentManager, type: Int, listener: ConfirmPasswordListener) {
            ConfirmPasswordBottomSheet().apply {
                arguments = bundleOf(TYPE_KEY to type)
                this.listener = listener
            }.show(fragmentManager, ConfirmPasswordBottomSheet::class.simpleName)
        }
    }
}
