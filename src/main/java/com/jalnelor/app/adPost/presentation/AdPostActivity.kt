package com.jalnelor.app.adPost.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.jalnelor.app.R
import com.jalnelor.app.adPost.data.AdPostViewModel
import com.jalnelor.app.databinding.ActivityAdPostBinding
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.imageCompressor.ImageProcessor
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the ad-posting steps (MainAdPostFragment, filters, review) in one navigation graph. The
 * steps share this activity's AdPostViewModel. Opened with "is_edit", "post" and "tags" to edit an
 * existing ad.
 */
@AndroidEntryPoint
class AdPostActivity : Hilt_AdPostActivity() {

    private val viewModel: AdPostViewModel by viewModels()
    private var binding: ActivityAdPostBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad_post)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        // The bar's close icon and its cancel text go back a step (the first step closes the screen).
        binding?.setClickListener { onBackPressedDispatcher.onBackPressed() }

        // The ad being edited fills the view model before the first step reads it, once: a view
        // model kept across a relaunch already holds it (and the user's edits); one made anew after
        // the process was killed is filled again.
        if (viewModel.getCurrentAd().value == null && intent.getBooleanExtra(EXTRA_IS_EDIT, false)) {
            intent.getParcelableExtra<Ad>(EXTRA_POST)?.let { post ->
                viewModel.populateFromAd(post, intent.getStringArrayListExtra(EXTRA_TAGS))
                viewModel.setMobileVisible(true)
            }
        }

        if (savedInstanceState == null) {
            // A new post or an edit starts without the images of an earlier one.
            ImageProcessor.clearProcessedImages()
            ImageProcessor.clearAllowedUris()
            val host = NavHostFragment.create(R.navigation.ad_post_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_0419, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        const val EXTRA_IS_EDIT = "is_edit"
        const val EXTRA_POST = "post"
        const val EXTRA_TAGS = "tags"
    }
}
