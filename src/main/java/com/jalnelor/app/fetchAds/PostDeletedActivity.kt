/*
 * Shows a screen for a post that is no longer available, listing similar posts from
 * PostDeleteViewModel and offering a search box. onCreate binds the layout, builds EventHandler,
 * reads postId, creates the view model for that id and only then observes the similar-posts list,
 * which needs the view model. Tapping a post opens PostDetailsActivity. A search opens a post
 * directly for a valid ad id; otherwise it puts the phrase in FiltersPool's SEARCH filters and
 * opens SearchResultsActivity.
 */
package com.jalnelor.app.fetchAds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.app.Constants
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.R
import com.jalnelor.app.SharedPref
import com.jalnelor.app.databinding.PostDeletedAcitivtyBinding
import com.jalnelor.app.fetchAds.adapters.AdsListAdapter
import com.jalnelor.app.fetchAds.filtering.FiltersPool
import com.jalnelor.app.postDetails.ui.PostDetailsActivity
import com.jalnelor.app.search.SearchResultsActivity

class PostDeletedActivity : AppCompatActivity() {
    /**
     * Nulled in onDestroy, so every access goes through ?. and does nothing once the view is torn
     * down.
     */
    private var binding: PostDeletedAcitivtyBinding? = null
    /**
     * Set only in onCreate once a postId is present. getSimilarPost reads it, so it must not run
     * on the finish path, where this stays uninitialized.
     */
    lateinit var viewModel: PostDeleteViewModel
    private val adapter: AdsListAdapter by lazy { AdsListAdapter(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.post_deleted_acitivty)
        // The handler registers an activity result launcher, which is only allowed before the activity starts
        val eventHandler = EventHandler()
        binding?.eventHandler = eventHandler
        binding?.lifecycleOwner = this
        setSupportActionBar(binding?.toolbar)


        // getInt gives 0 when the extras exist but lack the key, so null here only means the
        // intent or its extras are null. A missing id therefore reaches the view model as 0.
        val postId = intent?.extras?.getInt("postId")
        if (postId == null) {
            finish()
            return
        }
        postId?.let {
            val factory = PostDeleteViewModelFactory(application, postId)
            viewModel = ViewModelProvider(this, factory)[PostDeleteViewModel::class.java]
            binding?.viewModel = viewModel
        }
        adapter.setHideNoMoreMessage(true)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        getSimilarPost()

        adapter.setOnItemClickedListener { holder, item ->


            val startPostDetailIntent = Intent(this, PostDetailsActivity::class.java)
            startPostDetailIntent.putExtra("postId", item?.id)
            startPostDetailIntent.putExtra("source", "similar_to_deleted")
            startActivity(startPostDetailIntent)
        }
        // Consumes the search action by returning true even when the text is blank; other actions
        // return false. The blank check reads the field, while performSearch reads
        // viewModel.searchBoxText.
        binding?.searchET?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (binding?.searchET?.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        HJUtilities.logEvent(applicationContext, "text_performed")
                        HJUtilities.logEvent(
                            applicationContext,
                            "search_history_performed"
                        )
                        eventHandler.performSearch()
                    }
                    return@OnEditorActionListener true
                }
            }
            false
        })
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

    }

    private fun getSimilarPost() {
        // Each call adds another lifecycle-bound observer that submits every emitted list, and the
        // result callback calls this again.
        viewModel.getSimilarPostsList().observe(this, { adList ->
            adapter.submitList(adList, false)
        })
        binding?.recyclerView?.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    inner class EventHandler {
        /**
         * Created as a property initializer, so constructing EventHandler in onCreate performs the
         * registration. Only ad-id searches launch through it.
         */
        val startForResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val resultCode = result.resultCode

                if (resultCode == Activity.RESULT_OK) {

                    // The list is reloaded only when RESULT_OK comes back and SharedPref reports
                    // the isPostEdited key; after that the key is saved as false.
                    if (SharedPref.isExist(this@PostDeletedActivity, "isPostEdited")) {
                        getSimilarPost()
                        SharedPref.save(
                            this@PostDeletedActivity,
                            "isPostEdited",
                            false
                        )
                    }

                }
            }

        fun performSearch() {
            val searchInput = viewModel.searchBoxText.value

            if (!searchInput.isNullOrEmpty()) {
                val searchStringInput = searchInput.toString()
                if (HJUtilities.isValidAdId(searchStringInput)) {
                    HJUtilities.logEvent(applicationContext, "search_ad_id_performed")
                    val intent = Intent(applicationContext, PostDetailsActivity::class.java)
                    intent.putExtra("postId", Integer.parseInt(searchStringInput))
                    intent.putExtra("source", "search_id")
                    startForResult.launch(intent)
                } else {
                    val intent = Intent(applicationContext, SearchResultsActivity::class.java)
                    // getFilters returns the pool's stored SEARCH instance, so setting
                    // searchPhrase changes shared state. setFilters with a null key then notifies
                    // every listener registered for SEARCH.
                    val f = FiltersPool.getFilters(FiltersPool.SEARCH)
                    f.searchPhrase = searchStringInput
                    FiltersPool.setFilters(null, FiltersPool.SEARCH, f)
                    HJUtilities.saveSearch(this@PostDeletedActivity, searchStringInput)
                    // The request code is the enum constant's ordinal, and this result does not
                    // pass through startForResult.
                    startActivityForResult(intent, Constants.HJRequestCodes.OpenSearchActivityRequestCode.ordinal)
                }
            }
        }
    }

}
