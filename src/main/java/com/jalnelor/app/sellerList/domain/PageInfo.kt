/*
 * Paging flags for a seller list; either flag is null when the response omits it.
 */
package com.jalnelor.app.sellerList.domain

import androidx.annotation.Keep

@Keep
data class PageInfo(
    val hasNextPage: Boolean?,
    val hasPrevious: Boolean?
)
