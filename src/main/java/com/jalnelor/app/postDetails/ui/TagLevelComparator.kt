/*
 * Sorts corrected tags by ascending tagLevel through compareValues, with the same logic as
 * EventHandlerTagLevelComparator.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.adPost.domain.CorrectedTag

import kotlin.comparisons.compareValues

internal class TagLevelComparator : Comparator<CorrectedTag> {
    override fun compare(o1: CorrectedTag, o2: CorrectedTag): Int {
        return compareValues(o1.tagLevel, o2.tagLevel)
    }
}
