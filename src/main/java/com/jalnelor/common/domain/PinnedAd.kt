/*
 * Models a pinned ad that Gson reads from JSON and that Android components pass to each other as a
 * Parcelable. writeToParcel and Creator must handle the six fields in the same order: authorId,
 * body, id, thumbUrl, title, authorUsername.
 */
package com.jalnelor.common.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PinnedAd(
    @SerializedName("author_id") val authorId: Int,
    @SerializedName("body") val body: String,
    @SerializedName("id") var id: Int,
    @SerializedName("thumb_url") val thumbUrl: String,
    @SerializedName("title") val title: String,
    val authorUsername: String?,
) : Parcelable {

  /**
   * Sets authorUsername to an empty string instead of null.
   */
  constructor(authorId: Int, body: String, id: Int, thumbUrl: String, title: String) :
      this(authorId, body, id, thumbUrl, title, "")

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(authorId)
    out.writeString(body)
    out.writeInt(id)
    out.writeString(thumbUrl)
    out.writeString(title)
    out.writeString(authorUsername)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<PinnedAd> {
    override fun createFromParcel(parcel: Parcel): PinnedAd {
      // Reads the fields in the order writeToParcel wrote them; the !! calls throw if body,
      // thumbUrl or title was written as null.
      return PinnedAd(
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<PinnedAd?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PinnedAd> = Creator()
  }
}
