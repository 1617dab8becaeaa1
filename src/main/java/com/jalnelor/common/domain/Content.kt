/*
 * Wraps an optional Payload and a type string for Gson and for Parcelable transfer. A leading int
 * flag says whether payload bytes follow. createFromParcel reads 0 as null, and otherwise lets
 * Payload's creator consume those bytes before type is read.
 */
package com.jalnelor.common.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("payload")
    var payload: Payload? = null,
    @SerializedName("type")
    val type: String? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for no payload and 1 when payload bytes follow. The reader relies on this flag
        // to know whether to call Payload's creator.
        if (payload==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            payload?.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(
                if (parcel.readInt()==0){
                    null
                }else {
                    // Payload's creator must read exactly what Payload.writeToParcel wrote, or the
                    // type string that follows is misread.
                    Payload.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
