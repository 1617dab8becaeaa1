/*
 * Holds an ad summary that Gson fills from JSON field names and that Android passes between
 * components as a Parcelable. writeToParcel and createFromParcel must handle the six fields in the
 * same order. The secondary constructor sets authorUsername to an empty string.
 */
package com.jalnelor.common.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdPreview(
        @SerializedName("author_id") val authorId: Int,
        @SerializedName("body") val body: String,
        @SerializedName("id") var id: Int,
        @SerializedName("thumb_url") val thumbUrl: String,
        @SerializedName("title") val title: String,
        @SerializedName("author_username") val authorUsername: String?
):Parcelable{

    constructor(
            authorId: Int,
            body: String,
            id: Int,
            thumbUrl: String,
            title: String,
    ) : this(
            authorId,
            body,
            id,
            thumbUrl,
            title,
            ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authorId)
        parcel.writeString(body)
        parcel.writeInt(id)
        parcel.writeString(thumbUrl)
        parcel.writeString(title)
        // The write order must match the read order in createFromParcel. Otherwise later fields
        // get the wrong values.
        parcel.writeString(authorUsername)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdPreview> {
        override fun createFromParcel(parcel: Parcel): AdPreview {
            return AdPreview(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdPreview?> {
            return arrayOfNulls(size)
        }
    }
}
