/*
 * Shows a paged list of forum posts and opens a post's details when it is tapped. Paging state
 * lives in the activity-scoped AdsViewModel: filter emissions, pull-to-refresh and scrolling to
 * the end each call loadForumPosts with currentTag. A second collector turns each emitted state
 * into the refresh spinner, error alerts, view visibility and adapter contents. currentTag,
 * isConfigChange and shouldRetainFragment survive recreation through the saved-instance bundle.
 */
package com.jalnelor.app.main.ads.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentForumBinding
import com.jalnelor.app.forum.list.ForumPostsAdapter
import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.app.main.ads.ui.vm.AdsViewModel
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.setOnScrolledToEnd
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showAlerterFragmentMessage

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForumFragment : Hilt_ForumFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var binding: FragmentForumBinding? = null
    /**
     * Both view models are scoped to the host activity, so their state outlives this fragment's
     * view.
     */
    private val filterViewModel: FilterViewModel by activityViewModels()

    private val adsViewModel: AdsViewModel by activityViewModels()

    private var isConfigChange: Boolean = false
    private var shouldRetainFragment = false

    /**
     * Tag name from the latest filter emission, or empty when it has none; reloads and next-page
     * loads both send it.
     */
    var currentTag = ""

    /**
     * Created on first use and kept across view recreation; taps are ignored while the fragment
     * has no context.
     */
    val postsAdapter by lazy {
        ForumPostsAdapter { post: ForumPost ->
            val args = ForumPostDetailsActivity.createArgs(post, source = "main")
            context?.let {
                startActivity(
                    Intent(it, ForumPostDetailsActivity::class.java).apply {
                        // When createArgs returns null the intent starts with no extras.
                        args?.let { bundle -> putExtras(bundle) }
                    }
                )
            }
        }
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentForumBinding.inflate(inflater, container, false)
        return binding.also { this.binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        shouldRetainFragment = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are read back in both onViewCreated and onViewStateRestored.
        outState.putBoolean("isConfigChange", isConfigChange)
        outState.putBoolean("shouldRetainFragmentForum", shouldRetainFragment)
        outState.putString("current_tag", currentTag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            isConfigChange = false
        } else {
            isConfigChange = savedInstanceState.getBoolean("isConfigChange", false)
            shouldRetainFragment =
                savedInstanceState.getBoolean("shouldRetainFragmentForum", false)
            currentTag = savedInstanceState.getString("current_tag", "")
        }

        setupViews()
        observeViewModel()

        // Whatever was stored, the flag ends true whenever a bundle exists and false otherwise.
        isConfigChange = savedInstanceState != null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Runs after onViewCreated and reads the same keys again; with no bundle it also clears
        // shouldRetainFragment.
        if (savedInstanceState != null) {
            isConfigChange = savedInstanceState.getBoolean("isConfigChange", false)
            shouldRetainFragment =
                savedInstanceState.getBoolean("shouldRetainFragmentForum", false)
            currentTag = savedInstanceState.getString("current_tag", "")
        } else {
            isConfigChange = false
            shouldRetainFragment = false
        }
    }

    private fun setupViews() {
        binding?.applyWindowInsets()
        binding?.recyclerView?.apply {
            adapter = postsAdapter
            configureLayoutManager(this)
            setOnScrolledToEnd { loadNextPage() }
        }
        binding?.swipeRefreshLayout?.run {
            setOnRefreshListener { refreshPosts() }
            setColorSchemeResources(R.color.JalnelorOrange)
        }
    }

    fun FragmentForumBinding.applyWindowInsets() {
        HjWindowInsetsHelper.enableMotionEventSplitting(root)
        HjWindowInsetsHelper.installMarginListener(recyclerView)
    }

    private fun reloadPosts() {
        adsViewModel.loadForumPosts(page = 1, tag = currentTag)
    }

    /**
     * Portrait gives a single column and any other orientation a two-column grid; it is chosen
     * each time the view is set up.
     */
    private fun configureLayoutManager(recyclerView: RecyclerView) {
        recyclerView.layoutManager =
            when (recyclerView.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> LinearLayoutManager(recyclerView.context)
                else -> GridLayoutManager(recyclerView.context, 2)
            }
    }

    private fun loadNextPage() {
        // Loads only when more pages exist and no request is running, e.g. forumCurrentPage 3
        // requests page 4.
        if (adsViewModel.adsStateFlow.value.forumHasNext && !adsViewModel.adsStateFlow.value.isLoading) {
            val nextPage = adsViewModel.adsStateFlow.value.forumCurrentPage + 1
            adsViewModel.loadForumPosts(page = nextPage, tag = currentTag)
        }
    }

    private fun refreshPosts() {
        reloadPosts()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged drops repeated equal filters; the check below also skips a
                // filter already applied unless the list is still empty.
                filterViewModel.filterEventFlow.distinctUntilChanged().collect { filters ->
                    // Reload only when the filters changed or no posts are loaded yet
                    if (filters != adsViewModel.pendingFilters || adsViewModel.adsStateFlow.value.forumPosts.isEmpty()) {
                        // Storing the filters in the shared view model keeps a recreated view from
                        // reloading the same ones.
                        adsViewModel.pendingFilters = filters
                        currentTag = filters.tag.tagName ?: ""
                        adsViewModel.loadForumPosts(page = 1, tag = filters.tag.tagName ?: "")
                    }
                }
            }
        }

        // Observe forum posts from AdsViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not wrapped in repeatOnLifecycle, so it runs until the view
            // lifecycle is destroyed.
            adsViewModel.adsStateFlow.collect { state ->
                binding?.swipeRefreshLayout?.run {
                    // Only first-page loads show the pull spinner, so loading page 2 leaves it
                    // hidden.
                    isRefreshing = state.isLoading && state.forumCurrentPage == 1
                }
                // The alert appears for every emission that carries hasError, with a generic
                // string when error is null.
                if (state.hasError) {
                    showAlerterFragmentMessage(
                        message = state.error ?: getString(R.string.something_went_wrong),
                    )
                }
                // Title shows only when idle with no posts; while loading, the list stays visible
                // even if it is empty.
                binding?.titleView?.setVisibleOrHidden(!state.isLoading && state.forumPosts.isEmpty())
                binding?.recyclerView?.setVisibleOrHidden(state.forumPosts.isNotEmpty() || state.isLoading)
                // reset is true when the view model's current page is 1, that is, after a filter
                // change or refresh.
                postsAdapter.submitPosts(
                    list = state.forumPosts,
                    reset = adsViewModel.adsStateFlow.value.forumCurrentPage == 1
                )
            }
        }
    }
}
