/*
 * A Parcelable record of one chosen media item: its URI, optional text, a type defaulting to
 * IMAGE, and a selection flag.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedMedia(
    val isImageSelected:Boolean=false,
    var uri: Uri, var text:String? =null,
    var type: MediaType= MediaType.IMAGE) : Parcelable
