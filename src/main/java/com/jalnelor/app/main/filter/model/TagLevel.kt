/*
 * Tag depth levels, declared in order.
 */
package com.jalnelor.app.main.filter.model

import androidx.annotation.Keep

@Keep
enum class TagLevel {
    /**
     * Declaration order sets each ordinal, so FIRST is 0.
     */
    FIRST, SECOND, THIRD, FOURTH
}
