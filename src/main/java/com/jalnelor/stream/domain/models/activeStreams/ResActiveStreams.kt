/*
 * Holds one page of active streams parsed from JSON, along with its paging info and the request
 * params.
 */
package com.jalnelor.stream.domain.models.activeStreams

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalnelor.stream.domain.models.PageInfo
import com.jalnelor.stream.domain.models.Params
import com.jalnelor.stream.domain.models.Stream
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ResActiveStreams(
    @SerializedName("page_info")
    val pageInfo: PageInfo,
    @SerializedName("params")
    val params: Params,
    @SerializedName("streams")
    val streams: List<Stream>
):Parcelable
