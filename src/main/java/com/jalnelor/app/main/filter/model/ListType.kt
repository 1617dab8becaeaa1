/*
 * Four kinds of list: MODEL, REGION, CITIES and NEIGHBORHOOD.
 */
package com.jalnelor.app.main.filter.model

import androidx.annotation.Keep

@Keep
enum class ListType {
    MODEL,
    REGION,
    CITIES,
    NEIGHBORHOOD
}
