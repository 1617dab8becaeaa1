package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.adPost.domain.AqarTextOrderElement

/** Orders [AqarTextOrderElement] entries by their `order` field. */
internal class AqarTextOrderElementByOrder : Comparator<AqarTextOrderElement> {
    /**
     * Equal orders compare as zero; compareValues ranks a null order first.
     */
    override fun compare(o1: AqarTextOrderElement, o2: AqarTextOrderElement) =
        compareValues(o1.order, o2.order)
}
