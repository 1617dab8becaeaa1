/*
 * Shows search suggestions and search history, turns a chosen term into the shared filters and
 * then navigates to the results screen. Both view models are scoped to the activity, so filter and
 * search state outlive this fragment. The search view model's UI state feeds two consumers: a
 * coroutine in initView that switches the count text, filter layout and suggestion list, and a
 * Compose view that draws the history. The binding exists only between onCreateView and
 * onDestroyView, so every use goes through a null-safe call.
 */
package com.jalnelor.app.main.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialContainerTransform
import com.jalnelor.app.R
import com.jalnelor.app.databinding.FragmentSearchBinding
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel
import com.jalnelor.app.main.search.ui.component.HistorySearch
import com.jalnelor.app.main.search.ui.state.SearchEvent
import com.jalnelor.app.main.search.ui.vm.SearchViewModel
import com.jalnelor.common.domain.search.AutoCompleteItem
import com.jalnelor.common.domain.search.TypeAutoComplete
import com.jalnelor.common.presentation.ui.theme.JalnelorTheme
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.addFragmentBackCallback
import com.jalnelor.common.utils.hideKeyboard
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setVisibleOrHidden
import com.jalnelor.common.utils.showView
import com.jalnelor.common.utils.HjWindowInsetsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ViewCompositionStrategy

@AndroidEntryPoint
internal class SearchFragment : Hilt_SearchFragment() {

    private var binding: FragmentSearchBinding? = null
    private val viewModel by activityViewModels<SearchViewModel>()
    private val filterViewModel by activityViewModels<FilterViewModel>()
    private var suggestions: List<AutoCompleteItem> = emptyList()

    /**
     * Applies a default Filters to the shared filter view model. It runs from the back callback
     * just before the activity finishes.
     */
    private fun resetFilters() {
        val emptyFilters = Filters()
        filterViewModel.applyFilters(emptyFilters)
    }

    private fun initView() {
        binding?.resultsList?.apply {
            adapter = suggestAdapter
            addDividerDecoration()
            invalidateItemDecorations()
        }

        // The collection runs only while the view lifecycle is at least STARTED. It is cancelled
        // on stop and restarted on start, so it never touches views after they are gone.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // History mode takes priority whenever either flag is set. The count text is
                    // visible only when the history is empty, and the filter layout only when a
                    // history record exists.
                    when (it.showHistorySearch || it.isBlank) {
                        true -> {
                            binding?.apply {
                                countText.setVisibleOrHidden(visible = it.searchHistory.isEmpty()
                                )
                                filterLayout.setVisibleOrHidden(visible = it.hasHistoryRecord
                                )
                                resultsList.setViewGone()
                            }
                        }

                        false -> {
                            // When neither history mode nor suggestions apply, no view is changed
                            // and the previous visibility stays.
                            if (it.showSuggestResult) {
                                suggestions = it.searchSuggestions
                                suggestAdapter.submitList(it.searchSuggestions)
                                binding?.apply {
                                    resultsList.showView()
                                    countText.setViewGone()
                                    filterLayout.setViewGone()
                                }
                            }
                        }
                    }
                }
            }
        }

        binding?.searchButton?.setOnClickListener {
            viewModel.onEvent(SearchEvent.ClearSearch)
        }
    }

    private fun applyInsets(binding: FragmentSearchBinding) {
        HjWindowInsetsHelper.enableMotionEventSplitting(binding.root)
        HjWindowInsetsHelper.installMarginListener(binding.filterLayout)
    }

    /**
     * Lazy, so one adapter is created per fragment instance on first use in initView and reused
     * when the view is recreated.
     */
    private val suggestAdapter by lazy { createSuggestAdapter() }

    /**
     * On a suggestion click, the item is saved as a HISTORY entry before the search runs. The
     * keyboard is hidden last, through view?, because navigation has already started by then.
     */
    private fun createSuggestAdapter(): SuggestListAdapter = SuggestListAdapter {
        viewModel.saveSearchHistory(it.copy(type = TypeAutoComplete.HISTORY))
        viewModel.submitSearchTerm(it.searchTerm)
        searchFor(it.searchTerm)
        view?.hideKeyboard()
    }

    /**
     * Starts from a default Filters, so any earlier filter choices are replaced by just the phrase
     * and the two flags. It then notifies the view model and navigates to the results screen.
     */
    private fun searchFor(term: String) {
        filterViewModel.applyFilters(
            Filters().copy(searchPhrase = term, isOpenAdList = true, isFromSearch = true)
        )
        viewModel.onEvent(SearchEvent.SuggestedItemClicked)
        findNavController().navigate(R.id.searchLooksFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A 250 ms container transform, drawn over the nav host container.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            duration = 250L
            setDrawingViewId(R.id.nav_host_container)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSearchBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Disposes the composition with the view's lifecycle, in step with the binding being
            // cleared.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                JalnelorTheme {
                    MaterialTheme {
                        // Starts as null, so no history is drawn until the first state arrives.
                        val uiState by viewModel.uiState.collectAsStateWithLifecycle(initialValue = null)
                        if (uiState?.hasHistoryRecord == true) {
                            Surface {
                                // A tapped history entry is searched directly, without being saved
                                // again as history, unlike a suggestion click.
                                HistorySearch(uiState?.searchHistory.orEmpty()) {
                                    viewModel.submitSearchTerm(it)
                                    searchFor(it)
                                }
                            }
                        }
                    }
                }
            }
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Clears the loading flag every time the screen resumes.
        viewModel.getLoadingStatus().setValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Holds the shared-element transition until the first pre-draw, so it starts once the
        // layout is measured.
        postponeEnterTransition()
        view.doOnPreDraw { startPostponedEnterTransition() }
        binding?.let(::applyInsets)
        // Back resets the filters and finishes the whole activity instead of popping this
        // fragment.
        addFragmentBackCallback {
            resetFilters()
            activity?.finish()
        }
    }
}
