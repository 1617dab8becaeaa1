/*
 * Carries one submitted ad post: the AdsData fields, coordinates, tags and optional category
 * extras built from the generated GraphQL types, so a caller sets only the extras that suit the
 * post.
 */
package com.jalnelor.app.adPost.domain

import apollo.jalnelor.graphql.api.type.CarExtraInfo
import apollo.jalnelor.graphql.api.type.JobsInfo
import apollo.jalnelor.graphql.api.type.KeyValuePair
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo

/**
 * The extras default to null, while lat, lng, tags and didCopyPaste have no default and must
 * always be passed.
 */
data class SubmitPost(
    override val title: String,
    override val textBody: String,
    override val contact: String,
    override val imagesList: ArrayList<String>,
    override val price: String,

    val lat: Double, val lng: Double,
    val tags: ArrayList<String>,

    val carExtras: CarExtraInfo? = null,
    val aqarExtra: Re_ExtraInfo? = null,
    val jobsInfo: JobsInfo? = null,
    val tagFilters: ArrayList<String>? = null,
    val didCopyPaste: Boolean,
    val generalExtraInfo: ArrayList<KeyValuePair>? = null
):AdsData
