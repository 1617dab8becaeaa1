/*
 * Holds one immutable snapshot of a screen that can show ads or forum posts, with shared loading
 * and error fields and separate lists and paging values for each feed.
 */
package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.main.ads.ui.AdsListItem
import com.jalnelor.common.di.base.EmitUiStatus

/**
 * Every field has a default, so AdUiState() is the starting state: ads mode, not loading, no
 * error, empty lists, both feeds on page 1 with no next page, and an idle ads request.
 */
data class AdUiState(
    val displayMode: DisplayMode = DisplayMode.ADS,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val error: String? = null,

    val adsListItem: List<AdsListItem> = emptyList(),
    val adsHasNext: Boolean = false,
    val adsCurrentPage: Int = 1,
    val AdsNextPage: Int? = null,
    val fetchAds: EmitUiStatus<AdsReturnParser> = EmitUiStatus.idle(),

    val forumPosts: List<ForumPost> = emptyList(),
    val forumHasNext: Boolean = false,
    val forumCurrentPage: Int = 1,
)
