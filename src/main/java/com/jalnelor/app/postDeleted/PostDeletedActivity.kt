/*
 * Shows the screen for a deleted post: an id from the intent extras goes into the view model, and
 * the ads it publishes fill a list whose items open PostsListActivity. The search box sends its
 * action to EventHandler.performSearch, which opens a post directly for a numeric query and
 * otherwise opens SearchActivity with the keyword. The binding is created in onCreate and released
 * in onDestroy, so every access goes through a null-safe call.
 */
package com.jalnelor.app.postDeleted

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.PostDeletedAcitivtyBinding
import com.jalnelor.app.fetchAds.adapters.AdsListAdapter
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.search.ui.SearchActivity
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.setViewGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostDeletedActivity : Hilt_PostDeletedActivity() {
    companion object {
        /**
         * Only a non-empty String or an Int is stored under "postId", so createBundle(42L) or
         * createBundle("") returns an empty bundle.
         */
        fun createBundle(postId: Any): Bundle {
            val bundle = Bundle()
            if (postId is String && postId.isNotEmpty()) {
                bundle.putString("postId", postId)
            }
            if (postId is Int) {
                bundle.putInt("postId", postId)
            }
            return bundle
        }
    }

    private var binding: PostDeletedAcitivtyBinding? = null

    private val viewModel: PostDeleteViewModel by viewModels()

    /**
     * Finishing and reporting true lets onSupportNavigateUp reuse this, so the toolbar up arrow
     * closes the screen.
     */
    override fun isReadyToDisplay(): Boolean {
        finish()
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        return isReadyToDisplay()
    }

    private fun hideResultViews() {
        binding?.cardView?.setViewGone()
        binding?.recyclerView?.setViewGone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.post_deleted_acitivty)
        binding?.eventHandler = EventHandler()
        binding?.lifecycleOwner = this

        binding?.let { installInsets(it) }

        setSupportActionBar(binding?.toolbar)

        // A String id is parsed first; Bundle.getInt returns 0 when the key is missing, so this is
        // null only when the intent has no extras.
        val postId: Int? = this.intent?.extras?.let { it.getString("postId")?.toIntOrNull() ?: it.getInt("postId") }

        if (postId != null) {
            // The view model is attached to the layout only when an id exists; with no extras the
            // result card and list are hidden instead.
            viewModel.pageNumberLiveData.value = postId
            binding?.viewModel = viewModel
        } else {
            hideResultViews()
        }

        val adapter = AdsListAdapter()
        adapter.hasMore = true
        viewModel.resultsLiveData.observe(this) {
            // Each emission is appended to the adapter, not swapped in, and the !! throws if the
            // LiveData ever emits null.
            adapter.appendAds(it!!, false)
        }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)

        val activity = this
        // The position is ignored and a null ad does nothing; otherwise the ad's post opens with
        // source "similar_to_deleted".
        adapter.onItemClick = { _: Int, ad: Ad? ->
            if (ad != null) {
                val bundle = PostsListActivity.createPostBundle(ad.id, "similar_to_deleted")
                val intent = Intent(activity, PostsListActivity::class.java)
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                activity.startActivity(intent)
            }
        }

        binding?.searchInput?.setOnEditorActionListener { _, svActionId, event ->
            if (svActionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trim drops spaces and control characters, so a blank query consumes the
                // action without searching or logging.
                if (binding?.searchInput?.text.toString().trim { it <= ' ' }
                        .isNotEmpty()) {
                    this.logEvent("text_performed")
                    this.logEvent("search_history_performed")
                    // performSearch reads the term from viewModel.postsLiveData rather than from
                    // the text field, and a fresh EventHandler works because it holds no state of
                    // its own.
                    val eventHandler = EventHandler()
                    eventHandler.performSearch()
                }

                // Returning true consumes the search action even for a blank query; any other
                // action returns false so the default handling runs.
                return@setOnEditorActionListener true
            }

            false
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.unbind()
        // Clearing the field after unbind makes later ?. calls from listeners reach no views once
        // the activity is destroyed.
        binding = null
    }

    private fun installInsets(binding: PostDeletedAcitivtyBinding) {
        val helper = HjWindowInsetsHelper
        // Motion event splitting is enabled on the root, and the list gets a margin listener for
        // window insets.
        helper.enableMotionEventSplitting(binding.root)
        helper.installMarginListener(binding.recyclerView)
    }

    inner class EventHandler {
        fun onCloseClick() {
            finish()
        }

        fun performSearch() {
            val searchTerm = viewModel.postsLiveData.value
            var isPerformed = false
            // A null or empty term starts nothing.
            if (!searchTerm.isNullOrEmpty()) {
                // A numeric query opens the post with that id; anything else falls back to a search
                try {
                    if (HjUtilities.isValidNumericCode(searchTerm)) {
                        isPerformed = true
                        this@PostDeletedActivity.logEvent("search_ad_id_performed")
                        val adByIdIntent = Intent(applicationContext, PostsListActivity::class.java)
                        adByIdIntent.putExtra("postId", searchTerm.toInt())
                        adByIdIntent.putExtra("source", "search_id")
                        startActivity(adByIdIntent)
                    } else {
                        isPerformed = false
                    }
                } catch (e: Exception) {
                    isPerformed = false
                    e.printStackTrace()
                }
                if (!isPerformed) {
                    // A null bundle still starts SearchActivity, just without the keyword extras.
                    val bundle = SearchActivity.createKeywordBundle(searchTerm)
                    val intent = Intent(this@PostDeletedActivity, SearchActivity::class.java)
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    this@PostDeletedActivity.startActivity(intent)
                }
            }
        }
    }
}
