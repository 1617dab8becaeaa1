/*
 * Gson-mapped entry whose JSON "key" field fills the capitalised Key property, alongside locale,
 * meta and ui objects.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AqarObject(
    @SerializedName("locale")
    val locale: Locale,
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("ui")
    val ui: FilterUiComponents,
    @SerializedName("key")
    val Key: String
)
