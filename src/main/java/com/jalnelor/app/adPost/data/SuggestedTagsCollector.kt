package com.jalnelor.app.adPost.data

import apollo.jalnelor.graphql.api.TagSuggestQuery

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the repository's suggestion flow only when a keyword was typed.
internal suspend fun FlowCollector<Flow<EmitUiStatus<TagSuggestQuery.TagSuggest>>>.collectSuggestedTags(
    keyword: String,
    viewModel: AdPostViewModel
) = takeIf { keyword.isNotEmpty() }
    ?.let { emit(viewModel.adPostRepository.getSuggestedTag(keyword)) }
