/*
 * Shows forum posts in a pull-to-refresh list whose content and visible mode come from a
 * fragment-scoped view model. onViewCreated binds the views and creates the adapter; onStart then
 * starts four collectors on the view's lifecycle scope: fetch requests, UI state, post updates and
 * error status. onStop cancels all four, so every start begins fresh ones. renderState picks
 * between the list, a loading bar and a message, and keeps the list on screen when it already has
 * rows.
 */
package com.jalnelor.app.forum.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.app.R
import com.jalnelor.app.databinding.ForumPostsFragmentBinding
import com.jalnelor.app.forum.list.ForumPostsViewModel.State as UiState
import com.jalnelor.app.forum.list.models.ForumPost
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity
import com.jalnelor.common.utils.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ForumPostsFragment : Fragment(R.layout.forum_posts_fragment) {

    /**
     * Created in setupRecycler during onViewCreated, which runs before onStart, so the collectors
     * and renderState can read it.
     */
    private lateinit var adapter: PostsAdapter
    /**
     * Non-null only between onViewCreated and onDestroyView; each show helper returns early while
     * it is null.
     */
    private var binding: ForumPostsFragmentBinding? = null

    /**
     * Kept so onStop can cancel each collector; onStart replaces them with new ones.
     */
    private var fetchJob: Job? = null
    private var stateJob: Job? = null
    private var flowJob: Job? = null
    private var statusJob: Job? = null

    /**
     * The factory is used only when the fragment's store holds no view model yet, so the view
     * model survives a configuration change.
     */
    private val viewModel: ForumPostsViewModel by viewModels {
        ForumPostsViewModelFactory(ForumPostsRepository())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ForumPostsFragmentBinding.bind(view)
        setupRecycler()

        binding?.swipeToRefresh?.setColorSchemeColors(Color.parseColor("#1073C0"))
        // The refresh spinner is not stopped here; showPosts, showEmpty and the error helpers turn
        // it off once a state arrives.
        binding?.swipeToRefresh?.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * The whole list is redrawn on every posts emission, hence the suppressed lint warning.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onStart() {
        super.onStart()
        fetchPosts()

        stateJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished render when a newer state arrives.
            viewModel.state.collectLatest { renderState(it) }
        }

        flowJob = viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; the adapter is only told to redraw.
            viewModel.posts.collectLatest { adapter.notifyDataSetChanged() }
        }

        statusJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.status.collectLatest {
                // Every status emission shows the same generic error toast, whatever its value.
                ViewUtils.showToast(this@ForumPostsFragment, getString(R.string.error_occurred))
            }
        }
    }

    override fun onStop() {
        fetchJob?.cancel()
        stateJob?.cancel()
        flowJob?.cancel()
        statusJob?.cancel()
        super.onStop()
    }

    private fun fetchPosts() {
        fetchJob = viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a new fetch request cancels the previous fetchPage call if that
            // call is still suspended.
            viewModel.fetches.collectLatest { viewModel.fetchPage() }
        }
    }

    private fun setupRecycler() {
        val b = binding ?: return

        adapter = PostsAdapter { post -> onPostClicked(post) }
        b.recycler.adapter = adapter
        b.recycler.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        b.recycler.isVerticalScrollBarEnabled = true
    }

    private fun showPosts() {
        val b = binding ?: return

        b.recycler.isVisible = true
        b.error.messageText.isVisible = false
        b.progressBar.isVisible = false
        b.swipeToRefresh.isRefreshing = false
    }

    /**
     * The refresh spinner is left as it is, so a pull-to-refresh indicator stays visible while
     * loading.
     */
    private fun showLoading() {
        val b = binding ?: return

        b.recycler.isVisible = false
        b.error.messageText.isVisible = false
        b.progressBar.isVisible = true
    }

    private fun showEmpty() {
        val b = binding ?: return

        b.recycler.isVisible = false
        b.progressBar.isVisible = false
        b.error.messageText.isVisible = true
        b.error.messageText.setText(R.string.no_forum_posts)
        b.swipeToRefresh.isRefreshing = false
    }

    private fun showNoInternet() {
        val b = binding ?: return

        b.recycler.isVisible = false
        b.progressBar.isVisible = false
        b.error.messageText.isVisible = true
        b.error.messageText.setText(R.string.no_internet_connection)
        b.swipeToRefresh.isRefreshing = false
    }

    private fun showServerError() {
        val b = binding ?: return

        b.recycler.isVisible = false
        b.progressBar.isVisible = false
        b.error.messageText.isVisible = true
        b.error.messageText.setText(R.string.server_error)
        b.swipeToRefresh.isRefreshing = false
    }

    private fun onPostClicked(post: ForumPost) {
        val activity = activity ?: return
        ForumPostDetailsActivity.open(activity, post.id!!, "favourite")
    }

    private fun renderState(state: UiState) {
        when (state) {
            is UiState.Data -> {
                // A null hasNextPage counts as more pages, so paging keeps going until the page says
                // otherwise.
                adapter.setHasMore(state.page.hasNextPage ?: true)
                // An empty page does not hide rows already loaded. For example, an empty page with
                // 20 rows in the adapter keeps the list, but with 0 rows it shows the empty
                // message.
                if (state.page.posts.isNotEmpty() || adapter.itemCount > 0) {
                    showPosts()
                } else {
                    showEmpty()
                }
            }
            UiState.Loading -> showLoading()
            UiState.NotConnected -> {
                // If rows are already shown, the error appears as a toast and the list stays; the
                // full-screen message is used only when the list is empty.
                if (adapter.itemCount > 0) {
                    ViewUtils.showToast(this, getString(R.string.no_internet_connection))
                    showPosts()
                } else {
                    showNoInternet()
                }
            }
            UiState.ServerError -> {
                if (adapter.itemCount > 0) {
                    ViewUtils.showToast(this, getString(R.string.server_error))
                    showPosts()
                } else {
                    showServerError()
                }
            }
        }
    }

    override fun onDestroyView() {
        // After this, every show helper returns early, so late state emissions cannot touch the
        // destroyed views.
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reload the list when returning from the post details screen
        ForumPostDetailsActivity.setRefreshCallback {
            viewModel.refresh()
        }
    }
}
