/*
 * Sorts SellerActions in ascending order of their order field using compareValues.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.postDetails.data.models.SellerActions

internal class SellerActionsByOrder : Comparator<SellerActions> {
    override fun compare(first: SellerActions, second: SellerActions): Int {
        // Equal orders compare as 0, so a stable sort keeps their input sequence.
        return compareValues(first.order, second.order)
    }
}
