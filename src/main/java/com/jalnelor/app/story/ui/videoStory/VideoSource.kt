/*
 * Lists where a video screen was opened from and makes the enum Parcelable by hand, writing the
 * constant's name.
 */
package com.jalnelor.app.story.ui.videoStory

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class VideoSource : Parcelable {
    STORY,
    POST_VIEW,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<VideoSource> {
                // A null or unknown name throws here, so renaming a constant breaks parcels
                // written under the old name.
                override fun createFromParcel(parcel: Parcel): VideoSource = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<VideoSource?> = arrayOfNulls(size)
            }
    }
}
