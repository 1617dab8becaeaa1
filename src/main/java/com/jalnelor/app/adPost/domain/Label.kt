/*
 * Holds one text in English and Arabic. toLabel throws JSONException if either key is missing from
 * the object.
 */
package com.jalnelor.app.adPost.domain

import org.json.JSONObject

data class Label(
    val en: String,
    val ar: String
) {
    companion object {
        fun toLabel(jsonObject: JSONObject): Label {
            return Label(
                en = jsonObject.getString(JS_EN),
                ar = jsonObject.getString(JS_AR)
            )
        }
    }
}
