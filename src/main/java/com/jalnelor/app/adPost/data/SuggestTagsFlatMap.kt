/*
 * Maps each typed keyword to a flow that emits the repository's suggestion flow; flatMapLatest
 * cancels the previous keyword's work as soon as a new keyword arrives.
 */
package com.jalnelor.app.adPost.data

import apollo.jalnelor.graphql.api.TagSuggestQuery

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

internal fun Flow<String>.suggestTagFlows(
    viewModel: AdPostViewModel
) = flatMapLatest { keyword ->
    flow<Flow<EmitUiStatus<TagSuggestQuery.TagSuggest>>> { collectSuggestedTags(keyword, viewModel) }
}
