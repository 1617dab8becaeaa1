/*
 * Shows the user's followed keywords, loading them from the activity-scoped FollowViewModel
 * whenever the screen resumes or is pulled to refresh. Each load emits status updates that switch
 * the screen between loading, list, empty and error states, and a non-empty list goes to
 * FollowingKeywordsAdapter. A card tap in the adapter becomes a follow or unfollow request, and
 * its result is written back into that row through updateKeyword. A keyword tap opens MainActivity
 * at that keyword's path in the sitemap. The view binding exists only between onViewCreated and
 * onDestroyView, so every UI helper goes through the nullable binding.
 */
package com.jalnelor.app.follows.following.keywords

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvito.findNodePath
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowingKeywordsFragmentBinding
import com.jalnelor.app.follows.data.FollowViewModel
import com.jalnelor.app.follows.following.keywords.models.FollowingKeyword
import com.jalnelor.app.main.MainActivity
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.removeDigits
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowingKeywordsFragment : Hilt_FollowingKeywordsFragment(R.layout.following_keywords_fragment) {

    /**
     * Null before onViewCreated and after onDestroyView; helpers use safe calls, so they do
     * nothing to the UI outside that window.
     */
    private var binding: FollowingKeywordsFragmentBinding? = null
    /**
     * Scoped to the host activity, so other fragments of that activity share this same instance.
     */
    private val viewModel: FollowViewModel by activityViewModels()
    /**
     * Held by the fragment rather than the view, so the same adapter and its items outlive view
     * recreation and are reattached in setupRecyclerView.
     */
    private val adapter: FollowingKeywordsAdapter by lazy { FollowingKeywordsAdapter(::unfollowKeyword, ::openTagInMain) }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list whenever the user comes back to this
        // screen.
        loadKeywords()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FollowingKeywordsFragmentBinding.bind(view)

        setupRecyclerView()

        // Setup pull-to-refresh
        binding?.swipeRefresh?.setColorSchemeResources(R.color.colorPrimary)
        binding?.swipeRefresh?.setOnRefreshListener {
            loadKeywords()
        }

        binding?.let { applyWindowInsets(it) }
    }

    private fun setupRecyclerView() = binding?.apply {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.isVerticalScrollBarEnabled = true
    } ?: Unit

    /**
     * Observation is tied to the view lifecycle, so updates stop once the view is destroyed.
     */
    private fun loadKeywords() =
        viewModel.getFollowedKeywords().observe(viewLifecycleOwner, ::onKeywordsStatus)

    /**
     * Trace: a status with hasError null only shows the spinner when isLoading is set. hasError
     * true shows the error text. hasError false with three keywords shows the list and diffs them
     * in. hasError false with an empty list or null data shows the empty message.
     */
    private fun onKeywordsStatus(status: EmitUiStatus<*>) {
        if (status.isLoading) showLoading()
        status.hasError?.let { error ->
            if (error)
                showError()
            else
                (status.data as List<FollowingKeyword>?)?.let { items ->
                    if (items.isNotEmpty()) {
                        showList()
                        adapter.setItems(items)
                    } else
                        showEmpty()
                } ?: showEmpty()
        }
    }

    /**
     * Handles card taps in both directions: the item's current isFollowing chooses unfollow or
     * follow, and the position is the one the adapter read at tap time.
     */
    private fun unfollowKeyword(position: Int, keyword: FollowingKeyword) {
        if (keyword.isFollowing)
            viewModel.unfollowKeyword(keyword).observe(viewLifecycleOwner) { status -> onUnfollowStatus(keyword, position, status) }
        else
            viewModel.followKeyword(keyword).observe(viewLifecycleOwner) { status -> onFollowStatus(keyword, position, status) }
    }

    /**
     * Only a true result flips isFollowing; a false result or an error only ends the row's
     * progress. A null hasError means the request has not finished and leaves the row untouched.
     */
    private fun onUnfollowStatus(keyword: FollowingKeyword, position: Int, status: EmitUiStatus<*>) = status.hasError?.let {
        if (status.data == true) keyword.isFollowing = !keyword.isFollowing
        adapter.updateKeyword(position, keyword)
    } ?: Unit

    /**
     * Same handling as onUnfollowStatus, so a true result flips isFollowing, for example from
     * false to true, before updateKeyword clears the progress flag and rebinds the row.
     */
    private fun onFollowStatus(keyword: FollowingKeyword, position: Int, status: EmitUiStatus<*>) = status.hasError?.let {
        if (status.data == true) keyword.isFollowing = !keyword.isFollowing
        adapter.updateKeyword(position, keyword)
    } ?: Unit

    private fun showList() = binding?.apply {
        recyclerView.visibility = View.VISIBLE
        errorLayout.messageText.visibility = View.GONE
        loadingLayout.progressBar.visibility = View.GONE
        swipeRefresh.isRefreshing = false
    } ?: Unit

    /**
     * Unlike the other states, this leaves the swipe indicator running, so a pull-to-refresh keeps
     * spinning until a list, empty or error status arrives.
     */
    private fun showLoading() = binding?.apply {
        recyclerView.visibility = View.GONE
        errorLayout.messageText.visibility = View.GONE
        loadingLayout.progressBar.visibility = View.VISIBLE
    } ?: Unit

    /**
     * showEmpty and showError use one message view and differ only in its text.
     */
    private fun showEmpty() = binding?.apply {
        recyclerView.visibility = View.GONE
        loadingLayout.progressBar.visibility = View.GONE
        errorLayout.messageText.visibility = View.VISIBLE
        errorLayout.messageText.setText(R.string.message_empty_following_list)
        swipeRefresh.isRefreshing = false
    } ?: Unit

    private fun showError() = binding?.apply {
        recyclerView.visibility = View.GONE
        loadingLayout.progressBar.visibility = View.GONE
        errorLayout.messageText.visibility = View.VISIBLE
        errorLayout.messageText.setText(R.string.message_error_following_list)
        swipeRefresh.isRefreshing = false
    } ?: Unit

    private fun openTagInMain(keyword: FollowingKeyword) {
        context?.let {
            try {
                // A null or empty sitemap leaves nothing to navigate to, so the tap does nothing.
                val sitemap = HjUtilities.loadSitemap(it)
                if (sitemap.isNullOrEmpty())
                    return
                // Digits are stripped before the lookup, so a keyword like abc12 is searched as
                // abc.
                val result = sitemap.findNodePath(keyword.keyword.removeDigits())
                val intent = Intent(activity, MainActivity::class.java)
                // The path is passed as an ArrayList; if the result is not one, the cast throws,
                // the catch below logs it, and no activity starts.
                intent.putStringArrayListExtra("tagList", result as ArrayList<String>)
                intent.putExtra("source", "post")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun applyWindowInsets(binding: FollowingKeywordsFragmentBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(binding.recyclerView)
    }
}
