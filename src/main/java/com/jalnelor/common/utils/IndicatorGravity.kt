package com.jalnelor.common.utils

/*
* Description
* you can customize Gravity view like [TOP, CENTER, BOTTOM]
* */
enum class IndicatorGravity {
    /**
     * Reordering these entries changes their ordinal values and compareTo order.
     */
    TOP,
    CENTER,
    BOTTOM
}
