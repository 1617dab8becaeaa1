package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.postDetails.data.models.SellerActions

/** Orders [SellerActions] by [SellerActions.order]. */
internal class SellerActionsByOrder : Comparator<SellerActions> {
    /**
     * Equal orders compare as zero; compareValues ranks a null order first.
     */
    override fun compare(o1: SellerActions, o2: SellerActions) =
        compareValues(o1.order, o2.order)
}
