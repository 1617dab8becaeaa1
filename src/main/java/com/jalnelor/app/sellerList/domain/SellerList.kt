/*
 * A serializable page of sellers; the defaults give an empty list with both paging flags unknown.
 */
package com.jalnelor.app.sellerList.domain

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SellerList(
    val items: List<SellerListItem> = listOf(),
    val pageInfo: PageInfo = PageInfo(null, null)
) : Serializable
