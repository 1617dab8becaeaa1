/*
 * Represents a named tree node parsed from a JSON object, building each child by recursing into
 * the entries of its children array.
 */
package com.jalnelor.app.backend

import androidx.annotation.Keep
import org.json.JSONException
import org.json.JSONObject

@Keep
data class HJNode(
    val id: Int? = null,
    val name: String? = null,
    val children: ArrayList<HJNode>? = null,
) {

    @Throws(JSONException::class)
    constructor(obj: JSONObject) : this(
        when {
            // optInt is reached only when the key exists, and a non-numeric value then yields 0
            // rather than null.
            obj.has("id") -> obj.optInt("id")
            else -> null
        },
        when {
            obj.has("name") -> obj.optString("name")
            else -> null
        },
        when {
            // A children value that isn't an array gives null; getJSONObject throws JSONException
            // on a non-object element.
            obj.has("children") -> obj.optJSONArray("children")?.let { array ->
                ArrayList<HJNode>().apply {
                    repeat(array.length()) {
                        val jsonObject = array.getJSONObject(it)
                        add(HJNode(jsonObject))
                    }
                }
            }
            else -> null
        }
    )
}
