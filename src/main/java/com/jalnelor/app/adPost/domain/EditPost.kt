/*
 * Carries the fields of an ad being edited. The car, aqarExtra and jobs extras are held directly
 * as generated GraphQL types, so a CarExtraInfo built by CarData can be placed in carExtras as it
 * is.
 */
package com.jalnelor.app.adPost.domain

import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.type.CarExtraInfo
import apollo.jalnelor.graphql.api.type.JobsInfo
import apollo.jalnelor.graphql.api.type.KeyValuePair
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
import java.util.ArrayList

/**
 * Only id is required; every other field defaults to null. The list fields are java.util.ArrayList
 * rather than read-only lists.
 */
@Keep
data class EditPost(
    val id            : Int,
    val title         : String?                    = null,
    val textBody      : String?                    = null,
    val contact       : String?                    = null,
    val tags          : ArrayList<String>?         = null,
    val imagesList    : ArrayList<String>?         = null,
    val lat           : Double?                    = null,
    val lng           : Double?                    = null,
    val price         : String?                    = null,
    val carExtras     : CarExtraInfo?              = null,
    val aqarExtra     : Re_ExtraInfo?              = null,
    val jobsInfo      : JobsInfo?                  = null,
    val tagFilters    : ArrayList<String>?         = null,
    val generalExtraInfo: ArrayList<KeyValuePair>? = null
)
