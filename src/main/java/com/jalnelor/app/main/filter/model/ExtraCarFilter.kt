/*
 * Pairs an Int name with a filter type and a mutable selection flag.
 */
package com.jalnelor.app.main.filter.model

import androidx.annotation.Keep

@Keep
data class ExtraCarFilter(
    val name: Int,
    val extraFilterType: ExtraFilterType,
    var isSelected: Boolean,
)
