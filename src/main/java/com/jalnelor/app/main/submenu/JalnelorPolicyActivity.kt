/*
 * Shows the policy submenu: a toolbar titled with R.string.jalnelor_policy over a list of four
 * entries for usage terms, the blocked list, banned goods and privacy. It reuses the
 * activity_feature_and_services layout and follows the same onCreate sequence as the other submenu
 * screens. That sequence builds SubmenuItem entries whose lambdas log an analytics event and pass
 * a URL to WebViewActivity through loadWebPage.
 */
package com.jalnelor.app.main.submenu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jalnelor.app.AppConfig
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.databinding.ActivityFeatureAndServicesBinding
import com.jalnelor.common.utils.Analytics
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.setLinearLayout

class JalnelorPolicyActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFeatureAndServicesBinding = DataBindingUtil.setContentView(this, R.layout.activity_feature_and_services);
        // The toolbar becomes the action bar first so the supportActionBar options below have a
        // bar to act on.
        setSupportActionBar(binding.toolbarBinding.toolbar)
        binding.toolbarBinding.titleText.text = this.resources.getString(R.string.jalnelor_policy)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }

        val items = arrayListOf(
            SubmenuItem(R.drawable.ic_file_text, R.string.usage_policy) {
                Analytics.logEvent(this, "MainSideMenu_Terms")
                loadWebPage(AppConfig.baseUrl() + "terms.php")
            },
            SubmenuItem(R.drawable.ic_block, R.string.blocked_list) {
                Analytics.logEvent(this, "MainSideMenu_Blocked List")
                loadWebPage(AppConfig.baseUrl() + "checkacc.php")
            },
            SubmenuItem(R.drawable.ic_alert_triangle, R.string.banned_goods) {
                Analytics.logEvent(this, "MainSideMenu_Banned Good")
                loadWebPage(AppConfig.baseUrl() + "notallowed.php")
            },
            SubmenuItem(R.drawable.ic_privacy, R.string.privacy_policy) {
                Analytics.logEvent(this, "MainSideMenu_Privacy")
                // Unlike the other three entries, the privacy page comes from
                // AppConfig.policyBaseUrl() and its path has no .php suffix.
                loadWebPage(AppConfig.policyBaseUrl() + "privacy")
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


    private fun loadWebPage(url: String) = WebViewActivity.start(this, url)

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * finish() is requested first and the superclass result is returned afterwards, so this screen
     * closes whatever value that call gives back.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

}
