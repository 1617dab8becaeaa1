/*
 * Shows the coin packages for the campaign with the current balance, lets the user pick one and go
 * to checkout, and lets them redeem a voucher code typed into the input. The activity-scoped
 * CampaignViewModel holds the shared state: the coinPackages flow fills the list and drives the
 * loading dialog, buyOffer enables the apply button and gates navigation, and campaignsBalance
 * feeds the title. Redemption starts from the input's suffix or the keyboard's done action,
 * observes LiveData from the view model, and on success adds the coins to the balance and opens
 * VoucherRedeemedDialog. On state save, the input text and the selected package id go to the view
 * model, and its errorMessage and voucherError observers put them back when the view is recreated.
 */
package com.jalnelor.app.campaign.charging

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import apollo.jalnelor.graphql.api.GetCoinsPackagesQuery
import apollo.jalnelor.graphql.api.RedeemVoucherMutation
import com.jalnelor.app.R
import com.jalnelor.app.campaign.CampaignViewModel
import com.jalnelor.app.databinding.FragmentCoinsPackagesBinding
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.collectFlowWithFragment
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.showFragmentDialog
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

/**
 * coins packages fragment in ui
 */
@AndroidEntryPoint
class CoinsPackagesFragment : Hilt_CoinsPackagesFragment() {

    /**
     * activityViewModels gives every fragment of the host activity the same CampaignViewModel, so
     * the selected offer and balance outlive this fragment's view.
     */
    private val viewModel: CampaignViewModel by activityViewModels()

    /**
     * Set in onCreateView; every access goes through safe calls, so work done before inflation or
     * after the view is gone does nothing.
     */
    private var binding: FragmentCoinsPackagesBinding? = null

    /**
     * Once a voucher succeeds this blocks further redemptions for this fragment instance.
     */
    private var voucherRedeemed = false

    /**
     * Package taps in the list go to onPackageClicked, which records the choice in the view model.
     */
    private val adapter: CoinsPackagesAdapter by lazy {
        CoinsPackagesAdapter {
            onPackageClicked(it)
        }
    }

    /**
     * Stays null if the fragment has no activity the first time it is read, and then no dialog is
     * ever shown.
     */
    private val voucherDialog: VoucherRedeemedDialog? by lazy {
        activity?.let {
            VoucherRedeemedDialog(it)
        }
    }

    /**
     * Comes either from a tapped package or from an id restored through voucherError.
     */
    private var selectedPackageId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoinsPackagesBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Input text and selected id are sent out here and come back through the errorMessage and
        // voucherError observers set up in onViewCreated.
        viewModel.emitErrorMessage(binding?.amountInput?.getTrimmedText())
        viewModel.emitVoucherError(selectedPackageId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeBalance()
        observeUiStatus()
        binding?.let {
            applyWindowInsets(binding = it)
        }

        // Restores the saved input text into the field; null values are ignored by showTitle.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showTitle(title = it)
        }

