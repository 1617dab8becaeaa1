/*
 * Mutable data holder for a starting size, orientation value and landscape flag.
 */
package com.jalnelor.stream.domain

data class ResolutionModel(
    var initialWidth: Float,
    var initialHeight: Float,
    var orientation: Int,
    var isLandscape: Boolean
)
