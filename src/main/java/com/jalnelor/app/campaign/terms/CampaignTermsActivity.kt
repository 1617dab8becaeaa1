/*
 * Shows a scrollable list of campaign terms and closes when the back icon or the Up action is
 * used. onCreate inflates the binding, logs a screen view, wires the close click, attaches the
 * lazily built adapter to the RecyclerView and applies the insets helper to the root and the list.
 * onDestroy unbinds and drops the binding.
 */
package com.jalnelor.app.campaign.terms

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.jalnelor.app.databinding.ActivityCampaignTermsBinding
import com.jalnelor.common.baseUI.BaseActivity
import com.jalnelor.common.setOnSingleClickListener
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.logActivityScreenView
import com.jalnelor.common.utils.setLinearLayout

class CampaignTermsActivity : BaseActivity() {

    // Cleared in onDestroy, so every access is null-safe.
    private var _binding: ActivityCampaignTermsBinding? = null
    private val binding get() = _binding

    /**
     * Built on first access, which happens in onCreate, once the activity can act as the Context
     * the adapter uses to load its string arrays.
     */
    private val termsAdapter: CampaignTermsAdapter by lazy { createAdapter(this) }

    companion object {

        private fun createAdapter(activity: CampaignTermsActivity): CampaignTermsAdapter {
            return CampaignTermsAdapter(
                context = activity
            )
        }

        private fun finishActivity(activity: CampaignTermsActivity) {
            activity.finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is set up to draw behind the system bars before
        // any content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        _binding = ActivityCampaignTermsBinding.inflate(layoutInflater)
        logActivityScreenView("CampaignTermsActivity")
        setContentView(binding?.root)

        binding?.imageViewB?.setOnSingleClickListener {
            finishActivity(this)
        }


        binding?.recyclerView?.let { recyclerView ->
            recyclerView.setLinearLayout()
            // Goes through getAdapter, so the same lazily created instance is both attached here
            // and returned to any other caller.
            recyclerView.adapter = getAdapter()
        }


        // Both insets calls need the inflated views, so they run only when the binding is
        // non-null.
        binding?.let { b ->
            with(HjWindowInsetsHelper) {
                enableMotionEventSplitting(b.root)
                installMarginListener(b.recyclerView)
            }
        }


    }

    fun getAdapter(): CampaignTermsAdapter = termsAdapter


    override fun onDestroy() {
        // The binding is unbound before the field is nulled; after that, every binding?. call in
        // this class does nothing.
        _binding?.unbind()
        _binding = null

        super.onDestroy()
    }

    /**
     * Handles the toolbar Up action by finishing rather than navigating to a parent, and returns
     * true to mark it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
