package com.jalnelor.app.follows.follower.users

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FollowerUsersFragmentBinding
import com.jalnelor.app.follows.data.FollowViewModel
import com.jalnelor.app.follows.domain.FollowMainObject
import com.jalnelor.app.follows.domain.FollowUser
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setOnLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowerUsersFragment : Hilt_FollowerUsersFragment(R.layout.follower_users_fragment) {

    private var binding: FollowerUsersFragmentBinding? = null
    private var hasNext = false
    private var currentPage = 1

    // Create adapter lazily
    private val followerUsersAdapter by lazy {
        // The adapter is a fragment field created once, so it is reused when the view is
        // recreated.
        FollowerUsersAdapter(::onUserClicked, ::onUserActionClicked)
    }

    // ViewModels
    private val viewModel: FollowViewModel by activityViewModels()

    // ========== API Methods ==========

    /**
     * Load followers data
     * @param page The page number to load
     */
    private fun loadFollowers(page: Int) {
        // Each call adds a new observer tied to viewLifecycleOwner, so it is dropped when the view
        // is destroyed; the same page loaded twice has two live observers.
        viewModel.getFollowers(page).observe(viewLifecycleOwner) { status ->
            onFollowersStatus(page, status)
        }
    }

    // ========== Status Handlers ==========

    /**
     * Handle followers data status (loading, error, success)
     * @param page The requested page number
     * @param status The current emit status
     */
    private fun onFollowersStatus(page: Int, status: EmitUiStatus<*>) {
        // This keys on currentPage, not page, so paging requests made after page 1 do not hide the
        // list behind the loading view.
        if (currentPage == 1 && status.isLoading) {
            showLoading()
        }

        // A null hasError is skipped here, so a status carrying only loading or nothing changes no
        // state.
        status.hasError?.let { hasError ->
            if (hasError) {
                showError()
            } else {
                (status.data as FollowMainObject?)?.let { data ->
                    currentPage = data.currentPage
                    hasNext = data.hasNext

                    // Page 1 replaces the whole list, so a refresh drops earlier pages; later
                    // pages are appended.
                    if (page == 1) {
                        if (data.followers.isNotEmpty()) {
                            showList()
                            followerUsersAdapter.replaceUsers(data.followers)
                        } else {
                            // An empty first page shows the follower_description message instead
                            // of an empty list.
                            showEmpty()
                        }
                    } else {
                        followerUsersAdapter.addUsers(data.followers)
                    }
                }
            }
        }
    }

    /**
     * Handle unfollow action result
     * @param user The user being unfollowed
     * @param position Position in the adapter
     * @param status Operation status
     */
    private fun onUnfollowResult(user: FollowUser, position: Int, status: EmitUiStatus<*>) {
        (status.data as Boolean?)?.let {
            // Update local state
            user.isFollowed = !user.isFollowed
            // Any Boolean result, true or false, flips isFollowed and redraws the row at position.
            followerUsersAdapter.updateUser(position, user)
        }
    }

    /**
     * Handle follow action result
     * @param user The user being followed
     * @param position Position in the adapter
     * @param status Operation status
     */
    private fun onFollowResult(user: FollowUser, position: Int, status: EmitUiStatus<*>) {
        (status.data as Boolean?)?.let {
            // Update local state
            user.isFollowed = !user.isFollowed
            followerUsersAdapter.updateUser(position, user)
        }
    }

    // ========== RecyclerView and View State Management ==========

    /**
     * Load more items when reaching end of list
     */
    private fun loadMore() {
        if (this.hasNext) {
            // The page is incremented before the request is sent. While hasNext is false, such as
            // during a reload started in onResume, no extra page is requested.
            loadFollowers(++this.currentPage)
        }
    }

    /**
     * Refresh data when swiping down
     */
    private fun refresh() {
        loadFollowers(1)
    }

    /**
     * Configure the recyclerview with adapter and layout manager
     */
    private fun setupRecyclerView() {
        val b = binding ?: return

        // Configure RecyclerView
        b.recyclerView.adapter = followerUsersAdapter
        b.recyclerView.setLinearLayout()
        b.recyclerView.isVerticalScrollBarEnabled = true
        b.recyclerView.setOnLoadMoreListener { loadMore() }
    }

    /**
     * Show the list view (content state)
     */
    private fun showList() {
        val b = binding ?: return

        b.recyclerView.visibility = View.VISIBLE
        b.errorLayout.messageText.visibility = View.GONE
        b.loadingLayout.progressBar.visibility = View.GONE
        b.swipeRefresh.isRefreshing = false
    }

    /**
     * Show loading state
     */
    private fun showLoading() {
        val b = binding ?: return

        b.recyclerView.visibility = View.GONE
        b.errorLayout.messageText.visibility = View.GONE
        b.loadingLayout.progressBar.visibility = View.VISIBLE
    }

    /**
     * Show empty state with message
     */
    private fun showEmpty() {
        val b = binding ?: return

        b.recyclerView.visibility = View.GONE
        b.loadingLayout.progressBar.visibility = View.GONE
        b.errorLayout.messageText.visibility = View.VISIBLE
        b.errorLayout.messageText.setText(R.string.follower_description)
        b.swipeRefresh.isRefreshing = false
    }

    /**
     * Show error state
     */
    private fun showError() {
        val b = binding ?: return

        b.recyclerView.visibility = View.GONE
        b.loadingLayout.progressBar.visibility = View.GONE
        b.errorLayout.messageText.visibility = View.VISIBLE
        b.errorLayout.messageText.setText(R.string.follower_error)
        b.swipeRefresh.isRefreshing = false
    }

    /**
     * Follow/Unfollow user based on current status
     * @param position The position in the list
     * @param user The user object to follow/unfollow
     */
    private fun onUserActionClicked(position: Int, user: FollowUser) {
        // The current isFollowed value decides whether this click unfollows or follows.
        if (user.isFollowed) {
            // Unfollow
            viewModel.unfollowUser(user).observe(viewLifecycleOwner) { status ->
                onUnfollowResult(user, position, status)
            }
        } else {
            // Follow
            viewModel.followUser(user).observe(viewLifecycleOwner) { status ->
                onFollowResult(user, position, status)
            }
        }
    }

    /**
     * Navigate to user profile
     * @param user The user whose profile to open
     */
    private fun onUserClicked(user: FollowUser) {
        val arguments = ProfileActivity.createArguments(
            user.username,
            user.id,
            FollowerUsersFragment::class.java.simpleName
        )
        // context is null when the fragment is detached, and then no navigation happens.
        context?.let {
            val intent = Intent(it, ProfileActivity::class.java)
            arguments?.let { bundle -> intent.putExtras(bundle) }
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        binding?.unbind()
        // Clearing the binding makes the show methods return early for results that arrive after
        // the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Paging is blocked until the page 1 response sets hasNext again.
        this.hasNext = false
        // Reloads page 1 on every resume, including a return from ProfileActivity, so follow
        // changes made there appear in the list.
        loadFollowers(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up view binding
        binding = FollowerUsersFragmentBinding.bind(view)

        // Setup UI components
        setupRecyclerView()

        // Configure swipe refresh
        binding?.swipeRefresh?.setColorSchemeColors(Color.parseColor("#1073C0"))
        binding?.swipeRefresh?.setOnRefreshListener {
            refresh()
        }
    }
}
