/*
 * Shows a toolbar over a list of three commission and subscription entries, each pairing an icon
 * and a title with a lambda that logs an analytics event and then opens a destination. Two entries
 * pass a URL built from AppConfig.baseUrl() to WebViewActivity, and the third starts
 * CampaignTermsActivity. Everything is built once in onCreate, where the item list goes into a
 * SubmenuAdapter that is then attached to the RecyclerView.
 */
package com.jalnelor.app.main.submenu

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jalnelor.app.AppConfig
import com.jalnelor.app.R
import com.jalnelor.app.WebViewActivity
import com.jalnelor.app.campaign.terms.CampaignTermsActivity
import com.jalnelor.app.databinding.ActivityFeatureAndServicesBinding
import com.jalnelor.common.utils.Analytics
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.setLinearLayout

class CommissionAndSubsriptionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFeatureAndServicesBinding = DataBindingUtil.setContentView(this, R.layout.activity_feature_and_services)
        setSupportActionBar(binding.toolbarBinding.toolbar)
        // The title is written into the layout's own text view, and the action bar's built-in
        // title is switched off below so the two don't both appear.
        binding.toolbarBinding.titleText.text = this.resources.getString(R.string.commission_subscription)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }

        val items = arrayListOf(
            SubmenuItem(R.drawable.ic_file_text, R.string.hj_pay_commission) {
                Analytics.logEvent(this, "MainSideMenu_commission")
                // Page paths are joined to the base URL by plain string concatenation, so any
                // separating slash must come from the value AppConfig returns.
                loadWebPage(AppConfig.baseUrl() + "commission.php")
            },
            SubmenuItem(R.drawable.ic_user, R.string.yearly_subscriptions) {
                Analytics.logEvent(this, "MainSideMenu_member")
                loadWebPage(AppConfig.baseUrl() + "member.php")
            },
            SubmenuItem(R.drawable.ic_campaign, R.string.increase_posts_views) {
                Analytics.logEvent(this, "MainSideMenu_Campaigns terms")
                val intent = Intent(this, CampaignTermsActivity::class.java)
                // With CLEAR_TOP, if a CampaignTermsActivity is already in the task, the
                // activities above it are removed rather than another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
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

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

}
