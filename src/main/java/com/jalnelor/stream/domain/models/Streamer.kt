/*
 * Names a stream's author by id, name and handler. Gson maps these from same-named JSON keys, and
 * the class is Parcelable for bundles.
 */
package com.jalnelor.stream.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Streamer(
    @SerializedName("handler")
    val handler: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) : Parcelable
