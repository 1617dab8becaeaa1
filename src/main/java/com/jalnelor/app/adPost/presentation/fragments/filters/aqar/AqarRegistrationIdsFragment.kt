/*
 * Shows a full-screen bottom sheet that the user cannot cancel, where they either tick a box to
 * register as owner or type a registration number into a pin view. The companion show puts the
 * starting ids into the arguments, onCreate reads them back, and onViewCreated fills in the
 * checkbox and pin before it attaches the listeners. Confirming runs save, which builds the result
 * and checks the number's length and prefix. It then either shows an error message or passes the
 * ids to onSave and dismisses. The close icon dismisses without calling onSave.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters.aqar

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.app.R
import com.jalnelor.app.adPost.presentation.fragments.filters.aqar.model.RegistrationIds
import com.jalnelor.app.databinding.FragmentAqarRegistrationIdsBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView

class AqarRegistrationIdsFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every access goes through ?., so a call made while there is no view
     * does nothing.
     */
    private var binding: FragmentAqarRegistrationIdsBinding? = null
    private var advertiserType: Re_AdvertiserType = Re_AdvertiserType.WASEET
    /**
     * Set by show, and again by the caller on a sheet the system restored after a recreation,
     * which starts with null.
     */
    var onSave: ((RegistrationIds?) -> Unit)? = null
    /**
     * Replaced in onCreate: with no arguments it becomes null, so onViewCreated fills in nothing
     * and save starts from a fresh RegistrationIds().
     */
    private var registrationIds: RegistrationIds? = RegistrationIds()

    override fun getTheme(): Int = R.style.AppTheme_FullScreenDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ids show put in the arguments, which a sheet the system restores keeps.
        registrationIds = arguments?.run { RegistrationIds(getSerializable("advertiserType") as Re_AdvertiserType, getString("authNumber")) }
    }

    companion object {
        fun show(
            ids: RegistrationIds?,
            onSave: ((RegistrationIds?) -> Unit),
            fragmentManager: FragmentManager
        ) {
            val fragment = AqarRegistrationIdsFragment()
            fragment.onSave = onSave
            // The ids go in the arguments, so a recreated instance keeps them; its callback is
            // handed to it again by the caller.
            fragment.arguments = ids?.let { bundleOf("advertiserType" to it.advertiserType, "authNumber" to it.authNumber) }
            fragment.show(
                fragmentManager,
                "AqarRegistrationIdsFragment"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAqarRegistrationIdsBinding.inflate(inflater, container, false).apply {
        binding = this
        // Back presses and outside taps don't close the sheet, so it ends only through the close
        // icon or a successful save; ADJUST_RESIZE shrinks the window when the keyboard opens.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expands the sheet once the dialog is shown, when its bottom-sheet view exists.
        dialog?.setOnShowListener { dialog -> dialog.expandSheet() }
        registrationIds?.apply {
            this@AqarRegistrationIdsFragment.advertiserType = this.advertiserType
            // This runs before the checkbox listener is attached below, so setting the box here
            // doesn't clear or refill the pin.
            binding?.agreeCheckBox?.isChecked = this.advertiserType == Re_AdvertiserType.OWNER
            // If setValue throws, the error is printed and the pin is left empty.
            try {
                // The pin view holds the number without its leading "7"
                authNumber?.drop(1)?.apply {
                    binding?.pinInput?.setValue(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding?.apply {
            pinInput.apply {
                setHint("x")
                context?.let {
                    setTextColor(context.getColorCompat(R.color.primary_black_active_jalnelor))
                }
                // Any edit to the pin hides an earlier error message.
                setPinViewEventListener { pinview, fromUser ->
                    binding?.messageText?.setViewGone()
                }
            }
            // Closes without calling onSave.
            iconImage.setOnSingleClickListener {
                dismiss()
            }
            confirmButton.setOnSingleClickListener {
                save()
            }
            agreeCheckBox.setOnCheckedChangeListener { _,
                isChecked ->
                binding?.messageText?.setViewGone()
                // Ticking means owner, which has no number, so the pin is emptied; unticking puts
                // back the number held in registrationIds, if there is one.
                if (isChecked) {
                    binding?.pinInput?.apply {
                        clearValue()
                        clearFocus()
                    }
                } else {
                    registrationIds?.apply {
                        this@AqarRegistrationIdsFragment.advertiserType = this.advertiserType
                        try {
                            authNumber?.drop(1)?.apply {
                                binding?.pinInput?.setValue(this)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun DialogInterface.expandSheet() {
        val bottomSheet =
            (this as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Asks the sheet's grandparent view to lay out again after the state change.
            it.parent.parent.requestLayout()
        }
    }

    private fun save() {
        // The owner path skips the pin check and clears the number. Example: a ticked box with pin
        // 123456789 still saves OWNER with a null number.
        if (binding?.agreeCheckBox?.isChecked == true) {
            registrationIds = (registrationIds ?: RegistrationIds()).copy(
                advertiserType = Re_AdvertiserType.OWNER,
                authNumber = null
            )
        } else {
            // The pin view drops the leading 7, so it is added back here. Example: 123456789 gives
            // 7123456789, ten characters starting with 71, which passes the check.
            val pinCode =
                "7" + binding?.pinInput?.getValue()
            val validPinCode = pinCode.length == 10 &&
                (pinCode.startsWith("71") || pinCode.startsWith("72"))
            if (validPinCode) {
                binding?.messageText?.setViewGone()
                registrationIds = (registrationIds ?: RegistrationIds()).copy(
                    advertiserType = Re_AdvertiserType.WASEET,
                    authNumber = pinCode
                )
            } else {
                // A wrong length shows one message; ten characters with another prefix, such as
                // 7312345678, show the other message. In both cases the sheet stays open.
                binding?.messageText?.apply {
                    text =
                        getString(
                            if (pinCode.length !=
                                10
                            ) {
                                R.string.aqar_reg_number_message
                            } else {
                                R.string.enter_valid_aqar_reg_number_message
                            }
                        )
                    showView()
                }
                return
            }
        }
        // This holds the chosen advertiser type and number.
        onSave?.invoke(registrationIds)
        // Reached only after onSave, if set, has been called.
        dismiss()
    }
}
