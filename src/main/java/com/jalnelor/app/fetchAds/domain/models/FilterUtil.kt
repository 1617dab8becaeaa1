/*
 * Returns the first filter item whose name matches exactly, or null if none does.
 */
package com.jalnelor.app.fetchAds.domain.models

fun findFilterItem(data: List<FilterListItem>, name: String): FilterListItem? {
    for (item in data) {
        if (item.name == name)
            return item
    }

    return null
}
