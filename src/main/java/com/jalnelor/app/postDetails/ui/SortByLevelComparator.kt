package com.jalnelor.app.postDetails.ui

import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery

/**
 * Comparator for sorting corrected tags info by level
 */
internal class SortByLevelComparator : Comparator<GetCorrectedTagsQuery.Info> {
    /**
     * compareValues sorts ascending by level, and a null level sorts before any value.
     */
    override fun compare(o1: GetCorrectedTagsQuery.Info, o2: GetCorrectedTagsQuery.Info): Int = compareValues(o1.level, o2.level)
}
