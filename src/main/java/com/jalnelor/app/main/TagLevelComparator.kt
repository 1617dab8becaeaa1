/*
 * Sorts GetCorrectedTagsQuery infos by ascending level, and any null level sorts before non-null
 * ones.
 */
package com.jalnelor.app.main

import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery

class TagLevelComparator : Comparator<GetCorrectedTagsQuery.Info> {
    override fun compare(o1: GetCorrectedTagsQuery.Info, o2: GetCorrectedTagsQuery.Info): Int =
        compareValues(o1.level, o2.level)
}
