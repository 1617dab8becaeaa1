package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.common.di.base.EmitUiStatus

/**
 * Ads and forum keep separate lists and page counters; defaults start both empty on page 1, with
 * the fetch idle.
 */
data class AdUiState(
    val displayMode: DisplayMode = DisplayMode.ADS,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val error: String? = null,

    val adsListItem: List<PostListItem> = emptyList(),
    val adsHasNext: Boolean = false,
    val adsCurrentPage: Int = 1,
    val AdsNextPage: Int? = null,
    val fetchAds: EmitUiStatus<BaseResponse<List<PostListItem?>?>> = EmitUiStatus.idle(),

    val forumPosts: List<ForumPostItem> = emptyList(),
    val forumHasNext: Boolean = false,
    val forumCurrentPage: Int = 1,
)
