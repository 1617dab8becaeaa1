/*
 * Chat message search screen. Each non-blank change to the query text goes to
 * SearchViewModel.search. The view model's results flow is collected for as long as the view
 * exists and is fed to SearchAdapter together with the search view's current text. Tapping a
 * result navigates to the chat with a ChatParams and a sequence id in the arguments bundle. The
 * view binding exists only between onCreateView and onDestroyView, so every access goes through it
 * null-safely.
 */
package com.jalnelor.nativeandroidchat.presentation.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.HjWindowInsetsHelper
import com.jalnelor.common.utils.LanguageConfig
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.navigateToDirectionsWithArgs
import com.jalnelor.nativeandroidchat.databinding.SearchFragmentChatBinding
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.ChatSource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SearchFragment : Hilt_SearchFragment() {
    private val viewModel: SearchViewModel by viewModels()
    /**
     * Lazy, so one adapter serves the fragment instance across view recreations; setupViews
     * reattaches it to each new RecyclerView.
     */
    private val adapter by lazy { SearchAdapter() }
    var binding: SearchFragmentChatBinding? = null

    private val isArabic get() = LanguageConfig.isArabic()
    /**
     * Records the latest non-blank query typed.
     */
    private var lastQuery: String = ""
    lateinit var session: HJSession


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SearchFragmentChatBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed so they are not held while the
        // fragment lives on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { ui ->
            HjWindowInsetsHelper.enableMotionEventSplitting(ui.root)
            HjWindowInsetsHelper.installMarginListener(
                view = ui.messagesFoundFilter,
                applyBottom = true,
                applyTop = true,
                applyStart = true,
                applyEnd = true,
                useMargins = true
            )
        }

        // The click callback and query listener must be set before results start arriving from
        // observeSearchResult.
        setupViews()
        observeSearchResult()
        binding?.searchView?.requestFocus()
        // Asks for the keyboard to be visible as soon as the screen opens, with the search field
        // already focused.
        activity?.window
            ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onResume() {
        super.onResume()
        // requestFocus returns true only if the field actually took focus, and only then is the
        // keyboard toggled on.
        if (binding?.searchView?.requestFocus() == true) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    private fun setupViews() {
        // The language is read once here; a change in language while the view exists is not passed
        // on to the adapter.
        adapter.isArabic = isArabic
        binding?.messagesFoundRecyclerView?.run {
            addDividerDecoration()
            setAdapter(this@SearchFragment.adapter)
        }

        adapter.onResultClick = { topicId, withId, topicTitle, searchQuery, seqID ->
            openChat(topicId, withId, topicTitle, searchQuery, seqID)
        }

        binding?.searchView?.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView itself, because the
                // search already runs on every text change.
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(query: String?): Boolean {
                    // A blank query clears both the view model's results and the adapter, so stale
                    // rows do not stay on screen.
                    if (query.isNullOrBlank()) {
                        viewModel.clearResults()
                        adapter.clearResults()
                    } else {
                        lastQuery = query
                        viewModel.search(query)
                    }
                    return true
                }
            })

        binding?.backImage?.setOnClickListener { view -> onBackClicked(view) }
    }

    fun observeSearchResult() {
        // Tied to the view's lifecycle, so collection stops in onDestroyView; collectLatest drops
        // an unfinished update when a newer result list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.results.collectLatest { results ->
                adapter.submitResults(results, binding?.searchView?.query?.toString())
            }
        }
    }

    private fun openChat(
        topicId: String,
        withId: Int?,
        topicTitle: String?,
        searchQuery: String?,
        seqID: Long
    ) {
        // searchTerm is taken from the live search view rather than from the query passed in by
        // the adapter.
        val params = ChatParams(
            topicTitle = topicTitle,
            withId = withId,
            topicId = topicId,
            searchTerm = binding?.searchView?.query.toString(),
            source = ChatSource.CHATSEARCH
        )
        // The destination looks these arguments up by these exact string keys, so the keys here
        // and there must stay the same.
        val bundle = Bundle().apply {
            putParcelable("chat_params", params)
            putLong("seqid", seqID)
        }

        findNavController().navigateToDirectionsWithArgs(directions = SearchFragmentDirections.actionOnly(), args = bundle
        )
    }

    private fun onBackClicked(view: View) = with(this) {
        // Both transitions use a 500 ms shared Z-axis motion and are set before leaving, so they
        // apply to this back navigation.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 500
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 500
        }
        // Falls back to popping the nav back stack when the fragment has no activity.
        activity?.onBackPressed() ?: view.findNavController().popBackStack()
    }

    companion object
}
