/*
 * Lists the search results held by the activity-scoped UsersSearchViewModel and opens a profile
 * when a row is tapped. onCreateView inflates the data-bound layout and gives it the view model.
 * onViewCreated then builds one adapter, attaches it to the RecyclerView and starts collecting
 * searchResultFlow, so binding must already be set.
 */
package com.jalnelor.app.searchUsers.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.app.core.result.ApiResult
import com.jalnelor.app.databinding.UserSearchFragmentBinding
import com.jalnelor.app.profile.ProfileActivity
import com.jalnelor.app.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.searchUsers.presentation.adapter.SearchResultAdapter
import kotlinx.coroutines.launch

class UsersSearchFragment : Fragment() {
    private lateinit var binding: UserSearchFragmentBinding
    /**
     * Scoped to the host activity, so fragments in it share one instance and its search state.
     */
    private val viewModel: UsersSearchViewModel by activityViewModels()

    private fun loadSearchResult(adapter: SearchResultAdapter) {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new adapter on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResultFlow.collect {
                // Loading, empty and error results leave the shown list as it is, while a Success
                // with null data clears it.
                when (it) {
                    is ApiResult.Success -> when (it.data) {
                        null -> {
                            adapter.submitList(emptyList())
                        }
                        else -> {
                            adapter.submitList(it.data!!)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setupRecyclerView(adapter: SearchResultAdapter) {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }
    }

    fun onUserClick(user: SimpleUser) {
        context?.let {
            // A null username is sent as an empty string, and the fragment's simple class name is
            // passed as the last argument.
            ProfileActivity.profileLauncher.launch(it, user.username ?: "", user.userId, this.javaClass.simpleName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = UserSearchFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter: SearchResultAdapter = SearchResultAdapter(::onUserClick)
        setupRecyclerView(adapter)
        loadSearchResult(adapter)
    }
}
