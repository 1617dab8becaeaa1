/*
 * Shows the policy list: terms, block-list check, banned goods and privacy. It uses the same
 * layout, toolbar setup and SubmenuItemsAdapter flow as the other side-menu submenu screens. Each
 * entry's click lambda logs a screen-view event under its own name and then opens a page in
 * WebViewActivity. The first three pages are under defaultBaseUrl, and the privacy page is under
 * betaBaseUrl.
 */
package com.jalnelor.app.main.sideMenu

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.databinding.ActivityFeatureAndServicesBinding
import com.jalnelor.app.main.sideMenu.model.SubmenuItem
import com.jalnelor.common.baseUI.BaseActivity
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.betaBaseUrl
import com.jalnelor.common.utils.defaultBaseUrl
import com.jalnelor.common.utils.logActivityScreenView
import com.jalnelor.common.utils.setLinearLayout

internal class JalnelorPolicyActivity : BaseActivity() {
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
    private fun openWebView(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).also { intent ->
            WebViewActivity.createArguments(url)?.let { extras -> intent.putExtras(extras) }
        })
    }

    private fun applyWindowInsets(binding: ActivityFeatureAndServicesBinding) {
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

        // This must come before supportActionBar is read below, since that property refers to this
        // toolbar only after this call.
        setSupportActionBar(binding.toolbarBinding.toolbar)
        binding.toolbarBinding.titleText.text = resources.getString(R.string.side_menu_policy)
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
                title = R.string.menu_item_terms
            ) {
                // The event name differs per entry, which is the only way the logged views tell
                // these four pages apart.
                logActivityScreenView("MainSideMenu_Terms")
                openWebView("${defaultBaseUrl}terms.php")
            },
            SubmenuItem(
                icon = R.drawable.blocked_list_icon,
                title = R.string.menu_item_blocklist
            ) {
                logActivityScreenView("MainSideMenu_Blocked List")
                openWebView("${defaultBaseUrl}checkacc.php")
            },
            SubmenuItem(
                icon = R.drawable.banned_goods_icon,
                title = R.string.menu_item_banned_items
            ) {
                logActivityScreenView("MainSideMenu_Banned Good")
                openWebView("${defaultBaseUrl}notallowed.php")
            },
            SubmenuItem(
                icon = R.drawable.copyright_icon,
                title = R.string.side_menu_privacy
            ) {
                logActivityScreenView("MainSideMenu_Privacy")
                // This is the only entry built on betaBaseUrl, and its path has no .php suffix.
                openWebView("${betaBaseUrl}privacy")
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
