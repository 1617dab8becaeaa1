/*
 * Turns a flow of search requests into parsed ad results, and restarts the ad fetch whenever new
 * filters or a new page arrive.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.app.main.ads.model.AdsReturnParser
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

@OptIn(ExperimentalCoroutinesApi::class)
fun SearchViewModel.searchAdsFlow(searchData: Flow<SearchData>, ) = searchData.flatMapLatest {
    // catch drops any fetch or parse error, which ends only this inner flow.
    adRepository.fetchAds(it.filters, it.page).map {
        AdsReturnParser.getValue(it)
    }.onCompletion { }.catch { }
}
