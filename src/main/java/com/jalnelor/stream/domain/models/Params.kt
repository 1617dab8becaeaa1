/*
 * Paging request parameters: the last key from a previous page and a page-size limit, Gson-mapped
 * and Parcelable.
 */
package com.jalnelor.stream.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Params(
    @SerializedName("last_key")
    val lastKey: String,
    @SerializedName("limit")
    val limit: Int
) : Parcelable
