/*
 * A bottom sheet for the seller either removes an existing buy button or starts adding one,
 * depending on whether a button was passed in. show() packs the button, its type and its index
 * into the arguments, and the getters read them back on each use. In add mode, a tap on the
 * container dismisses the sheet and passes the type, index and listener to
 * ManageBuyLinkFragment.newInstance. In delete mode, a tap observes the view model's linkStatus
 * for the index and reports the result to actionListener. The dialog is expanded fully once it is
 * shown.
 */
package com.jalnelor.app.postDetails.ui.sellerTools

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnelor.app.R
import com.jalnelor.app.postDetails.data.models.BuyButtonType as ButtonType
import com.jalnelor.app.databinding.SellerToolsBinding
import com.jalnelor.app.fetchAds.domain.models.BuyButton
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.BuyButtonViewModel
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.ManageBuyLinkFragment
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.setVisibleOrHidden

class SellerToolsFragment : Hilt_SellerToolsFragment() {

    companion object {
        fun show(
            index: Int,
            buyButton: BuyButton?,
            buyButtonType: ButtonType,
            onBuyButtonActionListener: OnBuyButtonActionListener,
            fragmentManager: FragmentManager
        ) {
            SellerToolsFragment().apply {
                // A null buyButton is stored as well, and it later selects add mode.
                arguments = bundleOf("buyButton" to buyButton, "buttonType" to buyButtonType, "buttonIndex" to index)
                this.actionListener = onBuyButtonActionListener
            }.show(fragmentManager, "SellerToolsFragment")
        }
    }

    private val viewModel: BuyButtonViewModel by viewModels()
    /**
     * This re-reads the arguments on each access, so it is null when no button was passed or the
     * arguments are missing.
     */
    private val buyButton: BuyButton? get() = arguments?.getParcelable("buyButton")
    /**
     * Set by show, and again by the caller on a sheet the system restored after a recreation,
     * which starts with null.
     */
    var actionListener: OnBuyButtonActionListener? = null
    private var binding: SellerToolsBinding? = null
    /**
     * A missing or non-ButtonType value falls back to NORMAL_BUY_BUTTON, which takes the else
     * branches in onViewCreated.
     */
    private val buttonType: ButtonType
        get() = arguments?.getSerializable("buttonType") as? ButtonType ?: ButtonType.NORMAL_BUY_BUTTON
    /**
     * Read from the arguments show() sets, which a sheet the system restores keeps, as it keeps
     * buyButton and buttonType. The value -1 stays only if the sheet is built without show().
     */
    private val buttonIndex: Int get() = arguments?.getInt("buttonIndex", -1) ?: -1

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is held only between here and onDestroyView, which clears it. That is why
        // every use below goes through ?.
        binding = SellerToolsBinding.inflate(inflater, container, false)
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // With ADJUST_RESIZE, the dialog window resizes when the soft keyboard appears.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expansion waits for the show listener, because the bottom sheet container is looked up
        // inside the shown dialog.
        dialog?.setOnShowListener { expandBottomSheet(it) }
        binding?.apply {
            closeButton?.setOnSingleClickListener { dismiss() }
            // An existing buy button means the sheet offers to delete it
            val isOpenedToDelete = buyButton != null
            if (isOpenedToDelete) {
                actionIcon?.setImageResource(R.drawable.ic_delete)
                actionTitle?.text = getString(
                    when (buttonType) {
                        // For example, a MOJAZ_BUTTON with an existing button gets the Mojaz
                        // delete text. NORMAL, RESERVATION and SERVICES buttons share the generic
                        // delete text.
                        ButtonType.MOJAZ_BUTTON -> R.string.fg_seller_tools_delete_mojaz_report
                        ButtonType.AYEN_BUTTON -> R.string.fg_seller_tools_delete_ayen_report
                        else -> R.string.fg_seller_tools_delete
                    }
                )
            } else {
                actionIcon?.setImageResource(
                    when (buttonType) {
                        // Both report types share the report icon, and every other type gets the
                        // link icon.
                        ButtonType.MOJAZ_BUTTON -> R.drawable.ic_buy_button_report
                        ButtonType.AYEN_BUTTON -> R.drawable.ic_buy_button_report
                        else -> R.drawable.ic_buy_button_link
                    }
                )
                actionTitle?.text = getString(
                    when (buttonType) {
                        ButtonType.MOJAZ_BUTTON -> R.string.fg_seller_tools_add_mojaz_report
                        ButtonType.AYEN_BUTTON -> R.string.fg_seller_tools_add_ayen_report
                        ButtonType.RESERVATION_BUTTON -> R.string.fg_seller_tools_add_reservation_link
                        ButtonType.SERVICES_BUTTON -> R.string.fg_seller_tools_add_services_link
                        else -> R.string.fg_seller_tools_add_normal_link
                    }
                )
            }
            container?.setOnSingleClickListener {
                if (isOpenedToDelete) {
                    // Each tap in delete mode calls linkStatus(buttonIndex) again and attaches a
                    // new observer.
                    subscribeLinkStatus()
                } else {
                    // The sheet closes first, and the listener is handed to the next fragment
                    // along with the type and index.
                    dismiss()
                    ManageBuyLinkFragment.newInstance(buttonType, buttonIndex, actionListener, parentFragmentManager)
                }
            }
        }
    }

    private fun subscribeLinkStatus() {
        // The observer is tied to viewLifecycleOwner, so updates stop once this sheet's view is
        // destroyed.
        viewModel.linkStatus(buttonIndex).observe(viewLifecycleOwner) {
            binding?.progressBar?.setVisibleOrHidden(it.isLoading)
            if (it.hasError == true) {
                // The error text is chosen in this order: a non-empty API message, then the
                // resource in message, then the generic removal failure string. On error the sheet
                // stays open.
                val error = when {
                    !it.apiErrorMessage.isNullOrEmpty() -> it.apiErrorMessage
                    else -> getString(it.message ?: R.string.fg_buy_link_remove_link_failure)
                }
                actionListener?.onActionDone(false, buttonType, error ?: getString(R.string.fg_buy_link_remove_link_failure))
            } else {
                // While data is null, nothing is reported. Otherwise, true sends the success text
                // with a success flag and false sends the failure text, and both close the sheet.
                it.data?.let { isDeleted ->
                    actionListener?.onActionDone(
                        isDeleted,
                        buttonType,
                        getString(
                            if (isDeleted) R.string.fg_buy_link_remove_link_success else R.string.fg_buy_link_remove_link_failure
                        )
                    )
                    dismiss()
                }
            }
        }
    }

    private fun expandBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // The state is set to expanded so a tall sheet does not stop at the peek height.
            // Calling requestLayout on the sheet's grandparent lays the hierarchy out again.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.parent.parent.requestLayout()
        }
    }
}
