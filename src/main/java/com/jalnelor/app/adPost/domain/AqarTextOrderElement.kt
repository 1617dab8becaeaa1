/*
 * Holds one ordered text element with optional format and labels, plus mutable fields for the
 * user's selection and values key; the companion builds the label map from JSON.
 */
package com.jalnelor.app.adPost.domain

import org.json.JSONObject

data class AqarTextOrderElement(
    val key: String,
    val order: Long? = null,
    val format: Format? = null,
    val label: Map<String, Label>? = null,
    val labelBefore: LabelAfterClass? = null,
    val labelAfter: LabelAfterClass? = null,
    var selectedValueFromUser: String = "",
    var valuesKey: String = ""
) {
    companion object {
        fun readDynamicType(jsonObject: JSONObject): Map<String, Label> {
            val map: MutableMap<String, Label> = HashMap()
            // Throws JSONException if "label" is missing or not an object, so callers get no empty
            // map.
            val allKeysObject = jsonObject.getJSONObject("label")

            val keysObject = allKeysObject.keys()
            while (keysObject.hasNext()) {
                val key = keysObject.next()

                // Each label entry is stored as a JSON string that is parsed again
                val valueObject = allKeysObject.getString(key)
                // Throws if an entry's string is not valid JSON; map order doesn't follow JSON
                // order.
                val labelValue = Label.toLabel(JSONObject(valueObject))
                map[key] = labelValue
            }
            return map
        }
    }
}
