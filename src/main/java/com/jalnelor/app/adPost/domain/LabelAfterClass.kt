/*
 * Wraps an optional default Label. Parsing always fills it and throws JSONException when the
 * default entry is missing or is not an object.
 */
package com.jalnelor.app.adPost.domain

import org.json.JSONObject

data class LabelAfterClass(val default: Label? = null) {
    companion object {
        fun toLabelAfter(jsonObject: JSONObject): LabelAfterClass {
            return LabelAfterClass(
                default = Label.toLabel(jsonObject.getJSONObject(JS_LABEL_DEFAULT))
            )
        }
    }

}
