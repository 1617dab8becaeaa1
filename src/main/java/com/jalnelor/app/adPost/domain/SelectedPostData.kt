/*
 * Holds an ad's selected values, five of them overriding AdsData, all nullable with null defaults,
 * and converts the whole object to and from JSON through Gson.
 */
package com.jalnelor.app.adPost.domain

import com.google.gson.Gson
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.app.backend.HJTag

data class SelectedPostData(
    override val title: String? = null,
    override val textBody: String? = null,
    override val contact: String? = null,
    override val imagesList: ArrayList<String>? = null,
    override val price: String? = null,

    val tags: ArrayList<HJTag>? = null,
    val hjLocation: HJLocation? = null,
    val carExtras: CarData? = null,
    val filtersMap: HashMap<String, String>? = null,
    val filtersPresentationMap: HashMap<String, String>? = null,
    val aqarExtrasMap: HashMap<String, Boolean>? = null,
    val carModel: String? = null,
    val selectedExtras: List<String>? = null,
    val aqarAuthNumber: String? = null,
    val aqarLicenseNum: String? = null

) : AdsData {
    /**
     * Ignores this instance's own fields and returns a new object parsed by Gson, so the caller
     * needs an existing instance to use it.
     */
    fun fromJson(json: String?): SelectedPostData? {
        return Gson().fromJson(json, SelectedPostData::class.java)
    }

    /**
     * Gson omits null fields from the output by default.
     */
    fun toJson(): String? {
        return Gson().toJson(this)
    }

}
