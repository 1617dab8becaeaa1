package com.jalnelor.common.presentation.photoEditor

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed as a Bundle or Intent extra.
 */
@Parcelize
data class SelectedMedia(
    val isImageSelected: Boolean = false,
    var uri: Uri,
    var text: String? = null,
    var type: MediaTypes = MediaTypes.IMAGE
) : Parcelable
