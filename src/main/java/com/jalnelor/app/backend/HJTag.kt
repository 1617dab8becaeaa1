/*
 * Holds a tag's labels, type and raw JSON children, and orders tags by their id read as an
 * integer.
 */
package com.jalnelor.app.backend

import androidx.annotation.Keep
import org.json.JSONArray

@Keep
data class HJTag(
    var id: String? = null,
    var isModel: Boolean = false,
    var name: String? = null,
    var labelAR: String? = null,
    var labelEN: String? = null,
    var type: String? = null,
    var children: JSONArray? = null
) : Comparable<HJTag> {
    override fun compareTo(other: HJTag): Int {
        // A null or non-numeric id counts as 0, so it sorts with id "0".
        val intValue: Int = id?.toIntOrNull() ?: 0
        val anotherInt: Int = other.id?.toIntOrNull() ?: 0
        return intValue.compareTo(anotherInt)
    }
}
