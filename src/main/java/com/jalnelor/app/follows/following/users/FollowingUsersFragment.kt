/*
 * Shows the users the current user follows and lets the user open a profile or follow and unfollow
 * from each row. onViewCreated binds the layout, attaches the adapter and sets up pull-to-refresh.
 * onResume and each refresh call observeUsers, which turns each status into a loading, error,
 * empty or content view. Row taps start ProfileActivity, and action taps call follow or unfollow
 * on the shared view model and rebind that row. The binding is nullable and cleared in
 * onDestroyView, so every view access goes through a null check.
 */
package com.jalnelor.app.follows.following.users

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowingUsersFragmentBinding
import com.jalnelor.app.follows.data.FollowViewModel
import com.jalnelor.app.follows.domain.FollowUser
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.setLinearLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowingUsersFragment : Hilt_FollowingUsersFragment(R.layout.following_users_fragment) {

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    private val viewModel: FollowViewModel by activityViewModels()
    var binding: FollowingUsersFragmentBinding? = null
    /**
     * Lazy and held by the fragment rather than the view, so the same adapter is reattached if the
     * view is recreated.
     */
    val adapter by lazy { FollowingUsersAdapter(this::onUserClicked, this::onUserActionClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FollowingUsersFragmentBinding.bind(view)
        setupRecyclerView()
        binding?.let { applyWindowInsets(it) }

        binding?.refreshLayout?.setColorSchemeResources(R.color.primary)
        // showLoading leaves isRefreshing alone, so the refresh spinner stops only in showError,
        // showEmpty or showContent.
        binding?.refreshLayout?.setOnRefreshListener { observeUsers() }

    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, not only when the view is first created.
        observeUsers()
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    fun observeUsers() {
        viewModel.getFollowingUsers().observe(viewLifecycleOwner) { status ->

            if (status.isLoading) showLoading()

            // A null hasError means no result yet, so a loading status only shows the spinner.
            // With hasError false, both data null and an empty list lead to showEmpty.
            if (status.hasError != null) {
                if (status.hasError!!) {
                    showError()
                } else {
                    val data = status.data

                    if (data != null) {

                        if (data.isNotEmpty()) {
                            showContent()
                            adapter.updateItems(data)
                        } else {
                            showEmpty()
                        }
                    } else showEmpty()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.also {
            it.adapter = adapter
            it.setLinearLayout()
            it.isVerticalScrollBarEnabled = true
        }
    }

    private fun onUserClicked(user: FollowUser) {
        // The source passed is the class's simple name, "FollowingUsersFragment".
        val arguments = ProfileActivity.createArguments(
            username = user.username,
            userId = user.id,
            source = FollowingUsersFragment::class.java.simpleName
        )
        // When the fragment has no context, the tap does nothing.
        context?.let {
            val intent = Intent(it, ProfileActivity::class.java)
            arguments?.let { args -> intent.putExtras(args) }
            startActivity(intent)
        }
    }

    private fun onUserActionClicked(position: Int, user: FollowUser) {
        // Flip the local follow state once the request returns a result
        if (user.isFollowed) {
            // A status with null data keeps the old follow state on screen; a failed one (hasError)
            // still rebinds the row so its spinner stops, a pending one leaves the row untouched.
            viewModel.unfollowUser(user).observe(viewLifecycleOwner) { status ->
                if (status.data != null) {
                    // Toggles the flag on the FollowUser passed in from the click, then rebinds
                    // the row at the position captured when it was clicked.
                    user.isFollowed = !user.isFollowed
                    adapter.updateItem(position, user)
                } else if (status.hasError == true) {
                    adapter.updateItem(position, user)
                }
            }
        } else {
            viewModel.followUser(user).observe(viewLifecycleOwner) { status ->
                if (status.data != null) {
                    user.isFollowed = !user.isFollowed
                    adapter.updateItem(position, user)
                } else if (status.hasError == true) {
                    adapter.updateItem(position, user)
                }
            }
        }
    }

    /**
     * Each show function sets the visibility of the list, the progress bar and the message, so
     * exactly one of them is meant to be showing.
     */
    private fun showError() {
        binding?.also {
            it.recyclerView.isVisible = false
            it.contentLoading.progressBar.isVisible = false
            it.contentError.messageText.isVisible = true
            it.contentError.messageText.setText(R.string.feed_error_msg)
            it.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Uses the same message view as showError, and only the text differs.
     */
    private fun showEmpty() {
        binding?.also {
            it.recyclerView.isVisible = false
            it.contentLoading.progressBar.isVisible = false
            it.contentError.messageText.isVisible = true
            it.contentError.messageText.setText(R.string.follows_no_users)
            it.refreshLayout.isRefreshing = false
        }
    }

    private fun showLoading() {
        binding?.also {
            it.recyclerView.isVisible = false
            it.contentError.messageText.isVisible = false
            it.contentLoading.progressBar.isVisible = true
        }
    }

    private fun showContent() {
        binding?.also {
            it.recyclerView.isVisible = true
            it.contentError.messageText.isVisible = false
            it.contentLoading.progressBar.isVisible = false
            it.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Called once from onViewCreated with the freshly bound layout.
     */
    fun applyWindowInsets(binding: FollowingUsersFragmentBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(binding.recyclerView)
    }
}
