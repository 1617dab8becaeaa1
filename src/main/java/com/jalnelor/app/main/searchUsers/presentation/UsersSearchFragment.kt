/*
 * Shows user search results in a list and opens a profile screen when a user is tapped. The view
 * model is scoped to the host activity and is bound into the layout. Its searchResults are
 * collected for as long as the view exists, and each emission replaces the adapter's items.
 * Loading and error emissions both clear the list, so only a Success shows users.
 */
package com.jalnelor.app.main.searchUsers.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.databinding.UserSearchFragmentBinding
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.main.searchUsers.presentation.list.UsersSearchListAdapter
import com.jalnelor.app.profile.ProfileActivity
import kotlinx.coroutines.launch

class UsersSearchFragment : Fragment() {

    lateinit var binding: UserSearchFragmentBinding
    private val viewModel: UsersSearchViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserSearchFragmentBinding.inflate(inflater).apply {
            setViewModel(this@UsersSearchFragment.viewModel)
            // Ties layout bindings to the view lifecycle, which ends before the fragment's own
            // lifecycle when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter is built for each view, and both setup and collection receive it, so results
        // land in the list that is actually shown.
        val adapter = UsersSearchListAdapter(::onUserClick)
        setupRecyclerView(adapter)
        loadSearchResults(adapter)
    }

    private fun setupRecyclerView(adapter: UsersSearchListAdapter) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    private fun loadSearchResults(adapter: UsersSearchListAdapter) {
        // Collection is cancelled when the view is destroyed. If the view is recreated,
        // onViewCreated starts a new collection into a new adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResults.collect { result ->
                when (result) {
                    is Result.Loading -> {
                        adapter.setItems(emptyList())
                    }

                    is Result.Success -> {
                        adapter.setItems(result.data)
                    }

                    is Result.Error -> {
                        adapter.setItems(emptyList())
                    }
                }
            }
        }
    }

    fun onUserClick(user: SimpleUser) {
        val userId = user.userId
        val userName = user.username ?: ""
        // When the fragment has no context, for example after it is detached, the tap does
        // nothing.
        context?.let {
            val sourceScreen = UsersSearchFragment::class.java.simpleName
            val args = ProfileActivity.createArguments(userName, userId, sourceScreen)
            val intent = Intent(it, ProfileActivity::class.java).apply {
                // createArguments may return null, in which case the profile activity starts with
                // no extras.
                args?.let { bundle ->
                    putExtras(bundle)
                }
            }
            it.startActivity(intent)
        }
    }
}
