/*
 * Paged buy-request list state: items, page info, current and next page, list type and error.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import androidx.compose.runtime.Immutable
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.PageInfoDto

/**
 * By default the list starts on page 1 as an empty RECENT list with no next page.
 */
@Immutable
data class BuyRequestState(
    val loading: Boolean = false,
    val list: List<BuyRequestsListTypeInfo> = emptyList(),
    val pageInfoDto: PageInfoDto? = null,
    val currentPage: Int = 1,
    val nextPage: Int? = null,
    val listType: ListType = ListType.RECENT,
    val error: String? = null,
)
