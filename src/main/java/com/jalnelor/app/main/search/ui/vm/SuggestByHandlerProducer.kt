/*
 * Runs the view model's handler suggestion use case for a query and passes each emitted list
 * through a SuggestionsCollector bound to this producer.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.common.domain.search.AutoCompleteItem

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<List<AutoCompleteItem>>.suggestByHandler(
    viewModel: SearchViewModel,
    query: String,
) {
    viewModel.handlerSearchSuggestUseCase.suggest(query).collect(
        SuggestionsCollector(this, viewModel)
    )
}
