/*
 * Holds whether more buy-request pages exist after or before this one.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.data.dto

import androidx.annotation.Keep

@Keep
data class PageInfoDto(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
)
