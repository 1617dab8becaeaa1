/*
 * Shows a pull-to-refresh list of followed posts and redraws it from the states the view model
 * publishes. onViewCreated binds the layout, builds the adapter and then observes stateLiveData.
 * handleState sends each state to one show helper, which switches between the list, the progress
 * bar and a message. Unfollow taps from a row come back through the adapter callback, run the
 * suspending unfollow in lifecycleScope and reload the list on success. onResume also asks for a
 * refresh, so the list reloads each time the screen comes back to the front.
 */
package com.jalnelor.app.follows.following.posts

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowingPostsFragmentBinding
import com.jalnelor.app.follows.following.posts.models.FollowingPost
import com.jalnelor.common.utils.HjWindowInsetsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowingPostsFragment : Hilt_FollowingPostsFragment(R.layout.following_posts_fragment) {

    private val viewModel: FollowingPostsViewModel by viewModels()

    /**
     * Set in initializeRecyclerView, which must run before any state arrives, because handleState
     * reads adapter.itemCount and an unset lateinit throws.
     */
    private lateinit var adapter: FollowingPostsAdapter

    /**
     * Nullable so onDestroyView can release it, and every use goes through ?. so view calls after
     * that point do nothing.
     */
    private var binding: FollowingPostsFragmentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FollowingPostsFragmentBinding.bind(view)

        initializeRecyclerView()
        binding?.setupWindowInsets()

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, while the
        // fragment itself may live on.
        viewModel
            .stateLiveData
            .observe(viewLifecycleOwner, this::handleState)

        binding?.swipeRefresh?.setColorSchemeResources(R.color.brand_main)
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.onRefresh() }
    }

    private fun handleState(state: FollowingPostsViewModel.State) {
        when (state) {
            FollowingPostsViewModel.State.Loading -> showLoading()
            FollowingPostsViewModel.State.NotConnected -> {
                // With rows already on screen, an error only shows a toast and keeps the old list.
                // For example, 5 shown posts plus NotConnected gives a toast and the 5 rows, while
                // 0 rows gives the full-screen message.
                if (adapter.itemCount > 0) {
                    Toast.makeText(context, R.string.common__not_connected, Toast.LENGTH_LONG).show()
                    showContent()
                } else {
                    showNotConnected()
                }
            }
            FollowingPostsViewModel.State.ServerError -> {
                if (adapter.itemCount > 0) {
                    Toast.makeText(context, R.string.common__server_error, Toast.LENGTH_LONG).show()
                    showContent()
                } else {
                    showServerError()
                }
            }
            FollowingPostsViewModel.State.NoData -> {
                // Clearing the adapter makes a later error state see itemCount 0 and show the
                // full-screen message rather than stale rows.
                adapter.submitList(emptyList())
                showNoData()
            }
            is FollowingPostsViewModel.State.Data -> {
                adapter.submitList(state.items)
                showContent()
            }
        }
    }

    private fun initializeRecyclerView() {
        binding?.run {

            // The adapter calls this callback with the row's position and post, and unfollow uses
            // that position to rebind the row.
            adapter = FollowingPostsAdapter(this@FollowingPostsFragment::unfollow)

            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.isVerticalScrollBarEnabled = true
        }
    }

    private fun FollowingPostsFragmentBinding.setupWindowInsets() {
        with(HjWindowInsetsHelper) {
            enableMotionEventSplitting(root)
            installMarginListener(recyclerView)
        }
    }

    private fun unfollow(position: Int, post: FollowingPost) {
        lifecycleScope.launch {
            when (viewModel.unfollow(post)) {
                FollowingPostsViewModel.UnfollowResponse.Success -> {
                    // Success leaves the row as it is and reloads the whole list through the view
                    // model.
                    viewModel.onRefresh()
                }
                FollowingPostsViewModel.UnfollowResponse.NotConnected -> {
                    Toast.makeText(context, R.string.common__not_connected, Toast.LENGTH_LONG).show()
                    // Clears the in-progress flag and rebinds the row so it shows the post's data
                    // again after the failed unfollow.
                    post.isActionInProgress = false
                    adapter.notifyItemChanged(position)
                }
                FollowingPostsViewModel.UnfollowResponse.ServerError -> {
                    Toast.makeText(context, R.string.common__server_error, Toast.LENGTH_LONG).show()
                    // Same recovery as the NotConnected branch: clear the flag and rebind that
                    // row.
                    post.isActionInProgress = false
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load also goes through here, because onResume follows onViewCreated.
        viewModel.onRefresh()
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    private fun showContent() {
        binding?.run {
            recyclerView.isVisible = true
            errorLayout.messageText.isVisible = false
            loadingLayout.progressBar.isVisible = false
            swipeRefresh.isRefreshing = false
        }
    }

    private fun showLoading() {
        binding?.run {
            recyclerView.isVisible = false
            errorLayout.messageText.isVisible = false
            // showLoading does not touch swipeRefresh, so a pull spinner keeps turning until a
            // later state stops it.
            loadingLayout.progressBar.isVisible = true
        }
    }

    private fun showNotConnected() {
        binding?.run {
            recyclerView.isVisible = false
            loadingLayout.progressBar.isVisible = false
            errorLayout.messageText.isVisible = true
            errorLayout.messageText.setText(R.string.common__not_connected)
            swipeRefresh.isRefreshing = false
        }
    }

    private fun showServerError() {
        binding?.run {
            recyclerView.isVisible = false
            loadingLayout.progressBar.isVisible = false
            errorLayout.messageText.isVisible = true
            errorLayout.messageText.setText(R.string.common__server_error)
            swipeRefresh.isRefreshing = false
        }
    }

    private fun showNoData() {
        binding?.run {
            recyclerView.isVisible = false
            loadingLayout.progressBar.isVisible = false
            errorLayout.messageText.isVisible = true
            errorLayout.messageText.setText(R.string.profile__no_user_posts)
            swipeRefresh.isRefreshing = false
        }
    }
}
