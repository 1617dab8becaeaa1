/*
 * Wraps the list of discover streams parsed from JSON, with no paging data and no Parcelable
 * support.
 */
package com.jalnelor.stream.domain.models.activeStreams

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalnelor.stream.domain.models.Stream

@Keep
data class ResDiscoverStreams(
    @SerializedName("streams")
    val streams: List<Stream>
)
