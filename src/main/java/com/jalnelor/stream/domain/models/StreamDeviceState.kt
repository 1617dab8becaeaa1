/*
 * Pairs camera and mic flags, read from JSON camera_state and mic_state. Both default to on when
 * built in Kotlin without arguments.
 */
package com.jalnelor.stream.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StreamDeviceState(
    @SerializedName("camera_state")
    val cameraOn: Boolean = true,
    @SerializedName("mic_state")
    val micOn: Boolean = true
) : Parcelable
