/*
 * Shows the feature-and-services list: discount, rating, featured ads and account verification.
 * Each entry is a SubmenuItem whose click lambda logs a screen-view event and then opens a URL in
 * WebViewActivity. onCreate inflates the shared layout, sets up the toolbar, builds the entries,
 * gives them to a SubmenuItemsAdapter, configures the list and then applies window insets. The
 * discount entry goes through openDiscountPage, which reports any exception thrown while starting
 * the web view instead of letting it propagate. The verify entry builds its URL from the current
 * session.
 */
package com.jalnelor.app.main.sideMenu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.databinding.ActivityFeatureAndServicesBinding
import com.jalnelor.app.main.sideMenu.model.SubmenuItem
import com.jalnelor.common.baseUI.BaseActivity
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.baseUrl
import com.jalnelor.common.utils.defaultBaseUrl
import com.jalnelor.common.utils.logActivityScreenView
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.setLinearLayout

internal class FeatureAndServicesActivity : BaseActivity() {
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

    /**
     * This page is built on baseUrl, unlike the other entries here. Any exception from building or
     * starting the intent goes to reportException, and the tap then does nothing more.
     */
    fun openDiscountPage() {
        try {
            openWebView("${baseUrl}discount.php")
        } catch (ex: Exception) {
            ex.reportException()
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
        binding.toolbarBinding.titleText.text =
            resources.getString(R.string.side_menu_feature_and_services)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The title is drawn by titleText inside the toolbar layout, so the action bar's own
            // title is hidden to avoid showing it twice.
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }

        val menuItems = arrayListOf(
            SubmenuItem(
                icon = R.drawable.discount_icon,
                title = R.string.side_menu_discount
            ) {
                logActivityScreenView("MainSideMenu_Discount")
                openDiscountPage()
            },
            SubmenuItem(
                icon = R.drawable.rating_icon,
                title = R.string.side_menu_rating
            ) {
                logActivityScreenView("MainSideMenu_rating")
                openWebView("${defaultBaseUrl}rating.php")
            },
            SubmenuItem(
                icon = R.drawable.star_icon,
                title = R.string.side_menu_feature_ads
            ) {
                logActivityScreenView("MainSideMenu_feature ads")
                openWebView("${defaultBaseUrl}f.php")
            },
            SubmenuItem(
                icon = R.drawable.verify_icon,
                title = R.string.side_menu_verify_title
            ) {
                logActivityScreenView("MainSideMenu_verify")
                // Both values are read when the entry is tapped, not when the screen is created,
                // so the URL uses whatever the session holds at click time.
                val token = hjSession.refreshToken
                val userId = hjSession.userName
                // Uri.encode escapes the user name so it stays one path segment: "a b/c" becomes
                // "a%20b%2Fc". The token is placed into the query string as it is.
                openWebView("${defaultBaseUrl}users/${Uri.encode(userId)}/verify?appSession=$token")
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
