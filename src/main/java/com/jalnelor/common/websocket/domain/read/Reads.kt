/*
 * Parcelable read record; with no SerializedName, Gson matches JSON keys to these exact property
 * names.
 */
package com.jalnelor.common.websocket.domain.read

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Reads(
    val from_id: Int,
    val last_read: Long,
    val topic_id: String,
    val ts: String,
) : Parcelable
