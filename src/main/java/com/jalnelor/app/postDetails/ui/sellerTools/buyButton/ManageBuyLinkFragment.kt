/*
 * Shows a bottom sheet where a seller enters a link or, for the MOJAZ_BUTTON type, an ID number or
 * VIN, and sends it through BuyButtonViewModel. onViewCreated sets the texts for the button type
 * and enables the action button as the input changes. It routes both the action button and the
 * keyboard Done action to submitBuyLink or submitMojazRequest. Each submit observes the view
 * model's result with the view lifecycle: it shows progress, puts any error on inputLayout, or
 * passes the data to buttonActionListener and dismisses. newInstance sets the arguments and
 * listener before show, because the type and post are read back from the arguments.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentManageBuyButtonBinding
import com.jalnelor.app.postDetails.data.models.BuyButtonType
import com.jalnelor.app.postDetails.ui.sellerTools.OnBuyButtonActionListener
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The dialog shown must be a BottomSheetDialog, because onDialogShow casts it to one.
 */
@AndroidEntryPoint
class ManageBuyLinkFragment : Hilt_ManageBuyLinkFragment() {
    /**
     * Hilt injects this field when the fragment attaches. Only userId is read from it, in
     * submitMojazRequest.
     */
    @Inject
    lateinit var hjSession: HJSession

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes together with
     * the fragment.
     */
    private val viewModel: BuyButtonViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView. Every access goes through ?., so
     * observers or listeners that fire after the view is gone do nothing.
     */
    private var binding: FragmentManageBuyButtonBinding? = null
    /**
     * Set by newInstance, and again by the caller on a sheet the system restored after a
     * recreation, which starts with null.
     */
    var buttonActionListener: OnBuyButtonActionListener? = null
    /**
     * Read from the arguments newInstance sets, which a sheet the system restores keeps. The value
     * is -1 without them.
     */
    private val postId: Int get() = arguments?.getInt("postId", -1) ?: -1
    /**
     * Falls back to NORMAL_BUY_BUTTON when the argument is missing or is not a BuyButtonType, and
     * that value lands in the else branch of the when in onViewCreated.
     */
    private val buttonType: BuyButtonType
        get() = arguments?.getSerializable("buttonType") as? BuyButtonType ?: BuyButtonType.NORMAL_BUY_BUTTON

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SellerToolsBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentManageBuyButtonBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowInsets()

        // The dialog already exists by onViewCreated, so the listener is attached before the sheet
        // appears.
        dialog?.setOnShowListener {
            onDialogShow(it)
        }

        // Stays null for the MOJAZ, AYEN and SERVICES types, so only the reservation and default
        // types show a hint.
        var showErrorAndHintMessage: String? = null
        when (buttonType) {
            BuyButtonType.MOJAZ_BUTTON -> {
                binding?.buttonContainer?.showView()
                binding?.priceText?.text = getString(R.string.seller_tools_buy_button_mojaz_report_price)
                binding?.subtitleText?.text = getString(R.string.seller_tools_buy_button_mojaz_report_price_subtitle)
            }

            BuyButtonType.AYEN_BUTTON -> {
                binding?.buttonContainer?.setViewGone()
                binding?.priceText?.text = getString(R.string.seller_tools_buy_button_ayen_title)
                binding?.subtitleText?.text = getString(R.string.seller_tools_buy_button_ayen_title_subtitle)
            }

            BuyButtonType.RESERVATION_BUTTON -> {
                binding?.buttonContainer?.setViewGone()
                binding?.priceText?.text = getString(R.string.seller_tools_buy_button_reservation_title)
                binding?.subtitleText?.text = getString(R.string.seller_tools_buy_button_reservation)
                showErrorAndHintMessage = getString(R.string.seller_tools_buy_button_reservation_input_error_message)
            }

            BuyButtonType.SERVICES_BUTTON -> {
                binding?.buttonContainer?.setViewGone()
                binding?.priceText?.text = getString(R.string.seller_tools_buy_button_services_title)
                binding?.subtitleText?.text = getString(R.string.seller_tools_buy_button_services)
            }

            else -> {
                binding?.buttonContainer?.setViewGone()
                binding?.priceText?.text = getString(R.string.seller_tools_buy_button_regular_title)
                binding?.subtitleText?.text = getString(R.string.seller_tools_buy_button_regular)
                showErrorAndHintMessage = getString(R.string.seller_tools_buy_button_input_error_message)
            }
        }

        binding?.titleText?.setVisibleOrHidden(!showErrorAndHintMessage.isNullOrEmpty())
        binding?.titleText?.text = showErrorAndHintMessage.orEmpty()


