/*
 * Pairs a filter label and its type with a mutable selection flag.
 */
package com.jalnelor.app.fetchAds.domain.models

data class ExtraCarFilter(
    val name: String,
    val extraFilterType: ExtraFilterType,
    var isSelected: Boolean
)
