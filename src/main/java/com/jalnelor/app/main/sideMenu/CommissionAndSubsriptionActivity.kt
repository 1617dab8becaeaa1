/*
 * Shows a list with commission, membership and campaign-terms entries. Each entry's click lambda
 * logs a screen-view event, then opens either a page under defaultBaseUrl in WebViewActivity or
 * CampaignTermsActivity. onCreate does all setup in order: it inflates the shared
 * feature-and-services layout, installs the toolbar, builds the SubmenuItem entries, hands them to
 * a SubmenuItemsAdapter, configures the list and applies window insets.
 */
package com.jalnelor.app.main.sideMenu

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.campaign.terms.CampaignTermsActivity
import com.jalnelor.app.databinding.ActivityFeatureAndServicesBinding
import com.jalnelor.app.main.sideMenu.model.SubmenuItem
import com.jalnelor.common.baseUI.BaseActivity
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.defaultBaseUrl
import com.jalnelor.common.utils.logActivityScreenView
import com.jalnelor.common.utils.setLinearLayout

internal class CommissionAndSubsriptionActivity : BaseActivity() {
    /**
     * Finishes the activity before calling super, so Up closes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun isReadyToDisplay(): Boolean {
        finish()
        return true
    }


    /**
     * If createArguments returns null, the intent is still started, just without extras.
     */
    fun openWebView(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).also { intent ->
            WebViewActivity.createArguments(url)?.let { extras -> intent.putExtras(extras) }
        })
    }

    fun applyWindowInsets(binding: ActivityFeatureAndServicesBinding) {
        HjWindowInsetsHelper.apply {
            enableMotionEventSplitting(binding.root)
            installPaddingListener(binding.recyclerView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityFeatureAndServicesBinding>(
            this,
            R.layout.activity_feature_and_services
        )

        // The supportActionBar read below refers to this toolbar only after this call, so the
        // order matters.
        setSupportActionBar(binding.toolbarBinding.toolbar)
        binding.toolbarBinding.titleText.text =
            resources.getString(R.string.side_menu_commission_and_subscription)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The title is drawn by titleText inside the toolbar layout, so the action bar's own
            // title is hidden to avoid showing it twice.
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }

        val menuItems = arrayListOf(
            SubmenuItem(
                icon = R.drawable.verify_icon,
                title = R.string.side_menu_commission
            ) {
                // Each entry logs under its own event name before navigating, so the event is
                // recorded even if the screen it opens fails to load.
                logActivityScreenView("MainSideMenu_commission")
                openWebView("${defaultBaseUrl}commission.php")
            },
            SubmenuItem(
                icon = R.drawable.members_icon,
                title = R.string.side_menu_membership
            ) {
                logActivityScreenView("MainSideMenu_member")
                openWebView("${defaultBaseUrl}member.php")
            },
            SubmenuItem(
                icon = R.drawable.campaign_icon,
                title = R.string.side_menu_campaign_terms
            ) {
                logActivityScreenView("MainSideMenu_Campaigns terms")
                startActivity(Intent(this, CampaignTermsActivity::class.java))
            },
        )

        val adapter = SubmenuItemsAdapter().apply { setItems(menuItems) }

        binding.recyclerView.apply {
            setLinearLayout()
            addDividerDecoration()
            this.adapter = adapter
        }

        // Called last, after the list and its adapter are set up on the inflated views it works
        // on.
        applyWindowInsets(binding)
    }
}
