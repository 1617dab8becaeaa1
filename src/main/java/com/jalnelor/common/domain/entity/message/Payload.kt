/*
 * Holds the content fields of a message in one flat, fully nullable holder. Gson fills it from
 * JSON through the @SerializedName keys, Parcelable lets it travel inside Android bundles and
 * intents, and the Room annotations shape how it is stored as columns.
 */
package com.jalnelor.common.domain.entity.message

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Payload(
    @SerializedName(value = "duration") var duration: Int? = null,
    @SerializedName(value = "file_size") var fileSize: Int? = null,
    @SerializedName(value = "height") var height: Int? = null,
    @SerializedName(value = "text") var text: String? = null,
    @SerializedName(value = "name") var contactName: String? = null,
    @SerializedName(value = "tel") var tel: String? = null,
    @SerializedName(value = "url") var url: String? = null,
    @ColumnInfo @SerializedName(value = "expires_at") var expiresAt: Long? = null,
    @TypeConverters @SerializedName(value = "images") var images: List<String>? = listOf(),
    @SerializedName(value = "width") var width: Int? = null,
    @Embedded @SerializedName(value = "pinned_ad") var pinnedAd: PinnedAd? = null,
    @Embedded @SerializedName(value = "ad_preview") var adPreview: AdPreview? = null,
    @SerializedName(value = "lat") var lat: Double? = null,
    @SerializedName(value = "lon") var lon: Double? = null,
    @SerializedName(value = "file_name") var fileName: String? = null,
    @ColumnInfo @SerializedName(value = "state") var ibanState: String? = null,
    @ColumnInfo @SerializedName(value = "canceled_by") var canceledBy: Long? = null,
    @ColumnInfo @SerializedName(value = "canceled_seq_id") var canceledSeqId: Long? = null,
    @ColumnInfo @SerializedName(value = "replied_seq_id") var repliedBySeqId: Long? = null
) : Parcelable