        // Restores the saved package selection; null means nothing was selected.
        viewModel.voucherError.observe(viewLifecycleOwner) {
            onCouponCodeChanged(couponCode = it)
        }
    }

    private fun observeBalance() {
        viewModel.campaignsBalance.observe(viewLifecycleOwner) {
            showCoinsCount(balance = it)
        }
    }

    private fun observeUiStatus() {
        collectFlowWithFragment(flow = viewModel.coinPackages, fragment = this) {
            onPackagesStatus(status = it)
        }
    }

    private fun showCoinsCount(balance: Int?) {
        binding?.titleText?.let {
            // The balance is inserted as a string into the title format, and the title is only
            // made visible once a balance arrives.
            it.text = getString(R.string.charging_title_text, balance.toString())
            it.showView()
        }
    }

    private fun onPackagesStatus(status: EmitUiStatus<*>) {
        when {
            // Any status that is not loading, including errors, hides the progress dialog.
            status.isLoading -> this@CoinsPackagesFragment.showFragmentDialog()
            else -> this@CoinsPackagesFragment.dismissFragmentDialog()
        }
        // The list is submitted only when every element is a package; an empty list also passes
        // the check and clears the adapter, while null data leaves it unchanged.
        val list = status.data as List<*>?
        if (list != null && list.all { it is GetCoinsPackagesQuery.GetCoinsPackage }) {
            @Suppress("UNCHECKED_CAST")
            adapter.submitItems(list = list as List<GetCoinsPackagesQuery.GetCoinsPackage>)
        }
    }

    private fun showTitle(title: String?) {
        if (title != null) {
            binding?.amountInput?.setText(title)
        }
    }

    private fun setupViews() {
        binding?.packagesList?.let {
            it.setLinearLayout()
            it.adapter = adapter
        }

        // The apply button is enabled only while an offer is selected, for example after a package
        // tap.
        viewModel.buyOffer.observe(viewLifecycleOwner) {
            updateButtonEnabled(offer = it)
        }

        binding?.applyButton?.setOnSingleClickListener {
            navigateToCheckout()
        }

        binding?.amountInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing clears any earlier voucher error, and the suffix action text is shown
                // only while the field has text, so there is nothing to tap when it is empty.
                binding?.amountInput?.setError(null)
                if (!s.isNullOrEmpty()) {
                    binding?.amountLayout?.suffixText =
                        getString(R.string.charging_coupon_code_action_text)
                } else {
                    binding?.amountLayout?.suffixText = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }
        })
        // The suffix text acts as the redeem button.
        binding?.amountLayout?.suffixTextView?.setOnSingleClickListener {
            onSuffixClicked()
        }
        binding?.amountInput?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    private fun navigateToCheckout() {
        // Without a selected offer there is nothing to check out, so navigation is skipped.
        viewModel.buyOffer.value ?: return
        binding?.root?.findNavController()?.let {
            val directions = CoinsPackagesFragmentDirections.getCheckout()
            it.navigateToDirections(directions = directions)
        }
    }

    private fun onSuffixClicked() {
        redeemVoucher()
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            // Only the done action is consumed; other actions return false so the default keyboard
            // handling runs.
            EditorInfo.IME_ACTION_DONE -> {
                redeemVoucher()
                return true
            }
        }
        return false
    }

    private fun updateButtonEnabled(offer: GetCoinsPackagesQuery.GetCoinsPackage?) {
        binding?.applyButton?.isEnabled = offer != null
    }

    private fun onPackageClicked(it: GetCoinsPackagesQuery.GetCoinsPackage) {
        viewModel.selectOffer(offer = it)
        selectedPackageId = it.packageId
    }

    private fun onCouponCodeChanged(couponCode: String?) {
        // A null id means no selection was saved, so the current adapter state is kept.
        if (couponCode == null) return
        adapter.selectPackageById(id = couponCode)
        selectedPackageId = couponCode
    }

    private fun redeemVoucher() {
        // Empty or whitespace-only input is not sent, because the trimmed text is checked first.
        if (voucherRedeemed) return
        val voucher = binding?.amountInput?.getTrimmedText()
        if (!voucher.isNullOrEmpty()) {
            viewModel.redeemVoucher(voucherCode = voucher).observe(viewLifecycleOwner) {
                onRedeemStatus(voucher, status = it)
            }
        }
    }

    private fun onRedeemStatus(voucher: String, status: EmitUiStatus<*>) {
        when {
            status.isLoading -> this@CoinsPackagesFragment.showFragmentDialog()
            else -> this@CoinsPackagesFragment.dismissFragmentDialog()
        }
        // hasError is nullable, so only an explicit true takes the error path.
        if (status.hasError == true) {
            // An empty API message is replaced by the generic failure text; a null message stays
            // null, which clears the input error.
            val message = status.apiErrorMessage?.ifEmpty {
                getString(R.string.error_failure_message)
            }
            binding?.amountInput?.setError(message)
            context?.let {
                it.logFirebaseEvent(event = "coupon_failed",
                    bundle = bundleOf("reason" to message)
                )
            }
        } else {
            val redeemData = status.data as RedeemVoucherMutation.RedeemVoucher?
            if (redeemData != null) {
                // Success needs no invalid reason and a positive coin count; for example
                // coinPackage 50 with no reason adds 50 coins to the balance and shows 50 in the
                // dialog, while 0 or null goes to the error branch.
                if (redeemData.notValidReason.isNullOrEmpty() && (redeemData.coinPackage
                        ?: 0) > 0
                ) {
                    context?.let {
                        it.logFirebaseEvent(event = "coupon_redeemed",
                            bundle = bundleOf("value" to voucher)
                        )
                    }
                    // Set before the UI updates so another done or suffix tap during them cannot
                    // redeem again.
                    voucherRedeemed = true
                    binding?.amountInput?.clearFocus()
                    showHelperText(getString(R.string.charging_coupon_redeemed, redeemData.coinPackage))
                    viewModel.addCampaignsBalance(amount = redeemData.coinPackage ?: 0)
                    voucherDialog?.showRedeemedCount(coinsCount = redeemData.coinPackage ?: 0)
                } else {
                    // A blank reason falls back to the generic failure text; a null reason leaves
                    // the layout without an error.
                    binding?.amountLayout?.error =
                        redeemData.notValidReason?.ifBlank {
                            getString(R.string.error_failure_message)
                        }
                    context?.let {
                        it.logFirebaseEvent(event = "coupon_failed",
                            bundle = bundleOf("reason" to redeemData.notValidReason)
                        )
                    }
                }
            }
        }
    }

    private fun showHelperText(text: String?) {
        binding?.amountLayout?.let {
            // The error is cleared and error mode turned off first, so the brand-coloured stroke,
            // check icon and helper text are not hidden by the error styling.
            it.error = null
            it.isErrorEnabled = false
            it.setBoxStrokeColor(
                ContextCompat.getColor(
                    it.context, R.color.hj_brand_primary
                )
            )
            it.endIconDrawable = ContextCompat.getDrawable(it.context, R.drawable.ic_check_applied)
            it.setEndIconTintList(
                ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.hj_brand_primary))
            )
            it.helperText = text
            it.setHelperTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.hj_brand_primary))
            )
        }
    }

    private fun applyWindowInsets(binding: FragmentCoinsPackagesBinding) {
        // The container is padded for the system bars and the apply button gets margins, so
        // neither sits under them.
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.container)
        HjWindowInsetsHelper.installBarsPaddingListener(
            view = binding.container
        )
        HjWindowInsetsHelper.installMarginListener(view = binding.applyButton)
    }
}
