package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.postDetails.data.models.SellerActions

/**
 * Comparator for sorting seller actions by order
 */
internal class SellerActionsOrderComparator : Comparator<SellerActions> {
    override fun compare(o1: SellerActions, o2: SellerActions): Int = compareValues(o1.order, o2.order)
}
