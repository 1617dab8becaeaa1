/*
 * Runs the view model's handler search for the query and emits the usernames it finds as
 * suggestions to this collector.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.common.domain.search.AutoCompleteItem
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<AutoCompleteItem>>.searchByHandlerEmit(
    viewModel: SearchViewModel,
    query: String
) {
    viewModel.handlerSearchUseCase.searchByHandler(query)
        .collect(SearchByHandlerResultCollector(this, viewModel))
}
