package com.jalnelor.nativeandroidchat.domain.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The images handed from the camera or the conversation to the photo editor.
 */
@Parcelize
data class Image(
    val image: List<Uri>?
) : Parcelable
