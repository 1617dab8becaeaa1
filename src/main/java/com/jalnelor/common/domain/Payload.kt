/*
 * Holds the body of a message, whether text, media size and duration, contact, location, file name
 * or attached ad data, with Gson filling fields from the JSON keys given. It is also Parcelable:
 * writeToParcel and the Parcel constructor must stay mirror images, since the parcel carries no
 * field names and values are read back strictly in write order. CREATOR is the entry point Android
 * uses to rebuild instances.
 */
package com.jalnelor.common.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payload (

    @SerializedName("duration")
    var duration: Int? = null,

    @SerializedName("file_size")
    var fileSize: Int? = null,

    @SerializedName("height")
    var height: Int? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("name")
    var contactName: String? = null,

    @SerializedName("tel")
    var tel: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("images")
    var images: List<String>? = listOf(),

    @SerializedName("width")
    var width: Int? = null,

    @SerializedName("pinned_ad")
    val pinnedAd: PinnedAd? = null,

    @SerializedName("ad_preview")
    val adPreview: AdPreview? = null,

    @SerializedName("lat")
    var lat: Double? = null,

    @SerializedName("lon")
    var lon: Double? = null,

    @SerializedName("file_name")
    var fileName: String? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. Each nullable number or nested object is
     * preceded by a presence flag: 0 means null and the value read is skipped, any other value
     * means the next read is the field itself.
     */
    constructor(parcel: Parcel) : this(
        duration = if (parcel.readInt() == 0) null else parcel.readInt(),
        fileSize = if (parcel.readInt() == 0) null else parcel.readInt(),
        height = if (parcel.readInt() == 0) null else parcel.readInt(),
        text = parcel.readString(),
        contactName = parcel.readString(),
        tel = parcel.readString(),
        url = parcel.readString(),
        images = parcel.createStringArrayList(),
        width = if (parcel.readInt() == 0) null else parcel.readInt(),
        pinnedAd = if (parcel.readInt() == 0) null else PinnedAd.CREATOR.createFromParcel(parcel),
        adPreview = if (parcel.readInt() == 0) null else AdPreview.CREATOR.createFromParcel(parcel),
        lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
        lon = if (parcel.readInt() == 0) null else parcel.readDouble(),
        fileName = parcel.readString()
    )

    /**
     * For nullable numbers and objects a flag comes first, so duration = 5 writes 1 then 5, while
     * a null duration writes only 0. Strings and the image list go through writeString and
     * writeStringList, which carry null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (duration == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(duration!!) }
        if (fileSize == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(fileSize!!) }
        if (height == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(height!!) }
        parcel.writeString(text)
        parcel.writeString(contactName)
        parcel.writeString(tel)
        parcel.writeString(url)
        // A null list is written as a null marker, so createStringArrayList in the constructor
        // gives null back, not the empty default.
        parcel.writeStringList(images)
        if (width == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(width!!) }
        // The nested ad object writes its own fields inline here, so its CREATOR on the read side
        // must consume exactly what it writes here.
        if (pinnedAd == null) parcel.writeInt(0) else { parcel.writeInt(1); pinnedAd.writeToParcel(parcel, flags) }
        if (adPreview == null) parcel.writeInt(0) else { parcel.writeInt(1); adPreview.writeToParcel(parcel, flags) }
        // Coordinates go through writeDouble, matched by readDouble in the constructor; writing
        // them as ints would shift every later read.
        if (lat == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(lat!!) }
        if (lon == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(lon!!) }
        parcel.writeString(fileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray returns an array of nulls of the requested size for Android to fill.
     */
    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            return Payload(parcel)
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
