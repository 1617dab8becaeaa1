/*
 * A followed tag with optional format, city, model and request key, kept by @Keep against code
 * shrinking.
 */
package com.jalnelor.app.fetchAds.domain.models

import androidx.annotation.Keep

@Keep
data class FollowingTag(
    val tag: String,
    val tagFormat: String? = null,
    val city: String? = null,
    val model: Int? = null,
    val requestkey: String? = null
)