        binding?.inputField?.let {
            // Returns true for every action, so all editor actions are consumed. The Done path
            // does not check whether actionButton is enabled, so text that fails the MOJAZ
            // patterns can still be submitted.
            it.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (buttonType == BuyButtonType.MOJAZ_BUTTON)
                        submitMojazRequest()
                    else
                        submitBuyLink()
                }
                return@OnEditorActionListener true
            })
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Any edit clears a shown error. For MOJAZ the button is enabled only for 9 or 10
                // digits, such as 1234567890, or for 17 characters from digits and uppercase
                // letters other than I, O and Q. Eight digits leave it disabled. For other types
                // any non-empty text enables it, whitespace included, although submitBuyLink trims
                // the text. Before the first edit, the button's state is whatever the layout sets.
                override fun afterTextChanged(s: Editable?) {
                    if (!binding?.inputLayout?.error.isNullOrEmpty())
                        binding?.inputLayout?.error = null

                    binding?.actionButton?.isEnabled =
                        if (buttonType == BuyButtonType.MOJAZ_BUTTON) {
                            !it.text.isNullOrEmpty() &&
                                (
                                    it.text.toString()
                                        .matches(Regex("^[0-9]{9,10}$")) || it.text.toString()
                                        .matches(Regex("^[A-HJ-NPR-Z0-9]{17}$"))
                                    )
                        } else {
                            (s?.length
                                ?: 0) > 0
                        }
                }
            })
        }

        // The close icon only dismisses and reports nothing to buttonActionListener.
        binding?.icon?.setOnSingleClickListener {
            dismiss()
        }

        binding?.actionButton?.setOnSingleClickListener {
            if (buttonType == BuyButtonType.MOJAZ_BUTTON)
                submitMojazRequest()
            else
                submitBuyLink()
        }

    }

    /**
     * Hands the root and the action button to HjWindowInsetsHelper, so the button's margin follows
     * the window insets.
     */
    private fun applyWindowInsets() {
        binding?.run {
            HjWindowInsetsHelper.enableMotionEventSplitting(root)

            HjWindowInsetsHelper.installMarginListener(
                actionButton,
            )
        }
    }

    private fun submitBuyLink() {
        val link = binding?.inputField?.getTrimmedText()
        var error: String? = null
        // Empty or all-whitespace input returns without showing an error.
        if (link.isNullOrEmpty()) {
            return
        }
        // The whole trimmed text must match Patterns.WEB_URL, so input that contains spaces is
        // rejected with an inline error.
        val isValid = Patterns.WEB_URL.matcher(link).matches()
        if (!isValid) {
            error = getString(R.string.error_invalid_postcode)
            binding?.inputLayout?.error = error
            return
        }
        // Each submit calls addLink again and observes the new result, which is tied to
        // viewLifecycleOwner.
        viewModel.addLink(postId, link)
            .observe(viewLifecycleOwner) {
                binding?.progressBar?.setVisibleOrHidden(it.isLoading)
                if (it.hasError == true) {
                    // Uses the API message when present, then the resource id carried in message,
                    // then a generic error.
                    error = if (it.apiErrorMessage.isNullOrEmpty())
                        getString(it.message ?: R.string.error_something_wrong)
                    else
                        it.apiErrorMessage
                    binding?.inputLayout?.error = error
                } else {
                    // A non-error result with null data only toggles progress. Data reaches the
                    // listener together with the type and the trimmed link, and then the sheet
                    // closes.
                    it.data?.let { buyButtonAdded ->
                        buttonActionListener?.onActionDone(buyButtonAdded, buttonType, link)
                        dismiss()
                    }
                }
            }

    }

    private fun submitMojazRequest() {
        var error: String? = null
        val idSequence = binding?.inputField?.getTrimmedText()
        if (idSequence.isNullOrEmpty()) {
            return
        }
        var iqama: String? = null
        var vin: String? = null

        // 9-10 digits are sent as an ID number, anything else as a VIN
        when {
            idSequence.matches(Regex("^[0-9]{9,10}$")) -> {
                iqama = idSequence
            }

            // This VIN-pattern branch and the else branch below both end in vin, so exactly one of
            // iqama and vin is non-null.
            idSequence.matches(Regex("^[A-HJ-NPR-Z0-9]{17}$")) -> {
                vin = idSequence
            }

            else -> {
                // Reached only through the keyboard Done action, since the action button stays
                // disabled for such text. The raw text is sent as vin.
                vin = idSequence
            }
        }

        // lang is "AR" when LanguageConfig reports Arabic and "EN" otherwise, and the signed-in
        // user id goes with the post id.
        viewModel.getMojazReport(
            lang = if (LanguageConfig.isArabic()) "AR" else "EN",
            vin = vin,
            iqama = iqama,
            userId = hjSession.userId,
            postId = postId
        ).observe(viewLifecycleOwner) {
            binding?.progressBar?.setVisibleOrHidden(it.isLoading)
            if (it.hasError == true) {
                error = if (it.apiErrorMessage.isNullOrEmpty())
                    getString(it.message ?: R.string.seller_tools_buy_button_mojaz_api_error_message)
                else
                    it.apiErrorMessage
                binding?.inputLayout?.error = error
            } else {
                // The first argument is true only when mojazResponse.error is null or empty. The
                // sheet dismisses either way, so the listener handles a report that carries an
                // error.
                it.data?.let { mojazResponse ->
                    buttonActionListener?.onActionDone(
                        mojazResponse.error.isNullOrEmpty(),
                        BuyButtonType.MOJAZ_BUTTON,
                        response = mojazResponse
                    )
                    dismiss()
                }
            }
        }

    }

    private fun onDialogShow(dialogInterface: DialogInterface?) {
        // Throws ClassCastException if the dialog is not a BottomSheetDialog.
        val dialog = dialogInterface as BottomSheetDialog
        // If the Material sheet container is not found, the sheet keeps its default state.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = dialog.behavior

            // expand the bottom sheet
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // request layout on the sheet's container to apply the new state
            bottomSheet.parent.parent.requestLayout()
        }
    }

    companion object {
        /**
         * Shows the sheet directly and returns nothing, under the tag "ManageBuyLinkFragment".
         */
        fun newInstance(
            buttonType: BuyButtonType,
            postId: Int,
            listener: OnBuyButtonActionListener?,
            fm: FragmentManager,
        ) {
            ManageBuyLinkFragment().apply {
                // These are set before show, so onViewCreated reads the requested type and post.
                arguments = bundleOf("buttonType" to buttonType, "postId" to postId)
                this.buttonActionListener = listener
                show(fm, "ManageBuyLinkFragment")
            }
        }
    }
}
