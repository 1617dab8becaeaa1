/*
 * Shows a screen that takes a numeric post id, lists the post ids from its view model through an
 * adapter, and offers a search box. onCreate inflates the data-binding layout, passes the id to
 * PostDeletedViewModel, and wires up the list, the search input and the up button. The binding is
 * set from onCreate until onDestroy, and every use of it goes through a safe call. Searches run
 * through the inner SearchAction. A phrase that NodeRepository.isValidId accepts opens that post
 * directly. Any other phrase is stored in filter set 1 and in recent searches, then
 * SearchResultsActivity opens.
 */
package com.jalnelor.app.fetchAds.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.app.AppConfig
import com.jalnelor.app.NodeRepository
import com.jalnelor.app.R
import com.jalnelor.app.common.adapters.AdsAdapter2
import com.jalnelor.app.databinding.PostDeletedBinding
import com.jalnelor.app.fetchAds.ui.filtering.FilterStore
import com.jalnelor.app.fetchAds.ui.viewmodel.PostDeletedViewModel
import com.jalnelor.app.postDetails.ui.PostsListActivity
import com.jalnelor.app.search.SearchResultsActivity
import com.jalnelor.common.baseUI.BaseActivity
import com.jalnelor.common.utils.Analytics
import com.jalnelor.common.utils.hide

class PostDeletedActivity : BaseActivity() {
    companion object {
        /**
         * Accepts a String or an Int id. An empty String becomes 0, a non-empty one is parsed with
         * Integer.parseInt (so "42" becomes 42), and any other type leaves the extra unset.
         */
        fun createIntent(ctx: Context, postId: Any): Intent {
            val intent = Intent(ctx, PostDeletedActivity::class.java)
            if (postId is String) {
                if (postId.isEmpty()) {
                    intent.putExtra("postId", 0)
                } else {
                    intent.putExtra("postId", Integer.parseInt(postId))
                }
            } else if (postId is Int) {
                intent.putExtra("postId", postId)
            }
            return intent
        }
    }

    private var binding: PostDeletedBinding? = null
    private val viewModel: PostDeletedViewModel by viewModels()

    /**
     * Used when the intent carries no id; calls hide on both the results card and the list.
     */
    private fun hideResults() {
        binding?.let { it.resultsCard.hide() }
        binding?.let { it.recyclerView.hide() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.post_deleted_acitivty)

        // The layout's handler is a new inner SearchAction, so its performSearch reads the phrase
        // from this activity's view model.
        binding?.setHandler(SearchAction())
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // activity is active.
        binding?.setLifecycleOwner(this)

        setSupportActionBar(binding?.toolbar)

        // getInt returns 0 for a missing key, so postId is null only when the intent has no extras
        // at all; a missing key with other extras still sends 0 to the view model.
        val postId = intent?.extras?.getInt("postId")
        if (postId != null) {
            viewModel.postIdState().value = postId
            binding?.setViewModel(viewModel)
        } else {
            hideResults()
        }


        val adapter = AdsAdapter2(this)
        // Stable ids are set before the adapter is attached below, because RecyclerView refuses to
        // change this once observers are registered.
        adapter.setHasStableIds(true)

        // Each emission of post ids replaces the adapter's current list.
        viewModel.postIds().observe(this) { adapter.submitList(it, false) }
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        // A tapped ad opens its post with the source "similar_to_deleted"; a null ad does nothing.
        adapter.setOnAdClickListener { _, ad ->
            ad?.let { PostsListActivity.start(this, it.id, "similar_to_deleted") }
        }

        binding?.searchInput?.setOnEditorActionListener { view, actionId, event ->
            handleSearchAction(this, view, actionId, event)
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

    }


    private fun handleSearchAction(
        activity: PostDeletedActivity,
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only the search IME action is consumed and returns true, even when the trimmed text is
        // empty. Other actions return false so the editor's default handling runs.
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming removes every character up to and including a space, so leading and
            // trailing control characters go too.
            val phrase = activity.binding?.searchInput?.text.toString().trim { it <= ' ' }
            if(phrase.isNotEmpty()) {
                Analytics.log(activity, "text_performed")
                Analytics.log(activity, "search_history_performed")
                com.jalnelor.app.fetchAds.ui.SearchAction().performSearch()
            }
            return true
        }
        return false
    }


    inner class SearchAction {
        fun performSearch() {
            val phrase = viewModel.searchPhrase().value
            // A null or empty phrase starts nothing.
            if ( !phrase.isNullOrEmpty() ) {
                // Any exception from isValidId or parseInt is printed and execution falls through
                // to a text search. For example, an id-like phrase too large for an Int is still
                // searched as text.
                try {
                    if (NodeRepository.isValidId(phrase)) {
                        Analytics.log(this@PostDeletedActivity, "search_ad_id_performed")
                        val intent = Intent(this@PostDeletedActivity.applicationContext, PostsListActivity::class.java)
                        intent.putExtra("postId", Integer.parseInt(phrase))
                        intent.putExtra("source", "search_id")
                        this@PostDeletedActivity.startActivity(intent)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val intent = Intent(this@PostDeletedActivity.applicationContext, SearchResultsActivity::class.java)
                // Filter set 1 is read, given the phrase, and written back before the results
                // screen starts.
                val filters = FilterStore.getFilters(1)
                filters.searchPhrase = phrase
                FilterStore.saveFilters(null, 1, filters)
                NodeRepository.saveRecentSearch(this@PostDeletedActivity, phrase)
                // The request code is the ordinal of the OpenSearchActivityRequestCode enum
                // constant.
                this@PostDeletedActivity.startActivityForResult(intent, AppConfig.RequestCode.OpenSearchActivityRequestCode.ordinal)
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Unbinding and clearing the reference stops the views from being held after destruction;
        // later safe calls on binding then do nothing.
        binding?.unbind()
        binding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        // finish runs first, so this screen closes whatever the superclass's up navigation
        // returns.
        finish()
        return super.onSupportNavigateUp()
    }
}
