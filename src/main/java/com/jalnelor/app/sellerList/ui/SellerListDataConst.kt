/*
 * Process-wide holder for the initial seller page and the two string lists that paging requests
 * pass.
 */
package com.jalnelor.app.sellerList.ui

import com.jalnelor.app.sellerList.domain.SellerList
import com.jalnelor.app.sellerList.domain.SellerListItem

object SellerListDataConst {
    var sellerList : SellerList? = null
    var currentItems : List<String>? = null
    var pendingItems : List<String>? = null
}
