/*
 * Builds a toolbar-and-list screen with four entries for discounts, ratings, featured ads and
 * membership verification. Each entry's lambda logs an analytics event and then opens a web page
 * in WebViewActivity. Three of those pages are built from AppConfig.baseUrl(), while the discount
 * page uses AppConfig.mainUrl() and is the only one opened inside a try/catch. The verification
 * URL is the only one that reads HJSession, combining the stored user name and refresh token.
 */
package com.jalnelor.app.main.submenu

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.AppConfig
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.databinding.ActivityFeatureAndServicesBinding
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.Analytics
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.setLinearLayout

class FeatureAndServicesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFeatureAndServicesBinding = DataBindingUtil.setContentView(this, R.layout.activity_feature_and_services);
        setSupportActionBar(binding.toolbarBinding.toolbar)
        binding.toolbarBinding.titleText.text = this.resources.getString(R.string.feature_and_services)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }

        val items = arrayListOf(
            SubmenuItem(R.drawable.ic_percent, R.string.discount_policy) {
                Analytics.logEvent(this, "MainSideMenu_Discount")
                openDiscountPage()
            },
            SubmenuItem(R.drawable.ic_half_star, R.string.rating_policy) {
                Analytics.logEvent(this, "MainSideMenu_rating")
                loadWebPage(AppConfig.baseUrl() + "rating.php")
            },
            SubmenuItem(R.drawable.ic_full_star, R.string.featured_ads) {
                Analytics.logEvent(this, "MainSideMenu_feature ads")
                loadWebPage(AppConfig.baseUrl() + "f.php")
            },
            SubmenuItem(R.drawable.ic_file_text, R.string.authenticate_membership) {
                Analytics.logEvent(this, "MainSideMenu_verify")
                val token = HJSession.getSession().refreshToken
                val userName = HJSession.getSession().userName
                // Uri.encode percent-escapes characters that can't sit in a path segment, so a
                // user name like "a b" becomes "a%20b" and a slash in the name can't add an extra
                // path level.
                val encodedUserName = Uri.encode(userName)
                // The refresh token is placed in the appSession query parameter without encoding.
                val url = AppConfig.baseUrl() + "users/$encodedUserName/verify?appSession=$token"
                loadWebPage(url)
            }
        )

        val adapter = SubmenuAdapter()
        adapter.setItems(items)

        binding.recyclerView.apply {
            addDividerDecoration()
            setLinearLayout()
            this.adapter = adapter
        }
    }

    private fun openDiscountPage() {
        try {
            loadWebPage(AppConfig.mainUrl() + "discount.php")
        } catch (e: Exception) {
            // Crashlytics gets the underlying cause when the exception wraps one, otherwise the
            // exception itself, and the failure is not shown to the user.
            FirebaseCrashlytics.getInstance().recordException(e.cause ?: e)
        }

    }


    private fun loadWebPage(url: String) = WebViewActivity.start(this, url)

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
}
