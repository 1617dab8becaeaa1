/*
 * Shows one campaign offer for a post and lets the user open the terms, continue to the charging
 * screen, or buy the offer with campaign coins. State comes from a CampaignViewModel shared with
 * the host activity: pageEvent supplies the id for setPostId, postOfferResult and campaignsBalance
 * fill the views, and postOfferFlow reports whether loading the offer failed. A purchase runs
 * through buyPostCampaign, and confirming its success alert finishes the activity with RESULT_OK.
 * The binding exists only between onCreateView and onDestroyView, so callbacks reach views through
 * null-safe calls.
 */
package com.jalnelor.app.campaign.charging

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import apollo.jalnelor.graphql.api.BuyPostCampaignOfferMutation
import com.jalnelor.app.R
import com.jalnelor.app.campaign.CampaignViewModel
import com.jalnelor.app.campaign.terms.CampaignTermsActivity
import com.jalnelor.app.databinding.FragmentCampaignOffersBinding
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInFragment
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.collectStateFlowWithFragment
import com.jalnelor.common.utils.dismissFragmentDialog
import com.jalnelor.common.utils.navigateToDirections
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.common.utils.showFragmentDialog
import com.jalnelor.common.utils.showView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignOffersFragment : Hilt_CampaignOffersFragment() {

    /**
     * Non-null only while the view exists; callbacks that fire after onDestroyView find null and
     * do nothing.
     */
    private var binding: FragmentCampaignOffersBinding? = null
    /**
     * Scoped to the host activity, so every fragment of that activity sees the same data.
     */
    private val viewModel: CampaignViewModel by activityViewModels()

    /**
     * Returns RESULT_OK with extra "campaign" = true to the activity's caller, then finishes; does
     * nothing if the fragment is detached.
     */
    private fun finishWithResult() {
        activity?.apply {
            val intent = Intent()
            intent.putExtra("campaign", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Each call starts a new purchase request and observes its returned LiveData until the view is
     * destroyed.
     */
    private fun observeBuyOffer(offerId: String) {
        viewModel.buyPostCampaign(offerId)
            .observe(viewLifecycleOwner) { onBuyOfferStatus(it) }
    }

    /**
     * Loading shows the progress dialog; any other state dismisses it. An error shows the server
     * message if non-empty, else the status message resource, else unknown_error. Otherwise null
     * data shows nothing, true shows a success alert that finishes with a result, and false shows
     * a retry-later message.
     */
    private fun onBuyOfferStatus(status: EmitUiStatus<*>) = with(status) {
        if (isLoading) showFragmentDialog() else dismissFragmentDialog()
        if (hasError == true)
            showAlerterFragmentMessage(
                status.apiErrorMessage?.takeIf { it.isNotEmpty() }?.toString()
                    ?: getString(status.message ?: R.string.unknown_error)
            )
        else (status.data as BuyPostCampaignOfferMutation.Data?)?.let { result ->
            if (result.buyPostViewsCampaignOffer)
                showInFragment(
                    getString(R.string.done),
                    getString(R.string.successfully_charged),
                    actionText = getString(R.string.ok),
                    alertType = ALERT_TYPE.SUCCESS,
                    action = { onBuySuccessConfirmed() },
                )
            else
                showAlerterFragmentMessage(
                    getString(R.string.failed_to_charge_try_again_later)
                )
        }
    }

    private fun onBuySuccessConfirmed() {
        finishWithResult()
    }

    private fun observeCampaignStatus() {
        // A null status only dismisses the dialog. Branches are checked in order, so an error wins
        // over loading, and a finished status with no data means the offer is gone; that alert
        // closes the activity without a result.
        collectStateFlowWithFragment(viewModel.postOfferFlow, this) { status ->
            if (status?.isLoading == true)
                showFragmentDialog()
            else dismissFragmentDialog()
            if (status != null) {
                when {
                    status.hasError == true ->
                        showAlerterFragmentMessage(
                            status.apiErrorMessage?.takeIf { it.isNotEmpty() }?.toString()
                                ?: getString(status.message ?: R.string.unknown_error)
                        )
                    status.isLoading -> Unit
                    status.data == null ->
                        showInFragment(
                            getString(R.string.error),
                            getString(R.string.offer_no_longer_available),
                            action = { closeActivity() },
                            alertType = ALERT_TYPE.ERROR
                        )
                }
            }
        }
    }

    private fun closeActivity() {
        activity?.finish()
    }

    private fun setupListeners() {
        binding?.run {
            // Enables the continue button only when the terms are accepted and an offer is loaded;
            // a missing checkbox counts as accepted.
            viewModel.postOfferResult.observe(viewLifecycleOwner) { item ->
                this@CampaignOffersFragment.binding?.run {
                    val termsChecked = checkBox?.isChecked ?: true
                    button?.isEnabled = termsChecked && item != null
                }
            }
            // Checking the terms box enables both action buttons, but only once an offer is
            // loaded; unchecking disables both.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                button.isEnabled =
                    isChecked && viewModel.postOfferResult.value != null
                button2.isEnabled =
                    isChecked && viewModel.postOfferResult.value != null
            }
            tvSubscriptionTitle08.setOnSingleClickListener {
                context?.let { ctx -> startActivity(Intent(ctx, CampaignTermsActivity::class.java)) }
            }
            button.setOnSingleClickListener {
                this@CampaignOffersFragment.binding?.root?.let { root ->
                    Navigation.findNavController(root)
                        .navigateToDirections(
                            CampaignOffersFragmentDirections.actionOnly()
                        )
                }
            }
            button2.setOnSingleClickListener {
                // Does nothing until an offer is loaded; otherwise buys it by its offerId.
                viewModel.postOfferResult.value?.run { observeBuyOffer(offerId) }
            }
            // Stores the renewal choice in the view model; also fires when the offer observer sets
            // the default, because changing isChecked in code calls this listener.
            checkBox2.setOnCheckedChangeListener { _, isChecked ->
                viewModel.buySuccess.value = isChecked
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCampaignOffersBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go first so the renewal default set by the postOfferResult observer below
        // reaches viewModel.buySuccess through checkBox2's listener.
        setupListeners()
        binding?.let { applyWindowInsets(it) }
        // Ids of zero or below are ignored, so setPostId only receives positive ids.
        viewModel.pageEvent.observe(viewLifecycleOwner) { offerId ->
            if (offerId > 0) viewModel.setPostId(offerId)
        }
        viewModel.campaignsBalance.observe(viewLifecycleOwner) { balance ->
            if ((balance ?: 0) > 0)
                binding?.tvOfferSubtitle?.run {
                    text = getString(
                        R.string.your_current_campaign_balance_is_x_coins,
                        balance.toString()
                    )
                    showView()
                }
        }
        // Fills the details each time a non-null offer arrives; a null offer leaves earlier text.
        // Coin sufficiency uses the balance held at that moment and is not re-checked when the
        // balance changes later.
        viewModel.postOfferResult.observe(viewLifecycleOwner) { item ->
            item?.run {
                binding?.run {
                    tvSubscriptionTitle04.text = priceInCoins.toString()
                    // A balance not yet emitted counts as 0. Balance 50, price 30 shows the
                    // button; price 60 hides it.
                    val balance = viewModel.campaignsBalance.value ?: 0
                    if (balance >= priceInCoins) this@CampaignOffersFragment.binding?.button2?.showView()
                    else this@CampaignOffersFragment.binding?.button2?.setViewGone()
                    tvSubscriptionTitle07.text = getString(
                        R.string.ensure_x_users_in_your_target,
                        totalViews
                    )
                    // Without a per-call view count the sentence is hidden instead of shown with
                    // an empty value.
                    costOfOneCallClickInViews?.let { views ->
                        tvSubscriptionTitle03.text = getString(
                            R.string.you_ll_get_x_views_out_of_every_call,
                            views
                        )
                    } ?: tvSubscriptionTitle03.setViewGone()
                    tvSubscriptionTitle02.text = getString(
                        R.string.your_post_will_show_to_approximately_x_of_users,
                        totalImpressions
                    )
                    tvSubscriptionTitle05.text = targetedCity
                    // A null default counts as not renewable.
                    checkBox2.isChecked = setAsRenewableByDefault ?: false
                    val sb = StringBuilder()
                    // Tags ["a", "b"] build "a, b, "; cutting from the last comma leaves "a, b".
                    // Null or empty tags leave the builder empty, so the -1 index is never used.
                    targetedTags?.let { tags ->
                        for (it in tags) sb.append("$it, ")
                    }
                    // Drop the trailing separator after the last tag
                    val lastIndex = sb.lastIndexOf(",")
                    tvSubscriptionTitle06.text =
                        if (sb.isNotEmpty()) sb.removeRange(lastIndex, sb.length)
                        else sb
                }
            }
        }
        observeCampaignStatus()
    }

    private fun applyWindowInsets(binding: FragmentCampaignOffersBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        with(binding) {
            HjWindowInsetsHelper.installMarginListener(button)
        }
    }
}
